package unnamed;

/**
 * Stop events of a voice session as TypedHolder6 receives them: stopped by hand (d) or by timeout
 * (o); the error path is LoadCallback.onError. Which interface name carries these two is not known.
 */
public interface sq0 {
    void d(int reason);

    void o();
}
