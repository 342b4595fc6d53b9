/*
 * Holds an audiobook details response: the book's own fields, a current chapter's title, time and
 * id, and progress, vip, price and islike ints. It also holds the full list of chapters. The
 * current chapter is stored as flat fields on DataBean, while each listed chapter is an
 * AudiochapterBean with its own id, title, longtime, audio, vip and price. Nothing in this class
 * links chapter_id to an entry of that list, and every field is plain storage with no checks.
 */
package com.dallaza.xiangread.bean;

import java.util.List;

public class TingShuDetailsBean {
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
        private int bookid;
        private String title;
        private String anchorname;
        private String pic;
        private String details;
        /**
         * chapter_title, chapter_time and chapter_id keep their underscores in both the field
         * names and the accessors, such as getChapter_title.
         */
        private String chapter_title;
        /**
         * A String, unlike the int longtime in each chapter row; this class converts neither.
         */
        private String chapter_time;
        private int progress;
        /**
         * Nothing checks that this id matches a chapterid in audiochapter, so a lookup by it may
         * find no entry.
         */
        private int chapter_id;
        /**
         * The book-level vip and price sit beside the per-chapter vip and price in
         * AudiochapterBean. Each is set and read on its own, so neither value follows from the
         * other here.
         */
        private int vip;
        private int price;
        /**
         * An int, not a boolean, and its setter does not restrict it.
         */
        private int islike;
        /**
         * Null until set, so iterating getAudiochapter() on an unfilled bean throws
         * NullPointerException; an empty list gives no rows.
         */
        private List<AudiochapterBean> audiochapter;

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

        public String getDetails() {
            return details;
        }

        public void setDetails(String details) {
            this.details = details;
        }

        public String getChapter_title() {
            return chapter_title;
        }

        public void setChapter_title(String chapter_title) {
            this.chapter_title = chapter_title;
        }

        public String getChapter_time() {
            return chapter_time;
        }

        public void setChapter_time(String chapter_time) {
            this.chapter_time = chapter_time;
        }

        public int getProgress() {
            return progress;
        }

        public void setProgress(int progress) {
            this.progress = progress;
        }

        public int getChapter_id() {
            return chapter_id;
        }

        public void setChapter_id(int chapter_id) {
            this.chapter_id = chapter_id;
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

        public int getIslike() {
            return islike;
        }

        public void setIslike(int islike) {
            this.islike = islike;
        }

        public List<AudiochapterBean> getAudiochapter() {
            return audiochapter;
        }

        public void setAudiochapter(List<AudiochapterBean> audiochapter) {
            this.audiochapter = audiochapter;
        }

        /**
         * Has price where TSYinPinXinXiBean's chapter type has before_vip, so code handling both
         * must read the two classes separately.
         */
        public static class AudiochapterBean {
            private int chapterid;
            private String title;
            private int longtime;
            private String audio;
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

            public int getLongtime() {
                return longtime;
            }

            public void setLongtime(int longtime) {
                this.longtime = longtime;
            }

            public String getAudio() {
                return audio;
            }

            public void setAudio(String audio) {
                this.audio = audio;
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
