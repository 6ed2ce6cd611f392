/*
 * Fulfils LogSink without ever reading the record it is given; the comment inside log says what
 * the call does instead.
 */
package app.logging;

import logs.LogRecord;

import android.util.Log;

public final class CrashlyticsLogSink implements LogSink {

    @Override
    public final void log(final LogRecord logRecord) {
        // Only queries the log level; nothing is written.
        Log.isLoggable("FirebaseCrashlytics", Log.DEBUG);
    }
}
