/*
 * Immutable holder of 46 expressions, flag0 through flag45, that turns itself into a JSONObject.
 * toJson fetches a ConfigPayloadSerializer from the application's serializer registry and passes
 * it a default parse context together with this object, so all JSON layout decisions live in that
 * serializer and not here. The class adds no validation or logic of its own; it exists to carry
 * the values and to tag itself as JsonConvertible and Labeled2.
 */
package unnamed;

import org.json.JSONObject;

public final class ConfigPayload implements JsonConvertible, Labeled2 {
    /**
     * Each field is assigned once from the constructor argument in the same position and is never
     * reassigned, so the argument order alone decides which value ends up in which field.
     */
    public final Expression flag0;
    public final Expression flag1;
    public final Expression flag2;
    public final Expression flag3;
    public final Expression flag4;
    public final Expression flag5;
    public final Expression flag6;
    public final Expression flag7;
    public final Expression flag8;
    public final Expression flag9;
    public final Expression flag10;
    public final Expression flag11;
    public final Expression flag12;
    public final Expression flag13;
    public final Expression flag14;
    public final Expression flag15;
    public final Expression flag16;
    public final Expression flag17;
    public final Expression flag18;
    public final Expression flag19;
    public final Expression flag20;
    public final Expression flag21;
    public final Expression flag22;
    public final Expression flag23;
    public final Expression flag24;
    public final Expression flag25;
    public final Expression flag26;
    public final Expression flag27;
    public final Expression flag28;
    public final Expression flag29;
    public final Expression flag30;
    public final Expression flag31;
    public final Expression flag32;
    public final Expression flag33;
    public final Expression flag34;
    public final Expression flag35;
    public final Expression flag36;
    public final Expression flag37;
    public final Expression flag38;
    public final Expression flag39;
    public final Expression flag40;
    public final Expression flag41;
    public final Expression flag42;
    public final Expression flag43;
    public final Expression flag44;
    public final Expression flag45;

    /**
     * Takes the 46 expressions in field order, flag0 first and flag45 last. No argument is
     * checked, so a null is stored exactly as passed.
     */
    public ConfigPayload(
        Expression flag0, Expression flag1, Expression flag2, Expression flag3, Expression flag4,
        Expression flag5, Expression flag6, Expression flag7, Expression flag8, Expression flag9,
        Expression flag10, Expression flag11, Expression flag12, Expression flag13, Expression flag14,
        Expression flag15, Expression flag16, Expression flag17, Expression flag18, Expression flag19,
        Expression flag20, Expression flag21, Expression flag22, Expression flag23, Expression flag24,
        Expression flag25, Expression flag26, Expression flag27, Expression flag28, Expression flag29,
        Expression flag30, Expression flag31, Expression flag32, Expression flag33, Expression flag34,
        Expression flag35, Expression flag36, Expression flag37, Expression flag38, Expression flag39,
        Expression flag40, Expression flag41, Expression flag42, Expression flag43, Expression flag44,
        Expression flag45
    ) {
        this.flag0 = flag0;
        this.flag1 = flag1;
        this.flag2 = flag2;
        this.flag3 = flag3;
        this.flag4 = flag4;
        this.flag5 = flag5;
        this.flag6 = flag6;
        this.flag7 = flag7;
        this.flag8 = flag8;
        this.flag9 = flag9;
        this.flag10 = flag10;
        this.flag11 = flag11;
        this.flag12 = flag12;
        this.flag13 = flag13;
        this.flag14 = flag14;
        this.flag15 = flag15;
        this.flag16 = flag16;
        this.flag17 = flag17;
        this.flag18 = flag18;
        this.flag19 = flag19;
        this.flag20 = flag20;
        this.flag21 = flag21;
        this.flag22 = flag22;
        this.flag23 = flag23;
        this.flag24 = flag24;
        this.flag25 = flag25;
        this.flag26 = flag26;
        this.flag27 = flag27;
        this.flag28 = flag28;
        this.flag29 = flag29;
        this.flag30 = flag30;
        this.flag31 = flag31;
        this.flag32 = flag32;
        this.flag33 = flag33;
        this.flag34 = flag34;
        this.flag35 = flag35;
        this.flag36 = flag36;
        this.flag37 = flag37;
        this.flag38 = flag38;
        this.flag39 = flag39;
        this.flag40 = flag40;
        this.flag41 = flag41;
        this.flag42 = flag42;
        this.flag43 = flag43;
        this.flag44 = flag44;
        this.flag45 = flag45;
    }

    @Override
    public final JSONObject toJson() {
        // The serializer is fetched through getValue on each call rather than kept in a field, so
        // each conversion uses whatever the registry supplies at that time.
        ConfigPayloadSerializer function = (ConfigPayloadSerializer) AppConfig.serializers.configPayloadSerializer.getValue();
        // The shared DefaultParseContext instance is passed as the context for every conversion,
        // so no caller-specific context reaches the serializer.
        ParseContext serviceHub = DefaultParseContext.INSTANCE;
        // The returned JSONObject is whatever the serializer builds from this object's fields;
        // toJson adds nothing to it.
        return function.serialize(serviceHub, this);
    }
}
