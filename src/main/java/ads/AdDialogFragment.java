/*
 * The factory packs the reward amount and its type into the fragment's arguments, which the
 * framework keeps when it recreates the fragment, and onCreateView formats them into the message.
 * The callback is a plain field set after construction and is not kept in the arguments; while it
 * is null, either button only closes the dialog.
 */
package ads;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obvevan.wordgame.R;

/** Offers a rewarded ad; each button dismisses the dialog and calls back. */
public class AdDialogFragment extends DialogFragment {
    /**
     * Argument keys shared by newInstance, which writes them, and onCreateView, which reads them.
     */
    private static final String ARG_AMOUNT = "amount", ARG_TYPE = "type";
    private Callback callback;

    public interface Callback {
        void onWatchAd();

        void onSkip();
    }

    public static AdDialogFragment newInstance(int amount, String type) {
        AdDialogFragment fragment = new AdDialogFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_AMOUNT, amount);
        args.putString(ARG_TYPE, type);
        fragment.setArguments(args);
        return fragment;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only the two buttons close it, so the game always goes on through the callback.
        setCancelable(false);
        View view = inflater.inflate(R.layout.dialog_ad_reward, container, false);
        Bundle args = getArguments();
        TextView message = view.findViewById(R.id.tvAdMessage);
        // Needs the arguments set by newInstance; the amount and the type become the two format
        // arguments of ad_reward_offer.
        message.setText(getString(R.string.ad_reward_offer, args.getInt(ARG_AMOUNT), args.getString(ARG_TYPE)));
        view.findViewById(R.id.btnWatch).setOnClickListener(v -> {
            // Dismissed first, so the callback runs with the dialog already closing.
            dismiss();
            if (callback != null) callback.onWatchAd();
        });
        view.findViewById(R.id.btnSkip).setOnClickListener(v -> {
            dismiss();
            if (callback != null) callback.onSkip();
        });
        return view;
    }
}
