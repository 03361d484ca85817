/*
 * Collects static helpers used across the program: string-to-ASN.1 value decoding, view helpers
 * for div layouts (margins, rotation pivots, aspect ratio, clipping, border drawing, child
 * reordering with transitions), Jetpack Compose screens and rows, an AAC config parser and MP4 box
 * sniffer built on media3, a JSON chat stream event parser, and a base kotlinx.serialization
 * decoder. The parsers share the static tables SAMPLE_RATES, CHANNEL_CONFIGURATIONS and
 * KNOWN_MP4_BOX_TYPES. Each composable follows the same call order: start a restart group, build a
 * dirty bitmask from the arguments, skip or emit, end the group, then register a lambda that
 * re-invokes it with the same arguments.
 */
package unnamed;
import androidx.compose.runtime.SnapshotIntStateKt;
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
 * Abstract base for kotlinx.serialization decoding: subclasses must supply decodeShort, decodeInt,
 * decodeLong and decodeByte, while every other primitive read ends in throwUntypedValueError. Each
 * element method ignores its descriptor and index and forwards to the matching value method, so
 * one instance serves as both the Decoder and the CompositeDecoder.
 */
public abstract class DivViewUtils implements kotlinx.serialization.encoding.Decoder, kotlinx.serialization.encoding.CompositeDecoder {
   public static final DefaultsHolder EMPTY_SENTINEL = new DefaultsHolder();
   /**
    * Each constant wraps a ComposableSingletonContent chosen by its byte tag; the int is the key
    * Compose uses to identify the lambda, and false creates it untracked.
    */
   public static final ComposableLambdaImpl DESCRIPTOR_TEXT_A = new ComposableLambdaImpl(107197727, false, new ComposableSingletonContent((byte)6));
   public static final ComposableLambdaImpl DESCRIPTOR_TEXT_B = new ComposableLambdaImpl(-1252725188, false, new ComposableSingletonContent((byte)7));
   public static final ComposableLambdaImpl DESCRIPTOR_TEXT_C = new ComposableLambdaImpl(-274377061, false, new ComposableSingletonContent((byte)8));
   public static final ComposableLambdaImpl DESCRIPTOR_TEXT_D = new ComposableLambdaImpl(703971066, false, new ComposableSingletonContent((byte)9));
   public static final ComposableLambdaImpl DESCRIPTOR_TEXT_E = new ComposableLambdaImpl(1682319193, false, new ComposableSingletonContent((byte)10));
   public static final ComposableLambdaImpl DESCRIPTOR_TEXT_F = new ComposableLambdaImpl(1761147003, false, new ComposableSingletonContent((byte)11));
   public static final ComposableLambdaImpl DESCRIPTOR_TEXT_G = new ComposableLambdaImpl(-1196536181, false, new ComposableSingletonContent((byte)4));
   public static final ComposableLambdaImpl DESCRIPTOR_TEXT_H = new ComposableLambdaImpl(-858248631, false, new ComposableSingletonContent((byte)5));
   public static final kx6 DEFAULT_STATE_KEY = new kx6((byte)4);
   /**
    * Holds exactly 29 brand values; isSupportedCodec loops with a fixed bound of 29, so adding or
    * removing an entry requires changing that bound too.
    */
   public static final int[] KNOWN_MP4_BOX_TYPES = new int[]{
      1769172845, 1769172786, 1769172787, 1769172788, 1769172789, 1769172790, 1769172793, 1635148593, 1752589105, 1751479857, 1635135537, 1836069937, 1836069938, 862401121, 862401122, 862417462, 862417718, 862414134, 862414646, 1295275552, 1295270176, 1714714144, 1801741417, 1295275600, 1903435808,
      1297305174, 1684175153, 1769172332, 1885955686
   };
   /**
    * Indexed by the 4-bit sampling frequency index of an AAC config: index 3 gives 48000. Only
    * indices 0 to 12 exist, so parseAacAudioConfig rejects 13 and 14 and treats 15 as an explicit
    * 24-bit rate.
    */
   public static final int[] SAMPLE_RATES = new int[]{96000, 88200, 64000, 48000, 44100, 32000, 24000, 22050, 16000, 12000, 11025, 8000, 7350};
   /**
    * Indexed by the 4-bit channel configuration, so all 16 values have an entry: 2 gives 2
    * channels, 7 gives 8 and 11 gives 7. Entries of -1 (indices 8, 9, 10, 13, 15) make
    * parseAacAudioConfig throw as malformed.
    */
   public static final int[] CHANNEL_CONFIGURATIONS = new int[]{0, 1, 2, 3, 4, 5, 6, 8, -1, -1, -1, 7, 8, -1, 8, -1};
   public static final String[] SU_BINARY_PATHS = new String[]{
      "/sbin/su",
      "/system/bin/su",
      "/system/xbin/su",
      "/data/local/xbin/su",
      "/data/local/bin/su",
      "/system/sd/xbin/su",
      "/system/bin/failsafe/su",
      "/data/local/su"
   };

   /**
    * Builds an encoded value for an attribute from its string form. A leading '#' means
    * hex-encoded bytes handed to g0.w. Otherwise the oid picks which wrapper receives the text:
    * h43, v or m43 get the string, and all remaining oids get it through vmd.v as bytes wrapped in
    * q43.
    */
   public static g0 decodeAsn1Value(b0 oid, String value) {
      if (value.length() != 0 && value.charAt(0) == '#') {
         try {
            // Each output byte takes two hex characters after the '#': "#0A0B" gives length (5 -
            // 1) / 2 = 2. With an odd count the last character is dropped, so "#0A0" still gives
            // one byte.
            int length = (value.length() - 1) / 2;
            byte[] bytes = new byte[length];

            for (int i = 0; i != length; i++) {
               // The first character of each pair is shifted into the high four bits and the
               // second fills the low four, so the pair at positions 1 and 2 forms byte 0.
               bytes[i] = (byte)(ep2.u(value.charAt(i * 2 + 1)) << 4 | ep2.u(value.charAt(i * 2 + 2)));
            }

            return g0.w(bytes);
         } catch (IOException e) {
            // An IOException from parsing the bytes becomes an e0 whose message carries the oid's
            // a field.
            throw new e0((byte)0, "can't recode value for oid " + oid.a);
         }
      } else {
         // Only one leading backslash is removed, so "\#41" is kept as the literal text "#41"
         // instead of being read as hex.
         if (value.length() != 0 && value.charAt(0) == '\\') {
            value = value.substring(1);
         }

         // Checked in this order: M or N goes to h43, K goes to v, and G, I, J or L go to m43. Any
         // other oid falls through to the byte-encoding branch.
         if (!oid.v(yp0.M) && !oid.v(yp0.N)) {
            if (oid.v(yp0.K)) {
               return new v(value);
            } else if (!oid.v(yp0.G) && !oid.v(yp0.I) && !oid.v(yp0.J) && !oid.v(yp0.L)) {
               char[] chars = value.toCharArray();
               ByteArrayOutputStream stream = new ByteArrayOutputStream();

               try {
                  // vmd.v writes the characters into the stream. If it throws IOException,
                  // checkState is called with a message and the method returns null instead of a
                  // value.
                  vmd.v(chars, stream);
               } catch (IOException e) {
                  PreconditionsKt.checkState("cannot encode string to byte array!");
                  return null;
               }

               byte[] encoded = stream.toByteArray();
               return new q43(encoded);
            } else {
               return new m43(value);
            }
         } else {
            return new h43(value);
         }
      }
   }


   /**
    * Sets up transitions when a container's div states change. Ids from every old state form a
    * set, and only items in each new state whose ids are missing from that set go to
    * transitions.h. Nothing is computed when newStates is null or empty, but the layout listener
    * is still added whenever oldStates has entries.
    */
   public static final void applyLayoutChangeTransitions(ViewGroup group, wz3 divView, List oldStates, List newStates) {
      oq5 transitions = divView.getDiv2Component$div_release().D();
      Collection newCollection = (Collection)newStates;
      if (newCollection != null && !newCollection.isEmpty()) {
         List emptyList = CollectionsKt.emptyList();
         ArrayList oldItems = new ArrayList<>();

         // For each old state, its div's b() items (or an empty list when null) and the uy2.B list
         // are joined and added to oldItems, so ids from both lists count as already present.
         for (Object oldState : (Iterable)oldStates) {
            uc4 div = ((ut4)oldState).a.d();
            List items = div.b();
            lb2.p0(oldItems, CollectionsKt.plus((Collection)(items != null ? items : emptyList), (Iterable)uy2.B(div)));
         }

         // A HashSet, so repeated ids collapse and each lookup below is a constant-time contains.
         HashSet ids = new HashSet<>();
         int size = oldItems.size();

         for (int i = 0; i < size; i++) {
            ids.add(((t75)oldItems.get(i)).f());
         }

         // Example: old ids {a, b} and new items {b, c} pass only c. uy2.B items are matched by
         // dq5.c and b() items by bj4.d, so the two lists filter independently against the same id
         // set.
         for (ut4 newState : (List<ut4>)newStates) {
            ArrayList animatedItems = new ArrayList<>();

            for (Object item : (Iterable)uy2.B(newState.a.d())) {
               if (!ids.contains(((dq5)item).c)) {
                  animatedItems.add(item);
               }
            }

            List stateItems = newState.a.d().b();
            if (stateItems == null) {
               stateItems = emptyList;
            }

            ArrayList changedItems = new ArrayList<>();

            for (Object item : (Iterable)stateItems) {
               if (!ids.contains(((bj4)item).d)) {
                  changedItems.add(item);
               }
            }

            transitions.h(divView, newState.b, null, newState.a, animatedItems, changedItems);
         }
      }

      if (!((Collection)oldStates).isEmpty()) {
         // The listener gets the group, old states, transitions and divView, so its work runs
         // after the next layout pass, not during this call.
         group.addOnLayoutChangeListener(new yxb(group, oldStates, transitions, divView));
      }
   }


   /**
    * Walks the view tree depth first, visiting a parent before its children. If the visitor
    * returns false, that view's children are skipped, so the visitor can prune whole subtrees.
    * Child count is re-read on each loop step.
    */
   public static final void visitViewTree(View view, Function1 visitor) {
      if ((Boolean)visitor.invoke(view) && view instanceof ViewGroup) {
         ViewGroup group = (ViewGroup)view;
         int index = 0;

         while (index < group.getChildCount()) {
            int next = index + 1;
            View child = group.getChildAt(index);
            // A null child calls mlh.a() and returns, which ends the walk of this group and its
            // remaining siblings.
            if (child == null) {
               mlh.a();
               return;
            }

            visitViewTree(child, visitor);
            index = next;
         }
      }
   }

