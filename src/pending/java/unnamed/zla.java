package unnamed;

public interface zla {

    wlc g();

    /**
     * Implementations of c may report failure by throwing yua.
     */
    long c(gf6 input) throws yua;

    void m(long position);
}
