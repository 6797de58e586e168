/*
 * Maps WordImportedFile objects to the two-column WordImportedFile table for DBFlow, with only an
 * id and a name. loadFromCursor builds models from rows, the bind methods fill the insert and
 * update placeholders, and exists uses getPrimaryConditionClause to look a row up by id. The plain
 * insert leaves the id to SQLite's AUTOINCREMENT, and updateAutoIncrement copies the generated
 * value back. Column names and placeholder positions must match across the queries, the bind
 * methods and loadFromCursor.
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

public final class WordImportedFileAdapter extends ModelAdapter<WordImportedFile> {

    public static final Property<Integer> ID = new Property<>(WordImportedFile.class, "id");
    public static final Property<String> NAME = new Property<>(WordImportedFile.class, "name");
    /**
     * Same order as the columns in getCompiledStatementQuery: id, then name.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{ID, NAME};

    // binds the columns after the id, starting behind index i
    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, WordImportedFile wordImportedFile, int i) {
        // Only name follows the id. With i = 1 it binds to 2, and with i = 0 to 1 as in
        // getInsertStatementQuery.
        statement.bindStringOrNull(i + 1, wordImportedFile.getName());
    }

    @Override
    public final boolean exists(WordImportedFile model, DatabaseWrapper wrapper) {
        boolean flag;
        // An id of 0 or less skips the query and returns false, so a new instance is reported
        // missing; otherwise a COUNT of rows with that id decides.
        if(model.getId() > 0 && SQLite.selectCountOf().from(WordImportedFile.class).where(getPrimaryConditionClause(model)).hasData(wrapper))
            flag = true;
        else
            flag = false;
        return flag;
    }

    // condition matching the primary key
    @Override
    public final OperatorGroup getPrimaryConditionClause(WordImportedFile wordImportedFile) {
        OperatorGroup where = OperatorGroup.clause();
        where.and(ID.eq(wordImportedFile.getId()));
        return where;
    }

    @Override
    public final void loadFromCursor(FlowCursor cursor, WordImportedFile wordImportedFile) {
        wordImportedFile.setId(cursor.getIntOrDefault("id"));
        // getStringOrDefault leaves name null when the column is NULL, and a NULL id reads as 0.
        wordImportedFile.setName(cursor.getStringOrDefault("name"));
    }

    @Override
    public final WordImportedFile newInstance() {
        return new WordImportedFile();
    }

    // stores the generated auto-increment id
    @Override
    public final void updateAutoIncrement(WordImportedFile wordImportedFile, Number num) {
        // intValue narrows the generated key to the int field, so keys above Integer.MAX_VALUE
        // would wrap.
        wordImportedFile.setId(num.intValue());
    }

    public WordImportedFileAdapter(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    // auto-increment id of the model
    @Override
    public final Number getAutoIncrementingId(WordImportedFile model) {
        // Reports 0 for a new instance until updateAutoIncrement or loadFromCursor sets the id.
        return model.getId();
    }

    // region SQLStatements
    @Override
    public final Class<WordImportedFile> getModelClass() {
        return WordImportedFile.class;
    }

    // model cache
    @Override
    public final ModelCache<WordImportedFile> createModelCache() {
        return new SimpleMapCache<>();
    }

    // insert including the id
    @Override
    public final String getCompiledStatementQuery() {
        // bindToStatement binds the id at 1 and the name at 2.
        return "INSERT INTO `WordImportedFile`(`id`,`name`) VALUES (?,?)";
    }

    // insert without the auto-increment id
    @Override
    public final String getInsertStatementQuery() {
        // One placeholder, filled by bindToInsertStatement at position 1 when it is called with i
        // = 0.
        return "INSERT INTO `WordImportedFile`(`name`) VALUES (?)";
    }

    @Override
    public final String getUpdateStatementQuery() {
        // The id is bound at 1 and again at 3 for the WHERE clause, both in bindToUpdateStatement.
        return "UPDATE `WordImportedFile` SET `id`=?,`name`=? WHERE `id`=?";
    }

    @Override
    public final String getCreationQuery() {
        // name has no UNIQUE constraint, unlike key in SettingDb, so the same name can be stored
        // in several rows.
        return "CREATE TABLE IF NOT EXISTS `WordImportedFile`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `name` TEXT)";
    }

    @Override
    public final String getTableName() {
        return "`WordImportedFile`";
    }

    @Override
    public final void bindToStatement(DatabaseStatement statement, WordImportedFile wordImportedFile) {
        statement.bindLong(1, wordImportedFile.getId());
        // Offset 1 puts name at position 2, after the id bound just above.
        bindToInsertStatement(statement, wordImportedFile, 1);
    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement statement, WordImportedFile wordImportedFile) {
        statement.bindLong(1, wordImportedFile.getId());
        statement.bindStringOrNull(2, wordImportedFile.getName());
        // The id at 3 picks the row in the WHERE clause; since position 1 rebinds the same id, an
        // update keeps the key and only rewrites name.
        statement.bindLong(3, wordImportedFile.getId());
    }
    // endregion
}
