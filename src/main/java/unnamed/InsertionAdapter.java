/*
 * Bundles an abstract SQLite insertion helper with many unrelated static utilities. Subclasses
 * supply the SQL text and the parameter binding, and insert or insertAndReturnId prepare, bind,
 * step and close a statement for each entity. The visit methods form a dispatch table over node
 * types in which every hook falls back to visitDefault, so a subclass overrides only the kinds it
 * cares about. The static helpers cover template-field reading from JSON, integer arithmetic,
 * Compose state and effect wiring, Opus header math, credential parsing and JVM method
 * descriptors. They share no state with one another and need no particular call order.
 */
package unnamed;
import unnamed.rws.FocusController;
import unnamed.rws.ListScrollState;
import unnamed.rws.ListScrollStates;
import unnamed.rws.ScreenContent;
import unnamed.rws.ScreenRestart;
import unnamed.rws.ScrollDerivation;
import unnamed.rws.ScrollStartEffect;
import unnamed.rws.ThemeScope;
import unnamed.rws.ThemeStyle;
import unnamed.backh.SuspendCallback;
import unnamed.backh.ScopeHolder;
import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.OnBackPressedDispatcherOwner;
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner;
import unnamed.cursoroff.InputState;
import unnamed.cursoroff.LayoutInput;
import unnamed.cursoroff.ParagraphLayout;
import unnamed.boxcolor.ColorValue;
import androidx.compose.ui.text.AnnotatedString;

import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.random.Random;
import unnamed.chrange.CharSpan;

import kotlin.coroutines.EmptyCoroutineContext;
import androidx.compose.runtime.EffectsKt;
import androidx.credentials.internal.FrameworkClassParsingException;
import androidx.compose.ui.text.input.CommitTextCommand;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jdk7.AutoCloseableKt;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.text.StringsKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.HandwritingGesture;
import android.view.inputmethod.InputMethodManager;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.io.IOException;
import java.lang.reflect.Method;
import java.math.RoundingMode;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;


import org.json.JSONObject;
import kotlin.Lazy;
import unnamed.divnode.StateNode;

/**
 * Subclasses must implement bind and createQuery; both insert methods prepare createQuery()'s SQL
 * fresh on every call and hand the statement to bind before stepping it once.
 */
public abstract class InsertionAdapter implements SlideCalculator {

    public InsertionAdapter() {}

    public InsertionAdapter(int i) {}

