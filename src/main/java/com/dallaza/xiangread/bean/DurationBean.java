/*
 * Holds a code, a message and one DataBean with a double readtime, an int goldcoin and three
 * strings: timeaxis, goldcoinaxis and getaxis. Each axis value is a single string, so any
 * structure inside it is read by callers, and nothing here checks that the three agree with each
 * other.
 */
package com.dallaza.xiangread.bean;

public class DurationBean {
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
         * A double, so it can hold fractions such as 1.5, while goldcoin below is a whole int.
         */
        private double readtime;
        private int goldcoin;
        private String timeaxis;
        private String goldcoinaxis;
        private String getaxis;

        public double getReadtime() {
            return readtime;
        }

        public void setReadtime(double readtime) {
            this.readtime = readtime;
        }

        public int getGoldcoin() {
            return goldcoin;
        }

        public void setGoldcoin(int goldcoin) {
            this.goldcoin = goldcoin;
        }

        public String getTimeaxis() {
            return timeaxis;
        }

        public void setTimeaxis(String timeaxis) {
            this.timeaxis = timeaxis;
        }

        public String getGoldcoinaxis() {
            return goldcoinaxis;
        }

        public void setGoldcoinaxis(String goldcoinaxis) {
            this.goldcoinaxis = goldcoinaxis;
        }

        public String getGetaxis() {
            return getaxis;
        }

        public void setGetaxis(String getaxis) {
            this.getaxis = getaxis;
        }
    }
}
