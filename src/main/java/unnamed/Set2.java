package unnamed;

import java.util.AbstractList;

/**
 * An immutable list (library code merged in; PairedEntryList and TableEntryList are two of its
 * forms): get and size come from the form.
 */
public abstract class Set2 extends AbstractList<Object> {
}
