/*
 * Room data-access interface for the Footprint table. Each read is filtered to one eMail and phone
 * pair and returned oldest first by time. The deletes remove either one fully matching row or
 * every row older than thirty days.
 */
package org.dalveren.lib.room;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

@Dao
public interface FootprintDao {
    /**
     * A row matches when subtitle equals any of the seven listed values, compared as text.
     */
    @Query("SELECT * FROM Footprint WHERE (subtitle='6' OR subtitle='3' OR subtitle='0' OR subtitle='2' OR subtitle='7' OR subtitle='4' OR subtitle='1') AND eMail=:email AND phone=:phone ORDER BY time ASC")
    public List<Footprint> getResources(String email, String phone);

    @Query("SELECT * FROM Footprint WHERE moduleType='0' AND eMail=:email AND phone=:phone ORDER BY time ASC")
    public List<Footprint> getNews(String email, String phone);

    @Query("SELECT * FROM Footprint where moduleType='5' AND eMail=:email AND phone=:phone ORDER BY time ASC")
    public List<Footprint> getSearch(String email, String phone);

    @Query("SELECT * from Footprint where moduleType='1' AND eMail=:email AND phone=:phone ORDER BY time ASC")
    public List<Footprint> getTopic(String email, String phone);

    @Query("SELECT * FROM Footprint ORDER BY moduleType AND time  ASC")
    public List<Footprint> getAll();

    /**
     * Room binds parameters by name, so their order in the signature need not follow the WHERE
     * clause; all six columns must match.
     */
    @Query("DELETE from Footprint where  id=:id AND type=:type AND time=:time AND data=:data AND phone=:phone AND eMail=:eMail")
    void deleteForId(String phone, int id, int type, String data, String eMail, String time);

    /**
     * time is compared as text with SQLite's YYYY-MM-DD date thirty days back.
     */
    @Query("DELETE From Footprint where time<date('now','-30 day')")
    void deleteFor30();

    @Delete
    public void delete(Footprint footprint);

    /**
     * A row whose primary key already exists is replaced instead of causing a conflict.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public void insertAll(Footprint... users);

    void insert(Footprint... footprints);

    void deleteOld();

    List<Footprint> getFootprintsOfModules234(String email, String phone);

    List<Footprint> getFootprintsOfModule1(String email, String phone);

    List<Footprint> getFootprintsOfModules56(String email, String phone);

    void deleteFootprint(String dataId, int type, int sourceId, String email, String phone, String time);
}
