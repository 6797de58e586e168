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

/**
 * The model class is ProgressStore but the table is WordData. Both names must stay in step across
 * getTableName and the queries.
 */
public final class WordDataAdapter extends ModelAdapter<ProgressStore> {

    public static final Property<Integer> ID = new Property<>(ProgressStore.class, "id");

    public static final Property<Integer> CAT_ID = new Property<>(ProgressStore.class, "cat_id");

    public static final Property<String> CONTENT = new Property<>(ProgressStore.class, "content");

    public static final Property<String> HINT1 = new Property<>(ProgressStore.class, "hint1");

    public static final Property<String> HINT2 = new Property<>(ProgressStore.class, "hint2");

    public static final Property<String> HINT3 = new Property<>(ProgressStore.class, "hint3");

    public static final Property<Integer> USE_COUNT = new Property<>(ProgressStore.class, "use_count");

    public static final Property<String> NOTE = new Property<>(ProgressStore.class, "note");

    /**
     * The order follows the column order of the table and of getCompiledStatementQuery.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{ID, CAT_ID, CONTENT, HINT1, HINT2, HINT3, USE_COUNT, NOTE};

    @Override
    public final Class<ProgressStore> getModelClass() {
        return ProgressStore.class;
    }

    // model cache
    @Override
    public final ModelCache<ProgressStore> createModelCache() {
        return new SimpleMapCache<>();
    }

    // insert including the id
    @Override
    public final String getCompiledStatementQuery() {
        // Eight placeholders: bindToStatement binds the id at 1, then bindToInsertStatement binds
        // the other seven from position 2.
        return "INSERT INTO `WordData`(`id`,`cat_id`,`content`,`hint1`,`hint2`,`hint3`,`use_count`,`note`) VALUES (?,?,?,?,?,?,?,?)";
    }

    // insert without the auto-increment id
    @Override
    public final String getInsertStatementQuery() {
        // Seven placeholders, matching bindToInsertStatement when it is called with i = 0.
        return "INSERT INTO `WordData`(`cat_id`,`content`,`hint1`,`hint2`,`hint3`,`use_count`,`note`) VALUES (?,?,?,?,?,?,?)";
    }

    @Override
    public final String getUpdateStatementQuery() {
        // Nine placeholders: the eight columns, then the id for the WHERE clause, all bound by
        // bindToUpdateStatement.
        return "UPDATE `WordData` SET `id`=?,`cat_id`=?,`content`=?,`hint1`=?,`hint2`=?,`hint3`=?,`use_count`=?,`note`=? WHERE `id`=?";
    }

    // binds the columns after the id, starting behind index i
    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, ProgressStore progressstore, int i) {
        // For example, with i = 1 catId binds to 2 and note to 8. With i = 0 they take 1 and 7.
        statement.bindLong(i + 1, progressstore.getCatId());
        statement.bindStringOrNull(i + 2, progressstore.getContent());
        statement.bindStringOrNull(i + 3, progressstore.getHint1());
        statement.bindStringOrNull(i + 4, progressstore.getHint2());
        statement.bindStringOrNull(i + 5, progressstore.getHint3());
        statement.bindLong(i + 6, progressstore.getUseCount());
        statement.bindStringOrNull(i + 7, progressstore.getNote());
    }

    @Override
    public final boolean exists(ProgressStore progressstore, DatabaseWrapper wrapper) {
        boolean flag;
        // An id of 0 or less skips the query and counts as not stored.
        if(progressstore.getId() > 0 && SQLite.selectCountOf().from(ProgressStore.class).where(getPrimaryConditionClause(progressstore)).hasData(wrapper))
            flag = true;
        else
            flag = false;
        return flag;
    }

    // condition matching the primary key
    @Override
    public final OperatorGroup getPrimaryConditionClause(ProgressStore progressstore) {
        OperatorGroup where = OperatorGroup.clause();
        where.and(ID.eq(progressstore.getId()));
        return where;
    }

    @Override
    public final void loadFromCursor(FlowCursor cursor, ProgressStore progressstore) {
        // These column names must match those in getCreationQuery and in the statements above.
        progressstore.setId(cursor.getIntOrDefault("id"));
        progressstore.setCatId(cursor.getIntOrDefault("cat_id"));
        progressstore.setContent(cursor.getStringOrDefault("content"));
        progressstore.setHint1(cursor.getStringOrDefault("hint1"));
        progressstore.setHint2(cursor.getStringOrDefault("hint2"));
        progressstore.setHint3(cursor.getStringOrDefault("hint3"));
        progressstore.setUseCount(cursor.getIntOrDefault("use_count"));
        progressstore.setNote(cursor.getStringOrDefault("note"));
    }

    @Override
    public final ProgressStore newInstance() {
        return new ProgressStore();
    }

    // stores the generated auto-increment id
    @Override
    public final void updateAutoIncrement(ProgressStore progressstore, Number num) {
        // intValue narrows the number, so an id outside the int range would not round-trip.
        progressstore.setId(num.intValue());
    }

    public WordDataAdapter(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final String getCreationQuery() {
        // This is the only table here whose id also carries NOT NULL ON CONFLICT FAIL. No other
        // column has a constraint.
        return "CREATE TABLE IF NOT EXISTS `WordData`(`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL ON CONFLICT FAIL, `cat_id` INTEGER, `content` TEXT, `hint1` TEXT, `hint2` TEXT, `hint3` TEXT, `use_count` INTEGER, `note` TEXT)";
    }

    @Override
    public final String getTableName() {
        return "`WordData`";
    }

    @Override
    public final void bindToStatement(DatabaseStatement statement, ProgressStore progressstore) {
        // The id goes first, then bindToInsertStatement fills positions 2 to 8 in the column order
        // of getCompiledStatementQuery.
        statement.bindLong(1, progressstore.getId());
        bindToInsertStatement(statement, progressstore, 1);
    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement statement, ProgressStore progressstore) {
        statement.bindLong(1, progressstore.getId());
        statement.bindLong(2, progressstore.getCatId());
        statement.bindStringOrNull(3, progressstore.getContent());
        statement.bindStringOrNull(4, progressstore.getHint1());
        statement.bindStringOrNull(5, progressstore.getHint2());
        statement.bindStringOrNull(6, progressstore.getHint3());
        statement.bindLong(7, progressstore.getUseCount());
        statement.bindStringOrNull(8, progressstore.getNote());
        // This binds the same id as position 1, for the WHERE clause, so the row keeps its id.
        statement.bindLong(9, progressstore.getId());
    }

    // auto-increment id of the model
    @Override
    public final Number getAutoIncrementingId(ProgressStore model) {
        return model.getId();
    }
}
