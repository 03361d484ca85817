package unnamed;

/**
 * Named only by SystemWebContentView, which nothing builds: the web content view it implements.
 * No member is known.
 */
public interface WebContentView {
}
