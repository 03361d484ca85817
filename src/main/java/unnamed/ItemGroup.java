package unnamed;

import java.util.List;

/**
 * A list row carrying a group of section entries (each a SectionItem whose getItem gives the
 * content); the carousel holder binds it by this name, the dictionary adapters as a
 * DictionarySection.
 */
public abstract class ItemGroup implements ListItem {
    public final List items;

    protected ItemGroup(List items) {
        this.items = items;
    }
}
