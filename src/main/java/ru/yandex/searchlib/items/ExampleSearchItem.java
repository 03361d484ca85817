package ru.yandex.searchlib.items;

/**
 * A suggest item built from one of the library's example queries; it behaves as a suggest.
 */
public class ExampleSearchItem extends SuggestSearchItem {

    public ExampleSearchItem(final String title) {
        super(title, null);
    }

    public ExampleSearchItem(final String title, final String url) {
        super(title, url);
    }

    @Override
    public int getItemType() {
        return TYPE_EXAMPLE;
    }
}
