/*
 * One Function3 class serving five composable bodies, chosen by kind. Kind 0 renders a title row
 * as ErrorBanner or LocalizedTitleRow, 1 a SettingsItem, 2 an auto-detect TextWithIcon, and 3 a
 * header with icon, placeholder or caller content and an optional action button. Any other kind
 * forwards to EmojiFactory.render. The three invoke arguments are the scope, content or modifier,
 * the Composer and the changed bit mask. Each body skips itself when the mask and
 * composer.getSkipping show nothing to redo, and it keeps its callback objects in remembered
 * composer slots.
 */
package unnamed;

import androidx.compose.foundation.layout.RowScope;
import kotlin.reflect.KFunction;

import androidx.compose.ui.layout.MeasurePolicy;

import kotlin.ResultKt;
import androidx.compose.ui.Modifier;

import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.runtime.CompositionLocal;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.State;
import androidx.compose.ui.node.ComposeUiNode;

// Composable content lambdas; the kind selects which body runs.
public final class ComposeBlockLambda3 implements Function3 {
   /**
    * Selects the body in invoke. Any value outside 0 to 3 takes the default branch, which expects
    * ScanCounter, FrameParams and Function0 in the captured fields.
    */
   public final byte kind;
   /**
    * Captured values whose expected types depend on kind. A mismatched type fails with
    * ClassCastException when invoked.
    */
   public final Object first;
   public final Object second;
   public final Object third;

   public ComposeBlockLambda3(Object first, Object second, Object third, byte kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
      this.third = third;
   }

