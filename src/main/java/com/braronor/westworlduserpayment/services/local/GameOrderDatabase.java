/*
 * Declares the Room database holding the GameOrder table at schema version 1, and exposes its DAO
 * and a shared volatile instance slot.
 */
package com.braronor.westworlduserpayment.services.local;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import billing.GameOrder;
import billing.GameOrderDao;

@Database(entities = {GameOrder.class}, version = 1, exportSchema = false)
public abstract class GameOrderDatabase extends RoomDatabase {
    public abstract GameOrderDao getGameOrderDao();

    public static volatile GameOrderDatabase instance;

}
