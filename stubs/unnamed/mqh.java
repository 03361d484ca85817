// Stand-in for the ads SDK's asset view binder.
package unnamed;

public interface mqh {
    void c(Object value);

    void a(wnh asset, etb callback);
}
