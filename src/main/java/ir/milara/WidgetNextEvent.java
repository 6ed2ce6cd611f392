/*
 * Subclass of BaseWidget that adds no members, so all behavior is inherited.
 */
package ir.milara;

import H3.BaseWidget;

public final class WidgetNextEvent extends BaseWidget {
}
