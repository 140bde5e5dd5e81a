/*
 * Room database base type whose one abstract accessor hands out FootprintDao.
 */
package org.dalveren.lib.room;

import androidx.room.RoomDatabase;


public abstract class AppDatabase extends RoomDatabase {
    public abstract FootprintDao footprintDao();
}
