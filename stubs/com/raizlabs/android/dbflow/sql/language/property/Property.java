// Small stand-in for DBFlow (not served), written over android.database.sqlite.
package com.raizlabs.android.dbflow.sql.language.property;

import com.raizlabs.android.dbflow.sql.language.Operator;

/** Typed column property. */
public class Property<T> implements IProperty {
    private final String column;

    public Property(Class<?> table, String column) {
        this.column = column;
    }

    /** column = value, the value bound as a parameter. */
    public Operator eq(T value) {
        return new Operator("`" + column + "`=?", value);
    }
}
