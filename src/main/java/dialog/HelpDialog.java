/*
 * Builds a title-less dialog from the help layout once, in the constructor; show can be called
 * again after OK dismisses it.
 */
package dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;

import com.obvevan.wordgame.R;

/**
 * Tells how to play; OK closes it.
 */
public class HelpDialog {

    private final Dialog dialog;

    public HelpDialog(Context context) {
        dialog = new Dialog(context);
        // Must come before setContentView, as the framework requires.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_help);
        dialog.findViewById(R.id.btnOK).setOnClickListener(v -> dialog.dismiss());
    }

    public void show() {
        dialog.show();
    }
}
