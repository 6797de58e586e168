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
     * The order follows the table's column order.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{ID, NAME};

    // binds the columns after the id, starting behind index i
    @Override
    public final void a(DatabaseStatement databasestatement, WordImportedFile worddataimportedfile, int i) {
        // Only name follows the id. With i = 1 it binds to 2, and with i = 0 to 1 as in B.
        databasestatement.e(i + 1, worddataimportedfile.getName());
    }

    @Override
    public final boolean e(WordImportedFile model, DatabaseWrapper databasewrapper) {
        boolean flag;
        // An id of 0 or less skips the query and counts as not stored.
        if(model.getId() > 0 && SQLite.b().b(WordImportedFile.class).j(h(model)).d(databasewrapper))
            flag = true;
        else
            flag = false;
        return flag;
    }

    // condition matching the primary key
    @Override
    public final OperatorGroup h(WordImportedFile worddataimportedfile) {
        OperatorGroup where = OperatorGroup.p();
        where.n(ID.b(worddataimportedfile.getId()));
        return where;
    }

    @Override
    public final void k(FlowCursor cursorwrapper, WordImportedFile worddataimportedfile) {
        worddataimportedfile.setId(cursorwrapper.p("id"));
        worddataimportedfile.setName(cursorwrapper.w("name"));
    }

    @Override
    public final WordImportedFile m() {
        return new WordImportedFile();
    }

    // stores the generated auto-increment id
    @Override
    public final void L(WordImportedFile worddataimportedfile, Number num) {
        // intValue narrows the number, so an id outside the int range would not round-trip.
        worddataimportedfile.setId(num.intValue());
    }

    public WordImportedFileAdapter(DatabaseDefinition databaseconfig) {
        super(databaseconfig);
    }

    // auto-increment id of the model
    @Override
    public final Number v(WordImportedFile model) {
        return model.getId();
    }

    // region SQLStatements
    @Override
    public final Class<WordImportedFile> f() {
        return WordImportedFile.class;
    }

    // model cache
    @Override
    public final ModelCache<WordImportedFile> t() {
        return new SimpleMapCache<>();
    }

    // insert including the id
    @Override
    public final String x() {
        // o binds the id at 1 and the name at 2.
        return "INSERT INTO `WordImportedFile`(`id`,`name`) VALUES (?,?)";
    }

    // insert without the auto-increment id
    @Override
    public final String B() {
        return "INSERT INTO `WordImportedFile`(`name`) VALUES (?)";
    }

    @Override
    public final String F() {
        // The id is bound at 1 and again at 3 for the WHERE clause, both in b.
        return "UPDATE `WordImportedFile` SET `id`=?,`name`=? WHERE `id`=?";
    }

    @Override
    public final String y() {
        // name is not UNIQUE, so the same file name can be recorded more than once.
        return "CREATE TABLE IF NOT EXISTS `WordImportedFile`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `name` TEXT)";
    }

    @Override
    public final String c() {
        return "`WordImportedFile`";
    }

    @Override
    public final void o(DatabaseStatement databasestatement, WordImportedFile worddataimportedfile) {
        databasestatement.f(1, worddataimportedfile.getId());
        a(databasestatement, worddataimportedfile, 1);
    }

    @Override
    public final void b(DatabaseStatement databasestatement, WordImportedFile worddataimportedfile) {
        databasestatement.f(1, worddataimportedfile.getId());
        databasestatement.e(2, worddataimportedfile.getName());
        // This binds the same id as position 1, so the row keeps its id.
        databasestatement.f(3, worddataimportedfile.getId());
    }
    // endregion
}
