/*
 * Declares how a Client gets built: a subclass receives an Android Context, a Looper, settings, an
 * options object and connection and failure listeners, and returns the new client.
 */
package app.base;

import settings.ResultPair;

import android.content.Context;
import android.os.Looper;

import api.Client;
import api.ConnectionListener;
import api.FailureListener;

import util.ColorUtils;

public abstract class ClientFactory extends ColorUtils {
    public abstract Client createClient(Context context, Looper looper, ResultPair clientSettings, Object options, ConnectionListener listener, FailureListener failureListener);
}
