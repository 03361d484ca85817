/*
 * Interface for objects exposing a name, with a shared registry constant DEFAULT.
 */
package unnamed;

public interface NamedItem {
  NamedItemRegistry DEFAULT = NamedItemRegistry.instance;

  String getName();
}
