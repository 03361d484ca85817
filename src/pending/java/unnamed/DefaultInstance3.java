package unnamed;

import kotlin.jvm.functions.Function0;

public final class DefaultInstance3 extends Instance3 {

  /**
   * Shared instance created with counts 0, 1 and 1.
   */
  public static final DefaultInstance3 DEFAULT = new DefaultInstance3(0, 1, 1);

  @Override
  public final void execute(
      PrefetchRecord thread,
      ValueSink scope,
      Frame state,
      Slot currentSlot,
      Args args
  ) {
    // Object 0 of the record must be a Function0, or the cast throws before the table is touched.
    Function0 value = (Function0) thread.getObject(0);
    ((Table) currentSlot.table).setSupplier(value);
  }

  public DefaultInstance3(
      int parentCount,
      int selfCount,
      int childrenCount
  ) {
    super(parentCount, selfCount, childrenCount);
  }
}
