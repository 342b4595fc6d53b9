package com.dallaza.xiangread.widget.page;

import java.util.List;

/**
 * 排好版的一页：在本章中的页码、章节标题和这一页的行。
 * 前 titleLines 行是章节标题；以 "\n" 结尾的行是一段的最后一行（下面留段间距）。
 */
public class TxtPage {
    int position;
    public String title;
    int titleLines;
    List<String> lines;
}
