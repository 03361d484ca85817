package unnamed.tae;

import unnamed.DragHelper;

/**
 * Named only by TypeAdapterE's implements list (an R8-merged class); which of its methods belong
 * to it is not known. unnamed.Tracker is another class (an ad host's tracker).
 */
public interface Tracker {
    /** Which of the two joined interfaces declares it is a guess: onFirst (the drag helper's first callback; TypeAdapterE's ListenerHolder kind). */
    void onFirst(DragHelper dragHelper);
}
