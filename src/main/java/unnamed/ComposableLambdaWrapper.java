/*
 * Bundles many small Compose bodies into one Function3, where the byte kind picks which body runs.
 * The fields first and second carry captured values, and invoke's three arguments usually supply a
 * scope or receiver, the Composer and the change mask. Kind 8 instead takes a coroutine scope, a
 * timer and network settings, and builds a network monitor result. Kinds 0–4, 9, 12, 14 and the
 * default case emit UI and return Unit. Kinds 6, 7, 11 and 13 build and return a Modifier inside a
 * replace group. Kinds 5, 10 and 15 throw. Remembered values come from the composer's slot table
 * in call order, so the sequence of rememberedValue calls inside each kind must stay the same
 * between recompositions.
 */
package unnamed;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

import kotlin.jvm.functions.Function3;
import kotlin.reflect.KFunction;

import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import androidx.compose.foundation.layout.ColumnKt;

import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlinx.collections.immutable.ImmutableList;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import android.content.Context;
import android.graphics.drawable.Icon;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.List;
import unnamed.netmon.NetworkConfig;
import unnamed.composemenu.MenuBuilder;
import unnamed.composemenu.MenuScope;
import unnamed.pointerinput.FlowOwner;
import unnamed.shimmer.ClientSupport;
import unnamed.shimmer.FloatAnimation;
import unnamed.shimmer.TransitionState;
import androidx.compose.runtime.internal.ComposableLambda;
import unnamed.glancerow.BackgroundModifiers;
import unnamed.glancerow.ColorNotification;
import unnamed.glancerow.FontSizeValue;
import unnamed.glancerow.IconBadgeModifier;
import unnamed.glancerow.IconNotification;
import unnamed.glancerow.NotificationActions;
import unnamed.glancerow.NotificationIconSource;
import unnamed.glancerow.TextColor;
import unnamed.glancerow.TextStyleSpec;
import unnamed.glancerow.WeightValue;
import unnamed.netping.NetworkMonitorWrapper;
import unnamed.netping.NetworkStateFlow;
import unnamed.netping.PingScheduler;
import unnamed.netping.SuspendWorker;

/**
 * Fields are final, so one instance always runs the same body with the same captured values.
 */
public final class ComposableLambdaWrapper implements Function3 {
   /**
    * Chooses the body in invoke: 5, 10 and 15 throw, and any value without its own case falls
    * through to the icon-and-label row in the default branch.
    */
   public final byte kind;
   /**
    * Its type depends on kind, for example a Modifier for kind 0, a CollectionViewModel for kind 1
    * or an Integer icon resource for the default branch.
    */
   public final Object first;
   /**
    * Cast per kind as well, for example the click callback for kind 0 or the label String for the
    * default branch.
    */
   public final Object second;

   public ComposableLambdaWrapper(Object first, Object second, byte kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
   }

   /**
    * The argument order is the reverse of the other constructor: the function goes into second and
    * the other value into first, so a call with (f, x) gives first = x and second = f.
    */
   public ComposableLambdaWrapper(Function0 function, Object first, byte kind) {
      this.kind = kind;
      this.second = function;
      this.first = first;
   }

