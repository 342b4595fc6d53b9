/*
 * Holds a code, a message and a list of records, each made of six strings: bookname, chaptername,
 * price, amount, method and time. Because price, amount and time are kept as text, any arithmetic,
 * sorting or date handling on them needs parsing by the caller, and a null or non-numeric value
 * has to be dealt with there.
 */
package com.dallaza.xiangread.bean;

import java.util.List;

public class ConsumptionBean {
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
        private String bookname;
        private String chaptername;
        /**
         * A String, not a number; for example a value of "12" has to be parsed before it can be
         * added to another price.
         */
        private String price;
        private String amount;
        private String method;
        /**
         * Kept as plain text with no format enforced here.
         */
        private String time;

        public String getBookname() {
            return bookname;
        }

        public void setBookname(String bookname) {
            this.bookname = bookname;
        }

        public String getChaptername() {
            return chaptername;
        }

        public void setChaptername(String chaptername) {
            this.chaptername = chaptername;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getMethod() {
            return method;
        }

        public void setMethod(String method) {
            this.method = method;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }
    }
}
