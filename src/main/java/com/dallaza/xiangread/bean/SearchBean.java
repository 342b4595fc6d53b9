/*
 * Holds one search response: an int code, a message and a list of result rows, each row a book's
 * id, title, author, picture, brief intro and tags. The accessors only store and return values and
 * check or copy nothing. SearchTuiJianBean extends this class without adding fields, so any change
 * here changes that shape too.
 */
package com.dallaza.xiangread.bean;

import java.util.List;

public class SearchBean {
    private int code;
    private String msg;
    /**
     * The same list reference is stored and returned, so a caller that edits the returned list
     * edits this bean's data. It is null until set, and an empty list simply gives no rows.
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
        private int bookid;
        private String title;
        private String author;
        private String pic;
        private String briefintro;
        /**
         * A single String rather than a list, so splitting it into separate tags is up to the
         * caller.
         */
        private String tags;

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

        public String getBriefintro() {
            return briefintro;
        }

        public void setBriefintro(String briefintro) {
            this.briefintro = briefintro;
        }

        public String getTags() {
            return tags;
        }

        public void setTags(String tags) {
            this.tags = tags;
        }
    }
}
