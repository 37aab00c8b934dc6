/*
 * Room data-access interface for GameOrder rows: read all rows, insert several, delete one by id.
 */
package billing;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

@Dao
public interface GameOrderDao {
    @Query("select * from GameOrder")
    GameOrder[] getAll();


    @Insert
    long[] insertAll(GameOrder... gameOrders);

    @Query("delete from GameOrder where gameOrderId=?")
    void deleteById(long gameOrderId);
}
