package unnamed;

/**
 * The "mode" of a layout trigger: ON_CONDITION runs its actions when the condition turns from false
 * to true, ON_VARIABLE each time a variable changes while the condition holds. ON_CONDITION is the
 * default.
 */
public enum TriggerType {
    ON_CONDITION("on_condition"),
    ON_VARIABLE("on_variable");

    public final String value;

    TriggerType(String value) {
        this.value = value;
    }
}
