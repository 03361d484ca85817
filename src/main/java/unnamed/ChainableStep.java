/*
 * Describes a step that transforms a value through an operation, tests a predicate and reports
 * whether it is active.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public interface ChainableStep {
   Object apply(Object value, BinaryFunction operation);

   boolean accepts(Function1 predicate);

   boolean isActive();

   default ChainableStep andThen(ChainableStep next) {
      // Chaining onto the IDENTITY step returns this step itself, so no extra ComposedStep wrapper
      // is created.
      if (next == ColorTokens.IDENTITY) {
         return this;
      }
      return new ComposedStep(this, next);
   }
}
