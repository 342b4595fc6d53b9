package com.dallaza.xiangread.bean;

/** The first comments on the book details page: the same shape as a page of book comments. */
public class XiangQingPingLunBean extends PingLunBean {
}
