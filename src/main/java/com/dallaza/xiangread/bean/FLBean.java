/*
 * Holds a code, a message and one DataBean grouping three lists, all, male and female, each made
 * of catid and catname pairs. AllBean, MaleBean and FemaleBean have identical fields but are
 * separate types, so a list of one cannot be assigned to another, and code that handles all three
 * has to repeat itself or copy between them.
 */
package com.dallaza.xiangread.bean;

import java.util.List;

public class FLBean {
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
         * Each of the three lists is set and read on its own; nothing keeps all equal to the union
         * of male and female.
         */
        private List<AllBean> all;
        private List<MaleBean> male;
        private List<FemaleBean> female;

        public List<AllBean> getAll() {
            return all;
        }

        public void setAll(List<AllBean> all) {
            this.all = all;
        }

        public List<MaleBean> getMale() {
            return male;
        }

        public void setMale(List<MaleBean> male) {
            this.male = male;
        }

        public List<FemaleBean> getFemale() {
            return female;
        }

        public void setFemale(List<FemaleBean> female) {
            this.female = female;
        }

        public static class AllBean {
            /**
             * Defaults to 0 when unset; the same holds for catid in MaleBean and FemaleBean.
             */
            private int catid;
            private String catname;

            public int getCatid() {
                return catid;
            }

            public void setCatid(int catid) {
                this.catid = catid;
            }

            public String getCatname() {
                return catname;
            }

            public void setCatname(String catname) {
                this.catname = catname;
            }
        }

        /**
         * Same shape as AllBean yet a distinct class, so an AllBean cannot be placed in this list.
         */
        public static class MaleBean {
            private int catid;
            private String catname;

            public int getCatid() {
                return catid;
            }

            public void setCatid(int catid) {
                this.catid = catid;
            }

            public String getCatname() {
                return catname;
            }

            public void setCatname(String catname) {
                this.catname = catname;
            }
        }

        public static class FemaleBean {
            private int catid;
            private String catname;

            public int getCatid() {
                return catid;
            }

            public void setCatid(int catid) {
                this.catid = catid;
            }

            public String getCatname() {
                return catname;
            }

            public void setCatname(String catname) {
                this.catname = catname;
            }
        }
    }
}
