/*
 * Holds 72 ByteFlagBase values as public final fields and serializes them to JSON through an
 * adapter taken from AppConfig. The constructor stores each argument in the field of the same
 * name, in declaration order. toJson hands the whole object, together with AppConfig.format, to
 * that adapter, so the JSON shape is decided by the adapter and not by this class.
 */
package unnamed;

import org.json.JSONObject;

public final class ConfigBundle implements JsonConvertible, Labeled2 {
    /**
     * First run of 26 fields, settingA through settingZ. Like all fields here, it is assigned once
     * in the constructor with no null check, so it holds whatever the caller passed, including
     * null.
     */
    public final ByteFlagBase settingA;
    public final ByteFlagBase settingB;
    public final ByteFlagBase settingC;
    public final ByteFlagBase settingD;
    public final ByteFlagBase settingE;
    public final ByteFlagBase settingF;
    public final ByteFlagBase settingG;
    public final ByteFlagBase settingH;
    public final ByteFlagBase settingI;
    public final ByteFlagBase settingJ;
    public final ByteFlagBase settingK;
    public final ByteFlagBase settingL;
    public final ByteFlagBase settingM;
    public final ByteFlagBase settingN;
    public final ByteFlagBase settingO;
    public final ByteFlagBase settingP;
    public final ByteFlagBase settingQ;
    public final ByteFlagBase settingR;
    public final ByteFlagBase settingS;
    public final ByteFlagBase settingT;
    public final ByteFlagBase settingU;
    public final ByteFlagBase settingV;
    public final ByteFlagBase settingW;
    public final ByteFlagBase settingX;
    public final ByteFlagBase settingY;
    public final ByteFlagBase settingZ;
    /**
     * Second run of 26 fields, settingUpperA through settingUpperZ, declared and assigned in the
     * same alphabetical order as the parameters.
     */
    public final ByteFlagBase settingUpperA;
    public final ByteFlagBase settingUpperB;
    public final ByteFlagBase settingUpperC;
    public final ByteFlagBase settingUpperD;
    public final ByteFlagBase settingUpperE;
    public final ByteFlagBase settingUpperF;
    public final ByteFlagBase settingUpperG;
    public final ByteFlagBase settingUpperH;
    public final ByteFlagBase settingUpperI;
    public final ByteFlagBase settingUpperJ;
    public final ByteFlagBase settingUpperK;
    public final ByteFlagBase settingUpperL;
    public final ByteFlagBase settingUpperM;
    public final ByteFlagBase settingUpperN;
    public final ByteFlagBase settingUpperO;
    public final ByteFlagBase settingUpperP;
    public final ByteFlagBase settingUpperQ;
    public final ByteFlagBase settingUpperR;
    public final ByteFlagBase settingUpperS;
    public final ByteFlagBase settingUpperT;
    public final ByteFlagBase settingUpperU;
    public final ByteFlagBase settingUpperV;
    public final ByteFlagBase settingUpperW;
    public final ByteFlagBase settingUpperX;
    public final ByteFlagBase settingUpperY;
    public final ByteFlagBase settingUpperZ;
    /**
     * Last run of 20 fields, settingA0 through settingT0, which brings the total to 72.
     */
    public final ByteFlagBase settingA0;
    public final ByteFlagBase settingB0;
    public final ByteFlagBase settingC0;
    public final ByteFlagBase settingD0;
    public final ByteFlagBase settingE0;
    public final ByteFlagBase settingF0;
    public final ByteFlagBase settingG0;
    public final ByteFlagBase settingH0;
    public final ByteFlagBase settingI0;
    public final ByteFlagBase settingJ0;
    public final ByteFlagBase settingK0;
    public final ByteFlagBase settingL0;
    public final ByteFlagBase settingM0;
    public final ByteFlagBase settingN0;
    public final ByteFlagBase settingO0;
    public final ByteFlagBase settingP0;
    public final ByteFlagBase settingQ0;
    public final ByteFlagBase settingR0;
    public final ByteFlagBase settingS0;
    public final ByteFlagBase settingT0;

    static {
        // Reads the holder's field so that its class is initialized with this one.
        Object value = ConfigBundleStatics.value;
    }