    /**
     * Looks up a declared method by a JVM-style signature such as "foo(I[Ljava/lang/String;)V".
     * Only ClassSource inputs are searched and only getDeclaredMethods, so inherited methods are
     * not found. Any other source, or a signature that matches nothing, yields null.
     */
    public static final Method findMethodBySignature(MethodSource methodSource, String signature) throws IOException {
        if (methodSource instanceof ClassSource) {
            // When the signature has no '(' the whole string is used as the name, so a bare "foo"
            // can never match a built descriptor and the lookup returns null.
            String name = StringsKt.substringBefore(signature, '(', signature);
            if (name.equals("<init>")) {
                throw new UnsupportedOperationException("Generic Java constructors are not supported: " + methodSource + '/' + signature);
            }
            // Candidates are filtered by name first, and only those have their descriptor built.
            // Overloads are told apart by the full parameter and return descriptor, so the first
            // exact match wins.
            for (Method method : ((ClassSource) methodSource).getRuntimeClass().getDeclaredMethods()) {
                if (Intrinsics.areEqual(method.getName(), name)) {
                    StringBuilder sb = new StringBuilder();
                    sb.append(method.getName());
                    sb.append("(");
                    for (Class cls : method.getParameterTypes()) {
                        appendDescriptor(cls, sb);
                    }
                    sb.append(")");
                    // The return type is appended after ")" just as in a JVM descriptor. For int
                    // size() the built string is "size()I".
                    appendDescriptor(method.getReturnType(), sb);
                    if (sb.toString().equals(signature)) {
                        return method;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Binary (Stein) gcd for non-negative inputs, with gcd(0, b) = b and gcd(a, 0) = a. Example
     * gcd(12, 18): 12 = 3·2², 18 = 9·2¹; the loop reduces 3 and 9 to 3, then shifts back by min(2,
     * 1), giving 6.
     */
    public static long gcd(long a, long b) {
        JsonUtils.checkNonNegative(a, "a");
        JsonUtils.checkNonNegative(b, "b");
        if (a == 0) {
            return b;
        }
        if (b == 0) {
            return a;
        }
        // Common powers of two are set aside here and restored at the end, so the loop only ever
        // works with odd values.
        int aTwos = Long.numberOfTrailingZeros(a);
        long oddA = a >> aTwos;
        int bTwos = Long.numberOfTrailingZeros(b);
        long oddB = b >> bTwos;
        while (oddA != oddB) {
            long delta = oddA - oddB;
            // delta >> 63 is all ones when delta is negative and zero otherwise, so this equals
            // delta when oddA < oddB and 0 otherwise, which avoids a branch.
            long minDeltaOrZero = (delta >> 63) & delta;
            // oddB becomes min(oddA, oddB). With oddA = 3 and oddB = 9, delta = -6 and oddB
            // becomes 3.
            oddB += minDeltaOrZero;
            // oddA becomes |delta|, which is even because both values are odd. With delta = -6
            // this gives (-6 + 6) + 6 = 6, and the next shift makes it 3.
            oddA = (delta - minDeltaOrZero) - minDeltaOrZero;
            oddA >>= Long.numberOfTrailingZeros(oddA);
        }
        return oddA << Math.min(aTwos, bTwos);
    }

    /**
     * Walks count - 1 links from node, then keeps advancing past nodes whose content() is null. It
     * returns the first node that has content, or null if the list ends first. A count of 0 or 1
     * takes no fixed steps.
     */
    public static ListNode skipNodes(ListNode node, int count) {
        ListNode current = node;
        for (int step = 0; step < count - 1; step++) {
            current = current.next();
            if (current == null) {
                return null;
            }
        }
        // This runs even when count steps were taken, so the result is never a content-less node.
        while (current.content() == null) {
            current = current.next();
            if (current == null) {
                return null;
            }
        }
        return current;
    }

    /**
     * Returns an Opus packet's duration in microseconds, computed from its TOC byte and, for frame
     * code 3, the following frame-count byte. Example: toc config 31 with code 3 and count byte 5
     * gives 5 × (2500 << 3) = 100000 µs.
     */
    public static long opusPacketDuration(byte toc, byte frameCountByte) {
        int tocValue = toc & 0xff;
        // The low two bits of the TOC give the frame code: 0 means one frame, 1 or 2 means two
        // frames, and 3 takes the count from the low six bits of the next byte.
        int frameCode = toc & 3;
        int frameCount;
        if (frameCode != 0) {
            frameCount = 2;
            if (frameCode != 1 && frameCode != 2) {
                frameCount = frameCountByte & 0x3f;
            }
        } else {
            frameCount = 1;
        }
        int config = tocValue >> 3;
        // The low two bits of config index the frame size within its mode group.
        int sizeIndex = config & 3;
        // Frame length in microseconds for the CELT, hybrid and SILK configurations.
        return (long) frameCount * (config >= 16 ? 2500 << sizeIndex : config >= 12 ? 10000 << (config & 1) : sizeIndex == 3 ? 60000 : 10000 << sizeIndex);
    }

    /**
     * Chooses the text direction at a cursor offset. If a neighbouring character on either side
     * lies on the same line, the bidi run direction at the offset is used. Otherwise, and always
     * for empty text, the paragraph direction is used.
     */
    public static final int resolveCursorOffset(InputState inputState, int offset) {
        LayoutInput layoutInput = inputState.layoutInput;
        ParagraphLayout paragraphs = inputState.paragraphs;
        if (layoutInput.text.content.length() != 0) {
            int line = paragraphs.lineForOffset(offset);
            // The bounds checks come first because offset - 1 and offset + 1 would be out of range
            // at the two ends of the text.
            if (offset != 0 && line == paragraphs.lineForOffset(offset - 1)
                    || offset != layoutInput.text.content.length() && line == paragraphs.lineForOffset(offset + 1)) {
                return inputState.bidiRunDirection(offset);
            }
        }
        return inputState.paragraphDirection(offset);
    }



    /**
     * Fills in defaults for each colour whose bit is set in mask, then copies the cached palette
     * with the four resolved colours. Example: mask 8 keeps the given colours and sets the
     * disabled content colour to the content colour at 0.38 alpha.
     */
    public static IconButtonPalette resolveShadow$default(long containerColor, long contentColor, long disabledContainerColor, long disabledContentColor, Composer composer, int mask) {
        if ((mask & 1) != 0) {
            containerColor = ColorValue.UNSPECIFIED;
        }
        if ((mask & 2) != 0) {
            contentColor = ((ColorValue) composer.consume(ContentColorProvider.local)).value;
        }
        if ((mask & 4) != 0) {
            disabledContainerColor = ColorValue.UNSPECIFIED;
        }
        if ((mask & 8) != 0) {
            // This is derived from contentColor after bit 2 may have replaced it, so a defaulted
            // content colour also drives the disabled default.
            disabledContentColor = ColorValue.withAlpha(0.38f, contentColor);
        }
        // cachedShadow is keyed on the current content colour only when the palette is first
        // built. The copy then replaces all four colours, so the cached values themselves never
        // reach the result.
        return cachedShadow((ThemeColors) composer.consume(ColorSchemeProvider.local), ((ColorValue) composer.consume(ContentColorProvider.local)).value).copy(containerColor, contentColor, disabledContainerColor, disabledContentColor);
    }

    /**
     * Every bit of source must be set in the event's source; a partial overlap returns false.
     */
    public static boolean isFromSource(MotionEvent motionEvent, int source) {
        return (motionEvent.getSource() & source) == source;
    }

    /**
     * Returns true only for a non-empty string that org.json accepts as a JSON object. Arrays,
     * bare values and any parse exception give false.
     */
    public static boolean isValidJson(String json) {
        if (json.length() != 0) {
            try {
                new JSONObject(json);
                return true;
            } catch (Exception e) {
                return false;
            }
        }
        return false;
    }

    /**
     * Always throws IllegalArgumentException and never returns normally.
     */
    public static final void throwMissingSavedState(String key) {
        throw new IllegalArgumentException(Analytics.concat("No valid saved state was found for the key '", key, "'. It may be missing, null, or not of the expected type. This can occur if the value was saved with a different type or if the saved state was modified unexpectedly."));
    }

    /**
     * The original error becomes the cause of a RuntimeException whose message names the action.
     * That wrapped exception is handed to the context's error handler rather than thrown.
     */
    public static final void reportActionError(ActionContext actionContext, String action, Throwable error) {
        actionContext.handleError(new RuntimeException("Failed to handle action ".concat(action), error));
    }





    /**
     * Builds a random lowercase string whose length is drawn from 4 to 32 inclusive, with the
     * letters separated by ", ". Returns null after reporting if a random call rejects its bounds.
     */
    public static final String randomAlphaString() {
        Object emptySpan = IntSpan.EMPTY;
        IntSpan lengthSpan = new IntSpan(4, 32, 1);
        Random random = Random.Default;
        int length;
        try {
            Random lengthRandom = Random.Default;
            if (!lengthSpan.isEmpty()) {
                int last = lengthSpan.last;
                int first = lengthSpan.first;
                // These three branches keep last + 1 from overflowing. With first = 4 and last =
                // 32, the first branch calls nextInt(4, 33).
                length = last < Integer.MAX_VALUE ? Random.Default.nextInt(first, last + 1)
                        : first > Integer.MIN_VALUE ? Random.Default.nextInt(first - 1, last) + 1 : Random.Default.nextInt();
            } else {
                ParseFallback.failEmptyRange(lengthSpan, "Cannot get random in empty range: ");
                length = 0;
            }
        } catch (IllegalArgumentException e) {
            ErrorReporter.report(e.getMessage());
            return null;
        }
        // This span starts at 0 and ends at length, so the loop below runs once per index in that
        // span.
        IntSequenceRange indices = new IntSpan(0, length, 1);
        int capacity = CollectionSizing.sizeOrDefault(indices, 10);
        ArrayList list = new ArrayList<>(capacity);
        Iterator iterator = indices.iterator();
        while (true) {
            IntSpanIterator spanIterator = (IntSpanIterator) iterator;
            // The join happens only once the index iterator is exhausted, and that is the sole
            // normal exit from this loop.
            if (!spanIterator.hasNext) {
                return kotlin.collections.CollectionsKt.joinToString(list, ", ", "", "", -1, "...", null);
            }
            spanIterator.nextInt();
            CharSpan letters = new CharSpan('a', 'z');
            Random letterRandom = Random.Default;
            int letter;
            try {
                int until = letters.last + 1;
                // The lower bound 97 is 'a' and the upper bound is one past letters.last ('z'), so
                // each draw is one letter from 'a' to 'z'.
                letter = Random.Default.nextInt(97, until);
            } catch (IllegalArgumentException e) {
                ErrorReporter.report(e.getMessage());
                return null;
            }
            list.add(Character.valueOf((char) letter));
        }
    }

    /**
     * Creates a BoxState on the first composition and returns the same instance afterwards.
     * attach(0, composer) runs on every call, not just the first.
     */
    public static final BoxState rememberBoxState(int i, Composer composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == ConfigDefaults.DEFAULT_CONFIG) {
            remembered = new BoxState();
            composer.updateRememberedValue(remembered);
        }
        BoxState boxState = (BoxState) remembered;
        boxState.attach(0, composer);
        return boxState;
    }

    /**
     * Template-field readers all follow one order. If the field is overridable and the JSON has
     * the key, the key is read directly. Otherwise kind 2 returns the field's stored value, and
     * kind 3 reads the JSON under the field's reference name. This variant treats any other kind
     * as missing and throws.
     */
    public static Object readValue(TemplateField field, JSONObject json, String key, Function1 converter, ObjectPredicate validator) {
        if (!field.overridable || !json.has(key)) {
            byte kind = field.kind;
            if (kind == 2) {
                return ((ValueField) field).value;
            }
            if (kind == 3) {
                return JsonUtils.readRequiredValue(json, ((ReferenceField) field).reference, converter, validator);
            }
            throw ParsingErrors.missingValue(key, json);
        }
        return JsonUtils.readRequiredValue(json, key, converter, validator);
    }

    /**
     * Required-object variant. A kind-2 field holds an unevaluated node, which the lazily obtained
     * resolver deserializes against the same JSON.
     */
    public static Object readEvaluatedValue(ParseContext parseContext, TemplateField field, JSONObject json, String key, Lazy resolverView, Lazy parserView) {
        if (field.overridable && json.has(key)) {
            return JsonUtils.readRequiredObject(parseContext, json, key, parserView);
        }
        byte kind = field.kind;
        if (kind == 2) {
            Labeled2 node = (Labeled2) ((ValueField) field).value;
            Deserializer resolver = (Deserializer) resolverView.getValue();
            try {
                return resolver.deserialize(parseContext, node, json);
            } catch (ParsingError e) {
                // Parse failures are rethrown tagged with the key and JSON, so the caller sees
                // which field failed.
                throw ParsingErrors.resolveFailed(json, key, e);
            }
        }
        if (kind == 3) {
            return JsonUtils.readRequiredObject(parseContext, json, ((ReferenceField) field).reference, parserView);
        }
        throw ParsingErrors.missingValue(key, json);
    }

    /**
     * Required expression variant that passes values through unconverted and unvalidated when the
     * key is read directly.
     */
    public static Expression readOptionalComponent(ParseContext parseContext, TemplateField field, JSONObject json, String key, TypeHelper typeHelper) {
        if (!field.overridable || !json.has(key)) {
            byte kind = field.kind;
            if (kind == 2) {
                return (Expression) ((ValueField) field).value;
            }
            if (kind == 3) {
                return JsonFieldUtil.readField(parseContext, json, ((ReferenceField) field).reference, typeHelper);
            }
            throw ParsingErrors.missingValue(key, json);
        }
        // The direct read uses the identity converter and the accept-all validator. The reference
        // path calls the shorter readField overload instead.
        return JsonFieldUtil.readField(parseContext, json, key, typeHelper, JsonFieldUtil.AS_IS, Validators.ANY);
    }

    /**
     * Like readOptionalComponent, but the converter applies on both the direct and the reference
     * path, with validation fixed to accept-all.
     */
    public static Expression readComponentWithType(ParseContext parseContext, TemplateField field, JSONObject json, String key, TypeHelper typeHelper, Function1 converter) {
        ObjectPredicate alwaysValid = Validators.ANY;
        if (!field.overridable || !json.has(key)) {
            byte kind = field.kind;
            if (kind == 2) {
                return (Expression) ((ValueField) field).value;
            }
            if (kind == 3) {
                return JsonFieldUtil.readField(parseContext, json, ((ReferenceField) field).reference, typeHelper, converter, alwaysValid);
            }
            throw ParsingErrors.missingValue(key, json);
        }
        return JsonFieldUtil.readField(parseContext, json, key, typeHelper, converter, alwaysValid);
    }

    /**
     * Like readComponentWithType, but with a caller-supplied validator on both read paths.
     */
    public static Expression readComponentWithTypeAndContext(ParseContext parseContext, TemplateField field, JSONObject json, String key, TypeHelper typeHelper, Function1 converter, ObjectPredicate validator) {
        if (!field.overridable || !json.has(key)) {
            byte kind = field.kind;
            if (kind == 2) {
                return (Expression) ((ValueField) field).value;
            }
            if (kind == 3) {
                return JsonFieldUtil.readField(parseContext, json, ((ReferenceField) field).reference, typeHelper, converter, validator);
            }
            throw ParsingErrors.missingValue(key, json);
        }
        return JsonFieldUtil.readField(parseContext, json, key, typeHelper, converter, validator);
    }

    /**
     * Uses the preset type helper and the identity converter, so only the validator is supplied by
     * the caller.
     */
    public static Expression readAnimatedComponent(ParseContext parseContext, TemplateField field, JSONObject json, String key, ObjectPredicate validator) {
        PresetTypeHelper typeHelper = TypeHelpers.PRESET;
        Function1 identity = JsonFieldUtil.AS_IS;
        if (!field.overridable || !json.has(key)) {
            byte kind = field.kind;
            if (kind == 2) {
                return (Expression) ((ValueField) field).value;
            }
            if (kind == 3) {
                return JsonFieldUtil.readField(parseContext, json, ((ReferenceField) field).reference, typeHelper, identity, validator);
            }
            throw ParsingErrors.missingValue(key, json);
        }
        return JsonFieldUtil.readField(parseContext, json, key, typeHelper, identity, validator);
    }

    /**
     * Required list variant. For a kind-2 field each stored node is evaluated separately, and
     * nodes that fail to parse are logged and dropped rather than failing the list. The surviving
     * list must then pass validator, or an invalid-list error is thrown.
     */
    public static List readEvaluatedList(ParseContext parseContext, TemplateField field, JSONObject json, String key, Lazy resolverView, Lazy parserView, Validator validator) {
        if (!field.overridable || !json.has(key)) {
            byte kind = field.kind;
            if (kind == 2) {
                List nodes = (List) ((ValueField) field).value;
                int size = nodes.size();
                ArrayList list = new ArrayList<>(size);
                Deserializer resolver = (Deserializer) resolverView.getValue();
                for (int i = 0; i < size; i++) {
                    // Example: three stored nodes where the second fails to parse produce a
                    // two-element list, and that shorter list is what gets validated.
                    Object evaluated = evaluateOrNull(parseContext, (Labeled2) nodes.get(i), json, resolver);
                    if (evaluated != null) {
                        list.add(evaluated);
                    }
                }
                if (!validator.isValid(list)) {
                    throw ParsingErrors.invalidList(json, key, list);
                }
                return list;
            }
            if (kind != 3) {
                throw ParsingErrors.missingValue(key, json);
            }
            return JsonUtils.readRequiredObjectList(parseContext, json, ((ReferenceField) field).reference, parserView, validator);
        }
        return JsonUtils.readRequiredObjectList(parseContext, json, key, parserView, validator);
    }

    /**
     * Optional counterpart of readEvaluatedValue. A kind-2 node that fails to parse is logged and
     * yields null, and an unknown kind also yields null instead of throwing.
     */
    public static Object readEvaluatedObject(ParseContext parseContext, TemplateField field, JSONObject json, String key, Lazy resolverView, Lazy parserView) {
        if (field.overridable && json.has(key)) {
            return JsonUtils.readOptionalObject(parseContext, json, key, parserView);
        }
        byte kind = field.kind;
        if (kind == 2) {
            return evaluateOrNull(parseContext, (Labeled2) ((ValueField) field).value, json, (Deserializer) resolverView.getValue());
        }
        if (kind == 3) {
            return JsonUtils.readOptionalObject(parseContext, json, ((ReferenceField) field).reference, parserView);
        }
        return null;
    }

    /**
     * Composable that builds a screen around a remembered list scroll state. It computes change
     * bits for every argument and skips when none changed and the composer allows skipping.
     * Otherwise it launches a scroll-start effect while an interaction is active, remembers a
     * derived state of the scroll position, and provides the theme around the content lambda. The
     * calls to rememberedValue are positional, so the order of remember slots here must not change
     * between compositions.
     */
    public static final void renderWithStyle(ScreenState screenState, Modifier modifier, String text, boolean firstFlag, boolean secondFlag, float ratio, int firstNumber, Function2 firstHandler, boolean thirdFlag,
            int secondNumber, int thirdNumber, boolean fourthFlag, int fourthNumber, Function1 firstTransform, boolean fifthFlag, ThemeStyle style, boolean sixthFlag, boolean seventhFlag, boolean eighthFlag, Function1 secondTransform,
            Function1 thirdTransform, SuspendCallback firstBlock, SuspendCallback secondBlock, Function1 fourthTransform, Function1 fifthTransform, Function2 secondHandler, Function1 sixthTransform, Function2 scrollHandler, Function2 thirdHandler, Function2 fourthHandler, Function2 fifthHandler,
            Function2 sixthHandler, Function2 seventhHandler, Function2 eighthHandler, Function2 ninthHandler, FocusController focusController, SuspendCallback thirdBlock, Function2 tenthHandler, Composer composer, int changed) {
        composer.startRestartGroup(-941683440);
        // Change bits for every parameter, packed the way the compose runtime expects them.
        int maskStart = changed | (composer.changedInstance(screenState) ? 4 : 2) | (composer.changedInstance(modifier) ? 32 : 16) | (composer.changed(text) ? 256 : 128) | (composer.changed(firstFlag) ? 2048 : 1024)
                | (composer.changed(secondFlag) ? 16384 : 8192);
        // Each argument contributes one of a pair of bits, the higher when it changed and the
        // lower when unchanged, so the skip test below can compare whole words against a fixed
        // pattern.
        int maskWithRatio = maskStart | (composer.changed(ratio) ? 131072 : 65536);
        int maskWithNumber = maskWithRatio | (composer.changed(firstNumber) ? 1048576 : 524288);
        int maskWithHandler = maskWithNumber | (composer.changedInstance(firstHandler) ? 8388608 : 4194304);
        int maskWithFlag = maskWithHandler | (composer.changed(thirdFlag) ? 67108864 : 33554432);
        int dirty = maskWithFlag | (composer.changed(secondNumber) ? 536870912 : 268435456);
        int dirtyTransforms = 0x30000 | (composer.changed(thirdNumber) ? 4 : 2) | (composer.changed(fourthFlag) ? 32 : 16) | (composer.changed(fourthNumber) ? 256 : 128)
                | (composer.changedInstance(firstTransform) ? 2048 : 1024) | (composer.changed(fifthFlag) ? 16384 : 8192) | (composer.changed(sixthFlag) ? 1048576 : 524288)
                | (composer.changed(seventhFlag) ? 8388608 : 4194304) | (composer.changed(eighthFlag) ? 67108864 : 33554432)
                | (composer.changedInstance(secondTransform) ? 536870912 : 268435456);
        int dirtyCallbacks = (composer.changedInstance(thirdTransform) ? 4 : 2) | (composer.changedInstance(firstBlock) ? 32 : 16) | (composer.changedInstance(secondBlock) ? 256 : 128) | (composer.changedInstance(fourthTransform) ? 2048 : 1024)
                | (composer.changedInstance(fifthTransform) ? 16384 : 8192) | (composer.changedInstance(secondHandler) ? 131072 : 65536) | (composer.changedInstance(sixthTransform) ? 1048576 : 524288)
                | (composer.changedInstance(scrollHandler) ? 8388608 : 4194304) | (composer.changedInstance(thirdHandler) ? 67108864 : 33554432)
                | (composer.changedInstance(fourthHandler) ? 536870912 : 268435456);
        int dirtyHandlers = 0x40000 | (composer.changedInstance(fifthHandler) ? 4 : 2) | (composer.changedInstance(sixthHandler) ? 32 : 16) | (composer.changedInstance(seventhHandler) ? 256 : 128)
                | (composer.changedInstance(eighthHandler) ? 2048 : 1024) | (composer.changedInstance(ninthHandler) ? 16384 : 8192) | (composer.changedInstance(focusController) ? 131072 : 65536)
                | (composer.changedInstance(thirdBlock) ? 1048576 : 524288) | (composer.changedInstance(tenthHandler) ? 8388608 : 4194304);
        // The body runs if any argument group reports a change, or if the composer is not
        // skipping.
        if (((dirty & 0x12492493) != 306783378 || (dirtyTransforms & 0x12492493) != 306783378 || (dirtyCallbacks & 0x12492493) != 306783378
                || (dirtyHandlers & 0x492493) != 4793490 || !composer.getSkipping())) {
            ListScrollState scrollState = ListScrollStates.remember(composer);
            boolean active = scrollState.interactions.isActive();
            Object empty = ConfigDefaults.DEFAULT_CONFIG;
            // Both branches open a replace group, so the slot layout that follows stays aligned
            // whether or not an interaction is active.
            if (active) {
                composer.startReplaceGroup(1036443736);
                // This reads the scrollHandler bit pair in dirtyCallbacks; it equals 8388608 only
                // when scrollHandler was reported changed, and then the effect object is rebuilt
                // with the new handler.
                int handlerChanged = (dirtyCallbacks & 0x1c00000) == 8388608 ? 1 : 0;
                Object effect = composer.rememberedValue();
                if (handlerChanged != 0 || effect == empty) {
                    effect = new ScrollStartEffect(scrollHandler, null, (byte) 1);
                    composer.updateRememberedValue(effect);
                }
                // Keyed on Unit, the effect starts once when this group enters composition and is
                // not restarted when the remembered effect object changes.
                EffectsKt.LaunchedEffect(Unit.INSTANCE, (SuspendCallback) effect, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1036499474);
                composer.endReplaceGroup();
            }
            Object derived = composer.rememberedValue();
            // The derived state is created once and not rebuilt if scrollState changes. It relies
            // on the remembered scroll state staying the same instance.
            if (derived == empty) {
                derived = DerivedStates.derive(new ScrollDerivation(scrollState, (byte) 1));
                composer.updateRememberedValue(derived);
            }
            StateValue derivedState = (StateValue) derived;
            ThemeScope.provide(ComposableLambdaKt.rememberComposableLambda(1983130109, true, new ScreenContent(fifthFlag, derivedState, style, modifier, sixthFlag, thirdFlag, ninthHandler, text, fourthFlag, firstFlag, secondFlag, ratio, screenState, secondNumber, eighthHandler, thirdNumber, seventhHandler, firstNumber, firstHandler, fifthHandler, secondTransform,
                    thirdTransform, firstBlock, secondBlock, fourthTransform, sixthHandler, fourthHandler, thirdHandler, seventhFlag, firstTransform, fifthTransform, secondHandler, sixthTransform, fourthNumber, scrollState, eighthFlag, focusController, thirdBlock, tenthHandler), composer, 54), composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
        // The restart lambda captures every argument plus the caller's changed bits, so
        // recomposition re-invokes this function with the same inputs.
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new ScreenRestart(screenState, modifier, text, firstFlag, secondFlag, ratio, firstNumber, firstHandler, thirdFlag, secondNumber, thirdNumber, fourthFlag, fourthNumber, firstTransform, fifthFlag, style, sixthFlag, seventhFlag, eighthFlag, secondTransform, thirdTransform, firstBlock,
                    secondBlock, fourthTransform, fifthTransform, secondHandler, sixthTransform, scrollHandler, thirdHandler, fourthHandler, fifthHandler, sixthHandler, seventhHandler, eighthHandler, ninthHandler, focusController, thirdBlock, tenthHandler, changed));
        }
    }

    /**
     * Optional raw-value variant. It returns null for an unknown kind, and on both read paths it
     * reads without a validator.
     */
    public static Object readRawValue(TemplateField field, Function1 converter, ParseContext parseContext, String key, JSONObject json) {
        if (field.overridable && json.has(key)) {
            return JsonUtils.readOptionalValue(parseContext, json, key, converter);
        }
        byte kind = field.kind;
        if (kind == 2) {
            return ((ValueField) field).value;
        }
        if (kind != 3) {
            return null;
        }
        return JsonUtils.readOptionalValue(parseContext, json, ((ReferenceField) field).reference, converter);
    }

    /**
     * Registers a back-press callback with the nearest dispatcher, bound to the local lifecycle
     * owner. The callback object is remembered once; its coroutine scope and suspend handler are
     * refreshed whenever onBack or the scope changes, and its enabled flag is synced by an effect
     * keyed on enabled. Registration lives in a DisposableEffect keyed on lifecycle owner and
     * dispatcher, so changing either removes the old registration and adds a new one.
     */
    public static final void BackHandler(boolean enabled, SuspendCallback onBack, Composer composer, int changed) {
        composer.startRestartGroup(-642000585);
        int dirty;
        // A caller-supplied change state in the low bits is trusted; the argument is compared only
        // when those bits are zero.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(enabled) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onBack) ? 32 : 16;
        }
        // Skips only when neither argument is flagged changed and the composer allows skipping.
        if ((dirty & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The latest onBack is kept in state, so the callback always invokes the current
            // handler even when no other slot is rebuilt.
            StateValue currentOnBack = StateMemory.rememberUpdated(onBack, composer);
            Object scopeSlot = composer.rememberedValue();
            Object empty = ConfigDefaults.DEFAULT_CONFIG;
            // The composition-scoped coroutine scope is created once and lives as long as this
            // call site stays composed.
            if (scopeSlot == empty) {
                kotlinx.coroutines.CoroutineScope createdScope = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
                ScopeHolder holder = new ScopeHolder(createdScope);
                composer.updateRememberedValue(holder);
                scopeSlot = holder;
            }
            kotlinx.coroutines.CoroutineScope scope = ((ScopeHolder) scopeSlot).scope;
            Object callbackSlot = composer.rememberedValue();
            if (callbackSlot == empty) {
                SuspendCallback value = (SuspendCallback) currentOnBack.getValue();
                // The enabled value passed here is used only when the callback is first built;
                // later changes arrive through the EnabledSync effect below.
                TransitionStateHandler newCallback = new TransitionStateHandler(enabled);
                callbackSlot = newCallback;
                newCallback.transitionSpec = scope;
                newCallback.animationScheduler = value;
                composer.updateRememberedValue(callbackSlot);
            }
            TransitionStateHandler callback = (TransitionStateHandler) callbackSlot;
            boolean callbackChanged = composer.changed((SuspendCallback) currentOnBack.getValue()) | composer.changed(scope);
            Object syncSlot = composer.rememberedValue();
            // Reassigns the handler and scope on the existing callback instead of creating a new
            // one, so an active registration keeps pointing at the same object.
            if (callbackChanged || syncSlot == empty) {
                callback.animationScheduler = (SuspendCallback) currentOnBack.getValue();
                callback.transitionSpec = scope;
                composer.updateRememberedValue(Unit.INSTANCE);
            }
            Boolean key = enabled;
            // The enabled bits equal 4 only when enabled was reported changed.
            boolean enabledChanged = (dirty & 0xe) == 4 | composer.changedInstance(callback);
            Object effectSlot = composer.rememberedValue();
            if (enabledChanged || effectSlot == empty) {
                effectSlot = new EnabledSync(callback, enabled, null);
                composer.updateRememberedValue(effectSlot);
            }
            EffectsKt.LaunchedEffect(key, (SuspendCallback) effectSlot, composer, 0);
            // The dispatcher owner must come from composition locals; without it, checkState is
            // called with the message below and the method returns.
            OnBackPressedDispatcherOwner owner = LocalOnBackPressedDispatcherOwner.INSTANCE.getCurrent(composer, 6);
            if (owner == null) {
                PreconditionsKt.checkState("No OnBackPressedDispatcherOwner was provided via LocalOnBackPressedDispatcherOwner");
                return;
            }
            OnBackPressedDispatcher onBackPressedDispatcher = owner.getOnBackPressedDispatcher();
            LifecycleHolder lifecycleOwner = (LifecycleHolder) composer.consume(AndroidCompositionLocals_androidKt.getLocalLifecycleOwner());
            boolean registrationChanged = composer.changedInstance(onBackPressedDispatcher) | composer.changedInstance(lifecycleOwner) | composer.changedInstance(callback);
            Object registration = composer.rememberedValue();
            if (registrationChanged || registration == empty) {
                registration = new BackRegistration(onBackPressedDispatcher, lifecycleOwner, callback, (byte) 22);
                composer.updateRememberedValue(registration);
            }
            EffectsKt.DisposableEffect(lifecycleOwner, onBackPressedDispatcher, (Function1) registration, composer, 0);
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new ComposableRestart((byte) 1, changed, onBack, enabled));
        }
    }

    /**
     * Deserializes one node, logging a ParsingError and returning null instead of rethrowing. The
     * list readers rely on this to drop bad elements one by one.
     */
    public static Object evaluateOrNull(ParseContext parseContext, Labeled2 node, JSONObject json, Deserializer resolver) {
        try {
            return resolver.deserialize(parseContext, node, json);
        } catch (ParsingError e) {
            parseContext.getLogger().logError(e);
            return null;
        }
    }


    /**
     * Optional expression variant. An unknown kind gives null, and the reference path uses the
     * shorter readOptionalExpression overload with no validator or fallback argument.
     */
    public static Expression readOptionalProperty(ParseContext parseContext, TemplateField field, JSONObject json, String key, TypeHelper typeHelper) {
        Function1 identity = JsonFieldUtil.AS_IS;
        if (!field.overridable || !json.has(key)) {
            byte kind = field.kind;
            if (kind == 2) {
                return (Expression) ((ValueField) field).value;
            }
            if (kind != 3) {
                return null;
            }
            return JsonFieldUtil.readOptionalExpression(parseContext, json, ((ReferenceField) field).reference, typeHelper, identity);
        }
        return JsonFieldUtil.readOptionalExpression(parseContext, json, key, typeHelper, identity, Validators.ANY, null);
    }

    /**
     * Remembers a SwipeState created from the first arguments. A SideEffect pushes later start,
     * end or config values into it after each successful composition, and a DisposableEffect keyed
     * on the state ties it to boxState.
     */
    public static final SwipeState rememberSwipeState(BoxState boxState, float start, float end, SwipeConfig config, Composer composer, int changed, int defaults) {
        // start and end are boxed because the change checks below compare them with
        // changedInstance.
        Float startValue = start;
        Float endValue = end;
        // Shifts the caller's change bits into the layout the checks below read. The 0x8000 bit
        // marks config as needing an explicit comparison.
        int dirty = changed << 3 & 0x70000 | (changed & 0x3fe | 0x8000);
        Object stateSlot = composer.rememberedValue();
        Object empty = ConfigDefaults.DEFAULT_CONFIG;
        if (stateSlot == empty) {
            stateSlot = new SwipeState(boxState, startValue, endValue, config);
            composer.updateRememberedValue(stateSlot);
        }
        SwipeState state = (SwipeState) stateSlot;
        // For start and end, a caller-stated change is used directly and an uncertain state falls
        // back to comparing the boxed value. config is always compared.
        boolean inputsChanged = ((dirty & 0x70 ^ 0x30) > 32 && composer.changedInstance(startValue) || (dirty & 0x30) == 32)
                | ((dirty & 0x380 ^ 0x180) > 256 && composer.changedInstance(endValue) || (dirty & 0x180) == 256) | composer.changedInstance(config);
        Object syncSlot = composer.rememberedValue();
        if (inputsChanged || syncSlot == empty) {
            syncSlot = new SwipeSync(startValue, state, endValue, config);
            composer.updateRememberedValue(syncSlot);
        }
        EffectsKt.SideEffect((kotlin.jvm.functions.Function0) syncSlot, composer, 0);
        // A new boxState rebuilds the disposer object, but the DisposableEffect is keyed on state
        // alone, so the effect does not restart for that.
        boolean boxChanged = composer.changedInstance(boxState);
        Object disposerSlot = composer.rememberedValue();
        if (boxChanged || disposerSlot == empty) {
            disposerSlot = new SwipeDisposer(boxState, state, (byte) 1);
            composer.updateRememberedValue(disposerSlot);
        }
        EffectsKt.DisposableEffect(state, (Function1) disposerSlot, composer, 0);
        return state;
    }

    /**
     * Like readOptionalProperty, but with a caller-supplied converter on both paths.
     */
    public static Expression readOptionalPropertyWithContext(ParseContext parseContext, TemplateField field, JSONObject json, String key, TypeHelper typeHelper, Function1 converter) {
        if (!field.overridable || !json.has(key)) {
            byte kind = field.kind;
            if (kind == 2) {
                return (Expression) ((ValueField) field).value;
            }
            if (kind != 3) {
                return null;
            }
            return JsonFieldUtil.readOptionalExpression(parseContext, json, ((ReferenceField) field).reference, typeHelper, converter);
        }
        return JsonFieldUtil.readOptionalExpression(parseContext, json, key, typeHelper, converter, Validators.ANY, null);
    }

    /**
     * Appends the JVM type descriptor of cls. Example: String[][] gives "[[Ljava/lang/String;" and
     * boolean gives "Z".
     */
    public static final void appendDescriptor(Class cls, StringBuilder sb) throws IOException {
        // One '[' per array dimension, then the element type is described.
        while (cls.isArray()) {
            sb.append("[");
            cls = cls.getComponentType();
        }
        if (cls.equals(void.class)) {
            sb.append("V");
            return;
        }
        if (cls.equals(int.class)) {
            sb.append("I");
            return;
        }
        if (cls.equals(long.class)) {
            sb.append("J");
            return;
        }
        if (cls.equals(short.class)) {
            sb.append("S");
            return;
        }
        if (cls.equals(byte.class)) {
            sb.append("B");
            return;
        }
        if (cls.equals(boolean.class)) {
            sb.append("Z");
            return;
        }
        if (cls.equals(char.class)) {
            sb.append("C");
            return;
        }
        if (cls.equals(float.class)) {
            sb.append("F");
            return;
        }
        if (cls.equals(double.class)) {
            sb.append("D");
            return;
        }
        // Reference types use the binary name with dots turned into slashes, so a nested class
        // keeps its '$' separator.
        sb.append("L");
        sb.append(cls.getName().replace('.', '/'));
        sb.append(";");
    }

    /**
     * Like readOptionalPropertyWithContext, but with validation fixed to accept-all and a fallback
     * expression passed on both read paths.
     */
    public static Expression readOptionalPropertyWithDefault(ParseContext parseContext, TemplateField field, JSONObject json, String key, TypeHelper typeHelper, Function1 converter, Expression fallback) {
        ObjectPredicate alwaysValid = Validators.ANY;
        if (!field.overridable || !json.has(key)) {
            byte kind = field.kind;
            if (kind == 2) {
                return (Expression) ((ValueField) field).value;
            }
            if (kind != 3) {
                return null;
            }
            return JsonFieldUtil.readOptionalExpression(parseContext, json, ((ReferenceField) field).reference, typeHelper, converter, alwaysValid, fallback);
        }
        return JsonFieldUtil.readOptionalExpression(parseContext, json, key, typeHelper, converter, alwaysValid, fallback);
    }

    /**
     * Example: ["a", "b"] gives "('a', 'b')", and an empty collection gives "('')". The limit -1
     * means nothing is truncated.
     */
    public static String joinQuoted(Collection collection) {
        return kotlin.collections.CollectionsKt.joinToString((Iterable) collection, "', '", "('", "')", -1, "...", null);
    }

    /**
     * Caller-supplied converter and validator on both paths, with no fallback.
     */
    public static Expression readOptionalPropertyWithSpec(ParseContext parseContext, TemplateField field, JSONObject json, String key, TypeHelper typeHelper, Function1 converter, ObjectPredicate validator) {
        if (!field.overridable || !json.has(key)) {
            byte kind = field.kind;
            if (kind == 2) {
                return (Expression) ((ValueField) field).value;
            }
            if (kind != 3) {
                return null;
            }
            return JsonFieldUtil.readOptionalExpression(parseContext, json, ((ReferenceField) field).reference, typeHelper, converter, validator, null);
        }
        return JsonFieldUtil.readOptionalExpression(parseContext, json, key, typeHelper, converter, validator, null);
    }

    /**
     * The most general optional-expression variant: converter, validator and fallback all pass
     * through on both paths.
     */
    public static Expression readOptionalPropertyWithSpecAndDefault(ParseContext parseContext, TemplateField field, JSONObject json, String key, TypeHelper typeHelper, Function1 converter, ObjectPredicate validator, Expression fallback) {
        if (!field.overridable || !json.has(key)) {
            byte kind = field.kind;
            if (kind == 2) {
                return (Expression) ((ValueField) field).value;
            }
            if (kind != 3) {
                return null;
            }
            return JsonFieldUtil.readOptionalExpression(parseContext, json, ((ReferenceField) field).reference, typeHelper, converter, validator, fallback);
        }
        return JsonFieldUtil.readOptionalExpression(parseContext, json, key, typeHelper, converter, validator, fallback);
    }

    /**
     * Returns three entries: the header array itself, its pre-skip as nanoseconds, and a fixed
     * 80000000-nanosecond value, each long packed into eight bytes of native byte order. The
     * header must be at least 12 bytes long.
     */
    public static ArrayList splitOpusHeader(byte[] header) {
        // Little-endian pre-skip sample count at 48 kHz, converted to nanoseconds.
        long preSkipNanos = ((header[11] & 0xff) << 8 | header[10] & 0xff) * 1000000000L / 48000L;
        // Example: pre-skip bytes 0x38, 0x01 give 312 samples, and 312 × 1000000000 / 48000 =
        // 6500000 ns.
        ArrayList list = new ArrayList<>(3);
        list.add(header);
        list.add(ByteBuffer.allocate(8).order(ByteOrder.nativeOrder()).putLong(preSkipNanos).array());
        list.add(ByteBuffer.allocate(8).order(ByteOrder.nativeOrder()).putLong(80000000L).array());
        return list;
    }

    /**
     * Optional expression-list reader fixed to the "colors" key. An unknown kind gives null.
     */
    public static ExpressionList readColors(ParseContext parseContext, TemplateField field, JSONObject json, TypeHelper typeHelper, Validator validator) {
        if (!field.overridable || !json.has("colors")) {
            byte kind = field.kind;
            if (kind == 2) {
                return (ExpressionList) ((ValueField) field).value;
            }
            if (kind != 3) {
                return null;
            }
            return ExpressionReaders.readExpressionList(parseContext, json, ((ReferenceField) field).reference, typeHelper, validator);
        }
        return ExpressionReaders.readExpressionList(parseContext, json, "colors", typeHelper, validator);
    }

    public static DefaultEntry newDefaultEntry() {
        return new DefaultEntry();
    }

    /**
     * Optional value-list reader fixed to the "transition_triggers" key, with no converter.
     */
    public static List readTransitionTriggers(ParseContext parseContext, TemplateField field, JSONObject json, Validator validator) {
        if (!field.overridable || !json.has("transition_triggers")) {
            byte kind = field.kind;
            if (kind == 2) {
                return (List) ((ValueField) field).value;
            }
            if (kind != 3) {
                return null;
            }
            return JsonUtils.readOptionalValueList(parseContext, json, ((ReferenceField) field).reference, validator);
        }
        return JsonUtils.readOptionalValueList(parseContext, json, "transition_triggers", validator);
    }

    /**
     * Counts how many consecutive nodes from node satisfy the predicate, capped small. The node
     * must have position -1 or a NodeStateException is thrown. Result range is 1 to 5.
     */
    public static int countMatchingNodes(NodeContext context, ListNode node) {
        if (node.position != -1) {
            throw new NodeStateException("");
        }
        NodePredicate predicate = new NodePredicate(context, (byte) 13);
        int count = 1;
        // Example: if node A matches and its successor B does not, count goes to 2 on reaching B
        // and 2 is returned. If A matches and has no successor, the loop breaks before
        // incrementing and 1 is returned.
        while ((Boolean) predicate.invoke(node)) {
            node = node.next();
            if (node == null || ++count > 4) {
                break;
            }
        }
        return count;
    }

    /**
     * Optional counterpart of readEvaluatedList fixed to "color_map". An invalid kind-2 list is
     * logged and turned into null rather than thrown.
     */
    public static List readColorMap(ParseContext parseContext, TemplateField field, JSONObject json, Lazy resolverValue, Lazy parserValue, Validator validator) {
        if (!field.overridable || !json.has("color_map")) {
            byte kind = field.kind;
            if (kind == 2) {
                List nodes = (List) ((ValueField) field).value;
                int size = nodes.size();
                ArrayList list = new ArrayList<>(size);
                Deserializer resolver = (Deserializer) resolverValue.getValue();
                for (int i = 0; i < size; i++) {
                    Object evaluated = evaluateOrNull(parseContext, (Labeled2) nodes.get(i), json, resolver);
                    if (evaluated != null) {
                        list.add(evaluated);
                    }
                }
                if (!validator.isValid(list)) {
                    parseContext.getLogger().logError(ParsingErrors.invalidList(json, "color_map", list));
                    return null;
                }
                return list;
            }
            if (kind == 3) {
                return JsonUtils.readOptionalValidatedList(parseContext, json, ((ReferenceField) field).reference, parserValue, validator);
            }
            return null;
        }
        return JsonUtils.readOptionalValidatedList(parseContext, json, "color_map", parserValue, validator);
    }

    /**
     * Throws a MalformedDataException carrying message when condition is false.
     */
    public static void checkRequired(String message, boolean condition) throws MalformedDataException {
        if (!condition) {
            throw MalformedDataException.create(null, message);
        }
    }

    /**
     * Like readEvaluatedList but with no validator, and an unknown kind gives null. Failed nodes
     * are still logged and dropped.
     */
    public static List readEvaluatedListUnfiltered(ParseContext parseContext, TemplateField field, JSONObject json, String key, Lazy resolverView, Lazy parserView) {
        if (!field.overridable || !json.has(key)) {
            byte kind = field.kind;
            if (kind == 2) {
                List<Labeled2> nodes = (List) ((ValueField) field).value;
                ArrayList list = new ArrayList(nodes.size());
                Deserializer resolver = (Deserializer) resolverView.getValue();
                for (Labeled2 node : nodes) {
                    Object evaluated = evaluateOrNull(parseContext, node, json, resolver);
                    if (evaluated != null) {
                        list.add(evaluated);
                    }
                }
                return list;
            }
            if (kind == 3) {
                return JsonUtils.readOptionalObjectList(parseContext, json, ((ReferenceField) field).reference, parserView);
            }
            return null;
        }
        return JsonUtils.readOptionalObjectList(parseContext, json, key, parserView);
    }

    /**
     * Flag 2 is InputMethodManager.HIDE_NOT_ALWAYS. When the system service is unavailable,
     * nothing happens.
     */
    public static final void hideKeyboard(View view) {
        InputMethodManager inputMethodManager = view.getContext().getSystemService(InputMethodManager.class);
        if (inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 2);
        }
    }

    /**
     * Multiplies two longs, clamping to Long.MAX_VALUE or Long.MIN_VALUE on overflow. Example: 3 ×
     * 5 has leading-zero total 123, above 65, so 15 is returned directly. 2^32 × 2^32 totals 62,
     * below 64, so it saturates to MAX_VALUE.
     */
    public static long saturatedMultiply(long a, long b) {
        int leadingZeros = Long.numberOfLeadingZeros(a);
        int withNotA = Long.numberOfLeadingZeros(~a) + leadingZeros;
        int withB = Long.numberOfLeadingZeros(b) + withNotA;
        int totalLeadingZeros = Long.numberOfLeadingZeros(~b) + withB;
        // Leading zeros of a, ~a, b and ~b summing to more than 65 guarantees the product fits in
        // 64 bits.
        if (totalLeadingZeros > 65) {
            return a * b;
        }
        // Same signs give MAX_VALUE; differing signs give MAX_VALUE + 1, which wraps to MIN_VALUE,
        // the correct clamp for a negative product.
        long limit = ((a ^ b) >>> 63) + Long.MAX_VALUE;
        // At totals of 64 or 65 the product may or may not fit, so it is computed and checked by
        // dividing back. MIN_VALUE times a negative is excluded because that division would itself
        // overflow.
        if (!((totalLeadingZeros < 64) | ((b == Long.MIN_VALUE) & (a < 0L)))) {
            long result = a * b;
            if (a == 0L || result / a == b) {
                return result;
            }
        }
        return limit;
    }

    /**
     * Builds a credential from a type string and bundle. Any FrameworkClassParsingException,
     * including an unknown type, makes it return a GenericCredential carrying the type. A restore
     * response that is missing throws NoCredentialException, and one that is empty or not valid
     * JSON throws IllegalArgumentException; neither is turned into the generic fallback.
     */
    public static androidx.credentials.Credential parseCredential(String type, Bundle bundle) throws androidx.credentials.exceptions.NoCredentialException {
        try {
            switch (type) {
                case "androidx.credentials.TYPE_DIGITAL_CREDENTIAL":
                    try {
                        String json = bundle.getString("androidx.credentials.BUNDLE_KEY_REQUEST_JSON");
                        GenericCredential credential = new GenericCredential();
                        if (json.length() != 0) {
                            try {
                                new JSONObject(json);
                                return credential;
                            } catch (Exception ignored) {
                            }
                        }
                        // This IllegalArgumentException, or a NullPointerException from a missing
                        // key, is caught just below and converted, so an unreadable digital
                        // credential falls back to the generic credential.
                        throw new IllegalArgumentException("credentialJson must not be empty, and must be a valid JSON");
                    } catch (Exception e) {
                        throw new FrameworkClassParsingException();
                    }
                case "androidx.credentials.TYPE_RESTORE_CREDENTIAL":
                    String restoreJson = bundle.getString("androidx.credentials.BUNDLE_KEY_GET_RESTORE_CREDENTIAL_RESPONSE");
                    if (restoreJson == null) {
                        throw new androidx.credentials.exceptions.NoCredentialException("The device does not contain a restore credential.");
                    }
                    GenericCredential restoreCredential = new GenericCredential();
                    if (restoreJson.length() != 0) {
                        try {
                            new JSONObject(restoreJson);
                            return restoreCredential;
                        } catch (Exception ignored) {
                        }
                    }
                    // Unlike the digital branch, this is thrown outside any converting catch, so
                    // it reaches the caller.
                    throw new IllegalArgumentException("authenticationResponseJson must not be empty, and must be a valid JSON");
                case "android.credentials.TYPE_PASSWORD_CREDENTIAL":
                    try {
                        String id = bundle.getString("androidx.credentials.BUNDLE_KEY_ID");
                        String password = bundle.getString("androidx.credentials.BUNDLE_KEY_PASSWORD");
                        return new androidx.credentials.PasswordCredential(id, password);
                    } catch (Exception e) {
                        throw new FrameworkClassParsingException();
                    }
                case "androidx.credentials.TYPE_PUBLIC_KEY_CREDENTIAL":
                    try {
                        return new androidx.credentials.PublicKeyCredential(bundle.getString("androidx.credentials.BUNDLE_KEY_AUTHENTICATION_RESPONSE_JSON"));
                    } catch (Exception e) {
                        throw new FrameworkClassParsingException();
                    }
                default:
                    throw new FrameworkClassParsingException();
            }
        } catch (FrameworkClassParsingException e) {
            return new GenericCredential(type);
        }
    }

    public static ValueBox wrapValue(Object value) {
        return new ValueBox(value);
    }

    /**
     * Builds the palette on first use and stores it on colors. Later calls return the stored
     * palette whatever contentColor they pass.
     */
    public static IconButtonPalette cachedShadow(ThemeColors colors, long contentColor) {
        IconButtonPalette palette = colors.cachedIconButtonPalette;
        if (palette == null) {
            palette = new IconButtonPalette(ColorValue.TRANSPARENT, contentColor, ColorValue.TRANSPARENT, ColorValue.withAlpha(0.38f, contentColor));
            colors.cachedIconButtonPalette = palette;
        }
        return palette;
    }

    /**
     * Divides with the chosen rounding mode. Example: -7 / 2 gives quotient -3, remainder -1 and
     * signum -1. FLOOR returns -4 and DOWN returns -3. At the exact half, HALF_UP and HALF_EVEN
     * (odd quotient) return -4 and HALF_DOWN returns -3. A zero divisor throws ArithmeticException
     * from the division.
     */
    public static long divideRounded(long dividend, long divisor, RoundingMode roundingMode) {
        // Forces a NullPointerException on a null rounding mode before any arithmetic.
        roundingMode.getClass();
        long quotient = dividend / divisor;
        long remainder = dividend - divisor * quotient;
        if (remainder != 0L) {
            // The result is -1 when the operands have different signs and +1 otherwise; OR-ing
            // with 1 turns the sign-extended 0 into 1.
            int signum = (int) ((dividend ^ divisor) >> 63) | 1;
            switch (roundingMode) {
                case UNNECESSARY:
                    if (remainder != 0L) {
                        throw new ArithmeticException("mode was UNNECESSARY, but rounding was necessary");
                    }
                    return quotient;
                case DOWN:
                    return quotient;
                case FLOOR:
                    if (signum < 0) {
                        break;
                    }
                    return quotient;
                case UP:
                    break;
                case CEILING:
                    if (signum > 0) {
                        break;
                    }
                    return quotient;
                case HALF_DOWN:
                case HALF_UP:
                case HALF_EVEN:
                    {
                        long absRemainder = Math.abs(remainder);
                        // Zero means the remainder is exactly half the divisor, positive means
                        // above half. The comparison avoids doubling the remainder, which could
                        // overflow.
                        long comparedToHalf = absRemainder - (Math.abs(divisor) - absRemainder);
                        if (comparedToHalf == 0L ? roundingMode == RoundingMode.HALF_UP || roundingMode == RoundingMode.HALF_EVEN && (1L & quotient) != 0L
                                : comparedToHalf > 0L) {
                            break;
                        }
                        return quotient;
                    }
                default:
                    throw new AssertionError();
            }
            // Every break above means rounding away from zero, so the quotient moves one step in
            // the direction of the true result's sign.
            return quotient + signum;
        }
        return quotient;
    }


    /**
     * Two nulls or the same reference are equal. Otherwise first's equals decides, and a null
     * first with a non-null second is unequal.
     */
    public static boolean objectsEqual(Object first, Object second) {
        if (first != second) {
            return first != null && first.equals(second);
        }
        return true;
    }

    public static final boolean intsEqual(int first, int second) {
        return first == second;
    }


    /**
     * Handwriting gestures fall back to plain text entry here. Without fallback text it returns 3
     * and sends nothing. Otherwise it commits the text with the cursor placed after it and returns
     * 5.
     */
    public static int fallbackHandwritingGesture(HandwritingGesture handwritingGesture, EditCommandSink sink) {
        String fallbackText = handwritingGesture.getFallbackText();
        if (fallbackText == null) {
            return 3;
        }
        sink.invoke(new CommitTextCommand(fallbackText, 1));
        return 5;
    }

    /**
     * A null entity is ignored. The statement is closed on both the success and the failure path,
     * and the failure is rethrown after closing.
     */
    public void insert(SQLiteConnection connection, Object entity) throws IOException {
        if (entity == null) {
            return;
        }
        SQLiteStatement statement = connection.prepare(createQuery());
        try {
            bind(statement, entity);
            statement.step();
        } catch (Throwable e) {
            AutoCloseableKt.closeFinally(statement, e);
            throw e;
        }
        AutoCloseableKt.closeFinally(statement, null);
    }

    /**
     * Returns the new row id, or -1 when the entity is null or the insert changed no rows. The id
     * is read on the same connection right after the insert, so no other statement may run on it
     * in between.
     */
    public long insertAndReturnId(SQLiteConnection connection, Object entity) throws IOException {
        if (entity != null) {
            SQLiteStatement statement = connection.prepare(createQuery());
            try {
                bind(statement, entity);
                statement.step();
            } catch (Throwable e) {
                AutoCloseableKt.closeFinally(statement, e);
                throw e;
            }
            AutoCloseableKt.closeFinally(statement, null);
            // Checking the change count first keeps a stale last_insert_rowid from an earlier
            // insert from being returned when this one was ignored.
            if (SqliteConnections.changedRowCount(connection) != 0) {
                SQLiteStatement idStatement = connection.prepare("SELECT last_insert_rowid()");
                long id;
                try {
                    idStatement.step();
                    id = idStatement.getLong(0);
                } catch (Throwable e) {
                    AutoCloseableKt.closeFinally(idStatement, e);
                    throw e;
                }
                AutoCloseableKt.closeFinally(idStatement, null);
                return id;
            }
        }
        return -1L;
    }

    /**
     * The offset is the view's own Y translation.
     */
    @Override
    public float getTranslationOffset(ViewGroup viewGroup, View view) {
        return view.getTranslationY();
    }

    public abstract void bind(SQLiteStatement statement, Object entity) throws IOException;

    public abstract String createQuery();

    public Object visitGrid(GridNode node, ExpressionResolver resolver) {
        return visitDefault(node, resolver);
    }

    public Object visitTabs(TabsNode node, ExpressionResolver resolver) {
        return visitDefault(node, resolver);
    }

    public Object visitGallery(GalleryNode node, ExpressionResolver resolver) {
        return visitDefault(node, resolver);
    }

    public Object visitPager(PagerNode node, ExpressionResolver resolver) {
        return visitDefault(node, resolver);
    }

    /**
     * Base result for every hook. Any node kind without its own override answers Boolean.TRUE.
     */
    public Object visitDefault(DivNode node, ExpressionResolver resolver) {
        return Boolean.TRUE;
    }

    public Object visitContainer(ContainerNode node, ExpressionResolver resolver) {
        return visitDefault(node, resolver);
    }

    /**
     * Routes a node to its hook by runtime type. Container, gallery, grid, pager and tabs have
     * overridable hooks, and every other listed kind goes straight to visitDefault. A node of none
     * of these types is reported as unreachable, and then null is returned.
     */
    public Object visitDispatch(DivNode node, ExpressionResolver resolver) {
        if (node instanceof ContainerNode) {
            return visitContainer((ContainerNode) node, resolver);
        }
        if (node instanceof GalleryNode) {
            return visitGallery((GalleryNode) node, resolver);
        }
        if (node instanceof GridNode) {
            return visitGrid((GridNode) node, resolver);
        }
        if (node instanceof PagerNode) {
            return visitPager((PagerNode) node, resolver);
        }
        if (node instanceof TextNode) {
            return visitDefault((TextNode) node, resolver);
        }
        if (node instanceof TabsNode) {
            return visitTabs((TabsNode) node, resolver);
        }
        if (node instanceof ImageNode) {
            return visitDefault((ImageNode) node, resolver);
        }
        if (node instanceof GifImageNode) {
            return visitDefault((GifImageNode) node, resolver);
        }
        if (node instanceof SeparatorNode) {
            return visitDefault((SeparatorNode) node, resolver);
        }
        if (node instanceof IndicatorNode) {
            return visitDefault((IndicatorNode) node, resolver);
        }
        if (node instanceof SliderNode) {
            return visitDefault((SliderNode) node, resolver);
        }
        if (node instanceof InputNode) {
            return visitDefault((InputNode) node, resolver);
        }
        if (node instanceof SelectNode) {
            return visitDefault((SelectNode) node, resolver);
        }
        if (node instanceof VideoNode) {
            return visitDefault((VideoNode) node, resolver);
        }
        if (node instanceof StateNode) {
            return visitDefault((StateNode) node, resolver);
        }
        if (node instanceof SwitchNode) {
            return visitDefault((SwitchNode) node, resolver);
        }
        if (node instanceof CustomNode) {
            return visitDefault((CustomNode) node, resolver);
        }
        ErrorReporter.unreachable();
        return null;
    }

    /**
     * The app theme's palette at the current composition (ColorResolver's voice button reads its
     * accent from it, as it reads ScaffoldHelper.colors for its other colours).
     */
    public static ThemeColors colorScheme(Composer composer) {
        return ByteHolder.colors(composer);
    }
}
