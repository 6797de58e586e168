/*
 * Fills the config entry for the word folder and initialises DBFlow when the process starts,
 * before any screen runs.
 */
package com.obvevan.wordgame;

import android.app.Application;

import com.raizlabs.android.dbflow.config.FlowManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AsyncApplication extends Application {

    /**
     * Entry of the config that names the asset folder of the word files.
     */
    private static final int WORD_FOLDER = 17;

    /**
     * 18 nulls, so index 17 exists; set on a shorter list would throw.
     */
    private final List<String> config = new ArrayList<>(Collections.nCopies(WORD_FOLDER + 1, (String) null));

    @Override
    public void onCreate() {
        super.onCreate();
        config.set(WORD_FOLDER, "words");
        FlowManager.init(this);
    }

    public List<String> getConfig() {
        return config;
    }
}
