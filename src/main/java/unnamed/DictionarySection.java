package unnamed;

import java.util.List;

/**
 * One section of the dictionary result: its view type and the entries it shows (each a
 * SectionItem whose getItem gives the content: an inflection table, adjective forms, compose
 * content, ...). DictionaryItemsAdapter binds every row as a one-entry section of the row's type.
 */
public final class DictionarySection extends ItemGroup {
    public final int viewType;

    public DictionarySection(int viewType, List items) {
        super(items);
        this.viewType = viewType;
    }
}