   /**
    * Shows an icon button for icon and text. Each argument takes a 3-bit slot in dirty: icon adds
    * 4 if changed or 2 if not, text 32 or 16, onClick 256 or 128.
    */
   public static final void ShowTitledIcon(int icon, int changed, Function0 onClick, Composer composer, String text) {
      composer.startRestartGroup(1337085580);
      int dirty = (composer.changed(icon) ? 4 : 2) | changed | (composer.changed(text) ? 32 : 16) | (composer.changedInstance(onClick) ? 256 : 128);
      // 147 masks the force bit and the three "unchanged" bits, so the value 146 means all three
      // arguments report unchanged: 2 + 16 + 128. Only then, while the composer is skipping, is
      // the body bypassed.
      if (((dirty & 147) != 146 || !composer.getSkipping())) {
         // A 48-unit square IconButton gets onClick's slot shifted down to slot 0 (dirty >> 6 &
         // 14). Its content is a remembered lambda drawing vz8 with icon and text, keyed so
         // recomposition reuses it.
         androidx.compose.material3.IconButtonKt.IconButton(
            onClick,
            ComposeValueCalls.size(Modifier.Companion, 48.0F),
            false,
            null,
            null,
            (Function2) ComposableLambdaKt.rememberComposableLambda(-513873962, true, new vz8((byte)0, icon, text), composer, 54),
            composer,
            dirty >> 6 & 14 | 196656,
            28
         );
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         // Registers a lambda with the same arguments so Compose can re-run this function on its
         // own when something it read changes.
         scope.updateScope(new q72(icon, text, onClick, changed));
      }
   }

   /**
    * Returns true only when both width and height are -2 (WRAP_CONTENT) or -3. Missing layout
    * params give false.
    */
   public static final boolean hasWrapContentSize(View view) {
      ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
      if (layoutParams != null) {
         int width = layoutParams.width;
         if (width == -2 || width == -3) {
            int height = layoutParams.height;
            if (height == -2 || height == -3) {
               return true;
            }
         }
      }

      return false;
   }

