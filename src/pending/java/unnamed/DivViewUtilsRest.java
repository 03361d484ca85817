/*
 * Static helpers for Jetpack Compose and Android views, which reach helpers such as setClipping
 * and findDivContainer through DivViewUtils. EditorKeyboardPadding is a hand-written composable
 * that follows the Compose restart-group protocol. It compares its arguments with change bits,
 * remembers states, callbacks and a controller in a fixed slot order, and draws content padded by
 * the animated keyboard height. The view binders resolve expressions against an ExpressionScope
 * and write layout parameters or padding only when they differ. They also subscribe observers, so
 * a later expression change runs the same update again. The remaining members wrap values in
 * modifier elements or combine ranges.
 */
package unnamed;

import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.ui.unit.Density;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.Alignment.Vertical;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.jvm.internal.Reflection;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.KSerializer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.NinePatch;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.fonts.Font;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.DragEvent;
import android.view.GestureDetector;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.Animation;
import android.view.autofill.AutofillManager;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.lang.ref.Reference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;
import java.util.WeakHashMap;
import org.json.JSONObject;

/**
 * Split off DivViewUtils: members that nothing outside it calls and that need classes the tree
 * lacks (DESCRIPTOR_BYTE_ARRAY, DESCRIPTOR_INT_ARRAY, DESCRIPTOR_LONG_ARRAY, DESCRIPTOR_SHORT_ARRAY, DESCRIPTOR_FLOAT_A, DESCRIPTOR_FLOAT_B, DESCRIPTOR_DOUBLE, DEFAULT_LOCAL_KEY, appendAnimatedModifier, EditorKeyboardPadding, applyAlignment, bindActions, applyPadding, bindClipToBounds, bindAllFields, getBindingContextOf, appendCallbackModifier).
 * Also combineRanges, called only from CallbackFunction and SwitchedFunction, which the start does not reach
 * (they call DivViewUtilsRest.combineRanges).
 * They reach DivViewUtils's other members through the subclass.
 */
abstract class DivViewUtilsRest extends DivViewUtils {
    // DivViewUtils's composable lambda constants that nothing reads.
   public static final ComposableLambdaImpl DESCRIPTOR_BOOLEAN_FALSE = new ComposableLambdaImpl(-595693432, false, new SwitchingComposableLambda((byte)23));


   /**
    * Each constant wraps a lambda selected by its byte kind in a ComposableLambdaImpl with a fixed
    * group key and tracking off. It is therefore built once, when the class loads, and shared by
    * every caller.
    */
   public static final ComposableLambdaImpl DESCRIPTOR_BYTE_ARRAY = new ComposableLambdaImpl(-1321818900, false, new SwitchingContentLambda((byte)14));

   public static final ComposableLambdaImpl DESCRIPTOR_INT_ARRAY = new ComposableLambdaImpl(798732181, false, new SwitchingContentLambda((byte)15));

   public static final ComposableLambdaImpl DESCRIPTOR_LONG_ARRAY = new ComposableLambdaImpl(549642366, false, new SwitchingLambda((byte)15));

   public static final ComposableLambdaImpl DESCRIPTOR_SHORT_ARRAY = new ComposableLambdaImpl(639168798, false, new SwitchingLambda((byte)18));

   public static final ComposableLambdaImpl DESCRIPTOR_FLOAT_A = new ComposableLambdaImpl(-172636826, false, new SwitchingLambda((byte)16));

   public static final ComposableLambdaImpl DESCRIPTOR_FLOAT_B = new ComposableLambdaImpl(-3493051, false, new SwitchingLambda((byte)17));

   public static final ComposableLambdaImpl DESCRIPTOR_DOUBLE = new ComposableLambdaImpl(1993726351, false, new dl2((byte)6));

   public static final em1 DEFAULT_LOCAL_KEY = new em1((byte)14);

   /**
    * Modifier.then places the new element after everything already in modifier, and the four
    * arguments pass through in order.
    */
   public static final Modifier appendAnimatedModifier(Modifier modifier, jue enter, Function1 sizeCallback, oke state, Function1 exitCallback) {
      return modifier.then(new jie(enter, sizeCallback, state, exitCallback));
   }

