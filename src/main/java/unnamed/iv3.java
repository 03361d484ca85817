package unnamed;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

/**
 * The result of WarnLogger.calculateDiff: the callback it compared through, the matching
 * diagonals (hv3, ordered by old position) and the two work arrays of the last search. Nothing
 * reads it further yet.
 */
final class iv3 {
    final DiffUtil.Callback callback;
    final List diagonals;
    final int[] forward;
    final int[] backward;

    iv3(DiffUtil.Callback callback, List diagonals, int[] forward, int[] backward) {
        this.callback = callback;
        this.diagonals = diagonals;
        this.forward = forward;
        this.backward = backward;
    }
}
