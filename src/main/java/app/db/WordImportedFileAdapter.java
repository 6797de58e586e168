package app.db;

import q2.j_2;
import q2.l_2;

import w2.g_2;
import w2.h_2;
import w2.i_2;

public final class WordImportedFileAdapter extends v2.f_2<WordImportedFile> {

    public static final r2.b_2<Integer> ID = new r2.b_2<>(WordImportedFile.class, "id");
    public static final r2.b_2<String> NAME = new r2.b_2<>(WordImportedFile.class, "name");
    /**
     * The order follows the table's column order.
     */
    public static final r2.a_2[] ALL_COLUMN_PROPERTIES = new r2.a_2[]{ID, NAME};

    // binds the columns after the id, starting behind index i
    @Override
    public final void a(g_2 databasestatement, WordImportedFile worddataimportedfile, int i) {
        // Only name follows the id. With i = 1 it binds to 2, and with i = 0 to 1 as in B.
        databasestatement.e(i + 1, worddataimportedfile.getName());
    }

    @Override
    public final boolean e(WordImportedFile model, h_2 databasewrapper) {
        boolean flag;
        // An id of 0 or less skips the query and counts as not stored.
        if(model.getId() > 0 && l_2.b().b(WordImportedFile.class).j(h(model)).d(databasewrapper))
            flag = true;
        else
            flag = false;
        return flag;
    }

    // condition matching the primary key
    @Override
    public final j_2 h(WordImportedFile worddataimportedfile) {
        j_2 where = j_2.p();
        where.n(ID.b(worddataimportedfile.getId()));
        return where;
    }

    @Override
    public final void k(i_2 cursorwrapper, WordImportedFile worddataimportedfile) {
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

    public WordImportedFileAdapter(com.raizlabs.android.dbflow.config.b_2 databaseconfig) {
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
    public final u2.b_2<WordImportedFile> t() {
        return new u2.a_2<>();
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
    public final void o(g_2 databasestatement, WordImportedFile worddataimportedfile) {
        databasestatement.f(1, worddataimportedfile.getId());
        a(databasestatement, worddataimportedfile, 1);
    }

    @Override
    public final void b(g_2 databasestatement, WordImportedFile worddataimportedfile) {
        databasestatement.f(1, worddataimportedfile.getId());
        databasestatement.e(2, worddataimportedfile.getName());
        // This binds the same id as position 1, so the row keeps its id.
        databasestatement.f(3, worddataimportedfile.getId());
    }
    // endregion
}
