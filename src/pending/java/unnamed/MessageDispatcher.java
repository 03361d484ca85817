/*
 * One-argument Kotlin lambda whose behavior is chosen by a kind byte, with thirty shared
 * instances, TYPE_0 to TYPE_29, built once at class load. invoke switches on the kind: some cases
 * cast and return their argument, some return a constant, others call into another object for its
 * side effect and return Unit, and a few unpack color values. Kinds with no case fall to a shared
 * tail after the switch.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class MessageDispatcher extends Lambda implements Function1 {

    public static final MessageDispatcher TYPE_0;
    public static final MessageDispatcher TYPE_1;
    public static final MessageDispatcher TYPE_10;
    public static final MessageDispatcher TYPE_11;
    public static final MessageDispatcher TYPE_12;
    public static final MessageDispatcher TYPE_13;
    public static final MessageDispatcher TYPE_14;
    public static final MessageDispatcher TYPE_15;
    public static final MessageDispatcher TYPE_16;
    public static final MessageDispatcher TYPE_17;
    public static final MessageDispatcher TYPE_18;
    public static final MessageDispatcher TYPE_19;
    public static final MessageDispatcher TYPE_2;
    public static final MessageDispatcher TYPE_20;
    public static final MessageDispatcher TYPE_21;
    public static final MessageDispatcher TYPE_22;
    public static final MessageDispatcher TYPE_23;
    public static final MessageDispatcher TYPE_24;
    public static final MessageDispatcher TYPE_25;
    public static final MessageDispatcher TYPE_26;
    public static final MessageDispatcher TYPE_27;
    public static final MessageDispatcher TYPE_28;
    public static final MessageDispatcher TYPE_29;
    public static final MessageDispatcher TYPE_3;
    public static final MessageDispatcher TYPE_4;
    public static final MessageDispatcher TYPE_5;
    public static final MessageDispatcher TYPE_6;
    public static final MessageDispatcher TYPE_7;
    public static final MessageDispatcher TYPE_8;
    public static final MessageDispatcher TYPE_9;
    /**
     * Fixed per instance; the shared instances use 0 through 29, each matching its field name.
     */
    public final byte kind;

    static {
        TYPE_0 = new MessageDispatcher((byte) 0, 1);
        TYPE_1 = new MessageDispatcher((byte) 1, 1);
        TYPE_2 = new MessageDispatcher((byte) 2, 1);
        TYPE_3 = new MessageDispatcher((byte) 3, 1);
        TYPE_4 = new MessageDispatcher((byte) 4, 1);
        TYPE_5 = new MessageDispatcher((byte) 5, 1);
        TYPE_6 = new MessageDispatcher((byte) 6, 1);
        TYPE_7 = new MessageDispatcher((byte) 7, 1);
        TYPE_8 = new MessageDispatcher((byte) 8, 1);
        TYPE_9 = new MessageDispatcher((byte) 9, 1);
        TYPE_10 = new MessageDispatcher((byte) 10, 1);
        TYPE_11 = new MessageDispatcher((byte) 11, 1);
        TYPE_12 = new MessageDispatcher((byte) 12, 1);
        TYPE_13 = new MessageDispatcher((byte) 13, 1);
        TYPE_14 = new MessageDispatcher((byte) 14, 1);
        TYPE_15 = new MessageDispatcher((byte) 15, 1);
        TYPE_16 = new MessageDispatcher((byte) 16, 1);
        TYPE_17 = new MessageDispatcher((byte) 17, 1);
        TYPE_18 = new MessageDispatcher((byte) 18, 1);
        TYPE_19 = new MessageDispatcher((byte) 19, 1);
        TYPE_20 = new MessageDispatcher((byte) 20, 1);
        TYPE_21 = new MessageDispatcher((byte) 21, 1);
        TYPE_22 = new MessageDispatcher((byte) 22, 1);
        TYPE_23 = new MessageDispatcher((byte) 23, 1);
        TYPE_24 = new MessageDispatcher((byte) 24, 1);
        TYPE_25 = new MessageDispatcher((byte) 25, 1);
        TYPE_26 = new MessageDispatcher((byte) 26, 1);
        TYPE_27 = new MessageDispatcher((byte) 27, 1);
        TYPE_28 = new MessageDispatcher((byte) 28, 1);
        TYPE_29 = new MessageDispatcher((byte) 29, 1);
    }

    /**
     * The int goes to Lambda as its arity, 1 for every shared instance, matching the one-argument
     * invoke.
     */
    public MessageDispatcher(byte kindId, int invokeOperatorSuffixIntrinsic) {
        super(invokeOperatorSuffixIntrinsic);
        this.kind = kindId;
    }

    @Override
    public final Object invoke(Object p1) {
        byte kind = this.kind;
        Object logic = p1;

        Unit unit = Unit.INSTANCE;

        switch (kind) {
            case 0: {
                // Kinds 0 and 18 both return whatever kt2.T gives for the argument.
                return kt2.T(logic);
            }
            case 1: {
                // Ignores its argument and always answers true.
                return Boolean.valueOf(true);
            }

            case 2: {
                // Reads k() from the hpc argument and returns its a.c result for lpc.B.
                bpc config = ((hpc) logic).k();
                return config.a.c(lpc.B);
            }

            case 3: {
                DefaultTransferManager addInstrumentation = (DefaultTransferManager) logic;
                kotlin.reflect.KProperty[] properties = npc.a;
                // Calls b with lpc.y and Unit for its effect; kind 6 does the same with lpc.x.
                addInstrumentation.b(lpc.y, unit);
                return unit;
            }

            case 4: {
                // Kinds 4, 5, 7, 9, 10, 11, 20 and 27 ignore the argument and return Unit.
                return unit;
            }

            case 5: {
                return unit;
            }

            case 6: {
                DefaultTransferManager config = (DefaultTransferManager) logic;
                kotlin.reflect.KProperty[] properties = npc.a;
                config.b(lpc.x, unit);
                return unit;
            }

            case 7: {
                return unit;
            }

            case 8:
                ViewHolderState holder = (ViewHolderState) logic;
                // Posts a MainThreadTask built from holder.r and 3 to the holder's Handler and
                // returns at once; the task runs later on that Handler's thread.
                holder.getHandler().post(
                    new MainThreadTask(holder.r, (byte) 3)
                );
                return unit;

            case 9: {
                return unit;
            }

            case 10: {
                return unit;
            }

            case 11: {
                return unit;
            }

            case 12: {
                // Ignores its argument and builds a new lu2 on each call from two i46 calls over
                // mb9.U values, the first combined with an n46 wrapping an OffsetValue.
                return new lu2(
                    i46.b(
                        mb9.U(220, 90, null, 4),
                        2
                    ).a(
                        new n46(
                            new jze(
                                null,
                                null,
                                null,
                                new OffsetValue(fye.b,
                                    mb9.U(220, 90, null, 4)),
                                null,
                                119
                            )
                        )
                    ),
                    i46.c(
                        mb9.U(90, 0, null, 6),
                        2
                    )
                );
            }

            case 13:
                // Kinds 13 and 28 return the argument unchanged, null included.
                return logic;

            case 14: {
                // Unboxes then reboxes, so a null argument throws NullPointerException rather than
                // passing through.
                boolean booleanValue = ((Boolean) logic).booleanValue();
                return booleanValue;
            }

            case 15:
                // Kinds 15, 16, 17 and 21 only cast: a wrong type throws ClassCastException, while
                // null passes through.
                return (Boolean) logic;

            case 16:
                return (lu9) logic;

            case 17:
                return (lu9) logic;

            case 18:
                return kt2.T(logic);

            case 19:
                float floatValue = ((Number) logic).floatValue();
                // The int 0 is widened by the conditional, so -2.5 becomes 0.0 and 3.5 stays 3.5;
                // NaN passes through because NaN < 0 is false.
                return floatValue < 0 ? 0 : floatValue;

            case 20: {
                return unit;
            }

            case 21:
                return (bf0) logic;

            case 22:
                // Top 8 bits as 0..255: for 0x80FF0010 this gives 128.
                return ((ColorValue) logic).color >>> 24;

            case 23: {
                // Low 8 bits: for 0x80FF0010 this gives 16.
                return ((ColorValue) logic).color & 0xFF;
            }

            case 24: {
                return ColorValue.green(((ColorValue) logic).color);
            }

            case 25: {
                return ColorValue.red(((ColorValue) logic).color);
            }

            case 26: {
                // Converts the argument's color against le2.x, then builds the b40 with alpha
                // first, followed by red, green and blue.
                long colorSpace = ComposeValueCalls.colorConvert(ComposeValueCalls.colorValue(logic), le2.x);
                float first = ComposeValueCalls.colorRed(colorSpace);
                float second = ComposeValueCalls.colorGreen(colorSpace);
                float third = ComposeValueCalls.colorBlue(colorSpace);
                float fourth = ComposeValueCalls.colorAlpha(colorSpace);
                return new b40(fourth, first, second, third);
            }

            case 27:

                return unit;

            case 28:

                return logic;

        }

        // Kind 29 is the only shared kind with no case and lands here: the argument must be an
        // nb9, and Unit is returned.
        float[] values = ((nb9) logic).a;
        return unit;
    }

}
