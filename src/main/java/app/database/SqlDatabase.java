/*
 * The subset of SQLiteDatabase that the data layer calls, put behind an interface so DAOs and
 * table definitions take SqlDatabase rather than SQLiteDatabase.
 */
package app.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteStatement;

import java.io.Closeable;

/**
 * The database operations used by the data layer.
 */
public interface SqlDatabase extends Closeable {
    void beginTransaction();

    SQLiteStatement compileStatement(String query) throws SQLException;

    int delete(String table, String whereClause, String[] whereArgs);

    void endTransaction();

    void execSQL(String sql, Object... bindArgs);

    long insertWithOnConflict(String table, String nullColumnHack, ContentValues initialValues,
                              int conflictAlgorithm);

    Cursor rawQuery(String sql, String[] selectionArgs);

    void setTransactionSuccessful();
}
