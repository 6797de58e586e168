/*
 * Wraps a title-less, non-cancelable Android Dialog, pinned to the top of the screen, that shows
 * four text lines and two buttons. The constructor builds the window and binds the views at once,
 * so the text setters can be called before show(). Pressing either button plays a click sound,
 * reports a choice number to the Listener and then dismisses the dialog: 0 for the next-game
 * button, 1 for the back-to-menu button. Because the dialog cannot be cancelled, these buttons are
 * the only way this class offers to close it.
 */
package com.obvevan.wordgame;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.obvevan.wordgame.custom_view.AbImageButton;

import sound.SoundPlayer;

public class InfoDialog {
    private Listener listener;
    private Dialog dialog;
    private AbImageButton nextGameButton;
    private AbImageButton backMenuButton;
    private TextView content1, content2, content3, content4;

    public interface Listener {
        void onChoice(int choice);
    }

    /**
     * The listener is not null-checked; a null listener would throw on the first button press.
     */
    public InfoDialog(Context context, Listener listener) {
        this.listener = listener;

        setupDialog(context);
    }

    private void setupDialog(Context context) {
        // Create the dialog with the custom layout
        dialog = new Dialog(context);
        // The no-title feature must be requested before setContentView, otherwise the platform
        // throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_info);
        // A transparent window background lets the layout's own background show instead of the
        // default dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // Changes to these attributes take effect only when they are written back with
        // setAttributes below.
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.setCancelable(false);
        params.gravity = Gravity.TOP;
        // The vertical offset from the top edge is in pixels: 4 in landscape, 120 for any other
        // orientation value, read once when the dialog is built.
        int scrV = context.getResources().getConfiguration().orientation;
        if (scrV == Configuration.ORIENTATION_LANDSCAPE) {
            params.y = 4;
        }else{
            params.y = 120;
        }
        dialog.getWindow().setAttributes(params);

        bindViews();
    }

    /**
     * The lookups only work after setContentView, and each cast assumes the layout gives that id
     * the matching view type, otherwise a ClassCastException is thrown.
     */
    private void bindViews() {
        nextGameButton = (AbImageButton) dialog.findViewById(R.id.btnNextGame);
        backMenuButton = (AbImageButton) dialog.findViewById(R.id.btnBackMM);
        nextGameButton.setOnClickListener(clickListener);
        backMenuButton.setOnClickListener(clickListener);
        content1 = (TextView) dialog.findViewById(R.id.tvInfoContent);
        content2 = (TextView) dialog.findViewById(R.id.tvInfoContent2);
        content3 = (TextView) dialog.findViewById(R.id.tvInfoContent3);
        content4 = (TextView) dialog.findViewById(R.id.tvInfoContent4);
    }

    public void setContent1(String content) {
        content1.setText(content);
    }

    public void setContent2(String content) {
        content2.setText(content);
    }
    /**
     * Takes a packed ARGB colour int, for example Color.RED.
     */
    public void setContent2Color(int color) {
        content2.setTextColor(color);
    }

    public void setContent3(String content) {
        content3.setText(content);
    }

    public void setContent4(String content) {
        content4.setText(content);
    }

    public void setNextGameText(String nextGameText) {
        nextGameButton.setText(nextGameText);
    }

    /**
     * One listener serves both buttons and dispatches on the view id; the choice is reported
     * before dismiss(), so the callback runs while the dialog is still on screen.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            SoundPlayer.getInstance(dialog.getContext()).play(R.raw.click);
            switch (view.getId()) {
                case R.id.btnNextGame:
                    listener.onChoice(0);
                    dialog.dismiss();
                    break;
                case R.id.btnBackMM:
                    listener.onChoice(1);
                    dialog.dismiss();
                    break;
            }
        }
    };

    /**
     * The same Dialog and views are reused, so showing again after a dismissal keeps any text set
     * earlier.
     */
    public void show() {
        dialog.show();
    }

}
