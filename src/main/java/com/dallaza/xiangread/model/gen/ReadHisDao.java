/*
 * Maps ReadHis objects to rows of the READ_HIS SQLite table and back for greenDAO. createTable
 * builds the table and a unique index on (BOOKID, FLAG); the two bindValues methods write the
 * fields into statement parameters 1 to 10; both readEntity methods read cursor columns offset+0
 * to offset+9. All of these follow one column order, the ordinal order in Properties, so adding or
 * moving a column means changing every one of them together. After an insert, updateKeyAfterInsert
 * stores the new row id in the entity.
 */
package com.dallaza.xiangread.model.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.dallaza.xiangread.model.ReadHis;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "READ_HIS" (entity {@link ReadHis}), written by hand in greenDAO's generated
 * form. The pair (BOOKID, FLAG) has a unique index, so {@code insertOrReplace} of a record for a
 * book that already has one of the same kind replaces the old row.
 */
public class ReadHisDao extends AbstractDao<ReadHis, Long> {

    public static final String TABLENAME = "READ_HIS";

    /**
     * Properties of entity ReadHis.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first Property argument is the column ordinal, used as the cursor index relative to
         * offset; the true flag marks "_id" as the primary key.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Bookid = new Property(1, Long.class, "bookid", false, "BOOKID");
        public final static Property Title = new Property(2, String.class, "title", false, "TITLE");
        public final static Property Cover = new Property(3, String.class, "cover", false, "COVER");
        /**
         * Properties typed int or long (chapterpos, chapterid, flag, datcreate) map to NOT NULL
         * columns, so they are bound and read without null checks.
         */
        public final static Property Chapterpos = new Property(4, int.class, "chapterpos", false, "CHAPTERPOS");
        public final static Property Chaptertitle = new Property(5, String.class, "chaptertitle", false, "CHAPTERTITLE");
        public final static Property Chapterid = new Property(6, long.class, "chapterid", false, "CHAPTERID");
        public final static Property Url = new Property(7, String.class, "url", false, "URL");
        public final static Property Flag = new Property(8, int.class, "flag", false, "FLAG");
        public final static Property Datcreate = new Property(9, long.class, "datcreate", false, "DATCREATE");
    }

    public ReadHisDao(DaoConfig config) {
        super(config);
    }

    public ReadHisDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The same prefix goes on the table and on the index, so with ifNotExists true both
        // statements do nothing on an existing schema.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"READ_HIS\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"BOOKID\" INTEGER," + // 1: bookid
                "\"TITLE\" TEXT," + // 2: title
                "\"COVER\" TEXT," + // 3: cover
                "\"CHAPTERPOS\" INTEGER NOT NULL ," + // 4: chapterpos
                "\"CHAPTERTITLE\" TEXT," + // 5: chaptertitle
                "\"CHAPTERID\" INTEGER NOT NULL ," + // 6: chapterid
                "\"URL\" TEXT," + // 7: url
                "\"FLAG\" INTEGER NOT NULL ," + // 8: flag
                "\"DATCREATE\" INTEGER NOT NULL );"); // 9: datcreate
        // Add Indexes
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_READ_HIS_BOOKID_FLAG ON \"READ_HIS\"" +
                " (\"BOOKID\" ASC,\"FLAG\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"READ_HIS\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ReadHis entity) {
        // The statement is reused between entities, and a null field skips its bind; without
        // clearing, a null title would keep the previous entity's title instead of becoming NULL.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            // When id is null, parameter 1 stays NULL and SQLite assigns a new rowid on insert.
            stmt.bindLong(1, id);
        }

        Long bookid = entity.getBookid();
        if (bookid != null) {
            stmt.bindLong(2, bookid);
        }

        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(3, title);
        }

        String cover = entity.getCover();
        if (cover != null) {
            stmt.bindString(4, cover);
        }
        // Primitive fields are bound unconditionally; a value of 0 is stored as 0, never NULL.
        stmt.bindLong(5, entity.getChapterpos());

        String chaptertitle = entity.getChaptertitle();
        if (chaptertitle != null) {
            stmt.bindString(6, chaptertitle);
        }
        stmt.bindLong(7, entity.getChapterid());

        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(8, url);
        }
        stmt.bindLong(9, entity.getFlag());
        stmt.bindLong(10, entity.getDatcreate());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ReadHis entity) {
        // This overload repeats the DatabaseStatement version for the platform SQLiteStatement,
        // with the same parameter indexes; the two must be kept identical.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        Long bookid = entity.getBookid();
        if (bookid != null) {
            stmt.bindLong(2, bookid);
        }

        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(3, title);
        }

        String cover = entity.getCover();
        if (cover != null) {
            stmt.bindString(4, cover);
        }
        stmt.bindLong(5, entity.getChapterpos());

        String chaptertitle = entity.getChaptertitle();
        if (chaptertitle != null) {
            stmt.bindString(6, chaptertitle);
        }
        stmt.bindLong(7, entity.getChapterid());

        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(8, url);
        }
        stmt.bindLong(9, entity.getFlag());
        stmt.bindLong(10, entity.getDatcreate());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the index of this entity's first column in the cursor, so the same code works
        // when the columns do not start at 0; the key is column offset+0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public ReadHis readEntity(Cursor cursor, int offset) {
        // Arguments follow column order 0 to 9, and nullable columns go through isNull so that a
        // NULL becomes null rather than 0.
        ReadHis entity = new ReadHis( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // bookid
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // title
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // cover
                cursor.getInt(offset + 4), // chapterpos
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // chaptertitle
                cursor.getLong(offset + 6), // chapterid
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // url
                cursor.getInt(offset + 8), // flag
                cursor.getLong(offset + 9) // datcreate
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, ReadHis entity, int offset) {
        // Fills an existing object in place with the same column mapping as the constructor call
        // above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setBookid(cursor.isNull(offset + 1) ? null : Long.valueOf(cursor.getLong(offset + 1)));
        entity.setTitle(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCover(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        // chapterpos is NOT NULL, so getInt reads it with no isNull check.
        entity.setChapterpos(cursor.getInt(offset + 4));
        entity.setChaptertitle(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setChapterid(cursor.getLong(offset + 6));
        entity.setUrl(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setFlag(cursor.getInt(offset + 8));
        entity.setDatcreate(cursor.getLong(offset + 9));
    }

    @Override
    protected final Long updateKeyAfterInsert(ReadHis entity, long rowId) {
        // The insert's rowid becomes the entity's id, so later update or delete calls find the
        // row, and hasKey then reports true.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(ReadHis entity) {
        // A null entity yields a null key instead of an exception.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ReadHis entity) {
        // A null id means the entity has not been inserted yet.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets greenDAO run update on ReadHis entities, binding the key after the
        // other values.
        return true;
    }
}
