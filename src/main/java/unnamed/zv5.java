package unnamed;

/**
 * The interface Atom implements (R8 name): the pre-draw retry owner role, AtomOwner (GUESS).
 */
public interface zv5 extends AtomOwner {
}
