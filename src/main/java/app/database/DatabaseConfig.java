/*
 * Describes a database: its file name, schema version and tables to create.
 */
package app.database;

import java.util.List;

public interface DatabaseConfig {
    int getVersion();

    List<TableDefinition> getTables();

    String getDatabaseName();
}
