/*
 * Shows a non-cancelable, top-pinned dialog with a red-tinted spinner for 700 ms, then closes it
 * and notifies the Callback. show() starts a one-shot java.util.Timer whose task runs on the
 * timer's own background thread. That task only posts the real work to a Handler created with this
 * object, so the dismissal and the callback run on the Handler's thread. The callback always
 * receives a price of 0.
 */
package com.obvevan.wordgame;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;

import java.util.Timer;
import java.util.TimerTask;

import sound.SoundPlayer;

public class LoadingHintDialog {
    /**
     * A no-argument Handler binds to the Looper of the constructing thread, so this object must be
     * created on a thread that has one (normally the UI thread), or construction throws.
     */
    private Handler handler = new Handler();
    public interface Callback {
        void onHintFinished(int price);
    }

    private Dialog dialog;
    private Callback callback;
    private Timer timer;
    private TimerTask timerTask;

    /**
     * The callback is assigned after the window setup, which is safe because the timer that uses
     * it starts only in show().
     */
    public LoadingHintDialog(Context context, Callback c) {
        setupDialog(context);
        callback = c;
    }
    private void setupDialog(Context context) {
        // Create the dialog with the custom layout
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_load_hint);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // Force the dialog stick to the top
        // and make the width of dialog responsive
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.setCancelable(false);
        params.gravity = Gravity.TOP;
        int scrV = context.getResources().getConfiguration().orientation;
        if (scrV == Configuration.ORIENTATION_LANDSCAPE) {
            params.y = 4;
        }else{
            params.y = 120;
        }
        dialog.getWindow().setAttributes(params);

        tintProgressBar();
    }

    private void tintProgressBar() {
        // MULTIPLY with pure red keeps only the red channel of the spinner's colours and drops
        // green and blue to zero.
        ProgressBar bar = dialog.findViewById(R.id.progressBar);
        bar.getIndeterminateDrawable().setColorFilter(Color.RED, PorterDuff.Mode.MULTIPLY);
    }

    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            SoundPlayer.getInstance(dialog.getContext()).play(R.raw.click);
            switch (view.getId()) {
                case R.id.btnOK:
                    dialog.dismiss();
                    break;
            }
        }
    };

    /**
     * A new Timer is created per call, because a Timer cannot schedule again once it has been
     * cancelled.
     */
    private void startTimer() {
        timer = new Timer();
        // Wait 0.7 seconds before dismissing the dialog
        timerTask = new TimerTask() {
            public void run() {
                // Dismiss and notify on the UI thread
                handler.post(new Runnable() {
                    public void run() {
                        // The task has already fired once, so cancelling here only ends the
                        // timer's background thread.
                        stopTimer();
                        dialog.dismiss();
                        callback.onHintFinished(0);
                    }
                });
            }
        };
        // Run once after 0.7 seconds
        timer.schedule(timerTask, 700);
    }
    private void stopTimer() {
        if (timer != null) {
            // cancel() stops the timer thread, and purge() drops cancelled tasks from its queue.
            timer.cancel();
            timer.purge();
        }
    }
    /**
     * The 700 ms countdown starts at this call, just before the dialog is shown.
     */
    public void show() {
        startTimer();
        dialog.show();
    }
}
