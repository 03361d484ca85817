package unnamed;

/** Something identified by a key (KeyWrapper). */
public interface Keyed {
}
