/*
 * Singleton two-argument functions; each instance's kind chooses one case of invoke. Many cases
 * are shaped as fold steps, taking the result so far as first and a q77 element as second. Some
 * keep the latest element of one type, some split elements into a Pair or an ef6 by type, and one
 * counts elements. One compares two hpc nodes by a float value. The rest assign the second
 * argument, or its field a, into a field of the first and return Unit. No case checks types before
 * casting, so callers must pass what the kind expects.
 */
package unnamed;

import kotlin.Pair;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

/**
 * Two-argument operations on modifier elements and emittables; {@link #kind} selects the operation.
 */
public final class PathOperation extends Lambda implements Function2 {

    public static final PathOperation setListModifier;

    public static final PathOperation setListHorizontalAlignment;

    public static final PathOperation setItemLongValue;

    public static final PathOperation setItemAlignment;

    public static final PathOperation splitOnFocusFirst;

    public static final PathOperation splitSizeModifiers;

    public static final PathOperation keepSizeSixth;

    public static final PathOperation keepComponentFifth;

    public static final PathOperation keepSizeSeventh;

    public static final PathOperation keepComponentSixth;

    public static final PathOperation splitOnClip;

    public static final PathOperation splitOnFocusSecond;

    public static final PathOperation countFocus;

    public static final PathOperation setRowModifier;

    public static final PathOperation setRowVerticalAlignment;

    public static final PathOperation setRowHorizontalAlignment;

    public static final PathOperation compareByFloatProperty;

    public static final PathOperation setMetaTimestamp;

    public static final PathOperation setMetaExtra;

    public static final PathOperation setStepModifier;

    public static final PathOperation keepSizeFirst;

    public static final PathOperation keepComponentFirst;

    public static final PathOperation keepSizeSecond;

    public static final PathOperation keepComponentSecond;

    public static final PathOperation keepSizeThird;

    public static final PathOperation keepComponentThird;

    public static final PathOperation keepSizeFourth;

    public static final PathOperation keepDelegating;

    public static final PathOperation keepComponentFourth;

    public static final PathOperation keepSizeFifth;

    /**
     * Selects the operation in invoke. The static instances cover kinds 0 to 29, and all of them
     * pass arity 2 to Lambda.
     */
    public final byte kind;

    static {
        // Kinds 10 to 29 are created first and 0 to 9 after; every constructor call is
        // independent, so this order has no effect.
        setListModifier = new PathOperation((byte) 10, 2);
        setListHorizontalAlignment = new PathOperation((byte) 11, 2);
        setItemLongValue = new PathOperation((byte) 12, 2);
        setItemAlignment = new PathOperation((byte) 13, 2);
        splitOnFocusFirst = new PathOperation((byte) 14, 2);
        splitSizeModifiers = new PathOperation((byte) 15, 2);
        keepSizeSixth = new PathOperation((byte) 16, 2);
        keepComponentFifth = new PathOperation((byte) 17, 2);
        keepSizeSeventh = new PathOperation((byte) 18, 2);
        keepComponentSixth = new PathOperation((byte) 19, 2);
        splitOnClip = new PathOperation((byte) 20, 2);
        splitOnFocusSecond = new PathOperation((byte) 21, 2);
        countFocus = new PathOperation((byte) 22, 2);
        setRowModifier = new PathOperation((byte) 23, 2);
        setRowVerticalAlignment = new PathOperation((byte) 24, 2);
        setRowHorizontalAlignment = new PathOperation((byte) 25, 2);
        compareByFloatProperty = new PathOperation((byte) 26, 2);
        setMetaTimestamp = new PathOperation((byte) 27, 2);
        setMetaExtra = new PathOperation((byte) 28, 2);
        setStepModifier = new PathOperation((byte) 29, 2);
        keepSizeFirst = new PathOperation((byte) 0, 2);
        keepComponentFirst = new PathOperation((byte) 1, 2);
        keepSizeSecond = new PathOperation((byte) 2, 2);
        keepComponentSecond = new PathOperation((byte) 3, 2);
        keepSizeThird = new PathOperation((byte) 4, 2);
        keepComponentThird = new PathOperation((byte) 5, 2);
        keepSizeFourth = new PathOperation((byte) 6, 2);
        keepDelegating = new PathOperation((byte) 7, 2);
        keepComponentFourth = new PathOperation((byte) 8, 2);
        keepSizeFifth = new PathOperation((byte) 9, 2);
    }

