package ru.yandex.common.json;

import java.util.List;

/**
 * A dictionary article as the dictionary service returns it: definitions (def, or defs in some
 * responses), each with translations, synonyms, meanings and examples. Read and written by
 * Jackson, so every part keeps a no-argument constructor and bean accessors.
 */
public class JsonYandexDictNew {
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
     * A grammatical attribute such as a part of speech or a gender: its display text and code.
     */
    public static class Attribute {
        private String text;
        private String code;

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }
    }

    public static class TextItem {
        private String text;
        private Attribute pos;
        private Attribute gen;

        public TextItem() {
        }

        /**
         * Copies the text, part of speech and gender of the given item.
         */
        public TextItem(TextItem item) {
            this.text = item.text;
            this.pos = item.pos;
            this.gen = item.gen;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public Attribute getPos() {
            return pos;
        }

        public void setPos(Attribute pos) {
            this.pos = pos;
        }

        public Attribute getGen() {
            return gen;
        }

        public void setGen(Attribute gen) {
            this.gen = gen;
        }
    }

    /**
     * A definition: the source word with its transcription, form and translations. Examples are
     * definitions too.
     */
    public static class Def extends TextItem {
        private String ts;
        private String fl;
        private List<Tr> tr;

        public Def() {
        }

        public Def(TextItem item) {
            super(item);
        }

        public String getTs() {
            return ts;
        }

        public void setTs(String ts) {
            this.ts = ts;
        }

        public String getFl() {
            return fl;
        }

        public void setFl(String fl) {
            this.fl = fl;
        }

        public List<Tr> getTr() {
            return tr;
        }

        public void setTr(List<Tr> tr) {
            this.tr = tr;
        }
    }

    /**
     * A translation with its synonyms, meanings and usage examples.
     */
    public static class Tr extends TextItem {
        private List<TextItem> syn;
        private List<TextItem> mean;
        private List<Def> ex;

        public Tr() {
        }

        public Tr(TextItem item) {
            super(item);
        }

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
