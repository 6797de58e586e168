// Small stand-in for DBFlow (not served), written over android.database.sqlite.
package com.raizlabs.android.dbflow.config;

import android.content.Context;

import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import app.db.AppDatabase;

/** Opens the app's database, "wordgame.db", and hands out its adapters. */
public final class FlowManager {
    private static final String NAME = "wordgame.db";

    private static Context context;
    private static DatabaseDefinition database;
    private static DatabaseWrapper db;

    private FlowManager() {
    }

    /** Opens the database, creating the file and its tables if needed. */
    public static synchronized void init(Context context) {
        Context app = context.getApplicationContext();
        FlowManager.context = app != null ? app : context;
        database = new AppDatabase();
        close();
        db();
    }

    /** The ORM's reset: closes the database and deletes it; the next use opens a new, empty one. */
    public static synchronized void reset() {
        close();
        if (context != null)
            context.deleteDatabase(NAME);
    }

    private static void close() {
        if (db != null) {
            db.close();
            db = null;
        }
    }

    /** The open database, opened again after reset(). */
    public static synchronized DatabaseWrapper db() {
        if (db == null) {
            if (context == null)
                throw new IllegalStateException("FlowManager.init was not called");
            DatabaseWrapper opened = new DatabaseWrapper(context.openOrCreateDatabase(NAME, Context.MODE_PRIVATE, null));
            for (ModelAdapter<?> adapter : database.adapters())
                opened.execSQL(adapter.getCreationQuery());
            db = opened;
        }
        return db;
    }

    @SuppressWarnings("unchecked")
    public static synchronized <T> ModelAdapter<T> adapter(Class<T> model) {
        if (database == null)
            throw new IllegalStateException("FlowManager.init was not called");
        return (ModelAdapter<T>) database.adapter(model);
    }
}
