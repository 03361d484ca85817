/*
 * Holds one shared Dagger factory that always provides the same empty Optional.
 */
package unnamed;

import dagger.internal.InstanceFactory;
import dagger.internal.Factory;

import java.util.Optional;

public abstract class EmptyOptionals {

  public static final Factory EMPTY_OPTIONAL = InstanceFactory.create(Optional.empty());

}
