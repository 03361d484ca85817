/*
 * Holds a section's title for the first row of a titled section, built by
 * SectionAdapter.getAdapterItem and tagged VT_TITLE, so getItemViewType reports 1.
 */
package ru.yandex.translate.ui.adapters;

/**
 * The title row of a section.
 */
public class SectionAdapter$TitleAdapterItem extends SectionAdapter$AdapterItem {
    private final String title;

    public SectionAdapter$TitleAdapterItem(String title, int sectionId) {
        super(SectionAdapter.VT_TITLE, sectionId);
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
