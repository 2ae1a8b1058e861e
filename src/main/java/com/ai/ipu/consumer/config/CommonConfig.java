/*
 * Loads common.properties from the classpath root once, when the class is first used. An
 * IOException there becomes an ExceptionInInitializerError. The getters then read lists, per-topic
 * styles and the data source name from the loaded properties.
 */
package com.ai.ipu.consumer.config;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * The consumer's configuration, read from common.properties.
 */
public class CommonConfig {

    private final static Properties PROPERTIES = new Properties();

    static {
        try (InputStream in = CommonConfig.class.getResourceAsStream("/common.properties")) {
            PROPERTIES.load(in);
        } catch (IOException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    public static String[] getTopics() {
        // Surrounding spaces are dropped at commas only, so "a , b," gives {"a","b"}. A missing
        // key gives {""}, so the length is never zero.
        return PROPERTIES.getProperty("topics", "").split("\\s*,\\s*");
    }

    public static String[] getTables() {
        return PROPERTIES.getProperty("tables", "").split("\\s*,\\s*");
    }

    public static String getMessageStyle(String topic) {
        // Null when the topic has no style entry.
        return PROPERTIES.getProperty("messageStyle." + topic);
    }

    public static String getDataSource() {
        return PROPERTIES.getProperty("dataSource");
    }
}
