// Small stand-in for the ORM (DBFlow under obfuscated names), written over android.database.sqlite.
package w2;

import android.database.Cursor;
import android.database.CursorWrapper;

/** Cursor reading columns by name. */
public class i_2 extends CursorWrapper {

    public i_2(Cursor cursor) {
        super(cursor);
    }

    public int p(String column) {
        return getInt(getColumnIndexOrThrow(column));
    }

    public String w(String column) {
        return getString(getColumnIndexOrThrow(column));
    }
}
