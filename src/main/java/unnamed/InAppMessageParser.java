/*
 * Implements a two-argument function whose behaviour is fixed by the byte passed at construction
 * and chosen again by invoke on every call. Several selectors parse in-app message JSON. Case 7
 * reads a type tag and builds a fullscreen, flex, story or widget model field by field. Other
 * cases parse nested pieces such as log URLs, payloads, share cards and screen settings, and they
 * re-enter through other instances of this class held by those model types. A ParseState supplies
 * the ErrorSink: bad optional fields are recorded there and replaced by null or a default, while
 * bad required fields are thrown. The remaining selectors unwrap holders, compare values, build
 * small arrays or lists, or call composable content.
 */
package unnamed;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.collections.CollectionsKt;
import androidx.compose.runtime.Composer;

import kotlinx.coroutines.flow.StateFlowKt;
import kotlin.Unit;

import android.net.Uri;
import android.util.JsonReader;

import java.util.List;

import org.json.JSONObject;
import kotlin.Lazy;
import unnamed.iamp.Codecs;
import unnamed.iamp.IntBox;
import unnamed.iamp.Payload;
import unnamed.iamp.PlatformInfo;
import unnamed.iapkinds.EventInfo;
import unnamed.iapkinds.FloatHolder;
import unnamed.iapkinds.FloatAnimationState;
import unnamed.iapkinds.Holder2;
import unnamed.iapkinds.Resolved;
import unnamed.iapkinds.SingletonHolder;
import unnamed.iapkinds.StateHolder2;
import unnamed.iapkinds.TextLayoutHelper;
import unnamed.iapkinds.qqa;
import unnamed.iamp.Scope;
import unnamed.iamp.StringCodec;
import unnamed.iamp.UrlHolder;
import unnamed.kfn.BinaryFunction;
import unnamed.parselog.ErrorSink;

/**
 * A single class stands in for many small two-argument functions, and the selector byte picks
 * which body runs. Callers get the right behaviour only by building the instance with the matching
 * byte. Nothing else is stored, so an instance holds no per-call state and can be reused for every
 * call.
 */
public final class InAppMessageParser implements BinaryFunction {
    /**
     * Selector read by the switch in invoke. Values 0 through 24 pick a named case, and any other
     * value, negative bytes included, falls through to the default branch that returns a
     * FloatHolder.
     */
    public final byte type;

    /**
     * The int argument is never read. This constructor stores the selector exactly as the
     * single-argument one does.
     */
    public InAppMessageParser(byte b, int unused) {
        this.type = b;
    }

    /**
     * Stores the selector that invoke switches on for every later call.
     */
    public InAppMessageParser(byte b) {
        this.type = b;
    }

    /**
     * Selector 0. It renders EmptyProvider2 content with the given Composer and always returns
     * Unit, as a composable lambda in this form must.
     */
    private final Object type0(Object composer, Object value) {
        // The first argument must be a Composer. The second is cast to Integer and then has
        // getClass called on it, so a non-Integer throws ClassCastException and a null throws
        // NullPointerException before any content is drawn.
        Composer composerValue = (Composer) composer;
        ((Integer) value).getClass();
        EmptyProvider2.content(RecomposeScopeImplKt.updateChangedFlags(1), composerValue);
        return Unit.INSTANCE;
    }

    /**
     * Selector 1. It matches selector 0 step for step but renders AppUtils2 content, and its
     * Integer argument is checked the same way.
     */
    private final Object type1(Object composer, Object value) {
        Composer composerValue = (Composer) composer;
        ((Integer) value).getClass();
        AppUtils2.content(RecomposeScopeImplKt.updateChangedFlags(1), composerValue);
        return Unit.INSTANCE;
    }

    /**
     * Selector 2. It turns an IdPair into a two-element array holding the key first and a wrapped
     * form of the id second.
     */
    private final Object type2(Object scope, Object pairObject) {
        Scope scopeValue = (Scope) scope;
        IdPair pair = (IdPair) pairObject;

        Object key = pair.key;
        Token token = Codecs.TOKEN;
        int id = pair.id;
        // The int id is boxed in an IntBox and passed to Codecs.wrap with INT_BOXER and the
        // caller's scope. That result, not the raw int, goes into the array.
        Object wrapped = Codecs.wrap(new IntBox(id), BoxHelper.INT_BOXER, scopeValue);

        // Element order is key then wrapped id. Selector 5 uses the opposite order, wrapped number
        // then tag, so readers must not assume one layout for both.
        return StateFlowFactory.createArray(new Object[]{key, wrapped});
    }

    /**
     * Selector 3. It unwraps an IntBox and returns its value. The scope is cast only so a wrong
     * first argument fails fast with ClassCastException.
     */
    private final Object type3(Object scope, Object value) {
        Scope scopeValue = (Scope) scope;
        return ((IntBox) value).value;
    }

    /**
     * Selector 4. It returns the value held by a Wrapper8 without reading the scope.
     */
    private final Object type4(Object scope, Object valueObject) {
        Scope scope1 = (Scope) scope;
        return ((Wrapper8) valueObject).value;
    }

    /**
     * Selector 5. It turns a TaggedInt into a two-element array: the number wrapped through an
     * IntHolder and INT_HOLDER_BOXER, then the untouched tag.
     */
    private final Object type5(Object scope, Object tupleObject) {
        Scope scopeValue = (Scope) scope;
        TaggedInt tuple = (TaggedInt) tupleObject;

        int number = tuple.number;
        Object wrapped = Codecs.wrap(new IntHolder(number), BoxHelper.INT_HOLDER_BOXER, scopeValue);
        Object tag = tuple.tag;

        // Order is wrapped number first, tag second, the reverse of selector 2's key-then-id
        // layout.
        return StateFlowFactory.createArray(new Object[]{wrapped, tag});
    }

    /**
     * Selector 6. It returns the int inside an IntHolder, the type selector 5 wraps numbers in.
     */
    private final Object type6(Object scope, Object holder) {
        Scope scopeValue = (Scope) scope;
        IntHolder intHolder = (IntHolder) holder;

        return intHolder.value;
    }

    /**
     * Selector 23. It parses a viewer_specific object: the nested "preview" is parsed as a
     * ShareCard and wrapped in ViewerSpecific. The widget branch of case 7 repeats these steps
     * inline.
     */
    private final Object parsePreview(Object context, Object json) {
        ParseState parseState = (ParseState) context;
        JSONObject previewObj = (JSONObject) json;

        ErrorSink errors = parseState.errors();
        // parseModel receives the ParseState's error sink. How an absent or malformed preview is
        // handled is up to parseModel and the ShareCard codec, not this method.
        ShareCard preview = (ShareCard) JsonParsers.parseModel(previewObj, "preview",
                ShareCard.DEFAULT_CODEC, errors, parseState);

        return new ViewerSpecific(preview);
    }

