package unnamed;
import androidx.compose.ui.text.AnnotatedString;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLiteStatement;

import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.collections.IntIterator;

import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.node.ComposeUiNode;

import kotlinx.coroutines.CancellableContinuationImpl;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import kotlin.collections.builders.MapBuilder;
import kotlin.jvm.functions.Function0;
import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.icu.text.DecimalFormatSymbols;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.view.View;
import android.view.ViewParent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Lifecycle;
import kotlinx.coroutines.CoroutineDispatcher;
import unnamed.lifeawait.AwaitObserver;
import unnamed.lifeawait.DispatchedRegistration;
import unnamed.lifeawait.RemoveObserverAction;
import androidx.compose.runtime.CompositionLocalMap;
import unnamed.crstore.StateStore;
import unnamed.crmic.TextContent;
import androidx.compose.ui.graphics.painter.Painter;
import ru.yandex.translate.R;

public abstract class ColorResolver {
    /**
     * Compose-compiled composable: changed and defaults carry the caller's per-parameter change
     * bits and default flags, and the body either re-emits the button or skips. sizeMode goes
     * through Analytics.ordinal to pick one of three layouts: 0 is a 48 dp icon button, 1 is an 80
     * dp circle when idle with no session and 108 dp otherwise, and 2 is a 78 dp circle. Any other
     * ordinal goes to ErrorReporter.unreachable.
     */
    public static final void MicrophoneButton(MicrophoneState state, boolean isSessionActive, int sizeMode, Function0 onClick, Modifier modifier, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-1180105033);
        // Bit flags recording which parameters changed since the last composition.
        int dirty;
        // Each parameter owns a bit group. For state (mask 6), when the caller gave no bits, it is
        // compared now and 4 (changed) or 2 (same) is stored. Bit 8 selects an instance comparison
        // instead of equals.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(state) : composer.changedInstance(state)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The same pattern follows for isSessionActive (0x30: 32/16), sizeMode compared by its
        // ordinal (0x180: 256/128), onClick by instance (0xc00: 2048/1024) and modifier (0x6000:
        // 16384/8192).
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(isSessionActive) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(Analytics.ordinal(sizeMode)) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onClick) ? 2048 : 1024;
        }
        // Bit 0x10 of defaults means the caller omitted modifier. Its slot is then forced to
        // 0x6000 without a comparison, and the value is replaced by Modifier.Companion once the
        // body runs.
        int modifierDefault = defaults & 0x10;
        Modifier actualModifier;
        if (modifierDefault != 0) {
            dirty |= 0x6000;
            actualModifier = modifier;
        } else if ((changed & 0x6000) == 0) {
            actualModifier = modifier;
            dirty |= composer.changed(modifier) ? 16384 : 8192;
        } else {
            actualModifier = modifier;
        }
        // 0x2493 keeps the "same" bit of all five parameters plus bit 0. The body may be skipped
        // only when the masked value is 9362 (0x2492), that is, when every parameter is unchanged
        // and bit 0 is clear, and the composer also allows skipping.
        if (((dirty & 0x2493) != 9362 || !composer.getSkipping())) {
            Modifier root = Modifier.Companion;
            if (modifierDefault != 0) {
                actualModifier = root;
            }
            // Only an exact equals match with IdleMicrophoneState.INSTANCE counts as idle. Every
            // other state is treated as active for size, shadow, colours and the accessibility
            // label.
            boolean isIdle = state.equals(IdleMicrophoneState.INSTANCE);
            int sizeOrdinal = Analytics.ordinal(sizeMode);
            float targetSize;
            if (sizeOrdinal != 0) {
                if (sizeOrdinal != 1) {
                    if (sizeOrdinal != 2) {
                        ErrorReporter.unreachable();
                        return;
                    }
                    targetSize = 78.0F;
                } else {
                    // Mode 1 shrinks only when both conditions hold. For example, an idle state
                    // with a session running still targets 108 dp.
                    targetSize = !isSessionActive && isIdle ? 80.0F : 108.0F;
                }
            } else {
                targetSize = 48.0F;
            }
            androidx.compose.animation.core.Easing easing = Easings.DEFAULT_EASING;
            // Size changes run through a 150 ms tween with no delay. From here on, the animated
            // value, not targetSize, drives every size and the shadow radius.
            androidx.compose.runtime.State animatedSize = ComposeValueCalls.animateDpAsState(targetSize, ConfigurationUtil.tween(150, 0, easing, 2), "microphoneSize", composer, 384, 8);
            // The label is the stop text while active and the start text while idle. It is later
            // attached to the clickable content.
            String description = StringResources_androidKt.stringResource(!isIdle ? R.string.yandex_vowel_stop_a11y : R.string.yandex_vowel_start_a11y, composer, 0);
            // requiredSize imposes the animated size on the outer box even if the parent's
            // constraints differ.
            Modifier sizedModifier = SizeHelper.requiredSize(actualModifier, ((androidx.compose.ui.unit.Dp) animatedSize.getValue()).getValue());
            MeasurePolicy boxPolicy = ImageLoader2.measurePolicy(Alignments.center, false);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, sizedModifier);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = LayoutDefaults.fitMode;
            // This is an inlined Box. A reusable layout node is created while inserting and reused
            // otherwise, then the measure policy, composition locals, key hash and materialized
            // modifier are written to it through the setter lambdas from LayoutDefaults. The node
            // stays open until the endNode at the end of the body.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = LayoutDefaults.topAlignment;
            ComposerUpdater.set(setPolicy, composer, boxPolicy);
            Function2 setLocals = LayoutDefaults.endAlignment;
            ComposerUpdater.set(setLocals, composer, locals);
            Integer keyHashValue = keyHash;
            Function2 setKeyHash = LayoutDefaults.bottomAlignment;
            ComposerUpdater.set(setKeyHash, composer, keyHashValue);
            kotlin.jvm.functions.Function1 setComposite = LayoutDefaults.shape;
            ComposerUpdater.reconcile(composer, setComposite);
            Function2 setModifier = LayoutDefaults.startAlignment;
            ComposerUpdater.set(setModifier, composer, materialized);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // The shadow is emitted only while active and before the content, so it sits beneath
            // the circle and fills the box through matchParentSize.
            if (!isIdle) {
                composer.startReplaceGroup(-1030204075);
                Modifier shadowModifier = boxScope.matchParentSize(root);
                int shadowOrdinal = Analytics.ordinal(sizeMode);
                float shadowRadius;
                // For modes 1 and 2 the radius is half the animated size, e.g. 54 dp for a 108 dp
                // circle. Mode 0 reads a fixed dimension resource instead.
                if (shadowOrdinal != 0) {
                    if (shadowOrdinal != 1 && shadowOrdinal != 2) {
                        throw CommonHelpers.createConfigured(-1557244977, composer, false);
                    }
                    composer.startReplaceGroup(-1557234273);
                    composer.endReplaceGroup();
                    shadowRadius = ((androidx.compose.ui.unit.Dp) animatedSize.getValue()).getValue() / 2.0F;
                } else {
                    composer.startReplaceGroup(-1557242145);
                    shadowRadius = DimensionResources.dimensionResource(R.dimen.yandex_vowel_vad_session_shadow_radius_large, composer);
                    composer.endReplaceGroup();
                }
                // dirty & 0xe forwards the state parameter's change bits, so drawShadow receives
                // the same stability information this call got for state.
                Dimension.drawShadow(state, shadowModifier, shadowRadius, composer, dirty & 0xe);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1029562127);
                composer.endReplaceGroup();
            }
            // Modes 1 and 2 build their own clickable circle with an animated background and a 32
            // dp icon in a nested box. Mode 0 delegates to ViewUtils2.ActionButton.
            int contentOrdinal = Analytics.ordinal(sizeMode);
            if (contentOrdinal != 0) {
                if (contentOrdinal != 1 && contentOrdinal != 2) {
                    throw CommonHelpers.createConfigured(-1557228684, composer, false);
                }
                composer.startReplaceGroup(-1027946252);
                long backgroundColor;
                // Background colour: primaryColor while active, activeColor when idle with a
                // session, inactiveColor when idle without one. The change then animates with the
                // same 150 ms tween.
                if (!isIdle) {
                    composer.startReplaceGroup(-1557174998);
                    backgroundColor = ByteHolder.colors(composer).primaryColor();
                    composer.endReplaceGroup();
                } else if (isSessionActive) {
                    composer.startReplaceGroup(-1557172192);
                    backgroundColor = ByteHolder.colors(composer).activeColor();
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1557169793);
                    backgroundColor = ByteHolder.colors(composer).inactiveColor();
                    composer.endReplaceGroup();
                }
                androidx.compose.runtime.State animatedBackground = ComposeValueCalls.animateColorAsState(backgroundColor, ConfigurationUtil.tween(150, 0, easing, 2), "microphoneBackground", composer, 384, 8);
                // The background and the click handler go on a matchParentSize modifier, so they
                // cover the whole animated box, and onClick fires on a tap anywhere inside it.
                Modifier clickableModifier = BorderModifierFactory.clickable(DrawingUtils.background(boxScope.matchParentSize(root), ComposeValueCalls.colorValue(animatedBackground.getValue()), DefaultColors.rectangle), null, null, false, null, new BorderStroke2(0),
                        onClick, 12);
                // The semantics block is remembered across recompositions and rebuilt only when
                // the description text changes. A toggle between the start and stop labels
                // replaces it, while other recompositions reuse the same object.
                boolean descriptionChanged = composer.changed(description);
                Object semanticsBlock = composer.rememberedValue();
                if (descriptionChanged || semanticsBlock == Composer.Companion.getEmpty()) {
                    semanticsBlock = new DatabaseOperation((byte) 23, description);
                    composer.updateRememberedValue(semanticsBlock);
                }
                Modifier iconBoxModifier = ClickableHelper.semantics(clickableModifier, false, (kotlin.jvm.functions.Function1) semanticsBlock);
                MeasurePolicy iconBoxPolicy = ImageLoader2.measurePolicy(Alignments.innerCenter, false);
                int iconKeyHash = composer.getCompoundKeyHash();
                CompositionLocalMap iconLocals = composer.getCurrentCompositionLocalMap();
                Modifier iconMaterialized = ComposedModifierKt.materializeModifier(composer, iconBoxModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposerUpdater.set(setPolicy, composer, iconBoxPolicy);
                ComposerUpdater.set(setLocals, composer, iconLocals);
                Analytics.updateCompositeKey(iconKeyHash, composer, setKeyHash, composer, setComposite);
                ComposerUpdater.set(setModifier, composer, iconMaterialized);
                Painter icon = ImagePainters.painterResource(R.drawable.yandex_vowel_ic_microphone_circle, 0, composer);
                long iconColor;
                // The icon is muted in exactly the case that gives mode 1 its 80 dp size, idle
                // with no session. Every other combination uses the content colour.
                if (!isSessionActive && isIdle) {
                    composer.startReplaceGroup(-162622821);
                    iconColor = ByteHolder.colors(composer).mutedColor();
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-162625278);
                    iconColor = ByteHolder.colors(composer).contentColor();
                    composer.endReplaceGroup();
                }
                ComposeValueCalls.icon(icon, null, SizeHelper.size(root, 32.0F), iconColor, composer, 440, 0);
                // This closes the nested icon box. The outer box from the start of the body closes
                // at the final endNode.
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1029436639);
                BorderStyle border = null;
                // In mode 0 only the idle button gets a border from BoxHelper.border, while the
                // active button passes null. Both branches open a group so the endReplaceGroup
                // below balances either one.
                if (!isIdle) {
                    composer.startReplaceGroup(-1029373524);
                } else {
                    composer.startReplaceGroup(-1557225912);
                    border = BoxHelper.border(0L, null, composer, 3);
                }
                composer.endReplaceGroup();
                long buttonColor;
                // Mode 0 tint: onSurface while active, surface when idle with a session, and the
                // accent from InsertionAdapter.colorScheme when idle without one.
                if (!isIdle) {
                    composer.startReplaceGroup(-1557217463);
                    buttonColor = composer.consume(ScaffoldHelper.colors).onSurface;
                    composer.endReplaceGroup();
                } else if (isSessionActive) {
                    composer.startReplaceGroup(-1557214556);
                    buttonColor = composer.consume(ScaffoldHelper.colors).surface;
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1557210011);
                    buttonColor = InsertionAdapter.colorScheme(composer).accent;
                    composer.endReplaceGroup();
                }
                androidx.compose.material3.IconButtonColors buttonColors = ComposeValueCalls.iconButtonColors(0L, buttonColor, 0L, 0L, composer, 0, 13);
                long buttonBackground;
                // The fill is primary while active and transparent when idle, so an idle mode 0
                // button shows only its border and icon.
                if (!isIdle) {
                    composer.startReplaceGroup(-1557201430);
                    buttonBackground = composer.consume(ScaffoldHelper.colors).primary;
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1557199108);
                    composer.endReplaceGroup();
                    buttonBackground = ColorValue.TRANSPARENT;
                }
                // dirty >> 9 & 0xe moves onClick's bits (0xc00) down to the first parameter slot,
                // matching onClick's position as ActionButton's first argument. For example, 2048
                // >> 9 gives 4, "changed".
                ViewUtils2.ActionButton(onClick, SizeHelper.size(DrawingUtils.background(root, buttonBackground, DefaultColors.rectangle), ((androidx.compose.ui.unit.Dp) animatedSize.getValue()).getValue()), false, buttonColors, border,
                        ComposableCache.lambda(-593028241, new TextContent((byte) 5, description), composer), composer, dirty >> 9 & 0xe | 0x30000, 4);
                composer.endReplaceGroup();
            }
            composer.endNode();
        } else {
            // Every parameter was unchanged and skipping is allowed, so the nodes emitted earlier
            // are kept as they are.
            composer.skipToGroupEnd();
        }
        // When the composer returns a scope, a SyncInvoker holding the arguments and the resolved
        // modifier is registered so this function can be re-run on its own. The original changed
        // and defaults flags are passed along.
        ScopeUpdateScope messageR = composer.endRestartGroup();
        if (messageR != null) {
            messageR.updateScope(new SyncInvoker(state, isSessionActive, sizeMode, onClick, actualModifier, changed, defaults));
        }
    }

    /**
     * Reads one theme attribute as a colour. It returns 0 when the attribute resolves to no
     * colour, and -16777216 (0xFF000000, opaque black) when getColor throws. The outer finally
     * recycles the TypedArray on every path, including the exception path.
     */
    public static final int getThemeColor(Context context, int i) {
        TypedArray typedArrayObtainStyledAttributes = context.getTheme().obtainStyledAttributes(new int[]{i});
        try {
            try {
                return typedArrayObtainStyledAttributes.getColor(0, 0);
            } catch (Exception unused) {
                return -16777216;
            }
        } finally {
            typedArrayObtainStyledAttributes.recycle();
        }
    }

    /**
     * Double-checked lazy creation: an unlocked read first, then a second read under
     * DefaultRegistry.lock. A caller that loses the race to create the instance returns the one
     * the winner stored instead of building another.
     */
    public static DefaultRegistry getDefaultInstance() {
        DefaultRegistry instance = DefaultRegistry.instance;
        if (instance == null) {
            DefaultRegistry created;
            synchronized (DefaultRegistry.lock) {
                created = DefaultRegistry.instance;
                if (created == null) {
                    created = new DefaultRegistry((byte) 0);
                    DefaultRegistry.instance = created;
                }
            }
            return created;
        }
        return instance;
    }

    /**
     * Returns param unchanged when its Uri.encode form is at most 1024 characters. It returns null
     * for null, empty or over-long input, and when encoding throws. Length is measured after
     * encoding, so 400 spaces become 1200 characters ("%20" each) and are rejected even though the
     * raw string is short.
     */
    public static String validateParam(String param) {
        if (param == null || param.length() == 0) {
            return null;
        }
        try {
            int length = Uri.encode(param).length();
            if (length <= 1024) {
                return param;
            }
            AssetCopier logger = AdsLog.logger;
            // Both the limit and the encoded length are logged before null is returned.
            AdsLog.log("Exceeded the length of the parameter! The maximum size of the parameter is %s bytes. Current size is %s bytes", 1024, length);
            return null;
        } catch (Exception unused) {
            return null;
        }
    }

    /**
     * Builds a string of exactly length characters by cycling through fallback, e.g. length 5 with
     * "ab" gives "ababa". An empty fallback reports a warning and returns "". A length of zero or
     * below returns "" without a warning.
     */
    public static final String padString(CacheIndexStore cacheIndexStore, EvaluableExpression expression, int length, String fallback) {
        if (fallback.length() == 0 || length <= 0) {
            if (fallback.length() == 0) {
                // The warning names the expression's raw text and is wrapped around a cause
                // explaining the empty padding. The casts require table to hold a WarningSink
                // whose reporter is an ErrorCollector.
                WarningSink sink = (WarningSink) cacheIndexStore.table;
                String message = Analytics.concat("Warning occurred while evaluating '", expression.rawExpression, "':");
                ((ErrorCollector) sink.reporter).report(new Throwable(message, new Throwable("String for padding is empty.")));
            }
            return "";
        }
        StringBuilder sb = new StringBuilder(length);
        Iterator iterator = Ranges.until(0, length).iterator();
        while (true) {
            IntIterator it = (IntIterator) iterator;
            if (!it.hasNext()) {
                return sb.toString();
            }
            // Repeat the fallback characters cyclically up to the requested length.
            sb.append(fallback.charAt(it.nextInt() % fallback.length()));
        }
    }

    /**
     * Returns a three-way result. TRUE means the active network has transport 4
     * (NetworkCapabilities.TRANSPORT_VPN). FALSE covers a network without it, or no capabilities
     * at all, including when there is no active network. null means the connectivity service is
     * missing or any call throws.
     */
    public static final Boolean isVpnConnected(Context context) {
        try {
            Object systemService = context.getSystemService("connectivity");
            ConnectivityManager connectivityManager = systemService instanceof ConnectivityManager ? (ConnectivityManager) systemService : null;
            if (connectivityManager == null) {
                return null;
            }
            NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
            boolean z = false;
            if (networkCapabilities != null && networkCapabilities.hasTransport(4)) {
                z = true;
            }
            return Boolean.valueOf(z);
        } catch (Throwable unused) {
            return null;
        }
    }

    public static DecimalFormatSymbols getDecimalFormatSymbols(Locale locale) {
        return DecimalFormatSymbols.getInstance(locale);
    }

    /** The selected text (getSelectedText). */
    public static final AnnotatedString selectedText(TextValue2 value) {
        return getSelectedText(value);
    }

    /** Up to maxChars characters before the selection (getTextBefore). */
    public static final AnnotatedString textBeforeSelection(TextValue2 value, int maxChars) {
        return getTextBefore(value, maxChars);
    }

    /** Up to maxChars characters after the selection (getTextAfter). */
    public static final AnnotatedString textAfterSelection(TextValue2 value, int maxChars) {
        return getTextAfter(value, maxChars);
    }

    /**
     * Start and end both come from the single long selection field, and the result is the
     * annotated slice between them.
     */
    public static final AnnotatedString getSelectedText(TextValue2 textValue2) {
        AnnotatedString text = textValue2.text;
        long selection = textValue2.selection;
        return text.subSequence(ChartConfig.selectionStart(selection), ChartConfig.selectionEnd(selection));
    }

    /**
     * Returns up to offset characters after the selection end. For example, with text length 10,
     * end 7 and offset 5, target is 12, which is clamped to 10, so characters 7 to 9 are returned.
     */
    public static final AnnotatedString getTextAfter(TextValue2 textFieldValue, int offset) {
        AnnotatedString text = textFieldValue.text;
        long selection = textFieldValue.selection;
        int end = ChartConfig.selectionEnd(selection);
        int target = end + offset;
        // On int overflow the end is clamped to the text length.
        return text.subSequence(end, Math.min(((offset ^ target) & (end ^ target)) < 0 ? text.getText().length() : target, text.getText().length()));
    }

    /**
     * Returns up to i characters before the selection start. For example, with start 3 and i 5,
     * target is -2, which is raised to 0, so characters 0 to 2 are returned.
     */
    public static final AnnotatedString getTextBefore(TextValue2 textValue2, int i) {
        AnnotatedString text = textValue2.text;
        long selection = textValue2.selection;
        int start = ChartConfig.selectionStart(selection);
        int target = start - i;
        // On int overflow the start is clamped to zero.
        return text.subSequence(Math.max(0, ((start ^ target) & (i ^ start)) < 0 ? 0 : target), ChartConfig.selectionStart(selection));
    }

    /**
     * Maps an item to a numeric code. A VariantItem goes through EnumOrdinalMap.ordinalMap (1→15,
     * 2→20, 3→24), and each listed subclass has a fixed code from 16 to 27. Any other type, a
     * variant of 0, or an unmapped ordinal returns null.
     */
    public static final Integer getTypeCode(CodedItem item) {
        if (item instanceof VariantItem) {
            int variant = ((VariantItem) item).variant;
            // A variant of 0 is mapped to -1 before any table lookup, so ordinalMap is never
            // indexed for it.
            int iOrdinal = variant == 0 ? -1 : EnumOrdinalMap.ordinalMap[Analytics.ordinal(variant)];
            if (iOrdinal == 1) {
                return 15;
            }
            if (iOrdinal == 2) {
                return 20;
            }
            if (iOrdinal == 3) {
                return 24;
            }
        } else {
            if (item instanceof Code16Item) {
                return 16;
            }
            if (item instanceof Code18Item) {
                return 18;
            }
            if (item instanceof Code17Item) {
                return 17;
            }
            if (item instanceof Code21Item) {
                return 21;
            }
            if (item instanceof Code23Item) {
                return 23;
            }
            if (item instanceof Code22Item) {
                return 22;
            }
            if (item instanceof Code25Item) {
                return 25;
            }
            if (item instanceof Code26Item) {
                return 26;
            }
            if (item instanceof Code27Item) {
                return 27;
            }
        }
        return null;
    }

    /**
     * When the view's context is itself an Activity, the window's decor view is returned directly.
     * Otherwise the method recurses through View parents and returns null once the chain ends. A
     * ContextWrapper around an Activity does not match the instanceof test.
     */
    public static final View getRootDecorView(View view) {
        Context context = view.getContext();
        View viewGetRootDecorView = null;
        Activity activity = context instanceof Activity ? (Activity) context : null;
        if (activity != null) {
            return activity.getWindow().getDecorView();
        }
        ViewParent parent = view.getParent();
        View view2 = parent instanceof View ? (View) parent : null;
        if (view2 != null) {
            viewGetRootDecorView = getRootDecorView(view2);
        }
        return viewGetRootDecorView;
    }

    /**
     * This getter and the five after it each read a holder field on requestFactory through get()
     * and cast the result. A different stored type fails with ClassCastException.
     */
    public static AnnotatedStateHolder getAnnotatedStateHolder(RequestFactory requestFactory) {
        return (AnnotatedStateHolder) requestFactory.annotatedStateHolder.get();
    }

    public static StateStore getStateStore(RequestFactory requestFactory) {
        return (StateStore) requestFactory.stateStore.get();
    }

    public static DataSource getDataSource(RequestFactory requestFactory) {
        return (DataSource) requestFactory.dataSource.get();
    }

    public static ResultCache getResultCache(RequestFactory requestFactory) {
        return (ResultCache) requestFactory.resultCache.get();
    }

    public static RequestQueue getRequestQueue(RequestFactory requestFactory) {
        return (RequestQueue) requestFactory.requestQueue.get();
    }

    public static ServiceGateway getServiceGateway(RequestFactory requestFactory) {
        return (ServiceGateway) requestFactory.serviceGateway.get();
    }

    public static TableInfo readTableInfo(KeyValueStore keyValueStore, String str) {
        SQLiteStatement columnsStatement = keyValueStore.prepareStatement("PRAGMA table_info(`" + str + "`)");
        Map columns;
        try {
            // No rows, as for a table with no columns or a missing table, gives an empty column
            // map.
            if (!columnsStatement.step()) {
                columns = EmptyMaps.EMPTY;
            } else {
                int nameIndex = StatementColumns.columnIndex(columnsStatement, "name");
                int typeIndex = StatementColumns.columnIndex(columnsStatement, "type");
                int notNullIndex = StatementColumns.columnIndex(columnsStatement, "notnull");
                int primaryKeyIndex = StatementColumns.columnIndex(columnsStatement, "pk");
                int defaultValueIndex = StatementColumns.columnIndex(columnsStatement, "dflt_value");
                MapBuilder eventParams = new MapBuilder();
                do {
                    String name = columnsStatement.getText(nameIndex);
                    String type = columnsStatement.getText(typeIndex);
                    // notnull is treated as a flag (any nonzero value). pk is the column's 1-based
                    // position in the primary key, or 0 when the column is outside it.
                    boolean notNull = columnsStatement.getLong(notNullIndex) != 0L;
                    int primaryKeyPosition = (int) columnsStatement.getLong(primaryKeyIndex);
                    String defaultValue = columnsStatement.isNull(defaultValueIndex) ? null : columnsStatement.getText(defaultValueIndex);
                    // Columns are keyed by name, so a repeated name would keep only the last row.
                    eventParams.put(name, new TableInfo.Column(name, type, notNull, primaryKeyPosition, defaultValue, 2));
                } while (columnsStatement.step());
                columns = eventParams.build();
            }
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                ClipUtils.closeFinally(columnsStatement, e);
            }
        }
        ClipUtils.closeFinally(columnsStatement, null);
        SQLiteStatement foreignKeysStatement = keyValueStore.prepareStatement("PRAGMA foreign_key_list(`" + str + "`)");
        LinkedSet foreignKeys;
        try {
            int idIndex = StatementColumns.columnIndex(foreignKeysStatement, "id");
            int seqIndex = StatementColumns.columnIndex(foreignKeysStatement, "seq");
            int tableIndex = StatementColumns.columnIndex(foreignKeysStatement, "table");
            int onDeleteIndex = StatementColumns.columnIndex(foreignKeysStatement, "on_delete");
            int onUpdateIndex = StatementColumns.columnIndex(foreignKeysStatement, "on_update");
            // The rows are first read into ForeignKeyRow objects to collect the column pairs.
            // reset then rewinds the statement so the loop below starts again from the first row
            // for per-key details.
            List foreignKeyRows = PaddingHelper.readForeignKeyRows(foreignKeysStatement);
            foreignKeysStatement.reset();
            LinkedSet foreignKeyBuilder = new LinkedSet();
            while (foreignKeysStatement.step()) {
                // foreign_key_list gives one row per column pair, with seq counting from 0. Only
                // seq 0 rows create a key. For example, a two-column key with id 1 has rows seq 0
                // and seq 1. The seq 1 row is skipped here, and both pairs are gathered from
                // foreignKeyRows by id.
                if (foreignKeysStatement.getLong(seqIndex) != 0L) {
                    continue;
                }
                int id = (int) foreignKeysStatement.getLong(idIndex);
                ArrayList arrayList = new ArrayList();
                ArrayList arrayList2 = new ArrayList();
                Iterable iterable = (Iterable) foreignKeyRows;
                ArrayList arrayList3 = new ArrayList();
                for (Object obj : iterable) {
                    // Matching by id collects this key's from and to columns in the order
                    // readForeignKeyRows returned them.
                    if (((ForeignKeyRow) obj).id == id) {
                        arrayList3.add(obj);
                    }
                }
                Iterator it = arrayList3.iterator();
                while (it.hasNext()) {
                    ForeignKeyRow row = (ForeignKeyRow) it.next();
                    arrayList.add(row.from);
                    arrayList2.add(row.to);
                }
                foreignKeyBuilder.add(new TableInfo.ForeignKey(foreignKeysStatement.getText(tableIndex), foreignKeysStatement.getText(onDeleteIndex), foreignKeysStatement.getText(onUpdateIndex), arrayList, arrayList2));
            }
            foreignKeys = SetBuilders.build(foreignKeyBuilder);
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                ClipUtils.closeFinally(foreignKeysStatement, e);
            }
        }
        ClipUtils.closeFinally(foreignKeysStatement, null);
        SQLiteStatement indicesStatement = keyValueStore.prepareStatement("PRAGMA index_list(`" + str + "`)");
        LinkedSet indices;
        try {
            int nameIndex = StatementColumns.columnIndex(indicesStatement, "name");
            int originIndex = StatementColumns.columnIndex(indicesStatement, "origin");
            int uniqueIndex = StatementColumns.columnIndex(indicesStatement, "unique");
            // If any needed column is missing from index_list, indices becomes null rather than an
            // empty set.
            if (nameIndex == -1 || originIndex == -1 || uniqueIndex == -1) {
                indices = null;
            } else {
                LinkedSet indexBuilder = new LinkedSet();
                boolean allIndicesRead = true;
                while (indicesStatement.step()) {
                    // Only origin "c" rows, indices created with CREATE INDEX, are read. Indices
                    // that SQLite creates for UNIQUE or PRIMARY KEY constraints are skipped.
                    if (!"c".equals(indicesStatement.getText(originIndex))) {
                        continue;
                    }
                    // Uniqueness is true only when the unique column equals exactly 1.
                    TableInfo.Index index = PaddingHelper.readIndex(keyValueStore, indicesStatement.getText(nameIndex), indicesStatement.getLong(uniqueIndex) == 1L);
                    if (index == null) {
                        allIndicesRead = false;
                        break;
                    }
                    indexBuilder.add(index);
                }
                // An unreadable index makes the whole index list unknown.
                indices = allIndicesRead ? SetBuilders.build(indexBuilder) : null;
            }
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                ClipUtils.closeFinally(indicesStatement, e);
            }
        }
        ClipUtils.closeFinally(indicesStatement, null);
        return new TableInfo(str, columns, foreignKeys, indices);
    }

    /**
     * Suspends until AwaitObserver resumes the continuation. initCancellability ties the
     * continuation to the caller's job before any handler is added. The observer is added
     * directly, or, when dispatchNeeded, through a DispatchedRegistration posted to dispatchQueue.
     * On cancellation, RemoveObserverAction gets the same dispatcher, lifecycle and observer.
     * getResult returns the suspension marker until the continuation is resumed.
     */
    public static final Object awaitCallback(Lifecycle lifecycle, boolean dispatchNeeded, CoroutineDispatcher dispatchQueue, Function0 block, ContinuationImpl continuation) {
        CancellableContinuationImpl call = new CancellableContinuationImpl(ClipUtils.intercepted(continuation), 1);
        call.initCancellability();
        AwaitObserver observer = new AwaitObserver(lifecycle, call, block);
        if (dispatchNeeded) {
            DispatchedRegistration registration = new DispatchedRegistration(lifecycle, observer, (byte) 0);
            dispatchQueue.dispatch(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, registration);
        } else {
            lifecycle.addObserver(observer);
        }
        call.invokeOnCancellation(new RemoveObserverAction(dispatchQueue, lifecycle, observer, (byte) 1));
        return call.getResult();
    }

    /**
     * Title-cases one char. When upper-casing under Locale.ROOT yields several chars, the first is
     * kept and the rest are lower-cased, e.g. 'ß' gives "SS" and then "Ss". For U+0149, the full
     * upper-case form is returned unchanged. A single-char result falls through to
     * Character.toTitleCase, which differs from upper case for digraphs such as 'ǆ' → 'ǅ'.
     */
    public static final String capitalizeChar(char c) {
        String strValueOf = String.valueOf(c);
        Locale locale = Locale.ROOT;
        String upperCase = strValueOf.toUpperCase(locale);
        if (upperCase.length() > 1) {
            if (c == '\u0149') {
                return upperCase;
            }
            return upperCase.charAt(0) + upperCase.substring(1).toLowerCase(locale);
        }
        return String.valueOf(Character.toTitleCase(c));
    }

    /**
     * The valid range is 0 <= index < size. For example, index 3 with size 3 throws "index (3)
     * must be less than size (3)". A non-negative index with a negative size goes to
     * ErrorReporter.illegalArgument instead.
     */
    public static void checkElementIndex(int index, int size) {
        if (index >= 0 && index < size) {
            return;
        }
        String message;
        if (index >= 0) {
            if (size < 0) {
                ErrorReporter.illegalArgument(CommonHelpers.withNumber(size, "negative size: "));
                return;
            }
            message = HashCombiner.format("%s (%s) must be less than size (%s)", "index", index, size);
        } else {
            message = HashCombiner.format("%s (%s) must not be negative", "index", index);
        }
        throw new IndexOutOfBoundsException(message);
    }

    /**
     * Accepts 0 <= start <= end <= size. The message names the first failing check: start outside
     * [0, size], then end outside [0, size], otherwise end before start. For example, start 4, end
     * 2 and size 5 give "end index (2) must not be less than start index (4)".
     */
    public static void checkPositionIndices(int start, int end, int size) {
        String message;
        if (start < 0 || end < start || end > size) {
            if (start < 0 || start > size) {
                message = badPositionIndex(start, "start index", size);
            } else {
                message = (end < 0 || end > size) ? badPositionIndex(end, "end index", size) : HashCombiner.format("end index (%s) must not be less than start index (%s)", Integer.valueOf(end), Integer.valueOf(start));
            }
            throw new IndexOutOfBoundsException(message);
        }
    }

    /**
     * Builds the message for an index outside [0, size]: a negative index is reported first,
     * otherwise the index is reported as too large. A negative size goes to
     * ErrorReporter.illegalArgument, and null is returned if that call returns.
     */
    public static String badPositionIndex(int index, String desc, int size) {
        if (index < 0) {
            return HashCombiner.format("%s (%s) must not be negative", desc, index);
        }
        if (size >= 0) {
            return HashCombiner.format("%s (%s) must not be greater than size (%s)", desc, index, size);
        }
        ErrorReporter.illegalArgument(CommonHelpers.withNumber(size, "negative size: "));
        return null;
    }
}
