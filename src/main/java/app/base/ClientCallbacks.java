/*
 * Extends Client with one onComplete callback that implementers must supply.
 */
package app.base;

import api.Client;

public interface ClientCallbacks extends Client {
    void onComplete();
}
