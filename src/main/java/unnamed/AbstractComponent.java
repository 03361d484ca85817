/*
 * Abstract subclass of LazyJavaAnnotations that adds no members of its own.
 */
package unnamed;

public abstract class AbstractComponent extends LazyJavaAnnotations {
}