    public PathOperation(byte b, int i) {
        super(i);
        this.kind = b;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.kind) {
            // Returns the element when it is an ed7, otherwise the value so far. Fed back over
            // [ed7 a, x, ed7 b] from null, the steps give a, a, b, and the result stays null if no
            // ed7 appears. Kinds 2, 4, 6, 9, 16 and 18 repeat this test.
            case 0: {
                q77 element = (q77) second;
                return element instanceof ed7 ? element : first;
            }
            // Same pattern with s9g, repeated by kinds 3, 5, 8, 17 and 19.
            case 1: {
                q77 element = (q77) second;
                return element instanceof s9g ? element : first;
            }
            case 2: {
                q77 element = (q77) second;
                return element instanceof ed7 ? element : first;
            }
            case 3: {
                q77 element = (q77) second;
                return element instanceof s9g ? element : first;
            }
            case 4: {
                q77 element = (q77) second;
                return element instanceof ed7 ? element : first;
            }
            case 5: {
                q77 element = (q77) second;
                return element instanceof s9g ? element : first;
            }
            case 6: {
                q77 element = (q77) second;
                return element instanceof ed7 ? element : first;
            }
            // Same pattern with wr; only this kind tests for that type.
            case 7: {
                q77 element = (q77) second;
                return element instanceof wr ? element : first;
            }
            case 8: {
                q77 element = (q77) second;
                return element instanceof s9g ? element : first;
            }
            case 9: {
                q77 element = (q77) second;
                return element instanceof ed7 ? element : first;
            }
            // Kinds 10 to 13, 23 to 25 and 27 to 29 are setters: each stores the second argument,
            // or its field a, into one field of the first and returns Unit.
            case 10:
                ((r06) first).d = (r77) second;
                return Unit.INSTANCE;
            case 11:
                ((r06) first).e = ((jr) second).a;
                return Unit.INSTANCE;
            case 12:
                ((s06) first).f = ((Number) second).longValue();
                return Unit.INSTANCE;
            case 13:
                ((s06) first).d = (mr) second;
                return Unit.INSTANCE;
            case 14: {
                // When the element is a ja, it becomes the new first and the current second is
                // kept. Any other element keeps the first and replaces the second with the result
                // of d on the r77. Starting from (h, t) over [x, ja j, y], the steps give (h,
                // t.d(x)), then (j, t.d(x)), then (j, t.d(x).d(y)).
                Pair pair = (Pair) first;
                q77 element = (q77) second;
                if (element instanceof ja) {
                    Object value = pair.getSecond();
                    return new Pair(element, value);
                }
                Object head = pair.getFirst();
                return new Pair(head, ((r77) pair.getSecond()).d(element));
            }
            case 15: {
                // Elements of type s9g, ed7 or az2 go through d on part a, and all others through
                // d on part b. A new ef6 is built at each step; the old one is not changed.
                ef6 modifiers = (ef6) first;
                q77 element = (q77) second;
                if (element instanceof s9g || (element instanceof ed7) || (element instanceof az2)) {
                    return new ef6(modifiers.a.d(element), modifiers.b);
                }
                return new ef6(modifiers.a, modifiers.b.d(element));
            }
            case 16: {
                q77 element = (q77) second;
                return element instanceof ed7 ? element : first;
            }
            case 17: {
                q77 element = (q77) second;
                return element instanceof s9g ? element : first;
            }
            case 18: {
                q77 element = (q77) second;
                return element instanceof ed7 ? element : first;
            }
            case 19: {
                q77 element = (q77) second;
                return element instanceof s9g ? element : first;
            }
            case 20: {
                // Same as kind 14, but the marker type is hr0.
                Pair pair = (Pair) first;
                q77 element = (q77) second;
                if (element instanceof hr0) {
                    Object value = pair.getSecond();
                    return new Pair(element, value);
                }
                Object head = pair.getFirst();
                return new Pair(head, ((r77) pair.getSecond()).d(element));
            }
            case 21: {
                // Same as kind 14, with ja as the marker.
                Pair pair = (Pair) first;
                q77 element = (q77) second;
                if (element instanceof ja) {
                    Object value = pair.getSecond();
                    return new Pair(element, value);
                }
                Object head = pair.getFirst();
                return new Pair(head, ((r77) pair.getSecond()).d(element));
            }
            case 22: {
                // Adds one for each ja element: from 0 over [ja, x, ja], the result is 2.
                int intValue = ((Number) first).intValue();
                return ((q77) second) instanceof ja ? intValue + 1 : intValue;
            }
            case 23:
                ((t06) first).d = (r77) second;
                return Unit.INSTANCE;
            case 24:
                ((t06) first).f = ((lr) second).a;
                return Unit.INSTANCE;
            case 25:
                ((t06) first).e = ((jr) second).a;
                return Unit.INSTANCE;
            case 26: {
                // Orders two nodes by what g on d.a returns for key lpc.u, and a missing value
                // counts as 0.0. For example, 2.5 against a missing value gives Float.compare(2.5,
                // 0.0) = 1. Float.compare puts NaN after every other value and -0.0 before 0.0.
                hpc firstNode = (hpc) first;
                hpc secondNode = (hpc) second;
                Object defaultValue = 0.0F;
                bpc config = firstNode.d;
                ppc key = lpc.u;
                Object firstValue = config.a.g(key);
                float floatValue = ((Number) (firstValue == null ? defaultValue : firstValue)).floatValue();
                Object secondValue = secondNode.d.a.g(key);
                return Float.compare(floatValue, ((Number) (secondValue != null ? secondValue : defaultValue)).floatValue());
            }
            case 27:
                ((u06) first).d = ((xs5) second).a;
                return Unit.INSTANCE;
            case 28:
                ((u06) first).e = (c0d) second;
                return Unit.INSTANCE;
            default:
                ((v06) first).a = (r77) second;
                return Unit.INSTANCE;
        }
    }
}
