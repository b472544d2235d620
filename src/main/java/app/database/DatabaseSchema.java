/*
 * In-memory DatabaseConfig that collects table definitions keyed by table name and keeps the order
 * in which they were added.
 */
package app.database;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class DatabaseSchema implements DatabaseConfig {
    private LinkedHashMap<String, TableDefinition> tables;

    private int version;

    private String databaseName;

    public DatabaseSchema(String databaseName, int version) {
        this.databaseName = databaseName;
        this.version = version;
        this.tables = new LinkedHashMap<>();
    }

    @Override
    public int getVersion() {
        return version;
    }

    @Override
    public List<TableDefinition> getTables() {
        // A new list on each call, in insertion order, which is the order DatabaseHelper creates
        // tables.
        return new ArrayList<>(tables.values());
    }

    public void addTable(TableDefinition tableDefinition) {
        // A second table with the same name replaces the first definition, but LinkedHashMap keeps
        // the first one's position in the order.
        tables.put(tableDefinition.getTableName(), tableDefinition);
    }

    @Override
    public String getDatabaseName() {
        return databaseName;
    }
}
