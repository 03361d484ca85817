package com.yandex.suggest.model;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;

/**
 * Root of all suggestions. Every field is final and set once in the constructor. getType gives the
 * numeric code that SuggestHelper classifies by.
 */
public abstract class BaseSuggest {

    /**
     * текст подсказки
     */
    public final String text;

    /**
     * вес
     */
    public final double weight;

    /**
     * источник данных
     */
    public final String sourceType;
    /**
     * источник подсказки
     */
    public final String serverSrc;
    /**
     * уникальный id подсказки
     */
    public final int uniqueId;

    public final boolean deletable;
    public final boolean insertable;


    public BaseSuggest(String text, double weight, String sourceType, String serverSrc, int uniqueId, boolean deletable, boolean insertable) {
        this.text = text;
        this.weight = weight;
        this.sourceType = sourceType;
        this.serverSrc = serverSrc;
        this.uniqueId = uniqueId;
        this.deletable = deletable;
        this.insertable = insertable;
    }

    /**
     * The suggest's text, as the {@link #text} field holds it.
     */
    public String getText() {
        return text;
    }

    /**
     * перечисление всех полей
     */
    @CallSuper
    public String describeFields() {
        StringBuilder sb = new StringBuilder();
        sb.append("mText='").append(text).append('\'');
        sb.append(", mWeight=").append(weight);
        sb.append(", mSourceType='").append(sourceType).append('\'');
        sb.append(", mServerSrc='").append(serverSrc).append('\'');
        sb.append(", mUniqueId=").append(uniqueId);
        sb.append(", mDeletable=").append(deletable);
        sb.append(", mInsertable=").append(insertable);
        return sb.toString();
    }

    @Override
    public String toString() {
        // The capacity of 36 is only a starting size; the builder grows as needed.
        StringBuilder sb = new StringBuilder(36);
        sb.append("BaseSuggest{");
        sb.append(describeFields());
        sb.append('}');
        return sb.toString();
    }

    /**
     * ключ контекста подсказки
     *
     * @return Для {@link TextSuggest} и {@link FactSuggest} - текст подсказки, для {@link DivSuggest} - ключ контекста, иначе null
     */
    @Nullable
    public String getContextKey() {
        // The default has no context key. Text, fact and div suggestions override this.
        return null;
    }

    /**
     * @return тип подсказки
     */
    public abstract int getType();

}
