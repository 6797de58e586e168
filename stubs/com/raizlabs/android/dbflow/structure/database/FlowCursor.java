// Small stand-in for DBFlow (not served), written over android.database.sqlite.
package com.raizlabs.android.dbflow.structure.database;

import android.database.Cursor;
import android.database.CursorWrapper;

/** Cursor reading columns by name. */
public class FlowCursor extends CursorWrapper {

    public FlowCursor(Cursor cursor) {
        super(cursor);
    }

    public int p(String column) {
        return getInt(getColumnIndexOrThrow(column));
    }

    public String w(String column) {
        return getString(getColumnIndexOrThrow(column));
    }
}
