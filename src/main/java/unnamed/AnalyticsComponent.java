package unnamed;

/** The analytics part of a screen component (binding 25 of TypedProvider; binding 0 reads it). */
public final class AnalyticsComponent {
    public AnalyticsComponent() {
    }
}
