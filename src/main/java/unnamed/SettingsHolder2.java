/*
 * Bundles forty-nine ByteFlagBase settings into one object whose field references cannot change
 * after construction. The constructor copies its arguments into the fields by position. toJson
 * hands the whole object to the settings codec held in the app registry, so the JSON layout is
 * decided by that codec and not by this class.
 */
package unnamed;

import org.json.JSONObject;

/**
 * Implements Labeled2, the same interface AnimatorValueCodec uses for values returned by
 * ParseContext.getTemplates(), together with JsonConvertible for toJson.
 */
public final class SettingsHolder2 implements JsonConvertible, Labeled2 {
    /**
     * Slots setting1 through setting49 are final, and each is assigned exactly once from the
     * constructor argument in the same position. None is checked for null, so a null argument
     * stays null in its field.
     */
    public final ByteFlagBase setting1;
    public final ByteFlagBase setting2;
    public final ByteFlagBase setting3;
    public final ByteFlagBase setting4;
    public final ByteFlagBase setting5;
    public final ByteFlagBase setting6;
    public final ByteFlagBase setting7;
    public final ByteFlagBase setting8;
    public final ByteFlagBase setting9;
    public final ByteFlagBase setting10;
    public final ByteFlagBase setting11;
    public final ByteFlagBase setting12;
    public final ByteFlagBase setting13;
    public final ByteFlagBase setting14;
    public final ByteFlagBase setting15;
    public final ByteFlagBase setting16;
    public final ByteFlagBase setting17;
    public final ByteFlagBase setting18;
    public final ByteFlagBase setting19;
    public final ByteFlagBase setting20;
    public final ByteFlagBase setting21;
    public final ByteFlagBase setting22;
    public final ByteFlagBase setting23;
    public final ByteFlagBase setting24;
    public final ByteFlagBase setting25;
    public final ByteFlagBase setting26;
    public final ByteFlagBase setting27;
    public final ByteFlagBase setting28;
    public final ByteFlagBase setting29;
    public final ByteFlagBase setting30;
    public final ByteFlagBase setting31;
    public final ByteFlagBase setting32;
    public final ByteFlagBase setting33;
    public final ByteFlagBase setting34;
    public final ByteFlagBase setting35;
    public final ByteFlagBase setting36;
    public final ByteFlagBase setting37;
    public final ByteFlagBase setting38;
    public final ByteFlagBase setting39;
    public final ByteFlagBase setting40;
    public final ByteFlagBase setting41;
    public final ByteFlagBase setting42;
    public final ByteFlagBase setting43;
    public final ByteFlagBase setting44;
    public final ByteFlagBase setting45;
    public final ByteFlagBase setting46;
    public final ByteFlagBase setting47;
    public final ByteFlagBase setting48;
    /**
     * The last slot, filled from the 49th argument. Adding or removing a slot means changing the
     * field list, the parameter list and the assignment block together.
     */
    public final ByteFlagBase setting49;

    static {
        // Touches SettingsDefaults so that its static state is initialized.
        Object defaults = SettingsDefaults.VALUE;
    }

