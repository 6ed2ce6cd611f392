/*
 * Stand-in for the Myket store's in-app update helper (outside service, the store's developer
 * API): it keeps the state of one binding to the store's service. The activity binds the service
 * itself through MyketServiceConnection; where no store is installed nothing resolves, and the
 * activity reports that through UpdateChecker. Asked for an update, the store knows of none
 * unless a test has set publishedUpdate.
 */
package myket;

import android.content.Context;

import support.MyketServiceConnection;

public final class MyketHelper {
    /** Context that binds the store's service. */
    public final Object context;
    /** True once the store's service is connected. */
    public boolean setupDone;
    /** True once dispose has run; the helper is not used after that. */
    public boolean disposed;
    /** Connection made for the bind, or null when no bind was made. */
    public MyketServiceConnection serviceConnection;
    /** True while an asynchronous operation runs; asyncOperation names it. */
    public boolean asyncInProgress;
    public Object asyncOperation = "";

    public MyketHelper(Context context) {
        this.context = context.getApplicationContext();
    }

    public final void checkNotDisposed() {
        if (this.disposed) {
            throw new IllegalStateException("Myket helper was disposed of, so it cannot be used.");
        }
    }

    /** Unbinds the store's service when it was bound, and ends the helper. */
    public final void dispose() {
        this.setupDone = false;
        if (this.serviceConnection != null) {
            ((Context) this.context).unbindService(this.serviceConnection);
            this.serviceConnection = null;
        }
        this.disposed = true;
    }

    /** The newer version the store publishes, or null for none; only tests set it. */
    public static UpdateInfo publishedUpdate;

    /** Asks the store's service whether a newer version is published. */
    public static UpdateInfo checkForUpdate(MyketHelper helper) throws UpdateException {
        helper.checkNotDisposed();
        return publishedUpdate != null ? publishedUpdate : new UpdateInfo(false, 0);
    }
}
