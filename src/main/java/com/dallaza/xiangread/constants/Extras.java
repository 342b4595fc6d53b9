/*
 * Shared string keys; writer and reader must use the same constant.
 */
package com.dallaza.xiangread.constants;

public interface Extras {

    String EXTRA_NOTIFICATION = "com.dallaza.xiangread.notification";
    String MUSIC = "music";
    String MUSIC_LIST_TYPE = "music_list_type";
    String TING_UID = "ting_uid";

}
