/*
 * Runs ConsumerManager against a local MariaDB database, ipu_log, with fixed credentials. It
 * checks that log types index the configured tables, that saved fields reach behavior_log and
 * login_log, and that table metadata identifies timestamp columns. User ids built from
 * System.nanoTime keep each run's rows apart.
 */
package com.ai.ipu.consumer.common;

import static org.junit.Assert.*;

import com.ai.ipu.consumer.config.CommonConfig;

import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

import org.junit.Test;

public class ConsumerManagerTest {

    @Test
    public void configIsValidForConfiguredLogTypesOnly() {
        int count = CommonConfig.getTables().length;
        // Types 0 to count-1 must be valid and count itself invalid, so a log type is a position
        // in the tables list.
        for (int logType = 0; logType < count; logType++) {
            assertFalse(ConsumerManager.isInvalidConsumerConfig(logType));
        }
        assertTrue(ConsumerManager.isInvalidConsumerConfig(count));
    }

    @Test
    public void saveStoresMessageFields() throws Exception {
        String user = "u" + System.nanoTime();
        // The time field is in milliseconds. 123456789000 ms is read back as 123456789 seconds
        // through unix_timestamp.
        ConsumerManager.saveBehaviorLog(0, user + "###click###123456789000");
        ResultSet rs = row("select action, unix_timestamp(action_time), unix_timestamp() - unix_timestamp(create_time)"
                + " from behavior_log where user_id = ?", user);
        assertEquals("click", rs.getString(1));
        assertEquals(123456789, rs.getLong(2));
        // The third column is the age of create_time in seconds, so the save must stamp it with
        // the current time.
        assertTrue(Math.abs(rs.getLong(3)) < 5);
        ConsumerManager.saveBehaviorLog(1, user + "###");
        row("select 1 from login_log where user_id = ?", user);
    }

    @Test
    public void saveTrimsSpacedColumnsAndSurvivesMissingTable() throws Exception {
        String user = "u" + System.nanoTime();
        String[] columns = "user_id ### login_time".split("###");
        ConsumerManager.saveBehaviorLog(new String[] {user, "123456789000"}, columns, "create_time", "login_log");
        assertEquals(123456789, row("select unix_timestamp(login_time) from login_log where user_id = ?", user).getLong(1));
        // Passes as long as saving to a nonexistent table throws nothing.
        ConsumerManager.saveBehaviorLog(new String[] {"a", "b"}, columns, "create_time", "no_such_log");
    }

    @Test
    public void tableStructureTellsTimestampColumns() {
        assertTrue(ConsumerManager.isDateColumn("behavior_log", "action_time"));
        assertFalse(ConsumerManager.isDateColumn("behavior_log", "user_id"));
        assertNull(ConsumerManager.getTableColumnsByTableName("no_such_log"));
    }

    /**
     * Each call opens a new connection. The row assertion leaves the cursor on the first match.
     */
    private static ResultSet row(String sql, String user) throws Exception {
        PreparedStatement statement = DriverManager.getConnection("jdbc:mariadb://localhost/ipu_log", "ipu", "ipu")
                .prepareStatement(sql);
        statement.setString(1, user);
        ResultSet rs = statement.executeQuery();
        assertTrue(rs.next());
        return rs;
    }
}
