package app.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

/**
 * One helper per provider, so every getDatabase call goes through the same helper.
 */
public class DatabaseProvider {
    private final DatabaseHelper helper;

    public DatabaseProvider(Context context, DatabaseConfig config, MigrationRunner migrationRunner) {
        this.helper = new DatabaseHelper(context, config, migrationRunner);
    }

    private SqlDatabase openDatabase() {
        SQLiteDatabase db = this.helper.getWritableDatabase();
        return new SqliteDatabaseWrapper(db);
    }

    /**
     * openDatabase runs only when call() runs, not when getDatabase is invoked. Each run wraps the
     * writable database anew.
     */
    public d0.e<SqlDatabase> getDatabase() {
        return d0.e.i(new d0.o.d<d0.e<SqlDatabase>>() {
            @Override
            public d0.e<SqlDatabase> call() {
                return d0.e.x(openDatabase());
            }
        });
    }
}
