/*
 * Maps CollBookBean objects to rows of the COLL_BOOK_BEAN table and back. bindValues writes each
 * field into a 1-based statement parameter in column order, and both readEntity methods read the
 * same columns from a cursor starting at a given offset. Properties, createTable, bindValues and
 * readEntity must keep one fourteen-column order, or values land in the wrong fields. The key is
 * the text _id the bean already carries, so an insert never assigns one. When the DAO is built
 * with a session, attachEntity hands that session to each bean the base class attaches.
 */
package com.dallaza.xiangread.model.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.dallaza.xiangread.model.bean.CollBookBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "COLL_BOOK_BEAN" (entity {@link CollBookBean}), written by hand in greenDAO's
 * generated form. Loaded and stored beans get the session, so that
 * {@link CollBookBean#getBookChapters()} can load their chapters.
 */
public class CollBookBeanDao extends AbstractDao<CollBookBean, String> {

    public static final String TABLENAME = "COLL_BOOK_BEAN";

    /**
     * Properties of entity CollBookBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the column's position, which readEntity uses as the cursor index;
         * _id is the only property marked as primary key.
         */
        public final static Property _id = new Property(0, String.class, "_id", true, "_ID");
        public final static Property Title = new Property(1, String.class, "title", false, "TITLE");
        public final static Property Author = new Property(2, String.class, "author", false, "AUTHOR");
        public final static Property ShortIntro = new Property(3, String.class, "shortIntro", false, "SHORT_INTRO");
        public final static Property Cover = new Property(4, String.class, "cover", false, "COVER");
        /**
         * Boolean fields such as this one are kept in INTEGER columns as 1 or 0 (see bindValues
         * and readEntity).
         */
        public final static Property HasCp = new Property(5, boolean.class, "hasCp", false, "HAS_CP");
        public final static Property LatelyFollower = new Property(6, int.class, "latelyFollower", false, "LATELY_FOLLOWER");
        public final static Property RetentionRatio = new Property(7, double.class, "retentionRatio", false, "RETENTION_RATIO");
        public final static Property Updated = new Property(8, String.class, "updated", false, "UPDATED");
        public final static Property LastRead = new Property(9, String.class, "lastRead", false, "LAST_READ");
        public final static Property ChaptersCount = new Property(10, int.class, "chaptersCount", false, "CHAPTERS_COUNT");
        public final static Property LastChapter = new Property(11, String.class, "lastChapter", false, "LAST_CHAPTER");
        public final static Property IsUpdate = new Property(12, boolean.class, "isUpdate", false, "IS_UPDATE");
        public final static Property IsLocal = new Property(13, boolean.class, "isLocal", false, "IS_LOCAL");
    }

    /**
     * Stays null when the one-argument constructor is used, and attachEntity then passes that null
     * on to the bean.
     */
    private DaoSession daoSession;

    public CollBookBeanDao(DaoConfig config) {
        super(config);
    }

    /**
     * The session is kept here as well as in the base class so attachEntity can give it to loaded
     * and stored beans.
     */
    public CollBookBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, running this on a database that already has the table does
        // nothing instead of failing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Columns backed by primitive fields (boolean, int, double) are NOT NULL because those
        // fields always hold a value; String columns may be NULL, which bindValues and readEntity
        // map to and from a null field.
        db.execSQL("CREATE TABLE " + constraint + "\"COLL_BOOK_BEAN\" (" + //
                "\"_ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: _id
                "\"TITLE\" TEXT," + // 1: title
                "\"AUTHOR\" TEXT," + // 2: author
                "\"SHORT_INTRO\" TEXT," + // 3: shortIntro
                "\"COVER\" TEXT," + // 4: cover
                "\"HAS_CP\" INTEGER NOT NULL ," + // 5: hasCp
                "\"LATELY_FOLLOWER\" INTEGER NOT NULL ," + // 6: latelyFollower
                "\"RETENTION_RATIO\" REAL NOT NULL ," + // 7: retentionRatio
                "\"UPDATED\" TEXT," + // 8: updated
                "\"LAST_READ\" TEXT," + // 9: lastRead
                "\"CHAPTERS_COUNT\" INTEGER NOT NULL ," + // 10: chaptersCount
                "\"LAST_CHAPTER\" TEXT," + // 11: lastChapter
                "\"IS_UPDATE\" INTEGER NOT NULL ," + // 12: isUpdate
                "\"IS_LOCAL\" INTEGER NOT NULL );"); // 13: isLocal
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"COLL_BOOK_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CollBookBean entity) {
        // The statement is reused across entities; clearing resets every parameter to NULL, so a
        // null String field skipped below writes NULL rather than the value bound for the previous
        // entity.
        stmt.clearBindings();

        // Parameter numbers are column index plus one, e.g. _id at column 0 binds to parameter 1
        // and isLocal at column 13 binds to parameter 14.
        String _id = entity.get_id();
        if (_id != null) {
            stmt.bindString(1, _id);
        }

        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(2, title);
        }

        String author = entity.getAuthor();
        if (author != null) {
            stmt.bindString(3, author);
        }

        String shortIntro = entity.getShortIntro();
        if (shortIntro != null) {
            stmt.bindString(4, shortIntro);
        }

        String cover = entity.getCover();
        if (cover != null) {
            stmt.bindString(5, cover);
        }
        // true is stored as 1 and false as 0; readEntity turns any non-zero value back into true.
        stmt.bindLong(6, entity.isHasCp() ? 1L : 0L);
        stmt.bindLong(7, entity.getLatelyFollower());
        // retentionRatio goes into the REAL column as a double.
        stmt.bindDouble(8, entity.getRetentionRatio());

        String updated = entity.getUpdated();
        if (updated != null) {
            stmt.bindString(9, updated);
        }

        String lastRead = entity.getLastRead();
        if (lastRead != null) {
            stmt.bindString(10, lastRead);
        }
        stmt.bindLong(11, entity.getChaptersCount());

        String lastChapter = entity.getLastChapter();
        if (lastChapter != null) {
            stmt.bindString(12, lastChapter);
        }
        stmt.bindLong(13, entity.isUpdate() ? 1L : 0L);
        stmt.bindLong(14, entity.isLocal() ? 1L : 0L);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, CollBookBean entity) {
        // Same binding as the DatabaseStatement version, for a plain Android SQLiteStatement; a
        // change to one must be made to the other.
        stmt.clearBindings();

        String _id = entity.get_id();
        if (_id != null) {
            stmt.bindString(1, _id);
        }

        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(2, title);
        }

        String author = entity.getAuthor();
        if (author != null) {
            stmt.bindString(3, author);
        }

        String shortIntro = entity.getShortIntro();
        if (shortIntro != null) {
            stmt.bindString(4, shortIntro);
        }

        String cover = entity.getCover();
        if (cover != null) {
            stmt.bindString(5, cover);
        }
        stmt.bindLong(6, entity.isHasCp() ? 1L : 0L);
        stmt.bindLong(7, entity.getLatelyFollower());
        stmt.bindDouble(8, entity.getRetentionRatio());

        String updated = entity.getUpdated();
        if (updated != null) {
            stmt.bindString(9, updated);
        }

        String lastRead = entity.getLastRead();
        if (lastRead != null) {
            stmt.bindString(10, lastRead);
        }
        stmt.bindLong(11, entity.getChaptersCount());

        String lastChapter = entity.getLastChapter();
        if (lastChapter != null) {
            stmt.bindString(12, lastChapter);
        }
        stmt.bindLong(13, entity.isUpdate() ? 1L : 0L);
        stmt.bindLong(14, entity.isLocal() ? 1L : 0L);
    }

    @Override
    protected final void attachEntity(CollBookBean entity) {
        // Runs the base class step first, then stores this DAO's session in the bean, which is how
        // the bean reaches the other DAOs later.
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key is the first column of this entity's columns in the cursor; a NULL there gives a
        // null key.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    @Override
    public CollBookBean readEntity(Cursor cursor, int offset) {
        // offset is where this entity's columns start, so with offset 0 the title is column 1, and
        // with offset 5 (after five columns of another table in a join) it is column 6. NULL text
        // columns become null, and hasCp, isUpdate and isLocal are true for any non-zero value.
        CollBookBean entity = new CollBookBean( //
                cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // _id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // title
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // author
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // shortIntro
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // cover
                cursor.getShort(offset + 5) != 0, // hasCp
                cursor.getInt(offset + 6), // latelyFollower
                cursor.getDouble(offset + 7), // retentionRatio
                cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // updated
                cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // lastRead
                cursor.getInt(offset + 10), // chaptersCount
                cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // lastChapter
                cursor.getShort(offset + 12) != 0, // isUpdate
                cursor.getShort(offset + 13) != 0 // isLocal
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, CollBookBean entity, int offset) {
        // Overwrites every field of an existing bean from the row at offset, with the same column
        // mapping as the constructor form above, so the object keeps its identity while its data
        // is refreshed.
        entity.set_id(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setTitle(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setAuthor(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setShortIntro(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setCover(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setHasCp(cursor.getShort(offset + 5) != 0);
        entity.setLatelyFollower(cursor.getInt(offset + 6));
        entity.setRetentionRatio(cursor.getDouble(offset + 7));
        entity.setUpdated(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setLastRead(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setChaptersCount(cursor.getInt(offset + 10));
        entity.setLastChapter(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setUpdate(cursor.getShort(offset + 12) != 0);
        entity.setLocal(cursor.getShort(offset + 13) != 0);
    }

    @Override
    protected final String updateKeyAfterInsert(CollBookBean entity, long rowId) {
        // The rowId SQLite assigns is not used: the key is the text _id set before the insert,
        // returned unchanged.
        return entity.get_id();
    }

    @Override
    public String getKey(CollBookBean entity) {
        // A null entity yields a null key instead of an exception.
        if (entity != null) {
            return entity.get_id();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(CollBookBean entity) {
        // Unlike getKey, this reads the bean without a null check, so the entity must not be null;
        // a bean whose _id is null counts as having no key.
        return entity.get_id() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
