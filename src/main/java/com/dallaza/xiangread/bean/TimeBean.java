/*
 * Holds a code, a message and curdate, a date kept as an unparsed String. Unlike most beans here,
 * it has no nested data type.
 */
package com.dallaza.xiangread.bean;

public class TimeBean {
    private int code;
    private String msg;
    private String curdate;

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

    public String getCurdate() {
        return curdate;
    }

    public void setCurdate(String curdate) {
        this.curdate = curdate;
    }
}