   /**
    * The result of composer.rememberedValue() is rebuilt and stored with j0 whenever jm2.a comes back or an
    * input it captures changed. The steps below depend on that reuse.
    */
   public static final void EditorKeyboardPadding(EditorFieldState state, Function1 onChange, Modifier modifier, Composer composer, int changed) {
      // Must be paired with endRestartGroup on both the compose and the skip path, or the
      // composer's group stack goes out of balance.
      composer.startRestartGroup(1870540795);
      int dirty;
      // When the caller gave no bits for state (mask 6), they are computed here: 4 if state
      // differs from the last composition, 2 if it matches.
      if ((changed & 6) == 0) {
         dirty = changed | (composer.changed(state) ? 4 : 2);
      } else {
         dirty = changed;
      }

      // The same is done for onChange in the 48 mask (32 changed, 16 same). 384 is ORed in every
      // time, so the modifier's slot is never compared.
      dirty = ((changed & 48) == 0 ? dirty | (composer.changedInstance(onChange) ? 32 : 16) : dirty) | 384;
      Modifier resultModifier;
      // Skips only when state and onChange both report unchanged and bit 1 is clear. Example:
      // changed 0 with both unchanged gives dirty 2|16|384 = 402, and 402 & 147 = 146, so the body
      // is skipped if the composer allows it; a changed state gives 404 & 147 = 148, so the body
      // runs.
      if (((dirty & 147) != 146 || !composer.getSkipping())) {
         WeakHashMap insetsHolders = ybg.w;
         q10 imeInsets = utd.l(composer).c;
         q10 navigationInsets = utd.l(composer).e;
         ProvidableCompositionLocal densityLocal = go2.h;
         Density density = (Density)composer.consume(densityLocal);
         // Clamped to zero in the next line. For example, 900 minus 120 pads 780 pixels, while 0
         // minus 120 pads nothing; the result is turned into dp and animated.
         int keyboardHeight = imeInsets.e().d - navigationInsets.e().d;
         State padding = ComposeValueCalls.animateDpAsState(ComposeValueCalls.toDp(density, keyboardHeight < 0 ? 0 : keyboardHeight), null, "Editor keyboard padding", composer, 384, 10);
         jjc scrollState = pv8.Q(composer);
         // Remembered slots are read in a fixed order, so every rememberedValue call below must
         // run on each composition. The first composition sees the empty marker and stores a new
         // int state starting at 0.
         Object heightValue = composer.rememberedValue();
         Object empty = Composer.Companion.getEmpty();
         if (heightValue == empty) {
            heightValue = SnapshotIntStateKt.mutableIntStateOf(0);
            composer.updateRememberedValue(heightValue);
         }

         MutableIntState heightState = (MutableIntState)heightValue;
         float height = ComposeValueCalls.toDp((Density) composer.consume(densityLocal), heightState.getIntValue());
         // A 16 dp threshold in pixels, which is part of the key for the remembered scroll state.
         float threshold = ComposeValueCalls.toPx((Density) composer.consume(densityLocal), 16.0F);
         // The non-short-circuit | makes both changed calls run; each call uses a composer slot,
         // and skipping one would misalign the later slots.
         boolean scrolledChanged = composer.changed(scrollState) | composer.changed(threshold);
         Object scrolledValue = composer.rememberedValue();
         if (scrolledChanged || scrolledValue == empty) {
            scrolledValue = x3d.b(new tz8(scrollState, threshold, (byte)0));
            composer.updateRememberedValue(scrolledValue);
         }

         State scrolled = (State)scrolledValue;
         ProvidableCompositionLocal colorsLocal = ScaffoldHelper.colors;
         long background = ya3.t(((ThemeColors)composer.consume(colorsLocal)).surface, ((ThemeColors)composer.consume(colorsLocal)).background);
         gy5 textState = state.textState;
         int onChangeFlags = dirty & 112;
         Object contentValue = composer.rememberedValue();
         // Only bits equal to 32 (onChange changed) rebuild the callback; 16, or bits supplied by
         // the caller, reuse the stored one.
         if (onChangeFlags == 32 || contentValue == empty) {
            contentValue = new ReceiverFunction(onChange, (byte)4);
            composer.updateRememberedValue(contentValue);
         }

         Function1 contentCallback = (Function1)contentValue;
         Object fieldValue = composer.rememberedValue();
         if (onChangeFlags == 32 || fieldValue == empty) {
            fieldValue = new ReceiverFunction(onChange, (byte)5);
            composer.updateRememberedValue(fieldValue);
         }

         Function1 fieldCallback = (Function1)fieldValue;
         iy1 coroutineScope = (iy1)composer.consume(go2.f);
         // rememberUpdatedState keeps the newest callbacks in states that the controller's setters
         // read. The controller therefore sees a new onChange without being rebuilt.
         MutableState contentCallbackState = (MutableState) SnapshotStateKt.rememberUpdatedState(contentCallback, composer, 0);
         MutableState fieldCallbackState = (MutableState) SnapshotStateKt.rememberUpdatedState(fieldCallback, composer, 0);
         boolean controllerChanged = composer.changed(coroutineScope) | composer.changed(textState);
         Object controllerValue = composer.rememberedValue();
         // Rebuilt only when the coroutine scope or the text state changes, which also rebuilds
         // the effect and the handler below, since both take the controller as a key.
         if (controllerChanged || controllerValue == empty) {
            t8d source = new t8d(textState, (byte)0);
            StateSetter contentSetter = new StateSetter(contentCallbackState, (byte)21);
            StateSetter fieldSetter = new StateSetter(fieldCallbackState, (byte)22);
            controllerValue = new r8d(source, contentSetter, fieldSetter);
            composer.updateRememberedValue(controllerValue);
         }

         r8d controller = (r8d)controllerValue;
         boolean effectChanged = composer.changed(textState) | composer.changedInstance(controller);
         Object effectValue = composer.rememberedValue();
         if (effectChanged || effectValue == empty) {
            effectValue = new v8d(controller, textState, null, (byte)0);
            composer.updateRememberedValue(effectValue);
         }

         // Keyed on textState and controller, so the effect is cancelled and restarted whenever
         // either one is replaced.
         EffectsKt.LaunchedEffect(textState, controller, (Function2)effectValue, composer, 0);
         boolean handlerChanged = composer.changed(coroutineScope) | composer.changed(controller);
         Object handlerValue = composer.rememberedValue();
         if (handlerChanged || handlerValue == empty) {
            rkb valueReader = new rkb(controller, (byte)19);
            Function1 controllerCallback = controller.b;
            sw2 dispatcher = new sw2(coroutineScope, valueReader, controllerCallback);
            w8d reader = new w8d(controller);
            jub readerHolder = new jub(reader);
            // Bound references to the controller's onContentChanged (one argument) and
            // onFieldValueChanged (two arguments), given with their JVM signatures.
            qx9 contentChangedReference = new qx9(
               1, controller, r8d.class, "onContentChanged", "onContentChanged(Landroidx/compose/ui/text/input/TextFieldValue;)V", 0, (byte)29
            );
            t4 fieldChangedReference = new t4(
               2,
               controller,
               r8d.class,
               "onFieldValueChanged",
               "onFieldValueChanged(Landroidx/compose/ui/text/input/TextFieldValue;Landroidx/compose/ui/text/input/TextFieldValue;)V",
               0,
               (byte)21
            );
            handlerValue = new s8d(dispatcher, readerHolder, contentChangedReference, fieldChangedReference);
            composer.updateRememberedValue(handlerValue);
         }

         s8d handler = (s8d)handlerValue;
         // The content lambda captures the animated padding, the handler, the height state and the
         // scroll state. It is remembered under its own key, so the same instance is reused across
         // recompositions.
         pv8.a(
            androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0F),
            background,
            32.0F,
            false,
            false,
            (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(1666348895, true, new wz8(padding, handler, state, onChange, scrollState, height, background, heightState, scrolled), composer, 54),
            composer,
            224640,
            0
         );
         // On this path the restart scope receives Modifier.Companion, not the modifier argument,
         // at the next recomposition.
         resultModifier = Modifier.Companion;
      } else {
         composer.skipToGroupEnd();
         resultModifier = modifier;
      }

      // endRestartGroup returns null when nothing in the group needs restarting. Otherwise cq
      // re-invokes this function with the same state and onChange and the original changed bits.
      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new cq(state, onChange, resultModifier, changed, (byte)2));
      }
   }

   public static final void applyAlignment(View view, ca4 horizontal, ea4 vertical) {
      int gravity = uy2.u(horizontal, vertical);
      ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
      if (layoutParams instanceof lu4) {
         lu4 params = (lu4)layoutParams;
         // The gravity field is written, and a layout requested, only when the value differs,
         // which avoids needless layout passes.
         if (params.a != gravity) {
            params.a = gravity;
            view.requestLayout();
         }
      } else {
         Objects.toString(view.getTag());
         Objects.toString(layoutParams);
         on2.A(1);
      }

      // Only BASELINE sets the flag. The layout params are read again here, and the flag step is
      // skipped when they are not lu4.
      boolean baseline = vertical == ea4.BASELINE;
      ViewGroup.LayoutParams currentParams = view.getLayoutParams();
      lu4 params;
      if (currentParams instanceof lu4) {
         params = (lu4)currentParams;
      } else {
         params = null;
      }

      if (params != null && params.b != baseline) {
         params.b = baseline;
         view.requestLayout();
      }
   }

   public static final void bindActions(
      View view,
      BindingContext context,
      q04 action,
      List actions,
      List longTapActions,
      List doubleTapActions,
      List startActions,
      List endActions,
      List enterActions,
      List exitActions,
      ga4 actionAnimation,
      Expression enabledExpression
   ) {
      e24 actionBinder = context.a.getDiv2Component$div_release().o();
      Collection actionCollection = (Collection)actions;
      List tapActions;
      // A non-empty actions list wins; otherwise a single action becomes a one-element list.
      // Example: an empty list with an action gives singletonList(action), and neither gives null.
      if (actionCollection != null && !actionCollection.isEmpty()) {
         tapActions = actions;
      } else {
         tapActions = action != null ? Collections.singletonList(action) : null;
      }

      ExpressionScope resolver = context.b;
      // One z14 update is shared by all observers. Kinds 0 to 2 watch the tap, long-tap and
      // double-tap lists, and kind 3 watches the enabled expression.
      z14 update = new z14(
         tapActions, doubleTapActions, longTapActions, startActions, endActions, enterActions, exitActions, actionBinder, context, view, actionAnimation, enabledExpression
      );
      on2.F(view, tapActions, resolver, new y14(update, (byte)0));
      on2.F(view, longTapActions, resolver, new y14(update, (byte)1));
      on2.F(view, doubleTapActions, resolver, new y14(update, (byte)2));
      y14 enabledObserver = new y14(update, (byte)3);
      // The enabled subscription is handed to the view only when the view is yd6; other views get
      // no enabled observer.
      if (view instanceof yd6) {
         ((yd6)view).c(enabledExpression.resolveAndObserve(resolver, enabledObserver));
      }

      // Runs the update once now, so the current state is applied before any observer fires.
      update.invoke();
   }

   public static final void applyPadding(View view, rj4 padding, ExpressionScope resolver) {
      // A null padding clears all four sides to 0.
      if (padding == null) {
         view.setPadding(0, 0, 0, 0);
      } else {
         Expression bottom = padding.a;
         Expression top = padding.f;
         Expression end = padding.b;
         DisplayMetrics metrics = view.getResources().getDisplayMetrics();
         h85 unit = (h85)padding.g.a(resolver);
         Expression start = padding.e;
         // With neither start nor end set, absolute padding is used, with c on the left and d on
         // the right. Otherwise setPaddingRelative follows layout direction, and a missing side
         // becomes 0. Example: start 8 and no end gives an end of 0.
         if (start == null && end == null) {
            view.setPadding(
               j18.l0(((Number)padding.c.a(resolver)).longValue(), unit, metrics),
               j18.l0(((Number)top.resolve(resolver)).longValue(), unit, metrics),
               j18.l0(((Number)padding.d.a(resolver)).longValue(), unit, metrics),
               j18.l0(((Number)bottom.resolve(resolver)).longValue(), unit, metrics)
            );
         } else {
            view.setPaddingRelative(
               start != null ? j18.l0(((Number)start.a(resolver)).longValue(), unit, metrics) : 0,
               j18.l0(((Number)top.resolve(resolver)).longValue(), unit, metrics),
               end != null ? j18.l0(((Number)end.a(resolver)).longValue(), unit, metrics) : 0,
               j18.l0(((Number)bottom.resolve(resolver)).longValue(), unit, metrics)
            );
         }
      }
   }

   public static final void bindClipToBounds(ViewGroup group, Expression newClip, Expression oldClip, ExpressionScope resolver) {
      // Nothing is done when io2.C(newClip, oldClip) returns true; otherwise the new value is
      // applied at once.
      if (!io2.C(newClip, oldClip)) {
         setClipping(group, (Boolean)newClip.a(resolver));
         // An od6 clip is applied once without an observer. Any other clip is observed, and its
         // subscription is kept by the group only when the group is po4.
         if (!(newClip instanceof od6)) {
            yd6 holder;
            if (group instanceof po4) {
               holder = (po4)group;
            } else {
               holder = null;
            }

            if (holder != null) {
               holder.c(newClip.c(resolver, new tr(group, (byte)6)));
            }
         }
      }
   }

   public static final void bindAllFields(gf4 item, ExpressionScope resolver, Function1 callback) {
      // The same callback is registered on item.a first and then on every field's c, so a change
      // in any of them calls it.
      item.a.c(resolver, callback);

      for (ff4 field : (List<ff4>)item.c) {
         field.c.c(resolver, callback);
      }
   }

   public static final BindingContext getBindingContextOf(View view) {
      // Returns null when no po4 container is found for the view.
      po4 container = findDivContainer(view);
      return container != null ? container.getBindingContext() : null;
   }

   public static final Modifier appendCallbackModifier(Modifier modifier, Function1 callback) {
      // The element gets the callback itself and a kind-10 ReceiverFunction that wraps the same
      // callback.
      return modifier.then(new sla(callback, new ReceiverFunction(callback, (byte)10)));
   }

   public static final svb combineRanges(svb range, tf8 first, tf8 second) {
      // Combines only when both first.f() and second.f() are true, keeping range.e() in the
      // result.
      if (first.f() && second.f()) {
         long end = range.f();
         return rs8.a(second.D(mb9.u(first), end), range.e());
      }

      // Returned whenever either check fails.
      return svb.e;
   }
}
