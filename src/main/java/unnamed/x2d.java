package unnamed;

// Named only by CollectionCommandReference kind 21 (library code merged in), which nothing builds:
// the result it resumes the continuation with, no other member used.
public enum x2d {
    ActionPerformed
}
