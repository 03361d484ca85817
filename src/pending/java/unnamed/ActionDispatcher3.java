/*
 * Bundles many unrelated one-argument callbacks into one Function1 and picks the branch to run
 * from a kind byte. Each branch casts the two captured values and the invoke argument to the types
 * it needs, then does one job: forwarding a selection, binding a slot view, reading a Parcel
 * value, toggling touch interception, drawing a link highlight path, placing items, handling
 * translation results, routing web directives to a capability host, attaching a view, inserting a
 * record, or querying work specs. No state is shared between kinds beyond the two captured values,
 * which are fixed at construction. Several kinds only throw, with a message naming another class.
 * Any throwable raised inside a branch is rethrown unchanged, so callers see the original
 * exception type.
 */
package unnamed;
import androidx.compose.ui.text.AnnotatedString;

import androidx.compose.runtime.MutableState;

import androidx.work.WorkInfo;
import android.content.Context;
import android.content.res.Resources;
import android.os.Parcel;
import android.util.JsonReader;
import android.view.View;
import android.view.ViewParent;

import com.lightside.slab.SlotView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import ru.yandex.alice.protos.api.alicekit.directives.platform.utils.TDirective;

/**
 * The kind byte chooses the branch. Kinds 0 to 28 each have their own case, so only kinds of 29
 * and above, or negative bytes, reach the work-spec query in the default branch.
 */
public final class ActionDispatcher3 implements Function1 {
    /**
     * Set once by the constructor and never changed. It decides how first, second and the invoke
     * argument are cast, so the values passed at construction must match the types the chosen case
     * expects.
     */
    public final byte kind;
    public final Object first;
    public final Object second;

    /**
     * The constructor takes the captured values before the kind, which is the reverse of the field
     * order.
     */
    public ActionDispatcher3(Object obj, Object obj2, byte kind) {
        this.kind = kind;
        this.first = obj;
        this.second = obj2;
    }

