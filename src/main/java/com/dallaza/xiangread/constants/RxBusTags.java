/*
 * Holds one tag string, matched by value between sender and subscriber.
 */
package com.dallaza.xiangread.constants;

/**
 * RxBus 标签
 */
public interface RxBusTags {

    String SCAN_MUSIC = "scan_music";

}
