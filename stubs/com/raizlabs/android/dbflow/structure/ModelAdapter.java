// Small stand-in for DBFlow (not served), written over android.database.sqlite.
package com.raizlabs.android.dbflow.structure;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.structure.cache.ModelCache;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

/** Model adapter: the SQL texts of one table and the binding and loading of its rows. */
public abstract class ModelAdapter<T> {

    public ModelAdapter(DatabaseDefinition database) {
    }

    /** Binds the columns after the id from position i + 1. */
    public abstract void a(DatabaseStatement statement, T model, int i);

    /** Binds the update statement F(), the id last again for its WHERE clause. */
    public abstract void b(DatabaseStatement statement, T model);

    /** Quoted table name. */
    public abstract String c();

    /** Whether the model's row is stored. */
    public abstract boolean e(T model, DatabaseWrapper db);

    public abstract Class<T> f();

    /** Condition on the primary key. */
    public abstract OperatorGroup h(T model);

    /** Loads the cursor's current row into the model. */
    public abstract void k(FlowCursor cursor, T model);

    /** New empty model. */
    public abstract T m();

    /** Binds the insert with the id, x(). */
    public abstract void o(DatabaseStatement statement, T model);

    public abstract ModelCache<T> t();

    /** The model's auto-increment id. */
    public abstract Number v(T model);

    /** Insert including the id. */
    public abstract String x();

    /** Table creation. */
    public abstract String y();

    /** Insert without the id. */
    public abstract String B();

    /** Update by id. */
    public abstract String F();

    /** Stores the generated id in the model. */
    public abstract void L(T model, Number id);
}
