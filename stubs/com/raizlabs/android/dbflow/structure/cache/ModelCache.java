// Small stand-in for DBFlow (not served), written over android.database.sqlite.
package com.raizlabs.android.dbflow.structure.cache;

/** Model cache type (nothing is cached). */
public class ModelCache<T> {
}
