package com.dallaza.xiangread.model;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Index;

/**
 * One row of the local browsing history (table READ_HIS, see
 * {@link com.dallaza.xiangread.model.gen.ReadHisDao}).
 *
 * <p>Written by the text reader when it leaves a book ({@code flag == 1}) and by the audiobook
 * catalogue when an episode starts ({@code flag == 2}). Read by the history list, the bookshelf
 * ("read up to chapter N"), the details page ("continue reading") and the reader.
 *
 * <p>The row key {@code id} is internal. One row is kept per book and kind: the pair
 * ({@code bookid}, {@code flag}) is unique, so saving a record for a book that already has one of
 * the same kind replaces it. A novel and an audiobook that share a numeric id therefore keep
 * separate rows.
 *
 * <p>The greenDAO annotations are documentation only; the DAO is written by hand.
 */
@Entity(indexes = {@Index(value = "bookid ASC, flag ASC", unique = true)})
public class ReadHis {

    /** Record kind: a novel read in the text reader. */
    public static final int FLAG_TEXT = 1;
    /** Record kind: an audiobook episode. */
    public static final int FLAG_AUDIO = 2;

    @Id(autoincrement = true)
    private Long id;
    /** The book id. Boxed: callers call {@code longValue()} and {@code toString()} on it. */
    private Long bookid;
    /** Book title. */
    private String title;
    /** Cover image URL. */
    private String cover;
    /** Chapter index, 0-based, in ascending catalogue order. */
    private int chapterpos;
    /** Title of the chapter read last. */
    private String chaptertitle;
    /** Server id of the chapter read last. */
    private long chapterid;
    /** Audio URL of the episode (audiobooks only). */
    private String url;
    /** 1 = text, 2 = audio. */
    private int flag;
    /** Time of the visit, in epoch milliseconds. */
    private long datcreate;

    public ReadHis() {
    }

    public ReadHis(Long id, Long bookid, String title, String cover, int chapterpos,
                   String chaptertitle, long chapterid, String url, int flag, long datcreate) {
        this.id = id;
        this.bookid = bookid;
        this.title = title;
        this.cover = cover;
        this.chapterpos = chapterpos;
        this.chaptertitle = chaptertitle;
        this.chapterid = chapterid;
        this.url = url;
        this.flag = flag;
        this.datcreate = datcreate;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getBookid() {
        return bookid;
    }

    /** Takes a primitive so that int, long, Integer and Long arguments all fit. */
    public void setBookid(long bookid) {
        this.bookid = bookid;
    }

    /** The boxed form, which also accepts null. */
    public void setBookid(Long bookid) {
        this.bookid = bookid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public int getChapterpos() {
        return chapterpos;
    }

    public void setChapterpos(int chapterpos) {
        this.chapterpos = chapterpos;
    }

    public String getChaptertitle() {
        return chaptertitle;
    }

    public void setChaptertitle(String chaptertitle) {
        this.chaptertitle = chaptertitle;
    }

    public long getChapterid() {
        return chapterid;
    }

    public void setChapterid(long chapterid) {
        this.chapterid = chapterid;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public long getDatcreate() {
        return datcreate;
    }

    public void setDatcreate(long datcreate) {
        this.datcreate = datcreate;
    }

    @Override
    public String toString() {
        return "ReadHis{bookid=" + bookid + ", flag=" + flag + ", title=" + title
                + ", chapterpos=" + chapterpos + ", datcreate=" + datcreate + "}";
    }
}