    /**
     * Every parameter has the same type, so two swapped arguments still compile and silently land
     * in the wrong fields. Callers must follow the declaration order exactly. The references are
     * stored as given, not copied.
     */
    public ConfigBundle(ByteFlagBase settingA, ByteFlagBase settingB, ByteFlagBase settingC, ByteFlagBase settingD, ByteFlagBase settingE, ByteFlagBase settingF, ByteFlagBase settingG, ByteFlagBase settingH, ByteFlagBase settingI, ByteFlagBase settingJ, ByteFlagBase settingK, ByteFlagBase settingL, ByteFlagBase settingM, ByteFlagBase settingN, ByteFlagBase settingO, ByteFlagBase settingP, ByteFlagBase settingQ, ByteFlagBase settingR, ByteFlagBase settingS, ByteFlagBase settingT, ByteFlagBase settingU, ByteFlagBase settingV, ByteFlagBase settingW, ByteFlagBase settingX, ByteFlagBase settingY, ByteFlagBase settingZ, ByteFlagBase settingUpperA, ByteFlagBase settingUpperB, ByteFlagBase settingUpperC, ByteFlagBase settingUpperD, ByteFlagBase settingUpperE, ByteFlagBase settingUpperF, ByteFlagBase settingUpperG, ByteFlagBase settingUpperH, ByteFlagBase settingUpperI, ByteFlagBase settingUpperJ, ByteFlagBase settingUpperK, ByteFlagBase settingUpperL, ByteFlagBase settingUpperM, ByteFlagBase settingUpperN, ByteFlagBase settingUpperO, ByteFlagBase settingUpperP, ByteFlagBase settingUpperQ, ByteFlagBase settingUpperR, ByteFlagBase settingUpperS, ByteFlagBase settingUpperT, ByteFlagBase settingUpperU, ByteFlagBase settingUpperV, ByteFlagBase settingUpperW, ByteFlagBase settingUpperX, ByteFlagBase settingUpperY, ByteFlagBase settingUpperZ, ByteFlagBase settingA0, ByteFlagBase settingB0, ByteFlagBase settingC0, ByteFlagBase settingD0, ByteFlagBase settingE0, ByteFlagBase settingF0, ByteFlagBase settingG0, ByteFlagBase settingH0, ByteFlagBase settingI0, ByteFlagBase settingJ0, ByteFlagBase settingK0, ByteFlagBase settingL0, ByteFlagBase settingM0, ByteFlagBase settingN0, ByteFlagBase settingO0, ByteFlagBase settingP0, ByteFlagBase settingQ0, ByteFlagBase settingR0, ByteFlagBase settingS0, ByteFlagBase settingT0) {
        // Assignments run one to one in declaration order. A new field needs a matching parameter
        // and assignment here, or the final-field rule will reject the class.
        this.settingA = settingA;
        this.settingB = settingB;
        this.settingC = settingC;
        this.settingD = settingD;
        this.settingE = settingE;
        this.settingF = settingF;
        this.settingG = settingG;
        this.settingH = settingH;
        this.settingI = settingI;
        this.settingJ = settingJ;
        this.settingK = settingK;
        this.settingL = settingL;
        this.settingM = settingM;
        this.settingN = settingN;
        this.settingO = settingO;
        this.settingP = settingP;
        this.settingQ = settingQ;
        this.settingR = settingR;
        this.settingS = settingS;
        this.settingT = settingT;
        this.settingU = settingU;
        this.settingV = settingV;
        this.settingW = settingW;
        this.settingX = settingX;
        this.settingY = settingY;
        this.settingZ = settingZ;
        this.settingUpperA = settingUpperA;
        this.settingUpperB = settingUpperB;
        this.settingUpperC = settingUpperC;
        this.settingUpperD = settingUpperD;
        this.settingUpperE = settingUpperE;
        this.settingUpperF = settingUpperF;
        this.settingUpperG = settingUpperG;
        this.settingUpperH = settingUpperH;
        this.settingUpperI = settingUpperI;
        this.settingUpperJ = settingUpperJ;
        this.settingUpperK = settingUpperK;
        this.settingUpperL = settingUpperL;
        this.settingUpperM = settingUpperM;
        this.settingUpperN = settingUpperN;
        this.settingUpperO = settingUpperO;
        this.settingUpperP = settingUpperP;
        this.settingUpperQ = settingUpperQ;
        this.settingUpperR = settingUpperR;
        this.settingUpperS = settingUpperS;
        this.settingUpperT = settingUpperT;
        this.settingUpperU = settingUpperU;
        this.settingUpperV = settingUpperV;
        this.settingUpperW = settingUpperW;
        this.settingUpperX = settingUpperX;
        this.settingUpperY = settingUpperY;
        this.settingUpperZ = settingUpperZ;
        this.settingA0 = settingA0;
        this.settingB0 = settingB0;
        this.settingC0 = settingC0;
        this.settingD0 = settingD0;
        this.settingE0 = settingE0;
        this.settingF0 = settingF0;
        this.settingG0 = settingG0;
        this.settingH0 = settingH0;
        this.settingI0 = settingI0;
        this.settingJ0 = settingJ0;
        this.settingK0 = settingK0;
        this.settingL0 = settingL0;
        this.settingM0 = settingM0;
        this.settingN0 = settingN0;
        this.settingO0 = settingO0;
        this.settingP0 = settingP0;
        this.settingQ0 = settingQ0;
        this.settingR0 = settingR0;
        this.settingS0 = settingS0;
        this.settingT0 = settingT0;
    }

    @Override
    public final JSONObject toJson() {
        // The adapter is fetched through getValue() on every call and cast to BundleJsonAdapter.
        // If that slot holds a different type, the cast throws ClassCastException here.
        BundleJsonAdapter adapter = (BundleJsonAdapter) AppConfig.adapters.configBundleAdapter.getValue();
        // Passes the shared AppConfig.format along with this object, so every bundle is written
        // with the same format settings.
        return adapter.toJson(AppConfig.format, this);
    }
}
