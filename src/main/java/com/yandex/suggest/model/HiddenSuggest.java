/*
 * Wraps another suggest under code 19, copying its text, weight, source type, id and flags and
 * keeping a reference to it.
 */
package com.yandex.suggest.model;

import androidx.annotation.CallSuper;

import unnamed.HashCodes;

public class HiddenSuggest extends BaseSuggest {


    public final BaseSuggest original;

    public HiddenSuggest(BaseSuggest original) {
        // The server source is built by HashCodes.concat from "Hidden_" and the original's value,
        // and a null source stays null; a null original throws here.
        super(original.text, original.weight, original.sourceType,
                original.serverSrc != null ?
                        HashCodes.concat("Hidden_", original.serverSrc) : original.serverSrc,
                original.uniqueId, original.deletable, original.insertable);
        this.original = original;
    }

    @Override
    public final int getType() {
        // Code 19, matched by SuggestHelper.isHidden.
        return 19;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder(36);
        sb.append("HiddenSuggest{");
        sb.append(describeFields());
        sb.append('}');
        return sb.toString();
    }

    @CallSuper
    @Override
    public final String describeFields() {
        StringBuilder sb = new StringBuilder();
        sb.append(super.describeFields());
        sb.append(", mHiddenSuggest='").append(original).append("'");
        return sb.toString();
    }
}
