// Small stand-in for DBFlow (not served), written over android.database.sqlite.
package com.raizlabs.android.dbflow.structure.database;

import android.database.sqlite.SQLiteStatement;

/** Compiled statement. */
public class DatabaseStatement implements AutoCloseable {
    private final SQLiteStatement statement;

    DatabaseStatement(SQLiteStatement statement) {
        this.statement = statement;
    }

    /** Binds a string, or NULL. */
    public void bindStringOrNull(int index, String value) {
        if (value == null)
            statement.bindNull(index);
        else
            statement.bindString(index, value);
    }

    public void bindLong(int index, long value) {
        statement.bindLong(index, value);
    }

    /** Runs an insert; returns the new row id. */
    public long insert() {
        return statement.executeInsert();
    }

    public int update() {
        return statement.executeUpdateDelete();
    }

    /** Runs a query of one number. */
    public long count() {
        return statement.simpleQueryForLong();
    }

    @Override
    public void close() {
        statement.close();
    }
}
