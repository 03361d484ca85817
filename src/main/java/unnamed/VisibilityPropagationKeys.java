/*
 * Holds the two visibility-propagation transition property keys and a mode byte.
 */
package unnamed;

public final class VisibilityPropagationKeys {
    public static final String[] TRANSITION_PROPERTIES = {"android:visibilityPropagation:visibility",
            "android:visibilityPropagation:center"};
    public byte mode;
}
