/*
 * Immutable state of a text input field: its value, label, focus, enabled, editable and loading
 * flags, keyboard and input settings, and a scale setting. The full constructor also derives
 * preview, a one-line shortened copy of the text, so every instance, including those from the mask
 * constructor and copy, has a preview matching its text. equals and hashCode cover the nine stored
 * inputs but not preview.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class TextFieldState {
    public final TextValue2 textValue;
    public final String label;
    public final boolean isFocused;
    public final boolean isEnabled;
    public final boolean isEditable;
    public final boolean isLoading;
    public final KeyboardKind keyboardKind;
    public final InputMode inputMode;
    public final ScaleSetting scaleSetting;
    public final String preview;

    public TextFieldState(TextValue2 textValue, boolean focused, boolean enabled, boolean editable, int mask) {
        // Each set mask bit replaces its argument with a default: 1 an empty TextValue2, 4 focused
        // false, 8 enabled true, 16 editable true; the remaining fields are fixed values. For mask
        // 9, textValue is the default, enabled is true, and focused and editable come from the
        // arguments.
        this((mask & 1) != 0 ? new TextValue2(null, 0L, 7) : textValue, null, (mask & 4) != 0 ? false : focused, (mask & 8) != 0 ? true : enabled, (mask & 16) != 0 ? true : editable, false, KeyboardKind.TEXT, InputMode.TEXT, new ScaleSetting(false, Ratio.ONE));
    }

    public TextFieldState(TextValue2 textValue, String label, boolean isFocused, boolean isEnabled, boolean isEditable, boolean isLoading, KeyboardKind keyboardKind, InputMode inputMode, ScaleSetting scaleSetting) {
        this.textValue = textValue;
        this.label = label;
        this.isFocused = isFocused;
        this.isEnabled = isEnabled;
        this.isEditable = isEditable;
        this.isLoading = isLoading;
        this.keyboardKind = keyboardKind;
        this.inputMode = inputMode;
        this.scaleSetting = scaleSetting;
        // Single-line preview of at most 35 code points.
        int codePointCount = text().codePointCount(0, text().length());
        int offsetByCodePoints = text().offsetByCodePoints(0, Math.min(codePointCount, 35));
        this.preview = text().substring(0, offsetByCodePoints).replace('\n', ' ').replace('\r', ' ')
                .concat(codePointCount > 35 ? "..." : "");
    }

    /**
     * A set mask bit keeps the old state's field and a clear bit takes the argument, in
     * declaration order from 0x1 for textValue to 0x100 for scaleSetting, so mask 0x1DF changes
     * only isLoading. preview is rebuilt by the constructor.
     */
    public static TextFieldState copy(TextFieldState state, TextValue2 textValue, String label, boolean isFocused, boolean isEnabled, boolean isEditable, boolean isLoading, KeyboardKind keyboardKind, InputMode inputMode, ScaleSetting scaleSetting, int mask) {
        TextValue2 newTextValue = (mask & 1) != 0 ? state.textValue : textValue;
        String newLabel = (mask & 2) != 0 ? state.label : label;
        boolean newFocused = (mask & 4) != 0 ? state.isFocused : isFocused;
        boolean newEnabled = (mask & 8) != 0 ? state.isEnabled : isEnabled;
        boolean newEditable = (mask & 0x10) != 0 ? state.isEditable : isEditable;
        boolean newLoading = (mask & 0x20) != 0 ? state.isLoading : isLoading;
        KeyboardKind newKeyboardKind = (mask & 0x40) != 0 ? state.keyboardKind : keyboardKind;
        InputMode newInputMode = (mask & 0x80) != 0 ? state.inputMode : inputMode;
        ScaleSetting newScaleSetting = (mask & 0x100) != 0 ? state.scaleSetting : scaleSetting;
        return new TextFieldState(newTextValue, newLabel, newFocused, newEnabled, newEditable, newLoading, newKeyboardKind, newInputMode, newScaleSetting);
    }

    public final String text() {
        return this.textValue.text.getText();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextFieldState)) {
            return false;
        }
        TextFieldState other = (TextFieldState) obj;
        if (!Intrinsics.areEqual(this.textValue, other.textValue) || !Intrinsics.areEqual(this.label, other.label) || this.isFocused != other.isFocused) {
            return false;
        }
        boolean otherEnabled = other.isEnabled;
        return this.isEnabled == otherEnabled && this.isEditable == other.isEditable && this.isLoading == other.isLoading && this.keyboardKind == other.keyboardKind && Intrinsics.areEqual(this.inputMode, other.inputMode) && Intrinsics.areEqual(this.scaleSetting, other.scaleSetting);
    }

    @Override
    public final int hashCode() {
        int hash = this.textValue.hashCode() * 31;
        String str = this.label;
        // Folds the fields in the order equals compares them, multiplying by 31 between steps; a
        // null label adds 0.
        int mixed = HashCodes.combine(HashCodes.combine(HashCodes.combine(HashCodes.combine((hash + (str == null ? 0 : str.hashCode())) * 31, 31, this.isFocused), 31, this.isEnabled), 31, this.isEditable), 31, this.isLoading);
        int withKind = (this.keyboardKind.hashCode() + mixed) * 31;
        int withMode = (this.inputMode.hashCode() + withKind) * 31;
        return this.scaleSetting.hashCode() + withMode;
    }
}
