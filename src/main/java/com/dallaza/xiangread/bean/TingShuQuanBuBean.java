package com.dallaza.xiangread.bean;

/** A page of audiobook comments: the same shape as a page of book comments. */
public class TingShuQuanBuBean extends PingLunBean {
}
