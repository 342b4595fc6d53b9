/*
 * Holds a code, a message and one DataBean describing a single book: its bookid, bookname, author,
 * words, tags, briefintro and pic, one chapter's title, creation time and id, and two ints,
 * progress and islike. The class adds no behaviour, so every interpretation of these values
 * happens in callers, and every field left unset reads as 0 or null.
 */
package com.dallaza.xiangread.bean;

public class DetailsBean {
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
        private String bookname;
        private String author;
        /**
         * Kept as a String, so a count given here is text and has to be parsed before any
         * arithmetic.
         */
        private String words;
        private String tags;
        private String briefintro;
        private String chapter_title;
        /**
         * A String rather than a date type; no format is checked or parsed here.
         */
        private String chapter_create_time;
        /**
         * Defaults to 0 when unset, which cannot be told apart from a chapter id of 0.
         */
        private int chapter_id;
        private String pic;
        private int progress;
        /**
         * An int, not a boolean: any int is accepted, so mapping values such as 0 and 1 to a state
         * is left to callers.
         */
        private int islike;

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

        public String getWords() {
            return words;
        }

        public void setWords(String words) {
            this.words = words;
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

        public String getChapter_title() {
            return chapter_title;
        }

        public void setChapter_title(String chapter_title) {
            this.chapter_title = chapter_title;
        }

        public String getChapter_create_time() {
            return chapter_create_time;
        }

        public void setChapter_create_time(String chapter_create_time) {
            this.chapter_create_time = chapter_create_time;
        }

        public int getChapter_id() {
            return chapter_id;
        }

        public void setChapter_id(int chapter_id) {
            this.chapter_id = chapter_id;
        }

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public int getProgress() {
            return progress;
        }

        public void setProgress(int progress) {
            this.progress = progress;
        }

        public int getIslike() {
            return islike;
        }

        public void setIslike(int islike) {
            this.islike = islike;
        }
    }
}
