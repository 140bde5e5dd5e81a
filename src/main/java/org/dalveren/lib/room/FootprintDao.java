package org.dalveren.lib.room;

import java.util.List;

/**
 * The footprint table's queries; FootprintDaoImpl carries the SQL. moduleType 2-4 are articles,
 * 1 topics, 5-6 search records (AttentionType.getValue()).
 */
public interface FootprintDao {
    void insert(Footprint... footprints);

    void deleteOld();

    List<Footprint> getFootprintsOfModules234(String email, String phone);

    List<Footprint> getFootprintsOfModule1(String email, String phone);

    List<Footprint> getFootprintsOfModules56(String email, String phone);

    void deleteFootprint(String dataId, int type, int sourceId, String email, String phone, String time);

    List<Footprint> getAll();
}
