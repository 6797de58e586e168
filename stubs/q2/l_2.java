// Small stand-in for the ORM (DBFlow under obfuscated names), written over android.database.sqlite.
package q2;

import com.raizlabs.android.dbflow.config.FlowManager;

import w2.g_2;
import w2.h_2;

/** SELECT COUNT(*) FROM a table WHERE a group of conditions. */
public class l_2 {
    private String table;
    private j_2 where;

    public static l_2 b() {
        return new l_2();
    }

    public l_2 b(Class<?> model) {
        table = FlowManager.adapter(model).c();
        return this;
    }

    public l_2 j(j_2 where) {
        this.where = where;
        return this;
    }

    /** Whether any row matches. */
    public boolean d(h_2 db) {
        try (g_2 statement = db.compile("SELECT COUNT(*) FROM " + table + " WHERE " + where.sql())) {
            where.bind(statement);
            return statement.count() > 0;
        }
    }
}
