package unnamed;

import java.util.Locale;

/**
 * A translation language: its code and, when known, its display name.
 */
public final class LanguageCode {
    public final String code;
    public final String name;
    /** The language this one is a variant of, or null. */
    public final String parentCode;
    public final boolean isVariant;
    /** True when the language was found by detection rather than chosen. */
    public final boolean autoDetected;
    /** The language's id as FilterSpec.matches compares pairs by it: its code. */
    public final String id;

    public LanguageCode(String code, String name) {
        this(code, name, null, false);
    }

    public LanguageCode(String code, String name, String parentCode, boolean autoDetected) {
        this.code = code;
        this.name = name;
        this.parentCode = parentCode;
        this.isVariant = parentCode != null;
        this.autoDetected = autoDetected;
        this.id = code;
    }

    /**
     * The known name, or else the code's language name in the current locale.
     */
    public final String displayName() {
        if (this.name != null) {
            return this.name;
        }
        return new Locale(this.code).getDisplayLanguage();
    }

    /** The language's name as shown to the user (the realtime OCR download offer names the source language with it). */
    public final String text() {
        return displayName();
    }
}
