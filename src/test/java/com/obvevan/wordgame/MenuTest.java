/*
 * Tests the menu and the pages it opens, each started through Screens.startMenu or Screens.open so
 * that the launcher activity runs first. It covers the sound toggle and whether its state survives
 * a restarted menu, the info page list and rate button, the privacy page text and the store link.
 * It also covers the out-of-words page, whose reset clears progress, schedules a relaunch alarm
 * and ends the process.
 */
package com.obvevan.wordgame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.media.SoundPool;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.obvevan.wordgame.pages.AboutActivityV1;
import com.obvevan.wordgame.pages.HTMLViewerActivity;
import com.obvevan.wordgame.pages.OutOfWordsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import java.lang.reflect.Field;
import java.security.Permission;

import app.storage.GameStorage;
import applist.AppInfo;
import sound.SoundPlayer;

/**
 * The menu and its pages, each reached from the launcher as a user does.
 */
import static com.obvevan.wordgame.Screens.open;
import static com.obvevan.wordgame.Screens.startMenu;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Takes the next activity intent started from the application and expects the store's market
     * details URI for this package.
     */
    private void assertStorePageOpened() {
        Intent store = shadowOf(app).getNextStartedActivity();
        assertEquals("market://details?id=com.obvevan.wordgame", store.getDataString());
    }

    /**
     * Turning sound off swaps the visible button and stops playback. A newly started menu must
     * still show the off button, which shows the setting is stored. Turning sound back on plays
     * again and is also kept.
     */
    @Test
    public void soundButtonTurnsSoundOffAndOnAndIsKept() throws Exception {
        MenuActivity menu = startMenu();
        menu.findViewById(R.id.btnSetting).performClick();
        assertEquals(View.GONE, menu.findViewById(R.id.btnSetting).getVisibility());
        assertEquals(View.VISIBLE, menu.findViewById(R.id.btnSettingOff).getVisibility());
        assertFalse(playsSound(R.raw.fail));

        MenuActivity again = startMenu();
        assertEquals(View.VISIBLE, again.findViewById(R.id.btnSettingOff).getVisibility());
        again.findViewById(R.id.btnSettingOff).performClick();
        assertEquals(View.VISIBLE, again.findViewById(R.id.btnSetting).getVisibility());
        assertTrue(playsSound(R.raw.succeed));
        assertEquals(View.VISIBLE, startMenu().findViewById(R.id.btnSetting).getVisibility());
    }

    /**
     * Reads SoundPlayer's private soundPool by reflection, asks the player to play the raw id,
     * then marks that resource loaded on the shadow pool. An IllegalArgumentException there is
     * taken as the sound never having been loaded, giving false; otherwise the result is whether
     * the shadow recorded a play.
     */
    private boolean playsSound(int rawId) throws Exception {
        Field field = SoundPlayer.class.getDeclaredField("soundPool");
        field.setAccessible(true);
        SoundPool pool = (SoundPool) field.get(SoundPlayer.getInstance(app));
        SoundPlayer.getInstance(app).play(rawId);
        try {
            shadowOf(pool).notifyResourceLoaded(rawId, true);
        } catch (IllegalArgumentException notLoaded) {
            return false;
        }
        return shadowOf(pool).wasResourcePlayed(rawId);
    }

    @Test
    public void infoPageListsAppInfoWithHeadersAndRates() {
        // Screens.open runs AsyncTasks inline and idles the main looper, so the list adapter is
        // filled before its items are read.
        AboutActivityV1 about = open(startMenu(), R.id.btnInfo, AboutActivityV1.class);
        assertEquals("Info Aplikasi", ((TextView) about.findViewById(R.id.tvListTitle)).getText().toString());
        assertTrue(((TextView) about.findViewById(R.id.tvVersion)).getText().toString().startsWith("ver-6.1"));
        ListView list = about.findViewById(R.id.appList);
        AppInfo first = (AppInfo) list.getAdapter().getItem(0);
        assertTrue(first.isHeader());
        assertEquals("About", first.getText());
        assertFalse(((AppInfo) list.getAdapter().getItem(1)).isHeader());

        about.findViewById(R.id.btnRate).performClick();
        assertStorePageOpened();
    }

    @Test
    public void privacyPageShowsPolicyAsText() {
        HTMLViewerActivity page = open(startMenu(), R.id.btnPolicy, HTMLViewerActivity.class);
        assertEquals("Privacy Policy", ((TextView) page.findViewById(R.id.tvHeader)).getText().toString());
        String text = ((TextView) page.findViewById(R.id.etLicense)).getText().toString();
        assertTrue(text.length() > 50);
        // With no <p> tag left, the policy's HTML was rendered to text rather than shown raw.
        assertFalse(text.contains("<p>"));
    }

    @Test
    public void rateButtonOpensStorePage() {
        startMenu().findViewById(R.id.btnRate).performClick();
        assertStorePageOpened();
    }

    @Test
    public void outOfWordsBackAndReset() {
        // The first page is finishing after Back, so the reset case builds a new one.
        OutOfWordsActivity page = Robolectric.buildActivity(OutOfWordsActivity.class).setup().get();
        page.findViewById(R.id.btnBackMM).performClick();
        assertTrue(page.isFinishing());

        page = Robolectric.buildActivity(OutOfWordsActivity.class).setup().get();
        // Reset ends the process through System.exit. This SecurityManager allows every permission
        // but turns the exit check into an exception carrying the status, so the test survives the
        // exit and can read the code. The finally block puts back the previous manager.
        SecurityManager before = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            @Override public void checkPermission(Permission perm) { }
            @Override public void checkExit(int status) { throw new SecurityException("exit " + status); }
        });
        // Stored progress near the end of a word file gives the reset something to clear.
        GameStorage storage = new GameStorage(app);
        storage.put("LAST_WORD_FILE_OPENED", "6", "INT");
        storage.put("CURR_IDX", "119", "INT");
        storage.put("MAX_IDX", "120", "INT");
        storage.saveGameNumber(120);
        storage.saveScore(300);
        try {
            page.findViewById(R.id.btnReset).performClick();
            fail("the process should end");
        } catch (SecurityException expected) {
            assertEquals("exit 0", expected.getMessage());
        } finally {
            System.setSecurityManager(before);
        }
        // Before exiting, reset schedules an alarm whose PendingIntent relaunches InitActivity.
        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        Intent relaunch = shadowOf(alarms.getNextScheduledAlarm().operation).getSavedIntent();
        assertEquals(InitActivity.class.getName(), relaunch.getComponent().getClassName());
        GameStorage afterReset = new GameStorage(app);
        for (String key : new String[] {"LAST_WORD_FILE_OPENED", "CURR_IDX", "MAX_IDX"})
            assertNull(afterReset.get(key));
        assertEquals(1, afterReset.getGameNumber());
        assertEquals(0, afterReset.getScore());
        // Playing after the reset starts again at game 1 and stores word file 1, where the key was
        // absent just before.
        View round = Screens.play().getWindow().getDecorView();
        assertEquals(app.getString(R.string.game_nth, 1), Screens.text(round, R.id.tvTextHeader));
        assertEquals("1", afterReset.get("LAST_WORD_FILE_OPENED"));
    }
}
