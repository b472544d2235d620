/*
 * Base for turning each row of an Android Cursor into an object of type T. Subclasses implement
 * createObject with the typed getters, which look columns up by name and return null, or a
 * default, when the column is missing. toObservable runs the row walk in CursorOnSubscribe on the
 * RxJava io scheduler. The cursor is shared: createObject reads whichever row CursorOnSubscribe
 * has just moved to.
 */
package app.database;

import android.database.Cursor;

import rx.schedulers.Schedulers;

import app.logging.Logger;
import rx.Observable;
import rx.Subscriber;

public abstract class CursorReader<T> {

    private final Cursor cursor;

    public CursorReader(Cursor cursor) {
        if (cursor == null) {
            throw new NullPointerException("Cursor cannot be null.");
        }
        this.cursor = cursor;
        // Positions the cursor on its first row so the getters can be used right after
        // construction; on an empty cursor this returns false and leaves it unpositioned.
        this.cursor.moveToFirst();
    }

    protected Boolean getBoolean(String columnName) {
        return getBooleanOrDefault(columnName, null);
    }

    /**
     * SQL NULL or a missing column gives defaultValue. Any stored integer other than 1 reads as
     * false, so 0 and 2 both give false.
     */
    protected Boolean getBooleanOrDefault(String columnName, Boolean defaultValue) {
        Integer columnIndex = getColumnIndex(columnName);
        // Cursor.getColumnIndex gives -1 for an unknown name; the null test covers a subclass
        // override of getColumnIndex.
        if (columnIndex == null || columnIndex == -1) {
            Logger.instance.warn("Attempted to retrieve non-existent Boolean column: %s", columnName);
            return defaultValue;
        }
        if (cursor.isNull(columnIndex)) {
            return defaultValue;
        }
        return cursor.getInt(columnIndex) == 1;
    }

    protected Cursor getCursor() {
        return cursor;
    }

    /**
     * The Double, Integer, Long and String getters only handle a missing column; unlike
     * getBooleanOrDefault they make no isNull check, so a SQL NULL yields whatever the Cursor
     * getter returns.
     */
    protected Double getDouble(String columnName) {
        Integer columnIndex = getColumnIndex(columnName);
        if (columnIndex == null || columnIndex == -1) {
            Logger.instance.warn("Attempted to retrieve non-existent Double column: %s", columnName);
            return null;
        }
        return cursor.getDouble(columnIndex);
    }

    protected Integer getColumnIndex(String columnName) {
        return cursor.getColumnIndex(columnName);
    }

    protected Integer getInt(String columnName) {
        Integer columnIndex = getColumnIndex(columnName);
        if (columnIndex == null || columnIndex == -1) {
            Logger.instance.warn("Attempted to retrieve non-existent Integer column: %s", columnName);
            return null;
        }
        return cursor.getInt(columnIndex);
    }

    protected Long getLong(String columnName) {
        Integer columnIndex = getColumnIndex(columnName);
        if (columnIndex == null || columnIndex == -1) {
            Logger.instance.warn("Attempted to retrieve non-existent Long column: %s", columnName);
            return null;
        }
        return cursor.getLong(columnIndex);
    }

    public abstract T createObject();

    protected String getString(String columnName) {
        Integer columnIndex = getColumnIndex(columnName);
        if (columnIndex == null || columnIndex == -1) {
            Logger.instance.warn("Attempted to retrieve non-existent String column: %s", columnName);
            return null;
        }
        return cursor.getString(columnIndex);
    }

    /**
     * On each subscription the row walk is started on Schedulers.io(): Observable.just(child)
     * hands the downstream subscriber to CursorOnSubscribe.call on an io thread, so rows are read
     * and createObject runs off the subscribing thread.
     */
    public Observable<T> toObservable() {
        Observable<T> observable = Observable.create(new Observable.OnSubscribe<T>() {
            @Override
            public void call(Subscriber<? super T> child) {
                Observable.just(child)
                        .onBackpressureBuffer()
                        .subscribeOn(Schedulers.io())
                        .subscribe(new CursorOnSubscribe<>(CursorReader.this));
            }
        });
        // Any error, including EmptyCursorException and a failed createObject, becomes a plain
        // completion. A failing read therefore ends the stream early without an error being
        // delivered downstream.
        return observable.onBackpressureBuffer()
                .onErrorResumeNext(Observable.empty());
    }
}
