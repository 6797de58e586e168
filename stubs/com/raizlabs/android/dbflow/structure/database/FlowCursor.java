// Small stand-in for DBFlow (not served), written over android.database.sqlite.
package com.raizlabs.android.dbflow.structure.database;

import android.database.Cursor;
import android.database.CursorWrapper;

/** Cursor reading columns by name. */
public class FlowCursor extends CursorWrapper {

    public FlowCursor(Cursor cursor) {
        super(cursor);
    }

    /** The column's number, or 0 when the row has no such column or holds null there. */
    public int getIntOrDefault(String column) {
        int index = getColumnIndex(column);
        return index == -1 || isNull(index) ? 0 : getInt(index);
    }

    /** The column's text, or null when the row has no such column or holds null there. */
    public String getStringOrDefault(String column) {
        int index = getColumnIndex(column);
        return index == -1 ? null : getString(index);
    }
}
