/*
 * Creates Room's open helper by wrapping a CartSchemaDelegate in a RoomOpenHelper, which the
 * configured factory turns into the SupportSQLiteOpenHelper. On open, the delegate stores the
 * database and starts the invalidation tracker, which watches only cart. clearAllTables empties
 * cart inside a transaction.
 */
package com.elvolin.buyerapp.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;

import app.cart.dao.CartDao;
import app.cart.dao.CartSchemaDelegate;

/**
 * Room's implementation of ElvolinDb: opens the database with the cart schema and tracks changes
 * to the cart table for the cart LiveData.
 */
public final class ElvolinDb_Impl extends ElvolinDb {

    // Built once by the DI code, under a lock on this database.
    public volatile CartDao cartDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // RoomOpenHelper compares the identity hash passed below with the one saved in the
        // database file, and a mismatch without a migration makes opening fail, so the hash must
        // change with the schema.
        RoomOpenHelper openHelper = new RoomOpenHelper(configuration, new CartSchemaDelegate(this, 1) {

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                // Room calls this when it rebuilds the schema, as on a destructive migration; cart
                // is the only table dropped.
                db.execSQL("DROP TABLE IF EXISTS `cart`");
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // The open database is stored first, and change tracking starts after it; without
                // the tracker, the cart LiveData gets no updates.
                mDatabase = db;
                internalInitInvalidationTracker(db);
            }
        }, "b409ddd44c6bc55c44b0d165715f07f5");
        SupportSQLiteOpenHelper.Configuration helperConfiguration = SupportSQLiteOpenHelper.Configuration
                .builder(configuration.context).name(configuration.name).callback(openHelper).build();
        return configuration.sqliteOpenHelperFactory.create(helperConfiguration);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // The empty maps mean no shadow tables and no views.
        return new InvalidationTracker(this, new HashMap<>(0), new HashMap<>(0), "cart");
    }

    @Override
    public void clearAllTables() {
        // Throws when called on the main thread, since the delete runs synchronously.
        assertNotMainThread();
        try {
            beginTransaction();
            getOpenHelper().getWritableDatabase().execSQL("DELETE FROM `cart`");
            setTransactionSuccessful();
        } finally {
            // If the delete threw, setTransactionSuccessful was never reached, so endTransaction
            // rolls the transaction back.
            endTransaction();
        }
    }
}
