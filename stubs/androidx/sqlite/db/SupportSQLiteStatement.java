// Stand-in for androidx.sqlite's SupportSQLiteStatement.
package androidx.sqlite.db;

public interface SupportSQLiteStatement {
    void bindLong(int index, long value);

    int executeUpdateDelete();

    long executeInsert();
}
