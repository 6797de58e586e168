/*
 * Plays rounds through Screens and checks the paid parts against stored state. A CoinWallet opened
 * with WALLET_KEY holds hint coins, GameStorage holds score and game number, and MobileAds test
 * fill decides whether interstitials and reward offers appear. A hint costs a coin and a point and
 * reveals a letter after a loading dialog. A win adds two coins, banners fill their containers and
 * hide under dialogs, and a filled reward ad is offered between rounds at game six and seven.
 */
package com.obvevan.wordgame;

import static com.obvevan.wordgame.Screens.play;
import static com.obvevan.wordgame.Screens.solve;
import static com.obvevan.wordgame.Screens.text;
import static com.obvevan.wordgame.Screens.tiles;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import ads.AdDialogFragment;
import app.storage.GameStorage;
import wallet.CoinWallet;

/**
 * Hints, coins and ads, as a player meets them in a round.
 */
@RunWith(RobolectricTestRunner.class)
public class PaidPartsTest {

    /** SHA-1 hex of word_game_app_ads_id. */
    private static final String WALLET_KEY = "61423f20f5c39ca44af4c7c8e10a4cd137156eab";

    private final Application app = RuntimeEnvironment.getApplication();
    private final GameStorage storage = new GameStorage(app);
    /**
     * Shares its balance with the game's own wallet: coins added here pay for hints, and coins the
     * game awards are read here.
     */
    private final CoinWallet wallet = new CoinWallet(app, WALLET_KEY);

    /**
     * setTestFill is static, so fill is switched off after every test to keep it from reaching the
     * next one.
     */
    @After
    public void noFill() {
        MobileAds.setTestFill(false, 0, null);
    }

    /**
     * Taps Hint, then waits past the dialog delay so the loading dialog closes and the letter is
     * on screen.
     */
    private static void hint(MainActivity main) throws InterruptedException {
        main.findViewById(R.id.btnHint).performClick();
        Screens.wait(Screens.PAST_DELAY);
    }

