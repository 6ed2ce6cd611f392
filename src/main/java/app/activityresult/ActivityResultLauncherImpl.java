/*
 * Starts an activity for result under a registered key. launch looks up the request code the
 * registry holds for the key, marks the key as launched, and hands the code, contract and input to
 * the registry. kind only decides whether the contract is first cast to e.a_2; the two branches
 * otherwise take the same steps. unregister releases the key through the registry, as the
 * lifecycle observer does on destroy.
 */
package app.activityresult;

import b.j_2;

import com.google.android.gms.internal.measurement.I1;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class ActivityResultLauncherImpl extends ActivityResultLauncher {

    /**
     * 0 selects the branch that casts the contract to e.a_2; any other value passes it on as an
     * I1.
     */
    public final int kind;
    public final j_2 registry;
    public final String key;
    public final I1 contract;

    public ActivityResultLauncherImpl(j_2 registry, String key, I1 contract, int kind) {
        super();
        this.kind = kind;
        this.registry = registry;
        this.key = key;
        this.contract = contract;
    }

    @Override
    public final void launch(Object input) {
        switch (kind) {
            case 0:
                {
                    j_2 currentRegistry = registry;
                    ArrayList launchedKeys = currentRegistry.d_3;
                    LinkedHashMap requestCodes = currentRegistry.b;
                    String currentKey = key;
                    Object requestCode = requestCodes.get(currentKey);
                    e.a_2 typedContract = (e.a_2) contract;
                    // No request code is held for this key, so launching fails with an
                    // IllegalStateException that names the contract and the input.
                    if (requestCode == null) {
                        String message = "Attempting to launch an unregistered ActivityResultLauncher with contract " + typedContract
                                + " and input " + input
                                + ". You must ensure the ActivityResultLauncher is registered before calling launch().";
                        throw new IllegalStateException(message.toString());
                    }
                    int code = ((Number) requestCode).intValue();
                    // The key is recorded before the registry call so it is already marked while
                    // the launch runs; if the call throws, the mark is removed and the exception
                    // rethrown, leaving the list as it was.
                    launchedKeys.add(currentKey);
                    try {
                        currentRegistry.b(code, typedContract, input);
                        return;
                    } catch (Exception exception) {
                        launchedKeys.remove(currentKey);
                        throw exception;
                    }
                }
            default:
                {
                    j_2 currentRegistry = registry;
                    ArrayList launchedKeys = currentRegistry.d_3;
                    LinkedHashMap requestCodes = currentRegistry.b;
                    String currentKey = key;
                    Object requestCode = requestCodes.get(currentKey);
                    I1 currentContract = contract;
                    if (requestCode == null) {
                        String message = "Attempting to launch an unregistered ActivityResultLauncher with contract " + currentContract
                                + " and input " + input
                                + ". You must ensure the ActivityResultLauncher is registered before calling launch().";
                        throw new IllegalStateException(message.toString());
                    }
                    int code = ((Number) requestCode).intValue();
                    // Same mark-then-roll-back order as the branch above.
                    launchedKeys.add(currentKey);
                    try {
                        currentRegistry.b(code, currentContract, input);
                        return;
                    } catch (Exception exception) {
                        launchedKeys.remove(currentKey);
                        throw exception;
                    }
                }
        }
    }

    /**
     * The same registry call the lifecycle observer makes on ON_DESTROY.
     */
    public void unregister() {
        registry.e(key);
    }
}
