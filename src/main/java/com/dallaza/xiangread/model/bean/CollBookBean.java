package com.dallaza.xiangread.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.dallaza.xiangread.model.gen.BookChapterBeanDao;
import com.dallaza.xiangread.model.gen.DaoSession;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Transient;

import java.util.ArrayList;
import java.util.List;

/**
 * A book as the reader sees it (table COLL_BOOK_BEAN, see
 * {@link com.dallaza.xiangread.model.gen.CollBookBeanDao}).
 *
 * <p>It is handed to the reader inside a Bundle under {@code "bookinfo"}, so it is
 * {@link Parcelable}. Every caller builds it with the 14-argument constructor, e.g.
 * {@code new CollBookBean(id, title, "", "。", cover, true, 0, 0.0, "0", "0", 0, lastChapter,
 * false, false)}: the last two flags are {@link #isUpdate()} and {@link #isLocal()}.
 *
 * <p>The chapter list is not a column and is not parcelled. {@link #setBookChapters(List)} keeps
 * it in memory (and fills each chapter's {@code bookId} when missing); {@link #getBookChapters()}
 * returns that list, or, for a book loaded from the database, its chapters from
 * BOOK_CHAPTER_BEAN.
 *
 * <p>The greenDAO annotations are documentation only; the DAO is written by hand.
 */
@Entity
public class CollBookBean implements Parcelable {

    /** The book id; also the row key. */
    @Id
    private String _id;
    private String title;
    private String author;
    private String shortIntro;
    /** Cover image URL. */
    private String cover;
    private boolean hasCp;
    private int latelyFollower;
    private double retentionRatio;
    /** Last update time, as text. */
    private String updated;
    /** Last read time, as text. */
    private String lastRead;
    private int chaptersCount;
    /** Title of the latest chapter. */
    private String lastChapter;
    /** True when the catalogue should be refreshed from the server after loading it locally. */
    private boolean isUpdate;
    /** True for a book read from a local file rather than the server. */
    private boolean isLocal;

    @Transient
    private List<BookChapterBean> bookChapters;

    /** Set when the bean was loaded through a DAO; used to load the chapters lazily. */
    @Transient
    private transient DaoSession daoSession;

    public CollBookBean() {
    }

    public CollBookBean(String _id, String title, String author, String shortIntro, String cover,
                        boolean hasCp, int latelyFollower, double retentionRatio, String updated,
                        String lastRead, int chaptersCount, String lastChapter, boolean isUpdate,
                        boolean isLocal) {
        this._id = _id;
        this.title = title;
        this.author = author;
        this.shortIntro = shortIntro;
        this.cover = cover;
        this.hasCp = hasCp;
        this.latelyFollower = latelyFollower;
        this.retentionRatio = retentionRatio;
        this.updated = updated;
        this.lastRead = lastRead;
        this.chaptersCount = chaptersCount;
        this.lastChapter = lastChapter;
        this.isUpdate = isUpdate;
        this.isLocal = isLocal;
    }

    protected CollBookBean(Parcel in) {
        _id = in.readString();
        title = in.readString();
        author = in.readString();
        shortIntro = in.readString();
        cover = in.readString();
        hasCp = in.readByte() != 0;
        latelyFollower = in.readInt();
        retentionRatio = in.readDouble();
        updated = in.readString();
        lastRead = in.readString();
        chaptersCount = in.readInt();
        lastChapter = in.readString();
        isUpdate = in.readByte() != 0;
        isLocal = in.readByte() != 0;
    }

    public static final Creator<CollBookBean> CREATOR = new Creator<CollBookBean>() {
        @Override
        public CollBookBean createFromParcel(Parcel in) {
            return new CollBookBean(in);
        }

        @Override
        public CollBookBean[] newArray(int size) {
            return new CollBookBean[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(_id);
        dest.writeString(title);
        dest.writeString(author);
        dest.writeString(shortIntro);
        dest.writeString(cover);
        dest.writeByte((byte) (hasCp ? 1 : 0));
        dest.writeInt(latelyFollower);
        dest.writeDouble(retentionRatio);
        dest.writeString(updated);
        dest.writeString(lastRead);
        dest.writeInt(chaptersCount);
        dest.writeString(lastChapter);
        dest.writeByte((byte) (isUpdate ? 1 : 0));
        dest.writeByte((byte) (isLocal ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getShortIntro() {
        return shortIntro;
    }

    public void setShortIntro(String shortIntro) {
        this.shortIntro = shortIntro;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public boolean isHasCp() {
        return hasCp;
    }

    public void setHasCp(boolean hasCp) {
        this.hasCp = hasCp;
    }

    public int getLatelyFollower() {
        return latelyFollower;
    }

    public void setLatelyFollower(int latelyFollower) {
        this.latelyFollower = latelyFollower;
    }

    public double getRetentionRatio() {
        return retentionRatio;
    }

    public void setRetentionRatio(double retentionRatio) {
        this.retentionRatio = retentionRatio;
    }

    public String getUpdated() {
        return updated;
    }

    public void setUpdated(String updated) {
        this.updated = updated;
    }

    public String getLastRead() {
        return lastRead;
    }

    public void setLastRead(String lastRead) {
        this.lastRead = lastRead;
    }

    public int getChaptersCount() {
        return chaptersCount;
    }

    public void setChaptersCount(int chaptersCount) {
        this.chaptersCount = chaptersCount;
    }

    public String getLastChapter() {
        return lastChapter;
    }

    public void setLastChapter(String lastChapter) {
        this.lastChapter = lastChapter;
    }

    public boolean isUpdate() {
        return isUpdate;
    }

    public void setUpdate(boolean update) {
        isUpdate = update;
    }

    public boolean isLocal() {
        return isLocal;
    }

    public void setLocal(boolean local) {
        isLocal = local;
    }

    /**
     * The chapters set with {@link #setBookChapters(List)}; else, for a bean loaded from the
     * database, its stored chapters (loaded once); else an empty list. Never null.
     */
    public List<BookChapterBean> getBookChapters() {
        List<BookChapterBean> chapters = bookChapters;
        if (chapters == null) {
            if (daoSession == null) {
                return new ArrayList<>();
            }
            List<BookChapterBean> loaded = daoSession.getBookChapterBeanDao().queryBuilder()
                    .where(BookChapterBeanDao.Properties.BookId.eq(_id))
                    .orderRaw("T.rowid ASC")
                    .list();
            synchronized (this) {
                if (bookChapters == null) {
                    bookChapters = loaded;
                }
                chapters = bookChapters;
            }
        }
        return chapters;
    }

    /** Keeps the list (not a copy) and fills each chapter's missing {@code bookId} with this id. */
    public void setBookChapters(List<BookChapterBean> bookChapters) {
        this.bookChapters = bookChapters;
        if (bookChapters != null) {
            for (BookChapterBean chapter : bookChapters) {
                if (chapter != null && chapter.getBookId() == null) {
                    chapter.setBookId(_id);
                }
            }
        }
    }

    /** Drops the in-memory chapters, so the next {@link #getBookChapters()} reloads them. */
    public synchronized void resetBookChapters() {
        bookChapters = null;
    }

    /** Called by the DAO when the bean is loaded or stored. */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
    }

    @Override
    public String toString() {
        return "CollBookBean{_id=" + _id + ", title=" + title + ", isUpdate=" + isUpdate
                + ", isLocal=" + isLocal + "}";
    }
}
