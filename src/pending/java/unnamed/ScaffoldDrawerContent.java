/*
 * Composable body that lays out a drawer: it emits a layout node with a background in color,
 * places the drawer through ty9.b with content and scrim lambdas, adds an offset box, and after
 * the node ends wires a close action controlled by enabled. Lambdas built from fields are
 * remembered in the composer's slots and rebuilt only when their inputs change.
 */
package unnamed;
import androidx.compose.foundation.lazy.LazyListState;

import kotlinx.coroutines.CoroutineScope;
import androidx.compose.ui.Modifier;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Alignment;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.ComposedModifierKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function0;

public final class ScaffoldDrawerContent implements iy6 {
   public final long color;
   public final boolean enabled;
   public final CoroutineScope shape;
   public final vv5 drawerState;
   public final boolean gesturesEnabled;
   public final float elevation;
   public final DataSourceHolder2 colors;
   public final ConfigState content;
   public final LazyListState padding;
   public final Function1 onDismiss;
   public final ComposableLambdaImpl density;

   @Override
   public final Object invoke(Object o, Object o1) {
      Composer composer = (Composer)o;
      int changed = (Integer)o1;
      // When the low two bits of changed equal 2 and the composer reports skipping, the body is
      // skipped through skipToGroupEnd; any other case runs it in full.
      if (((changed & 3) != 2 || !composer.getSkipping())) {
         Modifier baseModifier = SizeHelper.c;
         androidx.compose.ui.graphics.Shape rectangle = androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape();
         long color = this.color;
         Modifier background = DrawingUtils.n(baseModifier, color, rectangle);
         MeasurePolicy measurePolicy = ImageLoader2.c(Alignment.Companion.getTopStart(), false);
         int compositeKeyHash = Long.hashCode(composer.getCompoundKeyHash());
         CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
         Modifier materialized = ComposedModifierKt.materializeModifier(composer, background);
         ComposeDefaults.Q.getClass();
         Function0 factory = LayoutDefaults.fitMode;
         // startReusableNode must be matched by the endNode further down; createNode runs only
         // while inserting, otherwise the existing node is reused, and the updater calls that
         // follow set the measure policy, local map, key hash and materialized modifier on it.
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }

         ComposerUpdater.u(LayoutDefaults.topAlignment, composer, measurePolicy);
         ComposerUpdater.u(LayoutDefaults.endAlignment, composer, localMap);
         Integer keyHash = compositeKeyHash;
         ComposerUpdater.u(LayoutDefaults.bottomAlignment, composer, keyHash);
         ComposerUpdater.q(composer, LayoutDefaults.shape);
         ComposerUpdater.u(LayoutDefaults.startAlignment, composer, materialized);
         vv5 drawerState = this.drawerState;
         // gestures only while no animation target is set or the drawer is not open
         boolean gesturesActive = this.gesturesEnabled && (drawerState.b.m.getValue() == null || drawerState.e() != wv5.Open);
         float elevation = this.elevation;
         // The keys -1342919039 and -1520673795 give the two composable lambdas stable identities,
         // so the composer can match them across recompositions.
         ComposableLambdaImpl drawerContent = ComposableCache.P(-1342919039, new q49(drawerState, elevation, this.colors, this.content, this.padding, this.onDismiss), composer);
         boolean enabled = this.enabled;
         CoroutineScope shape = this.shape;
         r49 scrim = new r49(color, drawerState, elevation, this.density, enabled, shape);
         ty9.b(drawerContent, baseModifier, drawerState, gesturesActive, ComposableCache.P(-1520673795, scrim, composer), composer, 24630);
         Modifier boxModifier = DefaultTransformer.DEFAULT.applyDefault(Modifier.Companion);
         // The non-short-circuit | makes both changed calls run, keeping the composer's comparison
         // slots in step; the s49 offset block is rebuilt when drawerState or elevation differ or
         // when the slot holds the empty marker.
         boolean offsetInvalid = composer.changed(drawerState) | composer.changed(elevation);
         Object offsetBlock = composer.rememberedValue();
         Object empty = ConfigDefaults.DEFAULT_CONFIG;
         if (offsetInvalid || offsetBlock == empty) {
            offsetBlock = new s49(drawerState, elevation, (byte)0);
            composer.updateRememberedValue(offsetBlock);
         }

         Modifier offsetModifier = DivViewUtils.t0(boxModifier, (Function1)offsetBlock);
         // The two o39 blocks capture no fields, so each is created on the first composition and
         // reused afterwards.
         Object firstBlock = composer.rememberedValue();
         if (firstBlock == empty) {
            firstBlock = new o39((byte)1);
            composer.updateRememberedValue(firstBlock);
         }

         Modifier innerModifier = DrawingUtils.C(offsetModifier, (Function1)firstBlock);
         Object secondBlock = composer.rememberedValue();
         if (secondBlock == empty) {
            secondBlock = new o39((byte)2);
            composer.updateRememberedValue(secondBlock);
         }

         ImageLoader2.a(ComposableCache.C(innerModifier, (Function1)secondBlock), composer, 0);
         composer.endNode();
         // Remembered values are read by position, so the order of these slot reads must stay the
         // same on every pass; the t49 close action is rebuilt when the scope instance or
         // drawerState changes and is passed to EmptyProvider2.a outside the node.
         boolean closeInvalid = composer.changedInstance(shape) | composer.changed(drawerState);
         Object closeAction = composer.rememberedValue();
         if (closeInvalid || closeAction == empty) {
            closeAction = new t49(shape, drawerState, (byte)0);
            composer.updateRememberedValue(closeAction);
         }

         EmptyProvider2.a(enabled, (Function0)closeAction, composer, 0, 0);
      } else {
         composer.skipToGroupEnd();
      }

      return pjf.a;
   }

   public ScaffoldDrawerContent(long color, boolean enabled, CoroutineScope shape, vv5 drawerState, boolean gesturesEnabled, float elevation, DataSourceHolder2 colors, ConfigState content, LazyListState padding, Function1 onDismiss, ComposableLambdaImpl density) {
      this.color = color;
      this.enabled = enabled;
      this.shape = shape;
      this.drawerState = drawerState;
      this.gesturesEnabled = gesturesEnabled;
      this.elevation = elevation;
      this.colors = colors;
      this.content = content;
      this.padding = padding;
      this.onDismiss = onDismiss;
      this.density = density;
   }
}
