/*
 * Implements a one-argument callback whose behaviour is chosen by a kind byte, with the two stored
 * objects as context and the invoke argument as input. Kinds 0, 5, 6 and 9 hand the argument to a
 * coroutine launch, a pending call, a target and setter pair, or a DAO insert. Kind 12 rebuilds a
 * link range's styled text from its interaction bits. Kinds 15 to 17 link nodes and return an
 * ActionBinder, and kind 21 unpacks frame values into two rect values. The casts of first, second
 * and p0 must match the kind, and every throwable leaves invoke unwrapped.
 */
package unnamed;

import androidx.compose.ui.text.AnnotatedString;
import android.content.Context;
import android.content.res.Resources;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Split off ActionDispatcher3Rest: ActionDispatcher3's kinds that nothing in the tree builds, 0, 5
 * (on a tap offset, runs the text field's pending call), 6, 9, 12 (its own three-argument form,
 * which nothing calls), 15, 16, 17 and 21. Kind 5 pulled TextFieldComponents into the start. Same
 * fields as ActionDispatcher3Rest.
 */
public final class ActionDispatcher3UnbuiltRest implements Function1 {
    /**
     * Fixed per instance; a value with no matching case makes invoke throw IllegalStateException.
     */
    public final byte kind;
    public final Object first;
    public final Object second;

    public ActionDispatcher3UnbuiltRest(Object obj, Object obj2, byte kind) {
        this.kind = kind;
        this.first = obj;
        this.second = obj2;
    }

    /**
     * The scope argument is not kept; this form always selects kind 12 with the range first and
     * the segmenter second.
     */
    public ActionDispatcher3UnbuiltRest(LinkScope scope, RangeItem range, Segmenter segmenter) {
        this.kind = 12;
        this.first = range;
        this.second = segmenter;
    }

