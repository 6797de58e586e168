package scoring;

import app.storage.GameStorage;

/**
 * The score rules: a solved round earns a point for every 10 seconds left (at least one), and the
 * total, kept in GameStorage, never drops below zero.
 */
public class ScoreCalculator {

    public int calculateRoundScore(int remainingSeconds, int extraPoints) {
        return Math.max(1, remainingSeconds / 10) + extraPoints;
    }

    /**
     * Adds the points to the stored total and returns the new total.
     */
    public int addScore(GameStorage storage, int points) {
        int total = Math.max(0, storage.getScore() + points);
        storage.saveScore(total);
        return total;
    }

    public int applyPenalty(GameStorage storage, int points) {
        return addScore(storage, -points);
    }

    public String formatTotal(GameStorage storage) {
        return String.valueOf(storage.getScore());
    }
}
