/*
 * Describes one request to the translation services: language codes, texts, and a set of strings,
 * numbers and flags that the task callables and validator read. The Builder collects values, and
 * build passes them to the constructor, which copies the builder's text list. copyFrom lets an
 * existing request be copied and then altered. The set* methods are aliases that store into the
 * same fields as the with* methods. The callables read the data mainly through getFirstText,
 * joinLangs, getLangPairString and toLangPair. makeKey builds a string from session and timestamp.
 */
package ru.yandex.translate.core.translate.neo;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import ru.yandex.common.utils.ArrUtils;
import ru.yandex.mt.android.utils.StringUtils;
import ru.yandex.common.models.LangPair;

public class TranslateData {
    private final boolean autoDetect;
    private final boolean detect;
    private final String dictLang;
    private final String fromLang;
    private final int flags;
    private final String hint;
    private final boolean history;
    private final boolean refresh;
    private final String session;
    private final String tag;
    /**
     * Owned list: the constructor copies the given elements in and getTexts returns a new copy, so
     * the texts cannot change after construction.
     */
    private final List<String> texts = new ArrayList<>();
    /**
     * timestamp feeds makeKey but is left out of equals.
     */
    private final long timestamp;
    private final String toLang;
    private final int typeId;
    private final String uiLang;

    public static class Builder {
        private boolean autoDetect;
        private boolean detect;
        private String dictLang;
        private int flags;
        private String fromLang;
        private String hint;
        private boolean history;
        private boolean refresh;
        private String session;
        private String tag;
        /**
         * Cleared by each withText or withTexts call, so the last call replaces earlier texts
         * instead of appending.
         */
        private final List<String> texts = new ArrayList<>();
        private long timestamp;
        private String toLang;
        private int typeId;
        private String uiLang;

        public Builder withSession(String session) {
            this.session = session;
            return this;
        }

        public Builder withHint(String hint) {
            this.hint = hint;
            return this;
        }

        /**
         * A null text leaves the list empty, so getFirstText on the built request returns null.
         */
        public Builder withText(String text) {
            this.texts.clear();
            if (text != null) {
                this.texts.add(text);
            }
            return this;
        }

        public Builder withUiLang(String uiLang) {
            this.uiLang = uiLang;
            return this;
        }

        /**
         * Copies the elements, so later changes to the caller's list do not reach the builder;
         * null just clears the list.
         */
        public Builder withTexts(List<String> list) {
            this.texts.clear();
            if (list != null) {
                this.texts.addAll(list);
            }
            return this;
        }

        public Builder withTimestamp(long timestamp) {
            this.timestamp = timestamp;
            return this;
        }

        /**
         * Null leaves the builder unchanged. All fifteen fields are carried over. The texts come
         * through the copy that getTexts returns. The language codes come through toLangPair and
         * withLangPair, that is through a new LangPair's getFromCode and getToCode.
         */
        public Builder copyFrom(TranslateData translateData) {
            if (translateData == null) {
                return this;
            }
            withSession(translateData.getSession());
            withHint(translateData.getHint());
            withUiLang(translateData.getUiLang());
            withTimestamp(translateData.getTimestamp());
            withTexts(translateData.getTexts());
            withDetect(translateData.isDetect());
            withDictLang(translateData.getDictLang());
            withRefresh(translateData.isRefresh());
            withTypeId(translateData.getTypeId());
            withHistory(translateData.isHistory());
            withLangPair(translateData.toLangPair());
            withTag(translateData.getTag());
            withFlags(translateData.getFlags());
            withAutoDetect(translateData.isAutoDetect());
            return this;
        }

        public Builder withDictLang(String dictLang) {
            this.dictLang = dictLang;
            return this;
        }

        public Builder withDetect(boolean detect) {
            this.detect = detect;
            return this;
        }

        public Builder withRefresh(boolean refresh) {
            this.refresh = refresh;
            return this;
        }

