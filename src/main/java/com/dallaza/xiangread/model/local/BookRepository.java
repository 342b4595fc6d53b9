package com.dallaza.xiangread.model.local;

import android.content.Context;
import android.util.Log;

import com.dallaza.xiangread.App;
import com.dallaza.xiangread.model.ReadHis;
import com.dallaza.xiangread.model.bean.BookChapterBean;
import com.dallaza.xiangread.model.bean.BookRecordBean;
import com.dallaza.xiangread.model.bean.CollBookBean;
import com.dallaza.xiangread.model.bean.DownloadTaskBean;
import com.dallaza.xiangread.model.gen.BookChapterBeanDao;
import com.dallaza.xiangread.model.gen.DaoSession;
import com.dallaza.xiangread.model.gen.ReadHisDao;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * The app's local book data: browsing history ({@link ReadHis}), catalogues
 * ({@link BookChapterBean}), book info ({@link CollBookBean}), reading positions
 * ({@link BookRecordBean}), download tasks ({@link DownloadTaskBean}) through greenDAO
 * ({@link DaoDbHelper}), and the chapter text cache on disk.
 *
 * <p>Chapter text is kept one file per chapter under
 * {@code <filesDir>/book_cache/<bookId>/<fileName>.txt}, UTF-8. The caller picks the file name
 * (for example the chapter title, or the chapter id from the link); unsafe characters are
 * replaced.
 */
public class BookRepository {

    private static final String TAG = "BookRepository";

    /** Folder under the app's files dir that holds the chapter text cache. */
    public static final String BOOK_CACHE_DIR = "book_cache";
    /** Suffix of a cached chapter file. */
    public static final String CHAPTER_SUFFIX = ".txt";

    private static volatile BookRepository sInstance;

    private BookRepository() {
    }

    public static BookRepository getInstance() {
        if (sInstance == null) {
            synchronized (BookRepository.class) {
                if (sInstance == null) {
                    sInstance = new BookRepository();
                }
            }
        }
        return sInstance;
    }

    /** The shared greenDAO session (e.g. {@code getSession().getReadHisDao().deleteAll()}). */
    public DaoSession getSession() {
        return DaoDbHelper.getInstance().getSession();
    }

    // ------------------------------------------------------------------ history (ReadHis)

    /**
     * Every history record, newest first (by {@code datcreate}). Never null; one row per book and
     * kind (text or audio).
     */
    public List<ReadHis> getBookRecords() {
        return getSession().getReadHisDao().queryBuilder()
                .orderDesc(ReadHisDao.Properties.Datcreate)
                .list();
    }

    /**
     * Inserts the record, or replaces the one for the same book and kind. A record without a
     * kind ({@code flag == 0}) is stored as text ({@link ReadHis#FLAG_TEXT}); one without a time
     * gets the current time.
     */
    public void saveReadhis(ReadHis readHis) {
        if (readHis == null) {
            return;
        }
        if (readHis.getFlag() == 0) {
            readHis.setFlag(ReadHis.FLAG_TEXT);
        }
        if (readHis.getDatcreate() == 0L) {
            readHis.setDatcreate(System.currentTimeMillis());
        }
        getSession().getReadHisDao().insertOrReplace(readHis);
    }

    /** The history record of this book and kind, or null. */
    public ReadHis getReadhis(long bookid, int flag) {
        List<ReadHis> list = getSession().getReadHisDao().queryBuilder()
                .where(ReadHisDao.Properties.Bookid.eq(bookid), ReadHisDao.Properties.Flag.eq(flag))
                .limit(1)
                .list();
        return list.isEmpty() ? null : list.get(0);
    }

    // ------------------------------------------------------------------ catalogue

    /**
     * Stores a book's catalogue in list order. For every book id in the list the old chapters of
     * that book are removed first, so the stored catalogue is exactly the new one. A chapter
     * without an id gets its link as id (or {@code bookId + "_" + title} without a link).
     */
    public void saveBookChapters(List<BookChapterBean> chapters) {
        if (chapters == null || chapters.isEmpty()) {
            return;
        }
        writeChapters(getSession(), new ArrayList<>(chapters));
    }

