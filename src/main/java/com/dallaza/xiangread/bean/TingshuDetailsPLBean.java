package com.dallaza.xiangread.bean;

/** The first comments on the audiobook details page: the same shape as a page of book comments. */
public class TingshuDetailsPLBean extends PingLunBean {
}
