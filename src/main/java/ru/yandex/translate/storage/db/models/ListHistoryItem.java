/*
 * Wraps a HistoryItem with per-row list state: checked and selected flags, a position, and
 * optional replacement source and translation texts. Instances come only from Builder, because the
 * constructor and most setters are private; after build, only selected can change. The text
 * getters fall back to the wrapped item's own text when no replacement was given.
 */
package ru.yandex.translate.storage.db.models;

import ru.yandex.common.utils.StringUtils;

public class ListHistoryItem  {
    private HistoryItem item;

    private boolean checked;
    private boolean selected;

    private String sourceText;
    private String translationText;

    private int position;

    private ListHistoryItem(HistoryItem item) {
        this.item = item;
    }

    public HistoryItem getItem() {
        return item;
    }

    public int getPosition() {
        return position;
    }

    private void setPosition(int position) {
        this.position = position;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(final boolean selected) {
        this.selected = selected;
    }

    private void setChecked(final boolean checked) {
        this.checked = checked;
    }

    public boolean isChecked() {
        return this.checked;
    }

    /**
     * When StringUtils.isEmpty reports the replacement text empty, the wrapped item's text is
     * returned instead.
     */
    public String getSourceText() {
        if (StringUtils.isEmpty((CharSequence) sourceText)) {
            return item.getText();
        }

        return sourceText;
    }

    private void setSourceText(final String sourceText) {
        this.sourceText = sourceText;
    }

    /**
     * Same fallback as getSourceText, using the wrapped item's translation.
     */
    public String getTranslationText() {
        if (StringUtils.isEmpty((CharSequence) translationText)) {
            return item.getTranslation();
        }

        return translationText;
    }

    private void setTranslationText(final String translationText) {
        this.translationText = translationText;
    }

    public static class Builder {
        private HistoryItem item;
        private boolean checked;
        private boolean selected;

        private String sourceText;
        private String translationText;

        private int position;

        /**
         * The item is needed in practice, because the text getters read from it whenever no
         * replacement text is set.
         */
        public Builder(final HistoryItem item) {
            this.item = item;
        }

        public Builder setPosition(final int position) {
            this.position = position;
            return this;
        }

        public Builder setSourceText(final String text) {
            this.sourceText = text;
            return this;
        }

        public Builder setTranslationText(final String translationText) {
            this.translationText = translationText;
            return this;
        }

        public Builder setSelected(final boolean value) {
            this.selected = value;
            return this;
        }

        public Builder setChecked(final boolean value) {
            this.checked = value;
            return this;
        }

        /**
         * Copies every builder field into the new instance through the private setters; the
         * wrapped HistoryItem is shared, not copied.
         */
        public ListHistoryItem build() {
            ListHistoryItem splittedItem = new ListHistoryItem(item);

            splittedItem.setSourceText(sourceText);
            splittedItem.setTranslationText(translationText);
            splittedItem.setSelected(selected);
            splittedItem.setChecked(checked);
            splittedItem.setPosition(position);

            return splittedItem;
        }
    }
}
