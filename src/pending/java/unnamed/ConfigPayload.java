package unnamed;

import org.json.JSONObject;

/**
 * Immutable bundle of 46 value expressions, flag0 to flag45, converted to JSON through the shared
 * config serializer.
 */
public final class ConfigPayload implements JsonConvertible, Labeled2 {
    /**
     * No field is checked for null here.
     */
    public final ValueExpression flag0;
    public final ValueExpression flag1;
    public final ValueExpression flag2;
    public final ValueExpression flag3;
    public final ValueExpression flag4;
    public final ValueExpression flag5;
    public final ValueExpression flag6;
    public final ValueExpression flag7;
    public final ValueExpression flag8;
    public final ValueExpression flag9;
    public final ValueExpression flag10;
    public final ValueExpression flag11;
    public final ValueExpression flag12;
    public final ValueExpression flag13;
    public final ValueExpression flag14;
    public final ValueExpression flag15;
    public final ValueExpression flag16;
    public final ValueExpression flag17;
    public final ValueExpression flag18;
    public final ValueExpression flag19;
    public final ValueExpression flag20;
    public final ValueExpression flag21;
    public final ValueExpression flag22;
    public final ValueExpression flag23;
    public final ValueExpression flag24;
    public final ValueExpression flag25;
    public final ValueExpression flag26;
    public final ValueExpression flag27;
    public final ValueExpression flag28;
    public final ValueExpression flag29;
    public final ValueExpression flag30;
    public final ValueExpression flag31;
    public final ValueExpression flag32;
    public final ValueExpression flag33;
    public final ValueExpression flag34;
    public final ValueExpression flag35;
    public final ValueExpression flag36;
    public final ValueExpression flag37;
    public final ValueExpression flag38;
    public final ValueExpression flag39;
    public final ValueExpression flag40;
    public final ValueExpression flag41;
    public final ValueExpression flag42;
    public final ValueExpression flag43;
    public final ValueExpression flag44;
    public final ValueExpression flag45;

    /**
     * Arguments are bound by position only. All of them share one type, so swapping two still
     * compiles and silently changes which flag holds which value. Adding or removing a flag means
     * changing both the field list and this signature.
     */
    public ConfigPayload(
        ValueExpression flag0, ValueExpression flag1, ValueExpression flag2, ValueExpression flag3, ValueExpression flag4,
        ValueExpression flag5, ValueExpression flag6, ValueExpression flag7, ValueExpression flag8, ValueExpression flag9,
        ValueExpression flag10, ValueExpression flag11, ValueExpression flag12, ValueExpression flag13, ValueExpression flag14,
        ValueExpression flag15, ValueExpression flag16, ValueExpression flag17, ValueExpression flag18, ValueExpression flag19,
        ValueExpression flag20, ValueExpression flag21, ValueExpression flag22, ValueExpression flag23, ValueExpression flag24,
        ValueExpression flag25, ValueExpression flag26, ValueExpression flag27, ValueExpression flag28, ValueExpression flag29,
        ValueExpression flag30, ValueExpression flag31, ValueExpression flag32, ValueExpression flag33, ValueExpression flag34,
        ValueExpression flag35, ValueExpression flag36, ValueExpression flag37, ValueExpression flag38, ValueExpression flag39,
        ValueExpression flag40, ValueExpression flag41, ValueExpression flag42, ValueExpression flag43, ValueExpression flag44,
        ValueExpression flag45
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
        // The serializer is fetched from AppConfig on each call and receives the global service
        // hub along with this payload.
        ConfigPayloadSerializer function = (ConfigPayloadSerializer) AppConfig.serializers.configPayloadSerializer.getValue();
        ServiceHub2 serviceHub = AppConfig.serviceHub;
        return function.serialize(serviceHub, this);
    }
}
