package app.storage;

import android.content.Context;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

import app.db.ProgressStore;
import app.db.SettingDb;

/**
 * Settings kept as SettingDb rows (key, value, type). The key is UNIQUE, so put updates the row
 * that exists. The database is opened by FlowManager.init when the app starts.
 */
public class GameStorage {
    private static final String TYPE_INT = "INT";
    private static final String GAME_NUMBER = "GAME_NUMBER";
    private static final String REMAINING_TIME = "REMAINING_TIME";
    private static final String PROGRESS = "PROGRESS";
    private static final String SCORE = "SCORE";
    private static final String SOUND = "SOUND";

    public GameStorage(Context context) {
    }

    // loads the query's first row into the model; false when there is none
    private static <T> boolean loadFirst(T model, Class<T> type, String sql, String... args) {
        try (FlowCursor cursor = FlowManager.db().query(sql, args)) {
            if (!cursor.moveToFirst())
                return false;
            FlowManager.adapter(type).loadFromCursor(cursor, model);
            return true;
        }
    }

    // the stored row of the key, or null
    private SettingDb find(String key) {
        SettingDb setting = new SettingDb();
        return loadFirst(setting, SettingDb.class, "SELECT * FROM `SettingDb` WHERE `key`=?", key) ? setting : null;
    }

    /** The stored value, null when unset. */
    public String get(String key) {
        SettingDb setting = find(key);
        return setting == null ? null : setting.getValue();
    }

    public void put(String key, String value, String type) {
        SettingDb setting = find(key);
        if (setting == null) {
            setting = new SettingDb();
            setting.setKey(key);
        }
        setting.setValue(value);
        setting.setType(type);
        setting.save();
    }

    /** The stored WordData row that counts the completed rounds, or a new one until it is saved. */
    public ProgressStore loadProgressStore() {
        ProgressStore progress = new ProgressStore();
        loadFirst(progress, ProgressStore.class, "SELECT * FROM `WordData` ORDER BY `id` LIMIT 1");
        return progress;
    }

    private int getInt(String key, int defaultValue) {
        String value = get(key);
        return value == null ? defaultValue : Integer.parseInt(value);
    }

    private void putInt(String key, int value) {
        put(key, String.valueOf(value), TYPE_INT);
    }

    public int getGameNumber() {
        return getInt(GAME_NUMBER, 1);
    }

    public void saveGameNumber(int gameNumber) {
        putInt(GAME_NUMBER, gameNumber);
    }

    public int getRemainingTime() {
        return getInt(REMAINING_TIME, 120);
    }

    public void saveRemainingTime(int seconds) {
        putInt(REMAINING_TIME, seconds);
    }

    public void setProgress(int progress) {
        putInt(PROGRESS, progress);
    }

    public int getScore() {
        return getInt(SCORE, 0);
    }

    public void saveScore(int score) {
        putInt(SCORE, score);
    }

    /** 1 = sound on (the default), 0 = off. */
    public int getSoundSetting() {
        return getInt(SOUND, 1);
    }

    public void setSoundSetting(int sound) {
        putInt(SOUND, sound);
    }
}
