// Small stand-in for DBFlow (not served), written over android.database.sqlite.
package com.raizlabs.android.dbflow.structure;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

/** Model base: save() inserts the row, or updates it when its adapter finds it stored. */
public abstract class BaseModel {

    @SuppressWarnings("unchecked")
    public void save() {
        ModelAdapter<BaseModel> adapter = (ModelAdapter<BaseModel>) (ModelAdapter<?>) FlowManager.adapter(getClass());
        DatabaseWrapper db = FlowManager.db();
        if (adapter.exists(this, db)) {
            try (DatabaseStatement statement = db.compile(adapter.getUpdateStatementQuery())) {
                adapter.bindToUpdateStatement(statement, this);
                statement.update();
            }
        } else {
            try (DatabaseStatement statement = db.compile(adapter.getInsertStatementQuery())) {
                adapter.bindToInsertStatement(statement, this, 0);
                adapter.updateAutoIncrement(this, statement.insert());
            }
        }
    }
}
