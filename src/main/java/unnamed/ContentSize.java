package unnamed;

/** Something with a content size (ValueLookup). */
public interface ContentSize {
}
