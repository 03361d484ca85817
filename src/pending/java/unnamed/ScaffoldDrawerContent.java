package unnamed;

import androidx.compose.ui.ComposedModifierKt;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class ScaffoldDrawerContent implements Function2 {
   public final long color;
   public final boolean enabled;
   public final CoroutineScopeOwner shape;
   public final vv5 drawerState;
   public final boolean gesturesEnabled;
   public final float elevation;
   public final DataSourceHolder2 colors;
   public final ConfigState content;
   public final AccountListHolder padding;
   public final Function1 onDismiss;
   public final hk2 density;

   @Override
   public final Object invoke(Object o, Object o1) {
      kz6 composer = (kz6)o;
      int changed = (Integer)o1;
      // The body runs only when the changed bits allow. Otherwise R skips the group and keeps the
      // previous output.
      if (composer.O(changed & 1, (changed & 3) != 2)) {
         rk6 baseModifier = SizeHelper.c;
         zi7 rectangle = sv2.h;
         long color = this.color;
         Modifier3 background = DrawingUtils.n(baseModifier, color, rectangle);
         zb9 measurePolicy = ImageLoader2.c(kya.e, false);
         int compositeKeyHash = Long.hashCode(composer.T);
         a0b localMap = composer.l();
         Modifier3 materialized = ComposedModifierKt.materialize(composer, background);
         ComposeDefaults.Q.getClass();
         jg8 factory = LayoutDefaults.fitMode;
         composer.c0();
         // A node is built from factory only while S is set. Otherwise the existing node is reused
         // via m0.
         if (composer.S) {
            composer.k(factory);
         } else {
            composer.m0();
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
         hk2 drawerContent = ComposableCache.P(-1342919039, new q49(drawerState, elevation, this.colors, this.content, this.padding, this.onDismiss), composer);
         boolean enabled = this.enabled;
         CoroutineScopeOwner shape = this.shape;
         r49 scrim = new r49(color, drawerState, elevation, this.density, enabled, shape);
         ty9.b(drawerContent, baseModifier, drawerState, gesturesActive, ComposableCache.P(-1520673795, scrim, composer), composer, 24630);
         Modifier3 boxModifier = DefaultTransformer.DEFAULT.applyDefault(ColorScheme3.a);
         // The offset block is rebuilt only when drawerState or elevation changed or nothing is
         // cached. Reusing the cached block keeps the modifier stable across recompositions.
         boolean offsetInvalid = composer.f(drawerState) | composer.c(elevation);
         Object offsetBlock = composer.L();
         ByteHolder empty = ConfigDefaults.DEFAULT_CONFIG;
         if (offsetInvalid || offsetBlock == empty) {
            offsetBlock = new s49(drawerState, elevation, (byte)0);
            composer.j0(offsetBlock);
         }

         Modifier3 offsetModifier = DivViewUtils.t0(boxModifier, (Function1)offsetBlock);
         Object firstBlock = composer.L();
         // These blocks take no inputs, so each is created once per slot and then always reused.
         if (firstBlock == empty) {
            firstBlock = new o39((byte)1);
            composer.j0(firstBlock);
         }

         Modifier3 innerModifier = DrawingUtils.C(offsetModifier, (Function1)firstBlock);
         Object secondBlock = composer.L();
         if (secondBlock == empty) {
            secondBlock = new o39((byte)2);
            composer.j0(secondBlock);
         }

         ImageLoader2.a(ComposableCache.C(innerModifier, (Function1)secondBlock), composer, 0);
         // Closes the node opened by c0. It must come after its children and before the
         // close-action slot.
         composer.p(true);
         // The close action is recreated when shape or drawerState changes, so it never acts on a
         // stale drawer.
         boolean closeInvalid = composer.h(shape) | composer.f(drawerState);
         Object closeAction = composer.L();
         if (closeInvalid || closeAction == empty) {
            closeAction = new t49(shape, drawerState, (byte)0);
            composer.j0(closeAction);
         }

         EmptyProvider2.a(enabled, (Function0)closeAction, composer, 0, 0);
      } else {
         composer.R();
      }

      return Unit.INSTANCE;
   }

   public ScaffoldDrawerContent(long color, boolean enabled, CoroutineScopeOwner shape, vv5 drawerState, boolean gesturesEnabled, float elevation, DataSourceHolder2 colors, ConfigState content, AccountListHolder padding, Function1 onDismiss, hk2 density) {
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
