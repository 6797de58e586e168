package wallet;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The player's coins, kept in shared preferences under the wallet's key so they survive restarts.
 */
public class CoinWallet {

    private static final String PREFS = "coin_wallet";

    private final SharedPreferences prefs;
    private final String key;

    public CoinWallet(Context context, String key) {
        this.prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        this.key = key;
    }

    public int getCoins() {
        return prefs.getInt(key, 0);
    }

    public void addCoins(Context context, int delta) {
        prefs.edit().putInt(key, getCoins() + delta).apply();
    }
}
