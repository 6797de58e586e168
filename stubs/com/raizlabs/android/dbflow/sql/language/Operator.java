// Small stand-in for DBFlow (not served), written over android.database.sqlite.
package com.raizlabs.android.dbflow.sql.language;

/** One "`column`=?" term and the value bound to it. */
public final class Operator {
    final String sql;
    final Object value;

    public Operator(String sql, Object value) {
        this.sql = sql;
        this.value = value;
    }
}
