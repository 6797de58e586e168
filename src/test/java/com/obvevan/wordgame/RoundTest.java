/*
 * Plays rounds from a fresh launcher start and checks them against the word file and GameStorage.
 * It covers the scrambled tiles, clue, game number and countdown, and the win dialog's score and
 * bonus along with the progress they leave stored. It also covers the lose dialog when time runs
 * out, moving on to the next word, the one-time help dialog, and the hand-off to the out-of-words
 * screen.
 */
package com.obvevan.wordgame;

import static com.obvevan.wordgame.Screens.play;
import static com.obvevan.wordgame.Screens.solve;
import static com.obvevan.wordgame.Screens.text;
import static com.obvevan.wordgame.Screens.tiles;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.view.View;
import android.widget.GridView;

import com.obvevan.wordgame.pages.OutOfWordsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import app.storage.GameStorage;
import util.RandomUtil;

/**
 * A round, played from the menu's Play button.
 */
@RunWith(RobolectricTestRunner.class)
public class RoundTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final GameStorage storage = new GameStorage(app);

    /** The word file's "word:clue" line at the stored position. */
    private String[] storedEntry() {
        int index = Integer.parseInt(storage.get("CURR_IDX"));
        String file = "words/word_" + storage.get("LAST_WORD_FILE_OPENED") + "_en";
        return RandomUtil.readAssetLines(app, file).get(index % 20).split(":");
    }

    /**
     * Sorting the letters makes two strings equal exactly when one is an anagram of the other.
     */
    private static String sorted(String s) {
        char[] letters = s.toCharArray();
        Arrays.sort(letters);
        return new String(letters);
    }

    @Test
    public void roundShowsScrambledWordClueNumberAndTimer() throws Exception {
        MainActivity main = play();
        String[] entry = storedEntry();
        String answer = entry[0].toUpperCase();
        assertEquals(answer, tiles(main).getAnswer());
        GridView grid = main.findViewById(R.id.dynamic_grid);
        assertEquals(answer.length(), grid.getNumColumns());
        StringBuilder shown = new StringBuilder();
        for (int i = 0; i < grid.getChildCount(); i++) shown.append(text(grid.getChildAt(i), R.id.item_title));
        // The tiles must differ from the answer yet hold the same letters, so the word is
        // scrambled but not altered.
        assertNotEquals(answer, shown.toString());
        assertEquals(sorted(answer), sorted(shown.toString()));
        View screen = main.getWindow().getDecorView();
        assertEquals(entry[1], text(screen, R.id.tvHintText));
        assertEquals(main.getString(R.string.game_nth, 1), text(screen, R.id.tvTextHeader));
        assertEquals("01 : 59", text(screen, R.id.tvTimer));
        // Screens.wait sleeps one real second, so the countdown follows wall-clock time.
        Screens.wait(1000);
        assertEquals("01 : 58", text(screen, R.id.tvTimer));
    }

    @Test
    public void solvingByDraggingWinsTheRound() throws Exception {
        MainActivity main = play();
        int index = Integer.parseInt(storage.get("CURR_IDX"));
        Dialog win = solve(main);
        assertEquals(main.getString(R.string.game_complete), text(win, R.id.tvInfoContent));
        // 11 is what calculateRoundScore gives for 119 seconds left, as RulesTest checks, and the
        // total starts from 0.
        assertEquals(main.getString(R.string.score_n, 11), text(win, R.id.tvInfoContent2));
        assertEquals(main.getString(R.string.score_total, 11), text(win, R.id.tvInfoContent3));
        assertEquals(main.getString(R.string.bonus_hint, 2), text(win, R.id.tvInfoContent4));
        assertEquals("2", text(main.getWindow().getDecorView(), R.id.tvHintCount));
        assertEquals(String.valueOf(index + 1), storage.get("CURR_IDX"));
        assertEquals(2, storage.getGameNumber());
        // Each win adds one to the progress store's use count, including a win in a later session.
        assertEquals(1, storage.loadProgressStore().getUseCount());
        solve(play());
        assertEquals(2, storage.loadProgressStore().getUseCount());
    }

    @Test
    public void timeUpShowsLoseDialogAndResetsTime() {
        // One second left makes the round time out as soon as it opens. The five-point penalty
        // then takes the score of 12 to a total of 7.
        storage.saveScore(12);
        storage.saveRemainingTime(1);
        MainActivity main = play();
        Dialog lose = Screens.infoDialog();
        assertEquals(main.getString(R.string.time_out), text(lose, R.id.tvInfoContent));
        assertEquals(main.getString(R.string.score_min_five), text(lose, R.id.tvInfoContent2));
        assertEquals(main.getString(R.string.score_total_s, "7"), text(lose, R.id.tvInfoContent3));
        assertEquals(120, storage.getRemainingTime());
    }

    @Test
    public void nextStartsTheNextWordAndMenuShowsNewTotal() throws Exception {
        MainActivity main = play();
        Dialog win = solve(main);
        win.findViewById(R.id.btnNextGame).performClick();
        View screen = main.getWindow().getDecorView();
        assertEquals(storedEntry()[1], text(screen, R.id.tvHintText));
        assertEquals(storedEntry()[0].toUpperCase(), tiles(main).getAnswer());
        assertEquals("01 : 59", text(screen, R.id.tvTimer));
        assertEquals(main.getString(R.string.game_nth, 2), text(screen, R.id.tvTextHeader));

        solve(main).findViewById(R.id.btnBackMM).performClick();
        assertTrue(main.isFinishing());
        // Pausing and resuming the menu makes it show the total after both wins.
        Screens.menu.pause().resume();
        assertEquals(main.getString(R.string.your_score, storage.getScore()),
                text(Screens.menu.get().getWindow().getDecorView(), R.id.tvScore));
        assertTrue(storage.getScore() > 11);
    }

    @Test
    public void helpShowsOnTheFirstGameOnly() {
        play();
        assertEquals(1, helpDialogs());
        play();
        assertEquals(1, helpDialogs());
    }

    /**
     * Counts shown dialogs that have an OK button; the help dialog is the one counted this way.
     */
    private static int helpDialogs() {
        int count = 0;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.findViewById(R.id.btnOK) != null) count++;
        }
        return count;
    }

    @Test
    public void runningOutOfWordsOpensOutOfWordsScreen() {
        // For each of these stored file numbers, play starts OutOfWordsActivity and finishes the
        // round screen.
        for (String file : new String[] {"6", "31"}) {
            storage.put("LAST_WORD_FILE_OPENED", file, "INT");
            MainActivity main = play();
            assertEquals(OutOfWordsActivity.class.getName(),
                    shadowOf(main).getNextStartedActivity().getComponent().getClassName());
            assertTrue(main.isFinishing());
        }
    }
}
