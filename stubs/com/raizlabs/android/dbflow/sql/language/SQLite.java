// Small stand-in for DBFlow (not served), written over android.database.sqlite.
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

/** SELECT COUNT(*) FROM a table WHERE a group of conditions. */
public class SQLite {
    private String table;
    private OperatorGroup where;

    public static SQLite b() {
        return new SQLite();
    }

    public SQLite b(Class<?> model) {
        table = FlowManager.adapter(model).c();
        return this;
    }

    public SQLite j(OperatorGroup where) {
        this.where = where;
        return this;
    }

    /** Whether any row matches. */
    public boolean d(DatabaseWrapper db) {
        try (DatabaseStatement statement = db.compile("SELECT COUNT(*) FROM " + table + " WHERE " + where.sql())) {
            where.bind(statement);
            return statement.count() > 0;
        }
    }
}
