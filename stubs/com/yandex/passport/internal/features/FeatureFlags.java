// Stand-in for the sign-in library's feature flags (read from its flag service): every reporting flag reads off.
package com.yandex.passport.internal.features;

import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;
import unnamed.PropertyReferences;

/**
 * Holds seventeen flag fields, each set to the shared OFF delegate, and a 33-slot array of
 * property references of which seventeen slots are filled when the class initializes.
 */
public class FeatureFlags {
    /** The delegate behind every flag here: it answers false. */
    public static final ReadOnlyProperty<Object, Boolean> OFF = (thisRef, property) -> Boolean.FALSE;

    /** Property references by the indices the reporters read; the others are not used. */
    public static final KProperty[] delegatedProperties = new KProperty[33];

    static {
        // A reference's slot is the index its reader passes in, so moving an entry to another slot
        // hands that reader another property, or null for an unfilled slot.
        delegatedProperties[2] = PropertyReferences.forProperty(FeatureFlags.class, "gatedReporting", "getGatedReporting()Z");
        delegatedProperties[4] = PropertyReferences.forProperty(FeatureFlags.class, "optionalReporting", "getOptionalReporting()Z");
        delegatedProperties[5] = PropertyReferences.forProperty(FeatureFlags.class, "pushReporterFlag", "getPushReporterFlag()Z");
        delegatedProperties[6] = PropertyReferences.forProperty(FeatureFlags.class, "messageEventReporting", "getMessageEventReporting()Z");
        delegatedProperties[7] = PropertyReferences.forProperty(FeatureFlags.class, "toggleReporting", "getToggleReporting()Z");
        delegatedProperties[9] = PropertyReferences.forProperty(FeatureFlags.class, "flaggedReporting", "getFlaggedReporting()Z");
        delegatedProperties[11] = PropertyReferences.forProperty(FeatureFlags.class, "extrasReporting", "getExtrasReporting()Z");
        delegatedProperties[12] = PropertyReferences.forProperty(FeatureFlags.class, "conditionalReporting", "getConditionalReporting()Z");
        delegatedProperties[13] = PropertyReferences.forProperty(FeatureFlags.class, "optionReporterUFlag", "getOptionReporterUFlag()Z");
        delegatedProperties[14] = PropertyReferences.forProperty(FeatureFlags.class, "uidEventReporting", "getUidEventReporting()Z");
        delegatedProperties[18] = PropertyReferences.forProperty(FeatureFlags.class, "announcementReporting", "getAnnouncementReporting()Z");
        delegatedProperties[19] = PropertyReferences.forProperty(FeatureFlags.class, "switchableReporting", "getSwitchableReporting()Z");
        delegatedProperties[22] = PropertyReferences.forProperty(FeatureFlags.class, "configReporting", "getConfigReporting()Z");
        delegatedProperties[23] = PropertyReferences.forProperty(FeatureFlags.class, "rotationReporting", "getRotationReporting()Z");
        delegatedProperties[30] = PropertyReferences.forProperty(FeatureFlags.class, "optionReporterVFlag", "getOptionReporterVFlag()Z");
        delegatedProperties[31] = PropertyReferences.forProperty(FeatureFlags.class, "userEventReporting", "getUserEventReporting()Z");
        delegatedProperties[32] = PropertyReferences.forProperty(FeatureFlags.class, "toggledReporting", "getToggledReporting()Z");
    }

    public final ReadOnlyProperty<Object, Boolean> announcementReporting = OFF;
    public final ReadOnlyProperty<Object, Boolean> conditionalReporting = OFF;
    public final ReadOnlyProperty<Object, Boolean> configReporting = OFF;
    public final ReadOnlyProperty<Object, Boolean> extrasReporting = OFF;
    public final ReadOnlyProperty<Object, Boolean> flaggedReporting = OFF;
    public final ReadOnlyProperty<Object, Boolean> gatedReporting = OFF;
    public final ReadOnlyProperty<Object, Boolean> messageEventReporting = OFF;
    public final ReadOnlyProperty<Object, Boolean> optionReporterUFlag = OFF;
    public final ReadOnlyProperty<Object, Boolean> optionReporterVFlag = OFF;
    public final ReadOnlyProperty<Object, Boolean> optionalReporting = OFF;
    public final ReadOnlyProperty<Object, Boolean> pushReporterFlag = OFF;
    public final ReadOnlyProperty<Object, Boolean> rotationReporting = OFF;
    public final ReadOnlyProperty<Object, Boolean> switchableReporting = OFF;
    public final ReadOnlyProperty<Object, Boolean> toggleReporting = OFF;
    public final ReadOnlyProperty<Object, Boolean> toggledReporting = OFF;
    public final ReadOnlyProperty<Object, Boolean> uidEventReporting = OFF;
    public final ReadOnlyProperty<Object, Boolean> userEventReporting = OFF;
}
