/*
 * Holds a code, a message and a list of entries, each with a nickname, a headimg string and an int
 * book_money. The list keeps whatever order it was stored in; nothing here sorts the entries by
 * book_money or any other field.
 */
package com.dallaza.xiangread.bean;

import java.util.List;

public class DSBangBean {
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

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String nickname;
        private String headimg;
        /**
         * An int, so it defaults to 0 and cannot hold fractional amounts.
         */
        private int book_money;

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getHeadimg() {
            return headimg;
        }

        public void setHeadimg(String headimg) {
            this.headimg = headimg;
        }

        public int getBook_money() {
            return book_money;
        }

        public void setBook_money(int book_money) {
            this.book_money = book_money;
        }
    }
}