    @Test
    public void hintShowsTheNextLetterForACoinAndAPoint() throws Exception {
        // One coin and a score of 10 allow exactly one hint.
        wallet.addCoins(app, 1);
        storage.saveScore(10);
        MainActivity main = play();
        String answer = tiles(main).getAnswer();
        main.findViewById(R.id.btnHint).performClick();
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.findViewById(R.id.progressBar).isShown());
        Screens.wait(Screens.PAST_DELAY);
        assertFalse(loading.isShowing());
        View screen = main.getWindow().getDecorView();
        // The help text keeps the first letter and shows each remaining letter as ".▓". For
        // example, a five-letter answer starting with H reads "H" followed by four ".▓" pairs.
        assertEquals(answer.charAt(0) + ".▓".repeat(answer.length() - 1), text(screen, R.id.tvTextHelp));
        assertEquals("0", text(screen, R.id.tvHintCount));
        assertEquals(0, wallet.getCoins());
        assertEquals(9, storage.getScore());
        // With no coins left, the next hint shows info_empty_hint_2 instead.
        hint(main);
        assertEquals(main.getString(R.string.info_empty_hint_2), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void hintWithEveryLetterShownShowsItsToast() throws Exception {
        wallet.addCoins(app, 10);
        MainActivity main = play();
        String answer = tiles(main).getAnswer();
        // One hint per letter reveals the whole word, so the next tap finds nothing left and shows
        // info_empty_hint_1.
        for (int i = 0; i < answer.length(); i++) hint(main);
        assertEquals(answer, text(main.getWindow().getDecorView(), R.id.tvTextHelp));
        hint(main);
        assertEquals(main.getString(R.string.info_empty_hint_1), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void winBonusGoesToTheWalletKeptAcrossRestarts() throws Exception {
        solve(play());
        // A new MainActivity from a fresh menu shows the two bonus coins, so the balance is read
        // back from storage.
        assertEquals(2, wallet.getCoins());
        assertEquals("2", text(play().getWindow().getDecorView(), R.id.tvHintCount));
    }

    @Test
    public void interstitialShowsAfterAHintOnlyWhenFilled() throws Exception {
        wallet.addCoins(app, 3);
        // With fill on, each hint is followed by one interstitial, counted by getShownCount.
        MobileAds.setTestFill(true, 0, "");
        MainActivity main = play();
        int shown = MobileAds.getShownCount();
        hint(main);
        hint(main);
        assertEquals(shown + 2, MobileAds.getShownCount());

        MobileAds.setTestFill(false, 0, null);
        main = play();
        // With fill off, the hint still reveals a letter, but the count stays at shown + 2.
        hint(main);
        assertEquals(shown + 2, MobileAds.getShownCount());
        assertFalse(text(main.getWindow().getDecorView(), R.id.tvTextHelp).isEmpty());
    }

    @Test
    public void bannersLoadIntoTheirContainersAndHideWhileDialogsShow() throws Exception {
        MainActivity main = play();
        // Both the menu under the game and the game itself hold a banner as the first child of
        // ad_view_container.
        for (Activity screen : new Activity[] {Screens.menu.get(), main}) {
            FrameLayout container = screen.findViewById(R.id.ad_view_container);
            AdView banner = (AdView) container.getChildAt(0);
            assertEquals(screen.getString(R.string.word_game_banner_ad_unit_id), banner.getAdUnitId());
            float density = screen.getResources().getDisplayMetrics().density;
            // The banner width is the container width in dp, truncated: for example, 1080 px at
            // density 2.625 gives 411.
            assertEquals((int) (container.getWidth() / density), banner.getAdSize().getWidth());
            assertTrue(banner.isLoadRequested());
        }
        Dialog win = solve(main);
        View container = main.findViewById(R.id.ad_view_container);
        assertEquals(View.INVISIBLE, container.getVisibility());
        win.findViewById(R.id.btnNextGame).performClick();
        assertEquals(View.VISIBLE, container.getVisibility());
    }

    /**
     * Idles the main looper so a pending fragment transaction commits, then finds the offer by its
     * tag; gives null when no offer was added.
     */
    private static AdDialogFragment offer(MainActivity main) {
        Screens.idle();
        return (AdDialogFragment) main.getSupportFragmentManager().findFragmentByTag("SK_AdDialogFrag");
    }

    @Test
    public void rewardOfferFromGameSixIsWatchedOrSkipped() throws Exception {
        storage.saveGameNumber(6);
        // Fill with a reward of 5 of type "coins"; the offer message repeats both.
        MobileAds.setTestFill(true, 5, "coins");
        MainActivity main = play();
        solve(main).findViewById(R.id.btnNextGame).performClick();
        AdDialogFragment offer = offer(main);
        assertEquals(main.getString(R.string.ad_reward_offer, 5, "coins"), text(offer.getView(), R.id.tvAdMessage));
        offer.getView().findViewById(R.id.btnWatch).performClick();
        // Two coins from the win bonus plus the five rewarded.
        assertEquals(2 + 5, wallet.getCoins());
        assertEquals(main.getString(R.string.reward_user_info, 5), ShadowToast.getTextOfLatestToast());
        View screen = main.getWindow().getDecorView();
        assertEquals(main.getString(R.string.game_nth, 7), text(screen, R.id.tvTextHeader));

        // Skipping grants nothing but still moves on to game 8.
        solve(main).findViewById(R.id.btnNextGame).performClick();
        offer(main).getView().findViewById(R.id.btnSkip).performClick();
        assertEquals(main.getString(R.string.game_nth, 8), text(screen, R.id.tvTextHeader));

        // Without fill no offer fragment is added, and the next round still starts, at game 9.
        MobileAds.setTestFill(false, 0, null);
        main = play();
        solve(main).findViewById(R.id.btnNextGame).performClick();
        assertNull(offer(main));
        assertEquals(main.getString(R.string.game_nth, 9), text(main.getWindow().getDecorView(), R.id.tvTextHeader));
    }
}
