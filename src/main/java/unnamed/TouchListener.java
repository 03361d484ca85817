package unnamed;

/** Told of a touch, with the subscriber it concerns. */
public interface TouchListener {
    void onTouch(EventSubscriber subscriber);
}
