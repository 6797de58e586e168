package app.db;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.cache.ModelCache;
import com.raizlabs.android.dbflow.structure.cache.SimpleMapCache;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

public final class SettingDbAdapter extends ModelAdapter<SettingDb> {

    public static final Property<Integer> ID = new Property<>(SettingDb.class, "id");
    public static final Property<String> KEY = new Property<>(SettingDb.class, "key");
    public static final Property<String> VALUE = new Property<>(SettingDb.class, "value");
    public static final Property<String> TYPE = new Property<>(SettingDb.class, "type");
    /**
     * The order follows the table's column order.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{ID, KEY, VALUE, TYPE};


    // binds the columns after the id, starting behind index i
    @Override
    public final void a(DatabaseStatement databasestatement, SettingDb settingdb, int i) {
        // For example, with i = 1 (as o passes) key, value and type bind to 2, 3 and 4. With i = 0
        // they fill the three placeholders of B.
        databasestatement.e(i + 1, settingdb.getKey());
        databasestatement.e(i + 2, settingdb.getValue());
        databasestatement.e(i + 3, settingdb.getType());
    }

    @Override
    public final boolean e(SettingDb model, DatabaseWrapper databasewrapper) {
        boolean flag;
        // An id of 0 or less skips the query and counts as not stored.
        if(model.getId() > 0 && SQLite.b().b(SettingDb.class).j(h(model)).d(databasewrapper))
            flag = true;
        else
            flag = false;
        return flag;
    }

    // condition matching the primary key
    @Override
    public final OperatorGroup h(SettingDb settingdb) {
        OperatorGroup where = OperatorGroup.p();
        where.n(ID.b(settingdb.getId()));
        return where;
    }

    @Override
    public final void k(FlowCursor cursorwrapper, SettingDb settingdb) {
        settingdb.setId(cursorwrapper.p("id"));
        settingdb.setKey(cursorwrapper.w("key"));
        settingdb.setValue(cursorwrapper.w("value"));
        settingdb.setType(cursorwrapper.w("type"));
    }

    @Override
    public final SettingDb m() {
        return new SettingDb();
    }

    // stores the generated auto-increment id
    @Override
    public final void L(SettingDb settingdb, Number num) {
        // intValue narrows the number, so an id outside the int range would not round-trip.
        settingdb.setId(num.intValue());
    }

    public SettingDbAdapter(DatabaseDefinition databaseconfig) {
        super(databaseconfig);
    }

    // auto-increment id of the model
    @Override
    public final Number v(SettingDb model) {
        return model.getId();
    }

    // region SQLStatements

    // insert without the auto-increment id
    @Override
    public final String B() {
        // The placeholder order must match the binding order in a.
        return "INSERT INTO `SettingDb`(`key`,`value`,`type`) VALUES (?,?,?)";
    }

    @Override
    public final String c() {
        return "`SettingDb`";
    }

    @Override
    public final Class<SettingDb> f() {
        return SettingDb.class;
    }

    // model cache
    @Override
    public final ModelCache<SettingDb> t() {
        return new SimpleMapCache<>();
    }

    // insert including the id
    @Override
    public final String x() {
        return "INSERT INTO `SettingDb`(`id`,`key`,`value`,`type`) VALUES (?,?,?,?)";
    }

    @Override
    public final String F() {
        // The id appears twice: as the new value at 1 and in the WHERE clause at 5, both bound in
        // b.
        return "UPDATE `SettingDb` SET `id`=?,`key`=?,`value`=?,`type`=? WHERE `id`=?";
    }

    @Override
    public final String y() {
        // Because of ON CONFLICT FAIL, a duplicate key makes the statement fail instead of
        // replacing the row.
        return "CREATE TABLE IF NOT EXISTS `SettingDb`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `key` TEXT UNIQUE ON CONFLICT FAIL, `value` TEXT, `type` TEXT)";
    }

    @Override
    public final void o(DatabaseStatement databasestatement, SettingDb model) {
        // The id goes first, then a binds the other columns from position 2, matching the column
        // order of x.
        databasestatement.f(1, model.getId());
        a(databasestatement, model, 1);
    }

    @Override
    public final void b(DatabaseStatement databasestatement, SettingDb model) {
        databasestatement.f(1, model.getId());
        databasestatement.e(2, model.getKey());
        databasestatement.e(3, model.getValue());
        databasestatement.e(4, model.getType());
        // This binds the same id as position 1, so an update never moves the row to another id.
        databasestatement.f(5, model.getId());
    }
    // endregion
}
