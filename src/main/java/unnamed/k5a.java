package unnamed;

// Named only by CollectionCommandReference kind 21 (library code merged in), which nothing builds:
// the state type it tests a continuation's state against, no members used.
public interface k5a {
}
