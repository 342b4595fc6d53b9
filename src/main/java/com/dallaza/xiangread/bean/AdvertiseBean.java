/*
 * Holds a numeric code, a message and a list of entries, each entry carrying four strings: advid,
 * title, pic and url. Every field keeps its default (0 or null) until a setter runs, and each
 * getter returns the stored reference unchanged.
 */
package com.dallaza.xiangread.bean;

import java.util.List;

public class AdvertiseBean {
    private int code;
    private String msg;
    /**
     * Stays null until setData is called, so code that iterates it has to check for null first.
     */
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
        private String advid;
        private String title;
        private String pic;
        private String url;

        public String getAdvid() {
            return advid;
        }

        public void setAdvid(String advid) {
            this.advid = advid;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
