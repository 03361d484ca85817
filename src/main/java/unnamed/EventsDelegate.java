package unnamed;

/** The delegate DelegatingWrapper2 holds. */
public interface EventsDelegate {
}
