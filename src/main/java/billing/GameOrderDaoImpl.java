/*
 * Implements GameOrderDao directly against a RoomDatabase, in the same form Room generates. The
 * constructor builds an insert adapter and a shared delete statement once, and every call reuses
 * them. Each write runs in its own transaction, and reads map cursor rows to new GameOrder
 * objects.
 */
package billing;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class GameOrderDaoImpl implements GameOrderDao {
  public final RoomDatabase db;
  
  public final EntityInsertionAdapter<GameOrder> insertAdapter;
  
  public final SharedSQLiteStatement deleteStatement;
  
  public GameOrderDaoImpl(RoomDatabase database) {
    this.db = database;
    this.insertAdapter = new EntityInsertionAdapter<GameOrder>(database) {
        public void bind(SupportSQLiteStatement statement, GameOrder gameOrder) {
          statement.bindLong(1, gameOrder.gameOrderId);
          statement.bindLong(2, gameOrder.status);
        }
        
        // INSERT OR REPLACE means a duplicate gameOrderId overwrites the existing row rather than
        // failing.
        public String createQuery() { return "INSERT OR REPLACE INTO `GameOrder` (`gameOrderId`,`status`) VALUES (?,?)"; }
      };
    this.deleteStatement = new SharedSQLiteStatement(database) {
        public String createQuery() { return "delete from GameOrder where gameOrderId=?"; }
      };
  }
  
  public void deleteById(long gameOrderId) {
    this.db.assertNotSuspendingTransaction();
    // The shared statement is released in finally, so it is returned even if the delete throws.
    SupportSQLiteStatement statement = this.deleteStatement.acquire();
    statement.bindLong(1, gameOrderId);
    this.db.beginTransaction();
    try {
      statement.executeUpdateDelete();
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
      this.deleteStatement.release(statement);
    } 
  }
  
  public long[] insertAll(GameOrder... gameOrders) {
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      // Returned row ids follow the input order. The whole batch is one transaction, so if any
      // insert throws, endTransaction runs without a successful mark and rolls everything back.
      long[] ids = this.insertAdapter.insertAndReturnIdsArray(gameOrders);
      this.db.setTransactionSuccessful();
      return ids;
    } finally {
      this.db.endTransaction();
    } 
  }
  
  public GameOrder[] getAll() {
    RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from GameOrder", 0);
    this.db.assertNotSuspendingTransaction();
    Cursor cursor = DBUtil.query(this.db, query, false, null);
    try {
      int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "gameOrderId");
      int statusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "status");
      // The array is sized to the row count, so an empty table gives an empty array rather than
      // null.
      GameOrder[] orders = new GameOrder[cursor.getCount()];
      int i = 0;
      while (cursor.moveToNext()) {
        long gameOrderId = cursor.getLong(idIndex);
        int status = cursor.getInt(statusIndex);
        orders[i] = new GameOrder(gameOrderId, status);
        i++;
      } 
      return orders;
    } finally {
      cursor.close();
      query.release();
    } 
  }
}
