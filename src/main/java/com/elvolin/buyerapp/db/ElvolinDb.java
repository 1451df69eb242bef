package com.elvolin.buyerapp.db;

import androidx.room.RoomDatabase;

/**
 * The app's Room database, holding the cart table. The DI code builds it once, under a lock on
 * Companion, and keeps it in INSTANCE.
 */
public abstract class ElvolinDb extends RoomDatabase {

    public static volatile ElvolinDb INSTANCE;

    public static final Companion Companion = new Companion();

    public static final class Companion {

        private Companion() {
        }

    }

}
