/*
 * Holds a code, a message and a list of entries, each with an int bookid and title, author, tags,
 * briefinfo and picture strings. Its entries resemble those of BookLikedBean, but here the
 * description field is briefinfo and the image field is picture, so the two entry classes are not
 * interchangeable.
 */
package com.dallaza.xiangread.bean;

import java.util.List;

public class FLListBean {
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

    /**
     * Stores the caller's list reference, not a copy.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private int bookid;
        private String title;
        private String author;
        /**
         * Held as one String; any splitting into separate tags is left to callers.
         */
        private String tags;
        private String briefinfo;
        private String picture;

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

        public String getTags() {
            return tags;
        }

        public void setTags(String tags) {
            this.tags = tags;
        }

        public String getBriefinfo() {
            return briefinfo;
        }

        public void setBriefinfo(String briefinfo) {
            this.briefinfo = briefinfo;
        }

        public String getPicture() {
            return picture;
        }

        public void setPicture(String picture) {
            this.picture = picture;
        }
    }
}
