/*
 * Compose lambda that renders one of four screens, chosen by mode, from six captured values.
 * invoke receives the Composer and the changed flags as untyped arguments, casts the captured
 * objects to the types the chosen branch needs, and returns Unit. Mode 0 builds a full-size column
 * itself. Modes 1 and 2, and any other value, pass the cast values to a separate render function.
 */
package unnamed;
import androidx.compose.ui.text.TextStyle;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlinx.coroutines.flow.Flow;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.ComposedModifierKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.layout.MeasurePolicy;

public final class ThreeStepHolder implements BinaryFunction {
   public final byte mode;
   public final Object first;
   public final Object second;
   public final Object third;
   public final Object fourth;
   public final Object fifth;
   public final Object sixth;

   public ThreeStepHolder(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, int dummy, byte mode) {
      this.mode = mode;
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
      this.fifth = fifth;
      this.sixth = sixth;
   }

   /**
    * Fixes mode at 0. Parameters arrive as first, second, third, fifth, sixth, fourth, so the
    * model and state come before the handler.
    */
   public ThreeStepHolder(ProgressState first, ContentStyle second, Function1 third, ContentModel fifth, ContentState sixth, Function1 fourth) {
      this.mode = 0;
      this.first = first;
      this.second = second;
      this.third = third;
      this.fifth = fifth;
      this.sixth = sixth;
      this.fourth = fourth;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      // Each branch reinterprets the same six fields, so the captured types must match the mode or
      // the casts throw ClassCastException.
      byte mode = this.mode;
      Unit unit = Unit.INSTANCE;
      Object sixth = this.sixth;
      Object fifth = this.fifth;
      Object fourth = this.fourth;
      Object third = this.third;
      Object second = this.second;
      Object first = this.first;
      switch (mode) {
         case 0: {
            ProgressState progressState = (ProgressState)first;
            ContentStyle style = (ContentStyle)second;
            Function1 onAction = (Function1)third;
            ContentModel model = (ContentModel)fifth;
            ContentState state = (ContentState)sixth;
            Function1 handler = (Function1)fourth;
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            // The branch recomposes unless the low two change bits equal 2 and the composer allows
            // skipping. For example, changed 2 while skipping jumps to the group end, while
            // changed 3 always recomposes.
            if (((changed & 3) != 2 || !composer.getSkipping())) {
               ModifierBase fill = SizeHelper.fill;
               CompositionLocal colorsKey = ScaffoldHelper.colors;
               // Fill-size modifier with the theme's surface color drawn on a rectangle.
               Modifier background = DrawingUtils.background(fill, ((ThemeColors)composer.consume(colorsKey)).surface, RectangleShape.shape);
               MeasurePolicy policy = ColumnLayouts.measurePolicy(Arrangement.INSTANCE.getTop(), AlignmentValues.start, composer, 0);
               int keyHash = composer.getCompoundKeyHash();
               LocalsMap locals = composer.getCurrentCompositionLocalMap();
               Modifier materialized = ComposedModifierKt.materializeModifier(composer, background);
               Function0 factory = LayoutDefaults.nodeFactory;
               // Opens a node that endNode must close. A new node is created while inserting;
               // otherwise the existing node is reused.
               composer.startNode();
               if (composer.getInserting()) {
                  composer.createNode(factory);
               } else {
                  composer.useNode();
               }

               // The measure policy, locals, compound key hash and materialized modifier must be
               // written between startNode and endNode.
               ComposerUpdater.set(LayoutDefaults.topAlignment, composer, policy);
               ComposerUpdater.set(LayoutDefaults.endAlignment, composer, locals);
               ComposerUpdater.set(LayoutDefaults.bottomAlignment, composer, keyHash);
               ComposerUpdater.reconcile(composer, LayoutDefaults.shape);
               ComposerUpdater.set(LayoutDefaults.startAlignment, composer, materialized);
               // The progress indicator's visibility follows whether progressState is non-null.
               CommonUtils.renderProgressIndicator(0, composer, null, progressState != null);
               Modifier modifier = style.modifier;
               long color = ((ThemeColors)composer.consume(colorsKey)).surface;
               // The click action is remembered, and rebuilt only when onAction changes or the
               // slot still holds the DEFAULT_CONFIG sentinel.
               boolean actionChanged = composer.changed(onAction);
               Object remembered = composer.rememberedValue();
               if (actionChanged || remembered == ConfigDefaults.DEFAULT_CONFIG) {
                  remembered = new ActionInvoker(onAction, (byte)20);
                  composer.updateRememberedValue(remembered);
               }

               // Clickable surface in the surface color, whose remembered content lambda renders
               // the model, state and handler.
               Surfaces.clickable(
                  null, (Function0)remembered, modifier, color,
                  ComposableLambdaKt.rememberComposableLambda(273959588, true, new ComposeContentLambda(model, state, handler, (byte)18), composer, 54),
                  composer, 24576, 1
               );
               composer.endNode();
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 1: {
            ValueHolder9 holder = (ValueHolder9)first;
            Flow flow = (Flow)second;
            Function1 firstCallback = (Function1)third;
            Function1 secondCallback = (Function1)fourth;
            Function0 action = (Function0)fifth;
            BorderSpec border = (BorderSpec)sixth;
            Composer composer = (Composer)composerArg;
            // Passes the captured values in field order. Unlike mode 0, this branch does no skip
            // check of its own.
            DomExceptionFactory.render(holder, flow, firstCallback, secondCallback, action, border, composer, AndroidUtils.changedFlags(196609));
            return unit;
         }
         case 2: {
            String title = (String)first;
            String text = (String)second;
            ImageUpsamplingMethod method = (ImageUpsamplingMethod)third;
            Function0 firstAction = (Function0)fourth;
            Function0 secondAction = (Function0)fifth;
            Function0 thirdAction = (Function0)sixth;
            Composer composer = (Composer)composerArg;
            AppUtils2.render(title, text, method, firstAction, secondAction, thirdAction, composer, AndroidUtils.changedFlags(1));
            return unit;
         }
         // Any mode other than 0, 1 or 2 lands here.
         default: {
            TextValue2 value = (TextValue2)first;
            String text = (String)second;
            Function1 onChange = (Function1)third;
            TextStyle key = (TextStyle)fourth;
            Modifier modifier = (Modifier)fifth;
            SnippetStyle style = (SnippetStyle)sixth;
            Composer composer = (Composer)composerArg;
            TextFieldComponents.Snippet(value, text, onChange, key, modifier, style, composer, AndroidUtils.changedFlags(1));
            return unit;
         }
      }
   }
}
