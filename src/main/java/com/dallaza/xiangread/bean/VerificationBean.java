/*
 * Holds a code, a message and a data object with one int vercode.
 */
package com.dallaza.xiangread.bean;

public class VerificationBean {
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
         * As an int it keeps no leading zeros: a code written 0123 is held as 123, and a value
         * never set reads as 0.
         */
        private int vercode;

        public int getVercode() {
            return vercode;
        }

        public void setVercode(int vercode) {
            this.vercode = vercode;
        }
    }
}