    /**
     * Arguments are positional, so the nth parameter becomes settingN. Swapping two arguments
     * still compiles, because all share the type ByteFlagBase, but each value then lands in the
     * other's slot.
     */
    public SettingsHolder2(ByteFlagBase byteFlagBase, ByteFlagBase byteFlagBase2, ByteFlagBase byteFlagBase3, ByteFlagBase byteFlagBase4, ByteFlagBase byteFlagBase5, ByteFlagBase byteFlagBase6, ByteFlagBase byteFlagBase7, ByteFlagBase byteFlagBase8, ByteFlagBase byteFlagBase9, ByteFlagBase byteFlagBase10, ByteFlagBase byteFlagBase11, ByteFlagBase byteFlagBase12, ByteFlagBase byteFlagBase13, ByteFlagBase byteFlagBase14, ByteFlagBase byteFlagBase15, ByteFlagBase byteFlagBase16, ByteFlagBase byteFlagBase17, ByteFlagBase byteFlagBase18, ByteFlagBase byteFlagBase19, ByteFlagBase byteFlagBase20, ByteFlagBase byteFlagBase21, ByteFlagBase byteFlagBase22, ByteFlagBase byteFlagBase23, ByteFlagBase byteFlagBase24, ByteFlagBase byteFlagBase25, ByteFlagBase byteFlagBase26, ByteFlagBase byteFlagBase27, ByteFlagBase byteFlagBase28, ByteFlagBase byteFlagBase29, ByteFlagBase byteFlagBase30, ByteFlagBase byteFlagBase31, ByteFlagBase byteFlagBase32, ByteFlagBase byteFlagBase33, ByteFlagBase byteFlagBase34, ByteFlagBase byteFlagBase35, ByteFlagBase byteFlagBase36, ByteFlagBase byteFlagBase37, ByteFlagBase byteFlagBase38, ByteFlagBase byteFlagBase39, ByteFlagBase byteFlagBase40, ByteFlagBase byteFlagBase41, ByteFlagBase byteFlagBase42, ByteFlagBase byteFlagBase43, ByteFlagBase byteFlagBase44, ByteFlagBase byteFlagBase45, ByteFlagBase byteFlagBase46, ByteFlagBase byteFlagBase47, ByteFlagBase byteFlagBase48, ByteFlagBase byteFlagBase49) {
        // Plain reference assignment, so the caller and this object share the same ByteFlagBase
        // instances.
        this.setting1 = byteFlagBase;
        this.setting2 = byteFlagBase2;
        this.setting3 = byteFlagBase3;
        this.setting4 = byteFlagBase4;
        this.setting5 = byteFlagBase5;
        this.setting6 = byteFlagBase6;
        this.setting7 = byteFlagBase7;
        this.setting8 = byteFlagBase8;
        this.setting9 = byteFlagBase9;
        this.setting10 = byteFlagBase10;
        this.setting11 = byteFlagBase11;
        this.setting12 = byteFlagBase12;
        this.setting13 = byteFlagBase13;
        this.setting14 = byteFlagBase14;
        this.setting15 = byteFlagBase15;
        this.setting16 = byteFlagBase16;
        this.setting17 = byteFlagBase17;
        this.setting18 = byteFlagBase18;
        this.setting19 = byteFlagBase19;
        this.setting20 = byteFlagBase20;
        this.setting21 = byteFlagBase21;
        this.setting22 = byteFlagBase22;
        this.setting23 = byteFlagBase23;
        this.setting24 = byteFlagBase24;
        this.setting25 = byteFlagBase25;
        this.setting26 = byteFlagBase26;
        this.setting27 = byteFlagBase27;
        this.setting28 = byteFlagBase28;
        this.setting29 = byteFlagBase29;
        this.setting30 = byteFlagBase30;
        this.setting31 = byteFlagBase31;
        this.setting32 = byteFlagBase32;
        this.setting33 = byteFlagBase33;
        this.setting34 = byteFlagBase34;
        this.setting35 = byteFlagBase35;
        this.setting36 = byteFlagBase36;
        this.setting37 = byteFlagBase37;
        this.setting38 = byteFlagBase38;
        this.setting39 = byteFlagBase39;
        this.setting40 = byteFlagBase40;
        this.setting41 = byteFlagBase41;
        this.setting42 = byteFlagBase42;
        this.setting43 = byteFlagBase43;
        this.setting44 = byteFlagBase44;
        this.setting45 = byteFlagBase45;
        this.setting46 = byteFlagBase46;
        this.setting47 = byteFlagBase47;
        this.setting48 = byteFlagBase48;
        // From here on every slot is set, and with all fields final and no mutators, the
        // references stay fixed for the object's lifetime.
        this.setting49 = byteFlagBase49;
    }

    /**
     * Fetches the settings codec from AppConfig.registry on each call and asks it to serialize
     * this object with DefaultParseContext.INSTANCE; this method writes no keys itself.
     */
    @Override
    public final JSONObject toJson() {
        // The cast throws ClassCastException if the registry's settingsCodec yields an object that
        // is not a SettingsCodec.
        return ((SettingsCodec) AppConfig.registry.settingsCodec.getValue()).serialize(DefaultParseContext.INSTANCE, this);
    }
}
