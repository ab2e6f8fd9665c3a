/*
 * Opens the app's SQLite database through OrmLite as one shared helper, creates the tables for
 * both image entity types when the database is first created, and hands out DAOs that it caches so
 * each entity class gets one DAO until the helper is closed. Callers reach it through getInstance,
 * and the first call needs the application instance already set up because the constructor reads
 * its context.
 */
package com.dallevex.kolornumber.model.db;

import android.database.sqlite.SQLiteDatabase;

import com.dallevex.kolornumber.MyApplication;
import com.dallevex.kolornumber.model.entity.ImageEntity;
import com.dallevex.kolornumber.model.entity.ImageOnlineEntity;
import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;

import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

public class DbManager extends OrmLiteSqliteOpenHelper {
    private static volatile DbManager instance;

    public static final String DB_NAME = "database.db";
    public static final int DB_VERSION = 1;

    /**
     * Keyed by the class's simple name, so two entity classes with the same simple name would
     * share one entry.
     */
    private Map<String, Dao> daoCache;

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase, ConnectionSource connectionSource) {
        try {
            // A failure here is printed and swallowed, so later DAO calls fail instead.
            TableUtils.createTable(connectionSource, ImageEntity.class);
            TableUtils.createTable(connectionSource, ImageOnlineEntity.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, ConnectionSource connectionSource, int i, int i1) {

    }

    public static synchronized DbManager getInstance() {
        if (instance == null) {
            synchronized (DbManager.class) {
                if (instance == null) {
                    instance = new DbManager();
                }
            }
        }
        return instance;
    }


    public DbManager() {
        super(MyApplication.getInstance().getApplicationContext(), DB_NAME, null, DB_VERSION);
        daoCache = new HashMap<>();
    }

    @Override
    public synchronized Dao getDao(Class clazz) throws SQLException {
        Dao dao = null;
        String className = clazz.getSimpleName();

        // A missing key and a stored null both fall through to the lookup below, which fills the
        // entry.
        if (daoCache.containsKey(className)) {
            dao = daoCache.get(className);
        }
        if (dao == null) {
            dao = super.getDao(clazz);
            daoCache.put(className, dao);
        }
        return dao;
    }

    @Override
    public void close() {
        super.close();
        // Clearing after close makes the next getDao call ask OrmLite for new DAOs instead of
        // returning cached ones.
        daoCache.clear();
    }

}
