/*
 * Applies the schema migrations that fall inside an upgrade's version range.
 */
package app.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.util.List;

public class MigrationRunner {
    private List<Migration> migrations;

    public MigrationRunner(List<Migration> migrations) {
        this.migrations = migrations;
    }

    public void migrate(Context context, SQLiteDatabase db, int oldVersion, int newVersion) {
        for (Migration migration : migrations) {
            // The range is old exclusive, new inclusive, checked in list order without sorting:
            // from 2 to 4, migrations tagged 3 and 4 run, 2 does not.
            if (migration.getVersion() > oldVersion && migration.getVersion() <= newVersion) {
                migration.onUpgrade(context, db);
            }
        }
    }
}
