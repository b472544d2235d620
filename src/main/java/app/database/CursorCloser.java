package app.database;

import android.database.Cursor;

import d0.o.a_2;

/**
 * Closes its cursor when called. QueryObservable attaches one to each mapped cursor stream.
 */
public class CursorCloser implements a_2 {
    private final Cursor cursor;

    public CursorCloser(Cursor cursor) {
        this.cursor = cursor;
    }

    @Override
    public void call() {
        cursor.close();
    }
}
