/*
 * Room entity for a game order: the order id is its primary key, and status is an integer.
 */
package billing;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity
public class GameOrder {

    public GameOrder(long gameOrderId,int status){
        this.gameOrderId = gameOrderId;
        this.status = status;
    }
    /**
     * Inserting an order whose id already exists replaces the stored row.
     */
    @PrimaryKey
    public long gameOrderId;

    //订单状态
    public int status;
}
