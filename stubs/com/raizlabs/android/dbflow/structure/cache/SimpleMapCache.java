// Small stand-in for DBFlow (not served), written over android.database.sqlite.
package com.raizlabs.android.dbflow.structure.cache;

public class SimpleMapCache<T> extends ModelCache<T> {
}
