package unnamed;

/**
 * Progress events that TypedHolder6 ignores: e and h with a value, l with a value and a fraction.
 * Which interface name carries these three is not known.
 */
public interface u80 {
    void e(int value);

    void h(int value);

    void l(int value, float fraction);
}
