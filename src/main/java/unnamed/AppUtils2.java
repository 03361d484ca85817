package unnamed;

/**
 * The base of the stream origins (StreamSource wraps an InputStream and prints itself as
 * "StreamSource[<stream>]"). Other files name static helpers of this class (AppUtils2.p, x,
 * isComplete, ...): those are other roles that share the name and are not written here.
 */
public abstract class AppUtils2 {
}
