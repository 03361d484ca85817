/*
 * Holds one translation request: either a single text or a list of texts, a language pair, and
 * request flags for detect, forceTr, refreshTr and addHistory. It also carries progress flags that
 * callers set. Instances come from the Builder, the public constructors, the copy constructor or
 * the create factories. create(text, pair, type) derives the flags from a TrType through
 * applyType. equals compares the texts, the pair and three of the request flags.
 */
package ru.yandex.translate.core.translate.models;

import java.util.ArrayList;

import ru.yandex.common.utils.ArrUtils;
import ru.yandex.common.utils.CommonUtils;
import ru.yandex.mt.android.utils.StringUtils;
import ru.yandex.common.models.LangPair;

public final class TrHolder implements Cloneable, ITrHolder {
    private boolean addHistory = false;
    /**
     * Field initialisers apply to every constructor. The two-argument constructor keeps them
     * (detect true, the other request flags false), while the six-argument constructors overwrite
     * them.
     */
    private boolean detect = true;
    private boolean done;
    private boolean forceTr = false;
    private LangPair langPair;
    private boolean pending;
    private boolean refreshTr = false;
    private boolean resultReady = false;
    private boolean retain = false;
    private String text;
    private ArrayList<String> texts;

    public static class Builder {
        private boolean addHistory = false;
        private boolean detect = true;
        private boolean forceTr = false;
        private LangPair langPair;
        private boolean refreshTr = false;
        private String text;
        private ArrayList<String> texts;

        public Builder withText(String text) {
            this.text = text;
            return this;
        }

        public Builder withRefreshTr(boolean refreshTr) {
            this.refreshTr = refreshTr;
            return this;
        }

        public Builder withForceTr(boolean forceTr) {
            this.forceTr = forceTr;
            return this;
        }

        public Builder withAddHistory(boolean addHistory) {
            this.addHistory = addHistory;
            return this;
        }

        public Builder withDetect(boolean detect) {
            this.detect = detect;
            return this;
        }

        public Builder withLangPair(LangPair fromTo) {
            this.langPair = fromTo;
            return this;
        }

        public TrHolder build() {
            // A non-null texts list wins over text and produces a holder whose text is null.
            // Otherwise the single-text constructor is used and texts stays null.
            if (this.texts != null) {
                return new TrHolder(this.texts, this.langPair, this.detect, this.forceTr, this.refreshTr, this.addHistory);
            }
            return new TrHolder(this.text, this.langPair, this.detect, this.forceTr, this.refreshTr, this.addHistory);
        }
    }

    public TrHolder(String text, LangPair langPair, boolean detect, boolean forceTr, boolean refreshTr, boolean addHistory) {
        this.text = text;
        this.langPair = langPair;
        this.detect = detect;
        this.forceTr = forceTr;
        this.refreshTr = refreshTr;
        this.addHistory = addHistory;
        this.pending = false;
        this.done = false;
        this.resultReady = false;
    }

    private TrHolder() {
    }

    /**
     * Keeps detect true and the other flags false from the initialisers. create with a TrType
     * starts here and then lets applyType overwrite detect and forceTr.
     */
    public TrHolder(String text, LangPair langPair) {
        this.text = text;
        this.langPair = langPair;
    }

    /**
     * text stays null, so hasText returns false for holders built from a list.
     */
    public TrHolder(ArrayList<String> list, LangPair langPair, boolean detect, boolean forceTr, boolean refreshTr, boolean addHistory) {
        this.texts = list;
        this.langPair = langPair;
        this.detect = detect;
        this.forceTr = forceTr;
        this.refreshTr = refreshTr;
        this.addHistory = addHistory;
        this.pending = false;
        this.done = false;
        this.resultReady = false;
    }

    /**
     * Copies text, pair and the four request flags through the full constructor, then shares the
     * source's texts list by reference. pending, done and resultReady restart as false.
     */
    public TrHolder(TrHolder holder) {
        this(holder.text, holder.langPair, holder.detect, holder.forceTr, holder.refreshTr, holder.addHistory);
        this.texts = holder.getTexts();
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        // Object.clone makes a shallow copy, so langPair and the texts list are shared with the
        // original.
        return super.clone();
    }

    public void setRetain(boolean retain) {
        this.retain = retain;
    }

    public boolean isRetain() {
        return this.retain;
    }

