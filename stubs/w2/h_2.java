// Small stand-in for the ORM (DBFlow under obfuscated names), written over android.database.sqlite.
package w2;

import android.database.sqlite.SQLiteDatabase;

/** The database. */
public class h_2 {
    private final SQLiteDatabase db;

    public h_2(SQLiteDatabase db) {
        this.db = db;
    }

    public g_2 compile(String sql) {
        return new g_2(db.compileStatement(sql));
    }

    /** Query with its values as parameters. */
    public i_2 query(String sql, String... args) {
        return new i_2(db.rawQuery(sql, args));
    }

    public void execSQL(String sql) {
        db.execSQL(sql);
    }

    public void close() {
        db.close();
    }
}
