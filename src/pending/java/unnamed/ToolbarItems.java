/*
 * Two font lists built once when the class loads, each entry made by ConfigurationUtil.fontEntry
 * from a numeric id, a weight level and the value 12. primaryTabs has four weights from LIGHT to
 * BOLD, leaving out REGULAR. secondaryTabs has six, from LIGHT to EXTRA_BOLD.
 */
package unnamed;

import java.util.Arrays;

public abstract class ToolbarItems {
    public static final FontList primaryTabs = new FontList(Arrays.asList(
            ConfigurationUtil.fontEntry(2131296281, FontWeightLevel.LIGHT, 12),
            ConfigurationUtil.fontEntry(2131296278, FontWeightLevel.MEDIUM, 12),
            ConfigurationUtil.fontEntry(2131296279, FontWeightLevel.SEMI_BOLD, 12),
            ConfigurationUtil.fontEntry(2131296271, FontWeightLevel.BOLD, 12)
    ));
    public static final FontList secondaryTabs = new FontList(Arrays.asList(
            ConfigurationUtil.fontEntry(2131296276, FontWeightLevel.LIGHT, 12),
            ConfigurationUtil.fontEntry(2131296277, FontWeightLevel.REGULAR, 12),
            ConfigurationUtil.fontEntry(2131296274, FontWeightLevel.MEDIUM, 12),
            ConfigurationUtil.fontEntry(2131296275, FontWeightLevel.SEMI_BOLD, 12),
            ConfigurationUtil.fontEntry(2131296272, FontWeightLevel.BOLD, 12),
            ConfigurationUtil.fontEntry(2131296273, FontWeightLevel.EXTRA_BOLD, 12)
    ));
}
