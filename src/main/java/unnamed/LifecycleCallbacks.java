/*
 * Lifecycle and event hooks combined in one callback interface; of the methods declared here, only
 * onStop and onFinish have no default, so an implementer must supply those two while the rest are
 * empty no-ops.
 */
package unnamed;

public interface LifecycleCallbacks extends BaseCallbacks, EventCallbacks {
   LifecycleCallbacksCompanion NONE = LifecycleCallbacksCompanion.INSTANCE;

   default void onStart() {
   }

   default void onResume() {
   }

   default void onPause() {
   }

   void onStop();

   default void onDestroyView() {
   }

   default void onDestroy() {
   }

   default void onAttach() {
   }

   default void onDetach() {
   }

   default void onCreate() {
   }

   default void onRefresh() {
   }

   default void onReset() {
   }

   default void onClear() {
   }

   default void onSave() {
   }

   default void onRestore() {
   }

   void onFinish();

   default void onEvent(AnimationEvent animationEvent) {
   }
}
