// Small stand-in for DBFlow (not served), written over android.database.sqlite.
package com.raizlabs.android.dbflow.sql.language.property;

/** Column property. */
public interface IProperty {
}
