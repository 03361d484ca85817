/*
 * Composable function taking a Composer and change flags, with two behaviours chosen by kind. Kind
 * 0 collects three of the fragment's flows as Compose State, emits a full-size layout node and
 * draws the translate home screen inside it, renders the fragment's pending result aligned to the
 * bottom, and adds a full-size layer that handles all pointer input while the overlay flag is
 * true. Every other kind passes ScaffoldHelper.provideTheme a remembered composable lambda that is
 * a new kind-0 instance. Both skip their body when the flags show no change and the composer is
 * skipping.
 */
package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function0;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import kotlin.Unit;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import ru.yandex.translate.ui.fragment.translate.RedesignedTranslateFragment;
import androidx.compose.runtime.State;

public final class TranslateFragmentLambda implements kotlin.jvm.functions.Function2 {
  public final RedesignedTranslateFragment fragment;
  /**
   * 0 draws the screen; any other value wraps kind 0 in the theme.
   */
  public final byte kind;

  public TranslateFragmentLambda(RedesignedTranslateFragment redesignedTranslateFragment, byte b8) {
    this.kind = b8;
    this.fragment = redesignedTranslateFragment;
  }

  @Override // kotlin.jvm.functions.Function2
  public final Object invoke(Object obj, Object obj2) {
    byte b8 = this.kind;
    Unit unit = Unit.INSTANCE;
    switch (b8) {
      case 0:
        Composer composer = (Composer) obj;
        int iIntValue = ((Integer) obj2).intValue();
        // Flags with low bits equal to 2 mean no input changed, and together with getSkipping the
        // body is skipped; skipToGroupEnd then keeps the composition's group structure intact.
        if (((iIntValue & 3) != 2 || !composer.getSkipping())) {
          RedesignedTranslateFragment redesignedTranslateFragment2 = this.fragment;
          ResultDispatcher resultDispatcher = redesignedTranslateFragment2.resultDispatcher;
          if (resultDispatcher == null) {
            resultDispatcher = null;
          }
          // Each collectAsState subscribes during composition with null as its first value, so any
          // emission on the three flows recomposes this lambda.
          State valueHolder7CollectState = SnapshotStateKt.collectAsState(resultDispatcher.results(), null, composer, 0, 1);
          State valueHolder7CollectState2 = SnapshotStateKt.collectAsState(((ClipboardState) redesignedTranslateFragment2.clipboardMonitorLazy.getValue()).clipFlow, null, composer, 0, 1);
          State valueHolder7CollectState3 = SnapshotStateKt.collectAsState(redesignedTranslateFragment2.getHomeViewModel().overlayFlow, null, composer, 0, 1);
          SizeModifierFactory sizeModifierFactory = SizeHelper.FULL_SIZE;
          MeasurePolicy asyncImageStateC = ImageLoader2.measurePolicy(Typography.DEFAULT_ALIGNMENT, false);
          int iHashCode = composer.getCompoundKeyHash();
          CompositionLocalMap persistentHashMapL = composer.getCurrentCompositionLocalMap();
          Modifier modifier3F = ComposedModifierKt.materializeModifier(composer, sizeModifierFactory);
          Function0 recomposeScope = LayoutDefaults.CONSTRUCTOR;
          // startNode must pair with endNode further down; in between, the node is created on
          // first composition and reused on later ones.
          composer.startNode();
          if (composer.getInserting()) {
            composer.createNode(recomposeScope);
          } else {
            composer.useNode();
          }
          // The measure policy, composition locals and compound key hash are written to the node
          // before the modifier is applied.
          ComposerUpdater.set(LayoutDefaults.SET_MEASURE_POLICY, composer, asyncImageStateC);
          ComposerUpdater.set(LayoutDefaults.SET_LOCALS, composer, persistentHashMapL);
          ComposerUpdater.set(LayoutDefaults.SET_KEY_HASH, composer, Integer.valueOf(iHashCode));
          ComposerUpdater.reconcile(composer, LayoutDefaults.INIT_CHECK);
          ComposerUpdater.set(LayoutDefaults.SET_MODIFIER, composer, modifier3F);
          TranslateScreenViewModel homeViewModel = redesignedTranslateFragment2.getHomeViewModel();
          TranslatorViewModel translateViewModel = redesignedTranslateFragment2.getTranslateViewModel();
          MenuController menuController = redesignedTranslateFragment2.menuController;
          if (menuController == null) {
            menuController = null;
          }
          DataSourceHolder2 dataSourceHolder2 = redesignedTranslateFragment2.screenMode;
          if (dataSourceHolder2 == null) {
            dataSourceHolder2 = null;
          }
          Navigator navigator = redesignedTranslateFragment2.navigator;
          if (navigator == null) {
            navigator = null;
          }
          // Reads the current dispatch result and clipboard values, so changes in those flows
          // reach the home screen on the next recomposition.
          ComposeUiUtils.drawTranslateHome(homeViewModel, translateViewModel, menuController, dataSourceHolder2, navigator.route, (DispatchResult) valueHolder7CollectState.getValue(), (MainViewModel) redesignedTranslateFragment2.mainViewModel.getValue(), (SuggestionsViewModel) redesignedTranslateFragment2.suggestionsViewModel.getValue(), (Boolean) valueHolder7CollectState2.getValue(), composer, 18874952);
          LayoutSpec thumbnailLayout = redesignedTranslateFragment2.pendingResult;
          Alignment nodeHandle = Typography.BOTTOM_ALIGNMENT;
          // The pending result is drawn with a modifier aligned to the bottom.
          IoUtils.render(thumbnailLayout, DefaultTransformer.INSTANCE.transform(Modifier.Companion, nodeHandle), composer, 0);
          if (((Boolean) valueHolder7CollectState3.getValue()).booleanValue()) {
            // Each branch has its own replace-group key so Compose can tell the overlay and
            // no-overlay layouts apart when the flag flips.
            composer.startReplaceGroup(-1836130065);
            Object objL = composer.rememberedValue();
            // The handler is stored once, while the slot still holds the
            // ConfigDefaults.DEFAULT_CONFIG marker, and reused on later recompositions.
            if (objL == ConfigDefaults.DEFAULT_CONFIG) {
              objL = EventHandlers.CONSUME_ALL;
              composer.updateRememberedValue(objL);
            }
            // Full-size layer whose pointer input goes to EventHandlers.CONSUME_ALL, keyed on
            // Unit.
            ImageLoader2.layout(PointerModifiers.pointerInput(sizeModifierFactory, unit, (PointerInputEventHandler) objL), composer, 0);
            composer.endReplaceGroup();
          } else {
            // An empty group keeps the group structure in step with the overlay branch.
            composer.startReplaceGroup(-1835935943);
            composer.endReplaceGroup();
          }
          composer.endNode();
        } else {
          composer.skipToGroupEnd();
        }
        break;
      default:
        Composer composer2 = (Composer) obj;
        int iIntValue2 = ((Integer) obj2).intValue();
        if (((iIntValue2 & 3) != 2 || !composer2.getSkipping())) {
          // rememberComposableLambda keeps one composable across recompositions even though a new
          // kind-0 instance is built on each call.
          ScaffoldHelper.provideTheme(ComposableLambdaKt.rememberComposableLambda(276428355, true, new TranslateFragmentLambda(this.fragment, (byte) 0), composer2, 54), composer2, 6);
        } else {
          composer2.skipToGroupEnd();
        }
        break;
    }
    return unit;
  }
}
