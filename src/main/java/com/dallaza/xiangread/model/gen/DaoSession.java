/*
 * Builds, for one database and one identity-scope type, a DAO for each of the six entities. Each
 * DAO gets its own clone of the master's DaoConfig, so the entity cache it keeps belongs to this
 * session only, while the database is shared with every other session of the same master. Each DAO
 * is also registered under its entity class, which lets the base session's generic methods find
 * it, and clear() empties all six caches.
 */
package com.dallaza.xiangread.model.gen;

import com.dallaza.xiangread.model.Music;
import com.dallaza.xiangread.model.ReadHis;
import com.dallaza.xiangread.model.bean.BookChapterBean;
import com.dallaza.xiangread.model.bean.BookRecordBean;
import com.dallaza.xiangread.model.bean.CollBookBean;
import com.dallaza.xiangread.model.bean.DownloadTaskBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.Map;

/**
 * Holds one DAO per entity for one database, written by hand in greenDAO's generated form.
 *
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * Kept as fields because the DAOs and clear() must reach the same per-session config objects
     * that hold the identity scopes.
     */
    private final DaoConfig readHisDaoConfig;
    private final DaoConfig musicDaoConfig;
    private final DaoConfig collBookBeanDaoConfig;
    private final DaoConfig bookChapterBeanDaoConfig;
    private final DaoConfig bookRecordBeanDaoConfig;
    private final DaoConfig downloadTaskBeanDaoConfig;

    private final ReadHisDao readHisDao;
    private final MusicDao musicDao;
    private final CollBookBeanDao collBookBeanDao;
    private final BookChapterBeanDao bookChapterBeanDao;
    private final BookRecordBeanDao bookRecordBeanDao;
    private final DownloadTaskBeanDao downloadTaskBeanDao;

    public DaoSession(Database db, IdentityScopeType type,
                      Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        super(db);

        // Cloning before initIdentityScope keeps the scope off the master's shared config, so two
        // sessions never share cached entities; a DAO class not registered in DaoMaster makes get
        // return null here and the clone call throws.
        readHisDaoConfig = daoConfigMap.get(ReadHisDao.class).clone();
        readHisDaoConfig.initIdentityScope(type);

        musicDaoConfig = daoConfigMap.get(MusicDao.class).clone();
        musicDaoConfig.initIdentityScope(type);

        collBookBeanDaoConfig = daoConfigMap.get(CollBookBeanDao.class).clone();
        collBookBeanDaoConfig.initIdentityScope(type);

        bookChapterBeanDaoConfig = daoConfigMap.get(BookChapterBeanDao.class).clone();
        bookChapterBeanDaoConfig.initIdentityScope(type);

        bookRecordBeanDaoConfig = daoConfigMap.get(BookRecordBeanDao.class).clone();
        bookRecordBeanDaoConfig.initIdentityScope(type);

        downloadTaskBeanDaoConfig = daoConfigMap.get(DownloadTaskBeanDao.class).clone();
        downloadTaskBeanDaoConfig.initIdentityScope(type);

        // Each DAO gets this session; CollBookBeanDao keeps it and passes it on to its beans.
        readHisDao = new ReadHisDao(readHisDaoConfig, this);
        musicDao = new MusicDao(musicDaoConfig, this);
        collBookBeanDao = new CollBookBeanDao(collBookBeanDaoConfig, this);
        bookChapterBeanDao = new BookChapterBeanDao(bookChapterBeanDaoConfig, this);
        bookRecordBeanDao = new BookRecordBeanDao(bookRecordBeanDaoConfig, this);
        downloadTaskBeanDao = new DownloadTaskBeanDao(downloadTaskBeanDaoConfig, this);

        // Maps entity class to DAO for AbstractDaoSession's generic calls such as insert(entity)
        // or load(Class, key); registering a second DAO for the same class would leave only the
        // later one.
        registerDao(ReadHis.class, readHisDao);
        registerDao(Music.class, musicDao);
        registerDao(CollBookBean.class, collBookBeanDao);
        registerDao(BookChapterBean.class, bookChapterBeanDao);
        registerDao(BookRecordBean.class, bookRecordBeanDao);
        registerDao(DownloadTaskBean.class, downloadTaskBeanDao);
    }

    /** Clears every identity scope (cached entities) of this session. */
    public void clear() {
        // Entities already handed out keep their data; the next load of a key reads the row again
        // and builds a new object.
        readHisDaoConfig.clearIdentityScope();
        musicDaoConfig.clearIdentityScope();
        collBookBeanDaoConfig.clearIdentityScope();
        bookChapterBeanDaoConfig.clearIdentityScope();
        bookRecordBeanDaoConfig.clearIdentityScope();
        downloadTaskBeanDaoConfig.clearIdentityScope();
    }

    public ReadHisDao getReadHisDao() {
        return readHisDao;
    }

    public MusicDao getMusicDao() {
        return musicDao;
    }

    public CollBookBeanDao getCollBookBeanDao() {
        return collBookBeanDao;
    }

    public BookChapterBeanDao getBookChapterBeanDao() {
        return bookChapterBeanDao;
    }

    public BookRecordBeanDao getBookRecordBeanDao() {
        return bookRecordBeanDao;
    }

    public DownloadTaskBeanDao getDownloadTaskBeanDao() {
        return downloadTaskBeanDao;
    }
}
