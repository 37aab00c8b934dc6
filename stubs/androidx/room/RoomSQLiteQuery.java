// Stand-in for Room's RoomSQLiteQuery (a query without bound arguments; nothing is pooled).
package androidx.room;

import androidx.sqlite.db.SupportSQLiteQuery;

public class RoomSQLiteQuery implements SupportSQLiteQuery {
    private final String query;

    private RoomSQLiteQuery(String query) {
        this.query = query;
    }

    public static RoomSQLiteQuery acquire(String query, int argumentCount) {
        if (argumentCount != 0) {
            throw new IllegalArgumentException("This stand-in binds no query arguments");
        }
        return new RoomSQLiteQuery(query);
    }

    @Override
    public String getSql() {
        return query;
    }

    /**
     * Does nothing, whereas Room's release returns the query to a shared pool.
     */
    public void release() {
    }
}
