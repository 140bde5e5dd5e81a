package org.dalveren.lib.room;

import androidx.room.RoomDatabase;

import m9.FootprintDao;

/**
 * Room implements this class; footprintDao is the only DAO it exposes.
 */
public abstract class AppDatabase extends RoomDatabase {
    public abstract FootprintDao footprintDao();
}
