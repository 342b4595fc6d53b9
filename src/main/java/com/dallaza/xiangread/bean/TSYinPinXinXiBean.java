/*
 * Holds a response whose data pairs one audiobook with one of its chapters. The book part has an
 * id, title, anchor name, picture and progress. The chapter part has an id, title, longtime, an
 * audio string and two vip-related ints. Each level is reached through its own getter, so if data,
 * audiobook or audiochapter was never set it is null and the next call on it throws
 * NullPointerException. The nested types belong to this class and are distinct from same-named
 * types in other beans.
 */
package com.dallaza.xiangread.bean;

public class TSYinPinXinXiBean {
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
        private AudiobookBean audiobook;
        private AudiochapterBean audiochapter;

        public AudiobookBean getAudiobook() {
            return audiobook;
        }

        public void setAudiobook(AudiobookBean audiobook) {
            this.audiobook = audiobook;
        }

        public AudiochapterBean getAudiochapter() {
            return audiochapter;
        }

        public void setAudiochapter(AudiochapterBean audiochapter) {
            this.audiochapter = audiochapter;
        }

        /**
         * A separate type from TingShuShouYeBean's book rows, though it shares bookid, title,
         * anchorname and pic with them; it adds progress.
         */
        public static class AudiobookBean {
            private int bookid;
            private String title;
            private String anchorname;
            private String pic;
            /**
             * An int with no range check, so whatever value is stored is returned as is.
             */
            private int progress;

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

            public int getProgress() {
                return progress;
            }

            public void setProgress(int progress) {
                this.progress = progress;
            }
        }

        /**
         * Not interchangeable with TingShuDetailsBean.DataBean.AudiochapterBean: this type has
         * before_vip where that one has price.
         */
        public static class AudiochapterBean {
            private int chapterid;
            private String title;
            private int longtime;
            private String audio;
            private int vip;
            /**
             * The underscore name is kept as it stands in the field and in both accessors, unlike
             * the run-together names of the other fields.
             */
            private int before_vip;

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

            public int getBefore_vip() {
                return before_vip;
            }

            public void setBefore_vip(int before_vip) {
                this.before_vip = before_vip;
            }
        }
    }
}
