/*
 * Exposes one CollectionEntity as an EntityProvider, fixed at construction.
 */
package unnamed;

public final class DependencyHolder2 implements EntityProvider {
  public final CollectionEntity dependency;

  public DependencyHolder2(CollectionEntity dependency) {
    this.dependency = dependency;
  }
}
