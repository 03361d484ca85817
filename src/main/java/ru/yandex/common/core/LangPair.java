/*
 * Holds a source and a target language and converts to and from "source-target" strings such as
 * "en-ru". Equality and hashing compare the two codes case-insensitively, as Lang does. isCorrect
 * tells whether both codes are present and non-empty. create falls back to a pair that fails
 * isCorrect when the text cannot be parsed.
 */
package ru.yandex.common.core;

import android.support.annotation.Nullable;
import android.support.annotation.VisibleForTesting;

import java.util.Locale;

import ru.yandex.common.utils.StringUtils;

public final class LangPair {

    private final Lang source;
    private final Lang target;

    public LangPair(Lang from, Lang to) {
        this.source = from;
        this.target = to;
    }

    public boolean isCorrect(){
        return source != null
                && target != null
                && !StringUtils.isEmpty(source.getCode())
                && !StringUtils.isEmpty(target.getCode());
    }

    @Nullable
    public static LangPair create(String langPair) {
        LangPair pair = parseLangPair(langPair);
        // When parsing fails, callers get a pair with a null-code source and a null target, whose
        // isCorrect is false, rather than null.
        return pair == null ? new LangPair(new Lang(null), null) : pair;
    }

    @VisibleForTesting
    static LangPair parseLangPair(String langPair) {
        LangPair pair = null;
        if (langPair != null) {
            // Trims the text, then splits on hyphens and uses only the first two parts: " en-ru "
            // gives en and ru, "en-ru-x" also gives en and ru, "en" alone gives null, and "-ru"
            // gives an empty source code, so isCorrect is false.
            String[] split = langPair.trim().split("-");
            if (split.length >= 2) {
                String code1 = split[0];
                String code2 = split[1];
                pair = new LangPair(new Lang(code1), new Lang(code2));
            }
        }
        return pair;
    }

    /**
     * создает объект из двух ланг кодов. Если коды не валидные пара будет не корекная
     */
    public LangPair(String source, String target) {
        this.source = new Lang(source);
        this.target = new Lang(target);
    }

    /**
     * возвращает новое значение пары, у которва языки переставлены местами
     */
    public LangPair getSwapLangPair() {
        // Titles go through getTitleAnyWay, so the swapped pair carries filled titles even when
        // the original languages had none.
        Lang to = new Lang(source.getCode(), source.getTitleAnyWay());
        Lang from = new Lang(target.getCode(), target.getTitleAnyWay());
        return new LangPair(from, to);
    }

    /**
     * проверяет чтобы у обоих объектах(значения пар) существовали title
     */
    public boolean checkIfMissingLocalization() {
        // Uses the raw getTitle rather than the fallback, so it reports true whenever either title
        // was never set, even though a display name could still be derived.
        return (StringUtils.isEmpty(source.getTitle())
                || StringUtils.isEmpty(target.getTitle()));
    }

    /**
     * @param langCode lang code
     * @return true если один из каодов совпадает, false почему нибудь
     */
    public boolean checkIfPairContains(String langCode) {
        // Matches either code ignoring case; a null or empty langCode always returns false.
        return !StringUtils.isEmpty(langCode)
                && (langCode.equalsIgnoreCase(getSourceCode()) || langCode.equalsIgnoreCase(getTargetCode()));
    }

    @Override
    public boolean equals(Object o) {
        boolean areEquals = false;
        if (o != null && o instanceof LangPair) {
            LangPair l = (LangPair) o;
            areEquals = source.equals(l.getSource()) && target.equals(l.getTarget());
        }

        return areEquals;
    }

    @Override
    public int hashCode() {
        int result = 1;
        String sourceCode = getSourceCode();
        String targetCode = getTargetCode();
        // Lower-cases each code with Locale.ROOT, as Lang.hashCode does, so pairs that are equal
        // ignoring case hash alike.
        result = 31 * result + ((sourceCode == null) ? 0 : sourceCode.toLowerCase(Locale.ROOT).hashCode());
        result = 31 * result + ((targetCode == null) ? 0 : targetCode.toLowerCase(Locale.ROOT).hashCode());
        return result;
    }

    @Override
    public String toString() {
        return getStr();
    }

    public String getStr() {
        // A null code is formatted as the text "null", so a pair from the create fallback prints
        // "null-null".
        return String.format("%s-%s", getSourceCode(), getTargetCode());
    }

    public String getStrReverse() {
        return String.format("%s-%s", getTargetCode(), getSourceCode());
    }

    public Lang getSource() {
        return source;
    }

    public Lang getTarget() {
        return target;
    }

    public String getSourceCode() {
        return source.getCode();
    }

    public String getTargetCode() {
        // Target may be null, as in the pair create returns on a parse failure; source is used
        // without a check.
        return target == null ? null : target.getCode();
    }
}
