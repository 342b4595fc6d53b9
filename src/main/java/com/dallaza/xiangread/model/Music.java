package com.dallaza.xiangread.model;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * One audiobook episode in the play queue (table MUSIC, see
 * {@link com.dallaza.xiangread.model.gen.MusicDao}).
 *
 * <p>The row key is the episode's chapter id. It is a primitive {@code long} on purpose: the
 * player screen compares two ids with {@code ==}, which would compare references for a boxed
 * {@code Long}. The setters take the widest primitive the callers hand in, so both {@code int}
 * and {@code long} values fit.
 *
 * <p>The greenDAO annotations are documentation only; the DAO is written by hand.
 */
@Entity
public class Music {

    /** Chapter id of the episode; also the row key. */
    @Id
    private long id;
    /** Chapter id again, as the player's "song" id. */
    private long songId;
    /** The audiobook's id. */
    private long book_id;
    /** Source kind; the callers always set 1 (online). */
    private int type;
    /** Episode title. */
    private String title;
    /** Anchor (reader) name. */
    private String artist;
    /** Cover image URL. */
    private String localCover;
    /** Audiobook title. */
    private String bookname;
    /** Audio URL. */
    private String path;
    private String fileName;
    private long fileSize;
    /** Length in milliseconds. */
    private long duration;
    /** VIP flag of the episode, as text. */
    private String uservip;
    /** Price of the episode, as text. */
    private String price;

    public Music() {
    }

    public Music(long id, long songId, long book_id, int type, String title, String artist,
                 String localCover, String bookname, String path, String fileName, long fileSize,
                 long duration, String uservip, String price) {
        this.id = id;
        this.songId = songId;
        this.book_id = book_id;
        this.type = type;
        this.title = title;
        this.artist = artist;
        this.localCover = localCover;
        this.bookname = bookname;
        this.path = path;
        this.fileName = fileName;
        this.fileSize = fileSize;
        this.duration = duration;
        this.uservip = uservip;
        this.price = price;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getSongId() {
        return songId;
    }

    public void setSongId(long songId) {
        this.songId = songId;
    }

    public long getBook_id() {
        return book_id;
    }

    public void setBook_id(long book_id) {
        this.book_id = book_id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getArtist() {
        return artist;
    }

    public void setArtist(String artist) {
        this.artist = artist;
    }

    public String getLocalCover() {
        return localCover;
    }

    public void setLocalCover(String localCover) {
        this.localCover = localCover;
    }

    public String getBookname() {
        return bookname;
    }

    public void setBookname(String bookname) {
        this.bookname = bookname;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public long getFileSize() {
        return fileSize;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public String getUservip() {
        return uservip;
    }

    public void setUservip(String uservip) {
        this.uservip = uservip;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    @Override
    public String toString() {
        return "Music{id=" + id + ", book_id=" + book_id + ", title=" + title + "}";
    }
}
