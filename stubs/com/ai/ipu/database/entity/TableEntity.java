// Stand-in for the framework's table entity: its columns by upper-cased name.
package com.ai.ipu.database.entity;

import java.util.Map;

public class TableEntity {

    private final Map<String, ColumnEntity> columns;

    public TableEntity(Map<String, ColumnEntity> columns) {
        this.columns = columns;
    }

    public Map<String, ColumnEntity> getColumns() {
        return columns;
    }
}
