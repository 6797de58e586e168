package app.db;

import q2.j_2;
import q2.l_2;

import w2.g_2;
import w2.h_2;
import w2.i_2;

public final class SettingDbAdapter extends v2.f_2<SettingDb> {

    public static final r2.b_2<Integer> ID = new r2.b_2<>(SettingDb.class, "id");
    public static final r2.b_2<String> KEY = new r2.b_2<>(SettingDb.class, "key");
    public static final r2.b_2<String> VALUE = new r2.b_2<>(SettingDb.class, "value");
    public static final r2.b_2<String> TYPE = new r2.b_2<>(SettingDb.class, "type");
    /**
     * The order follows the table's column order.
     */
    public static final r2.a_2[] ALL_COLUMN_PROPERTIES = new r2.a_2[]{ID, KEY, VALUE, TYPE};


    // binds the columns after the id, starting behind index i
    @Override
    public final void a(g_2 databasestatement, SettingDb settingdb, int i) {
        // For example, with i = 1 (as o passes) key, value and type bind to 2, 3 and 4. With i = 0
        // they fill the three placeholders of B.
        databasestatement.e(i + 1, settingdb.getKey());
        databasestatement.e(i + 2, settingdb.getValue());
        databasestatement.e(i + 3, settingdb.getType());
    }

    @Override
    public final boolean e(SettingDb model, h_2 databasewrapper) {
        boolean flag;
        // An id of 0 or less skips the query and counts as not stored.
        if(model.getId() > 0 && l_2.b().b(SettingDb.class).j(h(model)).d(databasewrapper))
            flag = true;
        else
            flag = false;
        return flag;
    }

    // condition matching the primary key
    @Override
    public final j_2 h(SettingDb settingdb) {
        j_2 where = j_2.p();
        where.n(ID.b(settingdb.getId()));
        return where;
    }

    @Override
    public final void k(i_2 cursorwrapper, SettingDb settingdb) {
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

    public SettingDbAdapter(com.raizlabs.android.dbflow.config.b_2 databaseconfig) {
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
    public final u2.b_2<SettingDb> t() {
        return new u2.a_2<>();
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
    public final void o(g_2 databasestatement, SettingDb model) {
        // The id goes first, then a binds the other columns from position 2, matching the column
        // order of x.
        databasestatement.f(1, model.getId());
        a(databasestatement, model, 1);
    }

    @Override
    public final void b(g_2 databasestatement, SettingDb model) {
        databasestatement.f(1, model.getId());
        databasestatement.e(2, model.getKey());
        databasestatement.e(3, model.getValue());
        databasestatement.e(4, model.getType());
        // This binds the same id as position 1, so an update never moves the row to another id.
        databasestatement.f(5, model.getId());
    }
    // endregion
}
