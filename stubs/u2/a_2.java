// Small stand-in for the ORM (DBFlow under obfuscated names), written over android.database.sqlite.
package u2;

public class a_2<T> extends b_2<T> {
}
