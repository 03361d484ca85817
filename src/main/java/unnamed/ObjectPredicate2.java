/*
 * Single-method test that accepts or rejects any object.
 */
package unnamed;

public interface ObjectPredicate2 {
    boolean test(Object obj);
}
