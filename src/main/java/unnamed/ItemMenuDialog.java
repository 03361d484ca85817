package unnamed;

import androidx.fragment.app.DialogFragment;

/**
 * Named only by ActionRouter kind 21, which nothing builds: the history item's menu dialog, shown
 * with a "thread_id" argument; no body known.
 */
public final class ItemMenuDialog extends DialogFragment {
}
