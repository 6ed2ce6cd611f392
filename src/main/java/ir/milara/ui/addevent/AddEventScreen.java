/*
 * The add/edit event screen, reached by navigation action 0x7f090045 with the arguments jdn,
 * start, end and event_id (an event_id above 0 edits that event of the device calendar).
 */
package ir.milara.ui.addevent;

import androidx.fragment.app.Fragment;

public final class AddEventScreen extends Fragment {
}
