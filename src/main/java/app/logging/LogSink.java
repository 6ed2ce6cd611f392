/*
 * Contract for a destination that accepts log records one at a time.
 */
package app.logging;

import logs.LogRecord;

public interface LogSink {

    void log(final LogRecord logRecord);
}
