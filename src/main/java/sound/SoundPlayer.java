package sound;

import android.content.Context;
import android.media.SoundPool;
import android.util.SparseIntArray;

/**
 * Plays the short raw sounds of the app; a sound is loaded on its first play and played once
 * loaded. Nothing plays while muted.
 */
public class SoundPlayer implements SoundPool.OnLoadCompleteListener {

    private static SoundPlayer instance;

    private final Context context;
    private final SoundPool soundPool = new SoundPool.Builder().setMaxStreams(4).build();
    // raw resource id -> loaded sound id
    private final SparseIntArray soundIds = new SparseIntArray();
    private boolean muted;

    private SoundPlayer(Context context) {
        this.context = context;
        soundPool.setOnLoadCompleteListener(this);
    }

    public static synchronized SoundPlayer getInstance(Context context) {
        if (instance == null) {
            instance = new SoundPlayer(context.getApplicationContext());
        }
        return instance;
    }

    public void play(int rawId) {
        if (muted) return;
        int soundId = soundIds.get(rawId);
        if (soundId == 0) {
            soundIds.put(rawId, soundPool.load(context, rawId, 1));
        } else {
            soundPool.play(soundId, 1f, 1f, 1, 0, 1f);
        }
    }

    @Override
    public void onLoadComplete(SoundPool pool, int soundId, int status) {
        if (status == 0 && !muted) {
            pool.play(soundId, 1f, 1f, 1, 0, 1f);
        }
    }

    public void setMuted(boolean muted) {
        this.muted = muted;
    }
}
