package unnamed;

import java.util.Optional;

public abstract class EmptyOptionals {

  /**
   * One shared holder of an empty Optional for callers to reuse.
   */
  public static final ComponentHolder EMPTY_OPTIONAL = ComponentHolder.of(Optional.empty());

}
