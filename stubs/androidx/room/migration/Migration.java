// Stand-in for Room's Migration (only named by the generated _Impl; no migrations exist).
package androidx.room.migration;

/**
 * Empty, whereas Room's Migration holds start and end versions and an abstract migrate method.
 */
public abstract class Migration {
}
