/*
 * Serves as Compose content invoked with a receiver scope, a Composer and change flags, and
 * returns Unit. Variant 0 remembers a swipe offset, a settle state and a gesture handler that
 * shares them, then builds the dismiss state from that handler. It restarts a suspend effect
 * whenever the settle value changes and draws the dismiss box with a background lambda and an item
 * content lambda. Variant 1 emits up to five settings rows, each inside its own replace group,
 * with an empty group standing in for every hidden row.
 */
package unnamed;

import kotlin.Function;
import androidx.compose.runtime.MutableState;
import androidx.compose.material3.SwipeToDismissBoxState;
import unnamed.swipeitem.ItemContentLambda;
import unnamed.swipeitem.MultiSuspendLambda;
import androidx.compose.ui.Modifier;

import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Composable content with two bodies, chosen by {@link #variant}: a swipe-to-dismiss box (0)
 * or a list of optional settings rows (1).
 */
public final class ContentLambda implements Function3 {
   /**
    * Set by the constructor used: 0 for the Function1 one, 1 for the Function0 one. invoke casts
    * every other field according to it, so the fields and the variant must come from the same
    * constructor.
    */
   public final byte variant;
   /**
    * Main callback in variant 0; the SettingsRowsState in variant 1.
    */
   public final Object subject;
   public final Function firstAction;
   public final Function secondAction;
   public final Function thirdAction;
   public final Function fourthAction;
   /**
    * DismissibleItem in variant 0; the fifth row's action in variant 1.
    */
   public final Object extra;

   public ContentLambda(Function1 subject, DismissibleItem extra, Function1 firstAction, Function1 secondAction, Function1 thirdAction, Function1 fourthAction) {
      this.variant = 0;
      this.subject = subject;
      this.extra = extra;
      this.firstAction = firstAction;
      this.secondAction = secondAction;
      this.thirdAction = thirdAction;
      this.fourthAction = fourthAction;
   }

   public ContentLambda(SettingsRowsState subject, Function0 firstAction, Function0 secondAction, Function0 thirdAction, Function0 fourthAction, Function0 extra) {
      this.variant = 1;
      this.subject = subject;
      this.firstAction = firstAction;
      this.secondAction = secondAction;
      this.thirdAction = thirdAction;
      this.fourthAction = fourthAction;
      this.extra = extra;
   }

   @Override
   public final Object invoke(Object receiver, Object composerObject, Object changedObject) {
      Unit unit = Unit.INSTANCE;
      switch (this.variant) {
         case 0: {
            Function1 mainCallback = (Function1) this.subject;
            DismissibleItem item = (DismissibleItem) this.extra;
            Function1 firstCallback = (Function1) this.firstAction;
            Function1 secondCallback = (Function1) this.secondAction;
            Function1 thirdCallback = (Function1) this.thirdAction;
            Function1 fourthCallback = (Function1) this.fourthAction;
            SpringFactory boxScope = (SpringFactory) receiver;
            Composer composer = (Composer) composerObject;
            int flags = (Integer) changedObject;
            // When the caller left the receiver's change bits empty, the composer is asked
            // directly: 4 records a change, 2 records none.
            if ((flags & 6) == 0) {
               flags |= composer.changed(boxScope) ? 4 : 2;
            }

            // The body runs unless the composer is skipping and the masked flags equal 18, meaning
            // the receiver is known to be unchanged.
            if (((flags & 19) != 18 || !composer.getSkipping())) {
               // The three remembered values are read in a fixed order. The composer matches
               // rememberedValue calls by position, so reordering them or making one conditional
               // would hand each slot the wrong object.
               Object offsetValue = composer.rememberedValue();
               Object empty = ConfigDefaults.DEFAULT_CONFIG;
               // DEFAULT_CONFIG is compared by identity as the marker of an empty slot, so each
               // object is created only on the first composition.
               if (offsetValue == empty) {
                  offsetValue = new RandomSource(0.0F);
                  composer.updateRememberedValue(offsetValue);
               }

               RandomSource offset = (RandomSource) offsetValue;
               Object settleValue = composer.rememberedValue();
               if (settleValue == empty) {
                  settleValue = ResultKt.createState(SettleState.Settled);
                  composer.updateRememberedValue(settleValue);
               }

               MutableState settleState = (MutableState) settleValue;
               Object handlerValue = composer.rememberedValue();
               if (handlerValue == empty) {
                  // The handler gets the same offset and settle state instances that the effect
                  // and the background below also use, so all of them see one shared state.
                  handlerValue = new GestureStateHandler(offset, settleState, (byte) 0);
                  composer.updateRememberedValue(handlerValue);
               }

               SwipeToDismissBoxState dismissState = LogUtils.rememberDismissState((Function1) handlerValue, composer, 48);
               SettleState currentValue = (SettleState) settleState.getValue();
               // The non-short-circuit | makes all three changed calls on every pass, since the
               // composer expects each of them to be recorded.
               boolean changed = composer.changed(mainCallback) | composer.changedInstance(item) | composer.changed(firstCallback);
               Object effectValue = composer.rememberedValue();
               // The effect lambda is rebuilt whenever the main callback, the item or the first
               // callback changes, so it never runs with stale ones.
               if (changed || effectValue == empty) {
                  MultiSuspendLambda effect = new MultiSuspendLambda(mainCallback, item, firstCallback, settleState, null);
                  composer.updateRememberedValue(effect);
                  effectValue = effect;
               }

               // Because it is keyed on the current settle value, the effect is cancelled and
               // relaunched each time that value changes.
               EffectsKt.LaunchedEffect(currentValue, (Function2) effectValue, composer, 0);
               Modifier modifier = SpringFactory.toModifier(boxScope);
               // The background lambda gets the offset, the dismiss state, the second callback and
               // the item. The content lambda gets the item with the third and fourth callbacks.
               LogUtils.dismissBox(dismissState, ComposableLambdaKt.rememberComposableLambda(84215394, true, new SwipeDismissBackground(offset, dismissState, secondCallback, item), composer, 54), modifier, false, false, false, null,
                       ComposableLambdaKt.rememberComposableLambda(1142184936, true, new ItemContentLambda(item, thirdCallback, fourthCallback, (byte) 0), composer, 54), composer, 12582968, 120);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         default: {
            SettingsRowsState settings = (SettingsRowsState) this.subject;
            Function0 firstRowAction = (Function0) this.firstAction;
            Function0 secondRowAction = (Function0) this.secondAction;
            Function0 thirdRowAction = (Function0) this.thirdAction;
            Function0 fourthRowAction = (Function0) this.fourthAction;
            Function0 fifthRowAction = (Function0) this.extra;
            Object columnScope = receiver;
            Composer composer = (Composer) composerObject;
            int flags = (Integer) changedObject;
            // Variant 1 never reads the column scope, so only the flag pattern 16 under mask 17
            // and the composer's skipping state decide whether to skip.
            if (((flags & 17) != 16 || !composer.getSkipping())) {
               // The visible and hidden branches open groups with different keys. Toggling a row's
               // visibility therefore makes the composer replace that slot range instead of
               // reusing it.
               if (settings.firstRowVisible) {
                  composer.startReplaceGroup(2105696818);
                  TextRowHelper.settingsRow(null, firstRowAction, StringResources_androidKt.stringResource(2131952160, composer, 0), null, 2131231574, settings.firstRowActive, composer, 0, 9);
                  composer.endReplaceGroup();
               } else {
                  composer.startReplaceGroup(2106027402);
                  composer.endReplaceGroup();
               }

               if (settings.secondRowVisible) {
                  composer.startReplaceGroup(2106112652);
                  String subtitle;
                  // An active second row gets no subtitle and only opens and closes an empty
                  // group. An inactive one fetches its subtitle through groupedString under a
                  // separate key.
                  if (settings.secondRowActive) {
                     composer.startReplaceGroup(2106195670);
                     composer.endReplaceGroup();
                     subtitle = null;
                  } else {
                     subtitle = ComposeGroups.groupedString(composer, 2106255066, 2131952100, composer, false);
                  }

                  TextRowHelper.settingsRow(null, secondRowAction, StringResources_androidKt.stringResource(2131952123, composer, 0), subtitle, 2131231214, settings.secondRowActive, composer, 0, 1);
                  composer.endReplaceGroup();
               } else {
                  composer.startReplaceGroup(2106756522);
                  composer.endReplaceGroup();
               }

               if (settings.thirdRowVisible) {
                  composer.startReplaceGroup(2106831046);
                  TextRowHelper.settingsRow(null, thirdRowAction, StringResources_androidKt.stringResource(2131952156, composer, 0), null, 2131231174, false, composer, 0, 41);
                  composer.endReplaceGroup();
               } else {
                  composer.startReplaceGroup(2107111658);
                  composer.endReplaceGroup();
               }

               if (settings.fourthRowVisible) {
                  composer.startReplaceGroup(2107186833);
                  TextRowHelper.settingsRow(null, fourthRowAction, StringResources_androidKt.stringResource(2131952143, composer, 0), null, 2131231172, false, composer, 0, 41);
                  composer.endReplaceGroup();
               } else {
                  composer.startReplaceGroup(2107487626);
                  composer.endReplaceGroup();
               }

               if (settings.fifthRowVisible) {
                  composer.startReplaceGroup(2107568381);
                  TextRowHelper.settingsRow(null, fifthRowAction, StringResources_androidKt.stringResource(2131952165, composer, 0), null, 2131231180, false, composer, 0, 41);
                  composer.endReplaceGroup();
               } else {
                  composer.startReplaceGroup(2107888394);
                  composer.endReplaceGroup();
               }
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
      }
   }
}
