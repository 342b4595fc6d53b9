/*
 * Event object that wraps one download message string for its receivers.
 */
package com.dallaza.xiangread.event;

public class DownloadMessage {

    public String message;

    public DownloadMessage(String message) {
        this.message = message;
    }

}
