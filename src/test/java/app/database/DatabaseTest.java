/*
 * Robolectric tests of the database layer. A small server table and DAO defined here are opened
 * through DatabaseProvider with a schema and a MigrationRunner, then used to check table creation,
 * migration selection, transactional stores and cursor mapping. open(version) always registers
 * migrations 1 to 4, and each one that runs records its version in migrated, so a test sees
 * exactly which versions were applied.
 */
package app.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import rx.Observable;
import rx.observers.TestSubscriber;

@RunWith(RobolectricTestRunner.class)
public class DatabaseTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Filled by each migration's onUpgrade; each test instance starts with an empty list.
     */
    private final List<Integer> migrated = new ArrayList<>();

    /**
     * Defines the table server with name as a text primary key and an integer load, plus an index
     * server_load on load.
     */
    static class ServerTable extends TableDefinition {
        @Override
        public String getTableName() {
            return "server";
        }

        @Override
        public void create(SqlDatabase db) {
            StringBuilder columns = new StringBuilder();
            // The primary key on name makes a duplicate insert fail, which
            // failingInsertLeavesNoRow relies on.
            columns.append(appendColumn(columns, "name", join("TEXT", "PRIMARY KEY")));
            columns.append(appendColumn(columns, "load", "INTEGER"));
            createTable(db, "server", columns.toString());
            createIndex(db, "server_load", "server", "load");
        }
    }

    /**
     * DAO over the server table that stores plain strings as names, each with load 1.
     */
    static class ServerDao extends DaoBase {
        @Override
        protected Observable mapCursor(Cursor cursor) {
            // Each row becomes "name:load"; for example, name b with load 1 gives "b:1".
            return new CursorReader<String>(cursor) {
                @Override
                public String createObject() {
                    return getString("name") + ":" + getInt("load");
                }
            }.toObservable();
        }

        @Override
        protected void afterStoreItem(SqlDatabase db, Object item) {
        }

        @Override
        protected void afterStoreItems(SqlDatabase db, Object[] items) {
            // Runs after the rows are inserted and throws when any item is "bad", so the test can
            // check that those inserts are rolled back.
            if (Arrays.asList(items).contains("bad")) {
                throw new IllegalStateException("bad");
            }
        }

        @Override
        protected void bindArgs(SqlDatabase db, Object[] items) {
            // Inserts the items one at a time through insertRow.
            for (Object item : items) {
                insertRow(db, item);
            }
        }

        @Override
        protected long insertRow(SqlDatabase db, Object name) {
            // Load is always 1, and the value returned is the row id from executeInsert.
            SQLiteStatement statement = db.compileStatement("INSERT INTO server(name, load) VALUES (?, 1)");
            statement.bindString(1, (String) name);
            return statement.executeInsert();
        }
    }

    /**
     * Migration that only records its version when it runs.
     */
    private Migration migration(int version) {
        return new Migration() {
            @Override
            public void onUpgrade(Context context, SQLiteDatabase db) {
                migrated.add(version);
            }

            @Override
            public int getVersion() {
                return version;
            }
        };
    }

    private SqlDatabase open(int version) {
        // The file name is the same on every open, so a later open with a higher version upgrades
        // the existing database.
        DatabaseSchema schema = new DatabaseSchema("test.db", version);
        schema.addTable(new ServerTable());
        List<Migration> migrations = Arrays.asList(migration(1), migration(2), migration(3), migration(4));
        // getDatabase emits the opened database. Blocking on the first item makes the test wait
        // until creation or upgrade has finished.
        return new DatabaseProvider(context, schema, new MigrationRunner(migrations)).getDatabase().toBlocking().first();
    }

    private List<?> names(SqlDatabase db, String sql, String... args) {
        // Runs the query through ServerDao and collects every mapped row into one list.
        return (List<?>) new ServerDao().query(db, sql, args).toList().toBlocking().first();
    }

    @Test
    public void firstOpenCreatesTablesAndUpgradeRunsOnlyNewMigrations() throws Exception {
        SqlDatabase db = open(1);
        Cursor master = db.rawQuery("SELECT group_concat(name) FROM (SELECT name FROM sqlite_master"
                + " WHERE tbl_name = ? AND name NOT LIKE 'sqlite%' ORDER BY name)", new String[] {"server"});
        master.moveToFirst();
        assertEquals("server,server_load", master.getString(0));
        // Creating a new database at version 1 runs no migration.
        assertEquals(new ArrayList<>(), migrated);
        db.close();

        open(3).close();
        // Reopening at version 3 runs only the migrations above the stored version 1 and up to the
        // target, that is 2 and then 3. Migration 4 is above the target, and 1 is covered by
        // creation.
        assertEquals(Arrays.asList(2, 3), migrated);
    }

    @Test
    public void storedItemsComeBackThroughQuery() {
        SqlDatabase db = open(1);
        ServerDao dao = new ServerDao();
        dao.storeItems(db, "a", "b");
        // storeItem returns the item it was given.
        assertEquals("c", dao.storeItem(db, "c"));
        assertEquals(Arrays.asList("a:1", "b:1", "c:1"), names(db, "SELECT * FROM server ORDER BY name"));
        // A query that matches nothing yields an empty list, not an error.
        assertEquals(new ArrayList<>(), names(db, "SELECT * FROM server WHERE name = ?", "none"));
    }

    @Test
    public void failingInsertLeavesNoRow() {
        SqlDatabase db = open(1);
        ServerDao dao = new ServerDao();
        // The second "a" breaks the primary key, and the first "a" must be rolled back with it, so
        // the table stays empty.
        assertThrows(RuntimeException.class, () -> dao.storeItems(db, "a", "a"));
        assertEquals(new ArrayList<>(), names(db, "SELECT * FROM server"));
        // Here both inserts succeed and then afterStoreItems throws, which must also undo them.
        assertThrows(IllegalStateException.class, () -> dao.storeItems(db, "b", "bad"));
        assertEquals(new ArrayList<>(), names(db, "SELECT * FROM server"));
    }

    @Test
    public void rowThatFailsToMapEndsTheStreamWithOneError() {
        SqlDatabase db = open(1);
        new ServerDao().storeItems(db, "a", "b");
        // Rows come back ordered by name, so "a" is mapped first.
        Cursor cursor = db.rawQuery("SELECT * FROM server ORDER BY name", new String[0]);
        CursorReader<String> reader = new CursorReader<String>(cursor) {
            @Override
            public String createObject() {
                if ("a".equals(getString("name"))) {
                    throw new IllegalStateException("a");
                }
                return getString("name");
            }
        };
        TestSubscriber<String> subscriber = new TestSubscriber<>();
        // Calls the OnSubscribe directly. The failure on the first row must end the stream with
        // one error, with no value before it and no completion after it.
        new CursorOnSubscribe<>(reader).call(subscriber);
        subscriber.assertError(IllegalStateException.class);
        subscriber.assertNoValues();
        subscriber.assertNotCompleted();
    }
}
