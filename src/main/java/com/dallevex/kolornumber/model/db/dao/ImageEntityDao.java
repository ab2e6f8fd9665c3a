/*
 * Wraps the OrmLite DAO for ImageEntity rows with methods that save, look up, update, delete and
 * page through works by id. Each method prints and swallows SQL errors, returning null, false or
 * nothing instead, so callers must treat those values as failure or empty.
 */
package com.dallevex.kolornumber.model.db.dao;

import com.dallevex.kolornumber.model.db.DbManager;
import com.dallevex.kolornumber.model.entity.ImageEntity;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.UpdateBuilder;

import java.sql.SQLException;
import java.util.List;

public class ImageEntityDao {

    /**
     * Stays null if fetching the DAO failed in the constructor; every method except queryPage then
     * throws a NullPointerException, which the SQLException catches do not stop.
     */
    private Dao<ImageEntity,Long> dao;

    public ImageEntityDao() {
        try {
            dao= DbManager.getInstance().getDao(ImageEntity.class);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    public void save(ImageEntity imageEntity){
        try {
            // Inserts when no row has this id and overwrites the existing row otherwise, since id
            // is the table's primary key.
            dao.createOrUpdate(imageEntity);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns null both when no row has the id and when the query fails.
     */
    public ImageEntity findById(long id){
        try {
            return dao.queryForId(id);
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return null;
    }

    public boolean updateField(long id,String fieldName,Object value){
        try {
            UpdateBuilder<ImageEntity,Long> b = dao.updateBuilder();
            b.where().eq("id",id);
            b.updateColumnValue(fieldName,value);
            // update() returns the changed row count, so an id with no row gives false just like a
            // failed query.
            if(b.update() > 0 ) return true;

        } catch (SQLException e) {
            e.printStackTrace();
            return false;
        }

        return false;
    }

    /**
     * cp holds column names and values in pairs, e.g. updateFields(7, "progress", 50, "draw", d)
     * sets two columns on row 7; an odd count throws ArrayIndexOutOfBoundsException when reading
     * the last name's value.
     */
    public boolean updateFields(long id,Object ...cp){

        try {
            UpdateBuilder<ImageEntity,Long> b = dao.updateBuilder();
            b.where().eq("id",id);
            for(int i=0;i<cp.length;i+=2){
                b.updateColumnValue(cp[i].toString(),cp[i+1]);
            }

            if(b.update() > 0 ) return true;

        } catch (SQLException e) {
            e.printStackTrace();
            return false;
        }

        return false;
    }

    public boolean deleteById(long id){
        try {
            DeleteBuilder<ImageEntity,Long> b = dao.deleteBuilder();
            b.where().eq("id",id);

            if(b.delete()>0) return true;

        } catch (SQLException e) {
            e.printStackTrace();
            return false;
        }

        return false;
    }

    /**
     * The next page of started works changed after lastSyncTime, oldest change first. The caller
     * moves lastSyncTime past each page it uploads, so pageIndex only counts the pages: skipping
     * pageIndex * pageSize rows as well would leave works out.
     */
    public List<ImageEntity> queryPending(int pageIndex, int pageSize, long lastSyncTime) {
        try {
            return dao.queryBuilder()
                    .orderBy("updateTime", true)
                    .limit((long) pageSize)
                    .where()
                    .gt("updateTime", lastSyncTime)
                    .and()
                    .ne("draw", "")
                    .query();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Pages newest first over rows whose draw is not empty: pageIndex 2 with pageSize 20 skips 40
     * rows and returns rows 41 to 60, or null if the DAO is missing or the query fails.
     */
    public List<ImageEntity> queryPage(int pageIndex,long pageSize){
        if(dao!=null){
            try {
                return dao.queryBuilder()
                        .orderBy("updateTime",false)
                        .offset(pageIndex*pageSize)
                        .limit(pageSize)
                        .where()
                        .ne("draw","")
                        .query();
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
        return null;
    }
}
