/*
 * Holds a code, a message and a list of DataBean entries, each with six String values about a
 * book. No method computes anything; every getter hands back what its setter stored, or null
 * before that.
 */
package com.dallaza.xiangread.bean;

import java.util.List;

public class LianGengBean {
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
        /**
         * Unlike the int bookid in HuanYiPiBean and the other book entry types, bookid here is a
         * String, so comparing ids across these types needs a conversion, and an unset id is null,
         * not 0.
         */
        private String bookid;
        /**
         * The name sits in title rather than bookname, and the longer text in details rather than
         * briefintro, so code shared with the other book entry types must map these fields.
         */
        private String title;
        private String author;
        private String pic;
        private String keyword;
        private String details;

        public String getBookid() {
            return bookid;
        }

        public void setBookid(String bookid) {
            this.bookid = bookid;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getAuthor() {
            return author;
        }

        public void setAuthor(String author) {
            this.author = author;
        }

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public String getKeyword() {
            return keyword;
        }

        public void setKeyword(String keyword) {
            this.keyword = keyword;
        }

        public String getDetails() {
            return details;
        }

        public void setDetails(String details) {
            this.details = details;
        }
    }
}
