/*
 * Stand-in for the Myket store's service connection (outside service): when the store's update
 * service connects, the helper is set up and the checker hears a success; a lost connection ends
 * the setup.
 */
package support;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import handlers.UpdateChecker;

import myket.MyketHelper;
import myket.MyketResult;

public final class MyketServiceConnection implements ServiceConnection {
    public final MyketHelper helper;
    public final UpdateChecker listener;

    public MyketServiceConnection(MyketHelper helper, UpdateChecker listener) {
        this.helper = helper;
        this.listener = listener;
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder service) {
        this.helper.setupDone = true;
        this.listener.onSetupFinished(new MyketResult(0, "Setup successful.", 0));
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        this.helper.setupDone = false;
    }
}
