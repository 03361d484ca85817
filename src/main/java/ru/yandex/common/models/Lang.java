/*
 * Holds a language code that is fixed at construction and a title that can be changed later.
 * Equality and hashing depend only on the code, compared without regard to case, so Langs that
 * differ in title still match and can serve as the same map key.
 */
package ru.yandex.common.models;

import java.util.Locale;

import ru.yandex.mt.android.utils.StringUtils;

public final class Lang implements ILang {
    public final String code;
    private String title;

    public Lang(final String code, final String title) {
        this.code = code;
        this.title = title;
    }

    public Lang(final String code) {
        this.code = code;
        this.title = null;
    }

    public boolean isCodeSet() {
        return !StringUtils.isEmpty((CharSequence) code);
    }

    @Override
    public String getCode() {
        return code;
    }

    @Override
    public String getTitle() {
        return title;
    }

    public void setTitle(final String title) {
        this.title = title;
    }

    @Override
    public String toString() {
        return code;
    }

    @Override
    public boolean equals(final Object obj) {
        // A Lang whose code is null or empty equals nothing, not even itself.
        if (obj != null && obj instanceof Lang && isCodeSet()) {
            final Lang other = (Lang) obj;
            return code.equalsIgnoreCase(other.getCode());
        }
        return false;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // Hash by code alone, case-folded, to agree with equals.
        result = prime * result + ((getCode() == null) ? 0
                : getCode().toUpperCase(Locale.ROOT).toLowerCase(Locale.ROOT).hashCode());
        // Example: "EN", "En" and "en" all fold to "en" and give the same hash.
        return result;
    }
}
