package ru.yandex.mt.image_recognizer;

import java.util.Arrays;
import java.util.List;

/**
 * Parsed recognition response: a status string and Data. Data holds blocks, blocks hold boxes, and
 * boxes hold words, each a rectangle with text.
 */
public class ImageRecognizerResult {
    private String status;
    private Data data;

    public Data getData() {
        return data;
    }

    public String getStatus() {
        return status;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public static class Data {
        private String language;
        private List<Blocks> blocks;
        /**
         * Stays 0 unless set.
         */
        private int angle;

        /**
         * Set by both recognition tasks after parsing, to the converter's scale. A 4000x3000 image
         * gives 0.256.
         */
        private float scale;

        public List<Blocks> getBlocks() {
            return blocks;
        }

        public String getLanguage() {
            return language;
        }

        public int getAngle() {
            return angle;
        }

        public float getScale() {
            return scale;
        }

        public void setBlocks(List<Blocks> blocks) {
            this.blocks = blocks;
        }


        public void setLanguage(String language) {
            this.language = language;
        }

        public void setScale(float scale) {
            this.scale = scale;
        }

        public void setAngle(int angle) {
            this.angle = angle;
        }
    }

    /**
     * Words adds nothing beyond NodeExt.
     */
    public static class Blocks extends NodeExt {
        private List<Boxes> boxes;

        public void setBoxes(List<Boxes> boxes) {
            this.boxes = boxes;
        }

        public List<Boxes> getBoxes() {
            return boxes;
        }
    }

    public static class Boxes extends NodeExt {
        private List<Words> words;

        public void setWords(List<Words> words) {
            this.words = words;
        }

        public List<Words> getWords() {
            return words;
        }
    }

    public static class Words extends NodeExt {
    }

    public static class NodeExt extends Node {
        private String label;
        private String text;
        private int order;
        private boolean visible;
        private PolyCoefs polyCoefs;

        public void setLabel(String label) {
            this.label = label;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setOrder(int order) {
            this.order = order;
        }

        /**
         * Equality uses only the four edges. Label, text, order, visibility and coefficients are
         * ignored, so nodes covering the same rectangle compare equal.
         */
        @Override
        public boolean equals(Object o) {
            if (!(o instanceof Node)) {
                return false;
            }

            Node node = (Node) o;

            return node.right == getRight()
                    && node.bottom == getBottom()
                    && node.top == getTop()
                    && node.left == getLeft();
        }

        public String getLabel() {
            return label;
        }

        public int getOrder() {
            return order;
        }

        public String getText() {
            return text;
        }

        /**
         * Hashes the same four edges that equals compares, keeping the two consistent for
         * hash-based collections.
         */
        @Override
        public int hashCode() {
            return Arrays
                    .hashCode(new int[]{getRight(), getBottom(), getTop(), getLeft()});
        }

        public boolean isVisible() {
            return visible;
        }

        public void setPolyCoefs(PolyCoefs polyCoefs) {
            this.polyCoefs = polyCoefs;
        }

        public PolyCoefs getPolyCoefs() {
            return polyCoefs;
        }

        public void setVisible(boolean visible) {
            this.visible = visible;
        }

        // Drawing state kept on the node by the OCR result view: whether the user selected it, and
        // the text size fitted to it (0 until fitted).
        private boolean selected;
        private int textSize;

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public int getTextSize() {
            return textSize;
        }

        public void setTextSize(int textSize) {
            this.textSize = textSize;
        }

        // The node's text translated, set by the OCR recognition model once the batch of node
        // texts comes back (null until then).
        private String translation;

        public String getTranslation() {
            return translation;
        }

        public void setTranslation(String translation) {
            this.translation = translation;
        }
    }

    /**
     * A rectangle with integer edges. A plain Node keeps identity equality.
     */
    public static class Node {
        private int left;
        private int top;
        private int right;
        private int bottom;

        public int getLeft() {
            return left;
        }

        public int getTop() {
            return top;
        }

        public int getRight() {
            return right;
        }

        public int getBottom() {
            return bottom;
        }

        public void setLeft(int left) {
            this.left = left;
        }

        public void setTop(int top) {
            this.top = top;
        }

        public void setRight(int right) {
            this.right = right;
        }

        public void setBottom(int bottom) {
            this.bottom = bottom;
        }

        // The service's box as read: the parser stores "x" and "y" as left and top, and "w" and "h"
        // as they come in right and bottom, so these read them back under the service's names.
        public int getX() {
            return left;
        }

        public int getY() {
            return top;
        }

        public int getWidth() {
            return right;
        }

        public int getHeight() {
            return bottom;
        }
    }

    /**
     * Five float coefficients and a validity flag, which stay 0 and false until set.
     */
    public static class PolyCoefs {
        private float coefficientA;
        private float coefficientB;
        private float coefficientC;
        private float coefficientD;
        private float coefficientE;
        private boolean valid;

        public void setCoefficientA(float coefficientA) {
            this.coefficientA = coefficientA;
        }

        public void setCoefficientB(float coefficientB) {
            this.coefficientB = coefficientB;
        }

        public void setCoefficientC(float coefficientC) {
            this.coefficientC = coefficientC;
        }

        public void setCoefficientD(float coefficientD) {
            this.coefficientD = coefficientD;
        }

        public void setCoefficientE(float coefficientE) {
            this.coefficientE = coefficientE;
        }

        public float getCoefficientE() {
            return coefficientE;
        }

        public void setValid(boolean valid) {
            this.valid = valid;
        }

        public float getCoefficientB() {
            return coefficientB;
        }

        public float getCoefficientC() {
            return coefficientC;
        }

        public float getCoefficientD() {
            return coefficientD;
        }

        public boolean isValid() {
            return valid;
        }

        public float getCoefficientA() {
            return coefficientA;
        }

        // The text line's curve as the parser stores it: a0..a3 in A..D are the coefficients of
        // a0 + a1 * t + a2 * t^2 + a3 * t^3, "hh" in E the line's half height, and "fromXtoY" in the
        // valid flag whether the curve maps x to y (a horizontal line) rather than y to x.
        public float getConstant() {
            return coefficientA;
        }

        public float getLinear() {
            return coefficientB;
        }

        public float getQuadratic() {
            return coefficientC;
        }

        public float getCubic() {
            return coefficientD;
        }

        /**
         * GUESS: "hh" is the line's half height, the radius of a stroke that covers the line.
         */
        public float getRadius() {
            return coefficientE;
        }

        public boolean isHorizontal() {
            return valid;
        }
    }

}
