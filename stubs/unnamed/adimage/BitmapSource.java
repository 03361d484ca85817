// Stand-in for the ads SDK's bitmap of a native ad image; only the type is used.
package unnamed.adimage;

public interface BitmapSource {
}
