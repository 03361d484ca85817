/*
 * Draws the carousel's page selector. On each pass it reads the selected index from the page flow
 * as Compose state and shows a Selector over the list in the fifth slot with that index selected.
 * The selection callback is remembered and rebuilt only when the flow, item, holder or carousel
 * data instance changes, so Selector otherwise gets the same lambda. The whole group is skipped
 * when no argument changed and the composer allows skipping.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import java.util.ArrayList;

/**
 * Split off ComposeBlockLambda2: its index 11, the carousel's page selector content
 * (CarouselViewHolder sets it on bind; nothing else builds index 11). The slots are read as index
 * 11 read them.
 */
public final class CarouselSelectorContent implements Function2 {
   public final Object first;
   public final Object second;
   public final Object third;
   public final Object fourth;
   public final Object fifth;

   public CarouselSelectorContent(Object first, Object second, Object third, Object fourth, Object fifth) {
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
      this.fifth = fifth;
   }

   @Override
   public final Object invoke(Object input, Object extra) {
         Object empty = Composer.Companion.getEmpty();
         Unit unit = Unit.INSTANCE;
         Object fifth = this.fifth;
         Object fourth = this.fourth;
         Object third = this.third;
         Object second = this.second;
         Object first = this.first;
         // The holder builds it as (page flow, carousel item, holder, carousel data, configs).
         kotlinx.coroutines.flow.StateFlow flow = (kotlinx.coroutines.flow.StateFlow) first;
         PagedItemProvider handler = (PagedItemProvider) second;
         CarouselViewHolder store = (CarouselViewHolder) third;
         CarouselData listener = (CarouselData) fourth;
         ArrayList items = (ArrayList) fifth;
         Composer composer = (Composer) input;
         int changed = (Integer) extra;
         // Low bits equal to 2 mean no argument changed, and only then, with skipping allowed, is
         // the body skipped.
         if (((changed & 3) != 2 || !composer.getSkipping())) {
            // The mask 1 leaves the collection context at its default, and the flow's value is
            // read as a number.
            int selected = ((Number) androidx.compose.runtime.SnapshotStateKt.collectAsState(flow, null, composer, 0, 1).getValue()).intValue();
            // The non-short-circuit | makes every changedInstance check run on each pass, even
            // after an earlier one returns true.
            boolean anyChanged = composer.changedInstance(flow) | composer.changedInstance(handler) | composer.changedInstance(store) | composer.changedInstance(listener);
            Object onSelect = composer.rememberedValue();
            // The empty marker means nothing is remembered yet, as on the first composition.
            if (anyChanged || onSelect == empty) {
               SelectionLambda lambda = new SelectionLambda(flow, handler, store, listener, (byte) 14);
               composer.updateRememberedValue(lambda);
               onSelect = lambda;
            }
            SelectorKt.Selector(selected, 0, (Function1) onSelect, composer, items);
         } else {
            composer.skipToGroupEnd();
         }
         return unit;
   }
}
