/*
 * Holds a code, a message and a list of entries, each with title, coin and time strings. Because
 * coin is text, summing coins needs parsing by the caller, and a null or non-numeric coin has to
 * be dealt with there.
 */
package com.dallaza.xiangread.bean;

import java.util.List;

public class GoldGetBean {
    private int code;
    private String msg;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String title;
        /**
         * A String, unlike the int goldcoin fields elsewhere, so its value cannot be used in
         * arithmetic as stored.
         */
        private String coin;
        private String time;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getCoin() {
            return coin;
        }

        public void setCoin(String coin) {
            this.coin = coin;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }
    }
}
