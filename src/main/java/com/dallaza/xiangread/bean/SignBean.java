/*
 * Holds a response with a code, a message and one data object whose only field is goldcoin.
 */
package com.dallaza.xiangread.bean;

public class SignBean {
    private int code;
    private String msg;
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Kept as a String rather than a number, so a caller must convert it before doing
         * arithmetic, and it is null if never set.
         */
        private String goldcoin;

        public String getGoldcoin() {
            return goldcoin;
        }

        public void setGoldcoin(String goldcoin) {
            this.goldcoin = goldcoin;
        }
    }
}
