// Stand-in for the framework's logger factory: hands on to java.util.logging.
package com.ai.ipu.basic.log;

import java.util.logging.Level;
import java.util.logging.Logger;

public class IpuLoggerFactory {

    public static ILogger createLogger(Class<?> clazz) {
        final Logger logger = Logger.getLogger(clazz.getName());
        return new ILogger() {
            public void debug(String message) {
                logger.fine(message);
            }

            public void error(String message) {
                logger.severe(message);
            }

            public void error(String message, Throwable e) {
                logger.log(Level.SEVERE, message, e);
            }
        };
    }
}
