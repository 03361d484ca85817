// Stand-in for DivKit's image loader: a starts loading url and returns the load reference.
package unnamed;

public interface jp4 {
    Object a(String url, Object callback);
}
