package com.dallaza.xiangread.service;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.PowerManager;
import android.text.TextUtils;
import android.util.Log;

import com.dallaza.xiangread.App;
import com.dallaza.xiangread.enums.PlayModeEnum;
import com.dallaza.xiangread.model.Music;
import com.dallaza.xiangread.model.gen.MusicDao;
import com.dallaza.xiangread.model.local.DaoDbHelper;
import com.dallaza.xiangread.storage.preference.Preferences;
import com.dallaza.xiangread.utils.PlayEvent;
import com.dallaza.xiangread.utils.SharedPreUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * The audiobook player: one {@link MediaPlayer} and the play queue of {@link Music}, which is kept
 * in step with the MUSIC table. It works whether or not {@link PlayService} runs; it takes its
 * context from {@link App#getContext()} on first use (and again if the Application changes).
 *
 * <p>Listener callbacks and the {@link PlayEvent}s on the default EventBus are delivered on the
 * main thread (synchronously when the call is made on the main thread).
 *
 * <p>The resume point is written to {@link SharedPreUtils} as decimal strings:
 * {@value #KEY_BOOK_ID}, {@value #KEY_CHAPTER_ID} and {@value #KEY_PLAY_TIME} (ms).
 */
public class AudioPlayer {

    private static final String TAG = "AudioPlayer";

    public static final String KEY_BOOK_ID = "play_bookid";
    public static final String KEY_CHAPTER_ID = "play_chaper_id";
    public static final String KEY_PLAY_TIME = "Play_time";

    private static final int STATE_IDLE = 0;
    private static final int STATE_PREPARING = 1;
    private static final int STATE_PLAYING = 2;
    private static final int STATE_PAUSE = 3;

    private static final long TIME_UPDATE = 300L;
    /** Step of {@link #forWard()} and {@link #backWard()}, in ms. */
    public static final int SKIP_MS = 15000;

    private Context context;
    private Context appContext;
    private Handler handler = new Handler(Looper.getMainLooper());
    private MediaPlayer mediaPlayer;
    private final List<Music> musicList = new ArrayList<>();
    private final List<OnPlayerEventListener> listeners = new ArrayList<>();
    private final Random random = new Random();
    private int state = STATE_IDLE;
    /** Index of the current track; kept valid against external changes by {@link #currentIndex()}. */
    private int position;
    /** Chapter id of the current track, or -1. */
    private long currentId = -1;
    private float speed = 1.0f;

    private AudioPlayer() {
    }

    private static class SingletonHolder {
        private static final AudioPlayer INSTANCE = new AudioPlayer();
    }

    public static AudioPlayer get() {
        AudioPlayer player = SingletonHolder.INSTANCE;
        Context app = App.getContext();
        if (app != null && app != player.appContext) {
            player.init(app);
        }
        return player;
    }

    /** Binds the player to the application and loads the queue saved in the database. */
    public synchronized void init(Context ctx) {
        handler.removeCallbacksAndMessages(null);
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        appContext = ctx;
        context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
        handler = new Handler(Looper.getMainLooper());
        state = STATE_IDLE;
        listeners.clear();
        musicList.clear();
        try {
            musicList.addAll(dao().loadAll());
        } catch (RuntimeException e) {
            Log.w(TAG, "loading the play queue failed", e);
        }
        position = 0;
        currentId = -1;
        long savedId = Preferences.getCurrentSongId();
        int index = indexOf(savedId);
        if (index >= 0) {
            position = index;
            currentId = savedId;
        }
    }

    // ---------------------------------------------------------------- queue

    /** The live play queue; callers may clear it directly. */
    public List<Music> getMusicList() {
        return musicList;
    }

    /** Queues the track (replacing a queued one with the same id) without playing, and saves it. */
    public void addPlay(Music music) {
        if (music == null) {
            return;
        }
        int index = indexOf(music.getId());
        if (index >= 0) {
            musicList.set(index, music);
        } else {
            musicList.add(music);
        }
        save(music);
    }

    /**
     * Plays the queued track with the same id, or queues the track and plays it. When that track
     * is already loaded it goes on (a paused one resumes) instead of starting over.
     */
    public void addAndPlay(Music music) {
        if (music == null) {
            return;
        }
        int index = indexOf(music.getId());
        if (index < 0) {
            musicList.add(music);
            index = musicList.size() - 1;
        } else {
            musicList.set(index, music);
        }
        save(music);
        if (music.getId() == currentId && !isIdle()) {
            position = index;
            startPlayer();
        } else {
            play(index);
        }
    }

    /** The current track, or null when the queue is empty. */
    public Music getPlayMusic() {
        int index = currentIndex();
        return index < 0 ? null : musicList.get(index);
    }

    // ---------------------------------------------------------------- playback

    public void play(int index) {
        if (musicList.isEmpty()) {
            return;
        }
        index = Math.max(0, Math.min(index, musicList.size() - 1));
        Music music = musicList.get(index);
        boolean hasAudio = !TextUtils.isEmpty(music.getPath());
        if (!hasAudio) {
            // An episode the server gave no audio (one the user may not hear yet): stop on it.
            stopPlayer();
        }
        position = index;
        currentId = music.getId();
        Preferences.saveCurrentSongId(currentId);
        writeResumePoint(music, 0);
        handler.removeCallbacks(publishRunnable);
        if (hasAudio) {
            try {
                MediaPlayer player = player();
                player.reset();
                player.setDataSource(music.getPath());
                player.prepareAsync();
                state = STATE_PREPARING;
            } catch (Exception e) {
                Log.w(TAG, "cannot play " + music.getPath(), e);
                boolean wasActive = state != STATE_IDLE;
                state = STATE_IDLE;
                if (wasActive) {
                    dispatch(OnPlayerEventListener::onPlayerPause);
                    postEvent(false);
                }
            }
        }
        final Music changed = music;
        dispatch(l -> l.onChange(changed));
    }

    /** Playing: pause. Paused: resume. Preparing: stop. Idle: play the current track. */
    public void playPause() {
        if (isPreparing()) {
            stopPlayer();
        } else if (isPlaying()) {
            pausePlayer();
        } else if (isPausing()) {
            startPlayer();
        } else {
            play(Math.max(currentIndex(), 0));
        }
    }

    /** Resumes a paused track. */
    public void startPlayer() {
        if (isPausing()) {
            start();
        }
    }

    private void start() {
        mediaPlayer.start();
        state = STATE_PLAYING;
        applySpeed();
        handler.removeCallbacks(publishRunnable);
        handler.post(publishRunnable);
        dispatch(OnPlayerEventListener::onPlayerStart);
        postEvent(true);
    }

    public void pausePlayer() {
        if (!isPlaying()) {
            return;
        }
        mediaPlayer.pause();
        state = STATE_PAUSE;
        handler.removeCallbacks(publishRunnable);
        Play_chapter();
        dispatch(OnPlayerEventListener::onPlayerPause);
        postEvent(false);
    }

    /** Stops playback; the queue and the current track stay. */
    public void stopPlayer() {
        if (state == STATE_IDLE) {
            return;
        }
        Play_chapter();
        mediaPlayer.reset();
        state = STATE_IDLE;
        handler.removeCallbacks(publishRunnable);
        dispatch(OnPlayerEventListener::onPlayerPause);
        postEvent(false);
    }

    /** Stops playback and frees the MediaPlayer; the next play creates a new one. */
    public void release() {
        stopPlayer();
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    public void next() {
        step(1);
    }

    public void prev() {
        step(-1);
    }

    /** Moves by the play mode: LOOP wraps, SHUFFLE picks at random, SINGLE replays. */
    private void step(int delta) {
        if (musicList.isEmpty()) {
            return;
        }
        int size = musicList.size();
        int index = Math.max(currentIndex(), 0);
        switch (PlayModeEnum.valueOf(Preferences.getPlayMode())) {
            case SHUFFLE:
                play(random.nextInt(size));
                break;
            case SINGLE:
                play(index);
                break;
            default:
                play((index + delta + size) % size);
                break;
        }
    }

    /** Seeks within the current track (only while playing or paused) and publishes the position. */
    public void seekTo(int msec) {
        if (!isPlaying() && !isPausing()) {
            return;
        }
        int duration = getDurationMs();
        msec = Math.max(0, duration > 0 ? Math.min(msec, duration) : msec);
        mediaPlayer.seekTo(msec);
        final int progress = msec;
        dispatch(l -> l.onPublish(progress));
    }

    public void forWard() {
        if (isPlaying() || isPausing()) {
            seekTo((int) getAudioPosition() + SKIP_MS);
        }
    }

    public void backWard() {
        if (isPlaying() || isPausing()) {
            seekTo((int) getAudioPosition() - SKIP_MS);
        }
    }

    /** Playback speed (1.0 normal); kept for later tracks, applied while playing. */
    public void setPlaySpeed(float speed) {
        if (speed <= 0f) {
            return;
        }
        this.speed = speed;
        if (isPlaying()) {
            applySpeed();
        }
    }

    public float getPlaySpeed() {
        return speed;
    }

    /** Saves the current book, chapter and position (ms) as the resume point. */
    public void Play_chapter() {
        Music music = getPlayMusic();
        if (music != null && (isPlaying() || isPausing()) && music.getId() == currentId) {
            writeResumePoint(music, getAudioPosition());
        }
    }

    // ---------------------------------------------------------------- state

    public boolean isPlaying() {
        return state == STATE_PLAYING;
    }

    public boolean isPausing() {
        return state == STATE_PAUSE;
    }

    public boolean isPreparing() {
        return state == STATE_PREPARING;
    }

    public boolean isIdle() {
        return state == STATE_IDLE;
    }

    /** Position in the current track in ms while playing or paused, else 0. */
    public long getAudioPosition() {
        if (isPlaying() || isPausing()) {
            return mediaPlayer.getCurrentPosition();
        }
        return 0;
    }

    public MediaPlayer getMediaPlayer() {
        return mediaPlayer;
    }

    public void addOnPlayEventListener(OnPlayerEventListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeOnPlayEventListener(OnPlayerEventListener listener) {
        listeners.remove(listener);
    }

    // ---------------------------------------------------------------- internals

    private MediaPlayer player() {
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setAudioAttributes(new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                    .build());
            try {
                mediaPlayer.setWakeMode(context, PowerManager.PARTIAL_WAKE_LOCK);
            } catch (RuntimeException e) {
                Log.w(TAG, "no wake lock", e);
            }
            mediaPlayer.setOnPreparedListener(mp -> {
                if (mp == mediaPlayer && isPreparing()) {
                    start();
                }
            });
            mediaPlayer.setOnCompletionListener(mp -> {
                if (mp == mediaPlayer && isPlaying()) {
                    next();
                }
            });
            mediaPlayer.setOnBufferingUpdateListener((mp, percent) -> {
                if (mp == mediaPlayer) {
                    dispatch(l -> l.onBufferingUpdate(percent));
                }
            });
            mediaPlayer.setOnErrorListener((mp, what, extra) -> {
                Log.w(TAG, "MediaPlayer error " + what + "/" + extra);
                if (mp == mediaPlayer && state != STATE_IDLE) {
                    mp.reset();
                    state = STATE_IDLE;
                    handler.removeCallbacks(publishRunnable);
                    dispatch(OnPlayerEventListener::onPlayerPause);
                    postEvent(false);
                }
                // Handled: no onCompletion follows, so an unreachable source does not skip on.
                return true;
            });
        }
        return mediaPlayer;
    }

    private final Runnable publishRunnable = new Runnable() {
        @Override
        public void run() {
            if (isPlaying()) {
                final int progress = mediaPlayer.getCurrentPosition();
                dispatch(l -> l.onPublish(progress));
                handler.postDelayed(this, TIME_UPDATE);
            }
        }
    };

    private void applySpeed() {
        if (Build.VERSION.SDK_INT < 23 || mediaPlayer == null) {
            return;
        }
        try {
            PlaybackParams params = mediaPlayer.getPlaybackParams();
            mediaPlayer.setPlaybackParams((params != null ? params : new PlaybackParams()).setSpeed(speed));
        } catch (RuntimeException e) {
            Log.w(TAG, "cannot set speed " + speed, e);
        }
    }

    private int getDurationMs() {
        int duration = mediaPlayer.getDuration();
        if (duration <= 0) {
            Music music = getPlayMusic();
            duration = music != null ? (int) music.getDuration() : 0;
        }
        return duration;
    }

    /** Index of the current track: found by id, else the last index clamped; -1 when empty. */
    private int currentIndex() {
        if (musicList.isEmpty()) {
            return -1;
        }
        if (position >= 0 && position < musicList.size()
                && musicList.get(position).getId() == currentId) {
            return position;
        }
        int index = indexOf(currentId);
        position = index >= 0 ? index : Math.max(0, Math.min(position, musicList.size() - 1));
        return position;
    }

    private int indexOf(long id) {
        for (int i = 0; i < musicList.size(); i++) {
            if (musicList.get(i).getId() == id) {
                return i;
            }
        }
        return -1;
    }

    private void writeResumePoint(Music music, long timeMs) {
        SharedPreUtils prefs = SharedPreUtils.getInstance();
        prefs.putString(KEY_BOOK_ID, String.valueOf(music.getBook_id()));
        prefs.putString(KEY_CHAPTER_ID, String.valueOf(music.getId()));
        prefs.putString(KEY_PLAY_TIME, String.valueOf(timeMs));
    }

    private static MusicDao dao() {
        return DaoDbHelper.getInstance().getSession().getMusicDao();
    }

    private static void save(Music music) {
        try {
            dao().insertOrReplace(music);
        } catch (RuntimeException e) {
            Log.w(TAG, "saving " + music + " failed", e);
        }
    }

    private interface Event {
        void send(OnPlayerEventListener listener);
    }

    /** Calls every listener on the main thread; at once when already on it. */
    private void dispatch(final Event event) {
        runOnMain(() -> {
            for (OnPlayerEventListener listener : new ArrayList<>(listeners)) {
                event.send(listener);
            }
        });
    }

    private void postEvent(final boolean playing) {
        runOnMain(() -> EventBus.getDefault().post(new PlayEvent(playing)));
    }

    private void runOnMain(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            handler.post(runnable);
        }
    }
}
