// Small stand-in for the ORM (DBFlow under obfuscated names), written over android.database.sqlite.
package r2;

import q2.Condition;

/** Typed column property. */
public class b_2<T> extends a_2 {

    public b_2(Class<?> table, String column) {
        super(table, column);
    }

    /** column = value, the value bound as a parameter. */
    public Condition b(T value) {
        return new Condition("`" + column + "`=?", value);
    }
}
