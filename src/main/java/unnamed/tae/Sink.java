package unnamed.tae;

import unnamed.ResetEvent;

/**
 * Named only by TypeAdapterE's implements list (an R8-merged class); which of its methods belong
 * to it is not known. unnamed.Sink is another type (Destroyable and Listenable joined), whose
 * destroy and setListener TypeAdapterE does not have.
 */
public interface Sink {
    /** Which of the two joined interfaces declares it is a guess: reset (the fling listener's state cleared; TypeAdapterE's ListenerHolder kind). */
    void reset(ResetEvent resetEvent);
}
