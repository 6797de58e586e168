/*
 * Checks under Robolectric how the menu and the round use Play Games sign-in. Signed out, the
 * Level button should start SignInHubActivity for a result, and an OK result that carries an
 * account must sign the menu in and keep that account in zbn. Signed in, the same button opens the
 * leaderboards screen instead. keepAccount writes to zbn as if an earlier session had signed in,
 * and a resume is expected to sign in silently from that alone.
 */
package com.obvevan.wordgame;

import static com.obvevan.wordgame.Screens.play;
import static com.obvevan.wordgame.Screens.solve;
import static com.obvevan.wordgame.Screens.startMenu;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;
import com.google.android.gms.auth.api.signin.internal.zbn;
import com.google.android.gms.games.LeaderboardsClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.List;

import app.storage.GameStorage;

/**
 * Sign-in and the leaderboard, from the menu's Level button and the round.
 */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The id "7" is what levelButtonSignsInWhenSignedOut reads back from zbn to prove the account
     * was kept.
     */
    private final GoogleSignInAccount account = new GoogleSignInAccount("7", "player@example.com", "Player");

    private void keepAccount() {
        // zbe ignores the options and saves the account to SharedPreferences, so a later zba call
        // returns it.
        zbn.zbc(app).zbe(GoogleSignInOptions.DEFAULT_GAMES_SIGN_IN, account);
    }

    @Test
    public void levelButtonSignsInWhenSignedOut() {
        MenuActivity menu = startMenu();
        menu.findViewById(R.id.btnLevel).performClick();
        // Robolectric only records the launch, so the request is answered by hand below;
        // SignInHubActivity, if it ran, would only answer RESULT_CANCELED.
        ShadowActivity.IntentForResult request = shadowOf(menu).getNextStartedActivityForResult();
        assertEquals(SignInHubActivity.class.getName(), request.intent.getComponent().getClassName());
        shadowOf(menu).receiveResult(request.intent, Activity.RESULT_OK,
                new Intent().putExtra("googleSignInAccount", account));
        assertTrue(menu.isSignedIn());
        assertEquals("7", zbn.zbc(app).zba().getId());
    }

    @Test
    public void levelButtonOpensLeaderboardsWhenSignedIn() {
        keepAccount();
        MenuActivity menu = startMenu();
        menu.findViewById(R.id.btnLevel).performClick();
        assertEquals("com.google.android.gms.games.VIEW_LEADERBOARDS",
                shadowOf(menu).getNextStartedActivityForResult().intent.getAction());
    }

    @Test
    public void everyResumeSignsInSilentlyWithTheKeptAccountOnly() {
        MainActivity main = play();
        MenuActivity menu = Screens.menu.get();
        // Drops launches recorded while play() set the screens up, so the null check below sees
        // only what the resumes start.
        shadowOf(app).clearNextStartedActivities();
        Screens.screen.pause().resume();
        Screens.menu.pause().resume();
        assertFalse(menu.isSignedIn());
        assertFalse(main.isSignedIn());
        // With no kept account, a resume must not open an interactive sign-in screen.
        assertNull(shadowOf(app).getNextStartedActivity());

        keepAccount();
        Screens.screen.pause().resume();
        Screens.menu.pause().resume();
        assertTrue(main.isSignedIn());
        assertTrue(menu.isSignedIn());
    }

    @Test
    public void totalsAreSubmittedOnlyWhenSignedIn() throws Exception {
        GameStorage storage = new GameStorage(app);
        String board = app.getString(R.string.leaderboard_id);
        // The static score map is never cleared, so this test counts from whatever earlier tests
        // submitted.
        int before = LeaderboardsClient.getSubmittedScores(board).size();
        solve(play());
        assertEquals(before, LeaderboardsClient.getSubmittedScores(board).size());

        keepAccount();
        MainActivity main = play();
        solve(main);
        List<Long> submitted = LeaderboardsClient.getSubmittedScores(board);
        assertEquals(before + 1, submitted.size());
        assertEquals(storage.getScore(), submitted.get(before).intValue());

        storage.saveRemainingTime(1);
        Screens.infoDialog().findViewById(R.id.btnNextGame).performClick();
        // getSubmittedScores returns a copy, so the list is fetched again after the click.
        submitted = LeaderboardsClient.getSubmittedScores(board);
        assertEquals(before + 2, submitted.size());
        assertEquals(storage.getScore(), submitted.get(before + 1).intValue());
    }
}
