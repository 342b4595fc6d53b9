/*
 * Nests three levels: the outer object holds code, msg and one DataBean; the DataBean holds a
 * count, a list of ListBean rows and a checkall flag; each row describes one book by bookid,
 * title, img, type, progress and articlessum. The checkall flag, the per-row checked flag and the
 * public isHeader field sit beside the other values and can be changed by callers at any time.
 */
package com.dallaza.xiangread.bean;

import java.util.List;

public class BookShelfLieBiaoBean {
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
        /**
         * Stored apart from list, so nothing here keeps count equal to list.size(); the value is
         * returned exactly as it was set.
         */
        private int count;
        private List<ListBean> list;
        /**
         * Only a stored flag: setting it does not change the checked value of any row, so rows
         * have to be updated separately to stay in step with it.
         */
        private boolean checkall;

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public boolean isCheckall() {
            return checkall;
        }

        public void setCheckall(boolean checkall) {
            this.checkall = checkall;
        }

        public static class ListBean {
            /**
             * Public and without accessors, unlike the other fields, so it is read and written
             * directly; it defaults to false.
             */
            public boolean isHeader;
            private int bookid;
            private String title;
            private String img;
            private int type;
            private int progress;
            private int articlessum;
            private boolean checked;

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

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public int getProgress() {
                return progress;
            }

            public void setProgress(int progress) {
                this.progress = progress;
            }

            public int getArticlessum() {
                return articlessum;
            }

            public void setArticlessum(int articlessum) {
                this.articlessum = articlessum;
            }

            public boolean isChecked() {
                return checked;
            }

            public void setChecked(boolean checked) {
                this.checked = checked;
            }
        }
    }
}
