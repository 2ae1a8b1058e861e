// Stand-in for the framework's column entity: a column's java.sql.Types code.
package com.ai.ipu.database.entity;

public class ColumnEntity {

    private final int type;

    public ColumnEntity(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
