/*
 * Builds InitActivity, follows the intent it starts into MenuActivity and checks that a score
 * saved beforehand through GameStorage appears in the score label. It then draws the menu's window
 * with native graphics into a PNG under target, to be inspected after the run.
 */
package com.obvevan.wordgame;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

import app.storage.GameStorage;

/**
 * Starts the app from its launcher, as Android does, and saves the screen it lands on.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartAppTest {

    @Test
    public void launcherOpensMenuWithStoredScore() throws Exception {
        new GameStorage(RuntimeEnvironment.getApplication()).saveScore(42);
        InitActivity init = Robolectric.buildActivity(InitActivity.class).setup().get();
        Intent next = shadowOf(init).getNextStartedActivity();
        assertEquals(MenuActivity.class.getName(), next.getComponent().getClassName());

        MenuActivity menu = Robolectric.buildActivity(MenuActivity.class, next).setup().get();
        TextView score = menu.findViewById(R.id.tvScore);
        assertEquals(menu.getString(R.string.your_score, 42), score.getText().toString());

        // Runs pending main-looper work so the window is laid out; a 0-by-0 decor view would make
        // createBitmap throw.
        shadowOf(Looper.getMainLooper()).idle();
        View root = menu.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // Relative path, resolved against the test run's working directory; PNG is lossless, so
        // the quality argument 100 is ignored.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
