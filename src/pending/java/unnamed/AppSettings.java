/*
 * An immutable holder of 44 ByteFlagBase settings that can turn itself into JSON. The constructor
 * stores each slot as passed. toJson hands the whole object to the app-wide AppSettingsSerializer
 * with the default parse context, so the JSON layout is decided by that serializer, not by this
 * class.
 */
package unnamed;

import org.json.JSONObject;

/**
 * Labeled2 needs no method of its own here. That lets instances come back from a template lookup
 * typed as Labeled2, as in TransitionJsonConverter.parse.
 */
public final class AppSettings implements JsonConvertible, Labeled2 {
    /**
     * slot1 to slot44 hold exactly the objects passed in, in parameter order. Nothing here checks
     * them for null or replaces them with defaults.
     */
    public final ByteFlagBase slot1;
    public final ByteFlagBase slot2;
    public final ByteFlagBase slot3;
    public final ByteFlagBase slot4;
    public final ByteFlagBase slot5;
    public final ByteFlagBase slot6;
    public final ByteFlagBase slot7;
    public final ByteFlagBase slot8;
    public final ByteFlagBase slot9;
    public final ByteFlagBase slot10;
    public final ByteFlagBase slot11;
    public final ByteFlagBase slot12;
    public final ByteFlagBase slot13;
    public final ByteFlagBase slot14;
    public final ByteFlagBase slot15;
    public final ByteFlagBase slot16;
    public final ByteFlagBase slot17;
    public final ByteFlagBase slot18;
    public final ByteFlagBase slot19;
    public final ByteFlagBase slot20;
    public final ByteFlagBase slot21;
    public final ByteFlagBase slot22;
    public final ByteFlagBase slot23;
    public final ByteFlagBase slot24;
    public final ByteFlagBase slot25;
    public final ByteFlagBase slot26;
    public final ByteFlagBase slot27;
    public final ByteFlagBase slot28;
    public final ByteFlagBase slot29;
    public final ByteFlagBase slot30;
    public final ByteFlagBase slot31;
    public final ByteFlagBase slot32;
    public final ByteFlagBase slot33;
    public final ByteFlagBase slot34;
    public final ByteFlagBase slot35;
    public final ByteFlagBase slot36;
    public final ByteFlagBase slot37;
    public final ByteFlagBase slot38;
    public final ByteFlagBase slot39;
    public final ByteFlagBase slot40;
    public final ByteFlagBase slot41;
    public final ByteFlagBase slot42;
    public final ByteFlagBase slot43;
    public final ByteFlagBase slot44;

    // Touches the shared defaults so that their class is initialized.
    static {
        Object defaults = DefaultValues.shared;
        Object defaultsAgain = DefaultValues.shared;
    }

    /**
     * Arguments must follow slot order. Swapping two of them compiles, because every parameter has
     * the same type, but it silently moves a setting to another slot.
     */
    public AppSettings(ByteFlagBase slot1, ByteFlagBase slot2, ByteFlagBase slot3, ByteFlagBase slot4, ByteFlagBase slot5, ByteFlagBase slot6, ByteFlagBase slot7, ByteFlagBase slot8, ByteFlagBase slot9, ByteFlagBase slot10, ByteFlagBase slot11, ByteFlagBase slot12, ByteFlagBase slot13, ByteFlagBase slot14, ByteFlagBase slot15, ByteFlagBase slot16, ByteFlagBase slot17, ByteFlagBase slot18, ByteFlagBase slot19, ByteFlagBase slot20, ByteFlagBase slot21, ByteFlagBase slot22, ByteFlagBase slot23, ByteFlagBase slot24, ByteFlagBase slot25, ByteFlagBase slot26, ByteFlagBase slot27, ByteFlagBase slot28, ByteFlagBase slot29, ByteFlagBase slot30, ByteFlagBase slot31, ByteFlagBase slot32, ByteFlagBase slot33, ByteFlagBase slot34, ByteFlagBase slot35, ByteFlagBase slot36, ByteFlagBase slot37, ByteFlagBase slot38, ByteFlagBase slot39, ByteFlagBase slot40, ByteFlagBase slot41, ByteFlagBase slot42, ByteFlagBase slot43, ByteFlagBase slot44) {
        super();
        this.slot1 = slot1;
        this.slot2 = slot2;
        this.slot3 = slot3;
        this.slot4 = slot4;
        this.slot5 = slot5;
        this.slot6 = slot6;
        this.slot7 = slot7;
        this.slot8 = slot8;
        this.slot9 = slot9;
        this.slot10 = slot10;
        this.slot11 = slot11;
        this.slot12 = slot12;
        this.slot13 = slot13;
        this.slot14 = slot14;
        this.slot15 = slot15;
        this.slot16 = slot16;
        this.slot17 = slot17;
        this.slot18 = slot18;
        this.slot19 = slot19;
        this.slot20 = slot20;
        this.slot21 = slot21;
        this.slot22 = slot22;
        this.slot23 = slot23;
        this.slot24 = slot24;
        this.slot25 = slot25;
        this.slot26 = slot26;
        this.slot27 = slot27;
        this.slot28 = slot28;
        this.slot29 = slot29;
        this.slot30 = slot30;
        this.slot31 = slot31;
        this.slot32 = slot32;
        this.slot33 = slot33;
        this.slot34 = slot34;
        this.slot35 = slot35;
        this.slot36 = slot36;
        this.slot37 = slot37;
        this.slot38 = slot38;
        this.slot39 = slot39;
        this.slot40 = slot40;
        this.slot41 = slot41;
        this.slot42 = slot42;
        this.slot43 = slot43;
        this.slot44 = slot44;
    }

    @Override
    public JSONObject toJson() {
        // The serializer is fetched through getValue on every call. DefaultParseContext.INSTANCE
        // is always used, whatever context a caller holds. If the fetched object is not an
        // AppSettingsSerializer, the cast fails with a ClassCastException.
        return ((AppSettingsSerializer) AppConfig.serializers.appSettingsSerializer.getValue()).serialize(DefaultParseContext.INSTANCE, this);
    }
}
