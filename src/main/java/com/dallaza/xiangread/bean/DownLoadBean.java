/*
 * Holds a status code, a message and one DataBean; the DataBean fields have getters but no
 * setters, so only code in DownLoadBean itself or reflection can fill them.
 */
package com.dallaza.xiangread.bean;

/** GET /v1/getupdateinfo: {code, msg, data:{update, versioncode, versionname, content, url}}. */
public class DownLoadBean {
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
         * An int flag; no set of allowed values is enforced here.
         */
        private int update;
        /**
         * Held as a long, so values beyond the int range fit.
         */
        private long versioncode;
        private String versionname;
        private String content;
        private String url;

        public int getUpdate() {
            return update;
        }

        public long getVersioncode() {
            return versioncode;
        }

        public String getVersionname() {
            return versionname;
        }

        public String getContent() {
            return content;
        }

        public String getUrl() {
            return url;
        }
    }
}
