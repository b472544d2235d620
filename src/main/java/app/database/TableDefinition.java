/*
 * Base for one table's schema. Subclasses name the table and build it in create, using the static
 * helpers to assemble column SQL and run CREATE TABLE and CREATE INDEX statements.
 */
package app.database;

import java.util.Locale;

import app.logging.Logger;

public abstract class TableDefinition {
    public abstract String getTableName();

    public abstract void create(SqlDatabase db);

    /**
     * Returns a fragment rather than appending it; the caller appends it. With an empty builder,
     * ("id", "INTEGER") gives "id INTEGER"; after that, ("name", "TEXT") gives ", name TEXT".
     */
    protected static String appendColumn(StringBuilder builder,
                                         String columnName, String columnType) {
        String separator = "";
        if (builder.length() != 0) {
            separator = ", ";
        }
        return separator + columnName + ' ' + columnType;
    }

    protected static void createIndex(SqlDatabase db,
                                      String indexName, String tableName, String columnName) {
        // Locale.ENGLISH keeps the formatting independent of the device locale; the statement is a
        // plain CREATE INDEX with no IF NOT EXISTS.
        String indexColDefSql = String.format(
                Locale.ENGLISH,
                "CREATE INDEX %s ON %s(%s)",
                indexName, tableName, columnName
        );

        db.execSQL(indexColDefSql);
    }

    /**
     * Produces "CREATE TABLE IF NOT EXISTS name(columns)", so running it again against an existing
     * table does nothing.
     */
    protected static void createTable(SqlDatabase db, String tableName, String tableColDefSql) {
        StringBuilder sql = new StringBuilder();
        sql.append("CREATE TABLE IF NOT EXISTS ").append(tableName);
        sql.append("(").append(tableColDefSql).append(")");
        db.execSQL(sql.toString());
        Logger.instance.debug("Finished creating table: %s", tableName);
    }

    /**
     * Joins with single spaces and no trailing space: ("TEXT", "NOT NULL") gives "TEXT NOT NULL";
     * no arguments gives an empty string.
     */
    protected static String join(String... params) {
        StringBuilder buffer = new StringBuilder();
        for (int i = 0; i < params.length; i++) {
            String param = params[i];
            if (i != 0) {
                buffer.append(' ');
            }
            buffer.append(param);
        }
        return buffer.toString();
    }
}
