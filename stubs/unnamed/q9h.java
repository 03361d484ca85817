// Stand-in for the ads SDK's asset binding interface.
package unnamed;

public interface q9h {
    void d(yqg viewProvider, yqg listener);

    void h(yqg listener);
}
