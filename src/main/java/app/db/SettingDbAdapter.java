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
    public final void bindToInsertStatement(DatabaseStatement statement, SettingDb settingdb, int i) {
        // For example, with i = 1 (as bindToStatement passes) key, value and type bind to 2, 3 and
        // 4. With i = 0 they fill the three placeholders of getInsertStatementQuery.
        statement.bindStringOrNull(i + 1, settingdb.getKey());
        statement.bindStringOrNull(i + 2, settingdb.getValue());
        statement.bindStringOrNull(i + 3, settingdb.getType());
    }

    @Override
    public final boolean exists(SettingDb model, DatabaseWrapper wrapper) {
        boolean flag;
        // An id of 0 or less skips the query and counts as not stored.
        if(model.getId() > 0 && SQLite.selectCountOf().from(SettingDb.class).where(getPrimaryConditionClause(model)).hasData(wrapper))
            flag = true;
        else
            flag = false;
        return flag;
    }

    // condition matching the primary key
    @Override
    public final OperatorGroup getPrimaryConditionClause(SettingDb settingdb) {
        OperatorGroup where = OperatorGroup.clause();
        where.and(ID.eq(settingdb.getId()));
        return where;
    }

    @Override
    public final void loadFromCursor(FlowCursor cursor, SettingDb settingdb) {
        settingdb.setId(cursor.getIntOrDefault("id"));
        settingdb.setKey(cursor.getStringOrDefault("key"));
        settingdb.setValue(cursor.getStringOrDefault("value"));
        settingdb.setType(cursor.getStringOrDefault("type"));
    }

    @Override
    public final SettingDb newInstance() {
        return new SettingDb();
    }

    // stores the generated auto-increment id
    @Override
    public final void updateAutoIncrement(SettingDb settingdb, Number num) {
        // intValue narrows the number, so an id outside the int range would not round-trip.
        settingdb.setId(num.intValue());
    }

    public SettingDbAdapter(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    // auto-increment id of the model
    @Override
    public final Number getAutoIncrementingId(SettingDb model) {
        return model.getId();
    }

    // region SQLStatements

    // insert without the auto-increment id
    @Override
    public final String getInsertStatementQuery() {
        // The placeholder order must match the binding order in bindToInsertStatement.
        return "INSERT INTO `SettingDb`(`key`,`value`,`type`) VALUES (?,?,?)";
    }

    @Override
    public final String getTableName() {
        return "`SettingDb`";
    }

    @Override
    public final Class<SettingDb> getModelClass() {
        return SettingDb.class;
    }

    // model cache
    @Override
    public final ModelCache<SettingDb> createModelCache() {
        return new SimpleMapCache<>();
    }

    // insert including the id
    @Override
    public final String getCompiledStatementQuery() {
        return "INSERT INTO `SettingDb`(`id`,`key`,`value`,`type`) VALUES (?,?,?,?)";
    }

    @Override
    public final String getUpdateStatementQuery() {
        // The id appears twice: as the new value at 1 and in the WHERE clause at 5, both bound in
        // bindToUpdateStatement.
        return "UPDATE `SettingDb` SET `id`=?,`key`=?,`value`=?,`type`=? WHERE `id`=?";
    }

    @Override
    public final String getCreationQuery() {
        // Because of ON CONFLICT FAIL, a duplicate key makes the statement fail instead of
        // replacing the row.
        return "CREATE TABLE IF NOT EXISTS `SettingDb`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `key` TEXT UNIQUE ON CONFLICT FAIL, `value` TEXT, `type` TEXT)";
    }

    @Override
    public final void bindToStatement(DatabaseStatement statement, SettingDb model) {
        // The id goes first, then bindToInsertStatement binds the other columns from position 2,
        // matching the column order of getCompiledStatementQuery.
        statement.bindLong(1, model.getId());
        bindToInsertStatement(statement, model, 1);
    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement statement, SettingDb model) {
        statement.bindLong(1, model.getId());
        statement.bindStringOrNull(2, model.getKey());
        statement.bindStringOrNull(3, model.getValue());
        statement.bindStringOrNull(4, model.getType());
        // This binds the same id as position 1, so an update never moves the row to another id.
        statement.bindLong(5, model.getId());
    }
    // endregion
}