    /**
     * Like {@link #saveBookChapters(List)}, on a background thread. The list is copied first, so
     * the caller may go on changing its own list (the reader reverses it in place).
     */
    public void saveBookChaptersWithAsync(List<BookChapterBean> chapters) {
        if (chapters == null || chapters.isEmpty()) {
            return;
        }
        final List<BookChapterBean> copy = new ArrayList<>(chapters);
        final DaoSession session = getSession();
        Completable.fromAction(() -> writeChapters(session, copy))
                .subscribeOn(Schedulers.io())
                .subscribe(() -> {
                }, e -> Log.w(TAG, "saving chapters failed", e));
    }

    private static void writeChapters(DaoSession session, List<BookChapterBean> chapters) {
        Set<String> bookIds = new LinkedHashSet<>();
        for (BookChapterBean chapter : chapters) {
            if (chapter.getId() == null) {
                String link = chapter.getLink();
                chapter.setId(link != null && !link.isEmpty()
                        ? link : chapter.getBookId() + "_" + chapter.getTitle());
            }
            if (chapter.getBookId() != null) {
                bookIds.add(chapter.getBookId());
            }
        }
        BookChapterBeanDao dao = session.getBookChapterBeanDao();
        session.runInTx(() -> {
            for (String bookId : bookIds) {
                dao.queryBuilder().where(BookChapterBeanDao.Properties.BookId.eq(bookId))
                        .buildDelete().executeDeleteWithoutDetachingEntities();
            }
            dao.insertOrReplaceInTx(chapters);
        });
    }

    /** The stored catalogue of a book, in the order it was saved. Never null. */
    public List<BookChapterBean> getBookChapters(String bookId) {
        return queryChapters(getSession(), bookId);
    }

    /** {@link #getBookChapters(String)} as a Single; runs where it is subscribed. */
    public Single<List<BookChapterBean>> getBookChaptersInRx(String bookId) {
        final DaoSession session = getSession();
        return Single.fromCallable(() -> queryChapters(session, bookId));
    }

    private static List<BookChapterBean> queryChapters(DaoSession session, String bookId) {
        return session.getBookChapterBeanDao().queryBuilder()
                .where(BookChapterBeanDao.Properties.BookId.eq(bookId))
                .orderRaw("T.rowid ASC")
                .list();
    }

    /** Removes the stored catalogue of a book. */
    public void deleteBookChapters(String bookId) {
        getSession().getBookChapterBeanDao().queryBuilder()
                .where(BookChapterBeanDao.Properties.BookId.eq(bookId))
                .buildDelete().executeDeleteWithoutDetachingEntities();
        getSession().getBookChapterBeanDao().detachAll();
    }

    // ------------------------------------------------------------------ book info

    /** Inserts or replaces the book; its chapters too when it holds any in memory. */
    public void saveCollBook(CollBookBean bean) {
        if (bean == null) {
            return;
        }
        getSession().getCollBookBeanDao().insertOrReplace(bean);
        List<BookChapterBean> chapters = bean.getBookChapters();
        if (!chapters.isEmpty()) {
            saveBookChapters(chapters);
        }
    }

    /** The stored book, or null. */
    public CollBookBean getCollBook(String bookId) {
        if (bookId == null) {
            return null;
        }
        return getSession().getCollBookBeanDao().load(bookId);
    }

    /**
     * Forgets a book: its info, catalogue, reading position and cached chapter text. The
     * browsing history stays.
     */
    public void deleteBook(String bookId) {
        if (bookId == null) {
            return;
        }
        getSession().getCollBookBeanDao().deleteByKey(bookId);
        deleteBookChapters(bookId);
        getSession().getBookRecordBeanDao().deleteByKey(bookId);
        deleteBookCache(bookId);
    }

    // ------------------------------------------------------------------ reading position

    /** The saved reading position of a book, or null. */
    public BookRecordBean getBookRecord(String bookId) {
        if (bookId == null) {
            return null;
        }
        return getSession().getBookRecordBeanDao().load(bookId);
    }

    /** Inserts or replaces the reading position of the record's book. */
    public void saveBookRecord(BookRecordBean record) {
        if (record == null || record.getBookId() == null) {
            return;
        }
        getSession().getBookRecordBeanDao().insertOrReplace(record);
    }

    // ------------------------------------------------------------------ download tasks

