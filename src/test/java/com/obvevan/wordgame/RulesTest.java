/*
 * Tests the rules behind a round without the screens. WordProvider reads words through
 * ConfigReader and keeps its place in GameStorage. ScoreCalculator turns the time left into points
 * and stops a penalty at zero. WordGridAdapter decides from the tile order whether the word is
 * solved and reports that through a callback.
 */
package com.obvevan.wordgame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

import app.io.ConfigReader;
import app.storage.GameStorage;
import app.wordcache.WordProvider;
import scoring.ScoreCalculator;
import util.RandomUtil;

/**
 * The rules the round rests on: the word window, the score and the solved check.
 */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final GameStorage storage = new GameStorage(app);

    private String line(int file, int slot) {
        return RandomUtil.readAssetLines(app, "words/word_" + file + "_en").get(slot);
    }

    @Test
    public void wordsComeInAWindowOfTwentyThenFromTheNextFileKeptAcrossRestarts() {
        storage.put("CURR_IDX", "55", "INT");
        storage.put("MAX_IDX", "57", "INT");
        ConfigReader reader = new ConfigReader("words");
        WordProvider words = new WordProvider(app, storage, reader);
        assertEquals(line(1, 15), words.getWord());
        words.next();
        assertEquals(line(1, 16), words.getWord());
        words.next();
        assertEquals("2", storage.get("LAST_WORD_FILE_OPENED"));
        assertEquals(line(2, 17), words.getWord());
        assertEquals(line(2, 17), new WordProvider(app, storage, reader).getWord());
    }

    @Test
    public void aFileShorterThanTheSlotGivesAnEmptyWord() {
        // Index 45 is slot 5, but the stubbed file has only two lines, so getWord gives the empty
        // string.
        storage.put("CURR_IDX", "45", "INT");
        WordProvider words = new WordProvider(app, storage, new ConfigReader("words") {
            @Override
            public String readFile(Context context, String name) {
                return "ONE:first\nTWO:second\n";
            }
        });
        assertEquals("", words.getWord());
    }

    @Test
    public void scoreRules() {
        ScoreCalculator score = new ScoreCalculator();
        assertEquals(11, score.calculateRoundScore(119, 0));
        assertEquals(1, score.calculateRoundScore(5, 0));
        assertEquals(3, score.addScore(storage, 3));
        // The score starts at 0, so adding 3 gives 3, and a penalty of 5 stops at 0 rather than
        // -2.
        assertEquals(0, score.applyPenalty(storage, 5));
        assertEquals("0", score.formatTotal(storage));
    }

    @Test
    public void solvedByAnyOrderThatSpellsTheWordWithRepeatedLetters() {
        // Each item is the 1-based position in the answer of the letter on that tile. Solved means
        // the letters in tile order spell the answer, so the two N's (1, 4) and the two O's (2, 3)
        // may swap places, but starting with an O may not.
        assertTrue(solved("NOON", "4", "2", "3", "1"));
        assertTrue(solved("NOON", "1", "3", "2", "4"));
        assertFalse(solved("NOON", "2", "1", "3", "4"));
        assertFalse(solved("TOP", "3", "2", "1"));
    }

    @Test
    public void solvedIsReportedOnceEachTimeTheGridBecomesSolved() {
        int[] reports = {0};
        WordGridAdapter tiles = new WordGridAdapter(app, new ArrayList<>(Arrays.asList("1", "2", "3")), 3, "TOP",
                () -> reports[0]++);
        // Drawing every cell twice gives one report, so the callback fires when the grid becomes
        // solved and not on every redraw.
        for (int pass = 0; pass < 2; pass++)
            for (int i = 0; i < 3; i++) tiles.getView(i, null, null);
        assertEquals(1, reports[0]);
        // Swapping the first and last tiles breaks the word, and swapping them back makes it whole
        // again, which gives a second report.
        tiles.reorder(0, 2);
        tiles.getView(0, null, null);
        tiles.reorder(2, 0);
        tiles.getView(0, null, null);
        assertEquals(2, reports[0]);
    }

    /**
     * Builds an adapter with one column per tile and an empty callback, then asks whether that
     * order spells the answer.
     */
    private boolean solved(String answer, String... order) {
        return new WordGridAdapter(app, new ArrayList<>(Arrays.asList(order)), order.length, answer, () -> { })
                .isSolved();
    }
}
