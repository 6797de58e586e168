/*
 * Sign-in has two entry points: signIn starts the sign-in screen under RC_SIGN_IN, whose result
 * must be passed to handleSignInResult, and signInSilently reuses a kept account. Both end in
 * onGoogleSignIn or onSignInFailed, and signedInAccount is set only on success, which is what
 * gates submitScore. The leaderboards client is created on first use if setupPlayGames was not
 * called.
 */
package com.obvevan.wordgame;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.WindowManager;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;
import com.google.android.gms.auth.api.signin.internal.zbn;
import com.google.android.gms.games.LeaderboardsClient;
import com.google.android.gms.games.PlayGames;

/**
 * The base of every screen: window setup, Google sign-in and the Play Games leaderboard.
 */
public class BaseActivity extends FragmentActivity {

    /**
     * Request codes; handleSignInResult ignores any result not under RC_SIGN_IN.
     */
    protected static final int RC_SIGN_IN = 9001;
    protected static final int RC_LEADERBOARD = 9002;

    private GoogleSignInOptions signInOptions;
    private GoogleSignInAccount signedInAccount;
    private LeaderboardsClient leaderboardsClient;

    protected void setupWindow() {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    protected void hideSystemUi() {
        // Sticky immersive mode hides the status and navigation bars, which come back briefly on a
        // swipe.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN);
    }

    // region Sign-in
    protected void setupSignIn() {
        signInOptions = GoogleSignInOptions.DEFAULT_GAMES_SIGN_IN;
    }

    protected boolean isSignedIn() {
        return signedInAccount != null;
    }

    /**
     * Starts the sign-in screen; its result comes back through handleSignInResult.
     */
    protected void signIn() {
        startActivityForResult(new Intent(this, SignInHubActivity.class), RC_SIGN_IN);
    }

    /**
     * Signs in with the account kept from an earlier sign-in, if there is one.
     */
    protected void signInSilently() {
        // When this returns an account, it is kept and reported as a sign-in; null is reported as
        // a failure.
        GoogleSignInAccount account = zbn.zbc(this).zba();
        if (account != null) {
            signedInAccount = account;
            onGoogleSignIn(account);
        } else {
            onSignInFailed();
        }
    }

    protected void handleSignInResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != RC_SIGN_IN) return;
        GoogleSignInAccount account = data == null ? null
                : (GoogleSignInAccount) data.getParcelableExtra("googleSignInAccount");
        if (resultCode == RESULT_OK && account != null) {
            // Passes signInOptions, which is null unless setupSignIn ran first.
            zbn.zbc(this).zbe(signInOptions, account);
            signedInAccount = account;
            onGoogleSignIn(account);
        } else {
            onSignInFailed();
        }
    }

    /**
     * Does nothing here; a subclass can override this and onSignInFailed to react to the outcome.
     */
    protected void onGoogleSignIn(GoogleSignInAccount account) {
    }

    protected void onSignInFailed() {
    }
    // endregion

    // region Play Games
    protected void setupPlayGames() {
        leaderboardsClient = PlayGames.getLeaderboardsClient(this);
    }

    protected void showLevels() {
        // Lazy creation lets a screen show the leaderboards without calling setupPlayGames itself.
        if (leaderboardsClient == null) setupPlayGames();
        startActivityForResult(leaderboardsClient.getAllLeaderboardsIntent(), RC_LEADERBOARD);
    }

    /**
     * Submits the total to the leaderboard when signed in.
     */
    protected void submitScore(int score) {
        // Drops the score without a word while no account is signed in.
        if (!isSignedIn()) return;
        if (leaderboardsClient == null) setupPlayGames();
        leaderboardsClient.submitScore(getString(R.string.leaderboard_id), score);
    }
    // endregion
}
