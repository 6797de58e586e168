/*
 * Maps WordCategory objects to and from the WordCategory SQLite table for DBFlow. loadFromCursor
 * fills a model from a row, the bind methods fill the placeholders of the insert and update
 * statements, and exists uses getPrimaryConditionClause to look a row up by id. The property
 * constants, the queries, the creation query and loadFromCursor must agree on column names, and
 * each bind method must agree with its statement's placeholder positions. The plain insert omits
 * the id, leaving it to AUTOINCREMENT, and updateAutoIncrement writes the generated value back.
 */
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

public final class WordCategoryAdapter extends ModelAdapter<WordCategory> {

    public static final Property<Integer> ID = new Property<>(WordCategory.class, "id");
    /**
     * The database column is cat_id although the model field is catId; the same snake_case name
     * must appear in every query and in loadFromCursor.
     */
    public static final Property<Integer> CAT_ID = new Property<>(WordCategory.class, "cat_id");
    public static final Property<String> NAME = new Property<>(WordCategory.class, "name");
    public static final Property<Integer> WORDS_COUNT = new Property<>(WordCategory.class, "words_count");
    public static final Property<String> NOTE = new Property<>(WordCategory.class, "note");

    public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{ID, CAT_ID, NAME, WORDS_COUNT, NOTE};

    @Override
    public final Class<WordCategory> getModelClass() {
        return WordCategory.class;
    }

    // model cache
    @Override
    public final ModelCache<WordCategory> createModelCache() {
        return new SimpleMapCache<>();
    }

    // insert including the id
    @Override
    public final String getCompiledStatementQuery() {
        // Five placeholders: bindToStatement binds the id at 1, then bindToInsertStatement binds
        // the rest from position 2.
        return "INSERT INTO `WordCategory`(`id`,`cat_id`,`name`,`words_count`,`note`) VALUES (?,?,?,?,?)";
    }

    // insert without the auto-increment id
    @Override
    public final String getInsertStatementQuery() {
        // Four placeholders, matching bindToInsertStatement when it is called with i = 0.
        return "INSERT INTO `WordCategory`(`cat_id`,`name`,`words_count`,`note`) VALUES (?,?,?,?)";
    }

    @Override
    public final String getUpdateStatementQuery() {
        // Six placeholders: the five columns, then the id again for the WHERE clause, all bound by
        // bindToUpdateStatement.
        return "UPDATE `WordCategory` SET `id`=?,`cat_id`=?,`name`=?,`words_count`=?,`note`=? WHERE `id`=?";
    }

    // binds the columns after the id, starting behind index i
    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, WordCategory data, int i) {
        // bindLong widens the int field, and cat_id is never bound as null, so an unset catId
        // stores 0 rather than NULL.
        statement.bindLong(i + 1, data.getCatId());
        statement.bindStringOrNull(i + 2, data.getName());
        statement.bindLong(i + 3, data.getWordsCount());
        statement.bindStringOrNull(i + 4, data.getNote());
    }

    @Override
    public final boolean exists(WordCategory model, DatabaseWrapper wrapper) {
        boolean flag;
        // The id check comes first, so a model with an id of 0 or below returns false without a
        // query; otherwise a COUNT over rows matching getPrimaryConditionClause decides.
        if(model.getId() > 0 && SQLite.selectCountOf().from(WordCategory.class).where(getPrimaryConditionClause(model)).hasData(wrapper))
            flag = true;
        else
            flag = false;
        return flag;
    }

    // condition matching the primary key
    @Override
    public final OperatorGroup getPrimaryConditionClause(WordCategory data) {
        // Only the id is part of the key, so exists matches rows by id alone.
        OperatorGroup where = OperatorGroup.clause();
        where.and(ID.eq(data.getId()));
        return where;
    }

    @Override
    public final void loadFromCursor(FlowCursor cursor, WordCategory data) {
        // These column names must match those in getCreationQuery and in the statements above.
        data.setId(cursor.getIntOrDefault("id"));
        // getIntOrDefault gives 0 when cat_id or words_count is NULL, and getStringOrDefault gives
        // null for name and note.
        data.setCatId(cursor.getIntOrDefault("cat_id"));
        data.setName(cursor.getStringOrDefault("name"));
        data.setWordsCount(cursor.getIntOrDefault("words_count"));
        data.setNote(cursor.getStringOrDefault("note"));
    }

    @Override
    public final WordCategory newInstance() {
        return new WordCategory();
    }

    // stores the generated auto-increment id
    @Override
    public final void updateAutoIncrement(WordCategory data, Number num) {
        // intValue narrows the generated key to the int field, so a key above Integer.MAX_VALUE
        // would wrap.
        data.setId(num.intValue());
    }

    public WordCategoryAdapter(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final String getCreationQuery() {
        // IF NOT EXISTS makes this a no-op on an existing table, so adding a column here alone
        // does not alter a table already created.
        return "CREATE TABLE IF NOT EXISTS `WordCategory`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `cat_id` INTEGER, `name` TEXT, `words_count` INTEGER, `note` TEXT)";
    }

    @Override
    public final String getTableName() {
        return "`WordCategory`";
    }

    @Override
    public final void bindToStatement(DatabaseStatement statement, WordCategory data) {
        statement.bindLong(1, data.getId());
        // Passing 1 shifts bindToInsertStatement so that cat_id lands at 2 and note at 5.
        bindToInsertStatement(statement, data, 1);
    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement statement, WordCategory data) {
        statement.bindLong(1, data.getId());
        statement.bindLong(2, data.getCatId());
        statement.bindStringOrNull(3, data.getName());
        statement.bindLong(4, data.getWordsCount());
        statement.bindStringOrNull(5, data.getNote());
        // Binding the current id at 6 makes the WHERE clause select this row; because position 1
        // writes the same id, the update never changes the key.
        statement.bindLong(6, data.getId());
    }

    // auto-increment id of the model
    @Override
    public final Number getAutoIncrementingId(WordCategory model) {
        return model.getId();
    }
}
