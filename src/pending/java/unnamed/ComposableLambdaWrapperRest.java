/*
 * Acts as a three-argument composable lambda whose body is picked by kind: kind 5 draws a settings
 * row, kind 10 a checkable item, and kind 15 either an empty-accounts view or a sign-in button.
 * The constructor's first and second are values captured when the lambda is made. On each pass,
 * invoke's three arguments are the row or scope, the Composer and the changed-flags int that
 * Compose supplies. Each case skips its body when the flags and the composer show nothing changed,
 * and it keeps its click callbacks in remembered slots so that recomposition reuses them.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlinx.collections.immutable.ImmutableList;

import java.util.List;

/**
 * Split off ComposableLambdaWrapper: its kind 5 (a settings row with two icon items, a value
 * selector and a trailing text button), kind 10 (a checkable list item) and kind 15 (the accounts
 * list or a sign-in button), which nothing in the tree builds; they pulled ColorResolver, ThunkTask
 * and ActionRouter into the start. Same fields and
 * kinds as ComposableLambdaWrapper.
 */
public final class ComposableLambdaWrapperRest implements Function3 {
   /**
    * Picks the case in invoke; any value other than 5, 10 or 15 makes invoke throw.
    */
   public final byte kind;
   /**
    * Captured values whose types depend on kind: for kind 5, first is the Function1 action and
    * second the SettingsState.
    */
   public final Object first;
   public final Object second;

   public ComposableLambdaWrapperRest(Object first, Object second, byte kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
   }

   @Override
   public final Object invoke(Object first, Object second, Object third) {
      byte kind = this.kind;
      Modifier baseModifier = Modifier.Companion;
      Object empty = Composer.Companion.getEmpty();
      Unit unit = Unit.INSTANCE;
      Object second1 = this.second;
      Object first1 = this.first;
      switch (kind) {
         case 5: {
            Function1 onAction = (Function1)first1;
            SettingsState settings = (SettingsState)second1;
            RowContentScope row = (RowContentScope)first;
            Composer composer = (Composer)second;
            int changed = (Integer)third;
            // When the row's bits in the flags are unset, the composer is asked, and 4 marks the
            // row changed while 2 marks it unchanged. For example, changed 0 with an unchanged row
            // becomes 2, and 2 & 19 = 2, which is not 18, so the body still runs.
            if ((changed & 6) == 0) {
               changed |= composer.changed(row) ? 4 : 2;
            }

            if (((changed & 19) != 18 || !composer.getSkipping())) {
               String fragment1 = StringResources_androidKt.stringResource(2131952141, composer, 0);
               boolean changedAction = composer.changed(onAction);
               // Remembered slots are read in call order, so the four rememberedValue calls in
               // this case must come in the same order on every pass. Each forwarder is rebuilt
               // when onAction changes or when its slot is still empty.
               Object cached = composer.rememberedValue();
               if (changedAction || cached == empty) {
                  // The four forwarders differ only in the byte passed with onAction: 8, 5, 6 and
                  // 7, one for each control in order.
                  cached = new ActionForwarder(onAction, (byte)8);
                  composer.updateRememberedValue(cached);
               }

               ListItemHelper.iconItem(2131231256, 0, (Function0)cached, composer, fragment1);
               String fragment = StringResources_androidKt.stringResource(2131952531, composer, 0);
               boolean changedAction1 = composer.changed(onAction);
               Object cached1 = composer.rememberedValue();
               if (changedAction1 || cached1 == empty) {
                  cached1 = new ActionForwarder(onAction, (byte)5);
                  composer.updateRememberedValue(cached1);
               }

               ListItemHelper.iconItem(2131231243, 0, (Function0)cached1, composer, fragment);
               SelectionValue selection = settings.selection;
               boolean enabled = settings.enabled;
               boolean changedAction2 = composer.changed(onAction);
               Object cached2 = composer.rememberedValue();
               if (changedAction2 || cached2 == empty) {
                  cached2 = new ActionForwarder(onAction, (byte)6);
                  composer.updateRememberedValue(cached2);
               }

               ColorResolver.valueSelector(selection, enabled, 1, (Function0)cached2, null, composer, 384, 16);
               DividerHelper.spacer(composer, RowContentScope.weight(row, baseModifier, 1.0F));
               boolean changedAction3 = composer.changed(onAction);
               Object cached3 = composer.rememberedValue();
               if (changedAction3 || cached3 == empty) {
                  cached3 = new ActionForwarder(onAction, (byte)7);
                  composer.updateRememberedValue(cached3);
               }

               ButtonComposables.textButton(
                  (Function0)cached3,
                  null,
                  false,
                  null,
                  ButtonStyles.SHAPE,
                  new PaddingSpec(48.0F, 20.0F, 20.0F, 6),
                  ButtonContent.CONTENT,
                  DensityUtils.trailingContent,
                  composer,
                  14180352,
                  14
               );
            } else {
               // The flags show unchanged inputs and the composer allows skipping, so the whole
               // group is left as it was.
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 10: {
            ParcelableEntry entry = (ParcelableEntry)first1;
            Function1 onItemClicked = (Function1)second1;
            ActionRouter router = (ActionRouter)first;
            Composer composer = (Composer)second;
            int changed = (Integer)third;
            if (((changed & 17) != 16 || !composer.getSkipping())) {
               boolean checked = entry.checked;
               boolean enabled = entry.enabled;
               // The callback and the entry instance both key the cached ThunkTask, so a new entry
               // object rebuilds it even when the callback is the same.
               boolean changedInputs = composer.changed(onItemClicked) | composer.changedInstance(entry);
               Object cached = composer.rememberedValue();
               if (changedInputs || cached == empty) {
                  cached = new ThunkTask(onItemClicked, entry, (byte)9);
                  composer.updateRememberedValue(cached);
               }

               // The item's label is a remembered composable lambda over the entry, under a fixed
               // group key.
               ListItemHelper.checkableItem(
                  checked,
                  enabled,
                  (Function0)cached,
                  null,
                  false,
                  ComposableLambdaKt.rememberComposableLambda(1286389150, true, new TextEditorState(entry, (byte)15), composer, 54),
                  composer,
                  221184
               );
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 15: {
            List accounts = (ImmutableList)first1;
            Function0 onSignInClick = (Function0)second1;
            ActionRouter router = (ActionRouter)first;
            Composer composer = (Composer)second;
            int changed = (Integer)third;
            if (((changed & 17) != 16 || !composer.getSkipping())) {
               // Each branch sits in its own replace group with a distinct key, so switching
               // between an empty and a non-empty list replaces the group instead of reusing the
               // other branch's slots.
               if (accounts.isEmpty()) {
                  composer.startReplaceGroup(-1912289252);
                  DensityUtils.emptyAccounts(0, composer);
                  composer.endReplaceGroup();
               } else {
                  composer.startReplaceGroup(-1912215906);
                  DensityUtils.signInButton(StringResources_androidKt.stringResource(2131952702, composer, 0), onSignInClick, composer, 0);
                  composer.endReplaceGroup();
               }
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         default:
            throw new IllegalStateException("ComposableLambdaWrapper kind " + kind + " is not in ComposableLambdaWrapperRest");
      }
   }
}
