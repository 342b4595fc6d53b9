package com.dallaza.xiangread.service;

import com.dallaza.xiangread.model.Music;

/**
 * Callbacks of {@link AudioPlayer}. All of them are delivered on the main thread.
 */
public interface OnPlayerEventListener {

    /** The current track changed (a new track is being prepared). */
    void onChange(Music music);

    /** Playback started or resumed. */
    void onPlayerStart();

    /** Playback paused or stopped. */
    void onPlayerPause();

    /** The position in the current track, in ms; about every 300 ms while playing, and on seeks. */
    void onPublish(int progress);

    /** How much of the current stream is buffered, in percent (0..100). */
    void onBufferingUpdate(int percent);
}