    /**
     * Returns Unit.INSTANCE for most kinds. Kind 4 returns the value read from the Parcel, kind 25
     * returns an ActionBinder, and the default branch returns a list. Branches that report an
     * unreachable subtype through ErrorReporter.unreachable return null.
     */
    @Override
    public final Object invoke(Object p0) {
        try {
            switch (this.kind) {
                case 1: {
                    NamedTagAdapter namedTagAdapter = (NamedTagAdapter) this.first;
                    Function1 function1 = (Function1) this.second;
                    Segment segment = (Segment) p0;
                    // The adapter's selection is updated before the callback runs, so the callback
                    // is invoked with the segment that is already selected.
                    namedTagAdapter.setSelection(segment);
                    function1.invoke(segment);
                    return Unit.INSTANCE;
                }
                case 3: {
                    SlotBinder slotBinder = (SlotBinder) this.first;
                    ValueObserverServer valueObserverServer = (ValueObserverServer) this.second;
                    // Binds whatever SlotView.a returns for the captured observer, then clears the
                    // binder's pending field, only after the bind call has returned.
                    slotBinder.bindView(((SlotView) p0).a(valueObserverServer));
                    slotBinder.pending = null;
                    return Unit.INSTANCE;
                }
                case 4: {
                    Parcel parcel = (Parcel) this.first;
                    ClassLoader classLoader = (ClassLoader) this.second;
                    // The invoke argument is ignored. Parcel.readValue reads the next value at the
                    // parcel's current position and uses the given class loader to resolve
                    // Parcelable and Serializable classes, so each call advances the parcel.
                    Object readValue = parcel.readValue(classLoader);
                    return readValue;
                }
                // Kinds 7, 10 and 27 have no behaviour here: invoke throws IllegalStateException,
                // with a message that names a different class.
                case 7:
                    throw new IllegalStateException("ActionDispatcher3 kind " + this.kind + " is built as CardsFieldReader");
                case 8: {
                    View view = (View) this.first;
                    MutableState listener2 = (MutableState) this.second;
                    boolean booleanValue = (Boolean) p0;
                    // Only a true argument writes the state, setting it to TRUE. A false argument
                    // leaves it unchanged, so once set it stays true through this path.
                    if (booleanValue) {
                        listener2.setValue(Boolean.TRUE);
                    }
                    // Passes the flag straight to the parent, so interception is disallowed while
                    // the argument is true and allowed again when it is false. A view with no
                    // parent skips the request.
                    ViewParent parent = view.getParent();
                    if (parent != null) {
                        parent.requestDisallowInterceptTouchEvent(booleanValue);
                    }
                    return Unit.INSTANCE;
                }
                case 10:
                    throw new IllegalStateException("ActionDispatcher3 kind " + this.kind + " is built as ContextMenuDataVisitor");
                case 13: {
                    LinkScope linkScope = (LinkScope) this.first;
                    RangeItem range = (RangeItem) this.second;
                    ViewStateGroup viewStateGroup = (ViewStateGroup) p0;
                    AnnotatedString scopeText = linkScope.text;
                    LayoutState layoutState = linkScope.layoutState;
                    LayoutResult layout = (LayoutResult) layoutState.getValue();
                    LayoutInput input;
                    AnnotatedString layoutText;
                    if (layout != null && (input = layout.input) != null) {
                        layoutText = input.text;
                    } else {
                        layoutText = null;
                    }
                    ShapePath path;
                    // The path is built only when the layout was made from the same text that the
                    // link scope holds. This keeps the range offsets pointing into the laid-out
                    // text. A missing layout, a text mismatch or no visible part all give a null
                    // path.
                    if (Intrinsics.areEqual(scopeText, layoutText)) {
                        LayoutResult currentLayout = (LayoutResult) layoutState.getValue();
                        if (currentLayout != null) {
                            Paragraph2 paragraph2 = currentLayout.paragraph;
                            // Trims the requested range to its visible part. A null result means
                            // nothing is shown, so no highlight is produced.
                            RangeItem visible = LinkScope.visibleRange(range, currentLayout);
                            if (visible != null) {
                                int end = visible.end;
                                int start = visible.start;
                                path = currentLayout.pathForRange(start, end);
                                Bounds firstBounds = currentLayout.boundingBox(start);
                                // The end index is exclusive. The last character's box is
                                // therefore taken at end - 1, for example index 9 for a range of 4
                                // to 10.
                                int lastIndex = end - 1;
                                Bounds lastBounds = currentLayout.boundingBox(lastIndex);
                                // On a single line, the left offset is the smaller of the first
                                // and last boxes' left edges, for example min(12, 40) = 12. A
                                // range that spans lines uses 0, so the path keeps the layout's
                                // left edge.
                                float left = paragraph2.lineOf(start) == paragraph2.lineOf(lastIndex)
                                        ? Math.min(lastBounds.left, firstBounds.left) : 0.0F;
                                // Below, left is packed into the high 32 bits and top into the low
                                // 32 bits of one long as raw float bits. The XOR flips both sign
                                // bits. With left 12 and top 30, the path moves by (-12, -30), so
                                // the range's top-left corner becomes the origin.
                                float top = firstBounds.top;
                                // Moves the path by the negated (left, top) offset
                                path.translate(((long) Float.floatToRawIntBits(left) << 32
                                        | Float.floatToRawIntBits(top) & 0xffffffffL) ^ 0x8000000080000000L);
                            } else {
                                path = null;
                            }
                        } else {
                            path = null;
                        }
                    } else {
                        path = null;
                    }
                    SelectionLayer layer;
                    if (path != null) {
                        layer = new SelectionLayer(path);
                    } else {
                        layer = null;
                    }
                    // When no layer is built, the view state group is left untouched rather than
                    // hidden. Otherwise it is bound to the new layer first and then made visible.
                    if (layer != null) {
                        viewStateGroup.bindLayer(layer);
                        viewStateGroup.setVisible(true);
                    }
                    return Unit.INSTANCE;
                }
                case 14: {
                    List list3 = (List) this.first;
                    List list2 = (List) this.second;
                    PlacementHelper placement = (PlacementHelper) p0;
                    // The first list pairs each item with a fixed PackedPosition. All of its items
                    // are placed before any item from the second list. A null list is skipped.
                    if (list3 != null) {
                        int size = ((Collection) list3).size();
                        for (int i2 = 0; i2 < size; i2++) {
                            ItemPair pair = (ItemPair) list3.get(i2);
                            PlacementHelper.place(placement, (PlaceableItem) pair.first, ((PackedPosition) pair.second).packed);
                        }
                    }
                    // The second list pairs each item with a supplier that is called at placement
                    // time. A null supplier places the item at packed position 0L.
                    if (list2 != null) {
                        int size = ((Collection) list2).size();
                        for (int i3 = 0; i3 < size; i3++) {
                            ItemPair pair = (ItemPair) list2.get(i3);
                            PlaceableItem placeable = (PlaceableItem) pair.first;
                            Function0 supplier = (Function0) pair.second;
                            PlacementHelper.place(placement, placeable, supplier != null ? ((PackedPosition) supplier.invoke()).packed : 0L);
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 18: {
                    TranslationFragment translationFragment = (TranslationFragment) this.first;
                    ComposePanelController composePanelController = (ComposePanelController) this.second;
                    AudioTranslation audioTranslation = (AudioTranslation) p0;
                    // AudioTranslation2 applies its source and target languages as params, then
                    // passes its text to the controller from the fragment's main presenter.
                    // WebViewTTS reports lengths and starts a translation. Any other subtype is
                    // reported as unreachable and returns null.
                    if (audioTranslation instanceof AudioTranslation2) {
                        TranslatePresenter translatePresenter = translationFragment.presenter;
                        if (translatePresenter == null) {
                            translatePresenter = null;
                        }
                        AudioTranslation2 translation = (AudioTranslation2) audioTranslation;
                        String source = translation.source;
                        String target = translation.target;
                        translatePresenter.applyParams(new Params(source, target));
                        TranslationFragment fragment = translatePresenter.fragment;
                        String text2 = translation.text;
                        ScreenComponent2 screenComponent2 = fragment.viewComponent;
                        BottomSheetController.dismissWithDefaults((BottomSheetController) (screenComponent2 == null ? null : screenComponent2).mainPresenter.get(), text2, null, 4);
                    } else {
                        if (!(audioTranslation instanceof WebViewTTS)) {
                            ErrorReporter.unreachable();
                            return null;
                        }
                        TranslatePresenter translatePresenter = translationFragment.presenter;
                        if (translatePresenter == null) {
                            translatePresenter = null;
                        }
                        WebViewTTS webViewTTS = (WebViewTTS) audioTranslation;
                        String text = webViewTTS.text;
                        String original = webViewTTS.original;
                        String source = webViewTTS.source;
                        String target = webViewTTS.target;
                        Params params = new Params(source, target);
                        // The params description and both text lengths go to Metrica before
                        // translateWithParams is called, in the argument order text length,
                        // description, original length.
                        String description = params.describe();
                        int textLength = text.length();
                        int originalLength = original.length();
                        Metrica.INSTANCE.reportLengths(textLength, description, originalLength);
                        translatePresenter.translateWithParams(text, original, params, 2);
                    }
                    // The sheet state changes only for AudioTranslation2, and only after the
                    // dismissal call above has run.
                    if (audioTranslation instanceof AudioTranslation2) {
                        composePanelController.layoutParams.sheet.setState(2);
                    }
                    return Unit.INSTANCE;
                }
                case 19: {
                    SmartHomeSource smartHomeSource = (SmartHomeSource) this.first;
                    ValueBox valueBox = (ValueBox) this.second;
                    // The string argument is parsed into an offline result and passed to the
                    // source first. The view model held in the box is stopped afterwards.
                    smartHomeSource.accept(AppUtils.parseOfflineResult((String) p0));
                    ((PassportUddetailPinViewModel) valueBox.value).stop();
                    return Unit.INSTANCE;
                }
                case 20: {
                    AuthScreenPresenter authScreenPresenter = (AuthScreenPresenter) this.first;
                    Function1 function12 = (Function1) this.second;
                    Object editValue = p0;
                    // The raw value reaches the presenter's callback first, and is then wrapped in
                    // ValueChanged for the second function.
                    authScreenPresenter.callback.invoke(editValue);
                    function12.invoke(new ValueChanged(editValue));
                    return Unit.INSTANCE;
                }
                case 23: {
                    ScrollAccumulator accumulator = (ScrollAccumulator) this.first;
                    Function1 consumer = (Function1) this.second;
                    // The invoke argument is ignored. The accumulated amount is read and reset to
                    // zero before the consumer runs, so the consumer receives it once, for example
                    // 7.5 leaves pending at 0. Anything added to pending during the consumer's
                    // call is kept for the next flush.
                    float pending = accumulator.pending;
                    accumulator.pending = 0.0F;
                    consumer.invoke(pending);
                    return Unit.INSTANCE;
                }
                case 24: {
                    CommandExecutor commandExecutor = (CommandExecutor) this.first;
                    DefaultCapabilityRegistration registration = (DefaultCapabilityRegistration) this.second;
                    Command command = (Command) p0;
                    Message content = command.content;
                    String commandId = command.id;
                    String capabilityName = registration.name;
                    CapabilityLogger logger = commandExecutor.logger;
                    // Example: mode index 1 with a JsonPayload5 produces a Failure2, which is
                    // logged below as an unsupported payload kind and returns Unit.INSTANCE
                    // without executing anything.
                    int modeIndex = ModeIndex.of(commandExecutor.mode);
                    DeserializeResult routed;
                    // Mode index 0 accepts only JSON payloads and mode index 1 accepts only binary
                    // ones. The opposite payload kind becomes a Failure2 carrying a CommandLeaf for
                    // the command id. Any other mode or payload type is reported and yields null.
                    if (modeIndex != 0) {
                        if (modeIndex != 1) {
                            ErrorReporter.unreachable();
                            return null;
                        }
                        if (content instanceof BinaryPayload) {
                            routed = new Subscription(command);
                        } else {
                            if (!(content instanceof JsonPayload5)) {
                                ErrorReporter.unreachable();
                                return null;
                            }
                            CommandLeaf commandLeaf = new CommandLeaf(commandId);
                            routed = new Failure2(commandLeaf);
                        }
                    } else if (content instanceof JsonPayload5) {
                        routed = new Subscription(command);
                    } else {
                        if (!(content instanceof BinaryPayload)) {
                            ErrorReporter.unreachable();
                            return null;
                        }
                        CommandLeaf commandLeaf = new CommandLeaf(commandId);
                        routed = new Failure2(commandLeaf);
                    }
                    Object routedValue;
                    // A Subscription here always wraps the incoming command itself, so the
                    // accepted command below is the same object.
                    if (routed instanceof Subscription) {
                        routedValue = ((Subscription) routed).value;
                    } else {
                        if (!(routed instanceof Failure2)) {
                            ErrorReporter.unreachable();
                            return null;
                        }
                        CommandLeaf rejected = (CommandLeaf) ((Failure2) routed).error;
                        logger.error("WebCapabilityRegistry",
                                "Impossible handle directive " + CommandIds.format(commandId) + ": unsupported payload kind!");
                        return Unit.INSTANCE;
                    }
                    Command accepted = (Command) routedValue;
                    JsonConverter converter = commandExecutor.converter;
                    CommandFlags flags = accepted.flags;
                    int directiveKind = accepted.kind;
                    Message payload = accepted.content;
                    DeserializeResult built;
                    // The labelled blocks act as early exits. Breaking out of build leaves built
                    // null after an unreachable report. Breaking out of convert keeps the Failure2
                    // in directiveOutcome instead of wrapping a directive.
                    build: {
                        DeserializeResult directiveOutcome;
                        convert: {
                            TDirective directive;
                            // A binary payload puts a ProtoBytes built from the copied byte range
                            // into the directive. A JSON payload is first converted to a Map
                            // struct and placed into a different slot. Both builds take the
                            // directive name from the command kind, plus the id, the extra string
                            // and the three flags.
                            if (payload instanceof BinaryPayload) {
                                String extra = accepted.extra;
                                String name = DirectiveNames.nameOf(directiveKind);
                                String id = accepted.id;
                                byte[] bytes = ((BinaryPayload) payload).bytes;
                                int length = bytes.length;
                                ArrayChecks.checkRange(bytes.length, 0L, length);
                                byte[] copy = ByteArrays.copyRange(0, length, bytes);
                                ProtoBytes protoBytes = new ProtoBytes(copy);
                                boolean firstFlag = flags.firstFlag;
                                boolean secondFlag = flags.secondFlag;
                                boolean thirdFlag = flags.thirdFlag;
                                directive = new TDirective(name, id, null, thirdFlag, null, protoBytes, null, null, firstFlag, null, secondFlag, 0,
                                        null, null, extra, null, false, null, null, null, 1030868, null);
                            } else {
                                if (!(payload instanceof JsonPayload5)) {
                                    ErrorReporter.unreachable();
                                    built = null;
                                    break build;
                                }
                                String extra = accepted.extra;
                                String name = DirectiveNames.nameOf(directiveKind);
                                String id = accepted.id;
                                // A failed conversion becomes a ParseError with the prefix "Failed
                                // to convert json to struct". Its message is then rewrapped as a
                                // DirectiveBuildError, so the final log line carries the
                                // converter's reason.
                                DeserializeResult converted = converter.convert(Map.class, ((JsonPayload5) payload).json);
                                DeserializeResult structOutcome;
                                if (converted instanceof Subscription) {
                                    Map struct = (Map) ((Subscription) converted).value;
                                    structOutcome = new Subscription(struct);
                                } else {
                                    if (!(converted instanceof Failure2)) {
                                        ErrorReporter.unreachable();
                                        built = null;
                                        break build;
                                    }
                                    String message = "Failed to convert json to struct ".concat(((ConversionError) ((Failure2) converted).error).message);
                                    ParseError parseError = new ParseError(message);
                                    structOutcome = new Failure2(parseError);
                                }
                                if (!(structOutcome instanceof Subscription)) {
                                    if (structOutcome instanceof Failure2) {
                                        String message = ((ParseError) ((Failure2) structOutcome).error).message;
                                        DirectiveBuildError buildError = new DirectiveBuildError(message);
                                        directiveOutcome = new Failure2(buildError);
                                        break convert;
                                    }
                                    ErrorReporter.unreachable();
                                    built = null;
                                    break build;
                                }
                                Map struct = (Map) ((Subscription) structOutcome).value;
                                boolean firstFlag = flags.firstFlag;
                                boolean secondFlag = flags.secondFlag;
                                boolean thirdFlag = flags.thirdFlag;
                                directive = new TDirective(name, id, null, thirdFlag, struct, null, null, null, firstFlag, null, secondFlag, 0,
                                        null, null, extra, null, false, null, null, null, 1030884, null);
                            }
                            directiveOutcome = new Subscription(directive);
                        }
                        // A built directive is wrapped, together with the converter and the
                        // logger, in a DirectiveCommand. That command is what the host executes.
                        if (directiveOutcome instanceof Subscription) {
                            TDirective directive = (TDirective) ((Subscription) directiveOutcome).value;
                            DirectiveCommand directiveCommand = new DirectiveCommand(converter, directive, logger);
                            built = new Subscription(directiveCommand);
                        } else if (directiveOutcome instanceof Failure2) {
                            CommandError error = (CommandError) ((Failure2) directiveOutcome).error;
                            built = new Failure2(error);
                        } else {
                            ErrorReporter.unreachable();
                            built = null;
                        }
                    }
                    if (built instanceof Subscription) {
                        ExecutableCommand executable = (ExecutableCommand) ((Subscription) built).value;
                        CapabilityHost host = commandExecutor.host;
                        // The source tag takes the name of the sender from the original command's
                        // origin, not from the accepted copy.
                        String sourceName = command.origin.sender.name;
                        SourceTag sourceTag = new SourceTag(sourceName);
                        WebDirectiveCall call = new WebDirectiveCall(capabilityName, commandId, executable, sourceTag);
                        NamedCall namedCall = new NamedCall(call, "handleWebDirective");
                        // The directive runs under the call name handleWebDirective. Only a
                        // Failure2 with a non-null error is logged, as a warning naming the
                        // capability and the reason.
                        DeserializeResult result = host.dispatcher.execute(namedCall);
                        Failure2 failure;
                        // Success results and a Failure2 with a null error are both ignored. Only
                        // a non-null CallError produces the warning.
                        if (result instanceof Failure2) {
                            failure = (Failure2) result;
                        } else {
                            failure = null;
                        }
                        if (failure != null) {
                            Object error = failure.error;
                            if (error != null) {
                                CallError callError = (CallError) error;
                                String message = "Failed to handle web directive ".concat(CapabilityNames.format(capabilityName));
                                String reason = callError.message;
                                logger.warn("WebCapabilityRegistry",
                                        new StringBuilder(message).append(": ").append(reason).toString());
                            }
                        }
                    } else {
                        // Failures from building the directive, such as JSON conversion errors,
                        // are logged as errors that include the command id and the reason. The
                        // call still returns Unit.INSTANCE.
                        if (!(built instanceof Failure2)) {
                            ErrorReporter.unreachable();
                            return null;
                        }
                        CommandError error = (CommandError) ((Failure2) built).error;
                        logger.error("WebCapabilityRegistry",
                                TextJoin.join("Impossible handle directive ", CommandIds.format(commandId), ": ", error.message, "!"));
                    }
                    return Unit.INSTANCE;
                }
                case 25: {
                    ViewAttacher viewAttacher = (ViewAttacher) this.first;
                    View view = (View) this.second;
                    Object effectScope = p0;
                    // The view is attached at once. The effect-scope argument is not used. The
                    // returned ActionBinder holds the same attacher and view, with kind 8.
                    viewAttacher.attach(view);
                    return new ActionBinder(viewAttacher, view, (byte) 8);
                }
                case 26: {
                    PagerScreen pagerScreen = (PagerScreen) this.first;
                    AppLoggerNative appLoggerNative = (AppLoggerNative) this.second;
                    int intValue = (Integer) p0;
                    // The renderer's index is set before the logger refresh runs.
                    pagerScreen.renderer.setIndex(intValue);
                    appLoggerNative.refresh();
                    return Unit.INSTANCE;
                }
                case 27:
                    throw new IllegalStateException("ActionDispatcher3 kind " + this.kind + " is built as InflectionPageSetter");
                case 28: {
                    RecordDao recordDao = (RecordDao) this.first;
                    Record record = (Record) this.second;
                    androidx.sqlite.SQLiteConnection connection = (androidx.sqlite.SQLiteConnection) p0;
                    // Inserts the captured record through the DAO's insert adapter, using the
                    // connection passed to invoke.
                    recordDao.insertAdapter.insert(connection, record);
                    return Unit.INSTANCE;
                }
                case 0: case 2: case 5: case 6: case 9: case 11: case 12: case 15: case 16: case 17: case 21: case 22:
                    throw new IllegalStateException("ActionDispatcher3 kind " + this.kind + " waits in ActionDispatcher3Rest");
                default: {
                    // Loads the work specs enqueued under the given unique work name
                    String workName = (String) this.first;
                    WorkSpecDao workSpecDao = (WorkSpecDao) this.second;
                    androidx.sqlite.SQLiteConnection connection = (androidx.sqlite.SQLiteConnection) p0;
                    // The columns are read later by position in the SELECT order: 0 is id, 1 is
                    // state, and so on up to 23, worker_class_name. Reordering the selected
                    // columns would change every index below.
                    Statement statement = connection.prepare("SELECT id, state, output, run_attempt_count, generation, required_network_type, required_network_request, requires_charging, requires_device_idle, requires_battery_not_low, requires_storage_not_low, trigger_content_update_delay, trigger_max_content_delay, content_uri_triggers, initial_delay, interval_duration, flex_duration, backoff_policy, backoff_delay_duration, last_enqueue_time, period_count, next_schedule_time_override, stop_reason, worker_class_name FROM workspec WHERE id IN (SELECT work_spec_id FROM workname WHERE name=?)");
                    ArrayList list;
                    try {
                        statement.bindText(1, workName);
                        // The first pass over the rows only collects each work spec id as a key
                        // mapped to an empty list. The containsKey checks keep a repeated id from
                        // replacing a list that is already there.
                        IdMap tagsById = new IdMap(0);
                        IdMap progressById = new IdMap(0);
                        while (statement.step()) {
                            String tagsKey = statement.getText(0);
                            if (!tagsById.containsKey(tagsKey)) {
                                tagsById.put(tagsKey, new ArrayList<>());
                            }
                            String progressKey = statement.getText(0);
                            if (!progressById.containsKey(progressKey)) {
                                progressById.put(progressKey, new ArrayList<>());
                            }
                        }
                        // Rewinds the statement so that the same rows can be stepped through again
                        // after the tag and progress lists have been filled.
                        statement.reset();
                        // Both fetches fill the per-id lists collected in the first pass. They
                        // must run before the second pass, which reads those lists.
                        workSpecDao.fetchTags(connection, tagsById);
                        workSpecDao.fetchProgress(connection, progressById);
                        list = new ArrayList<>();
                        // The second pass builds one WorkInfoRecord per row, converting the
                        // integer columns for state, backoff policy and network type through
                        // WorkTypeConverters.
                        while (statement.step()) {
                            String id = statement.getText(0);
                            WorkInfo.State workState = WorkTypeConverters.intToState((int) statement.getLong(1));
                            byte[] outputBytes = statement.getBlob(2);
                            androidx.work.Data empty = androidx.work.Data.EMPTY;
                            androidx.work.Data output = DataBlobs.fromBytes(outputBytes);
                            int runAttemptCount = (int) statement.getLong(3);
                            int generation = (int) statement.getLong(4);
                            long initialDelay = statement.getLong(14);
                            long intervalDuration = statement.getLong(15);
                            long flexDuration = statement.getLong(16);
                            int backoffPolicy = WorkTypeConverters.intToBackoffPolicy((int) statement.getLong(17));
                            long backoffDelayDuration = statement.getLong(18);
                            long lastEnqueueTime = statement.getLong(19);
                            int periodCount = (int) statement.getLong(20);
                            long nextScheduleTimeOverride = statement.getLong(21);
                            int stopReason = (int) statement.getLong(22);
                            String workerClassName = statement.getText(23);
                            int networkType = WorkTypeConverters.intToNetworkType((int) statement.getLong(5));
                            NetworkRequestInfo networkRequest = WorkTypeConverters.toNetworkRequest(statement.getBlob(6));
                            // Boolean constraint columns are stored as integers. Any nonzero value
                            // counts as true, for example 1 or 2.
                            boolean requiresCharging = (int) statement.getLong(7) != 0;
                            boolean requiresDeviceIdle = (int) statement.getLong(8) != 0;
                            boolean requiresBatteryNotLow = (int) statement.getLong(9) != 0;
                            boolean requiresStorageNotLow = (int) statement.getLong(10) != 0;
                            long triggerContentUpdateDelay = statement.getLong(11);
                            long triggerMaxContentDelay = statement.getLong(12);
                            LinkedHashSet contentUriTriggers = WorkTypeConverters.toTriggers(statement.getBlob(13));
                            WorkConstraints constraints = new WorkConstraints(networkRequest, networkType, requiresCharging, requiresDeviceIdle,
                                    requiresBatteryNotLow, requiresStorageNotLow, triggerContentUpdateDelay, triggerMaxContentDelay, contentUriTriggers);
                            // The tags and progress lists are looked up by the row's id, which was
                            // added as a key in the first pass over these same rows.
                            List tags = (List) MapLookup.getValue(tagsById, statement.getText(0));
                            List progress = (List) MapLookup.getValue(progressById, statement.getText(0));
                            list.add(new WorkInfoRecord(id, workState, output, initialDelay, intervalDuration, flexDuration, constraints,
                                    runAttemptCount, backoffPolicy, backoffDelayDuration, lastEnqueueTime, periodCount, generation,
                                    nextScheduleTimeOverride, stopReason, tags, workerClassName, progress));
                        }
                    } finally {
                        // The finally block closes the statement whether the loops finish normally
                        // or throw.
                        statement.close();
                    }
                    // If no work spec is enqueued under the name, the list is empty.
                    return list;
                }
            }
        } catch (Throwable t) {
            // Catches every throwable from any branch, including the IllegalStateException thrown
            // for unhandled kinds, and rethrows it unchanged through sneakyThrow.
            throw sneakyThrow(t);
        }
    }

    // Rethrows any throwable without wrapping it, checked ones included
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
