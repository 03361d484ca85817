/*
 * Builds three shared constants once at class load: a JustValue and a TypedHolder4, both on the
 * ON_CONDITION trigger type, and a ConfigValueValidator.
 */
package unnamed;

public abstract class TriggerConstants {
    public static final JustValue conditionTrigger;
    public static final TypedHolder4 conditionalAction;
    public static final ConfigValueValidator triggerFactory;

    static {
        TriggerType triggerType = TriggerType.ON_CONDITION;
        conditionTrigger = new JustValue(triggerType);
        conditionalAction = new TypedHolder4(triggerType, ConditionFactory.INSTANCE, (byte) 8);
        triggerFactory = new ConfigValueValidator((byte) 19);
    }
}
