/*
 * Maps BookChapterBean objects to and from rows of BOOK_CHAPTER_BEAN for greenDAO's AbstractDao,
 * which calls these methods on every insert, update and load. Three places must agree on column
 * order: the Properties ordinals, the bind indexes (ordinal plus one, since SQLite bind slots
 * start at 1) and the cursor offsets in readEntity. The key is the chapter's text id, which the
 * caller supplies rather than the database generating it. Rows are found by book through the
 * BOOK_ID index.
 */
package com.dallaza.xiangread.model.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.dallaza.xiangread.model.bean.BookChapterBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "BOOK_CHAPTER_BEAN" (entity {@link BookChapterBean}, a book's catalogue), written
 * by hand in greenDAO's generated form. BOOK_ID is indexed.
 */
public class BookChapterBeanDao extends AbstractDao<BookChapterBean, String> {

    public static final String TABLENAME = "BOOK_CHAPTER_BEAN";

    /**
     * Properties of entity BookChapterBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 marks the primary key. Each ordinal equals the column's position in the CREATE
         * TABLE below and the cursor offset read in readEntity.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property Link = new Property(1, String.class, "link", false, "LINK");
        public final static Property Title = new Property(2, String.class, "title", false, "TITLE");
        public final static Property Unreadble = new Property(3, boolean.class, "unreadble", false, "UNREADBLE");
        public final static Property BookId = new Property(4, String.class, "bookId", false, "BOOK_ID");
        public final static Property Vip = new Property(5, int.class, "vip", false, "VIP");
        public final static Property Price = new Property(6, int.class, "price", false, "PRICE");
        public final static Property Start = new Property(7, long.class, "start", false, "START");
        public final static Property End = new Property(8, long.class, "end", false, "END");
    }

    public BookChapterBeanDao(DaoConfig config) {
        super(config);
    }

    public BookChapterBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The same prefix goes on both the table and the index, so with ifNotExists both
        // statements can run on a database that already has them without failing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Because the key is TEXT, SQLite keeps its own hidden rowid beside it. CollBookBean
        // orders a book's chapters by that rowid, which is their insertion order.
        db.execSQL("CREATE TABLE " + constraint + "\"BOOK_CHAPTER_BEAN\" (" + //
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"LINK\" TEXT," + // 1: link
                "\"TITLE\" TEXT," + // 2: title
                "\"UNREADBLE\" INTEGER NOT NULL ," + // 3: unreadble
                "\"BOOK_ID\" TEXT," + // 4: bookId
                "\"VIP\" INTEGER NOT NULL ," + // 5: vip
                "\"PRICE\" INTEGER NOT NULL ," + // 6: price
                "\"START\" INTEGER NOT NULL ," + // 7: start
                "\"END\" INTEGER NOT NULL );"); // 8: end
        // Add Indexes
        db.execSQL("CREATE INDEX " + constraint + "IDX_BOOK_CHAPTER_BEAN_BOOK_ID ON \"BOOK_CHAPTER_BEAN\"" +
                " (\"BOOK_ID\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"BOOK_CHAPTER_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, BookChapterBean entity) {
        // Compiled statements are reused, so clearing first turns any slot skipped below into NULL
        // instead of leaving the previous entity's value in it.
        stmt.clearBindings();

        String id = entity.getId();
        // An id left null binds NULL, which the NOT NULL primary key rejects, so the id must be
        // set before the row is written.
        if (id != null) {
            stmt.bindString(1, id);
        }

        String link = entity.getLink();
        if (link != null) {
            stmt.bindString(2, link);
        }

        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(3, title);
        }
        // The boolean is stored as 1 or 0 in an INTEGER column and is read back as "not zero".
        stmt.bindLong(4, entity.isUnreadble() ? 1L : 0L);

        String bookId = entity.getBookId();
        if (bookId != null) {
            stmt.bindString(5, bookId);
        }
        stmt.bindLong(6, entity.getVip());
        stmt.bindLong(7, entity.getPrice());
        stmt.bindLong(8, entity.getStart());
        stmt.bindLong(9, entity.getEnd());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, BookChapterBean entity) {
        // Same binding as the DatabaseStatement form above. The two must change together, since
        // greenDAO may use either statement type.
        stmt.clearBindings();

        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }

        String link = entity.getLink();
        if (link != null) {
            stmt.bindString(2, link);
        }

        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(3, title);
        }
        stmt.bindLong(4, entity.isUnreadble() ? 1L : 0L);

        String bookId = entity.getBookId();
        if (bookId != null) {
            stmt.bindString(5, bookId);
        }
        stmt.bindLong(6, entity.getVip());
        stmt.bindLong(7, entity.getPrice());
        stmt.bindLong(8, entity.getStart());
        stmt.bindLong(9, entity.getEnd());
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor. It is nonzero when the row is
        // read as part of a wider query.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    @Override
    public BookChapterBean readEntity(Cursor cursor, int offset) {
        // Builds a new bean. The overload below refills an existing one, for example when greenDAO
        // refreshes a cached instance.
        BookChapterBean entity = new BookChapterBean( //
                cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // link
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // title
                cursor.getShort(offset + 3) != 0, // unreadble
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // bookId
                cursor.getInt(offset + 5), // vip
                cursor.getInt(offset + 6), // price
                cursor.getLong(offset + 7), // start
                cursor.getLong(offset + 8) // end
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, BookChapterBean entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setLink(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setTitle(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setUnreadble(cursor.getShort(offset + 3) != 0);
        entity.setBookId(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setVip(cursor.getInt(offset + 5));
        entity.setPrice(cursor.getInt(offset + 6));
        entity.setStart(cursor.getLong(offset + 7));
        entity.setEnd(cursor.getLong(offset + 8));
    }

    @Override
    protected final String updateKeyAfterInsert(BookChapterBean entity, long rowId) {
        // rowId is ignored: the key is the text id the caller already put on the entity, not the
        // SQLite row number.
        return entity.getId();
    }

    @Override
    public String getKey(BookChapterBean entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(BookChapterBean entity) {
        // Unlike getKey, this does not check for a null entity.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Tells greenDAO that the entity has setters, so existing instances can be updated in
        // place through the second readEntity.
        return true;
    }
}
