package unnamed;

/** Named only by TextSelectionHandler's selection-observer kind (library code merged in), which nothing builds: the members it uses, no body. */
public interface tn8 {
    Object d();
}
