// Stand-in for Room's AutoMigrationSpec (only named by the generated _Impl; no auto-migrations exist).
package androidx.room.migration;

/**
 * Empty, whereas Room's AutoMigrationSpec declares a default onPostMigrate(db).
 */
public interface AutoMigrationSpec {
}
