/*
 * Lazy-value function over a ComposeHost that returns one of five results, picked by kind. Kind 0
 * refreshes the controller and kind 1 returns the host state. Kind 2 creates a ComposeView, and 3
 * or any other value creates a placement, bottom or above-dict.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import android.view.View;
import android.widget.FrameLayout;

import androidx.compose.ui.platform.ComposeView;

/**
 * Produces one of several host-related values, chosen by {@code kind}.
 */
public final class ComposeLazyInvoker implements Function0 {
   public final byte kind;
   public final ComposeHost this$0;

   public ComposeLazyInvoker(ComposeHost container, byte kind) {
      this.kind = kind;
      this.this$0 = container;
   }

   @Override
   public Object invoke() {
      byte kind = this.kind;
      ComposeHost host = this.this$0;
      switch (kind) {
      case 0:
         host.getController().update();
         // Returns Unit because Function0 must produce a value even when only the side effect
         // matters.
         return Unit.INSTANCE;
      case 1:
         return host.state;
      case 2: {
         View v = new ComposeView(host.context, null, 0, 6, null);
         // Width -1 is MATCH_PARENT and height -2 is WRAP_CONTENT, so the view fills the frame's
         // width and sizes its height to content.
         v.setLayoutParams(new FrameLayout.LayoutParams(-1, -2));
         return v;
      }
      case 3:
         // The factory is fetched from its provider on each call, not cached here.
         return ((PlacementFactory) host.placementFactoryProvider.get()).create(Placement.BOTTOM);
      default:
         return ((PlacementFactory) host.placementFactoryProvider.get()).create(Placement.ABOVE_DICT);
      }
   }
}
