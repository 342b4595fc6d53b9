/*
 * Holds a code, a message and a two-level list: each outer DataBean pairs a secid and sectitle
 * with its own list of BookinfoBean entries. Every field is set and read only through plain
 * accessors, with no validation, so a fresh instance reports code 0 and null for every String and
 * List. Setters store the given list reference as is, so later changes the caller makes to that
 * list show through the getters.
 */
package com.dallaza.xiangread.bean;

import java.util.List;

public class HomePagerInfo {
    private int code;
    private String msg;
    /**
     * Stays null until setData is called; code that walks data and then each bookinfo list must
     * allow for null at both levels.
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
        private int secid;
        private String sectitle;
        private List<BookinfoBean> bookinfo;

        public int getSecid() {
            return secid;
        }

        public void setSecid(int secid) {
            this.secid = secid;
        }

        public String getSectitle() {
            return sectitle;
        }

        public void setSectitle(String sectitle) {
            this.sectitle = sectitle;
        }

        public List<BookinfoBean> getBookinfo() {
            return bookinfo;
        }

        public void setBookinfo(List<BookinfoBean> bookinfo) {
            this.bookinfo = bookinfo;
        }

        /**
         * Carries seven values per entry; bookid is an int here, so an absent value reads as 0
         * rather than null.
         */
        public static class BookinfoBean {
            private int bookid;
            private String bookname;
            private String author;
            private String tags;
            private String briefintro;
            private String pic;
            private String url;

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

            public String getBriefintro() {
                return briefintro;
            }

            public void setBriefintro(String briefintro) {
                this.briefintro = briefintro;
            }

            public String getPic() {
                return pic;
            }

            public void setPic(String pic) {
                this.pic = pic;
            }

            /**
             * url exists only in this entry type, not in the similar entry classes in MoreBean and
             * HuanYiPiBean, so those cannot stand in for this one.
             */
            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }
    }
}
