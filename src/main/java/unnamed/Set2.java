package unnamed;

/**
 * An immutable list (library code merged in; PairedEntryList and TableEntryList are two of its
 * forms): get, size and isPartial come from the form.
 */
public abstract class Set2 extends AbstractImmutableCollection {
}
