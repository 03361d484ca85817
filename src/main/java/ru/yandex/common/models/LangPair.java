/*
 * Pairs a source and a target Lang. A pair is built from two Langs, from two codes, or parsed from
 * a "from-to" string. Keys are formatted as "from-to". Equality checks both Langs with
 * Lang.equals, and hashing lowercases both codes. Because direction counts, a pair and its reverse
 * are distinct, and titles play no part.
 */
package ru.yandex.common.models;

import java.util.Locale;

import ru.yandex.mt.android.utils.StringUtils;

public final class LangPair implements ILangPair {
    private final Lang from;
    private final Lang to;

    public LangPair(final Lang from, final Lang to) {
        this.from = from;
        this.to = to;
    }

    public LangPair(final String from, final String to) {
        this.from = new Lang(from);
        this.to = new Lang(to);
    }

    @Override
    public boolean isValid() {
        // Pairs built from strings always hold non-null Langs, so for them only an empty or null
        // code makes the pair invalid.
        return from != null && to != null && !StringUtils.isEmpty((CharSequence) from.getCode()) && !StringUtils.isEmpty((CharSequence) to.getCode());
    }

    public static LangPair parse(final String str) {

        if (str == null) {
            return null;
        }
        // Example: " en-ru " trims to "en-ru" and gives en→ru. Extra parts, as in "en-ru-x", are
        // ignored. Both "en" and "en-" give one part, because split drops trailing empty strings,
        // so both return null.
        final String[] parts = str.trim().split("-");

        if (parts.length < 2) {
            return null;
        }
        return new LangPair(new Lang(parts[0]), new Lang(parts[1]));
    }

    public LangPair reversed() {
        // Copies both Langs with their titles, so the returned pair shares no Lang object with
        // this one.
        final Lang from = new Lang(this.from.getCode(), this.from.getTitle());
        final Lang to = new Lang(this.to.getCode(), this.to.getTitle());
        return new LangPair(to, from);
    }

    public boolean hasMissingTitle() {
        return StringUtils.isEmpty((CharSequence) from.getTitle()) || StringUtils.isEmpty((CharSequence) to.getTitle());
    }

    public boolean contains(final Lang lang) {
        return getFrom().equals(lang) || getTo().equals(lang);
    }

    public String getSortedKey() {
        // Orders by raw String.compareTo, so a pair and its reverse give the same key: en-ru and
        // ru-en both yield "en-ru".
        return getFromCode().compareTo(getToCode()) < 0 ? getKey() : getReversedKey();
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj != null && obj instanceof LangPair) {
            final LangPair other = (LangPair) obj;
            return from.equals(other.getFrom()) && to.equals(other.getTo());
        }
        return false;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((getFrom().getCode() == null) ? 0 : getFrom().getCode().toLowerCase(Locale.ROOT).hashCode());
        result = prime * result + ((getTo() == null || getTo().getCode() == null) ? 0 : getTo().getCode().toLowerCase(Locale.ROOT).hashCode());
        return result;
    }

    @Override
    public String toString() {
        return getKey();
    }

    @Override
    public String getKey() {
        return String.format("%s-%s", getFromCode(), getToCode());
    }

    public String getReversedKey() {
        return String.format("%s-%s", getToCode(), getFromCode());
    }

    @Override
    public Lang getFrom() {
        return from;
    }

    @Override
    public Lang getTo() {
        return to;
    }

    @Override
    public String getFromCode() {
        return from.getCode();
    }

    @Override
    public String getToCode() {
        return to == null ? null : to.getCode();
    }
}
