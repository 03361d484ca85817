package unnamed.imagebatch;

import android.graphics.drawable.Drawable;

import java.util.ArrayList;

/**
 * One image load in a Registry: the drawable it produced, the replacement that supersedes it (a
 * slot with a replacement is not delivered), and in holder the targets (DrawableTarget) waiting
 * for it.
 */
public final class Slot {
    public final Holder holder = new Holder();
    public Drawable drawable;
    public Object replacement;

    /** The targets that asked for the same image. */
    public static final class Holder {
        public final ArrayList targets = new ArrayList();
    }
}
