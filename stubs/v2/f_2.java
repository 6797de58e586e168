// Small stand-in for the ORM (DBFlow under obfuscated names), written over android.database.sqlite.
package v2;

import q2.j_2;
import w2.g_2;
import w2.h_2;
import w2.i_2;

/** Model adapter: the SQL texts of one table and the binding and loading of its rows. */
public abstract class f_2<T> {

    public f_2(com.raizlabs.android.dbflow.config.b_2 database) {
    }

    /** Binds the columns after the id from position i + 1. */
    public abstract void a(g_2 statement, T model, int i);

    /** Binds the update statement F(), the id last again for its WHERE clause. */
    public abstract void b(g_2 statement, T model);

    /** Quoted table name. */
    public abstract String c();

    /** Whether the model's row is stored. */
    public abstract boolean e(T model, h_2 db);

    public abstract Class<T> f();

    /** Condition on the primary key. */
    public abstract j_2 h(T model);

    /** Loads the cursor's current row into the model. */
    public abstract void k(i_2 cursor, T model);

    /** New empty model. */
    public abstract T m();

    /** Binds the insert with the id, x(). */
    public abstract void o(g_2 statement, T model);

    public abstract u2.b_2<T> t();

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
