/*
 * Holds a code, a message and a list of DataBean entries, each with an int id, Strings for title,
 * img, price and flag, and an int kuang. All access is through plain getters and setters that
 * neither copy nor check values.
 */
package com.dallaza.xiangread.bean;

import java.util.List;

public class LiWuBean {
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
        private int id;
        private String title;
        private String img;
        /**
         * price is a String, so any arithmetic on it needs parsing first, and an unset price reads
         * as null rather than 0.
         */
        private String price;
        /**
         * flag is a String while kuang is an int; an unset flag is null and an unset kuang is 0.
         */
        private String flag;
        private int kuang;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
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
