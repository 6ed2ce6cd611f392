/*
 * The name that the help, calendar menu, repeat selector and overview files call the list helpers
 * by: the helpers themselves are in {@link collections.CollectionUtils}.
 */
package app.dispatch;

import collections.CollectionUtils;

public final class ListHelpers extends CollectionUtils {

    private ListHelpers() {
    }
}