    /**
     * Selector 10. It builds a ShareCard from an optional image_url and an optional non-empty
     * title. Every problem is recorded in the error sink and never thrown, so the card always
     * comes back, possibly with both fields null.
     */
    private final Object parseImageAndTitle(Object context, Object json) {
        ParseState parseState = (ParseState) context;
        JSONObject obj = (JSONObject) json;

        ErrorSink errors = parseState.errors();

        Uri imageUrl;
        // optValue yields null for an absent key, which leaves imageUrl null with no error
        // recorded.
        Object rawImage = JsonParsers.optValue("image_url", obj);
        try {
            Uri uri = null;
            // Two input shapes are accepted: a plain String, or a UrlHolder whose value string is
            // parsed. Anything else, such as a number, goes through the ClassCastException path
            // below.
            if (rawImage != null) {
                if (rawImage instanceof String) {
                    uri = Uri.parse((String) rawImage);
                } else if (rawImage instanceof UrlHolder) {
                    uri = Uri.parse(((UrlHolder) rawImage).value);
                } else {
                    // This exception is thrown on purpose so that a wrong-typed value reaches the
                    // same catch, and is reported the same way, as a failed cast.
                    throw new ClassCastException("Received value of wrong type");
                }
                // A parse that yields null counts as an invalid value, not a type mismatch. The
                // error is recorded and the field stays null.
                if (uri == null) {
                    errors.add(ParseException2.invalidValue(obj, "image_url", rawImage));
                    uri = null;
                }
            }
            imageUrl = uri;
        } catch (ClassCastException e) {
            errors.add(ParseException2.typeMismatch(obj, "image_url", rawImage));
            imageUrl = null;
        } catch (Exception e) {
            errors.add(ParseException2.exceptionFor(obj, "image_url", rawImage, e));
            imageUrl = null;
        }

        String title;
        // The title goes through the same optional-field steps as image_url but accepts only a
        // String.
        Object rawTitle = JsonParsers.optValue("title", obj);
        try {
            String value = null;
            if (rawTitle != null) {
                String s = (String) rawTitle; // ClassCastException here if wrong type
                // Length must be at least 1. An empty title such as "" is recorded as an invalid
                // value and stored as null, so a non-null title is never empty.
                if (s.length() >= 1) {
                    value = s;
                } else {
                    errors.add(ParseException2.invalidValue(obj, "title", rawTitle));
                    value = null;
                }
            }
            title = value;
        } catch (ClassCastException e) {
            errors.add(ParseException2.typeMismatch(obj, "title", rawTitle));
            title = null;
        }

        // Both arguments may be null. A caller that needs a title or image must check for it.
        return new ShareCard(imageUrl, title);
    }

    /**
     * Selector 15. It parses a screen setting made of an optional autoswitch flag, defaulting to
     * true, and a required non-negative position. Autoswitch problems are recorded and replaced by
     * the default, while every position problem is thrown.
     */
    private final Object parseAutoswitchPosition(Object context, Object json) {
        ParseState parseState = (ParseState) context;
        JSONObject obj = (JSONObject) json;

        ErrorSink errors = parseState.errors();

        Boolean autoswitchRaw;
        // Absent autoswitch leaves value null, which later becomes true.
        Object raw = JsonParsers.optValue("autoswitch", obj);
        try {
            Boolean value = null;
            if (raw != null) {
                Boolean b = null;
                if (raw instanceof Boolean) {
                    b = (Boolean) raw;
                } else if (raw instanceof Number) {
                    Number n = (Number) raw;
                    if (n instanceof Double) {
                        double d = n.doubleValue();
                        // Worked case: 1.0 gives TRUE, 0.0 gives FALSE, and 0.5 gives null, which
                        // the check below turns into a type mismatch.
                        b = (d == 0.0) ? Boolean.FALSE : (d == 1.0) ? Boolean.TRUE : null;
                    } else {
                        // A Long, for example, is first narrowed with intValue, so only its low 32
                        // bits reach toBoolean.
                        b = DomExceptionFactory.toBoolean(n.intValue());
                    }
                }
                if (b != null) {
                    value = b;
                } else {
                    // Strings such as "true", and numbers that map to no boolean, are forced into
                    // the ClassCastException path and reported as a type mismatch.
                    throw new ClassCastException("Received value of wrong type");
                }
                if (!value) {
                    errors.add(ParseException2.invalidValue(obj, "autoswitch", raw));
                    value = null;
                }
            }
            autoswitchRaw = value;
        } catch (ClassCastException e) {
            errors.add(ParseException2.typeMismatch(obj, "autoswitch", raw));
            autoswitchRaw = null;
        }
        // A null here, whether from absence or from any recorded error, becomes true.
        boolean autoswitch = (autoswitchRaw != null) ? autoswitchRaw.booleanValue() : true;

        long position;
        // Position is required, and each failure is thrown rather than recorded, so no
        // ScreenSetting is built without a valid position.
        Object posRaw = JsonParsers.optValue("position", obj);
        // An absent key throws missingField at once.
        if (posRaw == null) {
            throw ParseException2.missingField("position", obj);
        }
        try {
            // Any Number is accepted and truncated by longValue: 2.9 becomes 2 and -0.5 becomes 0,
            // which then passes the non-negative check. posRaw is replaced with the converted
            // Long, so any later error reports the truncated number.
            position = ((Number) posRaw).longValue();
            posRaw = position;
        } catch (ClassCastException e) {
            throw ParseException2.typeMismatch(obj, "position", posRaw);
        } catch (Exception e) {
            throw ParseException2.exceptionFor(obj, "position", posRaw, e);
        }
        // Negative positions are rejected. For example, -3 throws invalidValue with the converted
        // value -3.
        if (position < 0L) {
            try {
                throw ParseException2.invalidValue(obj, "position", posRaw);
            } catch (ClassCastException e) {
                throw ParseException2.typeMismatch(obj, "position", posRaw);
            }
        }

        // At this point position is at least 0, and autoswitch is true unless a false value
        // survived the steps above.
        return new ScreenSetting(autoswitch, position);
    }

    /**
     * Selector 17. It reads the current value behind the holder's source and casts it to
     * StateHolder. Selector 16 performs the same read inline.
     */
    private final Object readFlowState(Object scope, Object holder) {
        Scope scopeValue = (Scope) scope;
        StateHolder2 holderValue = (StateHolder2) holder;
        // getValue reads whatever the source holds at this moment. Calling again later may return
        // a different StateHolder.
        return (StateHolder) holderValue.source.value.getValue();
    }

    /**
     * Selector 18. It pairs the layout's direction with a flag that is true only when the current
     * orientation is qqa.Vertical.
     */
    private final Object isVerticalLayout(Object scope, Object layoutHolder) {
        Scope scopeValue = (Scope) scope;
        TextLayoutHelper layoutHolderValue = (TextLayoutHelper) layoutHolder;

        qqa orientation = (qqa) layoutHolderValue.orientation.getValue();
        // Identity comparison against the constant. Any other orientation value, including null,
        // gives false.
        boolean isVertical = orientation == qqa.Vertical;

        // The flag is computed before direction is read. Both values go to StateFlowFactory.create
        // as a pair.
        return StateFlowFactory.create(layoutHolderValue.layout.direction(), isVertical);
    }

    /**
     * Selector 19. It snapshots three floats from the animation state into a list.
     */
    private final Object buildFloatTriple(Object scope, Object state) {
        Scope scopeValue = (Scope) scope;
        var stateValue = (FloatAnimationState) state;

        Float a = stateValue.offset;
        Float b = stateValue.primarySpring.current();
        Float c = stateValue.secondarySpring.current();

        var array = new Float[3];
        array[0] = a;
        array[1] = b;
        array[2] = c;

        // List order is fixed: offset, then the primary spring's current value, then the secondary
        // spring's. Readers index into it by position.
        return CollectionsKt.listOf(array);
    }

