/*
 * Holds a code, a message and a list of entries, each made of an int bookid, a bookname and a pic
 * string. The getters return the stored values directly, so an unset list reads as null and an
 * unset bookid as 0.
 */
package com.dallaza.xiangread.bean;

import java.util.List;

public class BookShelfTuiJianBean {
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
        // Stores the given list reference without copying, so later edits to that list are seen
        // through getData.
        this.data = data;
    }

    public static class DataBean {
        private int bookid;
        private String bookname;
        private String pic;

        public int getBookid() {
            return bookid;
        }

        public void setBookid(int bookid) {
            this.bookid = bookid;
        }

        public String getBookname() {
            return bookname;
        }

        public void setBookname(String bookname) {
            this.bookname = bookname;
        }

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }
    }
}
