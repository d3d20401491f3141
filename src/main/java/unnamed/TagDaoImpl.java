/*
 * Holds the Room database for a DAO with no queries.
 */
package unnamed;

import androidx.room.RoomDatabase;

public final class TagDaoImpl implements TagDao {
    public final RoomDatabase database;

    public TagDaoImpl(RoomDatabase database) {
        this.database = database;
    }
}
