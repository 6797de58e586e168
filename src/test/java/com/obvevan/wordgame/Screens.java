package com.obvevan.wordgame;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.obvevan.wordgame.dynamicgrid.DynamicGridView;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.time.Duration;
import java.util.List;

/**
 * Walks the app's screens as a user does: from the launcher, by taps and drags.
 */
final class Screens {

    /** Longer than the 0.7 s that the hint and win dialogs wait, with room for a busy machine. */
    static final int PAST_DELAY = 1200;

    static ActivityController<MenuActivity> menu;
    /** The screen the last open() started. */
    static ActivityController<?> screen;

    static MenuActivity startMenu() {
        InitActivity init = Robolectric.buildActivity(InitActivity.class).setup().get();
        menu = Robolectric.buildActivity(MenuActivity.class, shadowOf(init).getNextStartedActivity()).setup();
        return menu.get();
    }

    /** Taps the button and opens the screen it starts, with its background work done. */
    static <T extends BaseActivity> T open(BaseActivity from, int buttonId, Class<T> screen) {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        from.findViewById(buttonId).performClick();
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        ActivityController<T> page = Robolectric.buildActivity(screen, intent).setup();
        Screens.screen = page;
        idle();
        return page.get();
    }

    static MainActivity play() {
        return open(startMenu(), R.id.btnPlay, MainActivity.class);
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the given real time pass, then runs what the main thread has due. */
    static void wait(int millis) throws InterruptedException {
        Thread.sleep(millis);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5));
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    /** The last info dialog shown (win or lose). */
    static Dialog infoDialog() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).findViewById(R.id.tvInfoContent) != null) return shown.get(i);
        }
        return null;
    }

    static WordGridAdapter tiles(MainActivity main) {
        return (WordGridAdapter) ((DynamicGridView) main.findViewById(R.id.dynamic_grid)).getAdapter();
    }

    /** Drags each tile into its place, then lets the round end and its dialog show. */
    static Dialog solve(MainActivity main) throws InterruptedException {
        idle();
        DynamicGridView grid = main.findViewById(R.id.dynamic_grid);
        List<?> items = tiles(main).getItems();
        for (int place = 0; place < items.size(); place++) {
            int from = items.indexOf(String.valueOf(place + 1));
            touch(grid, MotionEvent.ACTION_DOWN, from);
            touch(grid, MotionEvent.ACTION_MOVE, place);
            idle();
            touch(grid, MotionEvent.ACTION_UP, place);
            idle();
        }
        wait(5);
        wait(PAST_DELAY);
        return infoDialog();
    }

    private static void touch(DynamicGridView grid, int action, int position) {
        View cell = grid.getChildAt(position - grid.getFirstVisiblePosition());
        grid.dispatchTouchEvent(MotionEvent.obtain(0, 0, action,
                cell.getLeft() + cell.getWidth() / 2f, cell.getTop() + cell.getHeight() / 2f, 0));
    }

    private Screens() {
    }
}
