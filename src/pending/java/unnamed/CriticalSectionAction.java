/*
 * Function0 that runs a list of actions while holding a scope's critical section. It enters the
 * section, invokes each action in list order, and hands any failure to the scope's error handler.
 * It then releases the hold through the stored closer on every exit path except a failing enter.
 * The mode byte picks a switch branch, but each branch, default included, performs the same steps.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import java.util.List;

public final class CriticalSectionAction extends Lambda implements Function0 {
   /**
    * Selects the switch branch in invoke; no branch behaves differently from another.
    */
   public final byte mode;
   public final ActionHolder scope;
   public final List actions;
   public final CriticalSectionCloser closer;

   public CriticalSectionAction(ActionHolder scope, List actions, Boolean addSelfTo, CriticalSectionCloser closer, byte mode) {
      super(0);
      this.mode = mode;
      this.scope = scope;
      this.actions = actions;
      this.closer = closer;
   }

   /**
    * Stores the same state as the other constructor.
    */
   public CriticalSectionAction(ActionHolder scope, List actions, CriticalSectionCloser closer, byte mode) {
      super(0);
      this.mode = mode;
      this.scope = scope;
      this.actions = actions;
      this.closer = closer;
   }

   @Override
   public final Object invoke() {
      byte mode = this.mode;
      Unit unit = Unit.INSTANCE;
      List actions = this.actions;
      ActionHolder scope = this.scope;
      CriticalSectionCloser closer = this.closer;
      // Each case, including default, follows the pattern commented under case 0.
      switch (mode) {
         case 0:
            // Enter happens before the try, so an exception from enter propagates without a
            // release through the closer.
            scope.criticalSection.enter();
            try {
               // Actions run in list order; the first one that throws ends the loop, so later
               // actions in the list are skipped for this call.
               for (Function0 action : (List<Function0>) actions) {
                  action.invoke();
               }
            } catch (Throwable error) {
               try {
                  // A handler that returns normally counts as handled: control falls through to
                  // the release below, and invoke returns Unit.
                  scope.errorHandler.handleError(error);
               } catch (Throwable handlerError) {
                  // If the handler itself throws, the hold is released before that error is
                  // rethrown, so the section is not left held.
                  CriticalSection.release(closer);
                  throw handlerError;
               }
            }
            // Normal path, reached after all actions finish or after a handled failure; it
            // releases exactly once.
            CriticalSection.release(closer);
            return unit;
         // Case 1 repeats case 0 with the same fields.
         case 1:
            scope.criticalSection.enter();
            try {
               for (Function0 action : (List<Function0>) actions) {
                  action.invoke();
               }
            } catch (Throwable error) {
               try {
                  scope.errorHandler.handleError(error);
               } catch (Throwable handlerError) {
                  CriticalSection.release(closer);
                  throw handlerError;
               }
            }
            CriticalSection.release(closer);
            return unit;
         // Cases 2 to 6 repeat the same steps unchanged.
         case 2:
            scope.criticalSection.enter();
            try {
               for (Function0 action : (List<Function0>) actions) {
                  action.invoke();
               }
            } catch (Throwable error) {
               try {
                  scope.errorHandler.handleError(error);
               } catch (Throwable handlerError) {
                  CriticalSection.release(closer);
                  throw handlerError;
               }
            }
            CriticalSection.release(closer);
            return unit;
         case 3:
            scope.criticalSection.enter();
            try {
               for (Function0 action : (List<Function0>) actions) {
                  action.invoke();
               }
            } catch (Throwable error) {
               try {
                  scope.errorHandler.handleError(error);
               } catch (Throwable handlerError) {
                  CriticalSection.release(closer);
                  throw handlerError;
               }
            }
            CriticalSection.release(closer);
            return unit;
         case 4:
            scope.criticalSection.enter();
            try {
               for (Function0 action : (List<Function0>) actions) {
                  action.invoke();
               }
            } catch (Throwable error) {
               try {
                  scope.errorHandler.handleError(error);
               } catch (Throwable handlerError) {
                  CriticalSection.release(closer);
                  throw handlerError;
               }
            }
            CriticalSection.release(closer);
            return unit;
         case 5:
            scope.criticalSection.enter();
            try {
               for (Function0 action : (List<Function0>) actions) {
                  action.invoke();
               }
            } catch (Throwable error) {
               try {
                  scope.errorHandler.handleError(error);
               } catch (Throwable handlerError) {
                  CriticalSection.release(closer);
                  throw handlerError;
               }
            }
            CriticalSection.release(closer);
            return unit;
         // Case 6, like the rest, enters, runs the actions and releases via the closer.
         case 6:
            scope.criticalSection.enter();
            try {
               for (Function0 action : (List<Function0>) actions) {
                  action.invoke();
               }
            } catch (Throwable error) {
               try {
                  scope.errorHandler.handleError(error);
               } catch (Throwable handlerError) {
                  CriticalSection.release(closer);
                  throw handlerError;
               }
            }
            CriticalSection.release(closer);
            return unit;
         // Any mode outside 0 to 6 lands here with identical behaviour.
         default:
            scope.criticalSection.enter();
            try {
               for (Function0 action : (List<Function0>) actions) {
                  action.invoke();
               }
            } catch (Throwable error) {
               try {
                  scope.errorHandler.handleError(error);
               } catch (Throwable handlerError) {
                  CriticalSection.release(closer);
                  throw handlerError;
               }
            }
            CriticalSection.release(closer);
            // Unit is returned on every path that does not throw.
            return unit;
      }
   }
}
