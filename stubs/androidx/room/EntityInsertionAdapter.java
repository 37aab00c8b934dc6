// Stand-in for Room's EntityInsertionAdapter: binds each entity to the shared insert statement.
package androidx.room;

import androidx.sqlite.db.SupportSQLiteStatement;

public abstract class EntityInsertionAdapter<T> extends SharedSQLiteStatement {
    public EntityInsertionAdapter(RoomDatabase database) {
        super(database);
    }

    protected abstract void bind(SupportSQLiteStatement statement, T entity);

    /**
     * Only the array form of Room's insert methods is offered here.
     */
    public final long[] insertAndReturnIdsArray(T[] entities) {
        SupportSQLiteStatement stmt = acquire();
        try {
            long[] result = new long[entities.length];
            for (int i = 0; i < entities.length; i++) {
                bind(stmt, entities[i]);
                result[i] = stmt.executeInsert();
            }
            return result;
        } finally {
            release(stmt);
        }
    }
}
