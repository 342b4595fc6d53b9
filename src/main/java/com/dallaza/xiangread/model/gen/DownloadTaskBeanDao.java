/*
 * Maps DownloadTaskBean objects to rows of DOWNLOAD_TASK_BEAN keyed by the text task name.
 * bindValues writes fields into 1-based parameters in column order and readEntity reads them back
 * from the cursor at an offset, with the same seven-column order as Properties and createTable.
 * The chapter list is the one field not stored as is: it passes through a single converter
 * instance, into a string on write and back into a list on read, and only when it is not null.
 * This DAO keeps no session reference and passes none to its beans.
 */
package com.dallaza.xiangread.model.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.dallaza.xiangread.model.bean.BookChapterBean;
import com.dallaza.xiangread.model.bean.DownloadTaskBean;
import com.dallaza.xiangread.model.bean.DownloadTaskBean.BookChaptersConverter;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.List;

/**
 * DAO for table "DOWNLOAD_TASK_BEAN" (entity {@link DownloadTaskBean}), written by hand in
 * greenDAO's generated form. The task's chapter list is one TEXT column, converted by
 * {@link BookChaptersConverter}.
 */
public class DownloadTaskBeanDao extends AbstractDao<DownloadTaskBean, String> {

    public static final String TABLENAME = "DOWNLOAD_TASK_BEAN";

    /**
     * Properties of entity DownloadTaskBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * As primary key, the task name admits one row per name; insertOrReplace with a name
         * already saved overwrites that task.
         */
        public final static Property TaskName = new Property(0, String.class, "taskName", true, "TASK_NAME");
        public final static Property BookId = new Property(1, String.class, "bookId", false, "BOOK_ID");
        /**
         * Declared as String because the column holds the converter's output, while the bean field
         * is a List.
         */
        public final static Property BookChapters = new Property(2, String.class, "bookChapters", false, "BOOK_CHAPTERS");
        public final static Property CurrentChapter = new Property(3, int.class, "currentChapter", false, "CURRENT_CHAPTER");
        public final static Property LastChapter = new Property(4, int.class, "lastChapter", false, "LAST_CHAPTER");
        public final static Property Status = new Property(5, int.class, "status", false, "STATUS");
        public final static Property Size = new Property(6, long.class, "size", false, "SIZE");
    }

    /**
     * One instance serves both directions; the string format is decided by BookChaptersConverter,
     * not here.
     */
    private final BookChaptersConverter bookChaptersConverter = new BookChaptersConverter();

    public DownloadTaskBeanDao(DaoConfig config) {
        super(config);
    }

    public DownloadTaskBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"DOWNLOAD_TASK_BEAN\" (" + //
                "\"TASK_NAME\" TEXT PRIMARY KEY NOT NULL ," + // 0: taskName
                "\"BOOK_ID\" TEXT," + // 1: bookId
                "\"BOOK_CHAPTERS\" TEXT," + // 2: bookChapters
                "\"CURRENT_CHAPTER\" INTEGER NOT NULL ," + // 3: currentChapter
                "\"LAST_CHAPTER\" INTEGER NOT NULL ," + // 4: lastChapter
                "\"STATUS\" INTEGER NOT NULL ," + // 5: status
                "\"SIZE\" INTEGER NOT NULL );"); // 6: size
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DOWNLOAD_TASK_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DownloadTaskBean entity) {
        // Clearing first resets all parameters to NULL, so a skipped null field cannot keep the
        // previous task's value.
        stmt.clearBindings();

        String taskName = entity.getTaskName();
        if (taskName != null) {
            stmt.bindString(1, taskName);
        }

        String bookId = entity.getBookId();
        if (bookId != null) {
            stmt.bindString(2, bookId);
        }

        // A null list is left as NULL instead of being converted, and readEntity maps NULL back to
        // null, so null survives a save and load; an empty list still goes through the converter.
        List<BookChapterBean> bookChapters = entity.getBookChapters();
        if (bookChapters != null) {
            stmt.bindString(3, bookChaptersConverter.convertToDatabaseValue(bookChapters));
        }
        // The int fields widen to long for bindLong; size is already a long and fits the 64-bit
        // INTEGER column.
        stmt.bindLong(4, entity.getCurrentChapter());
        stmt.bindLong(5, entity.getLastChapter());
        stmt.bindLong(6, entity.getStatus());
        stmt.bindLong(7, entity.getSize());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, DownloadTaskBean entity) {
        // Same binding for a plain Android SQLiteStatement; keep it in step with the
        // DatabaseStatement version.
        stmt.clearBindings();

        String taskName = entity.getTaskName();
        if (taskName != null) {
            stmt.bindString(1, taskName);
        }

        String bookId = entity.getBookId();
        if (bookId != null) {
            stmt.bindString(2, bookId);
        }

        List<BookChapterBean> bookChapters = entity.getBookChapters();
        if (bookChapters != null) {
            stmt.bindString(3, bookChaptersConverter.convertToDatabaseValue(bookChapters));
        }
        stmt.bindLong(4, entity.getCurrentChapter());
        stmt.bindLong(5, entity.getLastChapter());
        stmt.bindLong(6, entity.getStatus());
        stmt.bindLong(7, entity.getSize());
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    @Override
    public DownloadTaskBean readEntity(Cursor cursor, int offset) {
        // With offset 0 the chapters string is column 2, and it reaches convertToEntityProperty
        // only when it is not NULL.
        DownloadTaskBean entity = new DownloadTaskBean( //
                cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // taskName
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // bookId
                cursor.isNull(offset + 2) ? null : bookChaptersConverter.convertToEntityProperty(cursor.getString(offset + 2)), // bookChapters
                cursor.getInt(offset + 3), // currentChapter
                cursor.getInt(offset + 4), // lastChapter
                cursor.getInt(offset + 5), // status
                cursor.getLong(offset + 6) // size
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, DownloadTaskBean entity, int offset) {
        // Refreshes an existing bean in place with the same mapping, including the conversion of
        // the chapters string.
        entity.setTaskName(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setBookId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setBookChapters(cursor.isNull(offset + 2) ? null : bookChaptersConverter.convertToEntityProperty(cursor.getString(offset + 2)));
        entity.setCurrentChapter(cursor.getInt(offset + 3));
        entity.setLastChapter(cursor.getInt(offset + 4));
        entity.setStatus(cursor.getInt(offset + 5));
        entity.setSize(cursor.getLong(offset + 6));
    }

    @Override
    protected final String updateKeyAfterInsert(DownloadTaskBean entity, long rowId) {
        // SQLite's rowId is ignored: the key is the task name set before the insert.
        return entity.getTaskName();
    }

    @Override
    public String getKey(DownloadTaskBean entity) {
        if (entity != null) {
            return entity.getTaskName();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(DownloadTaskBean entity) {
        // A null task name means no key; the entity itself must not be null.
        return entity.getTaskName() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
