package com.dallaza.xiangread.model.bean;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.greenrobot.greendao.annotation.Convert;
import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.converter.PropertyConverter;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * One offline-download task (table DOWNLOAD_TASK_BEAN, see
 * {@link com.dallaza.xiangread.model.gen.DownloadTaskBeanDao}).
 *
 * <p>The details page builds it ({@code taskName} = book name, {@code bookId}, the first chapters,
 * {@code lastChapter} = their count) and posts it on the bus; the download screen and service
 * fetch each chapter's text and move {@code currentChapter} and {@code status} on.
 *
 * <p>The task's chapters are stored with the task itself, as JSON text in the column
 * BOOK_CHAPTERS, so that they never clash with the reader's catalogue rows in BOOK_CHAPTER_BEAN.
 *
 * <p>The greenDAO annotations are documentation only; the DAO is written by hand.
 */
@Entity
public class DownloadTaskBean {

    /** Being downloaded. */
    public static final int STATUS_LOADING = 1;
    /** Queued, waiting for its turn. */
    public static final int STATUS_WAIT = 2;
    /** Paused by the user. */
    public static final int STATUS_PAUSE = 3;
    /** Stopped by an error. */
    public static final int STATUS_ERROR = 4;
    /** Every chapter is cached. */
    public static final int STATUS_FINISH = 5;

    /** Task name (the book name); also the row key. */
    @Id
    private String taskName;
    private String bookId;
    /** The chapters to download, in order. */
    @Convert(converter = BookChaptersConverter.class, columnType = String.class)
    private List<BookChapterBean> bookChapters;
    /** Index of the chapter being downloaded (0-based). */
    private int currentChapter;
    /** Number of chapters in the task; the index just past the last one. */
    private int lastChapter;
    /** One of the {@code STATUS_*} values; a new task waits. */
    private int status = STATUS_WAIT;
    /** Bytes written so far. */
    private long size;

    public DownloadTaskBean() {
    }

    public DownloadTaskBean(String taskName, String bookId, List<BookChapterBean> bookChapters,
                            int currentChapter, int lastChapter, int status, long size) {
        this.taskName = taskName;
        this.bookId = bookId;
        this.bookChapters = bookChapters;
        this.currentChapter = currentChapter;
        this.lastChapter = lastChapter;
        this.status = status;
        this.size = size;
    }

    public String getTaskName() {
        return taskName;
    }

    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }

    public String getBookId() {
        return bookId;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    /** Never null. */
    public List<BookChapterBean> getBookChapters() {
        if (bookChapters == null) {
            bookChapters = new ArrayList<>();
        }
        return bookChapters;
    }

    /** Keeps the list and fills each chapter's missing {@code bookId} with the task's book id. */
    public void setBookChapters(List<BookChapterBean> bookChapters) {
        this.bookChapters = bookChapters;
        if (bookChapters != null && bookId != null) {
            for (BookChapterBean chapter : bookChapters) {
                if (chapter != null && chapter.getBookId() == null) {
                    chapter.setBookId(bookId);
                }
            }
        }
    }

    public int getCurrentChapter() {
        return currentChapter;
    }

    public void setCurrentChapter(int currentChapter) {
        this.currentChapter = currentChapter;
    }

    public int getLastChapter() {
        return lastChapter;
    }

    public void setLastChapter(int lastChapter) {
        this.lastChapter = lastChapter;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    @Override
    public String toString() {
        return "DownloadTaskBean{taskName=" + taskName + ", bookId=" + bookId + ", current="
                + currentChapter + ", last=" + lastChapter + ", status=" + status + "}";
    }

    /** Stores a task's chapter list as JSON text. */
    public static class BookChaptersConverter
            implements PropertyConverter<List<BookChapterBean>, String> {

        private static final Gson GSON = new Gson();
        private static final Type LIST_TYPE = new TypeToken<List<BookChapterBean>>() {
        }.getType();

        @Override
        public List<BookChapterBean> convertToEntityProperty(String databaseValue) {
            if (databaseValue == null || databaseValue.isEmpty()) {
                return new ArrayList<>();
            }
            List<BookChapterBean> list = GSON.fromJson(databaseValue, LIST_TYPE);
            return list != null ? list : new ArrayList<>();
        }

        @Override
        public String convertToDatabaseValue(List<BookChapterBean> entityProperty) {
            if (entityProperty == null) {
                return null;
            }
            return GSON.toJson(entityProperty, LIST_TYPE);
        }
    }
}
