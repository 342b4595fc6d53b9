package com.dallaza.xiangread.model.local;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.dallaza.xiangread.App;
import com.dallaza.xiangread.model.gen.DaoMaster;
import com.dallaza.xiangread.model.gen.DaoSession;

/**
 * Opens the app's one greenDAO database, {@value #DB_NAME}, in the app's database directory and
 * hands out its session.
 *
 * <p>A lazy singleton over the application context ({@link App#getContext()}). If the application
 * object changes (a new process, or a new Robolectric test) or the database was closed, the next
 * {@link #getInstance()} opens it again, so a stale handle is never handed out.
 */
public class DaoDbHelper {

    /** File name of the database. */
    public static final String DB_NAME = "reader.db";

    private static volatile DaoDbHelper sInstance;

    private final Context mContext;
    private final DaoMaster.DevOpenHelper mHelper;
    private final SQLiteDatabase mDb;
    private final DaoMaster mDaoMaster;
    private final DaoSession mSession;

    private DaoDbHelper(Context context) {
        mContext = context;
        // DevOpenHelper drops and recreates all tables when SCHEMA_VERSION goes up.
        mHelper = new DaoMaster.DevOpenHelper(context, DB_NAME, null);
        mDb = mHelper.getWritableDatabase();
        mDaoMaster = new DaoMaster(mDb);
        mSession = mDaoMaster.newSession();
    }

    /**
     * The helper for the current application.
     *
     * @throws IllegalStateException when the Application has not been created yet
     */
    public static DaoDbHelper getInstance() {
        Context app = App.getContext();
        if (app == null) {
            throw new IllegalStateException("DaoDbHelper: the Application is not created yet");
        }
        Context appContext = app.getApplicationContext() != null ? app.getApplicationContext() : app;
        DaoDbHelper helper = sInstance;
        if (helper == null || !helper.isUsableFor(appContext)) {
            synchronized (DaoDbHelper.class) {
                helper = sInstance;
                if (helper == null || !helper.isUsableFor(appContext)) {
                    if (helper != null) {
                        helper.closeQuietly();
                    }
                    helper = new DaoDbHelper(appContext);
                    sInstance = helper;
                }
            }
        }
        return helper;
    }

    private boolean isUsableFor(Context context) {
        return mContext == context && mDb.isOpen();
    }

    private void closeQuietly() {
        try {
            mHelper.close();
        } catch (RuntimeException ignored) {
            // The old database may already be gone with its application.
        }
    }

    /** The session shared by the whole app (identity scope: session). */
    public DaoSession getSession() {
        return mSession;
    }

    /** The raw database under the session. */
    public SQLiteDatabase getDatabase() {
        return mDb;
    }

    /** A fresh session over the same database, with its own identity scope. */
    public DaoSession getNewSession() {
        return mDaoMaster.newSession();
    }
}
