/*
 * Library branch of ToolbarMenuHandler, moved unchanged: kind 3 is AppCompat's menu-item wrapper
 * listener (MenuItemWrapperICS), which the library itself supplies.
 */
package app.calendar.overview;

public final class ToolbarMenuHandler {

    /**
     * Note the order: the listener goes into first and the wrapper into second, the reverse of the
     * parameter order.
     */
    public ToolbarMenuHandler(q_2 menuWrapper, MenuItem.OnMenuItemClickListener onMenuItemClickListener) {
        kind = 3;
        this.second = menuWrapper;
        this.first = onMenuItemClickListener;
    }

    public final boolean onMenuItemClick(MenuItem menuItem) {
        switch (kind) {
            default:
                // Unlike the other kinds, this returns whatever the wrapped listener returns,
                // after q_2.f maps the incoming item.
                return ((MenuItem.OnMenuItemClickListener) this.first).onMenuItemClick(((q_2) this.second).f(menuItem));
        }
    }
}
