package app.db;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;

/**
 * The app's database definition: its four tables, created in this order.
 */
public class AppDatabase extends DatabaseDefinition {

    public AppDatabase() {
        add(new SettingDbAdapter(this));
        add(new WordCategoryAdapter(this));
        add(new WordImportedFileAdapter(this));
        add(new WordDataAdapter(this));
    }
}
