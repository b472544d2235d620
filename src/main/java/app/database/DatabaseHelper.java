/*
 * Opens the app's SQLite database through SQLiteOpenHelper. The name and version come from the
 * DatabaseConfig. On first creation it builds every configured table; on a version increase it
 * passes control to the MigrationRunner. The stored Context exists only to be forwarded to
 * migrations.
 */
package app.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import app.logging.Logger;

public class DatabaseHelper extends SQLiteOpenHelper {
    private final Context context;
    private final DatabaseConfig config;
    private final MigrationRunner migrationRunner;

    public DatabaseHelper(Context context, DatabaseConfig config, MigrationRunner migrationRunner) {
        super(context, config.getDatabaseName(), null, config.getVersion());
        this.context = context;
        this.config = config;
        this.migrationRunner = migrationRunner;
    }

    public void createTables(SqlDatabase db) {
        for (TableDefinition table : config.getTables()) {
            table.create(db);
        }
        Logger.instance.debug("Finished creating database: %s", config.getDatabaseName());
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The raw SQLiteDatabase is wrapped so TableDefinition code works against the SqlDatabase
        // interface; tables are created in the order getTables returns them.
        createTables(new SqliteDatabaseWrapper(db));
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Only an increase is migrated; when the versions are equal or lower, onUpgrade does
        // nothing.
        if (newVersion > oldVersion) {
            migrationRunner.migrate(context, db, oldVersion, newVersion);
        }
    }
}
