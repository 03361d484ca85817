package unnamed;

import android.view.View;

/**
 * Keeps a side sheet settling towards a state: settle posts TaggedRunnable tag 12 on the sheet's
 * view once per animation frame until the sheet's drag helper stops settling; the tag then applies
 * pendingValue. posted says whether that runnable is waiting, so settle never posts it twice.
 */
public final class SheetSettler {
    /** The side sheet's behavior (a SideSheetBehavior). */
    public final Object sheet;
    /** The view the sheet is laid out on; the runnable is posted on it. */
    public final View view;
    public final TaggedRunnable continueSettling = new TaggedRunnable(this, (byte) 12);
    public int pendingValue;
    public boolean posted;

    public SheetSettler(Object sheet, View view) {
        this.sheet = sheet;
        this.view = view;
    }

    /** Records the state to reach, and posts the settling step unless one is already waiting. */
    public final void settle(int state) {
        if (this.view == null) {
            return;
        }
        this.pendingValue = state;
        if (!this.posted) {
            this.view.postOnAnimation(this.continueSettling);
            this.posted = true;
        }
    }
}
