/*
 * Base for data-access objects over SqlDatabase. query builds a deferred stream in which
 * QueryObservable runs the SQL and hands the cursor to the subclass's mapCursor. storeItem and
 * storeItems wrap the subclass's write hooks in a transaction, calling the after-store hook before
 * marking it successful.
 */
package app.database;

import android.database.Cursor;

import app.logging.Logger;
import rx.Observable;

public abstract class DaoBase {
    public Observable query(SqlDatabase db, String sql, String... args) {
        // Deferring means rawQuery runs at subscription time, not when query is called, and each
        // subscription runs the SQL again.
        return Observable.defer(new QueryObservable(this, db, sql, args));
    }

    protected abstract Observable mapCursor(Cursor cursor);

    protected abstract void afterStoreItem(SqlDatabase db, Object item);

    protected abstract void afterStoreItems(SqlDatabase db, Object[] items);

    protected abstract void bindArgs(SqlDatabase db, Object[] items);

    protected abstract long insertRow(SqlDatabase db, Object t);

    /**
     * The whole batch is bound inside one transaction, and the elapsed milliseconds are logged.
     * A throw from bindArgs or afterStoreItems skips setTransactionSuccessful; endTransaction
     * runs even when a step throws.
     */
    public void storeItems(SqlDatabase db, Object... items) {
        long start = System.currentTimeMillis();
        db.beginTransaction();
        try {
            bindArgs(db, items);
            afterStoreItems(db, items);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        long time = System.currentTimeMillis() - start;
        Logger.instance.debug("Timing: Store Item took %s ms", time);
    }

    /**
     * Writes a single item in its own transaction. A throw from insertRow or afterStoreItem leaves
     * the transaction unmarked, and endTransaction still runs. The row id from insertRow is not
     * used; the same object t is returned.
     */
    public Object storeItem(SqlDatabase db, Object t) {
        db.beginTransaction();
        try {
            insertRow(db, t);
            afterStoreItem(db, t);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        return t;
    }
}
