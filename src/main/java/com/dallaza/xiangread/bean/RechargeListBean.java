/*
 * Holds a code, a message and a list of DataBean entries, each with ints id, nummoney and
 * numpresent, Strings vc2prdname, vc2info and flag, and an int kuang. Accessors store and return
 * values unchanged.
 */
package com.dallaza.xiangread.bean;

import java.util.List;

public class RechargeListBean {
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
        // Stores the list reference without copying; getData is null until this runs.
        this.data = data;
    }

    public static class DataBean {
        private int id;
        /**
         * nummoney and numpresent are separate ints and no sum is kept; a total must be computed
         * by the caller, for example 30 and 5 give 35.
         */
        private int nummoney;
        private String vc2prdname;
        private int numpresent;
        private String vc2info;
        /**
         * flag is a String and kuang an int, the same pair and types as in LiWuBean.DataBean.
         */
        private String flag;
        private int kuang;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getNummoney() {
            return nummoney;
        }

        public void setNummoney(int nummoney) {
            this.nummoney = nummoney;
        }

        public String getVc2prdname() {
            return vc2prdname;
        }

        public void setVc2prdname(String vc2prdname) {
            this.vc2prdname = vc2prdname;
        }

        public int getNumpresent() {
            return numpresent;
        }

        public void setNumpresent(int numpresent) {
            this.numpresent = numpresent;
        }

        public String getVc2info() {
            return vc2info;
        }

        public void setVc2info(String vc2info) {
            this.vc2info = vc2info;
        }

        public String getFlag() {
            return flag;
        }

        public void setFlag(String flag) {
            this.flag = flag;
        }

        public int getKuang() {
            return kuang;
        }

        public void setKuang(int kuang) {
            this.kuang = kuang;
        }
    }
}