        public Builder withTypeId(int typeId) {
            this.typeId = typeId;
            return this;
        }

        public Builder withHistory(boolean history) {
            this.history = history;
            return this;
        }

        /**
         * A null pair is ignored and keeps any fromLang and toLang set earlier; otherwise both
         * codes are replaced.
         */
        public Builder withLangPair(LangPair langPair) {
            if (langPair == null) {
                return this;
            }
            withFromLang(langPair.getFromCode());
            withToLang(langPair.getToCode());
            return this;
        }

        public Builder withTag(String tag) {
            this.tag = tag;
            return this;
        }

        public Builder withFlags(int flags) {
            this.flags = flags;
            return this;
        }

        public Builder withAutoDetect(boolean autoDetect) {
            this.autoDetect = autoDetect;
            return this;
        }

        public Builder withFromLang(String fromLang) {
            this.fromLang = fromLang;
            return this;
        }

        public Builder withToLang(String toLang) {
            this.toLang = toLang;
            return this;
        }

        /*
         * The set* names below are the ones OcrInteractor builds its requests with. Each one fills
         * the field whose request parameter it names (see TranslateTaskCallable and
         * TranslatorTaskCallable), the way TranslateModel fills them with the with* names.
         */

        /**
         * Sent as srv; TranslateModel passes "android" to withHint.
         */
        public Builder setPlatform(String platform) {
            return withHint(platform);
        }

        /**
         * Sent as sid; TranslateModel passes the session id to withSession.
         */
        public Builder setClientId(String clientId) {
            return withSession(clientId);
        }

        /**
         * GUESS: the device id is what goes out as the uuid parameter, which is read from uiLang.
         */
        public Builder setDeviceId(String deviceId) {
            return withUiLang(deviceId);
        }

        /**
         * Alias of withTexts, so it also replaces the texts rather than appending.
         */
        public Builder setTexts(List<String> list) {
            return withTexts(list);
        }

        /**
         * Sent as format (null for plain text, "html" for OCR nodes); the field is dictLang.
         */
        public Builder setFormat(String format) {
            return withDictLang(format);
        }

        /**
         * An offline request skips the network: TranslateTaskCallable reads it as refresh.
         */
        public Builder setOffline(boolean offline) {
            return withRefresh(offline);
        }

        /**
         * Sent as options when positive; the field is typeId.
         */
        public Builder setOptions(int options) {
            return withTypeId(options);
        }

        /**
         * Same null handling as withLangPair.
         */
        public Builder setLangPair(LangPair langPair) {
            return withLangPair(langPair);
        }

        /**
         * GUESS: goes where TranslateModel passes NetworkUtils.USER_AGENT to withTag, i.e. the
         * request's user agent.
         */
        public Builder setNetworkType(String networkType) {
            return withTag(networkType);
        }

        /**
         * Values never set arrive as null, 0 or false, and build does not call isValid. The
         * constructor copies the builder's list, so the builder can be changed and built again.
         */
        public TranslateData build() {
            return new TranslateData(this.typeId, this.flags, this.timestamp, this.session, this.hint, this.uiLang, this.texts, this.dictLang, this.tag, this.fromLang, this.toLang, this.detect, this.refresh, this.history, this.autoDetect);
        }
    }

    /**
     * typeId, flags and timestamp come first and the four booleans last; a null list gives an
     * empty texts list.
     */
    public TranslateData(int typeId, int flags, long timestamp, String session, String hint, String uiLang, List<String> list, String dictLang, String tag, String fromLang, String toLang, boolean detect, boolean refresh, boolean history, boolean autoDetect) {
        this.session = session;
        this.hint = hint;
        this.uiLang = uiLang;
        this.timestamp = timestamp;
        if (list != null) {
            this.texts.addAll(list);
        }
        this.detect = detect;
        this.dictLang = dictLang;
        this.refresh = refresh;
        this.typeId = typeId;
        this.history = history;
        this.autoDetect = autoDetect;
        this.tag = tag;
        this.flags = flags;
        this.fromLang = fromLang;
        this.toLang = toLang;
    }

