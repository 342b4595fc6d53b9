package com.dallaza.xiangread.storage.preference;

import android.content.Context;
import android.content.SharedPreferences;

import com.dallaza.xiangread.App;
import com.dallaza.xiangread.enums.PlayModeEnum;

/**
 * Audio player settings: the play mode and the song last played. Given its context by
 * AppCache.init; before that it falls back to {@link App#getContext()}.
 */
public class Preferences {

    private static final String PREF_NAME = "play_preferences";
    private static final String PLAY_MODE = "play_mode";
    private static final String CURRENT_SONG_ID = "current_song_id";

    private static Context sContext;

    private Preferences() {
    }

    public static void init(Context context) {
        sContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /** The stored {@link PlayModeEnum#value()}; LOOP's value when none is stored. */
    public static int getPlayMode() {
        return getPreferences().getInt(PLAY_MODE, PlayModeEnum.LOOP.value());
    }

    public static void savePlayMode(int mode) {
        getPreferences().edit().putInt(PLAY_MODE, mode).apply();
    }

    /** Id of the song last played, or -1 when none. */
    public static long getCurrentSongId() {
        return getPreferences().getLong(CURRENT_SONG_ID, -1L);
    }

    public static void saveCurrentSongId(long id) {
        getPreferences().edit().putLong(CURRENT_SONG_ID, id).apply();
    }

    private static SharedPreferences getPreferences() {
        Context context = sContext != null ? sContext : App.getContext();
        if (context == null) {
            throw new IllegalStateException("Preferences used before App.onCreate");
        }
        return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }
}
