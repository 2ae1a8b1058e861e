// Stand-in for the framework's session manager: JDBC connections named in database.properties,
// held for the current thread with auto-commit off until commitAll() or rollbackAll().
package com.ai.ipu.database.conn;

import java.io.InputStream;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

public class SqlSessionManager {

    private final static ThreadLocal<Map<String, Connection>> CONNECTIONS = ThreadLocal.withInitial(HashMap::new);

    public static Connection open(String connName) throws Exception {
        Properties properties = new Properties();
        try (InputStream in = SqlSessionManager.class.getResourceAsStream("/database.properties")) {
            properties.load(in);
        }
        return DriverManager.getConnection(properties.getProperty(connName + ".url"),
                properties.getProperty(connName + ".user"), properties.getProperty(connName + ".password"));
    }

    public static Connection getConnection(String connName) throws Exception {
        if (!CONNECTIONS.get().containsKey(connName)) {
            Connection conn = open(connName);
            conn.setAutoCommit(false);
            CONNECTIONS.get().put(connName, conn);
        }
        return CONNECTIONS.get().get(connName);
    }

    public static void commitAll() {
        endAll(true);
    }

    public static void rollbackAll() {
        endAll(false);
    }

    private static void endAll(boolean commit) {
        try {
            for (Connection conn : CONNECTIONS.get().values()) {
                if (commit) {
                    conn.commit();
                } else {
                    conn.rollback();
                }
                conn.close();
            }
        } catch (SQLException e) {
            throw new IllegalStateException(e);
        } finally {
            CONNECTIONS.remove();
        }
    }
}