    @Override
    public boolean equals(Object obj) {
        // Compares refresh, typeId, the texts lists and seven strings, the strings with
        // TextUtils.equals, where two nulls match. timestamp, flags, detect, history and
        // autoDetect are ignored, so the same request built at two different timestamps is equal.
        return obj != null && (obj instanceof TranslateData) && this.refresh == ((TranslateData) obj).isRefresh() && this.typeId == ((TranslateData) obj).getTypeId() && TextUtils.equals(this.session, ((TranslateData) obj).getSession()) && TextUtils.equals(this.hint, ((TranslateData) obj).getHint()) && ArrUtils.areListsEqual(this.texts, ((TranslateData) obj).getTexts()) && TextUtils.equals(this.uiLang, ((TranslateData) obj).getUiLang()) && TextUtils.equals(this.dictLang, ((TranslateData) obj).getDictLang()) && TextUtils.equals(this.tag, ((TranslateData) obj).getTag()) && TextUtils.equals(this.fromLang, ((TranslateData) obj).getFromLang()) && TextUtils.equals(this.toLang, ((TranslateData) obj).getToLang());
    }

    public long getTimestamp() {
        return this.timestamp;
    }

    public int getTypeId() {
        return this.typeId;
    }

    public int getFlags() {
        return this.flags;
    }

    public String makeKey() {
        // Joins session and timestamp with hyphens and adds a fixed trailing 0; for example,
        // session abc and timestamp 42 give abc-42-0. A null session prints as null.
        return String.format(Locale.US, "%s-%s-0", this.session, Long.valueOf(this.timestamp));
    }

    public boolean isValid() {
        // Needs a non-blank session, hint, first text, tag, fromLang and toLang; uiLang, dictLang,
        // the numbers and the booleans are not checked.
        return !StringUtils.isBlank(this.session) && !StringUtils.isBlank(this.hint) && !StringUtils.isBlank(getFirstText()) && !StringUtils.isBlank(this.tag) && !StringUtils.isBlank(this.fromLang) && !StringUtils.isBlank(this.toLang);
    }

    public boolean isDetect() {
        return this.detect;
    }

    public boolean isRefresh() {
        return this.refresh;
    }

    public boolean isHistory() {
        return this.history;
    }

    public boolean isAutoDetect() {
        return this.autoDetect;
    }

    public String getSession() {
        return this.session;
    }

    public String getHint() {
        return this.hint;
    }

    public String getFirstText() {
        // Null when there are no texts. The detector, dictionary, examples and predictor callables
        // and the dictionary validator use only this first text.
        return this.texts.isEmpty() ? null : this.texts.get(0);
    }

    public String getUiLang() {
        return this.uiLang;
    }

    public String getLangPairString() {
        // Hyphen form, such as en-ru, sent as the dict and lang parameters and matched against the
        // configured dictionary pairs.
        return joinLangs("-");
    }

    public String joinLangs(String separator) {
        // TextUtils.join of the two codes, such as en-ru with a hyphen or en,ru with a comma; a
        // null code is appended as the word null.
        return TextUtils.join(separator, new String[]{this.fromLang, this.toLang});
    }

    public String getDictLang() {
        return this.dictLang;
    }

    public String getTag() {
        return this.tag;
    }

    public String getFromLang() {
        return this.fromLang;
    }

    public String getToLang() {
        return this.toLang;
    }

    public LangPair toLangPair() {
        // Builds a new LangPair from the stored codes on each call.
        return new LangPair(this.fromLang, this.toLang);
    }

    public List<String> getTexts() {
        // Returns a new copy each time, so changing it does not alter this request.
        return new ArrayList<>(this.texts);
    }
}
