// Stand-in for Room's runtime entry point (room-runtime is AAR-only): builds the generated <Database>_Impl.
package androidx.room;

import android.content.Context;

public class Room {
    /**
     * Room's inMemoryDatabaseBuilder has no counterpart here.
     */
    public static <T extends RoomDatabase> RoomDatabase.Builder<T> databaseBuilder(Context context, Class<T> klass, String name) {
        if (name == null || name.trim().length() == 0) {
            throw new IllegalArgumentException("Cannot build a database with null or empty name.");
        }
        return new RoomDatabase.Builder<>(context, klass, name);
    }
}
