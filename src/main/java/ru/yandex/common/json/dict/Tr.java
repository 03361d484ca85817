/*
 * Dictionary translation entry that extends TextItem with three optional lists of examples,
 * meanings and synonyms, each null until set.
 */
package ru.yandex.common.json.dict;

import android.support.annotation.Keep;

import java.util.List;

@Keep
public class Tr extends TextItem {
    /**
     * Examples are typed as Def, unlike the TextItem lists for meanings and synonyms.
     */
    private List<Def> ex;

    private List<TextItem> mean;

    private List<TextItem> syn;

    public List<TextItem> getSyn() {
        return syn;
    }

    public void setSyn(List<TextItem> syn) {
        this.syn = syn;
    }

    public List<TextItem> getMean() {
        return mean;
    }

    public void setMean(List<TextItem> mean) {
        this.mean = mean;
    }

    public List<Def> getEx() {
        return ex;
    }

    public void setEx(List<Def> ex) {
        this.ex = ex;
    }
}
