package ru.yandex.translate.ui.adapters;

/**
 * One row of a SectionAdapter: its view type (1 title, 2 item) and the id of its section.
 */
public class SectionAdapter$AdapterItem {
    private final int viewType;
    private final int sectionId;

    public SectionAdapter$AdapterItem(int viewType, int sectionId) {
        this.viewType = viewType;
        this.sectionId = sectionId;
    }

    public int getViewType() {
        return viewType;
    }

    public int getSectionId() {
        return sectionId;
    }
}