    /**
     * Selector 20. A composable entry point that checks its Integer argument like selectors 0 and
     * 1 and then runs DensityUtils.collectOnce with the given Composer.
     */
    private final Object collectOnce(Object composer, Object value) {
        Composer composerValue = (Composer) composer;
        ((Integer) value).getClass();
        // The flags come from updateChangedFlags(1), not from the incoming Integer, which is only
        // type-checked.
        int bits = RecomposeScopeImplKt.updateChangedFlags(1);

        DensityUtils.collectOnce(bits, composerValue);
        return Unit.INSTANCE;
    }

    /**
     * Selector 21. A comparator result built from the rank difference of two Order values.
     */
    private final Object compareByValue(Object a, Object b) {
        Order orderA = (Order) a;
        Order orderB = (Order) b;
        // Sign gives the order. For example, ranks 3 and 5 give -2, so the first sorts before the
        // second, and equal ranks give 0.
        return orderA.rank - orderB.rank;
    }

    /**
     * Selector 22. An equality check on EventInfo values that treats two nulls as equal.
     */
    private final Object isSameAs(Object left, Object right) {
        EventInfo a = (EventInfo) left;
        EventInfo b = (EventInfo) right;

        // Two nulls count as the same. Exactly one null gives false, because the check below
        // demands both be non-null.
        boolean bothNull = (a == null && b == null);
        // Both values must satisfy matches and must also have equal names. A pair that matches but
        // has different names still gives false.
        boolean bothNonNullSameClassAndName =
                (a != null && b != null && ((a.matches((EventInfo) b) && ((EventInfo) a).name().equals(((EventInfo) b).name()))));

        // Returned as a boxed Boolean, because invoke's return type is Object.
        return bothNull || bothNonNullSameClassAndName;
    }

