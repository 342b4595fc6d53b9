/*
 * Holds a code, a message and one nested DataBean with ten account values: two time counts, a head
 * image, a nickname, a vip value and its end time, two coin counts, an isinvited value and a
 * reward. The nested object is null until setData is called, and each of its values is only stored
 * and returned.
 */
package com.dallaza.xiangread.bean;

public class MineData {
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
         * Both counts are plain ints with no unit recorded here; nothing keeps todaytime at or
         * below alltime.
         */
        private int todaytime;
        private int alltime;
        private String headimg;
        private String nickname;
        private int vip;
        /**
         * vip_end_time is kept as a String, apart from the int vip, so nothing ties the two
         * together or parses the time.
         */
        private String vip_end_time;
        /**
         * book_coin and goldcoin are separate int counters; an unset one reads as 0, which cannot
         * be told apart from a real zero.
         */
        private int book_coin;
        private int goldcoin;
        /**
         * Stored as an int rather than a boolean, so callers decide which values count as true;
         * nothing limits it to 0 or 1.
         */
        private int isinvited;
        private int reward;

        public int getTodaytime() {
            return todaytime;
        }

        public void setTodaytime(int todaytime) {
            this.todaytime = todaytime;
        }

        public int getAlltime() {
            return alltime;
        }

        public void setAlltime(int alltime) {
            this.alltime = alltime;
        }

        public String getHeadimg() {
            return headimg;
        }

        public void setHeadimg(String headimg) {
            this.headimg = headimg;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public int getVip() {
            return vip;
        }

        public void setVip(int vip) {
            this.vip = vip;
        }

        public String getVip_end_time() {
            return vip_end_time;
        }

        public void setVip_end_time(String vip_end_time) {
            this.vip_end_time = vip_end_time;
        }

        public int getBook_coin() {
            return book_coin;
        }

        public void setBook_coin(int book_coin) {
            this.book_coin = book_coin;
        }

        public int getGoldcoin() {
            return goldcoin;
        }

        public void setGoldcoin(int goldcoin) {
            this.goldcoin = goldcoin;
        }

        public int getIsinvited() {
            return isinvited;
        }

        public void setIsinvited(int isinvited) {
            this.isinvited = isinvited;
        }

        public int getReward() {
            return reward;
        }

        public void setReward(int reward) {
            this.reward = reward;
        }
    }
}
