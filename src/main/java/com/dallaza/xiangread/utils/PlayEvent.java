package com.dallaza.xiangread.utils;

/**
 * Posted on the default EventBus by the audio player when playback starts (true) or pauses
 * (false); PlayActivity updates its play button from it.
 */
public class PlayEvent {

    private boolean play_true;

    public PlayEvent(boolean play_true) {
        this.play_true = play_true;
    }

    public boolean isPlay_true() {
        return play_true;
    }
}