   // kind selects which of the bundled lambda bodies runs
   @Override
   public final Object invoke(Object first, Object second, Object third) {
      byte kind = this.kind;
      // Both modifier locals start as the empty Modifier.Companion, and cases chain sizes or
      // padding onto them.
      Modifier rootModifier = Modifier.Companion;
      Modifier baseModifier = Modifier.Companion;
      Object result = null;
      // rememberedValue returns this sentinel for a slot that has never been filled, so each
      // cached == empty test means this is the first composition for that slot.
      Object empty = Composer.Companion.getEmpty();
      Unit unit = Unit.INSTANCE;
      Object second1 = this.second;
      Object first1 = this.first;
      // Most UI cases share one shape: cast the captured values and arguments, run the skip check,
      // then either emit content or call skipToGroupEnd.
      switch (kind) {
         case 0: {
            // first and second hold the captured modifier and click action, while invoke's
            // arguments are the scope, composer and change mask.
            Modifier modifier = (Modifier)first1;
            Function0 onClick = (Function0)second1;
            ScopeState scope = (ScopeState)first;
            Composer composer = (Composer)second;
            int changed = (Integer)third;
            // The body runs unless the masked bits equal exactly 16 and the composer allows
            // skipping. For example, changed = 16 skips while skipping, and changed = 17 always
            // runs.
            if (((changed & 17) != 16 || !composer.getSkipping())) {
               // The button color is the secondary color from the theme's colors composition
               // local.
               TranslateHelpers.actionButton(composer.consume(ScaffoldHelper.colors).secondary, modifier, onClick, composer, 0);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 1: {
            CollectionViewModel viewModel = (CollectionViewModel)first1;
            StateValue errorState = (StateValue)second1;
            ActionHost appbar = (ActionHost)first;
            Composer composer = (Composer)second;
            int changed = (Integer)third;
            // If the caller left appbar's two mask bits at zero, they are filled from
            // composer.changed: 4 when appbar changed, 2 when it is the same.
            if ((changed & 6) == 0) {
               changed |= composer.changed(appbar) ? 4 : 2;
            }

            // Mask 19 brings appbar's bits into the test. changed = 16 with an unchanged appbar
            // becomes 18, 18 & 19 = 18, and the body may skip. A changed appbar gives 20, so the
            // body runs.
            if (((changed & 19) != 18 || !composer.getSkipping())) {
               // Only USER_UNAUTHORIZED gets an action. Any other value leaves result null, so
               // CollectionErrorContent receives no action.
               if ((TooltipReason)errorState.getValue() == TooltipReason.USER_UNAUTHORIZED) {
                  // The two branches open replace groups with different keys, so the slot
                  // remembered in one branch is never read by the other after the error state
                  // flips.
                  composer.startReplaceGroup(-966516693);
                  boolean changedViewModel = composer.changedInstance(viewModel);
                  Object cached = composer.rememberedValue();
                  // The method reference is rebuilt whenever a different viewModel instance
                  // arrives, so the action is always bound to the current view model.
                  if (changedViewModel || cached == empty) {
                     cached = new MethodReference(
                        0, viewModel, CollectionViewModel.class, "onSnackbarGoToAuthorizeClicked", "onSnackbarGoToAuthorizeClicked()V", 0, (byte)2
                     );
                     composer.updateRememberedValue(cached);
                  }

                  Function0 onAuthorize = (Function0)(KFunction)cached;
                  // The action pairs a fixed string resource with the remembered callback. The
                  // LabeledAction is created again on each run of this branch, but its callback is
                  // reused.
                  result = new LabeledAction(2131952709, onAuthorize);
                  composer.endReplaceGroup();
               } else {
                  composer.startReplaceGroup(-966281372);
                  composer.endReplaceGroup();
               }

               // The content lambda is remembered under its own key and captures appbar together
               // with the optional action.
               ScaffoldHelper.provideTheme(ComposableLambdaKt.rememberComposableLambda(1961206173, true, new CollectionErrorContent(appbar, result), composer, 54), composer, 6);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 2: {
            ItemHeaderState state = (ItemHeaderState)first1;
            Function1 onClick = (Function1)second1;
            androidx.compose.foundation.layout.ColumnScope column = (androidx.compose.foundation.layout.ColumnScope)first;
            Composer composer = (Composer)second;
            int changed = (Integer)third;
            if (((changed & 17) != 16 || !composer.getSkipping())) {
               // The button gets padding of 16 and 8, a fixed string resource as its label, and
               // state.content together with onClick.
               AppUtils2.labeledButton(ModifierUtils.padding(baseModifier, 16.0F, 8.0F), 2131952119, state.content, onClick, composer, 0);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 3: {
            TrackRowState track = (TrackRowState)first1;
            ActionHost host = (ActionHost)second1;
            androidx.compose.foundation.layout.RowScope row = (androidx.compose.foundation.layout.RowScope)first;
            Composer composer = (Composer)second;
            int changed = (Integer)third;
            if (((changed & 17) != 16 || !composer.getSkipping())) {
               // A null actionLabel means trackRow gets no menu entry. Otherwise the label's int
               // value becomes the entry's resource id.
               Number label = track.actionLabel;
               LabeledAction menuEntry;
               if (label == null) {
                  composer.startReplaceGroup(-328827280);
                  composer.endReplaceGroup();
                  menuEntry = null;
               } else {
                  composer.startReplaceGroup(-328827279);
                  int labelRes = label.intValue();
                  // This uses changed, which compares by equality, rather than changedInstance, so
                  // an equal host keeps the previously remembered performAction reference.
                  boolean changedHost = composer.changed(host);
                  Object cached = composer.rememberedValue();
                  if (changedHost || cached == empty) {
                     MethodReference reference = new MethodReference(0, host, ActionHost.class, "performAction", "performAction()V", 0, (byte)21);
                     composer.updateRememberedValue(reference);
                     cached = reference;
                  }

                  Function0 onAction = (Function0)(KFunction)cached;
                  menuEntry = new LabeledAction(labelRes, onAction);
                  composer.endReplaceGroup();
               }

               TrackRowComposables.trackRow(track.title, track.subtitle, menuEntry, 3, composer, 3072);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 4: {
            Function1 content = (Function1)first1;
            MenuScope menu = (MenuScope)second1;
            androidx.compose.foundation.layout.ColumnScope column = (androidx.compose.foundation.layout.ColumnScope)first;
            Composer composer = (Composer)second;
            int changed = (Integer)third;
            if (((changed & 17) != 16 || !composer.getSkipping())) {
               // The builder is created once and reused on every recomposition.
               Object cached = composer.rememberedValue();
               if (cached == empty) {
                  cached = new MenuBuilder();
                  composer.updateRememberedValue(cached);
               }

               MenuBuilder builder = (MenuBuilder)cached;
               // Clearing before content runs stops items from piling up. Without it, a second
               // recomposition would render every entry twice.
               builder.items.clear();
               content.invoke(builder);
               // The rebuilt item list is rendered into the menu scope captured at construction.
               builder.render(menu, composer, 0);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 6: {
            Function0 progress = (Function0)second1;
            androidx.compose.ui.graphics.Shape shape = (androidx.compose.ui.graphics.Shape)first1;
            Modifier modifier = (Modifier)first;
            Composer composer = (Composer)second;
            composer.startReplaceGroup(-1488483566);
            // Holds the measured size packed into one long, with the width in the high 32 bits and
            // the height in the low 32 bits. It stays 0 until the size callback below runs.
            Object cached = composer.rememberedValue();
            if (cached == empty) {
               cached = ResultKt.mutableState(new PackedSize(0L));
               composer.updateRememberedValue(cached);
            }

            MutableState size = (MutableState)cached;
            // The gradient's start x is progress times the measured width, so progress 0.5 with
            // width 800 gives 400. Before the first measurement the width is 0, so start is 0.
            float start = ((Number)progress.invoke()).floatValue() * (int)(((PackedSize)size.getValue()).packed >> 32);
            ProvidableCompositionLocal colorsKey = ScaffoldHelper.colors;
            long baseColor = ((ThemeColors)composer.consume(colorsKey)).surface;
            long highlightColor;
            // Dark theme uses a fainter highlight (primary at alpha 0.15) than light theme (0.5).
            // Each branch has its own replace group so the groups line up when the theme switches.
            if (ExecutorWrapper.isDarkTheme(composer)) {
               composer.startReplaceGroup(2123647105);
               highlightColor = SolidColor.withAlpha(0.15F, ((ThemeColors)composer.consume(colorsKey)).primary);
               composer.endReplaceGroup();
            } else {
               composer.startReplaceGroup(2123731394);
               highlightColor = SolidColor.withAlpha(0.5F, ((ThemeColors)composer.consume(colorsKey)).primary);
               composer.endReplaceGroup();
            }

            // The stops run surface, highlight, surface, so the highlight appears as a band in the
            // middle of the gradient.
            List colors = java.util.Arrays.asList(ComposeValueCalls.boxColor(baseColor), ComposeValueCalls.boxColor(highlightColor), ComposeValueCalls.boxColor(baseColor));
            // offsets pack x into the high 32 bits and y into the low 32 bits
            float height = (int)(((PackedSize)size.getValue()).packed & 0xffffffffL);
            long startBits = Float.floatToRawIntBits(start);
            long startOffset = Float.floatToRawIntBits(height) & 0xffffffffL | startBits << 32;
            float endHeight = (int)(((PackedSize)size.getValue()).packed & 0xffffffffL);
            // End x is start plus 400, so the band is always 400 wide, for example 400 to 800 with
            // the numbers above. Both ends use the height as y, so the gradient runs horizontally.
            long endOffset = (long)Float.floatToRawIntBits(start + 400.0F) << 32
               | Float.floatToRawIntBits(endHeight) & 0xffffffffL;
            Modifier background = ColorUtils2.background(modifier, new LinearGradientBrush(colors, null, startOffset, endOffset), shape, 4);
            Object cached1 = composer.rememberedValue();
            if (cached1 == empty) {
               // Built once around size and passed to onSized as the size callback; this is how
               // measurements are tied to the size state that drives start.
               cached1 = new StateSetter(size, (byte)13);
               composer.updateRememberedValue(cached1);
            }

            Modifier sized = Base642.onSized(background, (Function1)cached1);
            // The replace group opened at the top must be closed before returning, or the
            // composer's group stack is left unbalanced.
            composer.endReplaceGroup();
            return sized;
         }
         case 7: {
            Function2 colorsProvider = (Function2)first1;
            androidx.compose.ui.graphics.Shape shape = (androidx.compose.ui.graphics.Shape)second1;
            Modifier modifier = (Modifier)first;
            Composer composer = (Composer)second;
            composer.startReplaceGroup(1506821760);
            Object cached = composer.rememberedValue();
            if (cached == empty) {
               cached = ResultKt.mutableState(new PackedSize(0L));
               composer.updateRememberedValue(cached);
            }

            MutableState size = (MutableState)cached;
            TransitionState transition = ClientSupport.rememberTransition(1, composer);
            // The animation runs from -400 to width + 400, so the 400-wide band starts fully left
            // of the measured box and ends fully right of it.
            float end = (int)(((PackedSize)size.getValue()).packed >> 32) + 400.0F;
            // Duration grows with the travel distance at a factor of 0.8. Width 800 gives end
            // 1200, and (1200 + 400) / 0.8 = 2000. Width 0 gives 1000. Results below 1 are raised
            // to 1 before tween.
            int duration = (int)((end - -400.0F) / 0.8);
            FloatAnimation offset = ClientSupport.animateFloat(
               transition, -400.0F, end, ModifierUtils.repeatForever(ModifierUtils.tween(duration < 1 ? 1 : duration, 0, null, 6)), composer, 4104, 8
            );
            // Unlike kind 6, the colors come from the caller's provider, invoked as a composable
            // with a zero change mask, rather than from the theme.
            List colors = (List)colorsProvider.invoke(composer, 0);
            float start = ((Number)offset.state.getValue()).floatValue();
            // offsets pack x into the high 32 bits and y into the low 32 bits
            float height = (int)(((PackedSize)size.getValue()).packed & 0xffffffffL);
            long startOffset = (long)Float.floatToRawIntBits(start) << 32
               | Float.floatToRawIntBits(height) & 0xffffffffL;
            // The band has the same layout as in kind 6: it starts at the animated x, ends 400
            // further on, and both ends sit at the measured height.
            float endX = ((Number)offset.state.getValue()).floatValue() + 400.0F;
            float endHeight = (int)(((PackedSize)size.getValue()).packed & 0xffffffffL);
            long endOffset = (long)Float.floatToRawIntBits(endX) << 32 | 0xffffffffL & Float.floatToRawIntBits(endHeight);
            Modifier background = ColorUtils2.background(modifier, new LinearGradientBrush(colors, null, startOffset, endOffset), shape, 4);
            Object cached1 = composer.rememberedValue();
            if (cached1 == empty) {
               cached1 = new StateSetter(size, (byte)14);
               composer.updateRememberedValue(cached1);
            }

            Modifier sized = Base642.onSized(background, (Function1)cached1);
            composer.endReplaceGroup();
            return sized;
         }
         case 8: {
            QuarkSetup collector = (QuarkSetup)first1;
            Logger3 logger = (Logger3)second1;
            CoroutineScope scope = (CoroutineScope)first;
            TimerSource timer = (TimerSource)second;
            NetworkConfig settings = (NetworkConfig)third;
            Duration defaultMinimum = TripleValue.MIN_INTERVAL;
            // The three intervals are fixed at 10000, 1000 and 15000 millis and are checked in the
            // order below. The first failed check decides the error, and later checks are not
            // reported.
            Duration pingInterval = AppUtils.fromMillis(10000L);
            Duration minPingInterval = AppUtils.fromMillis(1000L);
            Duration maxPingInterval = AppUtils.fromMillis(15000L);
            long pingValue = AppUtils.toMillis(pingInterval);
            Duration minimum = TripleValue.MIN_INTERVAL;
            NetworkMonitorConfigError configError;
            // Each interval must be at least TripleValue.MIN_INTERVAL, and max must not be below
            // min. With these constants the last check always passes, since 15000 ≥ 1000.
            if (pingValue < AppUtils.toMillis(minimum)) {
               configError = ListEventFactory.belowMinimum(1, "pingInterval");
            } else if (AppUtils.toMillis(minPingInterval) < AppUtils.toMillis(minimum)) {
               configError = ListEventFactory.belowMinimum(2, "minPingInterval");
            } else if (AppUtils.toMillis(maxPingInterval) < AppUtils.toMillis(minimum)) {
               configError = ListEventFactory.belowMinimum(3, "maxPingInterval");
            } else if (AppUtils.toMillis(maxPingInterval) < AppUtils.toMillis(minPingInterval)) {
               configError = new NetworkMonitorConfigError(3, "maxPingInterval must be greater than or equal to minPingInterval");
            } else {
               configError = null;
            }

            // validated is either a Subscription holding the config or a Failure2 holding the
            // error, and the branches below handle those two types.
            DeserializeResult validated;
            if (configError != null) {
               validated = new Failure2(configError);
            } else {
               TripleValue config = new TripleValue(pingInterval, minPingInterval, maxPingInterval);
               validated = new Subscription(config);
            }

            if (validated instanceof Subscription) {
               TripleValue config = (TripleValue)((Subscription)validated).value;
               // The network source receives the application context taken from collector.context,
               // not collector.context itself.
               Context applicationContext = collector.context.getApplicationContext();
               NetworkStateSource source = new NetworkStateSource(applicationContext, logger, settings);
               PingScheduler scheduler = new PingScheduler(config);
               // The timer drives the ping scheduler through a SuspendWorker. The resulting flow
               // and the source are then joined in a monitor bound to the caller's scope.
               NetworkStateFlow flow = (NetworkStateFlow)ComposableCache.createFlow(new SuspendWorker(timer, scheduler, null, (byte)17));
               NetworkMonitorWrapper monitor = new NetworkMonitorWrapper(scope, source, flow);
               result = new Subscription(monitor);
            } else if (validated instanceof Failure2) {
               // The config error's description is prefixed so that the creation error names its
               // cause.
               String message = "Invalid network monitor config: ".concat(((NetworkMonitorConfigError)((Failure2)validated).error).description);
               NetworkMonitorCreationError error = new NetworkMonitorCreationError(message);
               result = new Failure2(error);
            } else {
               ErrorReporter.unreachable();
            }

            return result;
         }
         case 9: {
            NavigationTarget viewModel = (NavigationTarget)first1;
            StateValue autoDetectState = (StateValue)second1;
            BaseLayoutNode layout = (BaseLayoutNode)first;
            Composer composer = (Composer)second;
            int changed = (Integer)third;
            if (((changed & 17) != 16 || !composer.getSkipping())) {
               // Builds a column node by hand with top arrangement and start alignment, then sets
               // the node's policy, locals, key hash and modifier in this order.
               MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
               int keyHash = composer.getCompoundKeyHash();
               CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
               Modifier modifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, baseModifier);
               Function0 constructor = NodeSetters.constructor;
               // startReusableNode pairs with endNode below. A new node is created only while
               // inserting; otherwise the existing node is reused.
               composer.startReusableNode();
               if (composer.getInserting()) {
                  composer.createNode(constructor);
               } else {
                  composer.useNode();
               }

               ComposerUpdater.set(NodeSetters.setMeasurePolicy, composer, measurePolicy);
               ComposerUpdater.set(NodeSetters.setLocals, composer, localMap);
               Integer hash = keyHash;
               ComposerUpdater.set(NodeSetters.setCompositeKeyHash, composer, hash);
               ComposerUpdater.reconcile(composer, NodeSetters.applyKeyHash);
               ComposerUpdater.set(NodeSetters.setModifier, composer, modifier);
               boolean autoDetect = (Boolean)autoDetectState.getValue();
               boolean changedViewModel = composer.changedInstance(viewModel);
               Object cached = composer.rememberedValue();
               // The switch callback is rebuilt when a different viewModel instance arrives, and
               // it passes the new checked value to onAutoDetectFromLanguageChanged.
               if (changedViewModel || cached == empty) {
                  BooleanMethodReference reference = new BooleanMethodReference(
                     1, viewModel, NavigationTarget.class, "onAutoDetectFromLanguageChanged", "onAutoDetectFromLanguageChanged(Z)V", 0, (byte)14
                  );
                  composer.updateRememberedValue(reference);
                  cached = reference;
               }

               // The switch shows the current autoDetect value, and the footer follows it inside
               // the same column node.
               AppUtils2.switchItem(autoDetect, (Function1)(KFunction)cached, composer, 0);
               AppUtils2.footer(0, composer);
               composer.endNode();
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 11: {
            Function0 shouldPlayVisualizer = (Function0)second1;
            Function1 content = (Function1)first1;
            Modifier modifier = (Modifier)first;
            Composer composer = (Composer)second;
            composer.startReplaceGroup(759876635);
            // The derived state is remembered without a key, so it keeps deriving from the
            // shouldPlayVisualizer lambda seen at first composition.
            Object cached = composer.rememberedValue();
            if (cached == empty) {
               cached = DerivedStates.derive(shouldPlayVisualizer);
               composer.updateRememberedValue(cached);
            }

            StateValue derivedState = (StateValue)cached;
            Object cached1 = composer.rememberedValue();
            // The Animatable is created once and starts at the derived state's Offset as it reads
            // during first composition.
            if (cached1 == empty) {
               Offset initial = (Offset)derivedState.getValue();
               androidx.compose.animation.core.TwoWayConverter converter = OffsetAnimationDefaults.CONVERTER;
               long threshold = OffsetAnimationDefaults.VISIBILITY_THRESHOLD;
               Offset thresholdOffset = new Offset(threshold);
               cached1 = new androidx.compose.animation.core.Animatable(initial, converter, thresholdOffset, "Animatable");
               composer.updateRememberedValue(cached1);
            }

            androidx.compose.animation.core.Animatable controller = (androidx.compose.animation.core.Animatable)cached1;
            boolean changedController = composer.changedInstance(controller);
            Object cached2 = composer.rememberedValue();
            if (changedController || cached2 == empty) {
               cached2 = new MagnifierPositionEffect(derivedState, controller);
               composer.updateRememberedValue(cached2);
            }

            // Keyed on Unit, the effect starts once when this enters composition and is cancelled
            // when it leaves. It is given the derived state and the Animatable.
            EffectsKt.LaunchedEffect(unit, (Function2)cached2, composer, 0);
            State state = controller.asState();
            boolean changedState = composer.changed(state);
            Object cached3 = composer.rememberedValue();
            if (changedState || cached3 == empty) {
               cached3 = new StateValueReader(state);
               composer.updateRememberedValue(cached3);
            }

            // content receives a reader of the Animatable's state and returns the modifier that is
            // handed back to the caller.
            Modifier visualizerModifier = (Modifier)content.invoke((Function0)cached3);
            composer.endReplaceGroup();
            return visualizerModifier;
         }
         case 12: {
            NotificationIconSource notification = (NotificationIconSource)first1;
            CaseLambda onNotification = (CaseLambda)second1;
            androidx.glance.layout.RowScope scope = (androidx.glance.layout.RowScope)first;
            Composer composer = (Composer)second;
            int changed = (Integer)third;
            if (((changed & 17) != 16 || !composer.getSkipping())) {
               // The row is laid out as a 24-size icon, an 8 spacer, a clickable title, another 8
               // spacer, then a 36-size clickable badge box.
               Modifier iconModifier = TranslateHelpers.size(rootModifier, 24.0F);
               Icon icon = notification.icon();
               HelpersKt.iconImage(new IconSource(icon), iconModifier, 0, composer, 48, 24);
               Spacers.spacer(TranslateHelpers.size(rootModifier, 8.0F), composer, 0);
               String title = notification.title();
               long textColor = notification.textColor();
               TextColor color = new TextColor(textColor);
               long fontSize = TextUnitKt.getSp(14);
               FontSizeValue sizeValue = new FontSizeValue(fontSize);
               WeightValue weight = new WeightValue(500);
               // The title style uses the notification's text color, 14 sp and weight 500.
               TextStyleSpec style = new TextStyleSpec(color, sizeValue, weight, null, 120);
               TextComposables.text(title, UiHelpersKt.withAction(rootModifier, onNotification), style, 0, composer, 0, 8);
               Spacers.spacer(TranslateHelpers.size(rootModifier, 8.0F), composer, 0);
               Modifier badgeModifier;
               // IconNotification shows its badge icon. ColorNotification fills a rounded shape of
               // 18 with its color. Any other source goes to ErrorReporter.unreachable and returns
               // result, which is still null.
               if (notification instanceof IconNotification) {
                  Icon badge = ((IconNotification)notification).badge;
                  IconSource badgeSource = new IconSource(badge);
                  badgeModifier = new IconBadgeModifier(badgeSource);
               } else {
                  if (!(notification instanceof ColorNotification)) {
                     ErrorReporter.unreachable();
                     return result;
                  }

                  badgeModifier = BackgroundModifiers.filled(Shapes.rounded(18.0F), ((ColorNotification)notification).color);
               }

               // The badge box and the title both attach onNotification through withAction.
               Modifier boxModifier = TranslateHelpers.size(badgeModifier, 36.0F).then(UiHelpersKt.withAction(rootModifier, onNotification));
               ComposableLambda content = ComposableLambdaKt.rememberComposableLambda(-1009936953, true, new NotificationActions(onNotification, notification), composer, 54);
               // The box content is a remembered composable lambda built from onNotification and
               // the notification.
               BoxLayouts.box(boxModifier, Alignment.BOX_ALIGNMENT, content, composer, 384, 0);
            } else {
               composer.skipToGroupEnd();
            }

            result = unit;
            return result;
         }
         case 13: {
            PointerConfig config = (PointerConfig)first1;
            SharedFlowEmitter emitter = (SharedFlowEmitter)second1;
            Modifier modifier = (Modifier)first;
            Composer composer = (Composer)second;
            composer.startReplaceGroup(-102778667);
            // The scope is tied to this composition, and its canceller wrapper cancels its
            // coroutines when the remembered value is forgotten.
            Object cached = composer.rememberedValue();
            if (cached == empty) {
               cached = new CompositionScopedCoroutineScopeCanceller(EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer));
               composer.updateRememberedValue(cached);
            }

            CoroutineScope scope = (CoroutineScope)cached;
            Object cached1 = composer.rememberedValue();
            if (cached1 == empty) {
               // Holds the last pointer position and is null until set. Structural equality means
               // writing an equal value does not notify readers.
               cached1 = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
               composer.updateRememberedValue(cached1);
            }

            MutableState lastPointerPosition = (MutableState)cached1;
            // Wraps config in a State that always reflects the newest config, so code reading it
            // later sees current values.
            State currentConfig = ResultKt.rememberUpdated(config, composer);
            boolean changedEmitter = composer.changed(emitter);
            Object cached2 = composer.rememberedValue();
            if (changedEmitter || cached2 == empty) {
               cached2 = new ActionDispatcher3Rest(lastPointerPosition, emitter, (byte)11);
               composer.updateRememberedValue(cached2);
            }

            // Keyed on emitter: a new emitter disposes the previous setup and runs
            // ActionDispatcher3Rest's setup again.
            EffectsKt.DisposableEffect(emitter, (Function1)cached2, composer, 0);
            // The non-short-circuit | makes every changed call run and record its slot, even when
            // an earlier check is already true.
            boolean changedInputs = composer.changedInstance(scope) | composer.changed(emitter) | composer.changed(currentConfig);
            Object cached3 = composer.rememberedValue();
            if (changedInputs || cached3 == empty) {
               cached3 = new PointerGestureHandler(scope, lastPointerPosition, emitter, currentConfig);
               composer.updateRememberedValue(cached3);
            }

            Modifier pointerModifier = FlowOwner.pointerInput(baseModifier, emitter, (PointerInputEventHandler)cached3);
            composer.endReplaceGroup();
            return pointerModifier;
         }
         case 14: {
            CaseLambda onNotification = (CaseLambda)first1;
            Icon icon = (Icon)second1;
            androidx.glance.layout.RowScope scope = (androidx.glance.layout.RowScope)first;
            Composer composer = (Composer)second;
            int changed = (Integer)third;
            if (((changed & 17) != 16 || !composer.getSkipping())) {
               // Shows a single 24-size icon that is clickable itself.
               Modifier iconModifier = UiHelpersKt.withAction(TranslateHelpers.size(rootModifier, 24.0F), onNotification);
               HelpersKt.iconImage(new IconSource(icon), iconModifier, 0, composer, 48, 24);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         // These three kinds have no body here and throw with the kind in the message.
         case 15:
         case 10:
         case 5:
            throw new IllegalStateException("ComposableLambdaWrapper kind " + kind + " waits in ComposableLambdaWrapperRest");
         default: {
            // Handles any kind without its own case: an optional drawable-resource icon followed
            // by the label.
            Integer iconRes = (Integer)first1;
            String label = (String)second1;
            androidx.compose.foundation.layout.RowScope row = (androidx.compose.foundation.layout.RowScope)first;
            Composer composer = (Composer)second;
            int changed = (Integer)third;
            if (((changed & 17) != 16 || !composer.getSkipping())) {
               // A null iconRes drops both the icon and its 10-wide spacer. Each branch keeps its
               // own replace group so the slots line up when iconRes switches between null and
               // set.
               if (iconRes != null) {
                  composer.startReplaceGroup(1887689287);
                  ComposeValueCalls.icon(PainterResources_androidKt.painterResource(iconRes, composer, 0), null, ComposeValueCalls.size(baseModifier, 24.0F), 0L, composer, 440, 8);
                  SpacerKt.Spacer(ComposeValueCalls.width(baseModifier, 10.0F), composer, 0);
                  composer.endReplaceGroup();
               } else {
                  composer.startReplaceGroup(1887909356);
                  composer.endReplaceGroup();
               }

               // The label's text style is body16 from the typography composition local.
               TextStyle style = composer.consume(ScaffoldHelper.typography).body16;
               ComposeValueCalls.text(
                  label,
                  null,
                  0L,
                  0L,
                  null,
                  null,
                  0L,
                  3,
                  0L,
                  0,
                  false,
                  0,
                  0,
                  null,
                  style, 130046,
                  composer,
                  0,
                  0);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
      }
   }
}
