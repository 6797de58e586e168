package app.db;

import q2.j_2;
import q2.l_2;

import w2.g_2;
import w2.h_2;
import w2.i_2;

public final class WordCategoryAdapter extends v2.f_2<WordCategory> {

    public static final r2.b_2<Integer> ID = new r2.b_2<>(WordCategory.class, "id");
    /**
     * The Java names differ from the columns: catId is stored as cat_id and wordsCount as
     * words_count.
     */
    public static final r2.b_2<Integer> CAT_ID = new r2.b_2<>(WordCategory.class, "cat_id");
    public static final r2.b_2<String> NAME = new r2.b_2<>(WordCategory.class, "name");
    public static final r2.b_2<Integer> WORDS_COUNT = new r2.b_2<>(WordCategory.class, "words_count");
    public static final r2.b_2<String> NOTE = new r2.b_2<>(WordCategory.class, "note");

    /**
     * The order follows the table's column order.
     */
    public static final r2.a_2[] ALL_COLUMN_PROPERTIES = new r2.a_2[]{ID, CAT_ID, NAME, WORDS_COUNT, NOTE};

    @Override
    public final Class<WordCategory> f() {
        return WordCategory.class;
    }

    // model cache
    @Override
    public final u2.b_2<WordCategory> t() {
        return new u2.a_2<>();
    }

    // insert including the id
    @Override
    public final String x() {
        // Five placeholders: o binds the id at 1, then a binds the rest from position 2.
        return "INSERT INTO `WordCategory`(`id`,`cat_id`,`name`,`words_count`,`note`) VALUES (?,?,?,?,?)";
    }

    // insert without the auto-increment id
    @Override
    public final String B() {
        // Four placeholders, matching a when it is called with i = 0.
        return "INSERT INTO `WordCategory`(`cat_id`,`name`,`words_count`,`note`) VALUES (?,?,?,?)";
    }

    @Override
    public final String F() {
        // Six placeholders: the five columns, then the id again for the WHERE clause, all bound by
        // b.
        return "UPDATE `WordCategory` SET `id`=?,`cat_id`=?,`name`=?,`words_count`=?,`note`=? WHERE `id`=?";
    }

    // binds the columns after the id, starting behind index i
    @Override
    public final void a(g_2 databasestatement, WordCategory data, int i) {
        // For example, with i = 1 catId, name, wordsCount and note bind to 2, 3, 4 and 5.
        databasestatement.f(i + 1, data.getCatId());
        databasestatement.e(i + 2, data.getName());
        databasestatement.f(i + 3, data.getWordsCount());
        databasestatement.e(i + 4, data.getNote());
    }

    @Override
    public final boolean e(WordCategory model, h_2 databasewrapper) {
        boolean flag;
        // An id of 0 or less skips the query and counts as not stored.
        if(model.getId() > 0 && l_2.b().b(WordCategory.class).j(h(model)).d(databasewrapper))
            flag = true;
        else
            flag = false;
        return flag;
    }

    // condition matching the primary key
    @Override
    public final j_2 h(WordCategory data) {
        j_2 where = j_2.p();
        where.n(ID.b(data.getId()));
        return where;
    }

    @Override
    public final void k(i_2 cursorwrapper, WordCategory data) {
        // These column names must match those in y and in the statements above.
        data.setId(cursorwrapper.p("id"));
        data.setCatId(cursorwrapper.p("cat_id"));
        data.setName(cursorwrapper.w("name"));
        data.setWordsCount(cursorwrapper.p("words_count"));
        data.setNote(cursorwrapper.w("note"));
    }

    @Override
    public final WordCategory m() {
        return new WordCategory();
    }

    // stores the generated auto-increment id
    @Override
    public final void L(WordCategory data, Number num) {
        // intValue narrows the number, so an id outside the int range would not round-trip.
        data.setId(num.intValue());
    }

    public WordCategoryAdapter(com.raizlabs.android.dbflow.config.b_2 databaseconfig) {
        super(databaseconfig);
    }

    @Override
    public final String y() {
        // No column is UNIQUE, so duplicate names and cat_id values are accepted.
        return "CREATE TABLE IF NOT EXISTS `WordCategory`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `cat_id` INTEGER, `name` TEXT, `words_count` INTEGER, `note` TEXT)";
    }

    @Override
    public final String c() {
        return "`WordCategory`";
    }

    @Override
    public final void o(g_2 databasestatement, WordCategory data) {
        databasestatement.f(1, data.getId());
        a(databasestatement, data, 1);
    }

    @Override
    public final void b(g_2 databasestatement, WordCategory data) {
        databasestatement.f(1, data.getId());
        databasestatement.f(2, data.getCatId());
        databasestatement.e(3, data.getName());
        databasestatement.f(4, data.getWordsCount());
        databasestatement.e(5, data.getNote());
        // This binds the same id as position 1, for the WHERE clause, so the row keeps its id.
        databasestatement.f(6, data.getId());
    }

    // auto-increment id of the model
    @Override
    public final Number v(WordCategory model) {
        return model.getId();
    }
}
