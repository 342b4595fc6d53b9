package com.dallaza.xiangread.bean;

/** The answer to a posted audiobook comment: the same shape as for a book comment. */
public class TianJiaTSPLBean extends TianjiaPingLunBean {
}
