/*
 * Reads and writes ImageOnlineEntity rows through an ORMLite Dao fetched once from DbManager,
 * finding rows by workId, the table key, or by imageId. Each method catches SQLException, prints
 * it and reports failure as null or false instead of throwing.
 */
package com.dallevex.kolornumber.model.db.dao;

import com.dallevex.kolornumber.model.db.DbManager;
import com.dallevex.kolornumber.model.entity.ImageOnlineEntity;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.UpdateBuilder;

import java.sql.SQLException;
import java.util.List;

public class ImageOnlineEntityDao {

    private Dao<ImageOnlineEntity, Long> dao;

    public ImageOnlineEntityDao() {
        try {
            // If getDao throws, dao stays null; listByImageId checks for that and returns null.
            dao = DbManager.getInstance().getDao(ImageOnlineEntity.class);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    public void saveOrUpdate(ImageOnlineEntity entity) {
        try {
            long now = System.currentTimeMillis();
            // A createTime below 1 means not yet set, so the first save stamps it and later saves
            // keep it, while updateTime moves to now on every save; createOrUpdate inserts or
            // replaces by workId.
            if (entity.createTime < 1) {
                entity.createTime = now;
            }
            entity.updateTime = now;
            dao.createOrUpdate(entity);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    public ImageOnlineEntity findByWorkId(long workId) {
        try {
            return dao.queryBuilder().where().eq("workId", workId).queryForFirst();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return null;
    }

    public boolean updateByWorkId(long workId, Object... parms) {
        try {
            UpdateBuilder<ImageOnlineEntity, Long> update = dao.updateBuilder();
            update.where().eq("workId", workId);
            // parms holds alternating column names and values
            for (int i = 0; i < parms.length; i += 2) {
                // parms must have even length; for example ("mineDraw", s, "mineDrawProgress",
                // 0.5f) sets two columns on the row with this workId, and updateTime changes only
                // if passed here.
                update.updateColumnValue(parms[i].toString(), parms[i + 1]);
            }
            int num = update.update();
            // True only when at least one row changed; an unknown workId gives false, the same as
            // an SQLException.
            if (num > 0) {
                return true;
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return false;
    }

    public boolean deleteByWorkId(long workId) {
        try {
            DeleteBuilder<ImageOnlineEntity, Long> delete = dao.deleteBuilder();
            delete.where().eq("workId", workId);
            int num = delete.delete();
            if (num > 0) {
                return true;
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return false;
    }

    public List<ImageOnlineEntity> listByImageId(long imageId) {
        if (dao != null) {
            try {
                return dao.queryBuilder().where().eq("imageId", imageId).query();
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
        return null;
    }
}
