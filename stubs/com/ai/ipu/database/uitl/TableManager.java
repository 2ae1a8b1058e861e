// Stand-in for the framework's table manager: a table's columns from the JDBC metadata of the
// connection's own database, or null when it has none.
package com.ai.ipu.database.uitl;

import com.ai.ipu.database.conn.SqlSessionManager;
import com.ai.ipu.database.entity.ColumnEntity;
import com.ai.ipu.database.entity.TableEntity;

import java.sql.Connection;
import java.sql.ResultSet;
import java.util.HashMap;
import java.util.Map;

public class TableManager {

    public static TableEntity takeTableEntity(String connName, String tableName) throws Exception {
        Map<String, ColumnEntity> columns = new HashMap<String, ColumnEntity>();
        try (Connection conn = SqlSessionManager.open(connName);
                ResultSet rs = conn.getMetaData().getColumns(conn.getCatalog(), null, tableName, null)) {
            while (rs.next()) {
                columns.put(rs.getString("COLUMN_NAME").toUpperCase(), new ColumnEntity(rs.getInt("DATA_TYPE")));
            }
        }
        return columns.isEmpty() ? null : new TableEntity(columns);
    }
}
