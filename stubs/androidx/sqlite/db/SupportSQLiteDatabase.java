// Stand-in for androidx.sqlite's SupportSQLiteDatabase (the calls Room's generated code makes).
package androidx.sqlite.db;

import android.database.Cursor;

public interface SupportSQLiteDatabase {
    void execSQL(String sql);

    SupportSQLiteStatement compileStatement(String sql);

    Cursor query(String query);

    Cursor query(SupportSQLiteQuery query);

    void beginTransaction();

    void setTransactionSuccessful();

    void endTransaction();
}
