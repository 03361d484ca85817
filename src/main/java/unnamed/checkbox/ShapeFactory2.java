package unnamed.checkbox;

/** A semantics Role given by its Int value (1 is Role.Checkbox); ToggleableModifiers turns it into the Role. */
public final class ShapeFactory2 {
    public final int value;

    public ShapeFactory2(int value) {
        this.value = value;
    }
}
