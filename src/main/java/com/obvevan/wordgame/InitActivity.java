/*
 * Starts the menu and finishes itself at once, so Back from the menu does not return to this
 * screen.
 */
package com.obvevan.wordgame;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * The launcher: goes on to the menu.
 */
public class InitActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startActivity(new Intent(this, MenuActivity.class));
        finish();
    }
}
