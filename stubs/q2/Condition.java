// Small stand-in for the ORM (DBFlow under obfuscated names), written over android.database.sqlite.
package q2;

/** One "`column`=?" term and the value bound to it. */
public final class Condition {
    final String sql;
    final Object value;

    public Condition(String sql, Object value) {
        this.sql = sql;
        this.value = value;
    }
}
