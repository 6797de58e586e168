// Small stand-in for the ORM (DBFlow under obfuscated names), written over android.database.sqlite.
package v2;

import com.raizlabs.android.dbflow.config.FlowManager;

import w2.g_2;
import w2.h_2;

/** Model base: save() inserts the row, or updates it when its adapter finds it stored. */
public abstract class a_2 {

    @SuppressWarnings("unchecked")
    public void save() {
        f_2<a_2> adapter = (f_2<a_2>) (f_2<?>) FlowManager.adapter(getClass());
        h_2 db = FlowManager.db();
        if (adapter.e(this, db)) {
            try (g_2 statement = db.compile(adapter.F())) {
                adapter.b(statement, this);
                statement.update();
            }
        } else {
            try (g_2 statement = db.compile(adapter.B())) {
                adapter.a(statement, this, 0);
                adapter.L(this, statement.insert());
            }
        }
    }
}
