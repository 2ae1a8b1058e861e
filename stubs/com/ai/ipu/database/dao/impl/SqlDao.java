// Stand-in for the framework's DAO: SQL whose #{name} placeholders are bound to param.get(name),
// run on the current thread's connection of that name.
package com.ai.ipu.database.dao.impl;

import com.ai.ipu.database.conn.SqlSessionManager;

import java.sql.PreparedStatement;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SqlDao {

    private final static Pattern PLACEHOLDER = Pattern.compile("#\\{([^}]*)\\}");
    private final String connName;

    public SqlDao(String connName) {
        this.connName = connName;
    }

    public int executeUpdate(String sql, Map<String, Object> param) throws Exception {
        List<Object> values = new ArrayList<Object>();
        Matcher matcher = PLACEHOLDER.matcher(sql);
        while (matcher.find()) {
            values.add(param.get(matcher.group(1)));
        }
        try (PreparedStatement statement = SqlSessionManager.getConnection(connName)
                .prepareStatement(matcher.replaceAll("?"))) {
            for (int i = 0; i < values.size(); i++) {
                statement.setObject(i + 1, values.get(i));
            }
            return statement.executeUpdate();
        }
    }
}
