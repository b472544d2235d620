/*
 * Adapts an Android SQLiteDatabase to SqlDatabase; each method passes its arguments straight to
 * the method of the same name on the wrapped database and returns its result unchanged.
 */
package app.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

/**
 * {@link SqlDatabase} implementation that delegates to an {@link SQLiteDatabase}.
 */
public class SqliteDatabaseWrapper implements SqlDatabase {
    private final SQLiteDatabase database;

    public SqliteDatabaseWrapper(SQLiteDatabase database) {
        this.database = database;
    }

    @Override
    public void beginTransaction() {
        database.beginTransaction();
    }

    @Override
    public void close() {
        // Closes the wrapped SQLiteDatabase itself, which DatabaseProvider wrappers built from the
        // same helper share.
        database.close();
    }

    @Override
    public SQLiteStatement compileStatement(String query) throws SQLException {
        return database.compileStatement(query);
    }

    @Override
    public int delete(String table, String whereClause, String[] whereArgs) {
        return database.delete(table, whereClause, whereArgs);
    }

    @Override
    public void endTransaction() {
        database.endTransaction();
    }

    @Override
    public void execSQL(String sql, Object... bindArgs) {
        database.execSQL(sql, bindArgs);
    }

    @Override
    public long insertWithOnConflict(String table, String nullColumnHack, ContentValues initialValues, int conflictAlgorithm) {
        return database.insertWithOnConflict(table, nullColumnHack, initialValues, conflictAlgorithm);
    }

    @Override
    public Cursor rawQuery(String sql, String[] selectionArgs) {
        return database.rawQuery(sql, selectionArgs);
    }

    @Override
    public void setTransactionSuccessful() {
        database.setTransactionSuccessful();
    }

}
