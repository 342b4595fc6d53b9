/*
 * Holds a code, a message and one DataBean with two independent lists: PrizeinfoBean entries with
 * an int id, a prizename and an int pr, and DrawinfoBean entries with a prizetime and a prizename.
 * The lists are not linked by id; the only field the two entry types share is the String
 * prizename. All members are plain accessors with no checks.
 */
package com.dallaza.xiangread.bean;

import java.util.List;

public class RotaryBean {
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
        private List<PrizeinfoBean> prizeinfo;
        /**
         * Each list is stored by reference and stays null until its own setter runs, independently
         * of the other.
         */
        private List<DrawinfoBean> drawinfo;

        public List<PrizeinfoBean> getPrizeinfo() {
            return prizeinfo;
        }

        public void setPrizeinfo(List<PrizeinfoBean> prizeinfo) {
            this.prizeinfo = prizeinfo;
        }

        public List<DrawinfoBean> getDrawinfo() {
            return drawinfo;
        }

        public void setDrawinfo(List<DrawinfoBean> drawinfo) {
            this.drawinfo = drawinfo;
        }

        public static class PrizeinfoBean {
            private int id;
            private String prizename;
            /**
             * pr is a plain int with no range check, and nothing here sums or normalizes the pr
             * values across entries.
             */
            private int pr;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getPrizename() {
                return prizename;
            }

            public void setPrizename(String prizename) {
                this.prizename = prizename;
            }

            public int getPr() {
                return pr;
            }

            public void setPr(int pr) {
                this.pr = pr;
            }
        }

        public static class DrawinfoBean {
            /**
             * prizetime is a String and is not parsed here.
             */
            private String prizetime;
            private String prizename;

            public String getPrizetime() {
                return prizetime;
            }

            public void setPrizetime(String prizetime) {
                this.prizetime = prizetime;
            }

            public String getPrizename() {
                return prizename;
            }

            public void setPrizename(String prizename) {
                this.prizename = prizename;
            }
        }
    }
}
