/*
 * Library branch of OverviewTileTask, moved unchanged: type 2 is Navigation's FragmentNavigator
 * "mark transitions complete when the fragment's view model is cleared" callback, which the
 * library itself supplies.
 */
package app.calendar.overview;

public final class OverviewTileTask {
    public OverviewTileTask(NavBackStackEntry entry, NavigatorState state, FragmentManager fragmentManager, BaseFragment fragment) {
        this.type = 2;
        this.first = state;
        this.second = fragment;
    }

    public final Object invoke() {
        switch (this.type) {
            default:
                NavigatorState state = (NavigatorState) this.first;
                BaseFragment fragment = (BaseFragment) this.second;
                // Walks the current snapshot of transitions in progress and marks each one
                // complete. Each entry is logged under the "FragmentNavigator" tag only when
                // fragment-manager logging is enabled.
                for (NavBackStackEntry entry : (Iterable<NavBackStackEntry>) state.transitionsInProgress.flow.getValue()) {
                    if (FragmentManager.isLoggingEnabled()) {
                        StringBuilder sb = new StringBuilder("Marking transition complete for entry ");
                        sb.append(entry);
                        sb.append(" due to fragment ");
                        sb.append(fragment);
                        sb.append(" viewmodel being cleared");
                        Log.v("FragmentNavigator", sb.toString());
                    }
                    state.markTransitionComplete(entry);
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
