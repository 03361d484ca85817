/*
 * Immutable keyboard configuration for a text field, turned into an ImeConfig by toImeOptions. -1
 * marks an unspecified capitalization or IME action, and 0 an unspecified keyboard type. Each of
 * these is replaced by a default during conversion. The (imeAction, mask) constructor builds
 * instances from a bit mask of fields to leave unspecified. Default is that constructor with every
 * field unspecified.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class KeyboardOptions {
    public final int capitalization;
    public final Boolean autoCorrectEnabled;
    public final int keyboardType;
    public final int imeAction;
    public final Boolean showKeyboardOnFocus;
    public final HintLocales hintLocales;
    public static final KeyboardOptions Default;

    static {
        // 127 sets bits 1, 4 and 8, so Default has capitalization -1, keyboard type 0 and IME
        // action -1, with every object field null.
        Default = new KeyboardOptions(0, 127);
    }

    public KeyboardOptions(int capitalization, Boolean autoCorrectEnabled, int keyboardType, int imeAction, Boolean showKeyboardOnFocus, HintLocales hintLocales) {
        super();
        this.capitalization = capitalization;
        this.autoCorrectEnabled = autoCorrectEnabled;
        this.keyboardType = keyboardType;
        this.imeAction = imeAction;
        this.showKeyboardOnFocus = showKeyboardOnFocus;
        this.hintLocales = hintLocales;
    }

    public KeyboardOptions(int imeAction, int vararg) {
        // Bit 1 sets capitalization to -1, or else 3. Bit 4 sets keyboard type to 0, or else 1.
        // Bit 8 sets the IME action to -1, or else the given value. The Booleans and hint locales
        // are always null here.
        this((vararg & 1) == 0 ? 3 : -1, null, (vararg & 4) == 0 ? 1 : 0, (vararg & 8) == 0 ? imeAction : -1, null, null);
    }

    public static KeyboardOptions copyDefault() {
        KeyboardOptions keyboardOptions = KeyboardOptions.Default;
        // Keeps Default's auto-correct, keyboard type and IME action but sets capitalization to 3.
        return new KeyboardOptions(3, keyboardOptions.autoCorrectEnabled, keyboardOptions.keyboardType, keyboardOptions.imeAction, null, null);
    }

    public final int resolveImeAction() {
        int imeAction;
        // An unspecified action (-1) resolves to 1. Any other stored action is returned through
        // its ImeActionValue wrapper.
        ImeActionValue action = new ImeActionValue(imeAction = this.imeAction);
        if (imeAction == -1) {
            action = null;
        }
        if (action != null) {
            return action.value;
        }
        return 1;
    }

    public final ImeConfig toImeOptions(boolean singleLine) {
        Object defaultOptions = ImeConfig.DEFAULT;
        int capitalization = this.capitalization;
        CapitalizationValue capitalizationValue = new CapitalizationValue(capitalization);
        KeyboardTypeValue keyboardTypeValue = null;
        // Unspecified capitalization becomes 0.
        if (capitalization == -1) {
            capitalizationValue = null;
        }
        int capitalizationCode = capitalizationValue != null ? capitalizationValue.value : 0;
        int defaultKeyboardType = 1;
        Boolean autoCorrectEnabled = this.autoCorrectEnabled;
        // A null auto-correct setting means enabled.
        boolean autoCorrect = autoCorrectEnabled != null ? autoCorrectEnabled.booleanValue() : true;
        int keyboardType = this.keyboardType;
        KeyboardTypeValue candidate = new KeyboardTypeValue(keyboardType);
        // Keyboard type 0 falls back to 1.
        if (keyboardType != 0) {
            keyboardTypeValue = candidate;
        }
        int keyboardTypeCode = keyboardTypeValue != null ? keyboardTypeValue.value : defaultKeyboardType;
        int imeAction = this.resolveImeAction();
        HintLocales hintLocales = this.hintLocales;
        // For example, Default.toImeOptions(true) yields single line, capitalization 0,
        // auto-correct true, keyboard type 1, IME action 1 and empty hint locales.
        HintLocales locales = hintLocales == null ? HintLocales.EMPTY : hintLocales;
        return new ImeConfig(singleLine, capitalizationCode, autoCorrect, keyboardTypeCode, imeAction, locales);
    }

    @Override
    public final boolean equals(Object other) {
        // All six fields take part, with null-aware comparison for the Booleans and hint locales.
        if (this == other) {
            return true;
        }
        if (!(other instanceof KeyboardOptions)) {
            return false;
        }
        KeyboardOptions options = (KeyboardOptions) other;
        int capitalization = options.capitalization;
        if (this.capitalization == capitalization) {
            if (!Intrinsics.areEqual(this.autoCorrectEnabled, options.autoCorrectEnabled)) {
                return false;
            }
            if (this.keyboardType == options.keyboardType && this.imeAction == options.imeAction) {
                if (!Intrinsics.areEqual(this.showKeyboardOnFocus, options.showKeyboardOnFocus)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.hintLocales, options.hintLocales)) {
                    return false;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Null Booleans and null hint locales add 0. The hint locales contribute the hash of their
        // locales field.
        int hashCode = Integer.hashCode(this.capitalization) * 31;
        Boolean autoCorrectEnabled = this.autoCorrectEnabled;
        int hashCode1 = (hashCode + (autoCorrectEnabled != null ? autoCorrectEnabled.hashCode() : 0)) * 31;
        int hashCode2 = CommonHelpers.combineIntHash(this.keyboardType, hashCode1, 31);
        int hashCode3 = CommonHelpers.combineIntHash(this.imeAction, hashCode2, 961);
        Boolean showKeyboardOnFocus = this.showKeyboardOnFocus;
        int hashCode4 = (hashCode3 + (showKeyboardOnFocus != null ? showKeyboardOnFocus.hashCode() : 0)) * 31;
        HintLocales hintLocales = this.hintLocales;
        return hashCode4 + (hintLocales != null ? hintLocales.locales.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The integer codes are printed through their describe helpers, and platformImeOptions is
        // always printed as null.
        return "KeyboardOptions(capitalization=" + CapitalizationValue.describe(this.capitalization) + ", autoCorrectEnabled=" + this.autoCorrectEnabled + ", keyboardType=" + KeyboardTypeValue.describe(this.keyboardType) + ", imeAction=" + ImeActionValue.describe(this.imeAction) + ", platformImeOptions=" + null + "showKeyboardOnFocus=" + this.showKeyboardOnFocus + ", hintLocales=" + this.hintLocales + ")";
    }
}
