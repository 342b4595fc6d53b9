package com.dallaza.xiangread.model.bean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Index;

/**
 * One catalogue entry of a book (table BOOK_CHAPTER_BEAN, see
 * {@link com.dallaza.xiangread.model.gen.BookChapterBeanDao}).
 *
 * <p>{@code link} has the form {@code "bookId/<bookid>/chapterId/<chapterid>"}. The row key
 * {@code id} is filled by {@link com.dallaza.xiangread.model.local.BookRepository} when a chapter
 * is saved without one: the link when there is one, otherwise {@code bookId + "_" + title}.
 *
 * <p>The greenDAO annotations are documentation only; the DAO is written by hand.
 */
@Entity
public class BookChapterBean {

    @Id
    private String id;
    /** Chapter address, "bookId/&lt;bookid&gt;/chapterId/&lt;chapterid&gt;". */
    private String link;
    private String title;
    /** True when the chapter cannot be read yet (locked). */
    private boolean unreadble;
    /** Id of the book the chapter belongs to. */
    @Index
    private String bookId;
    /** VIP flag from the server (0 = free). */
    private int vip;
    /** Price in coins. */
    private int price;
    /** Start offset in a local file (local books only). */
    private long start;
    /** End offset in a local file (local books only). */
    private long end;

    public BookChapterBean() {
    }

    public BookChapterBean(String id, String link, String title, boolean unreadble, String bookId,
                           int vip, int price, long start, long end) {
        this.id = id;
        this.link = link;
        this.title = title;
        this.unreadble = unreadble;
        this.bookId = bookId;
        this.vip = vip;
        this.price = price;
        this.start = start;
        this.end = end;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public boolean isUnreadble() {
        return unreadble;
    }

    public void setUnreadble(boolean unreadble) {
        this.unreadble = unreadble;
    }

    public String getBookId() {
        return bookId;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    public int getVip() {
        return vip;
    }

    public void setVip(int vip) {
        this.vip = vip;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public long getStart() {
        return start;
    }

    public void setStart(long start) {
        this.start = start;
    }

    public long getEnd() {
        return end;
    }

    public void setEnd(long end) {
        this.end = end;
    }

    @Override
    public String toString() {
        return "BookChapterBean{bookId=" + bookId + ", link=" + link + ", title=" + title + "}";
    }
}
