/*
 * View binding of the main activity's layout: the DrawerLayout root, the fragment container that
 * hosts the navigation host, the drawer's NavigationView and the CardView around the content. The
 * root is reached under four names and the card under two, as the activity and its handlers name
 * them.
 */
package binding;

public final class CalendarEvent {
    /** The DrawerLayout root, under the names the activity and its handlers use. */
    public final Object root;
    public final Object rootView;
    public final Object drawerLayout;
    public final Object drawer;
    /** FragmentContainerView holding the NavHostFragment. */
    public final Object mainContainer;
    /** The drawer's NavigationView. */
    public final Object navView;
    /** CardView around the content, as headerCard and contentCard. */
    public final Object headerCard;
    public final Object contentCard;
    public final int kind;

    public CalendarEvent(Object root, Object drawerLayout, Object mainContainer, Object navView, Object headerCard,
            int kind) {
        this.root = root;
        this.rootView = root;
        this.drawerLayout = drawerLayout;
        this.drawer = drawerLayout;
        this.mainContainer = mainContainer;
        this.navView = navView;
        this.headerCard = headerCard;
        this.contentCard = headerCard;
        this.kind = kind;
    }
}
