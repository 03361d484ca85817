/*
 * ObserverHub subclass that also implements gr3 and passes its key, content, state and callbacks
 * unchanged to the superclass.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ComposableNode extends ObserverHub implements gr3 {
   public ComposableNode(String key, Function2 content, z2c state, TranslationCallbacks callbacks) {
      super(key, content, state, callbacks);
   }
}
