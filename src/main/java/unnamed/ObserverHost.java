package unnamed;

import java.util.Observable;

/**
 * An Observable that also links the two halves of a screen's share flow: listener is the confirm
 * listener (ConfirmClickListener) and observer the CollectionShareObserver that reports to it.
 * CollectionDetailFragment links them and unlinks them in onDestroy.
 */
public final class ObserverHost extends Observable {
    public static final ObserverHost DEFAULT = new ObserverHost((byte) 0, false);

    public final byte kind;
    public final boolean flag;
    public Object listener;
    public Object observer;

    public ObserverHost(byte kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }
}
