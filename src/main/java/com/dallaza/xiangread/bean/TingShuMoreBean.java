/*
 * Holds a response with two lists. One holds audio categories, each an id and a title. The other
 * holds category books, each with a book id, title, anchor name, details text and picture. The two
 * lists are independent fields, and nothing here ties a book to a category id. Both are stored and
 * returned by reference and are null until set.
 */
package com.dallaza.xiangread.bean;

import java.util.List;

public class TingShuMoreBean {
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
        private List<AudiocatBean> audiocat;
        private List<CatbookBean> catbook;

        public List<AudiocatBean> getAudiocat() {
            return audiocat;
        }

        public void setAudiocat(List<AudiocatBean> audiocat) {
            this.audiocat = audiocat;
        }

        public List<CatbookBean> getCatbook() {
            return catbook;
        }

        public void setCatbook(List<CatbookBean> catbook) {
            this.catbook = catbook;
        }

        /**
         * Same fields as TingShuShouYeBean.DataBean.AudiocatBean, but a separate class, so code
         * that takes one type does not accept the other.
         */
        public static class AudiocatBean {
            /**
             * An int with no uniqueness check; duplicate ids in the list are kept as they arrive.
             */
            private int id;
            private String title;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }

        /**
         * Matches TingShuShouYeBean's TopbookBean field for field, not that bean's CatbookBean,
         * which has no details; the types are still distinct.
         */
        public static class CatbookBean {
            private int bookid;
            private String title;
            private String anchorname;
            /**
             * A plain String; no length limit or trimming is applied here.
             */
            private String details;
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

            public String getDetails() {
                return details;
            }

            public void setDetails(String details) {
                this.details = details;
            }

            public String getPic() {
                return pic;
            }

            public void setPic(String pic) {
                this.pic = pic;
            }
        }
    }
}
