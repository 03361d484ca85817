/*
 * Jackson bean for a dictionary article in the old response format. It holds a list of
 * definitions, each with its translations, and each translation holds lists of synonyms, meanings
 * and examples, where the examples reuse Def. Every field is a plain nullable property filled
 * through its setter, so a key absent from the JSON leaves null rather than an empty list.
 */
package ru.yandex.common.json;

import java.util.List;

/**
 * A dictionary article in the old format, where part of speech and gender are plain strings.
 * DictConverterOldToNew turns it into JsonYandexDictNew. Read by Jackson.
 */
public class JsonYandexDictOld {
    /**
     * Definitions may arrive under either key; the two lists are kept separately, and either one
     * can be null.
     */
    private List<Def> def;
    private List<Def> defs;

    public List<Def> getDef() {
        return def;
    }

    public void setDef(List<Def> def) {
        this.def = def;
    }

    public List<Def> getDefs() {
        return defs;
    }

    public void setDefs(List<Def> defs) {
        this.defs = defs;
    }

    /**
     * Shared base of Def and Tr, so definitions, translations, synonyms and meanings all carry
     * text, pos and gen.
     */
    public static class TextItem {
        private String text;
        private String pos;
        private String gen;

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public String getPos() {
            return pos;
        }

        public void setPos(String pos) {
            this.pos = pos;
        }

        public String getGen() {
            return gen;
        }

        public void setGen(String gen) {
            this.gen = gen;
        }
    }

    public static class Def extends TextItem {
        private String ts;
        private List<Tr> tr;

        public String getTs() {
            return ts;
        }

        public void setTs(String ts) {
            this.ts = ts;
        }

        public List<Tr> getTr() {
            return tr;
        }

        public void setTr(List<Tr> tr) {
            this.tr = tr;
        }
    }

    /**
     * ex holds Def objects, so an example can carry its own transcription and nested translations.
     */
    public static class Tr extends TextItem {
        private List<TextItem> syn;
        private List<TextItem> mean;
        private List<Def> ex;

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
}
