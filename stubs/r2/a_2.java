// Small stand-in for the ORM (DBFlow under obfuscated names), written over android.database.sqlite.
package r2;

/** Column property. */
public class a_2 {
    protected final Class<?> table;
    protected final String column;

    public a_2(Class<?> table, String column) {
        this.table = table;
        this.column = column;
    }
}
