package unnamed;

/**
 * A selectable option known by its constant name, e.g. an enum constant (Enum.name() implements
 * it). The feedback screen joins the lower-cased names of the selected options (FrameCallbackFactory
 * kinds 19 and 20).
 */
public interface NamedOption {
    String name();
}
