/*
 * Holds an int code, a String msg and an int flag; flag is read and written like the other two and
 * starts at 0.
 */
package com.dallaza.xiangread.bean;

public class LotteryBean {
    private int code;
    private String msg;
    private int flag;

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

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }
}
