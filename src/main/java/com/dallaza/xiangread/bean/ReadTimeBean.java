/*
 * Holds a code, a message and one DataBean with three ints, maxstep, progress and scorestep, each
 * with a plain getter and setter.
 */
package com.dallaza.xiangread.bean;

public class ReadTimeBean {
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
         * The three ints are independent; nothing keeps progress within 0 to maxstep or relates
         * scorestep to either, so progress above maxstep, such as 12 with maxstep 10, is stored as
         * given.
         */
        private int maxstep;
        private int progress;
        private int scorestep;

        public int getMaxstep() {
            return maxstep;
        }

        public void setMaxstep(int maxstep) {
            this.maxstep = maxstep;
        }

        public int getProgress() {
            return progress;
        }

        public void setProgress(int progress) {
            this.progress = progress;
        }

        public int getScorestep() {
            return scorestep;
        }

        public void setScorestep(int scorestep) {
            this.scorestep = scorestep;
        }
    }
}
