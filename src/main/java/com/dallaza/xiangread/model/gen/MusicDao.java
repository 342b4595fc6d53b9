/*
 * Maps Music objects to rows of the MUSIC table. The key column "_id" is INTEGER PRIMARY KEY,
 * which SQLite treats as the row id, and bindValues always binds the bean's id into it, so a row
 * gets exactly the id the bean holds. Numeric fields are primitives stored in NOT NULL columns and
 * read with no null check, while text fields may be NULL. Properties, createTable, bindValues and
 * readEntity must keep one fourteen-column order.
 */
package com.dallaza.xiangread.model.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.dallaza.xiangread.model.Music;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "MUSIC" (entity {@link Music}, the audiobook play queue), written by hand in
 * greenDAO's generated form. The key is the episode's chapter id, a primitive {@code long}, so a
 * Music always has a key and {@code insertOrReplace} of the same episode replaces its row.
 */
public class MusicDao extends AbstractDao<Music, Long> {

    public static final String TABLENAME = "MUSIC";

    /**
     * Properties of entity Music.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The key column is named "_id" in lower case, unlike the upper-case names of the other
         * columns; queries must use the name given here.
         */
        public final static Property Id = new Property(0, long.class, "id", true, "_id");
        public final static Property SongId = new Property(1, long.class, "songId", false, "SONG_ID");
        public final static Property Book_id = new Property(2, long.class, "book_id", false, "BOOK_ID");
        public final static Property Type = new Property(3, int.class, "type", false, "TYPE");
        public final static Property Title = new Property(4, String.class, "title", false, "TITLE");
        public final static Property Artist = new Property(5, String.class, "artist", false, "ARTIST");
        public final static Property LocalCover = new Property(6, String.class, "localCover", false, "LOCAL_COVER");
        public final static Property Bookname = new Property(7, String.class, "bookname", false, "BOOKNAME");
        public final static Property Path = new Property(8, String.class, "path", false, "PATH");
        public final static Property FileName = new Property(9, String.class, "fileName", false, "FILE_NAME");
        public final static Property FileSize = new Property(10, long.class, "fileSize", false, "FILE_SIZE");
        public final static Property Duration = new Property(11, long.class, "duration", false, "DURATION");
        public final static Property Uservip = new Property(12, String.class, "uservip", false, "USERVIP");
        public final static Property Price = new Property(13, String.class, "price", false, "PRICE");
    }

    public MusicDao(DaoConfig config) {
        super(config);
    }

    public MusicDao(DaoConfig config, DaoSession daoSession) {
        // The session goes to the base class only; this DAO does not give it to Music beans.
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Because "_id" is INTEGER PRIMARY KEY it is the SQLite rowid; a plain insert of an id
        // already in the table fails, while insert-or-replace removes the old row first.
        db.execSQL("CREATE TABLE " + constraint + "\"MUSIC\" (" + //
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: id
                "\"SONG_ID\" INTEGER NOT NULL ," + // 1: songId
                "\"BOOK_ID\" INTEGER NOT NULL ," + // 2: book_id
                "\"TYPE\" INTEGER NOT NULL ," + // 3: type
                "\"TITLE\" TEXT," + // 4: title
                "\"ARTIST\" TEXT," + // 5: artist
                "\"LOCAL_COVER\" TEXT," + // 6: localCover
                "\"BOOKNAME\" TEXT," + // 7: bookname
                "\"PATH\" TEXT," + // 8: path
                "\"FILE_NAME\" TEXT," + // 9: fileName
                "\"FILE_SIZE\" INTEGER NOT NULL ," + // 10: fileSize
                "\"DURATION\" INTEGER NOT NULL ," + // 11: duration
                "\"USERVIP\" TEXT," + // 12: uservip
                "\"PRICE\" TEXT);"); // 13: price
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MUSIC\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Music entity) {
        // Resets all parameters to NULL so a skipped null string cannot carry over from the
        // previous bean.
        stmt.clearBindings();
        // The id is bound even when it is 0, so SQLite never picks one: a bean with id 0 is stored
        // under _id 0.
        stmt.bindLong(1, entity.getId());
        stmt.bindLong(2, entity.getSongId());
        stmt.bindLong(3, entity.getBook_id());
        // type is an int widened to long; the parameter number is again column index plus one,
        // e.g. type at column 3 binds to parameter 4.
        stmt.bindLong(4, entity.getType());

        // A null title leaves parameter 5 NULL; the same holds for every String field below.
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(5, title);
        }

        String artist = entity.getArtist();
        if (artist != null) {
            stmt.bindString(6, artist);
        }

        String localCover = entity.getLocalCover();
        if (localCover != null) {
            stmt.bindString(7, localCover);
        }

        String bookname = entity.getBookname();
        if (bookname != null) {
            stmt.bindString(8, bookname);
        }

        String path = entity.getPath();
        if (path != null) {
            stmt.bindString(9, path);
        }

        String fileName = entity.getFileName();
        if (fileName != null) {
            stmt.bindString(10, fileName);
        }
        // fileSize and duration are longs and always bound, matching their NOT NULL columns.
        stmt.bindLong(11, entity.getFileSize());
        stmt.bindLong(12, entity.getDuration());

        String uservip = entity.getUservip();
        if (uservip != null) {
            stmt.bindString(13, uservip);
        }

        String price = entity.getPrice();
        if (price != null) {
            stmt.bindString(14, price);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Music entity) {
        // Same binding for a plain Android SQLiteStatement; keep it in step with the
        // DatabaseStatement version.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());
        stmt.bindLong(2, entity.getSongId());
        stmt.bindLong(3, entity.getBook_id());
        stmt.bindLong(4, entity.getType());

        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(5, title);
        }

        String artist = entity.getArtist();
        if (artist != null) {
            stmt.bindString(6, artist);
        }

        String localCover = entity.getLocalCover();
        if (localCover != null) {
            stmt.bindString(7, localCover);
        }

        String bookname = entity.getBookname();
        if (bookname != null) {
            stmt.bindString(8, bookname);
        }

        String path = entity.getPath();
        if (path != null) {
            stmt.bindString(9, path);
        }

        String fileName = entity.getFileName();
        if (fileName != null) {
            stmt.bindString(10, fileName);
        }
        stmt.bindLong(11, entity.getFileSize());
        stmt.bindLong(12, entity.getDuration());

        String uservip = entity.getUservip();
        if (uservip != null) {
            stmt.bindString(13, uservip);
        }

        String price = entity.getPrice();
        if (price != null) {
            stmt.bindString(14, price);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // No null check is needed because the key column is NOT NULL; the long is boxed into a
        // Long key.
        return cursor.getLong(offset + 0);
    }

    @Override
    public Music readEntity(Cursor cursor, int offset) {
        // offset is where this entity's columns start: with offset 0, fileSize is column 10 and
        // duration column 11; with offset 14 (after another fourteen-column entity in a join) they
        // are 24 and 25. Only the six text columns can come back null.
        Music entity = new Music( //
                cursor.getLong(offset + 0), // id
                cursor.getLong(offset + 1), // songId
                cursor.getLong(offset + 2), // book_id
                cursor.getInt(offset + 3), // type
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // title
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // artist
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // localCover
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // bookname
                cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // path
                cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // fileName
                cursor.getLong(offset + 10), // fileSize
                cursor.getLong(offset + 11), // duration
                cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // uservip
                cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13) // price
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, Music entity, int offset) {
        // Refreshes an existing Music in place with the same mapping, id included.
        entity.setId(cursor.getLong(offset + 0));
        entity.setSongId(cursor.getLong(offset + 1));
        entity.setBook_id(cursor.getLong(offset + 2));
        entity.setType(cursor.getInt(offset + 3));
        entity.setTitle(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setArtist(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setLocalCover(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setBookname(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setPath(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setFileName(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setFileSize(cursor.getLong(offset + 10));
        entity.setDuration(cursor.getLong(offset + 11));
        entity.setUservip(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setPrice(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
    }

    @Override
    protected final Long updateKeyAfterInsert(Music entity, long rowId) {
        // Since _id is the rowid, the rowId from the insert equals the id that was bound, e.g. a
        // bean with id 42 gets rowId 42 and setId(42) leaves it unchanged; the returned value is
        // the key under which the base class attaches the bean.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(Music entity) {
        // The primitive id is boxed; a null entity yields a null key.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** A primitive key is always present. */
    @Override
    public boolean hasKey(Music entity) {
        // Because of this, greenDAO's save() always takes the update path for a Music, so a new
        // episode needs insert or insertOrReplace to get a row.
        return true;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
