// Stand-in for Room's InvalidationTracker: names the observable tables; this app registers no observers.
package androidx.room;

import java.util.Map;
import java.util.Set;

public class InvalidationTracker {
    final String[] tableNames;

    /**
     * The database and both maps are ignored, unlike Room's tracker.
     */
    public InvalidationTracker(RoomDatabase database, Map<String, String> shadowTablesMap, Map<String, Set<String>> viewTables, String... tableNames) {
        this.tableNames = tableNames;
    }
}
