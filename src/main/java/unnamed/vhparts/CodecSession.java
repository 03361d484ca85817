package unnamed.vhparts;

/**
 * Named only by ViewHelper kind 3 (media3's synchronous codec adapter factory, library code merged
 * in), which nothing builds: the codec adapter it returns, no members used.
 */
public interface CodecSession {
}
