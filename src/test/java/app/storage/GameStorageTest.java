/*
 * Runs GameStorage against a real DBFlow database under Robolectric, with FlowManager initialised
 * before each test and reset after it. The tests check three things: values come back through a
 * fresh FlowManager.init and a new GameStorage, rewriting a key leaves a single SettingDb row, and
 * unset keys give null or their numeric defaults.
 */
package app.storage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GameStorageTest {

    @Before
    public void setUp() {
        FlowManager.init(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        FlowManager.reset();
    }

    /**
     * Counts every row of SettingDb with a raw query; try-with-resources closes the cursor.
     */
    private static int settingRows() {
        try (FlowCursor c = FlowManager.db().query("SELECT * FROM `SettingDb`")) {
            return c.getCount();
        }
    }

    @Test
    public void putThenGetAlsoThroughANewStorage() {
        GameStorage storage = new GameStorage(RuntimeEnvironment.getApplication());
        storage.put("CURR_IDX", "37", "INT");
        storage.saveScore(15);
        assertEquals("37", storage.get("CURR_IDX"));

        // Re-initialising FlowManager and building a second GameStorage means the reads below go
        // through a new manager and instance.
        FlowManager.init(RuntimeEnvironment.getApplication());
        GameStorage again = new GameStorage(RuntimeEnvironment.getApplication());
        assertEquals("37", again.get("CURR_IDX"));
        assertEquals(15, again.getScore());
    }

    @Test
    public void putOnAStoredKeyUpdatesItsRow() {
        GameStorage storage = new GameStorage(RuntimeEnvironment.getApplication());
        storage.saveRemainingTime(50);
        storage.saveRemainingTime(40);
        assertEquals(40, storage.getRemainingTime());
        // Two saves of the remaining time must leave one row, so a stored key is updated rather
        // than inserted again.
        assertEquals(1, settingRows());
    }

    @Test
    public void unsetKeysGiveTheirDefaults() {
        GameStorage storage = new GameStorage(RuntimeEnvironment.getApplication());
        assertNull(storage.get("CURR_IDX"));
        // Defaults when nothing is stored: 120 seconds, sound on as 1, score 0.
        assertEquals(120, storage.getRemainingTime());
        assertEquals(1, storage.getSoundSetting());
        assertEquals(0, storage.getScore());
    }
}
