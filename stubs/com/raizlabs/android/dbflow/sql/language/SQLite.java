// Small stand-in for DBFlow (not served), written over android.database.sqlite.
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

/** SELECT COUNT(*) FROM a table WHERE a group of conditions. */
public class SQLite {
    private String table;
    private OperatorGroup where;

    public static SQLite selectCountOf() {
        return new SQLite();
    }

    public SQLite from(Class<?> model) {
        table = FlowManager.adapter(model).getTableName();
        return this;
    }

    public SQLite where(OperatorGroup where) {
        this.where = where;
        return this;
    }

    /** Whether any row matches. */
    public boolean hasData(DatabaseWrapper db) {
        try (DatabaseStatement statement = db.compile("SELECT COUNT(*) FROM " + table + " WHERE " + where.sql())) {
            where.bind(statement);
            return statement.count() > 0;
        }
    }
}
