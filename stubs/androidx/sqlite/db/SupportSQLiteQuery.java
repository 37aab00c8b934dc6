// Stand-in for androidx.sqlite's SupportSQLiteQuery.
package androidx.sqlite.db;

public interface SupportSQLiteQuery {
    /**
     * Only getSql exists, whereas androidx.sqlite's interface also declares bindTo and
     * getArgCount, so no arguments get bound.
     */
    String getSql();
}
