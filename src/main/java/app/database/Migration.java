/*
 * One schema upgrade step, tagged with the version it leads to.
 */
package app.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

public interface Migration {
    void onUpgrade(Context context, SQLiteDatabase db);

    int getVersion();
}
