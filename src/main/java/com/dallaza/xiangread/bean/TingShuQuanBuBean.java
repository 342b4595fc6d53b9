package com.dallaza.xiangread.bean;

import java.util.List;

public class TingShuQuanBuBean {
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
        private int count;
        private int pagesize;
        private List<CommentlistBean> commentlist;

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public int getPagesize() {
            return pagesize;
        }

        public void setPagesize(int pagesize) {
            this.pagesize = pagesize;
        }

        public List<CommentlistBean> getCommentlist() {
            return commentlist;
        }

        public void setCommentlist(List<CommentlistBean> commentlist) {
            this.commentlist = commentlist;
        }

        public static class CommentlistBean {
            private int commentid;
            private int userid;
            private String username;
            private String pic;
            private String content;
            private String datcomment;
            private int likedcount;
            private int isliked;

            public int getCommentid() {
                return commentid;
            }

            public void setCommentid(int commentid) {
                this.commentid = commentid;
            }

            public int getUserid() {
                return userid;
            }

            public void setUserid(int userid) {
                this.userid = userid;
            }

            public String getUsername() {
                return username;
            }

            public void setUsername(String username) {
                this.username = username;
            }

            public String getPic() {
                return pic;
            }

            public void setPic(String pic) {
                this.pic = pic;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getDatcomment() {
                return datcomment;
            }

            public void setDatcomment(String datcomment) {
                this.datcomment = datcomment;
            }

            public int getLikedcount() {
                return likedcount;
            }

            public void setLikedcount(int likedcount) {
                this.likedcount = likedcount;
            }

            public int getIsliked() {
                return isliked;
            }

            public void setIsliked(int isliked) {
                this.isliked = isliked;
            }
        }
    }
}
