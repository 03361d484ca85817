package unnamed;

/**
 * Named only by WebChatUrlObserver, which nothing builds: the interface whose c() it implements
 * (there c() cancels the observer's job). No other member is known.
 */
public interface sn3 {
    void c();
}
