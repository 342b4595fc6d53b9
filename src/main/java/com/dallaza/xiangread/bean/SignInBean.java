/*
 * Holds a response whose data object carries sign-in counters as ints and two text fields. Each
 * getter returns what was last set: 0 for an int never set, and null for a String or for data
 * itself. So getData().getSigncon() throws NullPointerException when data was never filled.
 */
package com.dallaza.xiangread.bean;

public class SignInBean {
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
        private int signcon;
        private int signsum;
        /**
         * Unlike goldcoin in SignBean, this is an int, so the two coin values are read with
         * different types.
         */
        private int goldcoins;
        /**
         * An int, not a boolean, and no setter restricts it, so any int value can arrive here.
         */
        private int issign;
        private String signreward;
        private String signstr;

        public int getSigncon() {
            return signcon;
        }

        public void setSigncon(int signcon) {
            this.signcon = signcon;
        }

        public int getSignsum() {
            return signsum;
        }

        public void setSignsum(int signsum) {
            this.signsum = signsum;
        }

        public int getGoldcoins() {
            return goldcoins;
        }

        public void setGoldcoins(int goldcoins) {
            this.goldcoins = goldcoins;
        }

        public int getIssign() {
            return issign;
        }

        public void setIssign(int issign) {
            this.issign = issign;
        }

        public String getSignreward() {
            return signreward;
        }

        public void setSignreward(String signreward) {
            this.signreward = signreward;
        }

        public String getSignstr() {
            return signstr;
        }

        public void setSignstr(String signstr) {
            this.signstr = signstr;
        }
    }
}
