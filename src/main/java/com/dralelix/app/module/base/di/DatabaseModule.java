package com.dralelix.app.module.base.di;

import android.app.Application;
import android.arch.persistence.room.Room;

import com.dralelix.app.module.data.room.AppDatabase;
import com.dralelix.app.module.data.room.dao.CartDao;
import com.dralelix.app.module.data.room.dao.OrderDao;
import com.dralelix.app.module.data.room.dao.SearchHistoryDao;
import com.dralelix.framework.core.base2.AppHolder;

/**
 * Extends AppHolder so getApp() can supply the Application that Room needs as its context.
 */
public class DatabaseModule extends AppHolder {

    public DatabaseModule(Application app) {

        super(app);
    }

    // Builds the app's Room database named "dralelix-db"
    AppDatabase provideAppDatabase(){

        // Each call builds a new database object. Callers that need a single shared instance must
        // rely on scoping outside this method. Changing the name "dralelix-db" would point at a
        // different database file.
        return Room.databaseBuilder(getApp(),
                AppDatabase.class, "dralelix-db")
                .allowMainThreadQueries()
                .fallbackToDestructiveMigration()
                .build();
    }

    /**
     * These DAO accessors only read from the given database, so the DAOs are tied to whichever
     * AppDatabase instance is passed in.
     */
    CartDao provideRegionDao(AppDatabase database){

        return database.cartDao();
    }

    SearchHistoryDao provideLogisticDao(AppDatabase database){

        return database.searchHistoryDao();
    }

    OrderDao provideUnsendMessageDao(AppDatabase database){

        return database.orderDao();
    }
}
