package unnamed;

/** Named only by TextSelectionHandler's (boolean, Float, eyg) constructor (library code merged in), which nothing builds: no member is used. */
public interface eyg {
}