   @Override
   public final Object invoke(Object arg1, Object arg2, Object arg3) {
      byte kind = this.kind;
      // Bit value ORed into the mask by kind 3 and the default branch when the content or modifier
      // argument changed. 2 is used when it did not.
      int changedMask = 4;
      // A remembered slot holding this value counts as unfilled, so callbacks are created on first
      // composition.
      Object empty = ConfigDefaults.DEFAULT_CONFIG;
      Unit unit = Unit.INSTANCE;
      Object third = this.third;
      Object second = this.second;
      Object first = this.first;
      switch(kind) {
      case 0: {
         TitleState titleState = (TitleState)first;
         Function1 onFirst = (Function1)second;
         Function1 onSecond = (Function1)third;
         RowScope scope = (RowScope)arg1;
         Composer composer = (Composer)arg2;
         int changed = (Integer)arg3;
         // The body is skipped only when bit 0 is clear, bit 4 is set and the composer is
         // skipping. Changed 16 while skipping goes to skipToGroupEnd, while 17 or 0 renders.
         if (((changed & 17) != 16 || !composer.getSkipping())) {
            // Each branch uses its own replaceable group key, so flipping isExpanded replaces the
            // subtree instead of reusing the other branch's slots.
            if (titleState.isExpanded) {
               composer.startReplaceableGroup(2100569358);
               // The remembered TitleLambda is rebuilt when the callback or the titleState
               // instance changes. The two remember blocks read consecutive slots, so their order
               // must stay fixed.
               boolean firstChanged = composer.changed(onFirst) | composer.changedInstance(titleState);
               Object firstAction = composer.rememberedValue();
               if (firstChanged || firstAction == empty) {
                  // The expanded branch uses TitleLambda kinds 0 and 1, and the collapsed branch
                  // uses kinds 2 and 3.
                  firstAction = new TitleLambda(onFirst, titleState, (byte)0);
                  composer.updateRememberedValue(firstAction);
               }

               Function0 firstSupplier = (Function0)firstAction;
               boolean secondChanged = composer.changed(onSecond) | composer.changedInstance(titleState);
               Object secondAction = composer.rememberedValue();
               if (secondChanged || secondAction == empty) {
                  secondAction = new TitleLambda(onSecond, titleState, (byte)1);
                  composer.updateRememberedValue(secondAction);
               }

               TextUtils2.ErrorBanner(titleState, firstSupplier, (Function0)secondAction, composer, 0);
               composer.endReplaceGroup();
            } else {
               composer.startReplaceableGroup(2100809422);
               boolean firstChanged = composer.changed(onFirst) | composer.changedInstance(titleState);
               Object firstAction = composer.rememberedValue();
               if (firstChanged || firstAction == empty) {
                  firstAction = new TitleLambda(onFirst, titleState, (byte)2);
                  composer.updateRememberedValue(firstAction);
               }

               Function0 firstSupplier = (Function0)firstAction;
               boolean secondChanged = composer.changed(onSecond) | composer.changedInstance(titleState);
               Object secondAction = composer.rememberedValue();
               if (secondChanged || secondAction == empty) {
                  secondAction = new TitleLambda(onSecond, titleState, (byte)3);
                  composer.updateRememberedValue(secondAction);
               }

               TextUtils2.LocalizedTitleRow(titleState, firstSupplier, (Function0)secondAction, composer, 0);
               composer.endReplaceGroup();
            }
         } else {
            composer.skipToGroupEnd();
         }

         return unit;
      }
      case 1: {
         SettingsData settings = (SettingsData)first;
         Function1 onFirst = (Function1)second;
         Function1 onSecond = (Function1)third;
         RowScope scope = (RowScope)arg1;
         Composer composer = (Composer)arg2;
         int changed = (Integer)arg3;
         if (((changed & 17) != 16 || !composer.getSkipping())) {
            // Same remember pattern as kind 0, but with SettingsLambda kinds 0 and 1 and with no
            // branch or group.
            boolean firstChanged = composer.changed(onFirst) | composer.changedInstance(settings);
            Object firstAction = composer.rememberedValue();
            if (firstChanged || firstAction == empty) {
               firstAction = new SettingsLambda(onFirst, settings, (byte)0);
               composer.updateRememberedValue(firstAction);
            }

            Function0 firstSupplier = (Function0)firstAction;
            boolean secondChanged = composer.changed(onSecond) | composer.changedInstance(settings);
            Object secondAction = composer.rememberedValue();
            if (secondChanged || secondAction == empty) {
               secondAction = new SettingsLambda(onSecond, settings, (byte)1);
               composer.updateRememberedValue(secondAction);
            }

            TextUtils2.SettingsItem(settings, firstSupplier, (Function0)secondAction, composer, 0);
         } else {
            composer.skipToGroupEnd();
         }

         return unit;
      }
      case 2: {
         ControlsState controls = (ControlsState)first;
         SheetViewModel viewModel = (SheetViewModel)second;
         State autoDetect = (State)third;
         ContentScope scope = (ContentScope)arg1;
         Composer composer = (Composer)arg2;
         int changed = (Integer)arg3;
         if (((changed & 17) != 16 || !composer.getSkipping())) {
            ColorScheme2 colors = controls.colorScheme;
            // Colors 7 to 10 and 3 from the controls' scheme style the row, with its label taken
            // from a string resource.
            long color7 = colors.color7;
            long color8 = colors.color8;
            long color9 = colors.color9;
            long color10 = colors.color10;
            String label = StringResources_androidKt.stringResource(2131952695, composer, 0);
            long color3 = colors.color3;
            // Reading the State during composition subscribes to it, so a change in the
            // auto-detect value recomposes this body.
            boolean autoDetectEnabled = (Boolean)autoDetect.getValue();
            boolean viewModelChanged = composer.changedInstance(viewModel);
            Object callback = composer.rememberedValue();
            if (viewModelChanged || callback == empty) {
               // A function reference to SheetViewModel.onAutoDetectFromLanguageChanged, kept
               // across recompositions and rebuilt only when the view model instance changes.
               callback = new AutoDetectReference(1, viewModel, SheetViewModel.class, "onAutoDetectFromLanguageChanged", "onAutoDetectFromLanguageChanged(Z)V", 0, (byte)26);
               composer.updateRememberedValue(callback);
            }

            ComposeComponents.TextWithIcon(color7, color8, color9, color10, label, color3, autoDetectEnabled, (Function1)(KFunction)callback, composer, 0);
         } else {
            composer.skipToGroupEnd();
         }

         return unit;
      }
      case 3: {
         String label = (String)first;
         Function0 onAction = (Function0)second;
         LabelStyle labelStyle = (LabelStyle)third;
         Function2 content = (Function2)arg1;
         Composer composer = (Composer)arg2;
         int changed = (Integer)arg3;
         // When the caller left bits 1 and 2 unset, the content lambda's own state is filled in: 2
         // if its instance is unchanged, 4 if it changed.
         if ((changed & 6) == 0) {
            changed |= !composer.changedInstance(content) ? 2 : changedMask;
         }

         // Skips only when bit 0 is clear and bits 1 and 4 are set. For example, changed 16 with
         // unchanged content becomes 18 and is skipped while the composer is skipping.
         if (((changed & 19) != 18 || !composer.getSkipping())) {
            Modifier companion = Modifier.Companion;
            Modifier padded = ConfigurationUtil.padding(companion, 20.0F, 0.0F, 12.0F, 0.0F, 10);
            StyleProvider titleStyle = Typography.titleStyle;
            // The outer node gets a remembered measure policy built from the default factory and
            // the title style.
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = RememberHelpers.remember(StateFlowFactory.defaultFactory, titleStyle, composer, 48);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, padded);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = LayoutDefaults.fitMode;
            // On first composition the node is created with nodeFactory, otherwise the existing
            // node is reused. Its policy, locals, key hash and modifier are then set before any
            // child is emitted.
            composer.startNode();
            if (composer.getInserting()) {
               composer.createNode(nodeFactory);
            } else {
               composer.useNode();
            }

            PropertySetter setPolicy = LayoutDefaults.topAlignment;
            ComposerUpdater.set(setPolicy, composer, rowPolicy);
            PropertySetter setLocals = LayoutDefaults.endAlignment;
            ComposerUpdater.set(setLocals, composer, localMap);
            Integer keyHashValue = keyHash;
            PropertySetter setKeyHash = LayoutDefaults.bottomAlignment;
            ComposerUpdater.set(setKeyHash, composer, keyHashValue);
            NodeBinder keyHashBinder = LayoutDefaults.shape;
            ComposerUpdater.reconcile(composer, keyHashBinder);
            PropertySetter setModifier = LayoutDefaults.startAlignment;
            ComposerUpdater.set(setModifier, composer, rowModifier);
            // The 16-unit icon is tinted with the primary color from the colors composition local
            // and is followed by an 8-unit high divider.
            Painter icon = ResultKt.painterResource(2131231261, 0, composer);
            Modifier iconModifier = SizeHelper.size(companion, 16.0F);
            CompositionLocal theme = ScaffoldHelper.colors;
            ComposeValueCalls.icon(icon, null, iconModifier, ((ThemeColors)composer.consume(theme)).primary, composer, 440, 0);
            DividerHelper.divider(composer, SizeHelper.height(companion, 8.0F));
            // The inner box takes weight 1 with fill set and uses a centered measure policy.
            WeightSpec weight = new WeightSpec(1.0F, true);
            MeasurePolicy boxPolicy = ImageLoader2.measurePolicy(Typography.centerAlignment, false);
            int boxKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, weight);
            composer.startNode();
            if (composer.getInserting()) {
               composer.createNode(nodeFactory);
            } else {
               composer.useNode();
            }

            ComposerUpdater.set(setPolicy, composer, boxPolicy);
            ComposerUpdater.set(setLocals, composer, boxLocalMap);
            // The inner node's key hash goes through Analytics.setKeyHash, with the same setter
            // and binder the outer node used directly.
            Analytics.setKeyHash(boxKeyHash, composer, setKeyHash, composer, keyHashBinder);
            ComposerUpdater.set(setModifier, composer, boxModifier);
            // An empty label shows a placeholder string styled with labelStyle, and the action
            // button is left out. A non-empty label such as "Edit" drops the placeholder and shows
            // a 36-unit ActionButton wired to onAction. The empty groups keep the group structure
            // alike on both paths.
            if (label.length() == 0) {
               composer.startReplaceableGroup(693056601);
               ComposeValueCalls.text(StringResources_androidKt.stringResource(2131952686, composer, 0), null, ((ThemeColors)composer.consume(theme)).onSurface, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, labelStyle, 131066, composer, 0, 0);
               composer.endReplaceGroup();
            } else {
               composer.startReplaceableGroup(693331292);
               composer.endReplaceGroup();
            }

            // The content lambda receives only bits 1 to 3 of the mask, changed & 14, which hold
            // its own changed state.
            content.invoke(composer, changed & 14);
            // Closes the inner box, and the later endNode closes the outer node, so the start and
            // end calls must stay paired.
            composer.endNode();
            if (label.length() > 0) {
               composer.startReplaceableGroup(1788467130);
               ViewUtils2.ActionButton(onAction, SizeHelper.size(companion, 36.0F), false, null, null, EmptyProvider2.instance, composer, 196656, 28);
               composer.endReplaceGroup();
            } else {
               composer.startReplaceableGroup(1789028354);
               composer.endReplaceGroup();
            }

            composer.endNode();
         } else {
            composer.skipToGroupEnd();
         }

         return unit;
      }
      default: {
         ScanCounter counter = (ScanCounter)first;
         FrameParams params = (FrameParams)second;
         Function0 onClick = (Function0)third;
         // Same bit logic as kind 3, but using composer.changed on the modifier.
         Modifier modifier = (Modifier)arg1;
         Composer composer = (Composer)arg2;
         int changed = (Integer)arg3;
         if ((changed & 6) == 0) {
            changed |= !composer.changed(modifier) ? 2 : changedMask;
         }

         if (((changed & 19) != 18 || !composer.getSkipping())) {
            // changed << 9 & 7168 moves bits 1 to 3 into bits 10 to 12, the slot of render's
            // fourth argument, the modifier. Changed 4 gives 2048, and changed 18 gives 1024.
            EmojiFactory.render(counter, params, onClick, modifier, composer, changed << 9 & 7168);
         } else {
            composer.skipToGroupEnd();
         }

         return unit;
      }
      }
   }
}
