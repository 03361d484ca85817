package ru.yandex.common.json;

import java.util.List;

/**
 * Usage examples for a word, grouped by translation: each group names the translation and holds
 * source and target sentences with the work they were taken from. Read by Jackson.
 */
public class JsonYandexExamples {
    private List<TypedExample> result;

    public List<TypedExample> getResult() {
        return result;
    }

    public void setResult(List<TypedExample> result) {
        this.result = result;
    }

    public static class TypedExample {
        private Translation translation;
        private List<Ex> examples;

        public Translation getTranslation() {
            return translation;
        }

        public void setTranslation(Translation translation) {
            this.translation = translation;
        }

        public List<Ex> getExamples() {
            return examples;
        }

        public void setExamples(List<Ex> examples) {
            this.examples = examples;
        }
    }

    /**
     * The translation a group of examples belongs to. other marks a group for translations outside
     * the dictionary article.
     */
    public static class Translation {
        private String text;
        private JsonYandexDictNew.Attribute pos;
        private boolean other;

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public JsonYandexDictNew.Attribute getPos() {
            return pos;
        }

        public void setPos(JsonYandexDictNew.Attribute pos) {
            this.pos = pos;
        }

        public boolean getOther() {
            return other;
        }

        public void setOther(boolean other) {
            this.other = other;
        }
    }

    /**
     * One example: the source sentence, its translation, and where it comes from.
     */
    public static class Ex {
        private String src;
        private String dst;
        private Ref ref;

        public String getSrc() {
            return src;
        }

        public void setSrc(String src) {
            this.src = src;
        }

        public String getDst() {
            return dst;
        }

        public void setDst(String dst) {
            this.dst = dst;
        }

        public Ref getRef() {
            return ref;
        }

        public void setRef(Ref ref) {
            this.ref = ref;
        }
    }

    /**
     * The source work of an example: its type (book, series, movie, ...) and credits.
     */
    public static class Ref {
        private String type;
        private String title;
        private String author;
        private String translator;
        private String director;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getAuthor() {
            return author;
        }

        public void setAuthor(String author) {
            this.author = author;
        }

        public String getTranslator() {
            return translator;
        }

        public void setTranslator(String translator) {
            this.translator = translator;
        }

        public String getDirector() {
            return director;
        }

        public void setDirector(String director) {
            this.director = director;
        }
    }
}
