/*
 * Bundles fifty-two ByteFlagBase settings into one immutable object that can turn itself into
 * JSON. The constructor stores each argument in the field with the same number, with no checks.
 * Serialization does not walk the fields here: it hands the whole object to a JsonSerializer taken
 * from the app's shared components, together with the shared config. Loading this class also first
 * touches SettingsRegistry.INSTANCE, so that registry is initialized before any RemoteSettings
 * exists.
 */
package unnamed;

import org.json.JSONObject;

public final class RemoteSettings implements JsonConvertible, Labeled2 {
    /**
     * The fields setting01 to setting52 are read directly by other code, and their numbering
     * matches the constructor parameter order. A caller that passes two settings in swapped
     * positions gets them stored swapped, with no error.
     */
    public final ByteFlagBase setting01;
    public final ByteFlagBase setting02;
    public final ByteFlagBase setting03;
    public final ByteFlagBase setting04;
    public final ByteFlagBase setting05;
    public final ByteFlagBase setting06;
    public final ByteFlagBase setting07;
    public final ByteFlagBase setting08;
    public final ByteFlagBase setting09;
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
    public final ByteFlagBase setting49;
    public final ByteFlagBase setting50;
    public final ByteFlagBase setting51;
    public final ByteFlagBase setting52;

    static {
        // Reading the registry singleton at class load forces SettingsRegistry to initialize
        // before this class is used. The local value itself is never used afterwards.
        Object registry = SettingsRegistry.INSTANCE;
    }

    /**
     * Assigns each parameter to its field one for one, so each field holds exactly what was
     * passed. A null argument is stored as null and only fails later, wherever that setting is
     * read or serialized.
     */
    public RemoteSettings(ByteFlagBase setting01, ByteFlagBase setting02, ByteFlagBase setting03, ByteFlagBase setting04, ByteFlagBase setting05, ByteFlagBase setting06, ByteFlagBase setting07, ByteFlagBase setting08, ByteFlagBase setting09, ByteFlagBase setting10, ByteFlagBase setting11, ByteFlagBase setting12, ByteFlagBase setting13, ByteFlagBase setting14, ByteFlagBase setting15, ByteFlagBase setting16, ByteFlagBase setting17, ByteFlagBase setting18, ByteFlagBase setting19, ByteFlagBase setting20, ByteFlagBase setting21, ByteFlagBase setting22, ByteFlagBase setting23, ByteFlagBase setting24, ByteFlagBase setting25, ByteFlagBase setting26, ByteFlagBase setting27, ByteFlagBase setting28, ByteFlagBase setting29, ByteFlagBase setting30, ByteFlagBase setting31, ByteFlagBase setting32, ByteFlagBase setting33, ByteFlagBase setting34, ByteFlagBase setting35, ByteFlagBase setting36, ByteFlagBase setting37, ByteFlagBase setting38, ByteFlagBase setting39, ByteFlagBase setting40, ByteFlagBase setting41, ByteFlagBase setting42, ByteFlagBase setting43, ByteFlagBase setting44, ByteFlagBase setting45, ByteFlagBase setting46, ByteFlagBase setting47, ByteFlagBase setting48, ByteFlagBase setting49, ByteFlagBase setting50, ByteFlagBase setting51, ByteFlagBase setting52) {
        this.setting01 = setting01;
        this.setting02 = setting02;
        this.setting03 = setting03;
        this.setting04 = setting04;
        this.setting05 = setting05;
        this.setting06 = setting06;
        this.setting07 = setting07;
        this.setting08 = setting08;
        this.setting09 = setting09;
        this.setting10 = setting10;
        this.setting11 = setting11;
        this.setting12 = setting12;
        this.setting13 = setting13;
        this.setting14 = setting14;
        this.setting15 = setting15;
        this.setting16 = setting16;
        this.setting17 = setting17;
        this.setting18 = setting18;
        this.setting19 = setting19;
        this.setting20 = setting20;
        this.setting21 = setting21;
        this.setting22 = setting22;
        this.setting23 = setting23;
        this.setting24 = setting24;
        this.setting25 = setting25;
        this.setting26 = setting26;
        this.setting27 = setting27;
        this.setting28 = setting28;
        this.setting29 = setting29;
        this.setting30 = setting30;
        this.setting31 = setting31;
        this.setting32 = setting32;
        this.setting33 = setting33;
        this.setting34 = setting34;
        this.setting35 = setting35;
        this.setting36 = setting36;
        this.setting37 = setting37;
        this.setting38 = setting38;
        this.setting39 = setting39;
        this.setting40 = setting40;
        this.setting41 = setting41;
        this.setting42 = setting42;
        this.setting43 = setting43;
        this.setting44 = setting44;
        this.setting45 = setting45;
        this.setting46 = setting46;
        this.setting47 = setting47;
        this.setting48 = setting48;
        this.setting49 = setting49;
        this.setting50 = setting50;
        this.setting51 = setting51;
        this.setting52 = setting52;
    }

    @Override
    public final JSONObject toJson() {
        // Gets the serializer lazily through holder.getValue() and casts it to JsonSerializer, so
        // the holder must supply that type or this throws ClassCastException. The serializer
        // receives both the shared AppConfig.config and this object, and the JSON layout is
        // decided entirely by that serializer.
        return ((JsonSerializer) AppConfig.components.holder.getValue()).serialize(AppConfig.config, this);
    }
}