    @Override
    public final Object invoke(Object p0) {
        try {
            switch (this.kind) {
                case 0: {
                    LaunchScope launchScope = (LaunchScope) this.first;
                    TextCallback textCallback = (TextCallback) this.second;
                    AnnotatedString textFieldValue = (AnnotatedString) p0;
                    // The new text and the stored callback travel together in a SuspendAction that
                    // is launched in the stored scope.
                    DecodeUtils.launch(launchScope, null, 4, new SuspendAction(textCallback, textFieldValue, null, (byte) 20), 1);
                    return Unit.INSTANCE;
                }
                case 5: {
                    PendingCall pendingCall = (PendingCall) this.first;
                    Invoker invoker = (Invoker) this.second;
                    Offset offset = (Offset) p0;
                    // The pending call runs through the invoker whatever the offset's value is.
                    TextFieldComponents.invokeIfPending(pendingCall, invoker);
                    return Unit.INSTANCE;
                }
                case 6: {
                    Target target = (Target) this.first;
                    Setter setter = (Setter) this.second;
                    EditValue editValue = (EditValue) p0;
                    // The target takes the value before the setter is given the same value.
                    target.setValue(editValue);
                    setter.accept(editValue);
                    return Unit.INSTANCE;
                }
                case 9: {
                    EntryDao entryDao = (EntryDao) this.first;
                    Entry entry = (Entry) this.second;
                    DbConnection connection = (DbConnection) p0;
                    // The insert uses the connection passed in, so the caller decides which
                    // connection it runs on.
                    entryDao.insertAdapter.insert(connection, entry);
                    return Unit.INSTANCE;
                }
                case 12: {
                    RangeItem range = (RangeItem) this.first;
                    // The counter holds interaction flags as bits: 1 selects the focused style, 2
                    // the hovered one and 4 the pressed one.
                    IntState interaction = ((Segmenter) this.second).counter;
                    StyledTextSlot slot = (StyledTextSlot) p0;
                    ModelLoader2 modelLoader2 = (ModelLoader2) range.item;
                    LinkStyles baseStyles = modelLoader2.getStyles();
                    LinkSpanStyle baseStyle;
                    if (baseStyles != null) {
                        baseStyle = baseStyles.style;
                    } else {
                        baseStyle = null;
                    }
                    LinkStyles focusedStyles;
                    LinkSpanStyle focusedStyle;
                    // A state style is looked up only when its bit is set and the loader has
                    // styles.
                    if ((interaction.getValue() & 1) != 0 && (focusedStyles = modelLoader2.getStyles()) != null) {
                        focusedStyle = focusedStyles.focused;
                    } else {
                        focusedStyle = null;
                    }
                    // Layers stack in the order base, focused, hovered, pressed, each merged over
                    // the result so far, and a missing earlier layer leaves the later one alone.
                    // Example: counter 3 with all styles present gives base merged with focused,
                    // then that merged with hovered, while pressed stays null.
                    if (baseStyle != null) {
                        focusedStyle = baseStyle.merge(focusedStyle);
                    }
                    LinkStyles hoveredStyles;
                    LinkSpanStyle hoveredStyle;
                    if ((interaction.getValue() & 2) != 0 && (hoveredStyles = modelLoader2.getStyles()) != null) {
                        hoveredStyle = hoveredStyles.hovered;
                    } else {
                        hoveredStyle = null;
                    }
                    if (focusedStyle != null) {
                        hoveredStyle = focusedStyle.merge(hoveredStyle);
                    }
                    LinkStyles pressedStyles;
                    LinkSpanStyle pressedStyle;
                    if ((interaction.getValue() & 4) != 0 && (pressedStyles = modelLoader2.getStyles()) != null) {
                        pressedStyle = pressedStyles.pressed;
                    } else {
                        pressedStyle = null;
                    }
                    // With no earlier layer at all, only the pressed style is used, and it may be
                    // null.
                    LinkSpanStyle merged = hoveredStyle != null ? hoveredStyle.merge(pressedStyle) : pressedStyle;
                    MutableFlag flag = new MutableFlag();
                    AnnotatedString text = slot.text;
                    RangeStyler styler = new RangeStyler(flag, range, merged, (byte) 29);
                    TextBuilder builder = new TextBuilder(text);
                    builder.transform(styler);
                    // The transformed copy is written to slot.styledText, and slot.text is left as
                    // it was read.
                    slot.styledText = builder.build();
                    return Unit.INSTANCE;
                }
                case 15: {
                    TrackedNode node = (TrackedNode) this.first;
                    NodeAttachment attachment = (NodeAttachment) this.second;
                    EffectScope effectScope = (EffectScope) p0;
                    // The node records the attachment before the binder is built over the same
                    // node and attachment.
                    node.attachments.add(attachment);
                    return new ActionBinder(node, attachment, (byte) 7);
                }
                case 16: {
                    TrackedNode node = (TrackedNode) this.first;
                    TrackedNode child = (TrackedNode) this.second;
                    EffectScope effectScope = (EffectScope) p0;
                    // The child is added to the node's children before the binder for the pair is
                    // returned.
                    node.children.add(child);
                    return new ActionBinder(node, child, (byte) 5);
                }
                case 17: {
                    TrackedNode node = (TrackedNode) this.first;
                    Photo2 photo2 = (Photo2) this.second;
                    EffectScope effectScope = (EffectScope) p0;
                    // Unlike kinds 15 and 16, nothing is added to the node; only the binder is
                    // returned.
                    return new ActionBinder(node, photo2, (byte) 6);
                }
                case 21: {
                    RectKt rectKt = (RectKt) this.first;
                    RectKt rectKt2 = (RectKt) this.second;
                    ExtractedFrameInfo frameInfo = (ExtractedFrameInfo) p0;
                    // The low 32 bits of the packed values are used
                    rectKt.setValue(Float.intBitsToFloat((int) (frameInfo.getLow(0L) & 0xffffffffL)));
                    // The high part's low 32 bits are added as an int, not read as float bits like
                    // the first value. Example: low bits 0x3F800000 make the first value 1.0, and
                    // a high part of 5 makes the second 6.0.
                    rectKt2.setValue(rectKt.getValue() + (int) (frameInfo.getHigh() & 0xffffffffL));
                    return Unit.INSTANCE;
                }
                default:
                    throw new IllegalStateException("ActionDispatcher3UnbuiltRest has no kind " + this.kind);
            }
        } catch (Throwable t) {
            // sneakyThrow never returns normally, so this throw only satisfies Java's rule that
            // the block must end.
            throw sneakyThrow(t);
        }
    }

    // Rethrows any throwable without wrapping it, checked ones included
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so a checked throwable passes through invoke
        // without a throws clause.
        throw (T) thrown;
    }
}
