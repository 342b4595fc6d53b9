package com.dallaza.xiangread.enums;

/**
 * Audiobook play mode, stored as its int value.
 */
public enum PlayModeEnum {
    //列表循环
    LOOP(0),
    //随机播放
    SHUFFLE(1),
    //单曲循环
    SINGLE(2);

    private final int value;

    PlayModeEnum(int value) {
        this.value = value;
    }

    /** The mode stored as the given value; LOOP for any unknown value. */
    public static PlayModeEnum valueOf(int value) {
        for (PlayModeEnum mode : values()) {
            if (mode.value == value) {
                return mode;
            }
        }
        return LOOP;
    }

    public int value() {
        return value;
    }
}
