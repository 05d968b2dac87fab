// Stand-in for the maker's novel reader library: the greenDAO session holding the reader's DAOs.
package com.stark.novelreader.book.dao;

import com.stark.novelreader.book.bean.DownloadTaskBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.Map;

public class DaoSession extends AbstractDaoSession {
    private final DownloadTaskBeanDao downloadTaskBeanDao;

    public DaoSession(Database db, IdentityScopeType type,
                      Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        super(db);
        DaoConfig config = daoConfigMap.get(DownloadTaskBeanDao.class).clone();
        config.initIdentityScope(type);
        downloadTaskBeanDao = new DownloadTaskBeanDao(config, this);
        registerDao(DownloadTaskBean.class, downloadTaskBeanDao);
    }

    public DownloadTaskBeanDao getDownloadTaskBeanDao() {
        return downloadTaskBeanDao;
    }
}
