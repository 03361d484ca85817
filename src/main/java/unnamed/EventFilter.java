/*
 * A filter for tasks and events in which both checks reject by default, so an implementer
 * overrides only the check it needs.
 */
package unnamed;

public interface EventFilter {

    default boolean acceptsTask(IndirectPointerInput task) {
        return false;
    }

    default boolean acceptsEvent(EventKey event) {
        return false;
    }
}