   /**
    * Shows a full-width text field with 16 horizontal padding and a placeholder from a string
    * resource. Text and placeholder both use text16 in the secondary colour with line height 1.4
    * times the font size. The modifier slot is forced to 6, so the modifier never affects
    * skipping, and fieldModifier is built without it.
    */
   public static final void ShowLabelText(Modifier modifier, String value, Function1 onValueChange, Composer composer, int changed) {
      composer.startRestartGroup(1369049627);
      int dirty = changed | 6 | (composer.changed(value) ? 32 : 16) | (composer.changedInstance(onValueChange) ? 256 : 128);
      Modifier resultModifier;
      if (((dirty & 147) != 146 || !composer.getSkipping())) {
         androidx.compose.foundation.layout.PaddingValues contentPadding = ComposeValueCalls.paddingValues(16.0F, 8.0F, 16.0F, 8.0F);
         Modifier fieldModifier = ComposeValueCalls.paddingSymmetric(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 16.0F, 0.0F);
         String placeholder = StringResources_androidKt.stringResource(2131952314, composer, 0);
         ao options = ao.t;
         TextStyle textBase = ThemeAccess.typography(composer).text16;
         long textColor = ThemeAccess.colors(composer).secondary;
         st6 weight = st6.b;
         long textSize = ComposeValueCalls.fontSize(ThemeAccess.typography(composer).text16);
         ThemeAccess.checkFontSize(textSize, composer);
         // Line height is 1.4 times the text16 font size: a 16sp font gives 22.4sp. checkFontSize
         // runs first on the same size, before it is multiplied.
         TextStyle textStyle = TextStyle.a(
            textBase, textColor, 0L, weight, null, null, 0L, 0L, 0, 0, ComposeValueCalls.textUnitTimes(1.4F, textSize), null, null, 16646138
         );
         TextStyle placeholderBase = ThemeAccess.typography(composer).text16;
         long placeholderColor = ThemeAccess.colors(composer).secondary;
         long placeholderSize = ComposeValueCalls.fontSize(ThemeAccess.typography(composer).text16);
         ThemeAccess.checkFontSize(placeholderSize, composer);
         // zfi.v gets value's slot unchanged (dirty & 112), onValueChange's slot moved up by 15
         // bits, and contentPadding of 16 by 8 inside the field.
         zfi.v(
            fieldModifier,
            value,
            placeholder,
            textStyle,
            TextStyle.a(
               placeholderBase,
               placeholderColor,
               0L,
               weight,
               null,
               null,
               0L,
               0L,
               0,
               0,
               ComposeValueCalls.textUnitTimes(1.4F, placeholderSize),
               null,
               null,
               16646138
            ),
            null,
            null,
            onValueChange,
            options,
            0.0F,
            0L,
            null,
            null,
            null,
            false,
            0,
            0,
            false,
            contentPadding,
            null,
            composer,
            dirty & 112 | 0x6000000 | dirty << 15 & 0x1c00000,
            0,
            786016
         );
         // After a full composition, the restart lambda gets Modifier.Companion rather than the
         // caller's modifier; only the skip path passes the original one through.
         resultModifier = Modifier.Companion;
      } else {
         composer.skipToGroupEnd();
         resultModifier = modifier;
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new jf1(resultModifier, value, onValueChange, changed, (byte)1));
      }
   }

   /**
    * Shows a dialog with a title string, surface colour and a content lambda. Apart from first and
    * second, each argument's slot is checked only when the caller's changed value leaves it
    * unknown, so a caller that already knows the state avoids the composer comparison.
    */
   public static final void ShowDialogContent(
      DialogOption first,
      DialogOption second,
      Function1 onSelect,
      String text,
      Function1 onTextChange,
      boolean enabled,
      Function0 onConfirm,
      Function0 onDismiss,
      Composer composer,
      int changed
   ) {
      composer.startRestartGroup(-879487212);
      int dirty = (composer.changed(first) ? 4 : 2) | changed | (composer.changed(second) ? 32 : 16);
      if ((changed & 384) == 0) {
         dirty |= composer.changedInstance(onSelect) ? 256 : 128;
      }

      if ((changed & 3072) == 0) {
         dirty |= composer.changed(text) ? 2048 : 1024;
      }

      if ((changed & 24576) == 0) {
         dirty |= composer.changedInstance(onTextChange) ? 16384 : 8192;
      }

      if ((changed & 196608) == 0) {
         dirty |= composer.changed(enabled) ? 131072 : 65536;
      }

      if ((changed & 1572864) == 0) {
         dirty |= composer.changedInstance(onConfirm) ? 1048576 : 524288;
      }

      if ((changed & 12582912) == 0) {
         dirty |= composer.changedInstance(onDismiss) ? 8388608 : 4194304;
      }

      // 0x492493 masks the "unchanged" bit of each of the eight slots plus the force bit. Equality
      // with 4793490 means all eight arguments are unchanged, and only then can the group skip.
      if (((0x492493 & dirty) != 4793490 || !composer.getSkipping())) {
         // onDismiss's slot at bits 21 to 23 moves to slot 1 via dirty >> 18 & 112, matching its
         // position as lwc.g's second argument. The content lambda rh6 captures the confirm, text,
         // option and selection callbacks.
         lwc.g(
            StringResources_androidKt.stringResource(2131952810, composer, 0),
            onDismiss,
            null,
            ((ThemeColors)composer.consume(ScaffoldHelper.colors)).surface,
            (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(674704139, true, new rh6(onConfirm, enabled, text, onTextChange, first, second, onSelect), composer, 54),
            composer,
            dirty >> 18 & 112 | 24576,
            4
         );
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new t71(first, second, onSelect, text, onTextChange, enabled, onConfirm, onDismiss, changed));
      }
   }

   /**
    * Bit 1 of defaults substitutes Modifier.Companion for modifier, and bit 2 substitutes 1.0 for fraction.
    */
   public static final void ApplyAlphaModifier(float fraction, int changed, int defaults, long color, Composer composer, Modifier modifier) {
      composer.startRestartGroup(75144485);
      // A defaulted modifier is marked known by OR-ing 6, so composer.changed is not called for a
      // value about to be replaced.
      int defaultModifier = defaults & 1;
      int dirty;
      if (defaultModifier != 0) {
         dirty = changed | 6;
      } else if ((changed & 6) == 0) {
         dirty = (composer.changed(modifier) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      int defaultFraction = defaults & 2;
      if (defaultFraction != 0) {
         dirty |= 48;
      } else if ((changed & 48) == 0) {
         dirty |= composer.changed(fraction) ? 32 : 16;
      }

      if ((changed & 384) == 0) {
         dirty |= composer.changed(color) ? 256 : 128;
      }

      Modifier resultModifier;
      if (((dirty & 147) != 146 || !composer.getSkipping())) {
         composer.startDefaults();
         // Bit 0 of changed with valid defaults means the defaults were already resolved on an
         // earlier pass, so they are not applied again and the arguments are used as given.
         if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
            composer.skipToGroupEnd();
            resultModifier = modifier;
         } else {
            if (defaultModifier != 0) {
               resultModifier = Modifier.Companion;
            } else {
               resultModifier = modifier;
            }

            if (defaultFraction != 0) {
               fraction = 1.0F;
            }
         }

         composer.endDefaults();
         // The canvas fills the width, with height taken from fraction, so fraction 1.0 from the
         // defaults gives a line of height 1.
         Modifier sized = ComposeValueCalls.height(resultModifier.then(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(Modifier.Companion, 1.0F)), fraction);
         // The cached draw block is rebuilt when the fraction group reads changed or color
         // compares as changed. Otherwise the value from composer.rememberedValue() is reused.
         boolean invalid = (dirty & 112) == 32 | ((dirty & 896 ^ 384) > 256 && composer.changed(color) || (dirty & 384) == 256);
         Object drawBlock = composer.rememberedValue();
         if (invalid || drawBlock == Composer.Companion.getEmpty()) {
            // vq5 captures fraction and color, so replacing it on change keeps the drawing in step
            // with the latest arguments.
            drawBlock = new vq5(fraction, color);
            composer.updateRememberedValue(drawBlock);
         }

         androidx.compose.foundation.CanvasKt.Canvas(sized, (Function1)drawBlock, composer, 0);
      } else {
         composer.skipToGroupEnd();
         resultModifier = modifier;
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         // The restart lambda keeps the original defaults mask, so a re-run substitutes the same
         // defaults again rather than reusing the resolved values.
         scope.updateScope(new wq5(fraction, changed, defaults, color, resultModifier));
      }
   }

   /**
    * Shows an option's title as a text that fills the remaining row space (weight 1, fill true),
    * in text16 with the secondary colour and line height 1.2 times the font size.
    */
   public static final void ShowTextLabel(androidx.compose.foundation.layout.RowScope rowScope, TitledOption option, Composer composer, int changed) {
      composer.startRestartGroup(41937558);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = changed | (composer.changed(rowScope) ? 4 : 2);
      } else {
         dirty = changed;
      }

      if ((changed & 48) == 0) {
         // Bit 64 of changed selects how option is compared: set means changedInstance (identity),
         // clear means changed (equality).
         dirty |= ((changed & 64) == 0 ? composer.changed(option) : composer.changedInstance(option)) ? 32 : 16;
      }

      if (((dirty & 19) != 18 || !composer.getSkipping())) {
         Modifier modifier = rowScope.weight(Modifier.Companion, 1.0F, true);
         String title = StringResources_androidKt.stringResource(option.getTitleRes(), composer, 0);
         ProvidableCompositionLocal typographyLocal = ScaffoldHelper.typography;
         TextStyle textBase = ((TypographyStyles)composer.consume(typographyLocal)).text16;
         long textColor = ((ThemeColors)composer.consume(ScaffoldHelper.colors)).secondary;
         st6 weight = st6.b;
         long textSize = ComposeValueCalls.fontSize(((TypographyStyles)composer.consume(typographyLocal)).text16);
         // The read result is discarded, but reading the local still ties this composition to it,
         // so a change to textMetrics recomposes the label.
         composer.consume(ScaffoldHelper.textMetrics);
         // checkArithmetic runs on the font size before it is multiplied: a 16sp size gives a
         // 19.2sp line height.
         ComposeValueCalls.checkArithmetic(textSize);
         ComposeValueCalls.text(
            title,
            modifier,
            0L,
            0L,
            null,
            null,
            0L,
            0,
            0L,
            2,
            false,
            0,
            0,
            null,
            TextStyle.a(textBase, textColor, 0L, weight, null, null, 0L, 0L, 0, 0, ComposeValueCalls.textUnitTimes(1.2F, textSize), null, null, 16646138), 126972,
            composer,
            0,
            0);
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new r40(rowScope, option, changed, (byte)6));
      }
   }


   /**
    * Shows a centred column: a title, a 12-unit spacer, a message, a 20-unit spacer and a
    * full-width retry button that calls onRetry. The layout node is emitted inline, so
    * startReusableNode and endNode must stay paired around all of the children.
    */
   public static final void ShowErrorBody(Function0 onRetry, Composer composer, int changed) {
      composer.startRestartGroup(1043904711);
      int dirty = changed | (composer.changedInstance(onRetry) ? 4 : 2);
      if (((dirty & 3) != 2 || !composer.getSkipping())) {
         // Children are stacked using d83.f and centred horizontally; the policy is applied to the
         // node below.
         MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(d83.f, Alignment.Companion.getCenterHorizontally(), composer, 54);
         int keyHash = Long.hashCode(composer.getCompoundKeyHash());
         CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
         Modifier emptyModifier = Modifier.Companion;
         Modifier materialized = ComposedModifierKt.materializeModifier(composer, emptyModifier);
         Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
         composer.startReusableNode();
         // A new node is created only while inserting. On recomposition the existing node is
         // reused, so its properties must be re-applied by the checks that follow.
         if (composer.getInserting()) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }

         // Measure policy, composition locals, key hash and modifier are each pushed to the node
         // only when inserting or when the remembered copy differs, so unchanged recompositions
         // call no setters.
         if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnPolicy)) { composer.updateRememberedValue(columnPolicy); composer.apply(columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy()); }
         if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), locals)) { composer.updateRememberedValue(locals); composer.apply(locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals()); }
         if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) { composer.updateRememberedValue(Integer.valueOf(keyHash)); composer.apply(Integer.valueOf(keyHash), ComposeUiNode.Companion.getSetCompositeKeyHash()); }
         ComposerUpdater.reconcile(composer, NodeSetters.applyKeyHash);
         if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), materialized)) { composer.updateRememberedValue(materialized); composer.apply(materialized, ComposeUiNode.Companion.getSetModifier()); }
         String title = StringResources_androidKt.stringResource(2131952598, composer, 0);
         TextStyle titleBase = ThemeAccess.typography(composer).text20;
         long titleColor = ThemeAccess.colors(composer).onSurface;
         st6 titleWeight = st6.c;
         long titleSize = ComposeValueCalls.fontSize(ThemeAccess.typography(composer).text20);
         ThemeAccess.checkFontSize(titleSize, composer);
         // The title uses text20 in onSurface with weight st6.c and line height 1.2 times its
         // size: a 20sp font gives 24sp.
         TextStyle titleStyle = TextStyle.a(
            titleBase, titleColor, 0L, titleWeight, null, null, 0L, 0L, 0, 0, ComposeValueCalls.textUnitTimes(1.2F, titleSize), null, null, 16646138
         );
         ComposeValueCalls.text(title, null, 0L, 0L, null, null, 0L, 3, 0L, 0, false, 0, 0, null, titleStyle, 130046, composer, 0, 0);
         androidx.compose.foundation.layout.SpacerKt.Spacer(ComposeValueCalls.height(emptyModifier, 12.0F), composer, 0);
         String message = StringResources_androidKt.stringResource(2131952593, composer, 0);
         TextStyle messageBase = ThemeAccess.typography(composer).text14;
         long messageSize = ComposeValueCalls.fontSize(ThemeAccess.typography(composer).text14);
         ThemeAccess.checkFontSize(messageSize, composer);
         // Built in two passes: the first sets line height to 1.5 times the text14 size (14sp
         // gives 21sp), and the second sets only the colour onSurface.
         TextStyle messageStyle = TextStyle.a(
            TextStyle.a(messageBase, 0L, 0L, null, null, null, 0L, 0L, 0, 0, ComposeValueCalls.textUnitTimes(1.5F, messageSize), null, null, 16646143),
            ThemeAccess.colors(composer).onSurface,
            0L,
            null,
            null,
            null,
            0L,
            0L,
            0,
            0,
            0L,
            null,
            null,
            16777214
         );
         ComposeValueCalls.text(message, null, 0L, 0L, null, null, 0L, 3, 0L, 0, false, 0, 0, null, messageStyle, 130046, composer, 0, 0);
         androidx.compose.foundation.layout.SpacerKt.Spacer(ComposeValueCalls.height(emptyModifier, 20.0F), composer, 0);
         // The retry button gets onRetry's slot (dirty & 14) plus fixed flags, with kya.t and
         // bof.d passed unchanged.
         k89.b(onRetry, androidx.compose.foundation.layout.SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), false, null, kya.t, null, null, bof.d, composer, dirty & 14 | 0xc06030, 108);
         composer.endNode();
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new qh2(onRetry, changed, (byte)8));
      }
   }

   /** An option row of a choice list: {@link #ShowSwitchRow} under the name the list's callers use. */
   public static final void OptionRow(
      boolean enabled, boolean checked, Function0 onClick, Modifier modifier, boolean topAligned,
      androidx.compose.runtime.internal.ComposableLambda content, Composer composer, int changed
   ) {
      ShowSwitchRow(enabled, checked, onClick, modifier, topAligned, (ComposableLambdaImpl)content, composer, changed);
   }

   /** The free-text field under a choice list: {@link #ShowLabelText} under the name the list's callers use. */
   public static final void Footer(Modifier modifier, String value, Function1 onValueChange, Composer composer, int changed) {
      ShowLabelText(modifier, value, onValueChange, composer, changed);
   }

   /**
    * Shows a full-width toggleable row that fades to half alpha when disabled. A switch reflecting
    * checked comes first, then content in a row spaced 12 units apart. Tapping anywhere on the row
    * calls onClick through ToggleChangeAction, with a ripple in the onSurface colour.
    */
   public static final void ShowSwitchRow(
      boolean enabled, boolean checked, Function0 onClick, Modifier modifier, boolean topAligned, ComposableLambdaImpl content, Composer composer, int changed
   ) {
      composer.startRestartGroup(-1248702871);
      // The enabled slot is checked only when the caller left it unknown. The modifier slot is set
      // to 3072 outright, so the modifier never forces recomposition.
      int dirty = ((changed & 6) == 0 ? changed | (composer.changed(enabled) ? 4 : 2) : changed)
         | (composer.changed(checked) ? 32 : 16)
         | (composer.changedInstance(onClick) ? 256 : 128)
         | 3072;
      Modifier resultModifier;
      if (((0x12493 & dirty) != 74898 || !composer.getSkipping())) {
         float alpha = enabled ? 1.0F : 0.5F;
         // topAligned true centres children vertically, and false aligns them to the top.
         Vertical alignment = topAligned ? Alignment.Companion.getCenterVertically() : Alignment.Companion.getTop();
         Modifier faded = androidx.compose.ui.draw.AlphaKt.alpha(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), alpha);
         Object sourceValue = composer.rememberedValue();
         Object empty = Composer.Companion.getEmpty();
         // The interaction source is kept in the composer slot; when the slot is empty,
         // r30.i(composer) supplies one.
         androidx.compose.foundation.interaction.MutableInteractionSource interactionSource = (androidx.compose.foundation.interaction.MutableInteractionSource)(sourceValue == empty ? r30.i(composer) : sourceValue);
         ProvidableCompositionLocal colorsLocal = ScaffoldHelper.colors;
         androidx.compose.foundation.Indication indication = ComposeValueCalls.ripple(false, 0.0F, ((ThemeColors)composer.consume(colorsLocal)).onSurface, 3);
         androidx.compose.ui.semantics.Role role = ComposeValueCalls.role(1);
         // ToggleChangeAction is rebuilt only when onClick's slot reads changed (256) or nothing
         // is remembered, so the toggleable gets a stable callback between recompositions.
         boolean onClickChanged = (dirty & 896) == 256;
         Object clickValue = composer.rememberedValue();
         if (onClickChanged || clickValue == empty) {
            clickValue = new ToggleChangeAction(onClick);
            composer.updateRememberedValue(clickValue);
         }

         // Padding of 16 by 8 wraps the toggleable modifier, so the touch target includes the
         // padding. ya3.n then adds the background colour with sv2.h.
         Modifier rowModifier = ya3.n(
            ComposeValueCalls.paddingSymmetric(ComposeValueCalls.toggleable(faded, checked, interactionSource, indication, true, role, (Function1)clickValue), 16.0F, 8.0F),
            ((ThemeColors)composer.consume(colorsLocal)).background,
            sv2.h
         );
         MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(ComposeValueCalls.spacedBy(12.0F), alignment, composer, 0);
         int keyHash = Long.hashCode(composer.getCompoundKeyHash());
         CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
         Modifier materialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
         Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }

         if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowPolicy)) { composer.updateRememberedValue(rowPolicy); composer.apply(rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy()); }
         if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), locals)) { composer.updateRememberedValue(locals); composer.apply(locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals()); }
         if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) { composer.updateRememberedValue(Integer.valueOf(keyHash)); composer.apply(Integer.valueOf(keyHash), ComposeUiNode.Companion.getSetCompositeKeyHash()); }
         ComposerUpdater.reconcile(composer, NodeSetters.applyKeyHash);
         if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), materialized)) { composer.updateRememberedValue(materialized); composer.apply(materialized, ComposeUiNode.Companion.getSetModifier()); }
         // The switch gets checked along with checked's slot moved down to slot 0 (dirty >> 3 &
         // 14).
         io2.h(dirty >> 3 & 14, composer, checked);
         content.invoke(androidx.compose.foundation.layout.RowScopeInstance.INSTANCE, composer, Integer.valueOf(54));
         composer.endNode();
         resultModifier = Modifier.Companion;
      } else {
         composer.skipToGroupEnd();
         resultModifier = modifier;
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new MessageHandler(enabled, checked, onClick, resultModifier, topAligned, content, changed));
      }
   }

   /**
    * Shows a labelled field that can show a popup anchored below it. Two remembered states, a
    * float offset and an int size, both start at 0 and are shared by the visibility state, the
    * position callback and the popup offset. The popup's visibility is derived from popupAllowed,
    * scrollState and onPopupDismiss.
    */
   public static final void ShowFieldWithLabel(
      FieldSpec spec,
      String label,
      String supportingText,
      TextStyle textStyle,
      float fieldSize,
      Function0 onPopupDismiss,
      jjc scrollState,
      int inputType,
      int maxLines,
      Function1 onValueChange,
      Function0 onPopupAction,
      Composer composer,
      int changed
   ) {
      composer.startRestartGroup(2064218593);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (composer.changed(spec) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 48) == 0) {
         dirty |= composer.changed(label) ? 32 : 16;
      }

      if ((changed & 384) == 0) {
         dirty |= composer.changed(supportingText) ? 256 : 128;
      }

      if ((changed & 3072) == 0) {
         dirty |= composer.changed(textStyle) ? 2048 : 1024;
      }

      if ((changed & 24576) == 0) {
         dirty |= composer.changed(fieldSize) ? 16384 : 8192;
      }

      if ((changed & 196608) == 0) {
         dirty |= composer.changedInstance(onPopupDismiss) ? 131072 : 65536;
      }

      if ((changed & 1572864) == 0) {
         dirty |= composer.changed(scrollState) ? 1048576 : 524288;
      }

      if ((changed & 12582912) == 0) {
         // inputType is compared through r30.D(inputType) instead of as the raw int.
         dirty |= composer.changed(r30.D(inputType)) ? 8388608 : 4194304;
      }

      if ((changed & 100663296) == 0) {
         dirty |= composer.changed(maxLines) ? 67108864 : 33554432;
      }

      if ((changed & 805306368) == 0) {
         dirty |= composer.changedInstance(onValueChange) ? 536870912 : 268435456;
      }

      // onPopupAction does not fit in the first int's ten slots, so it gets a second mask, and
      // skipping requires its slot to be unchanged as well.
      int dirty1 = composer.changedInstance(onPopupAction) ? 4 : 2;
      if (((dirty & 306783379) != 306783378 || (dirty1 & 3) != 2 || !composer.getSkipping())) {
         Object offsetValue = composer.rememberedValue();
         Object empty = Composer.Companion.getEmpty();
         // Both states are created only when their slot is empty, so the offset and size survive
         // recomposition.
         if (offsetValue == empty) {
            offsetValue = androidx.compose.runtime.PrimitiveSnapshotStateKt.mutableFloatStateOf(0.0F);
            composer.updateRememberedValue(offsetValue);
         }

         androidx.compose.runtime.MutableFloatState offsetState = (androidx.compose.runtime.MutableFloatState)offsetValue;
         Object sizeValue = composer.rememberedValue();
         if (sizeValue == empty) {
            sizeValue = SnapshotIntStateKt.mutableIntStateOf(0);
            composer.updateRememberedValue(sizeValue);
         }

         MutableIntState sizeState = (MutableIntState)sizeValue;
         int mode;
         boolean popupAllowed;
         // The popup is allowed only with no supportingText, spec.mode not 1, and not (mode 2 with
         // empty spec.text). Example: mode 2 with text "" gives false, and mode 0 with
         // supportingText null gives true.
         if (supportingText == null && (mode = spec.mode) != 1 && (mode != 2 || spec.text.length() != 0)) {
            popupAllowed = true;
         } else {
            popupAllowed = false;
         }

         boolean allowedChanged = composer.changed(popupAllowed);
         int scrollFlags = dirty & 3670016;
         int dismissFlags = dirty & 458752;
         // scrollFlags equal to 1048576 means the scrollState slot reads changed, and dismissFlags
         // equal to 131072 means onPopupDismiss changed. Either of these, or a change in
         // popupAllowed, rebuilds the visibility state.
         boolean visibleChanged = allowedChanged | scrollFlags == 1048576 | dismissFlags == 131072;
         Object visibleValue = composer.rememberedValue();
         if (visibleChanged || visibleValue == empty) {
            visibleValue = x3d.b(new uvc(popupAllowed, scrollState, onPopupDismiss, offsetState, sizeState));
            composer.updateRememberedValue(visibleValue);
         }

         State popupVisible = (State)visibleValue;
         Modifier baseModifier = hbi.n(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(Modifier.Companion, 1.0F));
         Object positionValue = composer.rememberedValue();
         // The position callback depends only on scrollState and the two remembered states, so it
         // is rebuilt only when scrollState changes.
         if (scrollFlags == 1048576 || positionValue == empty) {
            positionValue = new qje(scrollState, offsetState, sizeState, (byte)6);
            composer.updateRememberedValue(positionValue);
         }

         Modifier boxModifier = b41.p0(baseModifier, (Function1)positionValue);
         MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
         int keyHash = Long.hashCode(composer.getCompoundKeyHash());
         CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
         Modifier materialized = ComposedModifierKt.materializeModifier(composer, boxModifier);
         Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }

         if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), boxPolicy)) { composer.updateRememberedValue(boxPolicy); composer.apply(boxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy()); }
         if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), locals)) { composer.updateRememberedValue(locals); composer.apply(locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals()); }
         if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) { composer.updateRememberedValue(Integer.valueOf(keyHash)); composer.apply(Integer.valueOf(keyHash), ComposeUiNode.Companion.getSetCompositeKeyHash()); }
         ComposerUpdater.reconcile(composer, NodeSetters.applyKeyHash);
         if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), materialized)) { composer.updateRememberedValue(materialized); composer.apply(materialized, ComposeUiNode.Companion.getSetModifier()); }
         ComposableLambdaImpl trailing = (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(84416290, true, new vk6(spec, popupVisible, inputType, maxLines, onValueChange, onPopupAction), composer, 54);
         // Shifting dirty left by 3 moves slots 0 to 4 up by one, because s5d.g takes trailing
         // first. dirty >> 9 & 3670016 moves onValueChange from bits 28 to 29 into slot 6.
         int shifted = dirty << 3;
         s5d.g(
            trailing,
            spec,
            label,
            supportingText,
            textStyle,
            fieldSize,
            onValueChange,
            null,
            false,
            0.0F,
            composer,
            shifted & 458752 | (shifted & 112 | 6 | shifted & 896 | shifted & 7168 | 57344 & shifted) | dirty >> 9 & 3670016,
            896
         );
         // Only a read of popupVisible decides this branch, so a change in that state recomposes
         // this block alone.
         if ((Boolean)popupVisible.getValue()) {
            // The two branches use different group keys, and the empty else group keeps the group
            // structure balanced, so Compose can tell which branch ran last time.
            composer.startReplaceGroup(1823115613);
            Modifier matchParent = BoxScopeInstance.INSTANCE.b(Modifier.Companion);
            boolean popupChanged = scrollFlags == 1048576 | dismissFlags == 131072;
            Object popupValue = composer.rememberedValue();
            if (popupChanged || popupValue == empty) {
               // mf1 gets onPopupDismiss, scrollState and both remembered states. It is rebuilt
               // only when scrollState or onPopupDismiss changes, so the popup offset follows the
               // same inputs as visibility.
               mf1 popupOffset = new mf1(onPopupDismiss, scrollState, offsetState, sizeState, (byte)15);
               composer.updateRememberedValue(popupOffset);
               popupValue = popupOffset;
            }

            // The popup fills the box, is offset by the mf1 callback and padded by 8, 0, 8 and 12.
            // It hosts adf, built from the same spec, input and callbacks as the trailing lambda.
            crd.b(
               ComposeValueCalls.padding(zv.A(matchParent, (Function3)popupValue), 8.0F, 0.0F, 8.0F, 12.0F),
               true,
               4.0F,
               (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(1995488549, true, new adf(spec, inputType, maxLines, onValueChange, onPopupAction), composer, 54),
               composer,
               3504,
               0
            );
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(1824662823);
            composer.endReplaceGroup();
         }

         composer.endNode();
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new bdf(
            spec, label, supportingText, textStyle, fieldSize, onPopupDismiss, scrollState, inputType, maxLines, onValueChange, onPopupAction, changed
         ));
      }
   }

   /**
    * Draws a full-height canvas of width 1 in color. The modifier slot is forced to 6, so only
    * color can stop the group from skipping.
    */
   public static final void ShowColoredBox(Modifier modifier, long color, Composer composer, int changed) {
      composer.startRestartGroup(-1534852205);
      int dirty = changed | 6 | (composer.changed(color) ? 256 : 128);
      if (((dirty & 147) != 146 || !composer.getSkipping())) {
         composer.startDefaults();
         if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
            composer.skipToGroupEnd();
         } else {
            modifier = Modifier.Companion;
         }

         composer.endDefaults();
         Modifier lineModifier = ComposeValueCalls.width(modifier.then(androidx.compose.foundation.layout.SizeKt.fillMaxHeight(Modifier.Companion, 1.0F)), 1.0F);
         // The first test calls composer.changed again only when the color slot is neither settled
         // as same nor as different. The second test accepts a slot already marked different
         // (256). The draw block nw is rebuilt on either.
         boolean colorChanged = (dirty & 896 ^ 384) > 256 && composer.changed(color) || (dirty & 384) == 256;
         Object drawBlock = composer.rememberedValue();
         if (colorChanged || drawBlock == Composer.Companion.getEmpty()) {
            drawBlock = new nw((byte)3, color);
            composer.updateRememberedValue(drawBlock);
         }

         androidx.compose.foundation.CanvasKt.Canvas(lineModifier, (Function1)drawBlock, composer, 0);
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new kw(modifier, color, changed, (byte)1));
      }
   }

   /**
    * Parses an AAC audio-specific config bit by bit, so the order of reads must follow the
    * bitstream exactly. Throws ParserException for reserved or unsupported values.
    */
   public static AacConfig parseAacAudioConfig(androidx.media3.common.util.ParsableBitArray bits, boolean parseFullConfig) throws androidx.media3.common.ParserException {
      int objectType = bits.readBits(5);
      // An object type of 31 is an escape: 6 more bits plus 32 give the real type, so escape bits
      // 000011 give 35.
      if (objectType == 31) {
         objectType = bits.readBits(6) + 32;
      }

      int frequencyIndex = bits.readBits(4);
      int[] sampleRates = SAMPLE_RATES;
      int sampleRate;
      // 15 means the rate is written directly in the next 24 bits. Otherwise the 4-bit index must
      // be 12 or below: index 4 gives 44100, and 13 or 14 throw.
      if (frequencyIndex == 15) {
         sampleRate = bits.readBits(24);
      } else {
         if (frequencyIndex >= 13) {
            throw androidx.media3.common.ParserException.createForMalformedContainer(null, null);
         }

         sampleRate = sampleRates[frequencyIndex];
      }

      int channelConfig = bits.readBits(4);
      // codecs is built from the object type read first, before the extension branch below can
      // replace objectType, so it names the base type.
      String codecs = CommonHelpers.concatIntSuffix(objectType, "mp4a.40.");
      // Types 5 and 29 carry an extension: a second frequency index replaces sampleRate, and a
      // second object type, with the same escape rule, replaces objectType. Only if that second
      // type is 22 is channelConfig read again.
      if (objectType == 5 || objectType == 29) {
         int extensionFrequencyIndex = bits.readBits(4);
         if (extensionFrequencyIndex == 15) {
            sampleRate = bits.readBits(24);
         } else {
            if (extensionFrequencyIndex >= 13) {
               throw androidx.media3.common.ParserException.createForMalformedContainer(null, null);
            }

            sampleRate = sampleRates[extensionFrequencyIndex];
         }

         int extensionType = bits.readBits(5);
         objectType = extensionType == 31 ? bits.readBits(6) + 32 : extensionType;
         if (objectType == 22) {
            channelConfig = bits.readBits(4);
         }
      }

      if (parseFullConfig) {
         // Accepted object types are 1, 2, 3, 4, 6, 7, 17 and 19 to 23; any other type throws as
         // unsupported before more bits are read.
         if (objectType != 6 && objectType != 7 && objectType != 17 && objectType != 1 && objectType != 2 && objectType != 3 && objectType != 4) {
            switch (objectType) {
               case 19:
               case 20:
               case 21:
               case 22:
               case 23:
                  break;
               default:
                  throw androidx.media3.common.ParserException.createForUnsupportedContainerFeature("Unsupported audio object type: " + objectType);
            }
         }

         if (bits.readBit()) {
            androidx.media3.common.util.Log.w("AacUtil", "Unexpected frameLengthFlag = 1");
         }

         // When this bit is set, the next 14 bits are skipped, so reads after it start at the
         // right position.
         if (bits.readBit()) {
            bits.skipBits(14);
         }

         boolean extensionFlag = bits.readBit();
         // In full-config mode, channel configuration 0 yields null after ErrorReporter.reportUnsupported(). Without full
         // config it reaches the table and gives a channel count of 0.
         if (channelConfig == 0) {
            ErrorReporter.reportUnsupported();
            return null;
         }

         // Types 6 and 20 have 3 more bits here, which are skipped so the later epConfig read
         // lines up.
         if (objectType == 6 || objectType == 20) {
            bits.skipBits(3);
         }

         // The extension flag adds type-specific fields: 16 bits for type 22, 3 bits for types 17,
         // 19, 20 and 23, then 1 more bit for every type.
         if (extensionFlag) {
            if (objectType == 22) {
               bits.skipBits(16);
            }

            if (objectType == 17 || objectType == 19 || objectType == 20 || objectType == 23) {
               bits.skipBits(3);
            }

            bits.skipBits(1);
         }

         // Only types 17 and 19 to 23 carry a 2-bit epConfig; values 2 and 3 throw, while 0 and 1
         // are accepted.
         switch (objectType) {
            case 17:
            case 19:
            case 20:
            case 21:
            case 22:
            case 23: {
               int epConfig = bits.readBits(2);
               if (epConfig == 2 || epConfig == 3) {
                  throw androidx.media3.common.ParserException.createForUnsupportedContainerFeature("Unsupported epConfig: " + epConfig);
               }
               break;
            }
            default:
               break;
         }
      }

      // channelConfig comes from 4 bits, so it always indexes inside the 16-entry table. Config 7
      // gives 8 channels, and config 13 reads -1 and throws.
      int channelCount = CHANNEL_CONFIGURATIONS[channelConfig];
      if (channelCount == -1) {
         throw androidx.media3.common.ParserException.createForMalformedContainer(null, null);
      }

      return new AacConfig(sampleRate, codecs, channelCount);
   }


   /**
    * A po4 group gets clip passed to setNeedClipping. Turning clipping off also turns off the
    * parent's child clipping so content can draw past the group. Turning it on never re-enables
    * clipping on the parent.
    */
   public static final void setClipping(ViewGroup group, boolean clip) {
      qd4 clippingView;
      if (group instanceof po4) {
         clippingView = (po4)group;
      } else {
         clippingView = null;
      }

      if (clippingView != null) {
         clippingView.setNeedClipping(clip);
      }

      ViewParent parent = group.getParent();
      if (!clip && parent instanceof ViewGroup) {
         ((ViewGroup)parent).setClipChildren(false);
      }
   }


   /**
    * Applies margins measured in margins.g's unit and converted with j18.s0. If the layout params
    * are not MarginLayoutParams, the call does nothing, and a null margins object resets all four
    * sides to 0.
    */
   public static final void applyMargins(View view, rj4 margins, ExpressionScope resolver) {
      DisplayMetrics metrics = view.getResources().getDisplayMetrics();
      ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
      ViewGroup.MarginLayoutParams params;
      if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
         params = (ViewGroup.MarginLayoutParams)layoutParams;
      } else {
         params = null;
      }

      if (params != null) {
         int left;
         int top;
         int right;
         int bottom;
         Integer start = null;
         Integer end = null;
         if (margins != null) {
            // One unit is resolved once and used for every side, so all sides share the same unit.
            h85 unit = (h85)margins.g.a(resolver);
            left = j18.s0((Long)margins.c.a(resolver), metrics, unit);
            top = j18.s0((Long)margins.f.a(resolver), metrics, unit);
            right = j18.s0((Long)margins.d.a(resolver), metrics, unit);
            bottom = j18.s0((Long)margins.a.a(resolver), metrics, unit);
            Expression startExpression = margins.e;
            start = startExpression != null ? Integer.valueOf(j18.s0((Long)startExpression.resolve(resolver), metrics, unit)) : null;
            Expression endExpression = margins.b;
            if (endExpression != null) {
               end = j18.s0((Long)endExpression.resolve(resolver), metrics, unit);
            }
         } else {
            left = 0;
            top = 0;
            right = 0;
            bottom = 0;
         }

         // Start and end take part in the comparison only when set, and requestLayout is called
         // only when some value differs, so an unchanged rebinding triggers no layout pass.
         if (params.leftMargin != left
            || params.topMargin != top
            || params.rightMargin != right
            || params.bottomMargin != bottom
            || start != null && params.getMarginStart() != start.intValue()
            || end != null && params.getMarginEnd() != end.intValue()) {
            params.topMargin = top;
            params.bottomMargin = bottom;
            // When start or end is set, they replace left and right, and leftMargin and
            // rightMargin are not written. A missing one becomes 0: start 8 with no end gives
            // start 8 and end 0.
            if (start == null && end == null) {
               params.leftMargin = left;
               params.rightMargin = right;
            } else {
               params.setMarginStart(start != null ? start.intValue() : 0);
               params.setMarginEnd(end != null ? end.intValue() : 0);
            }

            view.requestLayout();
         }
      }
   }


   /**
    * Sets rotation from the div's transform, resolved as a double. With no transform or rotation,
    * the rotation is reset to 0 and the pivots are left as they are.
    */
   public static final void applyRotation(uc4 div, ExpressionScope resolver, View view) {
      vk5 transform = div.d();
      Expression rotation;
      if (transform != null && (rotation = transform.c) != null) {
         view.setRotation((float)((Number)rotation.a(resolver)).doubleValue());
      } else {
         view.setRotation(0.0F);
         return;
      }

      // Pivots need a measured size: with width and height both 0, percentage and centre pivots
      // would all collapse to 0, so they are left unset until the view has a size.
      if (view.getWidth() != 0 || view.getHeight() != 0) {
         view.setPivotX(resolvePivot(view, view.getWidth(), transform.a, resolver));
         view.setPivotY(resolvePivot(view, view.getHeight(), transform.b, resolver));
      }
   }

   public static boolean matchesAllItems(yig first, yig second) {
      // Both arrays are cloned because matched entries are nulled out below, which would otherwise
      // change the caller's arrays.
      vob[] items = (vob[])first.d.clone();
      vob[] otherItems = (vob[])second.d.clone();
      if (items.length != otherItems.length) {
         return false;
      }

      // When the leading entries differ, match from the end of the other list.
      boolean reverseOrder = items[0].r() != null && otherItems[0].r() != null ? !items[0].r().a.v(otherItems[0].r().a) : false;
      for (int i = 0; i != items.length; i++) {
         vob item = items[i];
         if (reverseOrder) {
            boolean found = false;
            for (int k = otherItems.length - 1; k >= 0; k--) {
               vob other = otherItems[k];
               if (other != null && ep2.O(item, other)) {
                  // Nulling the matched entry stops it from pairing twice, so [x, x] against [x,
                  // y] fails on the second x even though x appears in both arrays.
                  otherItems[k] = null;
                  found = true;
                  break;
               }
            }

            if (!found) {
               return false;
            }
         } else {
            boolean found = false;
            for (int k = 0; k != otherItems.length; k++) {
               vob other = otherItems[k];
               if (other != null && ep2.O(item, other)) {
                  otherItems[k] = null;
                  found = true;
                  break;
               }
            }

            if (!found) {
               return false;
            }
         }
      }
      return true;
   }

   /**
    * Only ge0 views are handled. When io2.C finds the new and old ratio expressions equal, nothing
    * happens; otherwise the resolved ratio is applied, with 0 when there is none.
    */
   public static final void applyAspectRatio(View view, rb4 newRatio, rb4 oldRatio, ExpressionScope resolver) {
      if (view instanceof ge0) {
         ay3 subscription = null;
         if (!io2.C(newRatio != null ? newRatio.a : null, oldRatio != null ? oldRatio.a : null)) {
            ge0 ratioView = (ge0)view;
            Expression ratioExpression;
            Double ratio;
            if (newRatio != null && (ratioExpression = newRatio.a) != null) {
               ratio = (Double)ratioExpression.a(resolver);
            } else {
               ratio = null;
            }

            ratioView.setAspectRatio(ratio != null ? (float)ratio.doubleValue() : 0.0F);
            // When io2.K is false for the new expression and the view is a yd6, the expression is
            // resolved and observed so later changes reach it through it0. holder.c receives the
            // subscription, which stays null when there is no expression.
            if (!io2.K(newRatio != null ? newRatio.a : null) && view instanceof yd6) {
               yd6 holder = (yd6)view;
               if (newRatio != null) {
                  Expression expression = newRatio.a;
                  if (expression != null) {
                     subscription = expression.resolveAndObserve(resolver, new it0(view));
                  }
               }

               holder.c(subscription);
            }
         }
      }
   }



   public static final void clearStaleFocus(View view, zu7 tracker) {
      // Acts only when this view is not focused and the window is in touch mode. The view held in
      // the static zu7.d reference, if still alive, loses focus and is passed to op2.n.
      if (!view.isFocused() && view.isInTouchMode()) {
         Reference reference = zu7.d;
         if (reference != null) {
            View focused = (View)reference.get();
            if (focused != null) {
               focused.clearFocus();
               op2.n(focused);
            }
         }
      }
   }

   public static void applyBlurMask(nmi paint, BlurMaskFilter blurMaskFilter, int flags) {
      long color = ColorConstants.BASE;
      // Flag bit 8 selects style 0 and its absence selects 1; the value is passed to paint.l.
      int style = (flags & 8) != 0 ? 0 : 1;
      paint.e(color);
      paint.d(3);
      paint.l(style);
      ((Paint)paint.b).setMaskFilter(blurMaskFilter);
   }

   /**
    * Turns a named stream event into a result: "start" carries an id and status, "delta" a message
    * id and text, and "finish" an id, status and usage limit. A null or other name gives
    * ChatStreamIgnored. A missing JSON key throws out of this method unwrapped through
    * sneakyRethrow.
    */
   public static ChatStreamEvent parseStreamEvent(q0a streamEvent) {
      try {
         MessageStatus status = ao.e;
         rj3 unknownStatus = rj3.f;
         s8g createdStatus = s8g.e;
         s8g waitingStatus = s8g.f;
         String eventName = streamEvent.b;
         String data = streamEvent.c;
         if (eventName != null) {
            switch (eventName) {
               case "start": {
                  JSONObject message = new JSONObject(data).getJSONObject("message");
                  String id = message.getString("id");
                  String statusName = message.getString("status");
                  // "succeed" keeps the initial ao.e status, "failed" gives a FailedMessageStatus
                  // with false, "created" and "waiting" map to their s8g values, and any other
                  // name gives rj3.f.
                  switch (statusName) {
                     case "succeed":
                        break;
                     case "failed":
                        status = new FailedMessageStatus(false);
                        break;
                     case "created":
                        status = createdStatus;
                        break;
                     case "waiting":
                        status = waitingStatus;
                        break;
                     default:
                        status = unknownStatus;
                        break;
                  }

                  return new ChatStreamStarted(id, status);
               }
               case "delta": {
                  JSONObject event = new JSONObject(data);
                  JSONObject content = event.getJSONObject("data");
                  String messageId = event.getString("message_id");
                  String text = content.getString("content");
                  return new ChatStreamDelta(messageId, text);
               }
               case "finish": {
                  JSONObject event = new JSONObject(data);
                  JSONObject limit = event.getJSONObject("limit");
                  JSONObject message = event.getJSONObject("message");
                  String id = message.getString("id");
                  String statusName = message.getString("status");
                  switch (statusName) {
                     case "succeed":
                        break;
                     case "failed":
                        status = new FailedMessageStatus(false);
                        break;
                     case "created":
                        status = createdStatus;
                        break;
                     case "waiting":
                        status = waitingStatus;
                        break;
                     default:
                        status = unknownStatus;
                        break;
                  }

                  String limitStatus = limit.getString("status");
                  TimeStamp usageLimit = QuotaStatus.UNKNOWN;
                  // An unrecognised limit status keeps QuotaStatus.UNKNOWN.
                  if (limitStatus != null) {
                     switch (limitStatus) {
                        case "warning": {
                           int remaining = limit.getInt("remaining");
                           // The reset time is multiplied by 1000 and truncated to a long: 12.3456
                           // gives 12345.
                           long nextResetTime = (long)(limit.getDouble("next_reset_time") * 1000.0);
                           usageLimit = new TimeWithZone(remaining, nextResetTime);
                           break;
                        }
                        case "reached": {
                           // "reached" carries only the reset time, with the same scaling;
                           // "warning" also reads an int remaining count.
                           long nextResetTime = (long)(limit.getDouble("next_reset_time") * 1000.0);
                           usageLimit = new TimeOnly(nextResetTime);
                           break;
                        }
                        case "enough":
                           usageLimit = QuotaStatus.ENOUGH;
                           break;
                        default:
                           break;
                     }
                  }

                  return new ChatStreamFinished(id, status, usageLimit);
               }
               default:
                  break;
            }
         }

         return new ChatStreamIgnored();
      } catch (Throwable thrown) {
         throw sneakyRethrow(thrown);
      }
   }

   /**
    * Builds press and release animations and a gesture detector for a view. Returns null when
    * neither is present; otherwise returns an fw holding the animator pair, which may be null, and
    * the detector, which may also be null.
    */
   public static final fw createViewAnimator(View view, BindingContext context, ga4 animation, tn4 gestureListener) {
      fw animator;
      if (animation != null) {
         ExpressionScope resolver = context.b;
         // The press animation is built with the view and the release animation with null, the
         // third argument choosing which of the two jof.c produces.
         Animation pressAnimation = jof.c(animation, resolver, false, view);
         Animation releaseAnimation = jof.c(animation, resolver, true, null);
         if (pressAnimation != null || releaseAnimation != null) {
            animator = new fw(pressAnimation, releaseAnimation, (byte)6);
         } else {
            animator = null;
         }
      } else {
         animator = null;
      }

      GestureDetector detector;
      // A detector is created only when the listener has b or c set. Its Handler runs on the main
      // looper, so its callbacks arrive on the UI thread.
      if (gestureListener != null && (gestureListener.b != null || gestureListener.c != null)) {
         detector = new GestureDetector(context.a.getContext$div_release(), gestureListener, new Handler(Looper.getMainLooper()));
      } else {
         detector = null;
      }

      if (animator == null && detector == null) {
         return null;
      }

      return new fw(animator, detector, (byte)2);
   }

   public static void drawGlyphsCompat(Canvas canvas, int[] glyphIds, int glyphIdOffset, float[] positions, int positionOffset, int glyphCount, Font font, Paint paint) {
      // Canvas.drawGlyphs exists only from API level 31, so callers must check the level before
      // calling this.
      canvas.drawGlyphs(glyphIds, glyphIdOffset, positions, positionOffset, glyphCount, font, paint);
   }

   public static void drawNinePatchRect(Canvas canvas, NinePatch ninePatch, Rect rect, Paint paint) {
      canvas.drawPatch(ninePatch, rect, paint);
   }

   public static void drawNinePatchRectF(Canvas canvas, NinePatch ninePatch, RectF rectF, Paint paint) {
      canvas.drawPatch(ninePatch, rectF, paint);
   }

   public static final void drawDivBorder(View view, Canvas canvas) {
      // Save, translate and rotate reproduce the view's position and rotation on the parent
      // canvas, so the border is drawn where the view appears. Scale is not applied.
      int saveCount = canvas.save();

      try {
         canvas.translate(view.getX(), view.getY());
         canvas.rotate(view.getRotation(), view.getPivotX(), view.getPivotY());
         qd4 borderedView;
         if (view instanceof qd4) {
            borderedView = (qd4)view;
         } else {
            borderedView = null;
         }

         if (borderedView != null) {
            ld4 borderDrawer = borderedView.getDivBorderDrawer();
            if (borderDrawer != null) {
               borderDrawer.e(canvas);
            }
         }
      } finally {
         // Runs in finally so the canvas returns to its saved state even if the border drawer
         // throws.
         canvas.restoreToCount(saveCount);
      }
   }

   /**
    * Returns the view itself when it is a po4, otherwise the child of a bq5 wrapper when that
    * child is a po4. Only one level of wrapping is looked through, and anything else gives null.
    */
   public static final po4 findDivContainer(View view) {
      if (view instanceof po4) {
         return (po4)view;
      }

      bq5 wrapper;
      if (view instanceof bq5) {
         wrapper = (bq5)view;
      } else {
         wrapper = null;
      }

      if (wrapper == null) {
         return null;
      }

      View child = wrapper.getChild();
      return child instanceof po4 ? (po4)child : null;
   }

   public static final int contentHeight(View view) {
      int height = view.getHeight() - view.getPaddingTop() - view.getPaddingBottom();
      // Clamped at 0: height 10 with paddings 8 and 8 would be -6 and returns 0.
      return height < 0 ? 0 : height;
   }

   public static final int contentWidth(View view) {
      int width = view.getWidth() - view.getPaddingLeft() - view.getPaddingRight();
      return width < 0 ? 0 : width;
   }


   /**
    * A null entity gives null. Entities of type -1 and type 0 get fixed resource strings, checked
    * in that order, and every other entity returns its name.
    */
   public static final String getErrorText(Context context, CollectionEntity entity) {
      if (entity == null) {
         return null;
      } else if (entity.isTypeMinusOne()) {
         return context.getString(2131952325);
      } else {
         return entity.isTypeZero() ? context.getString(2131952303) : entity.name;
      }
   }

   /**
    * Works out a pivot coordinate along an axis of the given size. A fixed pivot is converted by
    * unit: ordinal 0 uses j18.Y, 1 uses j18.j0, 2 is used as is, and any other ordinal reports
    * unreachable and gives 0.
    */
   public static final float resolvePivot(View view, int size, o05 pivot, ExpressionScope resolver) {
      Object value = pivot.c();
      if (value instanceof p05) {
         p05 fixed = (p05)value;
         // The offset is read through longValue, so a fractional value is truncated: 12.7 becomes
         // 12.
         float offset = ((Number)fixed.b.a(resolver)).longValue();
         int unit = ((h85)fixed.a.a(resolver)).ordinal();
         if (unit != 0) {
            if (unit != 1) {
               if (unit == 2) {
                  return offset;
               }

               ErrorReporter.unreachable();
               return 0.0F;
            }

            return j18.j0(offset, view.getResources().getDisplayMetrics());
         }

         return j18.Y(offset, view.getResources().getDisplayMetrics());
      }

      if (value instanceof y05) {
         // A percentage pivot is value / 100 times size: 25 on a width of 200 gives 50.
         return (float)((Number)((y05)value).a.a(resolver)).doubleValue() / 100.0F * size;
      }

      // Any other pivot kind falls back to the centre, so a size of 200 gives 100.
      return size / 2.0F;
   }

   public static boolean isSupportedCodec(int brand, boolean acceptExtraBrand) {
      // The unsigned shift drops the low byte, so any brand whose top three bytes match the fixed
      // prefix is accepted whatever its last byte is.
      if (brand >>> 8 == 3368816) {
         return true;
      }

      // This single brand value is accepted only when acceptExtraBrand is true.
      if (brand == 1751476579 && acceptExtraBrand) {
         return true;
      }

      for (int i = 0; i < 29; i++) {
         if (KNOWN_MP4_BOX_TYPES[i] == brand) {
            return true;
         }
      }

      return false;
   }

   public static boolean handleDrop(t70 view, DragEvent event) {
      // Handles drops only below API level 31, only when the drag has no local state, and only
      // when the view declares receive-content MIME types. Otherwise it returns false so normal
      // handling applies.
      if (Build.VERSION.SDK_INT < 31 && event.getLocalState() == null && androidx.core.view.ViewCompat.getOnReceiveContentMimeTypes(view) != null) {
         Context context = view.getContext();
         Activity activity;
         // Unwraps ContextWrapper layers until an Activity is found. A context that is not a
         // wrapper ends the search with no activity.
         while (true) {
            if (!(context instanceof ContextWrapper)) {
               activity = null;
               break;
            }

            if (context instanceof Activity) {
               activity = (Activity)context;
               break;
            }

            context = ((ContextWrapper)context).getBaseContext();
         }

         if (activity == null) {
            view.toString();
            return false;
         } else if (event.getAction() == 1) {
            return false;
         } else if (event.getAction() == 3) {
            return z70.a(event, view, activity);
         } else {
            return false;
         }
      } else {
         return false;
      }
   }

   public static boolean handlePasteAction(android.widget.TextView view, int actionId) {
      int sdkInt = Build.VERSION.SDK_INT;
      // Takes over paste and paste-as-plain-text below API level 31 for views that declare
      // receive-content MIME types, sending the clipboard through performReceiveContent.
      if (sdkInt < 31 && androidx.core.view.ViewCompat.getOnReceiveContentMimeTypes(view) != null && (actionId == android.R.id.paste || actionId == android.R.id.pasteAsPlainText)) {
         ClipboardManager clipboard = (ClipboardManager)view.getContext().getSystemService("clipboard");
         ClipData clip;
         if (clipboard == null) {
            clip = null;
         } else {
            clip = clipboard.getPrimaryClip();
         }

         // An empty or missing clip still returns true, so the paste action is consumed either
         // way.
         if (clip != null && clip.getItemCount() > 0) {
            androidx.core.view.ContentInfoCompat.Builder builder;
            if (sdkInt >= 31) {
               builder = new androidx.core.view.ContentInfoCompat.Builder(clip, 1);
            } else {
               builder = new androidx.core.view.ContentInfoCompat.Builder(clip, 1);
            }

            // The builder uses source 1 (SOURCE_CLIPBOARD). Flag 1 (FLAG_CONVERT_TO_PLAIN_TEXT) is
            // set only for paste as plain text.
            builder.setFlags(actionId != android.R.id.paste ? 1 : 0);
            androidx.core.view.ViewCompat.performReceiveContent(view, builder.build());
         }

         return true;
      } else {
         return false;
      }
   }

   public static void setAutofillImportance(int importance, View view, AutofillManager autofillManager, boolean resetExisting) {
      y50.b(importance, view, autofillManager, resetExisting);
   }


   public static final Modifier appendOffset(Modifier modifier, float x, float y) {
      return ComposeValueCalls.offset(modifier, x, y);
   }

   /**
    * Climbs parent by parent and returns true at the first ancestor whose performLongClick handles
    * the event. The climb stops at a view with no parent, so the root is never asked and reaching
    * it gives false.
    */
   public static final boolean performLongClickOnAncestor(View view) {
      while (true) {
         ViewParent parent = view.getParent();
         if (parent instanceof ViewGroup) {
            view = (ViewGroup)parent;
         } else {
            view = null;
         }

         if (view == null) {
            return false;
         }

         if (view.getParent() == null) {
            return false;
         }

         if (view.performLongClick()) {
            return true;
         }
      }
   }

   public static final androidx.compose.ui.platform.AndroidViewConfiguration createViewConfiguration(androidx.compose.ui.node.DelegatableNode node) {
      return new androidx.compose.ui.platform.AndroidViewConfiguration(ViewConfiguration.get(androidx.compose.ui.node.DelegatableNode_androidKt.requireView(node).getContext()));
   }

   /**
    * Registers an activity result launcher for this composition. onResult is read through an
    * updated state, so a new callback takes effect without registering again. The key comes from
    * qt8.G with a remembered z8 factory and no inputs. With no registry owner found, checkState is
    * called and null is returned.
    */
   public static final b79 rememberActivityLauncher(nb contract, Function1 onResult, Composer composer) {
      SnapshotStateKt.rememberUpdatedState(contract, composer, 0);
      MutableState onResultState = (MutableState) SnapshotStateKt.rememberUpdatedState(onResult, composer, 0);
      Object[] inputs = new Object[0];
      Object keyFactory = composer.rememberedValue();
      Object empty = Composer.Companion.getEmpty();
      if (keyFactory == empty) {
         keyFactory = new z8((byte)1);
         composer.updateRememberedValue(keyFactory);
      }

      String key = (String)qt8.G(inputs, null, (Function0)keyFactory, composer, 3072, 6);
      cc owner = (cc)composer.consume(uu8.a);
      // With no owner from the local uu8.a, the context chain is unwrapped until a cc is found.
      // Different group keys mark the two branches so the composer can tell them apart.
      if (owner == null) {
         composer.startReplaceGroup(1213380307);
         Context context = (Context)composer.consume(AndroidCompositionLocals_androidKt.b);
         while (context instanceof ContextWrapper && !(context instanceof cc)) {
            context = ((ContextWrapper)context).getBaseContext();
         }

         // Ending on a context that is not a wrapper gives null, which leads to the checkState
         // path below.
         owner = context instanceof ContextWrapper ? (cc)context : null;
      } else {
         composer.startReplaceGroup(1213379439);
      }

      composer.endReplaceGroup();
      if (owner != null) {
         yb registry = owner.getActivityResultRegistry();
         Object launcherValue = composer.rememberedValue();
         // The rb launcher and the b79 result wrapping it are created once and kept, so callers
         // get a stable object across recompositions.
         if (launcherValue == empty) {
            launcherValue = new rb();
            composer.updateRememberedValue(launcherValue);
         }

         rb launcher = (rb)launcherValue;
         Object resultValue = composer.rememberedValue();
         if (resultValue == empty) {
            resultValue = new b79(launcher);
            composer.updateRememberedValue(resultValue);
         }

         b79 result = (b79)resultValue;
         // Registration zb is rebuilt when the launcher, registry, key, contract or onResult state
         // changes, so a new registration always uses the current inputs.
         boolean registerChanged = composer.changedInstance(launcher) | composer.changedInstance(registry) | composer.changed(key) | composer.changedInstance(contract) | composer.changed(onResultState);
         Object registerValue = composer.rememberedValue();
         if (registerChanged || registerValue == empty) {
            registerValue = new zb(launcher, registry, key, contract, onResultState, (byte)0);
            composer.updateRememberedValue(registerValue);
         }

         Function1 register = (Function1)registerValue;
         boolean effectChanged = composer.changed(registry) | composer.changed(key) | composer.changed(contract);
         Object effectValue = composer.rememberedValue();
         if (effectChanged || effectValue == empty) {
            effectValue = new cy3(register);
            composer.updateRememberedValue(effectValue);
         }

         return result;
      } else {
         PreconditionsKt.checkState("No ActivityResultRegistryOwner was provided via LocalActivityResultRegistryOwner");
         return null;
      }
   }

   /**
    * Reuses a container's child views for a new list of div states. Old states are paired with
    * children by position, all children are removed, and each new state then takes a matching old
    * view or a new one from viewCreator. Views left unmatched are passed to the release visitor.
    */
   public static final void reorderChildViews(ViewGroup group, wz3 divView, rhb viewCreator, List oldStates, List newStates) {
      LinkedHashMap<zz3, View> existingChildViews = new LinkedHashMap<>();
      List children;
      if (group.getChildCount() <= 0) {
         children = CollectionsKt.emptyList();
      } else {
         View firstChild = group.getChildAt(0);
         // A null child calls mlh.a() and returns before removeAllViews, so the container is left
         // unchanged.
         if (firstChild == null) {
            mlh.a();
            return;
         }

         if (1 >= group.getChildCount()) {
            children = Collections.singletonList(firstChild);
         } else {
            ArrayList<View> allChildren = new ArrayList<>();
            allChildren.add(firstChild);

            for (int index = 1; index < group.getChildCount(); index++) {
               View child = group.getChildAt(index);
               if (child == null) {
                  mlh.a();
                  return;
               }

               allChildren.add(child);
            }

            children = allChildren;
         }
      }

      Iterator stateIterator = oldStates.iterator();
      Iterator childIterator = children.iterator();
      ArrayList pairs = new ArrayList<>(Math.min(CollectionsKt.collectionSizeOrDefault((Iterable)oldStates, 10), CollectionsKt.collectionSizeOrDefault((Iterable)children, 10)));

      // Pairing stops at the shorter list, so extra children or extra old states are simply not
      // mapped. Old states that map to equal keys keep only the last child.
      while (stateIterator.hasNext() && childIterator.hasNext()) {
         Object oldState = stateIterator.next();
         View child = (View)childIterator.next();
         existingChildViews.put(((ut4)oldState).a, child);
         pairs.add(Unit.INSTANCE);
      }

      group.removeAllViews();
      ArrayList missingIndices = new ArrayList<>();
      int index = 0;

      for (Object item : newStates) {
         int nextIndex = index + 1;
         if (index < 0) {
            d83.j0();
            throw null;
         }

         ut4 newState = (ut4)item;
         zz3 existingDivState = null;

         for (zz3 candidate : existingChildViews.keySet()) {
            boolean matches;
            // For a candidate where uy2.P holds, equal ids are enough. Otherwise the ids must
            // match and the divs must agree: so4 divs compare B's resolved values, and other divs
            // compare c().
            if (uy2.P(candidate)) {
               matches = uy2.O(newState.a).equals(uy2.O(candidate));
            } else {
               zz3 newDiv = newState.a;
               ExpressionScope resolver = newState.b;
               if (uy2.O(candidate).equals(uy2.O(newDiv))) {
                  uc4 oldDiv = candidate.d();
                  uc4 currentDiv = newDiv.d();
                  if (oldDiv instanceof so4 && currentDiv instanceof so4) {
                     matches = Intrinsics.areEqual(((so4)oldDiv).B.a(resolver), ((so4)currentDiv).B.a(resolver));
                  } else {
                     matches = oldDiv.c() == currentDiv.c();
                  }
               } else {
                  matches = false;
               }
            }

            if (matches) {
               existingDivState = candidate;
               break;
            }
         }

         // Removing a match from the map stops one old view from serving two new states.
         View reusedView = (View)sgf.k(existingChildViews).remove(existingDivState);
         if (reusedView != null) {
            group.addView(reusedView);
         } else {
            // Unmatched positions are filled later, so matched views keep their relative order
            // while appended in this pass.
            missingIndices.add(Integer.valueOf(index));
         }

         index = nextIndex;
      }

      int missingCount = missingIndices.size();

      // Indices are handled in ascending order, so each addView at viewIndex lands in its final
      // place. Example: new [X, B] with B reused gives [B], then X inserted at 0 gives [X, B].
      for (int i = 0; i < missingCount; i++) {
         int viewIndex = ((Number)missingIndices.get(i)).intValue();
         ut4 newState = (ut4)newStates.get(viewIndex);
         zz3 existingDivState = null;

         for (zz3 candidate : existingChildViews.keySet()) {
            // This second pass matches on id alone, so a view whose div kind changed can still be
            // reused before a new one is created.
            if (uy2.O(candidate).equals(uy2.O(newState.a))) {
               existingDivState = candidate;
               break;
            }
         }

         View view = (View)sgf.k(existingChildViews).remove(existingDivState);
         if (view == null) {
            view = ((qp5)viewCreator.get()).v0(newState.a, newState.b);
         }

         group.addView(view, viewIndex);
      }

      for (View leftOverView : existingChildViews.values()) {
         ep2.b0(divView.getReleaseViewVisitor$div_release(), leftOverView);
      }
   }

   /**
    * Sniffs the leading boxes of an MP4-style stream. Returns null when the input is accepted,
    * NoDeclaredBrandSniffFailure when no accepted brand was seen, IncorrectFragmentationSniffFailure
    * when fragmentation differs from expectFragmented, and AtomSizeTooSmallSniffFailure or
    * UnsupportedBrandsSniffFailure for malformed or unsupported input.
    */
   public static androidx.media3.extractor.SniffFailure parseMp4Boxes(androidx.media3.extractor.ExtractorInput input, boolean expectFragmented, boolean acceptExtraBrand) throws IOException {
      long inputLength = input.getLength();
      boolean lengthKnown = inputLength != -1L;
      // Searches at most 4096 bytes, or the whole input when its known length is smaller. The
      // window can grow later when a container atom is seen.
      int bytesToSearch = (int)(lengthKnown && inputLength <= 4096L ? inputLength : 4096L);
      androidx.media3.common.util.ParsableByteArray buffer = new androidx.media3.common.util.ParsableByteArray(64);
      int bytesSearched = 0;
      boolean foundGoodFileType = false;
      boolean isFragmented = false;

      while (bytesSearched < bytesToSearch) {
         buffer.reset(8);
         // Every read here is a peek, so the input's read position is not consumed.
         if (!input.peekFully(buffer.getData(), 0, 8, true)) {
            break;
         }

         long atomSize = buffer.readUnsignedInt();
         int atomType = buffer.readInt();
         int headerSize;
         // A size of 1 means a 64-bit size in the next 8 bytes, giving a 16-byte header. A size of
         // 0 means the atom runs to the end of input and is computed only when the length is
         // known.
         if (atomSize == 1L) {
            input.peekFully(buffer.getData(), 8, 8);
            headerSize = 16;
            buffer.setLimit(16);
            atomSize = buffer.readUnsignedLongToLong();
         } else {
            if (atomSize == 0L) {
               long endPosition = input.getLength();
               if (endPosition != -1L) {
                  atomSize = endPosition - input.getPeekPosition() + 8L;
               }
            }

            headerSize = 8;
         }

         long header = headerSize;
         // An atom smaller than its own header cannot be walked, so it is rejected with its type
         // and sizes.
         if (atomSize < header) {
            return new androidx.media3.extractor.mp4.AtomSizeTooSmallSniffFailure(atomType, atomSize, headerSize);
         }

         bytesSearched += headerSize;
         // This type grows the window by its full size, capped at the input length. The continue
         // skips advancing over its data, so its child atoms are read next.
         if (atomType == 1836019574) {
            bytesToSearch += (int)atomSize;
            if (lengthKnown && bytesToSearch > inputLength) {
               bytesToSearch = (int)inputLength;
            }
            continue;
         }

         // Either of these types marks the input as fragmented and stops the scan, as no more
         // brand data is needed.
         if (atomType == 1836019558 || atomType == 1836475768) {
            isFragmented = true;
            break;
         }

         if (atomType == 1835295092) {
            foundGoodFileType = true;
         }

         // Stops before an atom whose end would reach or pass the window, so data beyond the
         // window is never peeked.
         if (bytesSearched + atomSize - header >= bytesToSearch) {
            break;
         }

         int atomDataSize = (int)(atomSize - header);
         bytesSearched += atomDataSize;
         // This atom's data holds the major brand, 4 more bytes, then compatible brands of 4 bytes
         // each. 16 data bytes give two compatible brands, and fewer than 8 bytes are rejected.
         if (atomType == 1718909296) {
            if (atomDataSize < 8) {
               return new androidx.media3.extractor.mp4.AtomSizeTooSmallSniffFailure(atomType, atomDataSize, 8);
            }

            buffer.reset(atomDataSize);
            input.peekFully(buffer.getData(), 0, atomDataSize);
            int majorBrand = buffer.readInt();
            if (isSupportedCodec(majorBrand, acceptExtraBrand)) {
               foundGoodFileType = true;
            }

            buffer.skipBytes(4);
            int brandCount = buffer.bytesLeft() / 4;
            int[] compatibleBrands;
            // Compatible brands are read only while no accepted brand has been seen, and reading
            // stops at the first accepted one.
            if (!foundGoodFileType && brandCount > 0) {
               compatibleBrands = new int[brandCount];

               for (int i = 0; i < brandCount; i++) {
                  compatibleBrands[i] = buffer.readInt();
                  if (isSupportedCodec(compatibleBrands[i], acceptExtraBrand)) {
                     foundGoodFileType = true;
                     break;
                  }
               }
            } else {
               compatibleBrands = null;
            }

            if (!foundGoodFileType) {
               androidx.media3.extractor.mp4.UnsupportedBrandsSniffFailure unsupportedBrand = new androidx.media3.extractor.mp4.UnsupportedBrandsSniffFailure(majorBrand, compatibleBrands);
               if (compatibleBrands != null) {
                  com.google.common.primitives.ImmutableIntArray emptyBrands = com.google.common.primitives.ImmutableIntArray.of();
                  if (compatibleBrands.length == 0) {
                     return unsupportedBrand;
                  }

                  com.google.common.primitives.ImmutableIntArray.copyOf(Arrays.copyOf(compatibleBrands, compatibleBrands.length));
                  return unsupportedBrand;
               }

               com.google.common.primitives.ImmutableIntArray emptyBrands = com.google.common.primitives.ImmutableIntArray.of();
               return unsupportedBrand;
            }
         } else if (atomDataSize != 0) {
            // Other atoms are skipped by advancing the peek position past their data.
            input.advancePeekPosition(atomDataSize);
         }
      }

      // The checks run in order: no accepted brand, then fragmentation differing from
      // expectFragmented in either direction, then acceptance as null.
      if (!foundGoodFileType) {
         return androidx.media3.extractor.mp4.NoDeclaredBrandSniffFailure.INSTANCE;
      } else if (expectFragmented != isFragmented) {
         return isFragmented ? androidx.media3.extractor.mp4.IncorrectFragmentationSniffFailure.FILE_FRAGMENTED : androidx.media3.extractor.mp4.IncorrectFragmentationSniffFailure.FILE_NOT_FRAGMENTED;
      } else {
         return null;
      }
   }

   @Override
   public double decodeDoubleElement(SerialDescriptor descriptor, int index) {
      // Element reads ignore the descriptor and index and read the next value, so a subclass that
      // overrides the value methods also controls the element methods.
      return this.decodeDouble();
   }

   @Override
   public abstract short decodeShort();

   @Override
   public float decodeFloat() {
      // throwUntypedValueError always throws; the throw null that follows is never reached and
      // only ends the method for the compiler.
      this.throwUntypedValueError();
      throw null;
   }

   @Override
   public long decodeLongElement(SerialDescriptor descriptor, int index) {
      return this.decodeLong();
   }

   @Override
   public double decodeDouble() {
      this.throwUntypedValueError();
      throw null;
   }

   @Override
   public kotlinx.serialization.encoding.CompositeDecoder beginStructure(SerialDescriptor descriptor) {
      // Nested structures decode from this same decoder, and endStructure does nothing, so
      // beginStructure and endStructure need no matching state.
      return this;
   }

   @Override
   public kotlinx.serialization.encoding.Decoder decodeInlineElement(SerialDescriptor descriptor, int index) {
      // The element's own descriptor is passed to decodeInline, which here returns this decoder.
      return this.decodeInline(descriptor.getElementDescriptor(index));
   }

   @Override
   public boolean decodeBoolean() {
      this.throwUntypedValueError();
      throw null;
   }

   public void throwUntypedValueError() {
      // The message names the runtime class, so the error shows which subclass did not supply the
      // requested value type.
      throw new kotlinx.serialization.SerializationException(Reflection.getOrCreateKotlinClass(this.getClass()) + " can't retrieve untyped values");
   }

   @Override
   public char decodeChar() {
      this.throwUntypedValueError();
      throw null;
   }

   @Override
   public Object decodeSerializableValue(kotlinx.serialization.DeserializationStrategy deserializer) {
      // The deserializer calls back into this decoder's read methods to build its value.
      return deserializer.deserialize(this);
   }

   @Override
   public char decodeCharElement(SerialDescriptor descriptor, int index) {
      return this.decodeChar();
   }

   @Override
   public float decodeFloatElement(SerialDescriptor descriptor, int index) {
      return this.decodeFloat();
   }

   @Override
   public byte decodeByteElement(SerialDescriptor descriptor, int index) {
      return this.decodeByte();
   }

   @Override
   public String decodeStringElement(SerialDescriptor descriptor, int index) {
      return this.decodeString();
   }

   @Override
   public abstract int decodeInt();

   @Override
   public short decodeShortElement(SerialDescriptor descriptor, int index) {
      return this.decodeShort();
   }

   @Override
   public void endStructure(SerialDescriptor descriptor) {
   }

   @Override
   public kotlinx.serialization.encoding.Decoder decodeInline(SerialDescriptor descriptor) {
      return this;
   }

   @Override
   public int decodeIntElement(SerialDescriptor descriptor, int index) {
      return this.decodeInt();
   }

   @Override
   public String decodeString() {
      this.throwUntypedValueError();
      throw null;
   }

   @Override
   public int decodeEnum(SerialDescriptor enumDescriptor) {
      this.throwUntypedValueError();
      throw null;
   }

   @Override
   public Object decodeSerializableElement(SerialDescriptor descriptor, int index, kotlinx.serialization.DeserializationStrategy deserializer, Object previousValue) {
      // previousValue is ignored, so every element is decoded fresh rather than merged into an
      // earlier value.
      return this.decodeSerializableValue(deserializer);
   }

   @Override
   public abstract long decodeLong();

   @Override
   public boolean decodeNotNullMark() {
      return true;
   }

   @Override
   public Object decodeNullableSerializableElement(SerialDescriptor descriptor, int index, kotlinx.serialization.DeserializationStrategy deserializer, Object previousValue) {
      // Returns null without decoding only when the descriptor is not nullable and
      // decodeNotNullMark() is false. It returns true here, so subclasses must override it to allow that.
      return !deserializer.getDescriptor().isNullable() && !this.decodeNotNullMark() ? null : this.decodeSerializableValue(deserializer);
   }

   @Override
   public boolean decodeBooleanElement(SerialDescriptor descriptor, int index) {
      return this.decodeBoolean();
   }

   @Override
   public abstract byte decodeByte();

   /**
    * The unchecked cast to T is erased, so any Throwable, checked ones included, leaves unchanged.
    * The RuntimeException return type lets callers write throw sneakyRethrow(e).
    */
   private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
