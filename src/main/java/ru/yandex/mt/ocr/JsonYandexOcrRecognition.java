/*
 * Plain mutable model of a recognition response, filled through setters by the stream parser. The
 * top level holds a status string and a Data object, whose blocks contain boxes, which in turn
 * contain words. Node holds the rectangle shared by all three levels. NodeExt adds recognised
 * text, PolyCoefs and language, plus transient flags used by views. Data's angle is not part of
 * the JSON; the recognizer task sets it after parsing.
 */
package ru.yandex.mt.ocr;

import java.util.List;

public class JsonYandexOcrRecognition {
    private Data data;
    private String status;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public static class Data {
        private List<Blocks> blocks;
        private String detectedLang;
        /**
         * Not read from the response; ImageRecognizerTask copies its own angle here after a
         * successful parse.
         */
        private float angle;
        /**
         * Taken from the response's "rotate" key, and 0 when that key is absent.
         */
        private int rotate;

        public List<Blocks> getBlocks() {
            return blocks;
        }

        public void setBlocks(List<Blocks> blocks) {
            this.blocks = blocks;
        }

        public String getDetectedLang() {
            return detectedLang;
        }

        public void setDetectedLang(String detectedLang) {
            this.detectedLang = detectedLang;
        }

        public float getAngle() {
            return angle;
        }

        public void setAngle(float angle) {
            this.angle = angle;
        }

        public int getRotate() {
            return rotate;
        }

        public void setRotate(int rotate) {
            this.rotate = rotate;
        }
    }

    /**
     * Rectangle of a recognised element. The fields are package-private so that equals in NodeExt
     * can read them directly from any Node.
     */
    public static class Node {
        int x;
        int y;
        int width;
        int height;

        public int getHeight() {
            return height;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public int getWidth() {
            return width;
        }

        public void setWidth(int width) {
            this.width = width;
        }

        public int getX() {
            return x;
        }

        public void setX(int x) {
            this.x = x;
        }

        public int getY() {
            return y;
        }

        public void setY(int y) {
            this.y = y;
        }
    }

    public static class NodeExt extends Node {
        private String text;

        private int confidence;

        private PolyCoefs polyCoefs;

        private String language;

        private boolean vertical;

        /**
         * The three transient fields hold view state, not response data. Default serialization
         * skips them, and the parser never sets them.
         */
        private transient boolean loading;

        private transient boolean selected;

        private transient int textSize;

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public int getConfidence() {
            return confidence;
        }

        public void setConfidence(int confidence) {
            this.confidence = confidence;
        }

        public PolyCoefs getPolyCoefs() {
            return polyCoefs;
        }

        public void setPolyCoefs(PolyCoefs polyCoefs) {
            this.polyCoefs = polyCoefs;
        }

        /**
         * Equality looks only at the rectangle; text, confidence, polyCoefs and view flags are
         * ignored. Because the other object may be any Node, a block and a word with identical x,
         * y, width and height compare equal.
         */
        @Override
        public boolean equals(Object object) {
            if (!(object instanceof Node)) {
                return false;
            }
            Node other = (Node) object;
            return other.x == this.getX() &&
                    other.y == this.getY() &&
                    other.width == this.getWidth() &&
                    other.height == this.getHeight();
        }

        /**
         * Hashes the same four fields that equals compares, so equal nodes hash alike. For x=1,
         * y=2, w=3, h=4: 1, then 31+2=33, then 33*31+3=1026, then 1026*31+4=31810. Integer
         * overflow simply wraps around.
         */
        @Override
        public int hashCode() {
            int hash = getX();
            hash = 31 * hash + getY();
            hash = 31 * hash + getWidth();
            hash = 31 * hash + getHeight();

            return hash;
        }

        public String getLanguage() {
            return language;
        }

        public void setLanguage(String language) {
            this.language = language;
        }

        public boolean isVertical() {
            return vertical;
        }

        public void setVertical(boolean vertical) {
            this.vertical = vertical;
        }

        /**
         * Set while the node's translation is pending, so the views can draw it as loading.
         */
        public boolean isLoading() {
            return loading;
        }

        public void setIsLoading(boolean loading) {
            this.loading = loading;
        }

        /**
         * Set while the user has the node selected on the result view.
         */
        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        /**
         * The text size the result view fitted to the node, or 0 before it has measured it.
         */
        public int getTextSize() {
            return textSize;
        }

        public void setTextSize(int textSize) {
            this.textSize = textSize;
        }
    }

    /**
     * Holds the numbers from a response's polyCoefs object: coef0..coef3 come from "a0".."a3" and
     * hCoef from "hh". Values that are not set stay 0, and fromXtoY stays false.
     */
    public static class PolyCoefs {
        private float coef0;
        private float coef1;
        private float coef2;
        private float coef3;
        private float hCoef;
        private boolean fromXtoY;

        public void setCoef0(float coef0) {
            this.coef0 = coef0;
        }

        public void setCoef1(float coef1) {
            this.coef1 = coef1;
        }

        public void setCoef2(float coef2) {
            this.coef2 = coef2;
        }

        public void setCoef3(float coef3) {
            this.coef3 = coef3;
        }

        public void setHCoef(float hCoef) {
            this.hCoef = hCoef;
        }

        public void setFromXtoY(boolean fromXtoY) {
            this.fromXtoY = fromXtoY;
        }

        public float getCoef0() {
            return coef0;
        }

        public float getCoef1() {
            return coef1;
        }

        public float getCoef2() {
            return coef2;
        }

        public float getCoef3() {
            return coef3;
        }

        public float getHCoef() {
            return hCoef;
        }

        public boolean isFromXtoY() {
            return fromXtoY;
        }
    }

    /**
     * Top level of the element tree. Its boxes list is null when the response has no "boxes" key.
     */
    public static class Blocks extends NodeExt {
        private List<Boxes> boxes;

        public List<Boxes> getBoxes() {
            return boxes;
        }

        public void setBoxes(List<Boxes> boxes) {
            this.boxes = boxes;
        }
    }

    public static class Boxes extends NodeExt {
        private List<Words> words;

        public List<Words> getWords() {
            return words;
        }

        public void setWords(List<Words> words) {
            this.words = words;
        }
    }

    /**
     * Leaf level with no children of its own; it gives word lists their own element type.
     */
    public static class Words extends NodeExt {

    }
}
