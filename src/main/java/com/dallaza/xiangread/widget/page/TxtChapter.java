/*
 * Plain holder for one chapter's book id, link and title, with getters, setters and a text form
 * for debugging.
 */
package com.dallaza.xiangread.widget.page;

/**
 * 目录中的一章：所属书籍、章节标题和取正文用的链接（"bookId/<书号>/chapterId/<章号>"）。
 */
public class TxtChapter {

    //章节所属的书的id
    String bookId;
    //章节链接，正文按它请求，也按它缓存
    String link;
    //章节名
    String title;

    public String getBookId() {
        return bookId;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String toString() {
        // Fields are joined as they are, so a null field shows up as the text null instead of
        // throwing.
        return "TxtChapter{bookId='" + bookId + "', link='" + link + "', title='" + title + "'}";
    }
}
