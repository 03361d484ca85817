/*
 * Holds two Object fields, first and second, whose types depend on kind and the constructor used;
 * each method casts them to the types its role needs. A cue timeline keeps sorted timestamps in
 * second and a matching list of cue lists in first. parseWebVtt reads WebVTT bytes with a
 * CssStream in first and a CssTokenParser in second, gathering style rules from leading STYLE
 * blocks and passing them into each cue. Other kinds stream server-sent events, find text
 * boundaries with a BreakIterator, maintain an int position table that can open and close gaps,
 * merge text edits into an undo history, cache loaded bitmaps, serialize event records or compute
 * a value once.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlinx.coroutines.Dispatchers;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

import androidx.core.view.ViewCompat;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.monetization.ads.fullscreen.template.view.ExtendedViewContainer;
import com.yandex.mobile.ads.R;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.ConcurrentModificationException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import okhttp3.internal.Util;

/**
 * What TypedHolder4 held besides the kind-8 default-and-validator pair (an R8 merge: WebVTT
 * parsing and cue timelines, SSE streams, ad click binding, bitmap loading, text boundaries, ...).
 * The start reaches none of these kinds; their callers wait in pending.
 */
public final class TypedHolder4Rest implements CueTimeline, BitmapLoadListener, StatusMapProvider,
        CallbackPair, ClickBindingTarget, StreamResponseHandler, TextBoundaryScanner, VttDataParser {
    /**
     * Chooses which pair of objects first and second hold; toString also branches on it.
     */
    public final byte kind;
    /**
     * Role-dependent, for example a CssStream, undo history, cue lists, int table, listener, text
     * or supplier.
     */
    public Object first;
    /**
     * Role-dependent partner of first, for example a CssTokenParser, pending-edit state, sorted
     * timestamps, BreakIterator, entry list or cached value.
     */
    public Object second;

    public static boolean sharedFlag;
    // Index of the first timestamp strictly after the given time, or -1 if there is none.
    @Override
    public int indexOfTime(long timeUs) {
        // Needs second sorted ascending. A hit is moved past every equal timestamp. Example: times
        // [0, 10, 10, 20] and 10 give index 3, the 20; 25 gives insertion point 4, which is past
        // the end, so -1.
        ArrayList times = (ArrayList) this.second;
        Long key = timeUs;
        int index = Collections.binarySearch(times, key);
        if (index < 0) {
            index = ~index;
        } else {
            int size = times.size();
            while (++index < size && ((Comparable) times.get(index)).compareTo(key) == 0) {}
        }
        if (index < times.size()) {
            return index;
        }
        return -1;
    }

    @Override
    public int getSize() {
        return ((ArrayList) second).size();
    }

    @Override
    public long getTimestamp(int index) {
        // Both a negative index and one at or past the size end in throwIndexOutOfBounds.
        ArrayList times = (ArrayList) this.second;
        if (index >= 0) {
            if (index < times.size()) {
                return (Long) times.get(index);
            }
            ThrowHelper.throwIndexOutOfBounds();
            return 0L;
        }
        ThrowHelper.throwIndexOutOfBounds();
        return 0L;
    }

    public TypedHolder4Rest(Context context, SdkConfiguration configuration) {
        // Kind 22 pairs a provider combining a flag holder and a kind holder with a loader for
        // this context and configuration.
        kind = 22;
        CompositeProvider provider = new CompositeProvider(new FlagHolder((byte) 25, false), new KindHolder((byte) 17));
        ConfigurationLoader loader = new ConfigurationLoader(context, configuration);
        first = provider;
        second = loader;
    }

    public TypedHolder4Rest(ValueSource source) {
        // Kind 19 pairs the value source with the default task scheduler.
        kind = 19;
        TaskScheduler scheduler = SchedulerProvider.getDefault();
        this.first = source;
        second = scheduler;
    }

    public TypedHolder4Rest(Context context, byte kind) {
        this.kind = kind;
        // Kind 29 pairs a main-looper Handler with the application context. Every other kind pairs
        // an AdComponent with a scope on the IO dispatcher whose new Job has no parent.
        switch (kind) {
            case 29:
                {
                    Handler handler = new Handler(Looper.getMainLooper());
                    first = handler;
                    second = context.getApplicationContext();
                    return;
                }
            default:
                {
                    AdComponent component = new AdComponent(context.getApplicationContext(), (byte) 7);
                    kotlinx.coroutines.CoroutineScope scope = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(
                            Dispatchers.getIO().plus(JobKt.Job((Job) null)));
                    first = component;
                    second = scope;
                    return;
                }
        }
    }

    public TypedHolder4Rest(okhttp3.Request request, StreamListener listener) {
        // Kind 1 stores only the listener; the request is not kept, and handleResponse still
        // expects second to hold an EventSourceCall.
        kind = 1;
        this.first = listener;
    }

    public TypedHolder4Rest(Context context, String token) {
        // Kind 4 keeps the token and an editor for the named preferences file opened in mode 0.
        kind = 4;
        this.second = token;
        first = context.getApplicationContext().getSharedPreferences("quarantine_master_token_shared_pref", 0).edit();
    }

    public TypedHolder4Rest(EntryIndex index, String key) {
        // Kind 20 ties a cache key to the index that onBitmapLoaded updates.
        kind = 20;
        this.second = index;
        this.first = key;
    }

    public TypedHolder4Rest(Function0 supplier) {
        // Kind 2 keeps the supplier that getLazily runs.
        kind = 2;
        this.first = supplier;
    }

    public TypedHolder4Rest(byte kind) {
        this.kind = kind;
        // Kind 7 builds an undo history with empty undo and redo lists plus a state holding no
        // pending edit. Kind 11 builds the two CSS objects parseWebVtt uses, kind 13 an ad
        // component and data source holder, kind 21 a 512-byte buffer wrapped by a
        // DataOutputStream for serialize. Other kinds leave both fields null.
        switch (kind) {
            case 7:
                {
                    PreloadCallback history = new PreloadCallback();
                    CollectionSubList undoEntries = new CollectionSubList();
                    EmptyValues empty = EmptyValues.INSTANCE;
                    undoEntries.addAll(empty);
                    history.undoEntries = undoEntries;
                    CollectionSubList redoEntries = new CollectionSubList();
                    redoEntries.addAll(empty);
                    history.redoEntries = redoEntries;
                    first = history;
                    second = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                    return;
                }
            case 11:
                first = new CssStream();
                second = new CssTokenParser();
                return;
            case 13:
                {
                    AdComponent component = new AdComponent((byte) 1);
                    DataSourceHolder3 holder = new DataSourceHolder3((byte) 4);
                    first = component;
                    second = holder;
                    return;
                }
            case 21:
                {
                    ByteArrayOutputStream stream = new ByteArrayOutputStream(512);
                    first = stream;
                    second = new DataOutputStream(stream);
                    return;
                }
            default:
                return;
        }
    }

    @Override
    public void onBitmapLoaded(Object result) {
        Bitmap bitmap = (Bitmap) result;
        EntryIndex index = (EntryIndex) this.second;
        String key = (String) this.first;
        ((BitmapCache) ((ResourceHolder3) index.cacheHolder).value).put(key, bitmap);
        PendingBitmapRequest request = (PendingBitmapRequest) ((HashMap) index.pendingRequests).remove(key);
        if (request != null) {
            request.bitmap = bitmap;
            ((HashMap) index.completedRequests).put(key, request);
            if ((Runnable) index.deliveryTask == null) {
                BatchDeliveryTask task = new BatchDeliveryTask(index);
                index.deliveryTask = task;
                ((Handler) index.handler).postDelayed(task, 100L);
            }
        }
    }

    @Override
    public Map buildStatusMap(long duration) {
        Map values = EmptyMapHolder.INSTANCE;
        if (!kotlin.jvm.internal.TypeIntrinsics.isMutableMap(values)) {
            values = null;
        }
        if (values == null) {
            values = new LinkedHashMap<>();
        }
        String adapter = (String) this.second;
        if (adapter == null) {
            values.put("adapter", "undefined");
        } else {
            values.put("adapter", adapter);
        }
        values.put("status", ((AdStatus) first).value);
        values.put("duration", duration);
        return values;
    }

    // Entries of the last timestamp not after the given time.
    @Override
    public List listForTime(long timeUs) {
        // A hit steps back to the first equal timestamp. A miss returns -(p + 1) for insertion
        // point p, and adding 2 then negating gives p - 1. Example: times [0, 10, 20] and 15 give
        // -3, then 1, the list for 10; -5 gives -1, so the empty list.
        ArrayList times = (ArrayList) this.second;
        Long key = timeUs;
        int index = Collections.binarySearch(times, key);
        if (index >= 0) {
            while (true) {
                int previous = index - 1;
                if (previous < 0 || ((Comparable) times.get(previous)).compareTo(key) != 0) {
                    break;
                }
                index = previous;
            }
        } else {
            index += 2;
            index = -index;
        }
        if (index == -1) {
            return Collections.EMPTY_LIST;
        }
        return (List) ((ArrayList) first).get(index);
    }

    @Override
    public void invokeCallback() {
        ((VoidCallback) second).invoke();
    }

    /**
     * Moves to following boundaries until the character at the boundary is not whitespace;
     * reaching the end of the text or no boundary yields -1.
     */
    @Override
    public int skipWhitespaceForward(int offset) {
        CharSequence text = (CharSequence) this.first;
        do {
            offset = ((java.text.BreakIterator) second).following(offset);
            if (offset == -1 || offset == text.length()) {
                return -1;
            }
        } while (Character.isWhitespace(text.charAt(offset)));
        return offset;
    }

    @Override
    public void invokeSecondCallback() {
        ((VoidCallback) first).invoke();
    }

    /**
     * One listener receives both touch and click events from the container and, when present, its
     * clickable view.
     */
    @Override
    public void bindClickListeners(ClickHandler handler, ClickTracker tracker) {
        ContainerView view = (ContainerView) this.first;
        Context context = view.getContext();
        ClickActionData actionData = new ClickActionData(handler, tracker, (ClickConfig) second);
        TouchClickListener listener = new TouchClickListener(context, actionData);
        view.setOnTouchListener(listener);
        view.setOnClickListener(listener);
        View clickableView = view.layout.clickableView;
        if (clickableView != null) {
            clickableView.setOnTouchListener(listener);
            clickableView.setOnClickListener(listener);
        }
    }

    /**
     * Takes a successful text/event-stream response, hands the listener a copy whose body is
     * replaced with an empty one, and reads events from the real body until the reader reports no
     * more.
     */
    @Override
    public void handleResponse(HttpResponse response) {
        StreamListener listener = (StreamListener) this.first;
        try {
            // A failed HTTP status reaches the listener with no exception; the response is still
            // closed at the end.
            if (!response.isSuccessful()) {
                listener.onFailure(null, response);
            } else {
                HttpBody body = response.body;
                MediaTypeInfo contentType = body.contentType();
                if (contentType != null && contentType.type.equals("text") && contentType.subtype.equals("event-stream")) {
                    EventSourceCall call = (EventSourceCall) this.second;
                    // The call may start only once; a second start throws before its timeout is
                    // cancelled again.
                    if (call.started) {
                        throw new IllegalStateException("Check failed.");
                    }
                    call.started = true;
                    call.callTimeout.cancel();
                    HttpResponseBuilder builder = response.newBuilder();
                    builder.body = Util.EMPTY_RESPONSE;
                    HttpResponse strippedResponse = builder.build();
                    EventStreamReader reader = new EventStreamReader(body.source(), this);
                    boolean completed;
                    try {
                        listener.onOpen(strippedResponse);
                        while (reader.readEvent()) {}
                        completed = true;
                    } catch (Exception e) {
                        listener.onFailure(e, strippedResponse);
                        completed = false;
                    }
                    if (completed) {
                        EventChannel channel = listener.channel;
                        ClosedEvent closedEvent = new ClosedEvent(null);
                        channel.queue.add(closedEvent);
                        channel.close();
                    }
                } else {
                    listener.onFailure(new IllegalStateException("Invalid content-type: " + body.contentType()), response);
                }
            }
        } catch (Throwable e) {
            ResourceUtils.closeFinally(response, e);
            throw e;
        }
        response.close();
    }

    @Override
    public int skipWhitespaceBackward(int offset) {
        do {
            offset = ((java.text.BreakIterator) second).preceding(offset);
            if (offset == -1 || offset == 0) {
                return -1;
            }
        } while (Character.isWhitespace(((CharSequence) first).charAt(offset - 1)));
        return offset;
    }

    @Override
    public int skipBackwardToText(int offset) {
        do {
            offset = ((java.text.BreakIterator) second).preceding(offset);
            if (offset == -1) {
                return -1;
            }
        } while (Character.isWhitespace(((CharSequence) first).charAt(offset)));
        return offset;
    }

    @Override
    public int skipForwardToText(int offset) {
        do {
            offset = ((java.text.BreakIterator) second).following(offset);
            if (offset == -1) {
                return -1;
            }
        } while (Character.isWhitespace(((CharSequence) first).charAt(offset - 1)));
        return offset;
    }

    @Override
    public void parseWebVtt(byte[] data, int offset, int length, ParseOptions options, CueConsumer output) {
        CssStream stream = (CssStream) this.first;
        // Reading is bounded to data[offset, offset + length).
        stream.resetTo(offset + length, data);
        stream.setPosition(offset);
        ArrayList definedStyles = new ArrayList<>();
        try {
            // A bad file header becomes an IllegalArgumentException carrying the parse error.
            VttHeaderValidator.validateFileHeader(stream);
        } catch (ContentParseException e) {
            throw new IllegalArgumentException(e);
        }
        // Skip the rest of the header block.
        while (!TextUtils.isEmpty(stream.readLine(java.nio.charset.StandardCharsets.UTF_8))) {}
        ArrayList cues = new ArrayList<>();
        while (true) {
            // 0: end of input, 1: comment, 2: style block, 3: cue
            int blockStart = 0;
            int blockType = -1;
            while (blockType == -1) {
                blockStart = stream.position;
                String line = stream.readLine(java.nio.charset.StandardCharsets.UTF_8);
                if (line == null) {
                    blockType = 0;
                    continue;
                }
                if ("STYLE".equals(line)) {
                    blockType = 2;
                    continue;
                }
                if (line.startsWith("NOTE")) {
                    blockType = 1;
                    continue;
                }
                blockType = 3;
            }
            // Rewinding lets the comment, style and cue handlers see the line used for
            // classification.
            stream.setPosition(blockStart);
            if (blockType == 0) {
                TranslateHelpers.deliver(new CueListHolder(cues, (byte) 0), options, output);
                return;
            }
            if (blockType == 1) {
                while (!TextUtils.isEmpty(stream.readLine(java.nio.charset.StandardCharsets.UTF_8))) {}
                continue;
            }
            // Style blocks count only before the first cue; a later one is reported and parsing
            // stops with no cues delivered.
            if (blockType == 2) {
                if (cues.isEmpty()) {
                    // Skips the STYLE line itself.
                    stream.readLine(java.nio.charset.StandardCharsets.UTF_8);
                    CssTokenParser cssParser = (CssTokenParser) this.second;
                    CssStream cssStream = cssParser.stream;
                    StringBuilder buffer = cssParser.buffer;
                    buffer.setLength(0);
                    int styleStart = stream.position;
                    while (!TextUtils.isEmpty(stream.readLine(java.nio.charset.StandardCharsets.UTF_8))) {}
                    byte[] bytes = stream.data;
                    // The CSS stream is bounded to the style block's lines, so CSS tokens cannot
                    // run into the next block.
                    cssStream.resetTo(stream.position, bytes);
                    cssStream.setPosition(styleStart);
                    ArrayList styles = new ArrayList<>();
                    while (true) {
                        CssTokenParser.skipWhitespaceAndComments(cssStream);
                        String selector;
                        // After "::cue", "{" gives an empty selector that matches all cues; "("
                        // takes the text up to the next ")" as the selector; anything else gives
                        // null. Example: "::cue(c.loud) {" gives "c.loud".
                        if (cssStream.bytesLeft() >= 5 && "::cue".equals(cssStream.readString(5, java.nio.charset.StandardCharsets.UTF_8))) {
                            int position = cssStream.position;
                            String token = CssTokenParser.readToken(cssStream, buffer);
                            if (token != null) {
                                if ("{".equals(token)) {
                                    cssStream.setPosition(position);
                                    selector = "";
                                } else {
                                    if ("(".equals(token)) {
                                        int end = cssStream.position;
                                        int limit = cssStream.limit;
                                        boolean closed = false;
                                        while (end < limit && !closed) {
                                            closed = (char) cssStream.data[end++] == ')';
                                        }
                                        end--;
                                        selector = cssStream.readString(end - cssStream.position, java.nio.charset.StandardCharsets.UTF_8).trim();
                                    } else {
                                        selector = null;
                                    }
                                    if (!")".equals(CssTokenParser.readToken(cssStream, buffer))) {
                                        selector = null;
                                    }
                                }
                            } else {
                                selector = null;
                            }
                        } else {
                            selector = null;
                        }
                        // The first rule without a valid selector and "{" ends the block's
                        // parsing; remaining rules are ignored.
                        if (selector == null || !"{".equals(CssTokenParser.readToken(cssStream, buffer))) {
                            break;
                        }
                        // -1 marks a style flag as unset, distinct from 1 for set.
                        CueStyle style = new CueStyle();
                        style.targetId = "";
                        style.targetTag = "";
                        style.targetClasses = Collections.EMPTY_SET;
                        style.targetVoice = "";
                        style.fontFamily = null;
                        style.hasFontColor = false;
                        style.hasBackgroundColor = false;
                        style.linethrough = -1;
                        style.underline = -1;
                        style.bold = -1;
                        style.italic = -1;
                        style.fontSizeUnit = -1;
                        style.rubyPosition = -1;
                        style.combineUpright = false;
                        // A voice part, starting at the character with code 91, is matched against
                        // VOICE_NAME_PATTERN and cut off; the rest is split on dots into tag,
                        // optional id and classes. Example: "c.loud.big" gives tag "c" and classes
                        // {loud, big}.
                        if (!"".equals(selector)) {
                            int voiceStart = selector.indexOf(91);
                            if (voiceStart != -1) {
                                Matcher matcher = CssTokenParser.VOICE_NAME_PATTERN.matcher(selector.substring(voiceStart));
                                if (matcher.matches()) {
                                    style.targetVoice = matcher.group(1);
                                }
                                selector = selector.substring(0, voiceStart);
                            }
                            String[] parts = selector.split("\\.", -1);
                            String tagAndId = parts[0];
                            int idStart = tagAndId.indexOf(35);
                            if (idStart != -1) {
                                style.targetTag = tagAndId.substring(0, idStart);
                                idStart++;
                                style.targetId = tagAndId.substring(idStart);
                            } else {
                                style.targetTag = tagAndId;
                            }
                            if (parts.length > 1) {
                                int partCount = parts.length;
                                ComposeComponents.checkArgument(partCount <= parts.length);
                                String[] classes = Arrays.copyOfRange(parts, 1, partCount);
                                style.targetClasses = new HashSet<>(Arrays.asList(classes));
                            }
                        }
                        boolean blockEnded = false;
                        String token = null;
                        // Reads declarations until "}" or the end of input, restoring the position
                        // after each probe so the declaration parser sees the token.
                        while (!blockEnded) {
                            int position = cssStream.position;
                            token = CssTokenParser.readToken(cssStream, buffer);
                            blockEnded = token == null || "}".equals(token);
                            if (!blockEnded) {
                                cssStream.setPosition(position);
                                CssTokenParser.skipWhitespaceAndComments(cssStream);
                                String property = CssTokenParser.readIdentifier(cssStream, buffer);
                                // A declaration needs an identifier followed by ":"; its value is
                                // every token up to ";" or "}", concatenated.
                                if (!"".equals(property) && ":".equals(CssTokenParser.readToken(cssStream, buffer))) {
                                    CssTokenParser.skipWhitespaceAndComments(cssStream);
                                    StringBuilder valueBuilder = new StringBuilder();
                                    boolean valueEnded = false;
                                    String value = null;
                                    while (!valueEnded) {
                                        int valuePosition = cssStream.position;
                                        String valueToken = CssTokenParser.readToken(cssStream, buffer);
                                        if (valueToken == null) {
                                            break;
                                        }
                                        if (!"}".equals(valueToken) && !";".equals(valueToken)) {
                                            valueBuilder.append(valueToken);
                                        } else {
                                            cssStream.setPosition(valuePosition);
                                            valueEnded = true;
                                        }
                                    }
                                    if (valueEnded) {
                                        value = valueBuilder.toString();
                                    }
                                    // The value is applied only if it is non-empty and followed by
                                    // ";" or "}"; "}" is left unread so the loop above sees the
                                    // block end.
                                    if (value != null && !"".equals(value)) {
                                        int endPosition = cssStream.position;
                                        String terminator = CssTokenParser.readToken(cssStream, buffer);
                                        boolean terminated = true;
                                        if (!";".equals(terminator)) {
                                            if ("}".equals(terminator)) {
                                                cssStream.setPosition(endPosition);
                                            } else {
                                                terminated = false;
                                            }
                                        }
                                        if (terminated) {
                                            // Unknown properties and unrecognized values are
                                            // ignored; text-decoration sets only underline,
                                            // font-weight only bold, font-style only italic.
                                            if ("color".equals(property)) {
                                                style.fontColor = androidx.media3.common.util.ColorParser.parseCssColor(value);
                                                style.hasFontColor = true;
                                            } else if ("background-color".equals(property)) {
                                                style.backgroundColor = androidx.media3.common.util.ColorParser.parseCssColor(value);
                                                style.hasBackgroundColor = true;
                                            } else if ("ruby-position".equals(property)) {
                                                if ("over".equals(value)) {
                                                    style.rubyPosition = 1;
                                                } else if ("under".equals(value)) {
                                                    style.rubyPosition = 2;
                                                }
                                            } else if ("text-combine-upright".equals(property)) {
                                                style.combineUpright = "all".equals(value) || value.startsWith("digits");
                                            } else if ("text-decoration".equals(property)) {
                                                if ("underline".equals(value)) {
                                                    style.underline = 1;
                                                }
                                            } else if ("font-family".equals(property)) {
                                                style.fontFamily = com.google.common.base.Ascii.toLowerCase(value);
                                            } else if ("font-weight".equals(property)) {
                                                if ("bold".equals(value)) {
                                                    style.bold = 1;
                                                }
                                            } else if ("font-style".equals(property)) {
                                                if ("italic".equals(value)) {
                                                    style.italic = 1;
                                                }
                                            } else if ("font-size".equals(property)) {
                                                // Group 1 is the number and group 2 the unit: "%"
                                                // gives unit 3, "em" 2, "px" 1. Example: "1.5em"
                                                // gives unit 2 and size 1.5.
                                                Matcher matcher = CssTokenParser.FONT_SIZE_PATTERN.matcher(com.google.common.base.Ascii.toLowerCase(value));
                                                if (!matcher.matches()) {
                                                    GlanceUiUtils.logWarning("Invalid font-size: '" + value + "'.");
                                                } else {
                                                    String unit = matcher.group(2);
                                                    switch (unit) {
                                                        case "%":
                                                            style.fontSizeUnit = 3;
                                                            break;
                                                        case "em":
                                                            style.fontSizeUnit = 2;
                                                            break;
                                                        case "px":
                                                            style.fontSizeUnit = 1;
                                                            break;
                                                        default:
                                                            ErrorReporter.unreachable();
                                                            return;
                                                    }
                                                    String size = matcher.group(1);
                                                    style.fontSize = Float.parseFloat(size);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // A rule cut off by the end of input is dropped; only rules closed with
                        // "}" are kept.
                        if ("}".equals(token)) {
                            styles.add(style);
                        }
                    }
                    definedStyles.addAll(styles);
                    continue;
                }
                ErrorReporter.report("A style block was found after the first cue.");
                return;
            }
            if (blockType == 3) {
                Charset charset = java.nio.charset.StandardCharsets.UTF_8;
                // A cue is made only if the first or second line matches CUE_HEADER_PATTERN;
                // otherwise the lines read here are skipped and the next iteration classifies what
                // follows.
                String line = stream.readLine(charset);
                VttCueInfo cue;
                if (line == null) {
                    cue = null;
                } else {
                    Pattern headerPattern = VttCueParser.CUE_HEADER_PATTERN;
                    Matcher matcher = headerPattern.matcher(line);
                    if (matcher.matches()) {
                        cue = VttCueParser.parseCue(null, matcher, stream, definedStyles);
                    } else {
                        // The first line may be a cue identifier followed by the timing line.
                        cue = null;
                        String nextLine = stream.readLine(charset);
                        if (nextLine != null) {
                            Matcher nextMatcher = headerPattern.matcher(nextLine);
                            if (nextMatcher.matches()) {
                                cue = VttCueParser.parseCue(line.trim(), nextMatcher, stream, definedStyles);
                            }
                        }
                    }
                }
                if (cue != null) {
                    cues.add(cue);
                }
            }
        }
    }

    @Override
    public void onFailure(EventSourceCall call, IOException e) {
        ((StreamListener) first).onFailure(e, null);
    }

    /**
     * Builds a bottom-sheet style dialog around the web view; the drag handle and the background
     * click share one DismissTracker. A controller built from first and second listens to the web
     * view, and a timeout task is posted 5000 ms ahead before the dialog is shown.
     */
    public void showAdTuneDialog(Activity activity, AdTuneWebView webView, AdTuneInfo info) {
        TextSelectionHandler specProvider = new TextSelectionHandler(activity, 14);
        DismissTracker dismissTracker = new DismissTracker(0);
        Dialog dialog = new Dialog(activity, R.style.MonetizationAdsInternal_BottomAdtuneDialog);
        ViewGroup root = (ViewGroup) LayoutInflater.from(activity)
                .inflate(R.layout.monetization_ads_internal_adtune_container, null);
        ExtendedViewContainer contentContainer = (ExtendedViewContainer) root.findViewById(R.id.adtune_content_container);
        if (contentContainer != null) {
            contentContainer.setMeasureSpecProvider(specProvider);
        }
        ViewGroup webViewContainer = (ViewGroup) root.findViewById(R.id.adtune_webview_container);
        if (webViewContainer != null) {
            // The insets listener is installed only on API level 35 and above.
            if (ComposerUpdater.isApiLevelAtLeast(35)) {
                WindowInsetsHandler insetsHandler = new WindowInsetsHandler((byte) 1);
                ViewCompat.setOnApplyWindowInsetsListener(webViewContainer, insetsHandler);
            }
            webViewContainer.addView(webView);
        }
        View dragHandle = root.findViewById(R.id.adtune_drag_view_container);
        if (dragHandle != null) {
            dragHandle.setOnTouchListener(new DragDismissTouchListener(root, dialog, dismissTracker));
        }
        View background = (ViewGroup) root.findViewById(R.id.adtune_background_view);
        if (background != null) {
            background.setOnClickListener(new ClickActionListener(dialog, dismissTracker));
        }
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(80);
        }
        dialog.setOnDismissListener(new DismissListener());
        Handler handler = new Handler(Looper.getMainLooper());
        AdTuneController controller = new AdTuneController(dialog, (ServicesHolder) this.first, (RequestHelper) this.second, handler);
        String url = info.url;
        String optOutUrl = info.optOutUrl;
        webView.setAdtuneWebViewListener(new AdTuneWebViewListenerAdapter(controller));
        webView.setOptOutUrl(optOutUrl);
        webView.loadUrl(url);
        handler.postDelayed(new TimeoutRunnable(controller, (byte) 3), 5000L);
        dialog.show();
    }

    /**
     * Layout: key bytes, a 0 byte, label bytes or nothing when null, a 0 byte, start and end as
     * 8-byte longs, then the payload. writeBytes keeps only the low byte of each char. Example:
     * key "k", no label and a 3-byte payload give 22 bytes. Calls must not overlap, since every
     * call resets the one shared buffer.
     */
    public byte[] serialize(EventRecord record) {
        DataOutputStream output = (DataOutputStream) this.second;
        ByteArrayOutputStream buffer = (ByteArrayOutputStream) this.first;
        buffer.reset();
        try {
            output.writeBytes(record.key);
            output.writeByte(0);
            String label = record.label;
            output.writeBytes(label == null ? "" : label);
            output.writeByte(0);
            output.writeLong(record.startTime);
            output.writeLong(record.endTime);
            output.write(record.payload);
            output.flush();
            return buffer.toByteArray();
        } catch (IOException e) {
            // rethrow is expected to throw, so the null return is not reached in practice.
            ErrorReporter.rethrow(e);
            return null;
        }
    }

    /**
     * Marks every slot as empty and drops the entry list.
     */
    public void reset() {
        int[] positions = (int[]) this.first;
        if (positions != null) {
            Arrays.fill(positions, -1);
        }
        second = null;
    }

    /**
     * Encoders are found by exact runtime class, so a subclass without its own entry fails. second
     * supplies the context's other map.
     */
    public void encode(Object value, ByteArrayOutputStream stream) throws IOException {
        HashMap encoders = (HashMap) this.first;
        EncoderContext context = new ProtoWriter2(stream, encoders, (HashMap) second);
        ValueEncoder encoder = (ConfiguredEncoder) encoders.get(value.getClass());
        if (encoder == null) {
            throw new EncodeFailureException("No encoder for " + String.valueOf(value.getClass()));
        }
        encoder.encode(value, context);
    }

    @Override
    public int getBehavior() {
        return 1;
    }

    @Override
    public String toString() {
        switch (kind) {
            case 9:
                return (String) first + ", " + (String) second;
            default:
                return super.toString();
        }
    }

    /**
     * A new table has max(index, 10) + 1 slots; a table that is too small doubles until it is
     * longer than index. New slots hold -1. Example: length 11 and index 30 grow to 22, then 44.
     */
    public void ensureCapacity(int index) {
        int[] positions = (int[]) this.first;
        if (positions == null) {
            int[] created = new int[Math.max(index, 10) + 1];
            this.first = created;
            Arrays.fill(created, -1);
            return;
        }
        if (index >= positions.length) {
            int length;
            for (length = positions.length; length <= index; length *= 2) {}
            System.arraycopy(positions, 0, this.first = new int[length], 0, positions.length);
            int[] grown = (int[]) this.first;
            Arrays.fill(grown, positions.length, grown.length, -1);
        }
    }

    /**
     * Does nothing without a table or when start is past its end. Slots from start move right by
     * count, the gap becomes -1, and entries at or after start shift by count. Example: start 2
     * and count 3 move slot 2 to slot 5.
     */
    public void insertGap(int start, int count) {
        int[] positions = (int[]) this.first;
        if (positions != null && start < positions.length) {
            int end = start + count;
            ensureCapacity(end);
            int[] grown = (int[]) this.first;
            System.arraycopy(grown, start, grown, end, grown.length - start - count);
            Arrays.fill((int[]) this.first, start, end, -1);
            List entries = (ArrayList) this.second;
            if (entries != null) {
                for (int i = entries.size() - 1; i >= 0; i--) {
                    PositionEntry entry = (PositionEntry) ((ArrayList) this.second).get(i);
                    int position = entry.position;
                    if (position >= start) {
                        entry.position = position + count;
                    }
                }
            }
        }
    }

    /**
     * Slots after the removed range move left, the tail becomes -1, entries inside [start, end)
     * are deleted and later ones move back. Example: start 2 and count 3 delete an entry at 3 and
     * move one at 6 to 3.
     */
    public void removeGap(int start, int count) {
        int[] positions = (int[]) this.first;
        if (positions != null && start < positions.length) {
            int end = start + count;
            ensureCapacity(end);
            int[] grown = (int[]) this.first;
            System.arraycopy(grown, end, grown, start, grown.length - start - count);
            int[] shifted = (int[]) this.first;
            Arrays.fill(shifted, shifted.length - count, shifted.length, -1);
            List entries = (ArrayList) this.second;
            if (entries != null) {
                for (int i = entries.size() - 1; i >= 0; i--) {
                    PositionEntry entry = (PositionEntry) ((ArrayList) this.second).get(i);
                    int position = entry.position;
                    if (position >= start) {
                        if (position < end) {
                            ((ArrayList) this.second).remove(i);
                        } else {
                            entry.position = position - count;
                        }
                    }
                }
            }
        }
    }

    /**
     * Reads the pending edit inside the current snapshot, restoring the previous snapshot and read
     * observer afterwards. With no pending edit, the new one becomes pending; otherwise it is
     * merged in, or the pending edit is flushed to the undo list and replaced.
     */
    public void mergeWithPending(TextEdit edit) {
        MutableState pendingEdit = (MutableState) this.second;
        String incomingInserted = edit.postText;
        StateSnapshot snapshot = ListUtils.currentSnapshot();
        Function1 readObserver;
        if (snapshot != null) {
            readObserver = snapshot.readObserver();
        } else {
            readObserver = null;
        }
        StateSnapshot previous = ListUtils.makeCurrent(snapshot);
        TextEdit pending;
        try {
            pending = (TextEdit) pendingEdit.getValue();
        } finally {
            ListUtils.restoreCurrent(snapshot, previous, readObserver);
        }
        if (pending == null) {
            pendingEdit.setValue(edit);
            return;
        }
        boolean canMerge = pending.canMerge;
        String pendingRemoved = pending.preText;
        String pendingInserted = pending.postText;
        int pendingIndex = pending.index;
        int editType = pending.textEditType;
        TextEdit merged;
        if (canMerge) {
            boolean incomingCanMerge = edit.canMerge;
            String incomingRemoved = edit.preText;
            int incomingIndex = edit.index;
            if (incomingCanMerge) {
                long time = edit.timeInMillis;
                long pendingTime = pending.timeInMillis;
                // Only edits of the same type, close in time and without line breaks are merged.
                if (time >= pendingTime && time - pendingTime < 5000L && !kotlin.text.StringsKt.contains(pendingInserted, "\n", false)
                        && !kotlin.text.StringsKt.contains(pendingInserted, "\r\n", false) && !kotlin.text.StringsKt.contains(incomingInserted, "\n", false)
                        && !kotlin.text.StringsKt.contains(incomingInserted, "\r\n", false) && editType == edit.textEditType) {
                    // Inserts merge when the new one starts where the pending inserted text ends.
                    // Example: "ab" at 4 and then "c" at 6 give "abc" at 4.
                    if (editType == 1 && pendingInserted.length() + pendingIndex == incomingIndex) {
                        merged = new TextEdit(pending.index, "", HashCodes.concat(pendingInserted, incomingInserted),
                                pending.preSelection, edit.postSelection, pending.timeInMillis, false, 64);
                    } else if (editType == 2 && pending.deletionType() == edit.deletionType()
                            && (pending.deletionType() == 1 || pending.deletionType() == 2)) {
                        // A delete ending where the pending one began, like repeated backspaces,
                        // prepends its text. Example: "c" removed at 5, then "b" at 4, give "bc"
                        // at 4. A delete at the same index appends instead.
                        if (pendingIndex == incomingRemoved.length() + incomingIndex) {
                            merged = new TextEdit(edit.index, HashCodes.concat(incomingRemoved, pendingRemoved), "",
                                    pending.preSelection, edit.postSelection, pending.timeInMillis, false, 64);
                        } else {
                            int index = pending.index;
                            if (index == incomingIndex) {
                                merged = new TextEdit(index, HashCodes.concat(pendingRemoved, incomingRemoved), "",
                                        pending.preSelection, edit.postSelection, pending.timeInMillis, false, 64);
                            } else {
                                merged = null;
                            }
                        }
                    } else {
                        merged = null;
                    }
                } else {
                    merged = null;
                }
            } else {
                merged = null;
            }
        } else {
            merged = null;
        }
        if (merged != null) {
            pendingEdit.setValue(merged);
            return;
        }
        flushPending();
        pendingEdit.setValue(edit);
    }

    /**
     * Clears the redo list, trims the oldest undo entries and appends the pending edit, then
     * always clears the pending state. Example: with 100 undo entries, one is removed and the new
     * edit makes 100 again.
     */
    public void flushPending() {
        MutableState pendingEdit = (MutableState) this.second;
        StateSnapshot snapshot = ListUtils.currentSnapshot();
        Function1 readObserver;
        if (snapshot != null) {
            readObserver = snapshot.readObserver();
        } else {
            readObserver = null;
        }
        StateSnapshot previous = ListUtils.makeCurrent(snapshot);
        TextEdit pending;
        try {
            pending = (TextEdit) pendingEdit.getValue();
        } finally {
            ListUtils.restoreCurrent(snapshot, previous, readObserver);
        }
        if (pending != null) {
            PreloadCallback history = (PreloadCallback) this.first;
            CollectionSubList undoEntries = (CollectionSubList) history.undoEntries;
            CollectionSubList redoEntries = (CollectionSubList) history.redoEntries;
            redoEntries.clear();
            // Drops the oldest entries so that both lists hold at most 100 edits.
            while (true) {
                int size = undoEntries.size();
                if (redoEntries.size() + size > 99) {
                    if (!undoEntries.isEmpty()) {
                        undoEntries.remove(0);
                        continue;
                    }
                    Logger6.fail("List is empty.");
                    return;
                }
                undoEntries.add(pending);
                break;
            }
        }
        pendingEdit.setValue(null);
    }

    /**
     * The supplier in first runs only while second is null, and its result is kept in second. A
     * null result throws instead of being cached.
     */
    public Object getLazily() {
        Object value = this.second;
        if (value == null) {
            value = ((Function0) first).invoke();
            this.second = value;
        }
        if (value == null) {
            throw new ConcurrentModificationException("Set to null by another thread");
        }
        return value;
    }
}
