package com.dallaza.xiangread.model.bean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * The exact reading position in a book (table BOOK_RECORD_BEAN, see
 * {@link com.dallaza.xiangread.model.gen.BookRecordBeanDao}): the chapter index and the page
 * inside that chapter. The page loader saves it when the reader pauses and reads it back when the
 * book is opened again. One row per book.
 *
 * <p>The greenDAO annotations are documentation only; the DAO is written by hand.
 */
@Entity
public class BookRecordBean {

    /** The book id; also the row key. */
    @Id
    private String bookId;
    /** Chapter index, 0-based. */
    private int chapter;
    /** Page index inside the chapter, 0-based. */
    private int pagePos;

    public BookRecordBean() {
    }

    public BookRecordBean(String bookId, int chapter, int pagePos) {
        this.bookId = bookId;
        this.chapter = chapter;
        this.pagePos = pagePos;
    }

    public String getBookId() {
        return bookId;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    public int getChapter() {
        return chapter;
    }

    public void setChapter(int chapter) {
        this.chapter = chapter;
    }

    public int getPagePos() {
        return pagePos;
    }

    public void setPagePos(int pagePos) {
        this.pagePos = pagePos;
    }

    @Override
    public String toString() {
        return "BookRecordBean{bookId=" + bookId + ", chapter=" + chapter + ", pagePos=" + pagePos + "}";
    }
}
