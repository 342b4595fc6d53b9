/*
 * Holds the audiobook home response: a category list, one top book, and lists of new, hot,
 * in-progress and category books. New, hot and in-progress rows share one shape, because
 * HotbookBean and ProgressbookBean extend NewbookBean without adding fields. A field added to
 * NewbookBean therefore appears in all three. The top book and the category rows use their own
 * classes with fewer fields. Each list and the top book are null until set, and the getters return
 * the stored references unchanged.
 */
package com.dallaza.xiangread.bean;

import java.util.List;

public class TingShuShouYeBean {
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
        /**
         * A single object rather than a list like its neighbours, so a caller reads it directly
         * and must handle null when it was never set.
         */
        private TopbookBean topbook;
        /**
         * Typed as a list of NewbookBean rows. A List of HotbookBean or ProgressbookBean cannot be
         * passed to setNewbook as is, because generic lists are not covariant, though single hot
         * or progress rows can be added to it.
         */
        private List<NewbookBean> newbook;
        /**
         * A List of HotbookBean, so its elements can be used wherever a NewbookBean is expected,
         * but the list itself is not a List of NewbookBean.
         */
        private List<HotbookBean> hotbook;
        /**
         * Its elements are ProgressbookBean, so each one also passes an instanceof NewbookBean
         * test.
         */
        private List<ProgressbookBean> progressbook;
        /**
         * Category rows carry no details or keyword, unlike NewbookBean rows, so they cannot stand
         * in for them.
         */
        private List<CatbookBean> catbook;

        public List<AudiocatBean> getAudiocat() {
            return audiocat;
        }

        public void setAudiocat(List<AudiocatBean> audiocat) {
            this.audiocat = audiocat;
        }

        public TopbookBean getTopbook() {
            return topbook;
        }

        public void setTopbook(TopbookBean topbook) {
            this.topbook = topbook;
        }

        public List<NewbookBean> getNewbook() {
            return newbook;
        }

        public void setNewbook(List<NewbookBean> newbook) {
            this.newbook = newbook;
        }

        public List<HotbookBean> getHotbook() {
            return hotbook;
        }

        public void setHotbook(List<HotbookBean> hotbook) {
            this.hotbook = hotbook;
        }

        public List<ProgressbookBean> getProgressbook() {
            return progressbook;
        }

        public void setProgressbook(List<ProgressbookBean> progressbook) {
            this.progressbook = progressbook;
        }

        public List<CatbookBean> getCatbook() {
            return catbook;
        }

        public void setCatbook(List<CatbookBean> catbook) {
            this.catbook = catbook;
        }

        /**
         * TingShuMoreBean has its own separate nested class with these fields, so edits here do
         * not reach that one.
         */
        public static class AudiocatBean {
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
         * Has details but no keyword, so it is not a NewbookBean and cannot be placed in the new,
         * hot or progress lists.
         */
        public static class TopbookBean {
            private int bookid;
            private String title;
            private String anchorname;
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

        /**
         * The base of HotbookBean and ProgressbookBean. Its fields are private, so the subclasses
         * reach them only through these accessors.
         */
        public static class NewbookBean {
            private int bookid;
            private String title;
            private String anchorname;
            private String details;
            /**
             * Among this bean's row types, only this shape and its two subclasses have it. It is a
             * String that this class does not split.
             */
            private String keyword;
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

            public String getKeyword() {
                return keyword;
            }

            public void setKeyword(String keyword) {
                this.keyword = keyword;
            }

            public String getPic() {
                return pic;
            }

            public void setPic(String pic) {
                this.pic = pic;
            }
        }

        /** A row of the same shape as a new-book row. */
        public static class HotbookBean extends NewbookBean {
        }

        /** A row of the same shape as a new-book row. */
        public static class ProgressbookBean extends NewbookBean {
        }

        /**
         * Has the same four fields as TingShuCaiXiHuanBean's rows, yet is a separate class.
         */
        public static class CatbookBean {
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
}
