/*
 * Holds a response with a list of audiobook rows, each with a book id, title, anchor name and
 * picture. The list is stored and returned by reference with no copying, so changes a caller makes
 * to it show up in the bean.
 */
package com.dallaza.xiangread.bean;

import java.util.List;

public class TingShuCaiXiHuanBean {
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

    /**
     * Has the same four fields as TingShuShouYeBean.DataBean.CatbookBean but is its own type, so a
     * row of one cannot be passed where the other is expected.
     */
    public static class DataBean {
        private int bookid;
        private String title;
        private String anchorname;
        private String pic;

        public int getBookid() {
            return bookid;
        }

        public void setBookid(int bookid) {
            this.bookid = bookid;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getAnchorname() {
            return anchorname;
        }

        public void setAnchorname(String anchorname) {
            this.anchorname = anchorname;
        }

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }
    }
}
