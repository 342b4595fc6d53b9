/*
 * Holds a code, a message and one DataBean that pairs an int count with a list of ChapterBean
 * entries, each carrying an int chapterid, a String title and two ints, vip and price. Values are
 * only stored and returned; nothing is derived from them.
 */
package com.dallaza.xiangread.bean;

import java.util.List;

public class MuLuBean {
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
         * count is set on its own and never compared with chapter.size(), so the two can differ,
         * for example count 120 while chapter holds 50 entries.
         */
        private int count;
        private List<ChapterBean> chapter;

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public List<ChapterBean> getChapter() {
            return chapter;
        }

        public void setChapter(List<ChapterBean> chapter) {
            this.chapter = chapter;
        }

        public static class ChapterBean {
            private int chapterid;
            private String title;
            /**
             * vip and price are independent ints; an unset price reads as 0, the same as an
             * explicit zero.
             */
            private int vip;
            private int price;

            public int getChapterid() {
                return chapterid;
            }

            public void setChapterid(int chapterid) {
                this.chapterid = chapterid;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public int getVip() {
                return vip;
            }

            public void setVip(int vip) {
                this.vip = vip;
            }

            public int getPrice() {
                return price;
            }

            public void setPrice(int price) {
                this.price = price;
            }
        }
    }
}
