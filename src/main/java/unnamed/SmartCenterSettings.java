/*
 * Holds one immutable set of smart-center settings: four wizard color strings, background colors,
 * a main center and a list of centers. The constructor also stores the last three objects in a
 * second set of fields. Those extra fields hold the same references, so they play no part in
 * equals, hashCode or toString. Two instances compare equal when all seven constructor values
 * match, with nulls allowed.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;

public final class SmartCenterSettings {
    public final String colorWizButton;
    public final String colorWizButtonText;
    public final String colorWizBack;
    public final String colorWizBackRight;
    public final BackgroundColors backgroundColors;
    public final SmartCenter smartCenter;
    public final ArrayList smartCenters;
    // The same values under the names SmartCenterLayoutListener reads.
    public final BackgroundColors colors;
    public final FocusRegion mainRegion;
    public final ArrayList regions;

    public SmartCenterSettings(String colorWizButton, String colorWizButtonText, String colorWizBack, String colorWizBackRight, BackgroundColors backgroundColors, SmartCenter smartCenter, ArrayList smartCenters) {
        this.colorWizButton = colorWizButton;
        this.colorWizButtonText = colorWizButtonText;
        this.colorWizBack = colorWizBack;
        this.colorWizBackRight = colorWizBackRight;
        this.backgroundColors = backgroundColors;
        this.smartCenter = smartCenter;
        this.smartCenters = smartCenters;
        // These assignments share the constructor's references rather than copying them, so any
        // change made to the list through regions also shows through smartCenters.
        this.colors = backgroundColors;
        this.mainRegion = smartCenter;
        this.regions = smartCenters;
    }

    @Override
    public final boolean equals(Object obj) {
        // A reference to itself is equal without any field checks, and a non-null object of
        // another type is never equal.
        if (this != obj) {
            if (!(obj instanceof SmartCenterSettings)) {
                return false;
            }
            SmartCenterSettings smartCenterSettings = (SmartCenterSettings) obj;
            // Each value is compared with a null-tolerant equality, so two null fields count as
            // equal. The alias fields are left out because they always hold the same references as
            // the fields compared here.
            if (!Intrinsics.areEqual(this.colorWizButton, smartCenterSettings.colorWizButton) || !Intrinsics.areEqual(this.colorWizButtonText, smartCenterSettings.colorWizButtonText) || !Intrinsics.areEqual(this.colorWizBack, smartCenterSettings.colorWizBack) || !Intrinsics.areEqual(this.colorWizBackRight, smartCenterSettings.colorWizBackRight) || !Intrinsics.areEqual(this.backgroundColors, smartCenterSettings.backgroundColors) || !Intrinsics.areEqual(this.smartCenter, smartCenterSettings.smartCenter) || !Intrinsics.areEqual(this.smartCenters, smartCenterSettings.smartCenters)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String button = this.colorWizButton;
        int i = 0;
        // This follows the usual 31-multiplier chain over the seven constructor fields, with a
        // null field adding 0. For example, if every field is null except smartCenters, and that
        // list hashes to 7, every partial sum stays 0 and the result is 7.
        int buttonPart = (button == null ? 0 : button.hashCode()) * 31;
        String buttonText = this.colorWizButtonText;
        int textPart = (buttonPart + (buttonText == null ? 0 : buttonText.hashCode())) * 31;
        String back = this.colorWizBack;
        int backPart = (textPart + (back == null ? 0 : back.hashCode())) * 31;
        String backRight = this.colorWizBackRight;
        int backRightPart = (backPart + (backRight == null ? 0 : backRight.hashCode())) * 31;
        BackgroundColors backgroundColors = this.backgroundColors;
        int colorsPart = (backRightPart + (backgroundColors == null ? 0 : backgroundColors.hashCode())) * 31;
        SmartCenter center = this.smartCenter;
        int centerPart = (colorsPart + (center == null ? 0 : center.hashCode())) * 31;
        ArrayList centers = this.smartCenters;
        if (centers != null) {
            i = centers.hashCode();
        }
        return centerPart + i;
    }

    @Override
    public final String toString() {
        // The text names only the seven constructor fields, in declaration order, and ends with a
        // closing parenthesis.
        StringBuilder builder = HashCodes.startBuilder("SmartCenterSettings(colorWizButton=", this.colorWizButton, ", colorWizButtonText=", this.colorWizButtonText, ", colorWizBack=");
        Analytics.appendAll(builder, this.colorWizBack, ", colorWizBackRight=", this.colorWizBackRight, ", backgroundColors=");
        builder.append(this.backgroundColors);
        builder.append(", smartCenter=");
        builder.append(this.smartCenter);
        builder.append(", smartCenters=");
        builder.append(this.smartCenters);
        builder.append(")");
        return builder.toString();
    }
}
