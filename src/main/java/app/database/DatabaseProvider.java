/*
 * Hands out the writable database as an Observable. A DatabaseHelper built from the config and
 * migration runner opens it, and any create or upgrade happens on first open.
 */
package app.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import rx.Observable;
import rx.functions.Func0;

public class DatabaseProvider {
    private final DatabaseHelper helper;

    public DatabaseProvider(Context context, DatabaseConfig config, MigrationRunner migrationRunner) {
        this.helper = new DatabaseHelper(context, config, migrationRunner);
    }

    private SqlDatabase openDatabase() {
        SQLiteDatabase db = this.helper.getWritableDatabase();
        return new SqliteDatabaseWrapper(db);
    }

    public Observable<SqlDatabase> getDatabase() {
        // defer postpones getWritableDatabase until subscription, so opening, and any create or
        // upgrade it triggers, happens on the subscriber's thread, and each subscription gets a
        // new wrapper.
        return Observable.defer(new Func0<Observable<SqlDatabase>>() {
            @Override
            public Observable<SqlDatabase> call() {
                return Observable.just(openDatabase());
            }
        });
    }
}
