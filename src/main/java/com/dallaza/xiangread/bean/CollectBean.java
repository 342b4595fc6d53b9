/*
 * Wraps a code, a message and one DataBean whose only content is a list of ListBean rows; each row
 * has a bookid, title, img, type and delete_time. Reaching a row takes two steps,
 * getData().getList(), and either step yields null when that level was never set.
 */
package com.dallaza.xiangread.bean;

import java.util.List;

public class CollectBean {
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
         * A DataBean with no list set returns null here, not an empty list, so both cases need
         * handling.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {
            private int bookid;
            private String title;
            private String img;
            private int type;
            /**
             * An int like the other numeric row fields, so it defaults to 0 when unset and cannot
             * hold values beyond the int range.
             */
            private int delete_time;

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

            public int getDelete_time() {
                return delete_time;
            }

            public void setDelete_time(int delete_time) {
                this.delete_time = delete_time;
            }
        }
    }
}
