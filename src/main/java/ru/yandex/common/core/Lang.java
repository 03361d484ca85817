/*
 * Represents a language by its code, with an optional display title. Two instances are equal when
 * their codes match ignoring case; the title does not take part in equality or hashing.
 */
package ru.yandex.common.core;

import java.util.Locale;

import ru.yandex.common.utils.StringUtils;

public final class Lang {
    private final String code;
    private String title;


    public Lang(String code, String title) {
        this.code = code;
        this.title = title;
    }

    public Lang(String code) {
        this.code = code;
        this.title = null;
    }

    public boolean isCorrect(){
        return !StringUtils.isEmpty(code);
    }

    public String getCode() {
        return code;
    }

    /**
     * NOTICE!!!
     * При использовании получения результата сравнивать с null, всегда лучше использовать @getTitleAnyWay()
     */
    @Deprecated
    public String getTitle() {
        return title;
    }

    public String getTitleAnyWay() {
        // With no title set, the name comes from the JVM's Locale data in the default display
        // locale: for example, code "en" gives "English" on an English-locale device.
        if (title == null){
            return new Locale(getCode()).getDisplayName();
        } else {
            return title;
        }
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String toString() {
        return code;
    }

    @Override
    public boolean equals(Object o) {
        boolean areEquals = false;
        if (o != null && o instanceof Lang) {
            Lang l = (Lang) o;
            // Case-insensitive, so "EN" equals "en", and titles are ignored.
            areEquals = code.equalsIgnoreCase(l.getCode());
        }

        return areEquals;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Lower-casing with Locale.ROOT gives "EN" and "en" the same hash, which keeps hashCode
        // consistent with the case-insensitive equals.
        result = 31 * result + ((getCode() == null) ? 0 : getCode().toLowerCase(Locale.ROOT).hashCode());
        return result;
    }
}
