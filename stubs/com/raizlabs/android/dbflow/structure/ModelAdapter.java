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
    public abstract void bindToInsertStatement(DatabaseStatement statement, T model, int i);

    /** Binds the update statement getUpdateStatementQuery(), the id last again for its WHERE clause. */
    public abstract void bindToUpdateStatement(DatabaseStatement statement, T model);

    /** Quoted table name. */
    public abstract String getTableName();

    /** Whether the model's row is stored. */
    public abstract boolean exists(T model, DatabaseWrapper db);

    public abstract Class<T> getModelClass();

    /** Condition on the primary key. */
    public abstract OperatorGroup getPrimaryConditionClause(T model);

    /** Loads the cursor's current row into the model. */
    public abstract void loadFromCursor(FlowCursor cursor, T model);

    /** New empty model. */
    public abstract T newInstance();

    /** Binds the insert with the id, getCompiledStatementQuery(). */
    public abstract void bindToStatement(DatabaseStatement statement, T model);

    public abstract ModelCache<T> createModelCache();

    /** The model's auto-increment id. */
    public abstract Number getAutoIncrementingId(T model);

    /** Insert including the id. */
    public abstract String getCompiledStatementQuery();

    /** Table creation. */
    public abstract String getCreationQuery();

    /** Insert without the id. */
    public abstract String getInsertStatementQuery();

    /** Update by id. */
    public abstract String getUpdateStatementQuery();

    /** Stores the generated id in the model. */
    public abstract void updateAutoIncrement(T model, Number id);
}
