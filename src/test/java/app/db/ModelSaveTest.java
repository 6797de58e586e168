/*
 * Robolectric tests of DBFlow saving on the four tables: each test initialises FlowManager, and
 * tearDown resets it afterwards. The first test checks that a first save inserts one row with id 1
 * and a second save updates that row in place. The second checks that the UNIQUE key on SettingDb
 * refuses a second row with the same key. Rows are read back with raw SQL, not through the models.
 */
package app.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.app.Application;
import android.database.SQLException;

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
public class ModelSaveTest {

    @Before
    public void setUp() {
        FlowManager.init(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        FlowManager.reset();
    }

    // the rows of the table, each as "id:column"
    private static String rows(String table, String column) {
        StringBuilder rows = new StringBuilder();
        // Table and column names are spliced into the SQL; only the tests' own constants reach
        // here.
        try (FlowCursor c = FlowManager.db().query("SELECT `id`, `" + column + "` FROM `" + table + "`")) {
            while (c.moveToNext())
                rows.append(rows.length() == 0 ? "" : ",").append(c.getIntOrDefault("id")).append(':').append(c.getStringOrDefault(column));
        }
        // An empty table gives "", and one row with id 1 and value 1 gives "1:1".
        return rows.toString();
    }

    @Test
    public void saveInsertsThenUpdatesTheSameRow() {
        SettingDb setting = new SettingDb();
        setting.setKey("K");
        setting.setValue("1");
        WordCategory category = new WordCategory();
        category.setName("animals");
        WordImportedFile file = new WordImportedFile();
        file.setName("word_1_en");
        ProgressStore progress = new ProgressStore();
        progress.setContent("cat");
        progress.setUseCount(2);
        setting.save();
        category.save();
        file.save();
        progress.save();
        assertEquals("1:1", rows("SettingDb", "value"));
        assertEquals("1:animals", rows("WordCategory", "name"));
        assertEquals("1:word_1_en", rows("WordImportedFile", "name"));
        assertEquals("1:2", rows("WordData", "use_count"));
        // Ids are positive, so the product is 1 only when each model got id 1 written back.
        assertEquals(1, setting.getId() * category.getId() * file.getId() * progress.getId());

        setting.setValue("2");
        category.setName("plants");
        file.setName("word_2_en");
        progress.setUseCount(3);
        setting.save();
        category.save();
        file.save();
        progress.save();
        assertEquals("1:2", rows("SettingDb", "value"));
        assertEquals("1:plants", rows("WordCategory", "name"));
        assertEquals("1:word_2_en", rows("WordImportedFile", "name"));
        assertEquals("1:3", rows("WordData", "use_count"));
        // Content was not changed, so this shows the update kept the row's other columns.
        assertEquals("1:cat", rows("WordData", "content"));
    }

    @Test
    public void secondSettingWithAStoredKeyIsRefused() {
        SettingDb first = new SettingDb();
        first.setKey("K");
        first.save();
        SettingDb second = new SettingDb();
        second.setKey("K");
        second.setValue("other");
        // A new model's save inserts, and the UNIQUE key refuses the duplicate.
        assertThrows(SQLException.class, second::save);
        // Still one row, and its value is null because first never set one.
        assertEquals("1:null", rows("SettingDb", "value"));
    }
}
