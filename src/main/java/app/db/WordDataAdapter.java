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
 * c, x, B, F and y.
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
     * The order follows the column order of the table and of x.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{ID, CAT_ID, CONTENT, HINT1, HINT2, HINT3, USE_COUNT, NOTE};

    @Override
    public final Class<ProgressStore> f() {
        return ProgressStore.class;
    }

    // model cache
    @Override
    public final ModelCache<ProgressStore> t() {
        return new SimpleMapCache<>();
    }

    // insert including the id
    @Override
    public final String x() {
        // Eight placeholders: o binds the id at 1, then a binds the other seven from position 2.
        return "INSERT INTO `WordData`(`id`,`cat_id`,`content`,`hint1`,`hint2`,`hint3`,`use_count`,`note`) VALUES (?,?,?,?,?,?,?,?)";
    }

    // insert without the auto-increment id
    @Override
    public final String B() {
        // Seven placeholders, matching a when it is called with i = 0.
        return "INSERT INTO `WordData`(`cat_id`,`content`,`hint1`,`hint2`,`hint3`,`use_count`,`note`) VALUES (?,?,?,?,?,?,?)";
    }

    @Override
    public final String F() {
        // Nine placeholders: the eight columns, then the id for the WHERE clause, all bound by b.
        return "UPDATE `WordData` SET `id`=?,`cat_id`=?,`content`=?,`hint1`=?,`hint2`=?,`hint3`=?,`use_count`=?,`note`=? WHERE `id`=?";
    }

    // binds the columns after the id, starting behind index i
    @Override
    public final void a(DatabaseStatement databasestatement, ProgressStore progressstore, int i) {
        // For example, with i = 1 catId binds to 2 and note to 8. With i = 0 they take 1 and 7.
        databasestatement.f(i + 1, progressstore.getCatId());
        databasestatement.e(i + 2, progressstore.getContent());
        databasestatement.e(i + 3, progressstore.getHint1());
        databasestatement.e(i + 4, progressstore.getHint2());
        databasestatement.e(i + 5, progressstore.getHint3());
        databasestatement.f(i + 6, progressstore.getUseCount());
        databasestatement.e(i + 7, progressstore.getNote());
    }

    @Override
    public final boolean e(ProgressStore progressstore, DatabaseWrapper databasewrapper) {
        boolean flag;
        // An id of 0 or less skips the query and counts as not stored.
        if(progressstore.getId() > 0 && SQLite.b().b(ProgressStore.class).j(h(progressstore)).d(databasewrapper))
            flag = true;
        else
            flag = false;
        return flag;
    }

    // condition matching the primary key
    @Override
    public final OperatorGroup h(ProgressStore progressstore) {
        OperatorGroup where = OperatorGroup.p();
        where.n(ID.b(progressstore.getId()));
        return where;
    }

    @Override
    public final void k(FlowCursor cursorwrapper, ProgressStore progressstore) {
        // These column names must match those in y and in the statements above.
        progressstore.setId(cursorwrapper.p("id"));
        progressstore.setCatId(cursorwrapper.p("cat_id"));
        progressstore.setContent(cursorwrapper.w("content"));
        progressstore.setHint1(cursorwrapper.w("hint1"));
        progressstore.setHint2(cursorwrapper.w("hint2"));
        progressstore.setHint3(cursorwrapper.w("hint3"));
        progressstore.setUseCount(cursorwrapper.p("use_count"));
        progressstore.setNote(cursorwrapper.w("note"));
    }

    @Override
    public final ProgressStore m() {
        return new ProgressStore();
    }

    // stores the generated auto-increment id
    @Override
    public final void L(ProgressStore progressstore, Number num) {
        // intValue narrows the number, so an id outside the int range would not round-trip.
        progressstore.setId(num.intValue());
    }

    public WordDataAdapter(DatabaseDefinition databaseconfig) {
        super(databaseconfig);
    }

    @Override
    public final String y() {
        // This is the only table here whose id also carries NOT NULL ON CONFLICT FAIL. No other
        // column has a constraint.
        return "CREATE TABLE IF NOT EXISTS `WordData`(`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL ON CONFLICT FAIL, `cat_id` INTEGER, `content` TEXT, `hint1` TEXT, `hint2` TEXT, `hint3` TEXT, `use_count` INTEGER, `note` TEXT)";
    }

    @Override
    public final String c() {
        return "`WordData`";
    }

    @Override
    public final void o(DatabaseStatement databasestatement, ProgressStore progressstore) {
        // The id goes first, then a fills positions 2 to 8 in the column order of x.
        databasestatement.f(1, progressstore.getId());
        a(databasestatement, progressstore, 1);
    }

    @Override
    public final void b(DatabaseStatement databasestatement, ProgressStore progressstore) {
        databasestatement.f(1, progressstore.getId());
        databasestatement.f(2, progressstore.getCatId());
        databasestatement.e(3, progressstore.getContent());
        databasestatement.e(4, progressstore.getHint1());
        databasestatement.e(5, progressstore.getHint2());
        databasestatement.e(6, progressstore.getHint3());
        databasestatement.f(7, progressstore.getUseCount());
        databasestatement.e(8, progressstore.getNote());
        // This binds the same id as position 1, for the WHERE clause, so the row keeps its id.
        databasestatement.f(9, progressstore.getId());
    }

    // auto-increment id of the model
    @Override
    public final Number v(ProgressStore model) {
        return model.getId();
    }
}