    public boolean isAddHistory() {
        return this.addHistory;
    }

    @Override
    public ArrayList<String> getTexts() {
        return this.texts;
    }

    @Override
    public boolean hasText() {
        // Only null counts as missing; an empty or blank text still returns true, unlike
        // isTextNotEmpty.
        return this.text != null;
    }

    public void setTexts(ArrayList<String> texts) {
        this.texts = texts;
    }

    /**
     * Starts from detect false and forceTr true, then adjusts per type, and only ever sets
     * addHistory. For example, TR_INTENT gives addHistory, detect and forceTr all true, while
     * TR_DICT_LINK gives the same with detect false.
     */
    private void applyType(TrType trType) {
        boolean detect = false;
        boolean forceTr = true;
        switch (trType) {
            case HISTORY_ITEM:
            case TR_DICT_LINK:
            case TR_DIR_INTENT:
                this.addHistory = true;
                break;
            case PASTE_ITEM:
            case TR_INTENT:
            case CLIPBOARD_ACTION:
                this.addHistory = true;
                detect = true;
                break;
            default:
                forceTr = false;
                break;
        }
        this.forceTr = forceTr;
        this.detect = detect;
    }

    /**
     * applyType never touches refreshTr, so it stays false from the two-argument constructor.
     */
    public static TrHolder create(String text, LangPair langPair, TrType trType) {
        TrHolder trHolder = new TrHolder(text, langPair);
        trHolder.applyType(trType);
        return trHolder;
    }

    public static TrHolder create(String text, LangPair langPair) {
        // Without a type, every request flag, including refreshTr and addHistory, is true.
        return new TrHolder(text, langPair, true, true, true, true);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null || !(obj instanceof TrHolder)) {
            return false;
        }
        TrHolder trHolder = (TrHolder) obj;
        // addHistory, retain and the progress flags are not compared, so holders that differ only
        // there are equal.
        return matches(trHolder) && this.langPair.equals(trHolder.getLangPair()) && this.detect == trHolder.isDetect() && this.forceTr == trHolder.isForceTr() && this.refreshTr == trHolder.isRefreshTr();
    }

    private boolean matches(TrHolder other) {
        // Which field is compared depends on the other holder. If it has a texts list, the lists
        // are compared through ArrUtils; otherwise text is compared with this holder's text as
        // receiver, which therefore must be non-null.
        if (other.getTexts() != null) {
            return ArrUtils.areListsEqual(this.texts, other.getTexts());
        }
        return this.text.equals(other.getText());
    }

    @Override
    public String toString() {
        return new StringBuilder().append("text: ").append(this.text).append(" lang: ")
                .append(this.langPair == null ? "null" : this.langPair.toString())
                .append(" detect: ").append(String.valueOf(CommonUtils.booleanToInt(this.detect)))
                .append(" forceTr: ").append(String.valueOf(CommonUtils.booleanToInt(this.forceTr)))
                .append(" refreshTr: ").append(String.valueOf(CommonUtils.booleanToInt(this.refreshTr)))
                .append(" addHistory: ").append(String.valueOf(CommonUtils.booleanToInt(this.addHistory))).toString();
    }

    public boolean isTextNotEmpty() {
        // Stricter than hasText, because text that StringUtils.isBlank treats as blank also counts
        // as empty.
        return !StringUtils.isBlank(this.text);
    }

    public boolean isDetect() {
        return this.detect;
    }

    @Override
    public String getText() {
        return this.text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public boolean isForceTr() {
        return this.forceTr;
    }

    @Override
    public LangPair getLangPair() {
        return this.langPair;
    }

    public void setLangPair(LangPair langPair) {
        this.langPair = langPair;
    }

    public boolean isRefreshTr() {
        return this.refreshTr;
    }

    /**
     * pending, resultReady and done are only stored and returned here; no method of this class
     * reads or changes them on its own.
     */
    public boolean isPending() {
        return this.pending;
    }

    @Override
    public void setPending(boolean pending) {
        this.pending = pending;
    }

    @Override
    public boolean isResultReady() {
        return this.resultReady;
    }

    public void setResultReady(boolean resultReady) {
        this.resultReady = resultReady;
    }

    public boolean isDone() {
        return this.done;
    }

    public void setDone(boolean done) {
        this.done = done;
    }
}
