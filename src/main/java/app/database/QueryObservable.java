package app.database;

import android.database.Cursor;

import app.logging.Logger;

/**
 * Runs a raw query and hands the cursor to the DAO's mapCursor. A CursorCloser is attached to the
 * mapped stream.
 */
public final class QueryObservable<T> implements d0.o.d<d0.e<T>> {
    private final DaoBase dao;
    private final SqlDatabase database;
    private final String query;
    private final String[] args;

    public QueryObservable(DaoBase dao, SqlDatabase sqLiteDatabase, String query, String[] args) {
        y.y.d.k.e(dao, "dao");
        y.y.d.k.e(sqLiteDatabase, "sqLiteDatabase");
        y.y.d.k.e(query, "query");
        y.y.d.k.e(args, "args");
        this.dao = dao;
        this.database = sqLiteDatabase;
        this.query = query;
        this.args = args;
    }

    @Override
    public d0.e<T> call() {
        Logger.instance.debug(query);
        Cursor cursor = database.rawQuery(query, args);
        d0.e<T> observable = d0.e.x(cursor)
                .r(new d0.o.e<Cursor, d0.e<T>>() {
                    @Override
                    public d0.e<T> d(Cursor cursor) {
                        return dao.mapCursor(cursor)
                                .m(new CursorCloser(cursor));
                    }

                });
        y.y.d.k.d(observable, "Observable.just(sqLiteDa\u2026on(cursor))\n            }");
        return observable;
    }
}
