// Stand-in for DivKit's div data (the root of a layout a div view shows); the stand-in views show none, so nothing builds one.
package unnamed;

public final class DivData {
    private DivData() {
    }
}