    /**
     * Single entry point for every selector. Arguments are cast inside each case, so passing the
     * wrong types for the selector fails with ClassCastException at the first cast.
     */
    @Override
    public final Object invoke(Object object, Object object2) {
        // Anything thrown below, checked or not, goes through rethrow unchanged, so callers see
        // the original exception type.
        try {
            // Each instance runs the lambda body selected by the id given at construction.
            switch (type) {
                case 0:
                    return type0(object, object2);
                case 1:
                    return type1(object, object2);
                case 2:
                    return type2(object, object2);
                case 3:
                    return type3(object, object2);
                case 4:
                    return type4(object, object2);
                case 5:
                    return type5(object, object2);
                case 6:
                    return type6(object, object2);
                case 7: {
                    // Selector 7. It parses a top-level in-app message whose "type" field chooses
                    // among four model kinds. Every branch shares one pattern: optional numeric
                    // fields are recorded and nulled, while a missing id or a bad type is thrown.
                    ParseState parseState = (ParseState) object;
                    JSONObject obj = (JSONObject) object2;

                    parseState.errors();
                    // The type tag is read through PlatformInfo.readType and cast to String.
                    String type = (String) PlatformInfo.readType(obj);

                    // Nested viewer_specific and log_urls objects are parsed by parser instances
                    // held on those classes, so that work re-enters invoke on another instance of
                    // this class.
                    InAppMessageParser previewParser = ViewerSpecific.PARSER;
                    InAppMessageParser logUrlsParser = LogUrls.PARSER;

                    // Switching on hashCode only narrows the choice. Two different strings can
                    // share a hash, so the equals check at the top of each branch is what really
                    // selects it, and a failed check breaks out to the final throw.
                    switch (type.hashCode()) {
                        case 110066619: {
                            if (!type.equals("fullscreen"))
                                break;

                            // Fullscreen branch. All soft errors for this object go into this
                            // single sink.
                            ErrorSink errors = parseState.errors();
                            Object configInterval = FullscreenModel.INTERVALS_VALIDATOR;

                            // The intervals list is parsed with the Intervals codec and a
                            // validator specific to fullscreen. That validator is the only
                            // difference from the other branches' interval parsing.
                            List intervals = JsonParsers.parseList(
                                    obj, "allowed_time_intervals",
                                    Intervals.CODEC, FullscreenModel.INTERVALS_VALIDATOR, errors, parseState
                            );

                            Long expiry;
                            // expiry_date is optional. Values must be non-negative Numbers, and
                            // longValue truncates fractions, so 12.7 becomes 12.
                            Object expiryValue = JsonParsers.optValue("expiry_date", obj);
                            try {
                                if (expiryValue == null) {
                                    expiry = null;
                                } else {
                                    long l = ((Number) expiryValue).longValue();
                                    // A negative value such as -1 is recorded as invalid and
                                    // leaves expiry null. Parsing goes on with the next field.
                                    if (l >= 0L) {
                                        expiry = l;
                                    } else {
                                        errors.add(ParseException2.invalidValue(obj, "expiry_date", expiryValue));
                                        expiry = null;
                                    }
                                }
                            } catch (ClassCastException e) {
                                // A non-Number such as the string "100" is recorded as a type
                                // mismatch, and expiry stays null.
                                errors.add(ParseException2.typeMismatch(obj, "expiry_date", expiryValue));
                                expiry = null;
                            } catch (Exception e) {
                                errors.add(ParseException2.exceptionFor(obj, "expiry_date", expiryValue, e));
                                expiry = null;
                            }

                            // id is the one required scalar. Absence, a non-String value or an
                            // empty string each throw, so no model is built without a non-empty
                            // id.
                            Object idValue = JsonParsers.optValue("id", obj);
                            if (idValue == null) throw ParseException2.missingField("id", obj);
                            try {
                                String s = (String) idValue;
                                // The length check runs inside the try, but the exception it
                                // throws is not a ClassCastException, so it propagates as
                                // invalidValue.
                                if (s.length() < 1) throw ParseException2.invalidValue(obj, "id", idValue);
                            } catch (ClassCastException e) {
                                throw ParseException2.typeMismatch(obj, "id", idValue);
                            }
                            // The cast is repeated after validation, so id is known to be a
                            // non-empty String here.
                            String id = (String) idValue;

                            Boolean ignoreInterval;
                            // The ignore flag is optional and defaults to false. When absent,
                            // ignoreValue stays null and the cast below gives null.
                            Object ignoreValue = JsonParsers.optValue("ignore_interval_between_showing", obj);
                            try {
                                boolean b;
                                if (ignoreValue == null) {
                                    b = false;
                                } else {
                                    Boolean parsed = null;
                                    // Accepted forms match the autoswitch flag in selector 15: a
                                    // Boolean, a Double that is exactly 0.0 or 1.0, or another
                                    // Number converted through DomExceptionFactory.toBoolean.
                                    if (ignoreValue instanceof Boolean) {
                                        parsed = (Boolean) ignoreValue;
                                    } else if (ignoreValue instanceof Number) {
                                        Number n = (Number) ignoreValue;
                                        if (n instanceof Double) {
                                            double d = n.doubleValue();
                                            parsed = (d == 0.0) ? Boolean.FALSE : (d == 1.0) ? Boolean.TRUE : null;
                                        } else {
                                            parsed = DomExceptionFactory.toBoolean(n.intValue());
                                        }
                                    }
                                    if (parsed != null) {
                                        b = parsed;
                                    } else {
                                        // A value that maps to no boolean, such as the Double 2.0
                                        // or a String, takes the type-mismatch path below.
                                        throw new ClassCastException("Received value of wrong type");
                                    }
                                    if (!b) {
                                        errors.add(ParseException2.invalidValue(obj, "ignore_interval_between_showing", ignoreValue));
                                        ignoreValue = null;
                                    } else {
                                        ignoreValue = parsed;
                                    }
                                }
                                // ignoreValue now holds either null or the parsed Boolean, never
                                // the raw number, so this cast cannot fail for an accepted numeric
                                // input.
                                ignoreInterval = (Boolean) ignoreValue;
                            } catch (ClassCastException e) {
                                errors.add(ParseException2.typeMismatch(obj, "ignore_interval_between_showing", ignoreValue));
                                ignoreInterval = null;
                            }
                            // A null from absence or from any recorded error becomes false.
                            boolean ignore = (ignoreInterval != null) ? ignoreInterval.booleanValue() : false;

                            // log_urls is parsed by the shared LogUrls parser. Its errors go to
                            // the same sink.
                            LogUrls logUrls = (LogUrls) JsonParsers.parseModel(
                                    obj, "log_urls", logUrlsParser, errors, parseState
                            );

                            // The payloads list is parsed with Payload.CODEC and a validator
                            // specific to fullscreen.
                            List payloads = JsonParsers.parseListOf(
                                    obj, "payloads", Payload.CODEC,
                                    FullscreenModel.PAYLOADS_VALIDATOR, errors, parseState
                            );

                            Long priority;
                            // priority follows the expiry_date rules: optional, non-negative,
                            // truncated to long, with errors recorded and the field left null.
                            Object priorityValue = JsonParsers.optValue("priority", obj);
                            try {
                                if (priorityValue == null) {
                                    priority = null;
                                } else {
                                    long p = ((Number) priorityValue).longValue();
                                    if (p >= 0L) priority = p;
                                    else {
                                        errors.add(ParseException2.invalidValue(obj, "priority", priorityValue));
                                        priority = null;
                                    }
                                }
                            } catch (ClassCastException e) {
                                errors.add(ParseException2.typeMismatch(obj, "priority", priorityValue));
                                priority = null;
                            } catch (Exception e) {
                                errors.add(ParseException2.exceptionFor(obj, "priority", priorityValue, e));
                                priority = null;
                            }

                            Long showCount;
                            Object showCountValue = JsonParsers.optValue("show_count", obj);
                            try {
                                if (showCountValue == null) {
                                    showCount = null;
                                } else {
                                    long sc = ((Number) showCountValue).longValue();
                                    if (sc >= 0L) showCount = sc;
                                    else {
                                        errors.add(ParseException2.invalidValue(obj, "show_count", showCountValue));
                                        showCount = null;
                                    }
                                }
                            } catch (ClassCastException e) {
                                errors.add(ParseException2.typeMismatch(obj, "show_count", showCountValue));
                                showCount = null;
                            } catch (Exception e) {
                                errors.add(ParseException2.exceptionFor(obj, "show_count", showCountValue, e));
                                showCount = null;
                            }
                            // show_count defaults to 1 when absent or rejected. For example, -2 is
                            // recorded as invalid and ends up as 1.
                            long showCountValueLong = (showCount != null) ? showCount.longValue() : 1L;

                            Long startDate;
                            // start_date follows the same optional non-negative rules and stays
                            // null when absent or rejected.
                            Object startDateValue = JsonParsers.optValue("start_date", obj);
                            try {
                                if (startDateValue == null) {
                                    startDate = null;
                                } else {
                                    long sd = ((Number) startDateValue).longValue();
                                    if (sd >= 0L) startDate = sd;
                                    else {
                                        errors.add(ParseException2.invalidValue(obj, "start_date", startDateValue));
                                        startDate = null;
                                    }
                                }
                            } catch (ClassCastException e) {
                                errors.add(ParseException2.typeMismatch(obj, "start_date", startDateValue));
                                startDate = null;
                            } catch (Exception e) {
                                errors.add(ParseException2.exceptionFor(obj, "start_date", startDateValue, e));
                                startDate = null;
                            }

                            // Triggers are parsed by the shared TriggerParser with a validator
                            // specific to fullscreen.
                            List triggers = JsonParsers.parseListOf(
                                    obj, "triggers", TriggerParser.PARSER,
                                    FullscreenModel.TRIGGERS_VALIDATOR, errors, parseState
                            );

                            // viewer_specific is parsed by the shared ViewerSpecific parser. It
                            // may come back null.
                            ViewerSpecific viewerSpecific = (ViewerSpecific) JsonParsers.parseModel(
                                    obj, "viewer_specific", previewParser, errors, parseState
                            );

                            // Argument order must match the FullscreenModel constructor. priority
                            // and startDate may be null, while showCountValueLong is always set.
                            FullscreenModel fullscreen = new FullscreenModel(
                                    intervals, expiry, id, ignore, logUrls, payloads,
                                    priority, showCountValueLong, startDate, triggers, viewerSpecific
                            );
                            // The model is wrapped in a result type that names its kind, so
                            // callers can tell the four branches apart.
                            return new FullscreenResult(fullscreen);
                        }

                        // Flex branch. Its fields match fullscreen, except that it takes a single
                        // optional "payload" object instead of a payloads list and adds an
                        // optional "url".
                        case 3145721: {
                            if (!type.equals("flex"))
                                break;

                            ErrorSink errors = parseState.errors();
                            Object configInterval = Layer2.FLEX_INTERVALS_VALIDATOR;

                            // Uses the flex intervals validator. The story branch uses its own.
                            List intervals = JsonParsers.parseList(
                                    obj, "allowed_time_intervals",
                                    Intervals.CODEC, Layer2.FLEX_INTERVALS_VALIDATOR, errors, parseState
                            );

                            Long expiry;
                            Object expiryValue = JsonParsers.optValue("expiry_date", obj);
                            try {
                                if (expiryValue == null) {
                                    expiry = null;
                                } else {
                                    long l = ((Number) expiryValue).longValue();
                                    if (l >= 0L) {
                                        expiry = l;
                                    } else {
                                        errors.add(ParseException2.invalidValue(obj, "expiry_date", expiryValue));
                                        expiry = null;
                                    }
                                }
                            } catch (ClassCastException e) {
                                errors.add(ParseException2.typeMismatch(obj, "expiry_date", expiryValue));
                                expiry = null;
                            } catch (Exception e) {
                                errors.add(ParseException2.exceptionFor(obj, "expiry_date", expiryValue, e));
                                expiry = null;
                            }

                            // The shared string codec is fetched early and later used to read the
                            // optional payload object.
                            StringCodec stringCodec = JsonParsers.stringCodec;
                            Object idValue = JsonParsers.optValue("id", obj);
                            if (idValue == null) throw ParseException2.missingField("id", obj);
                            try {
                                String s = (String) idValue;
                                if (s.length() < 1) throw ParseException2.invalidValue(obj, "id", idValue);
                            } catch (ClassCastException e) {
                                throw ParseException2.typeMismatch(obj, "id", idValue);
                            }
                            String id = (String) idValue;

                            Boolean ignoreInterval;
                            Object ignoreValue = JsonParsers.optValue("ignore_interval_between_showing", obj);
                            try {
                                boolean b;
                                if (ignoreValue == null) {
                                    b = false;
                                } else {
                                    Boolean parsed = null;
                                    if (ignoreValue instanceof Boolean) {
                                        parsed = (Boolean) ignoreValue;
                                    } else if (ignoreValue instanceof Number) {
                                        Number n = (Number) ignoreValue;
                                        if (n instanceof Double) {
                                            double d = n.doubleValue();
                                            parsed = (d == 0.0) ? Boolean.FALSE : (d == 1.0) ? Boolean.TRUE : null;
                                        } else {
                                            parsed = DomExceptionFactory.toBoolean(n.intValue());
                                        }
                                    }
                                    if (parsed != null) {
                                        b = parsed;
                                    } else {
                                        throw new ClassCastException("Received value of wrong type");
                                    }
                                    if (!b) {
                                        errors.add(ParseException2.invalidValue(obj, "ignore_interval_between_showing", ignoreValue));
                                        ignoreValue = null;
                                    } else {
                                        ignoreValue = parsed;
                                    }
                                }
                                ignoreInterval = (Boolean) ignoreValue;
                            } catch (ClassCastException e) {
                                errors.add(ParseException2.typeMismatch(obj, "ignore_interval_between_showing", ignoreValue));
                                ignoreInterval = null;
                            }
                            boolean ignore = (ignoreInterval != null) ? ignoreInterval.booleanValue() : false;

                            LogUrls logUrls = (LogUrls) JsonParsers.parseModel(
                                    obj, "log_urls", logUrlsParser, errors, parseState
                            );

                            // payload is optional and read through the string codec. Problems go
                            // to the sink and yield null.
                            JSONObject payload = (JSONObject) JsonParsers.parseOptional(
                                    obj, "payload", stringCodec, errors
                            );

                            Long priority;
                            Object priorityValue = JsonParsers.optValue("priority", obj);
                            try {
                                if (priorityValue == null) {
                                    priority = null;
                                } else {
                                    long p = ((Number) priorityValue).longValue();
                                    if (p >= 0L) priority = p;
                                    else {
                                        errors.add(ParseException2.invalidValue(obj, "priority", priorityValue));
                                        priority = null;
                                    }
                                }
                            } catch (ClassCastException e) {
                                errors.add(ParseException2.typeMismatch(obj, "priority", priorityValue));
                                priority = null;
                            } catch (Exception e) {
                                errors.add(ParseException2.exceptionFor(obj, "priority", priorityValue, e));
                                priority = null;
                            }

                            Long showCount;
                            Object showCountValue = JsonParsers.optValue("show_count", obj);
                            try {
                                if (showCountValue == null) {
                                    showCount = null;
                                } else {
                                    long sc = ((Number) showCountValue).longValue();
                                    if (sc >= 0L) showCount = sc;
                                    else {
                                        errors.add(ParseException2.invalidValue(obj, "show_count", showCountValue));
                                        showCount = null;
                                    }
                                }
                            } catch (ClassCastException e) {
                                errors.add(ParseException2.typeMismatch(obj, "show_count", showCountValue));
                                showCount = null;
                            } catch (Exception e) {
                                errors.add(ParseException2.exceptionFor(obj, "show_count", showCountValue, e));
                                showCount = null;
                            }
                            // Same default as fullscreen: show_count is 1 when absent or rejected.
                            long finalShowCount = (showCount != null) ? showCount.longValue() : 1L;

                            Long startDate;
                            Object startDateValue = JsonParsers.optValue("start_date", obj);
                            try {
                                if (startDateValue == null) {
                                    startDate = null;
                                } else {
                                    long sd = ((Number) startDateValue).longValue();
                                    if (sd >= 0L) startDate = sd;
                                    else {
                                        errors.add(ParseException2.invalidValue(obj, "start_date", startDateValue));
                                        startDate = null;
                                    }
                                }
                            } catch (ClassCastException e) {
                                errors.add(ParseException2.typeMismatch(obj, "start_date", startDateValue));
                                startDate = null;
                            } catch (Exception e) {
                                errors.add(ParseException2.exceptionFor(obj, "start_date", startDateValue, e));
                                startDate = null;
                            }

                            List triggers = JsonParsers.parseListOf(
                                    obj, "triggers", TriggerParser.PARSER,
                                    Layer2.FLEX_TRIGGERS_VALIDATOR, errors, parseState
                            );

                            // url follows the image_url rules of selector 10: a String or a
                            // UrlHolder is parsed, any other type is a recorded mismatch, and any
                            // other exception is recorded with its cause.
                            Uri url;
                            Object urlValue = JsonParsers.optValue("url", obj);
                            try {
                                if (urlValue == null) {
                                    url = null;
                                } else {
                                    Uri u = null;
                                    if (urlValue instanceof String) {
                                        u = Uri.parse((String) urlValue);
                                    } else if (urlValue instanceof UrlHolder) {
                                        u = Uri.parse(((UrlHolder) urlValue).value);
                                    } else {
                                        throw new ClassCastException("Received value of wrong type");
                                    }
                                    // A parse result of null is recorded as an invalid value
                                    // instead of being stored.
                                    if (u != null) {
                                        url = u;
                                    } else {
                                        errors.add(ParseException2.invalidValue(obj, "url", urlValue));
                                        url = null;
                                    }
                                }
                            } catch (ClassCastException e) {
                                errors.add(ParseException2.typeMismatch(obj, "url", urlValue));
                                url = null;
                            } catch (Exception e) {
                                errors.add(ParseException2.exceptionFor(obj, "url", urlValue, e));
                                url = null;
                            }

                            ViewerSpecific viewerSpecific = (ViewerSpecific) JsonParsers.parseModel(
                                    obj, "viewer_specific", previewParser, errors, parseState
                            );

                            // This Layer2 constructor takes a single payload object and a url, and
                            // so differs from the one the story branch calls.
                            Layer2 layer = new Layer2(
                                    intervals, expiry, id, ignore, logUrls, payload,
                                    priority, finalShowCount, startDate, triggers, url, viewerSpecific
                            );

                            // Flex results wrap a Layer2, the same model type the story branch
                            // builds, so only the result wrapper tells them apart.
                            return new FlexResult(layer);
                        }

                        // Story branch. Its fields match fullscreen, with story-specific
                        // validators and an extra screen_settings list.
                        case 109770997: {
                            if (!type.equals("story"))
                                break;

                            ErrorSink errors = parseState.errors();
                            Object configInterval = Layer2.FLEX_INTERVALS_VALIDATOR;

                            // The validator actually passed here is STORY_INTERVALS_VALIDATOR.
                            List intervals = JsonParsers.parseList(
                                    obj, "allowed_time_intervals",
                                    Intervals.CODEC, Layer2.STORY_INTERVALS_VALIDATOR, errors, parseState
                            );

                            Long expiry;
                            Object expiryValue = JsonParsers.optValue("expiry_date", obj);
                            try {
                                if (expiryValue == null) {
                                    expiry = null;
                                } else {
                                    long l = ((Number) expiryValue).longValue();
                                    if (l >= 0L) {
                                        expiry = l;
                                    } else {
                                        errors.add(ParseException2.invalidValue(obj, "expiry_date", expiryValue));
                                        expiry = null;
                                    }
                                }
                            } catch (ClassCastException e) {
                                errors.add(ParseException2.typeMismatch(obj, "expiry_date", expiryValue));
                                expiry = null;
                            } catch (Exception e) {
                                errors.add(ParseException2.exceptionFor(obj, "expiry_date", expiryValue, e));
                                expiry = null;
                            }

                            Object idValue = JsonParsers.optValue("id", obj);
                            if (idValue == null) throw ParseException2.missingField("id", obj);
                            try {
                                String s = (String) idValue;
                                if (s.length() < 1) throw ParseException2.invalidValue(obj, "id", idValue);
                            } catch (ClassCastException e) {
                                throw ParseException2.typeMismatch(obj, "id", idValue);
                            }
                            String id = (String) idValue;

                            Boolean ignoreInterval;
                            Object ignoreValue = JsonParsers.optValue("ignore_interval_between_showing", obj);
                            try {
                                boolean b;
                                if (ignoreValue == null) {
                                    b = false;
                                } else {
                                    Boolean parsed = null;
                                    if (ignoreValue instanceof Boolean) {
                                        parsed = (Boolean) ignoreValue;
                                    } else if (ignoreValue instanceof Number) {
                                        Number n = (Number) ignoreValue;
                                        if (n instanceof Double) {
                                            double d = n.doubleValue();
                                            parsed = (d == 0.0) ? Boolean.FALSE : (d == 1.0) ? Boolean.TRUE : null;
                                        } else {
                                            parsed = DomExceptionFactory.toBoolean(n.intValue());
                                        }
                                    }
                                    if (parsed != null) {
                                        b = parsed;
                                    } else {
                                        throw new ClassCastException("Received value of wrong type");
                                    }
                                    if (!b) {
                                        errors.add(ParseException2.invalidValue(obj, "ignore_interval_between_showing", ignoreValue));
                                        ignoreValue = null;
                                    } else {
                                        ignoreValue = parsed;
                                    }
                                }
                                ignoreInterval = (Boolean) ignoreValue;
                            } catch (ClassCastException e) {
                                errors.add(ParseException2.typeMismatch(obj, "ignore_interval_between_showing", ignoreValue));
                                ignoreInterval = null;
                            }
                            boolean ignore = (ignoreInterval != null) ? ignoreInterval.booleanValue() : false;

                            LogUrls logUrls = (LogUrls) JsonParsers.parseModel(
                                    obj, "log_urls", logUrlsParser, errors, parseState
                            );

                            // payloads is parsed with the story payload validator.
                            List payloads = JsonParsers.parseListOf(
                                    obj, "payloads", Payload.CODEC,
                                    Layer2.STORY_PAYLOADS_VALIDATOR, errors, parseState
                            );

                            Long priority;
                            Object priorityValue = JsonParsers.optValue("priority", obj);
                            try {
                                if (priorityValue == null) {
                                    priority = null;
                                } else {
                                    long p = ((Number) priorityValue).longValue();
                                    if (p >= 0L) priority = p;
                                    else {
                                        errors.add(ParseException2.invalidValue(obj, "priority", priorityValue));
                                        priority = null;
                                    }
                                }
                            } catch (ClassCastException e) {
                                errors.add(ParseException2.typeMismatch(obj, "priority", priorityValue));
                                priority = null;
                            } catch (Exception e) {
                                errors.add(ParseException2.exceptionFor(obj, "priority", priorityValue, e));
                                priority = null;
                            }

                            // Each screen setting is parsed with ScreenSetting.CODEC, and
                            // JsonParsers.ITEM_CODEC fills the validator slot. Errors go to the
                            // shared sink.
                            List screenSettings = JsonParsers.parseList(
                                    obj, "screen_settings",
                                    ScreenSetting.CODEC, JsonParsers.ITEM_CODEC, errors, parseState
                            );

                            Long showCount;
                            Object showCountValue = JsonParsers.optValue("show_count", obj);
                            try {
                                if (showCountValue == null) {
                                    showCount = null;
                                } else {
                                    long sc = ((Number) showCountValue).longValue();
                                    if (sc >= 0L) showCount = sc;
                                    else {
                                        errors.add(ParseException2.invalidValue(obj, "show_count", showCountValue));
                                        showCount = null;
                                    }
                                }
                            } catch (ClassCastException e) {
                                errors.add(ParseException2.typeMismatch(obj, "show_count", showCountValue));
                                showCount = null;
                            } catch (Exception e) {
                                errors.add(ParseException2.exceptionFor(obj, "show_count", showCountValue, e));
                                showCount = null;
                            }
                            long finalShowCount = (showCount != null) ? showCount.longValue() : 1L;

                            Long startDate;
                            Object startDateValue = JsonParsers.optValue("start_date", obj);
                            try {
                                if (startDateValue == null) {
                                    startDate = null;
                                } else {
                                    long sd = ((Number) startDateValue).longValue();
                                    if (sd >= 0L) startDate = sd;
                                    else {
                                        errors.add(ParseException2.invalidValue(obj, "start_date", startDateValue));
                                        startDate = null;
                                    }
                                }
                            } catch (ClassCastException e) {
                                errors.add(ParseException2.typeMismatch(obj, "start_date", startDateValue));
                                startDate = null;
                            } catch (Exception e) {
                                errors.add(ParseException2.exceptionFor(obj, "start_date", startDateValue, e));
                                startDate = null;
                            }

                            List triggers = JsonParsers.parseListOf(
                                    obj, "triggers", TriggerParser.PARSER,
                                    Layer2.STORY_TRIGGERS_VALIDATOR, errors, parseState
                            );

                            ViewerSpecific viewerSpecific = (ViewerSpecific) JsonParsers.parseModel(
                                    obj, "viewer_specific", previewParser, errors, parseState
                            );

                            // This Layer2 constructor takes the screenSettings list between
                            // priority and show count, so the argument order matters.
                            Layer2 layer = new Layer2(
                                    intervals, expiry, id, ignore, logUrls, payloads,
                                    priority, screenSettings, finalShowCount, startDate, triggers, viewerSpecific
                            );

                            // Wrapped as a story result even though the model type is shared with
                            // flex.
                            return new StoryResult(layer);
                        }

                        // Widget branch. It parses log_urls, payload and viewer_specific inline
                        // rather than through the shared parsers, and it adds linked_screen_id,
                        // order and place_id.
                        case -788047292: {
                            if (!type.equals("widget"))
                                break;

                            ErrorSink errors = parseState.errors();

                            // WidgetModel.PARSER fills the validator slot for the intervals list.
                            List intervals = JsonParsers.parseList(
                                    obj, "allowed_time_intervals",
                                    Intervals.CODEC, WidgetModel.PARSER, errors, parseState
                            );

                            Long expiry;
                            Object expiryValue = JsonParsers.optValue("expiry_date", obj);
                            try {
                                if (expiryValue == null) {
                                    expiry = null;
                                } else {
                                    long l = ((Number) expiryValue).longValue();
                                    if (l >= 0L) {
                                        expiry = l;
                                    } else {
                                        errors.add(ParseException2.invalidValue(obj, "expiry_date", expiryValue));
                                        expiry = null;
                                    }
                                }
                            } catch (ClassCastException e) {
                                errors.add(ParseException2.typeMismatch(obj, "expiry_date", expiryValue));
                                expiry = null;
                            } catch (Exception e) {
                                errors.add(ParseException2.exceptionFor(obj, "expiry_date", expiryValue, e));
                                expiry = null;
                            }

                            StringCodec stringCodec = JsonParsers.stringCodec;
                            Object idValue = JsonParsers.optValue("id", obj);
                            if (idValue == null) throw ParseException2.missingField("id", obj);
                            try {
                                String s = (String) idValue;
                                if (s.length() < 1) throw ParseException2.invalidValue(obj, "id", idValue);
                            } catch (ClassCastException e) {
                                throw ParseException2.typeMismatch(obj, "id", idValue);
                            }
                            String id = (String) idValue;

                            Boolean ignoreInterval;
                            Object ignoreValue = JsonParsers.optValue("ignore_interval_between_showing", obj);
                            try {
                                boolean b;
                                if (ignoreValue == null) {
                                    b = false;
                                } else {
                                    Boolean parsed = null;
                                    if (ignoreValue instanceof Boolean) {
                                        parsed = (Boolean) ignoreValue;
                                    } else if (ignoreValue instanceof Number) {
                                        Number n = (Number) ignoreValue;
                                        if (n instanceof Double) {
                                            double d = n.doubleValue();
                                            parsed = (d == 0.0) ? Boolean.FALSE : (d == 1.0) ? Boolean.TRUE : null;
                                        } else {
                                            parsed = DomExceptionFactory.toBoolean(n.intValue());
                                        }
                                    }
                                    if (parsed != null) {
                                        b = parsed;
                                    } else {
                                        throw new ClassCastException("Received value of wrong type");
                                    }
                                    if (!b) {
                                        errors.add(ParseException2.invalidValue(obj, "ignore_interval_between_showing", ignoreValue));
                                        ignoreValue = null;
                                    } else {
                                        ignoreValue = parsed;
                                    }
                                }
                                ignoreInterval = (Boolean) ignoreValue;
                            } catch (ClassCastException e) {
                                errors.add(ParseException2.typeMismatch(obj, "ignore_interval_between_showing", ignoreValue));
                                ignoreInterval = null;
                            }
                            boolean ignore = (ignoreInterval != null) ? ignoreInterval.booleanValue() : false;

                            // linked_screen_id is an optional string. It stays null when absent,
                            // and errors are recorded.
                            String screenId = (String) JsonParsers.parseOptional(
                                    obj, "linked_screen_id", stringCodec, errors
                            );

                            LogUrls logUrls;
                            // optJSONObject returns null both for an absent key and for a value
                            // that is not a JSON object, so a string log_urls is treated as absent
                            // without any error.
                            JSONObject logUrlsJson = obj.optJSONObject("log_urls");
                            if (logUrlsJson == null) {
                                logUrls = null;
                            } else {
                                try {
                                    // The nested close and show URIs are read with the TO_URI
                                    // converter, the same steps selector 8 performs.
                                    ErrorSink innerErrors = parseState.errors();
                                    ValueConverter uriConverter = ValueConverter.TO_URI;
                                    Uri close = (Uri) JsonParsers.parseOptional(logUrlsJson, "close", uriConverter, innerErrors);
                                    Uri show = (Uri) JsonParsers.parseOptional(logUrlsJson, "show", uriConverter, innerErrors);
                                    logUrls = new LogUrls(close, show);
                                } catch (ExceptionWrapper e) {
                                    // A failure inside log_urls is recorded in the outer sink and
                                    // not thrown, so the widget is still built without log URLs.
                                    errors.add(e);
                                    logUrls = null;
                                }
                            }

                            // order is optional and follows the non-negative long rules used for
                            // priority.
                            Long order;
                            Object orderValue = JsonParsers.optValue("order", obj);
                            try {
                                if (orderValue == null) {
                                    order = null;
                                } else {
                                    long o = ((Number) orderValue).longValue();
                                    if (o >= 0L) order = o;
                                    else {
                                        errors.add(ParseException2.invalidValue(obj, "order", orderValue));
                                        order = null;
                                    }
                                }
                            } catch (ClassCastException e) {
                                errors.add(ParseException2.typeMismatch(obj, "order", orderValue));
                                order = null;
                            } catch (Exception e) {
                                errors.add(ParseException2.exceptionFor(obj, "order", orderValue, e));
                                order = null;
                            }

                            // Unlike log_urls, payload is required. If it is absent or not an
                            // object, optJSONObject yields null and missingField is thrown.
                            JSONObject payloadJson = obj.optJSONObject("payload");
                            if (payloadJson == null) throw ParseException2.missingField("payload", obj);
                            Payload payload;
                            try {
                                ErrorSink innerErrors = parseState.errors();
                                StringCodec codec = JsonParsers.stringCodec;

                                // card is read with readObject, which is given no error sink,
                                // while templates is optional and records its problems.
                                JSONObject card = (JSONObject) JsonParsers.readObject(payloadJson, "card", codec);
                                JSONObject templates = (JSONObject) JsonParsers.parseOptional(payloadJson, "templates", codec, innerErrors);
                                payload = new Payload(card, templates);
                            } catch (ExceptionWrapper e) {
                                // An ExceptionWrapper from inside payload is rethrown, wrapped
                                // with the "payload" field name, so a bad card fails the whole
                                // widget.
                                throw ParseException2.wrapError(obj, "payload", e);
                            }

                            // place_id is an optional string read through the shared string codec.
                            String placeId = (String) JsonParsers.parseOptional(
                                    obj, "place_id", stringCodec, errors
                            );
                            // A null place_id is replaced with an empty string, so WidgetModel
                            // never receives null for it.
                            String placeIdValue = (placeId == null) ? "" : placeId;

                            Long priority;
                            Object priorityValue = JsonParsers.optValue("priority", obj);
                            try {
                                if (priorityValue == null) {
                                    priority = null;
                                } else {
                                    long p = ((Number) priorityValue).longValue();
                                    if (p >= 0L) priority = p;
                                    else {
                                        errors.add(ParseException2.invalidValue(obj, "priority", priorityValue));
                                        priority = null;
                                    }
                                }
                            } catch (ClassCastException e) {
                                errors.add(ParseException2.typeMismatch(obj, "priority", priorityValue));
                                priority = null;
                            } catch (Exception e) {
                                errors.add(ParseException2.exceptionFor(obj, "priority", priorityValue, e));
                                priority = null;
                            }

                            Long showCount;
                            Object showCountValue = JsonParsers.optValue("show_count", obj);
                            try {
                                if (showCountValue == null) {
                                    showCount = null;
                                } else {
                                    long sc = ((Number) showCountValue).longValue();
                                    if (sc >= 0L) showCount = sc;
                                    else {
                                        errors.add(ParseException2.invalidValue(obj, "show_count", showCountValue));
                                        showCount = null;
                                    }
                                }
                            } catch (ClassCastException e) {
                                errors.add(ParseException2.typeMismatch(obj, "show_count", showCountValue));
                                showCount = null;
                            } catch (Exception e) {
                                errors.add(ParseException2.exceptionFor(obj, "show_count", showCountValue, e));
                                showCount = null;
                            }
                            // show_count defaults to 1 here as well.
                            long finalShowCount = (showCount != null) ? showCount.longValue() : 1L;

                            Long startDate;
                            Object startDateValue = JsonParsers.optValue("start_date", obj);
                            try {
                                if (startDateValue == null) {
                                    startDate = null;
                                } else {
                                    long sd = ((Number) startDateValue).longValue();
                                    if (sd >= 0L) startDate = sd;
                                    else {
                                        errors.add(ParseException2.invalidValue(obj, "start_date", startDateValue));
                                        startDate = null;
                                    }
                                }
                            } catch (ClassCastException e) {
                                errors.add(ParseException2.typeMismatch(obj, "start_date", startDateValue));
                                startDate = null;
                            } catch (Exception e) {
                                errors.add(ParseException2.exceptionFor(obj, "start_date", startDateValue, e));
                                startDate = null;
                            }

                            ViewerSpecific viewerSpecific;
                            // viewer_specific is parsed inline. It follows the same steps as
                            // selector 23, using an inner sink for the preview.
                            JSONObject viewerSpecificJson = obj.optJSONObject("viewer_specific");
                            if (viewerSpecificJson == null) {
                                viewerSpecific = null;
                            } else {
                                try {
                                    ErrorSink innerErrors = parseState.errors();
                                    ShareCard preview = (ShareCard) JsonParsers.parseModel(
                                            viewerSpecificJson, "preview", ShareCard.DEFAULT_CODEC, innerErrors, parseState
                                    );
                                    viewerSpecific = new ViewerSpecific(preview);
                                } catch (ExceptionWrapper e) {
                                    // Errors from the preview are recorded in the outer sink, and
                                    // viewer_specific becomes null without failing the widget.
                                    errors.add(e);
                                    viewerSpecific = null;
                                }
                            }

                            // The argument order must match WidgetModel's thirteen parameters,
                            // with placeIdValue never null and finalShowCount always set.
                            WidgetModel widgetModel = new WidgetModel(
                                    intervals, expiry, id, ignore, screenId, logUrls,
                                    order, payload, placeIdValue, priority, finalShowCount, startDate,
                                    viewerSpecific
                            );
                            return new WidgetResult(widgetModel);
                        }
                    }

                    // Reached for an unrecognised tag, such as "banner", or for a hash match whose
                    // equals check failed. The message is rejected as a whole with a type mismatch
                    // on "type".
                    throw ParseException2.typeMismatch(obj, "type", type);
                }
                // Selector 8. It builds LogUrls from optional close and show URIs. Either may be
                // null, and conversion problems are recorded instead of thrown.
                case 8: {
                    ParseState parseState = (ParseState) object;
                    JSONObject obj = (JSONObject) object2;
                    ErrorSink errors = parseState.errors();
                    ValueConverter uriConverter = ValueConverter.TO_URI;
                    // Both URIs go through the same TO_URI converter and the same sink.
                    Uri close = (Uri) JsonParsers.parseOptional(obj, "close", uriConverter, errors);
                    Uri show = (Uri) JsonParsers.parseOptional(obj, "show", uriConverter, errors);
                    return new LogUrls(close, show);
                }
                // Selector 9. It builds a Payload from a card object and optional templates.
                case 9: {
                    ParseState parseState = (ParseState) object;
                    JSONObject obj = (JSONObject) object2;

                    ErrorSink errors = parseState.errors();
                    StringCodec codec = JsonParsers.stringCodec;

                    // card is read without the error sink, so it gets no record-and-continue
                    // handling, unlike templates on the next line.
                    JSONObject card = (JSONObject) JsonParsers.readObject(obj, "card", codec);
                    // Optional templates: absence or errors yield null and are recorded in the
                    // sink.
                    JSONObject templates = (JSONObject) JsonParsers.parseOptional(obj, "templates", codec, errors);

                    return new Payload(card, templates);
                }
                // Selector 10. See parseImageAndTitle.
                case 10: {
                    return parseImageAndTitle(object, object2); // case 10
                }
                // Orders two NamedItems by their name strings. The result is reduced to -1, 0 or 1.
                case 11: {
                    NamedItem left = (NamedItem) object;
                    NamedItem right = (NamedItem) object2;
                    // The ordering is lexicographic by String.compareTo. "c" against "a" gives 2
                    // and becomes 1, and "apple" against "b" gives -1.
                    int cmp = left.getName().compareTo(right.getName());
                    return (cmp < 0) ? -1 : (cmp > 0) ? 1 : 0;
                }
                // Selector 12. It returns the value held by the holder's reference. The scope is
                // only type-checked.
                case 12: {
                    Scope scope = (Scope) object;
                    SingletonHolder singletonHolder = (SingletonHolder) object2;
                    // get reads the value held at call time. It may be null.
                    Object value = singletonHolder.value.get();
                    return value;
                }
                // Selector 13. It reads a Kotlin Lazy, which computes its value on first access
                // and hands back the same value afterwards.
                case 13: {
                    Scope scope = (Scope) object;
                    Holder2 holder = (Holder2) object2;

                    return (Resolved) ((Lazy) holder.source.lazy).getValue();
                }
                // Selector 14. Parsing is delegated entirely to TextEditor.parse with the same
                // state and object.
                case 14: {
                    ParseState parseState = (ParseState) object;
                    JSONObject obj = (JSONObject) object2;
                    return TextEditor.parse(parseState, obj);
                }
                // Selector 15. See parseAutoswitchPosition.
                case 15: {
                    return parseAutoswitchPosition(object, object2);
                }
                // Selector 16. The same read as readFlowState, written inline.
                case 16: {
                    Scope scope = (Scope) object;
                    StateHolder2 holder = (StateHolder2) object2;

                    StateHolder stateHolder = (StateHolder) holder.source.value.getValue();
                    return stateHolder;
                }
                // Selector 17. Delegates to readFlowState, so its result matches selector 16's.
                case 17: {
                    return readFlowState(object, object2);
                }
                // Selector 18. It returns the direction and vertical-flag pair built by
                // isVerticalLayout.
                case 18: {
                    return isVerticalLayout(object, object2); // case 18 helper
                }
                // Selector 19. It returns the ordered list of three floats from buildFloatTriple.
                case 19: {
                    return buildFloatTriple(object, object2); // case 19 helper
                }
                // Selector 20. It runs the composable collectOnce call and returns Unit.
                case 20: {
                    return collectOnce(object, object2); // case 20 helper
                }
                // Selector 21. It returns the rank-difference comparison.
                case 21: {
                    return compareByValue(object, object2); // case 21 helper
                }
                // Selector 22. It returns the null-aware EventInfo equality.
                case 22: {
                    return isSameAs(object, object2); // case 22 helper
                }
                // Selector 23. It returns a ViewerSpecific built from the nested preview.
                case 23: {
                    return parsePreview(object, object2); // case 23 helper
                }
                // Selector 24. A field handler that discards whatever value follows the given key
                // in a streaming reader.
                case 24: {
                    String key = (String) object;
                    JsonReader reader = (JsonReader) object2;
                    // skipValue consumes the whole next value, nested objects and arrays included,
                    // so the reader is left at the next name. The key is not checked.
                    reader.skipValue();
                    return Unit.INSTANCE;
                }
                // Every selector not listed above ends up here. It returns the given holder, or
                // the shared FloatHolder.Float when the holder is null.
                default: {
                    FloatHolder holder = (FloatHolder) object; // may be null
                    List mappings = (List) object2;
                    // Null-tolerant: a missing holder gives the shared default instead of
                    // throwing.
                    return (holder == null) ? FloatHolder.Float : holder;
                }
            }
        } catch (Throwable t) {
            // rethrow never returns. The throw keyword only satisfies the compiler's need for a
            // thrown value on this path.
            throw rethrow(t);
        }
    }

    /**
     * Throws any Throwable, checked ones included, without wrapping it. The generic T is inferred
     * as an unchecked type at the call site, so no throws clause is needed, and the
     * RuntimeException return type lets callers write throw rethrow(t).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        // The cast to T is erased at run time, so no check happens and the original object is
        // thrown with its own type and stack trace.
        throw (T) th;
    }
}
