package ru.yandex.translate.ui.adapters;

/**
 * An item row of a section, holding its value.
 */
public class SectionAdapter$RegularAdapterItem<V> extends SectionAdapter$AdapterItem {
    private final V value;

    public SectionAdapter$RegularAdapterItem(V value, int sectionId) {
        super(SectionAdapter.VT_REGULAR, sectionId);
        this.value = value;
    }

    public V getValue() {
        return value;
    }
}
