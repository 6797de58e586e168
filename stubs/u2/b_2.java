// Small stand-in for the ORM (DBFlow under obfuscated names), written over android.database.sqlite.
package u2;

/** Model cache type (nothing is cached). */
public class b_2<T> {
}
