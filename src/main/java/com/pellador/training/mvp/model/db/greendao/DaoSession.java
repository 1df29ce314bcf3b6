package com.pellador.training.mvp.model.db.greendao;

import com.pellador.training.sample.mvp.entity.bean.ItemRecord;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * One greenDAO session: each DAO gets its own copy of the master's config, with an identity scope
 * of the given type.
 */
public class DaoSession extends AbstractDaoSession {
    private final DaoConfig movieCollectDaoConfig;

    private final MovieCollectDao movieCollectDao;

    public DaoSession(Database db, IdentityScopeType type,
                      Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        super(db);
        movieCollectDaoConfig = daoConfigMap.get(MovieCollectDao.class).clone();
        movieCollectDaoConfig.initIdentityScope(type);
        movieCollectDao = new MovieCollectDao(movieCollectDaoConfig, this);
        registerDao(ItemRecord.class, movieCollectDao);
    }
}
