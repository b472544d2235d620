/*
 * Deferred query body used by DaoBase.query: on each call it logs the SQL, runs it, and streams
 * the DAO's mapping of the cursor. The cursor's lifetime is tied to that mapped stream.
 */
package app.database;

import android.database.Cursor;

import app.logging.Logger;
import kotlin.jvm.internal.Intrinsics;
import rx.Observable;
import rx.functions.Func0;
import rx.functions.Func1;

public final class QueryObservable<T> implements Func0<Observable<T>> {
    private final DaoBase dao;
    private final SqlDatabase database;
    private final String query;
    private final String[] args;

    public QueryObservable(DaoBase dao, SqlDatabase sqLiteDatabase, String query, String[] args) {
        Intrinsics.checkNotNullParameter(dao, "dao");
        Intrinsics.checkNotNullParameter(sqLiteDatabase, "sqLiteDatabase");
        Intrinsics.checkNotNullParameter(query, "query");
        Intrinsics.checkNotNullParameter(args, "args");
        this.dao = dao;
        this.database = sqLiteDatabase;
        this.query = query;
        this.args = args;
    }

    @Override
    public Observable<T> call() {
        Logger.instance.debug(query);
        // The query runs here, eagerly, when the deferred factory is invoked at subscription, not
        // lazily inside the flatMap.
        Cursor cursor = database.rawQuery(query, args);
        return Observable.just(cursor)
                .flatMap(new Func1<Cursor, Observable<T>>() {
                    @Override
                    public Observable<T> call(Cursor cursor) {
                        // CursorCloser runs after the mapped stream completes or errors, so the
                        // cursor stays open for as long as mapCursor's stream is still reading
                        // rows.
                        return dao.mapCursor(cursor)
                                .doAfterTerminate(new CursorCloser(cursor));
                    }

                });
    }
}
