// Stand-in for the Play Games leaderboards client (not served): keeps the submitted scores in
// memory, and names the leaderboards screen by its action.
package com.google.android.gms.games;

import android.content.Intent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LeaderboardsClient {

    private static final Map<String, List<Long>> SUBMITTED = new HashMap<>();

    public Intent getAllLeaderboardsIntent() {
        return new Intent("com.google.android.gms.games.VIEW_LEADERBOARDS");
    }

    public void submitScore(String leaderboardId, long score) {
        synchronized (SUBMITTED) {
            SUBMITTED.computeIfAbsent(leaderboardId, k -> new ArrayList<>()).add(score);
        }
    }

    /**
     * The scores submitted to a leaderboard in this process, oldest first.
     */
    public static List<Long> getSubmittedScores(String leaderboardId) {
        synchronized (SUBMITTED) {
            return new ArrayList<>(SUBMITTED.getOrDefault(leaderboardId, new ArrayList<>()));
        }
    }
}
