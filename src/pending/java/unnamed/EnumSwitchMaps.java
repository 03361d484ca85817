/*
 * Maps enum ordinals to small case numbers once at class load, so a switch can branch on the
 * looked-up number.
 */
package unnamed;

// Ordinal lookup tables used by switches over SwitchedKind and SwitchedMode.

public abstract class EnumSwitchMaps {
	public static final int[] $SwitchMap$unnamed$SwitchedKind;
	public static final int[] $SwitchMap$unnamed$SwitchedMode;

	static {
		// The arrays are sized by values().length, and unlisted ordinals keep 0, which matches
		// none of the case numbers 1 to 5. Index 13 needs at least 14 SwitchedKind constants; an
		// index past the end throws ArrayIndexOutOfBoundsException, which the NoSuchFieldError
		// catches do not stop.
		int[] kindMap = new int[SwitchedKind.values().length];
		// Each write sits in its own try, so a NoSuchFieldError skips only that entry and leaves
		// it 0.
		try {
			SwitchedKindCompanion companion = SwitchedKind.Companion;
			kindMap[1] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			SwitchedKindCompanion companion = SwitchedKind.Companion;
			kindMap[2] = 2;
		} catch (NoSuchFieldError e) {}
		try {
			SwitchedKindCompanion companion = SwitchedKind.Companion;
			kindMap[3] = 3;
		} catch (NoSuchFieldError e) {}
		try {
			SwitchedKindCompanion companion = SwitchedKind.Companion;
			kindMap[10] = 4;
		} catch (NoSuchFieldError e) {}
		try {
			SwitchedKindCompanion companion = SwitchedKind.Companion;
			kindMap[13] = 5;
		} catch (NoSuchFieldError e) {}
		$SwitchMap$unnamed$SwitchedKind = kindMap;
		int[] modeMap = new int[SwitchedMode.values().length];
		try {
			SwitchedModeCompanion companion = SwitchedMode.Companion;
			modeMap[1] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			SwitchedModeCompanion companion = SwitchedMode.Companion;
			modeMap[2] = 2;
		} catch (NoSuchFieldError e) {}
		$SwitchMap$unnamed$SwitchedMode = modeMap;
	}
}
