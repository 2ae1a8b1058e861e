// Stand-in for the framework's logger interface: only the members that ConsumerManager calls.
package com.ai.ipu.basic.log;

public interface ILogger {

    void debug(String message);

    void error(String message);

    void error(String message, Throwable e);
}
