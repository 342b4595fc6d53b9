/*
 * Holds a code, a message and one DataBean with three ints: signcon, signdays and goldcoin. Each
 * int defaults to 0, and the DataBean itself is null until set, so it has to be checked before
 * those counts are read.
 */
package com.dallaza.xiangread.bean;

public class ContinuousSignBean {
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
         * Kept apart from signdays, with no check here tying the two together.
         */
        private int signcon;
        private int signdays;
        private int goldcoin;

        public int getSigncon() {
            return signcon;
        }

        public void setSigncon(int signcon) {
            this.signcon = signcon;
        }

        public int getSigndays() {
            return signdays;
        }

        public void setSigndays(int signdays) {
            this.signdays = signdays;
        }

        public int getGoldcoin() {
            return goldcoin;
        }

        public void setGoldcoin(int goldcoin) {
            this.goldcoin = goldcoin;
        }
    }
}
