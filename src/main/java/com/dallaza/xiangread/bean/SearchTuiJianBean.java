package com.dallaza.xiangread.bean;

/** Recommended books on the search page: the same shape as search results. */
public class SearchTuiJianBean extends SearchBean {
}
