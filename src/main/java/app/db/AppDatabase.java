package app.db;

/**
 * The app's database definition: its four tables, created in this order.
 */
public class AppDatabase extends com.raizlabs.android.dbflow.config.b_2 {

    public AppDatabase() {
        add(new SettingDbAdapter(this));
        add(new WordCategoryAdapter(this));
        add(new WordImportedFileAdapter(this));
        add(new WordDataAdapter(this));
    }
}