    /** Inserts or replaces the task (keyed by its name). */
    public void saveDownloadTask(DownloadTaskBean task) {
        if (task == null || task.getTaskName() == null) {
            return;
        }
        getSession().getDownloadTaskBeanDao().insertOrReplace(task);
    }

    /** Every stored download task, in the order they were first saved. Never null. */
    public List<DownloadTaskBean> getDownloadTaskList() {
        return getSession().getDownloadTaskBeanDao().loadAll();
    }

    /** Removes the task with this name. */
    public void deleteDownloadTask(String taskName) {
        if (taskName == null) {
            return;
        }
        getSession().getDownloadTaskBeanDao().deleteByKey(taskName);
    }

    // ------------------------------------------------------------------ chapter text cache

    /** {@code <filesDir>/book_cache/<bookId>}; it may not exist yet. */
    public File getBookCacheDir(String bookId) {
        return new File(new File(appContext().getFilesDir(), BOOK_CACHE_DIR), safeName(bookId));
    }

    /** The cache file for a chapter, whether it exists or not. */
    public File getChapterFile(String bookId, String fileName) {
        return new File(getBookCacheDir(bookId), safeName(fileName) + CHAPTER_SUFFIX);
    }

    /** True when the chapter's text is in the cache. */
    public boolean isChapterCached(String bookId, String fileName) {
        File file = getChapterFile(bookId, fileName);
        return file.isFile();
    }

    /**
     * Writes a chapter's text to the cache (UTF-8), replacing any older copy. The file only
     * appears once it is complete.
     *
     * @return false when it could not be written
     */
    public boolean saveChapterInfo(String bookId, String fileName, String content) {
        File file = getChapterFile(bookId, fileName);
        File dir = file.getParentFile();
        if (dir != null && !dir.isDirectory() && !dir.mkdirs() && !dir.isDirectory()) {
            Log.w(TAG, "cannot create " + dir);
            return false;
        }
        File tmp = new File(dir, file.getName() + ".tmp");
        try (OutputStream out = new FileOutputStream(tmp)) {
            out.write((content == null ? "" : content).getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            Log.w(TAG, "cannot write " + tmp, e);
            tmp.delete();
            return false;
        }
        if (!tmp.renameTo(file)) {
            file.delete();
            if (!tmp.renameTo(file)) {
                Log.w(TAG, "cannot move " + tmp + " to " + file);
                tmp.delete();
                return false;
            }
        }
        return true;
    }

    /** A chapter's cached text, or null when it is not cached or cannot be read. */
    public String getChapterInfo(String bookId, String fileName) {
        File file = getChapterFile(bookId, fileName);
        if (!file.isFile()) {
            return null;
        }
        try (InputStream in = new FileInputStream(file)) {
            ByteArrayOutputStream buffer = new ByteArrayOutputStream((int) Math.max(16, file.length()));
            byte[] chunk = new byte[8192];
            int n;
            while ((n = in.read(chunk)) != -1) {
                buffer.write(chunk, 0, n);
            }
            return new String(buffer.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            Log.w(TAG, "cannot read " + file, e);
            return null;
        }
    }

    /** Deletes every cached chapter of a book. */
    public void deleteBookCache(String bookId) {
        deleteRecursively(getBookCacheDir(bookId));
    }

    private static void deleteRecursively(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteRecursively(child);
            }
        }
        file.delete();
    }

    /**
     * Makes a name usable as one path segment: path separators, characters that some file
     * systems refuse and control characters become '_'; null or empty becomes "_".
     */
    public static String safeName(String name) {
        if (name == null || name.isEmpty()) {
            return "_";
        }
        StringBuilder sb = new StringBuilder(name.length());
        for (int i = 0; i < name.length(); i++) {
            char c = name.charAt(i);
            if (c < 0x20 || "/\\:*?\"<>|".indexOf(c) >= 0) {
                sb.append('_');
            } else {
                sb.append(c);
            }
        }
        String s = sb.toString().trim();
        if (s.isEmpty() || s.equals(".") || s.equals("..")) {
            return "_";
        }
        return s;
    }

    private static Context appContext() {
        Context context = App.getContext();
        if (context == null) {
            throw new IllegalStateException("BookRepository: the Application is not created yet");
        }
        return context;
    }
}
