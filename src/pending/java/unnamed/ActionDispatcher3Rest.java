package unnamed;

import androidx.compose.ui.text.AnnotatedString;
import android.content.Context;
import android.content.res.Resources;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Split off ActionDispatcher3: its kinds 2 (the text selection's copy/select-all menu, built only in
 * SwitchLambda kind 10), 11 (ComposableLambdaWrapper kind 13), 12 (its own three-argument form, which
 * nothing calls) and 22 (LambdaDispatcher2 kind 19), and its kinds 0, 5, 6, 9, 15, 16, 17
 * and 21, which nothing in the tree builds. Nothing the start builds makes these kinds.
 */
public final class ActionDispatcher3Rest implements Function1 {
    public final byte kind;
    public final Object first;
    public final Object second;

    public ActionDispatcher3Rest(Object obj, Object obj2, byte kind) {
        this.kind = kind;
        this.first = obj;
        this.second = obj2;
    }

    /**
     * Always sets kind 12 and keeps only the range and the segmenter. The scope argument is not
     * stored.
     */
    public ActionDispatcher3Rest(LinkScope scope, RangeItem range, Segmenter segmenter) {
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
                    DecodeUtils.launch(launchScope, null, 4, new SuspendAction(textCallback, textFieldValue, null, (byte) 20), 1);
                    return Unit.INSTANCE;
                }
                case 6: {
                    Target target = (Target) this.first;
                    Setter setter = (Setter) this.second;
                    EditValue editValue = (EditValue) p0;
                    // The target is updated before the setter is notified.
                    target.setValue(editValue);
                    setter.accept(editValue);
                    return Unit.INSTANCE;
                }
                case 9: {
                    EntryDao entryDao = (EntryDao) this.first;
                    Entry entry = (Entry) this.second;
                    DbConnection connection = (DbConnection) p0;
                    // The entity is inserted on the connection passed as the argument.
                    entryDao.insertAdapter.insert(connection, entry);
                    return Unit.INSTANCE;
                }
                case 15: {
                    TrackedNode node = (TrackedNode) this.first;
                    NodeAttachment attachment = (NodeAttachment) this.second;
                    EffectScope effectScope = (EffectScope) p0;
                    // The attachment is added when the effect runs, and the returned binder is
                    // built for the same node and attachment.
                    node.attachments.add(attachment);
                    return new ActionBinder(node, attachment, (byte) 7);
                }
                case 16: {
                    TrackedNode node = (TrackedNode) this.first;
                    TrackedNode child = (TrackedNode) this.second;
                    EffectScope effectScope = (EffectScope) p0;
                    // The child is added when the effect runs, and the returned binder is built
                    // for the same node and child.
                    node.children.add(child);
                    return new ActionBinder(node, child, (byte) 5);
                }
                case 17: {
                    TrackedNode node = (TrackedNode) this.first;
                    Photo2 photo2 = (Photo2) this.second;
                    EffectScope effectScope = (EffectScope) p0;
                    return new ActionBinder(node, photo2, (byte) 6);
                }
                case 21: {
                    RectKt rectKt = (RectKt) this.first;
                    RectKt rectKt2 = (RectKt) this.second;
                    ExtractedFrameInfo frameInfo = (ExtractedFrameInfo) p0;
                    // The low 32 bits of the packed values are used
                    rectKt.setValue(Float.intBitsToFloat((int) (frameInfo.getLow(0L) & 0xffffffffL)));
                    rectKt2.setValue(rectKt.getValue() + (int) (frameInfo.getHigh() & 0xffffffffL));
                    return Unit.INSTANCE;
                }
                case 2: {
                    NamedTagAdapter namedTagAdapter = (NamedTagAdapter) this.first;
                    Context context = (Context) this.second;
                    MenuHost menuHost = (MenuHost) p0;
                    // Separators are added before and after so the copy and select-all items form
                    // their own group.
                    menuHost.separator();
                    MenuItemList items = menuHost.items;
                    MenuCategory copyCategory = MenuCategory.Autofill;
                    boolean canCopy = namedTagAdapter.canCopy();
                    ActionRunner actionRunner = new ActionRunner(namedTagAdapter, (byte) 5);
                    Resources resources = context.getResources();
                    ActionCallback actionCallback = new ActionCallback(actionRunner, null, (byte) 0);
                    // Copy is added only when the adapter reports something copyable.
                    if (canCopy) {
                        Object copyKey = MenuKeys.copy;
                        String copyLabel = resources.getString(android.R.string.copy);
                        items.add(new MenuItem(copyKey, copyLabel, android.R.attr.actionModeCopyDrawable, actionCallback));
                    }
                    MenuCategory selectAllCategory = MenuCategory.Autofill;
                    SelectionRegistry registry = namedTagAdapter.registry;
                    ArrayList selectables = registry.sort(namedTagAdapter.containerCoordinates());
                    // Select all is offered only while some non-empty selectable is not fully selected
                    boolean allSelected = true;
                    if (!selectables.isEmpty()) {
                        int size = selectables.size();
                        for (int i = 0; i < size; i++) {
                            ValueWrapper selectable = (ValueWrapper) selectables.get(i);
                            AnnotatedString text = selectable.getText();
                            // Empty selectables are ignored, because they can never gain a
                            // selection. If every selectable is empty or none exist, allSelected
                            // stays true and Select all is not offered.
                            if (text.getText().length() != 0) {
                                Segment segment = (Segment) registry.getSelections().get(selectable.key);
                                // The selection may run backwards, so its length is taken as an
                                // absolute value. For text of length 10, a selection from offset
                                // 10 to 0 still counts as fully selected.
                                if (segment == null || Math.abs(segment.start.offset - segment.end.offset) != text.getText().length()) {
                                    allSelected = false;
                                    break;
                                }
                            }
                        }
                    }
                    ActionRunner copyRunner = new ActionRunner(namedTagAdapter, (byte) 6);
                    ActionRunner actionRunner3 = new ActionRunner(namedTagAdapter, (byte) 7);
                    Resources resources4 = context.getResources();
                    ActionCallback actionCallback4 = new ActionCallback(actionRunner3, copyRunner, (byte) 0);
                    if (!allSelected) {
                        Object selectAllKey = MenuKeys.selectAll;
                        String selectAllLabel = resources4.getString(android.R.string.selectAll);
                        items.add(new MenuItem(selectAllKey, selectAllLabel, android.R.attr.actionModeSelectAllDrawable, actionCallback4));
                    }
                    menuHost.separator();
                    return Unit.INSTANCE;
                }
                case 11: {
                    Target target = (Target) this.first;
                    StateObserver stateObserver = (StateObserver) this.second;
                    EffectScope effectScope = (EffectScope) p0;
                    return new ActionBinder(target, stateObserver, (byte) 3);
                }
                case 12: {
                    RangeItem range = (RangeItem) this.first;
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
                    // Bit 1 of the interaction value means focused, bit 2 hovered and bit 4
                    // pressed. Each active layer is merged onto the one before it in the order
                    // base, focused, hovered, pressed. For example, value 5 applies focused and
                    // pressed and skips hovered.
                    if ((interaction.getValue() & 1) != 0 && (focusedStyles = modelLoader2.getStyles()) != null) {
                        focusedStyle = focusedStyles.focused;
                    } else {
                        focusedStyle = null;
                    }
                    // When there is no base style, the focused style is used unmerged. Likewise,
                    // if no style applies at all, merged ends up null.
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
                    LinkSpanStyle merged = hoveredStyle != null ? hoveredStyle.merge(pressedStyle) : pressedStyle;
                    MutableFlag flag = new MutableFlag();
                    AnnotatedString text = slot.text;
                    RangeStyler styler = new RangeStyler(flag, range, merged, (byte) 29);
                    TextBuilder builder = new TextBuilder(text);
                    builder.transform(styler);
                    slot.styledText = builder.build();
                    return Unit.INSTANCE;
                }
                case 22: {
                    androidx.compose.ui.layout.Placeable placeable = (androidx.compose.ui.layout.Placeable) this.first;
                    androidx.compose.runtime.State hidden = (androidx.compose.runtime.State) this.second;
                    androidx.compose.ui.layout.Placeable.PlacementScope placement = (androidx.compose.ui.layout.Placeable.PlacementScope) p0;
                    // The item is placed at (0, 0) only while hidden is false. Otherwise it is
                    // skipped for this pass.
                    if (!(Boolean) hidden.getValue()) {
                        placement.place(placeable, 0, 0, 0f);
                    }
                    return Unit.INSTANCE;
                }
                case 5: {
                    PendingCall pendingCall = (PendingCall) this.first;
                    Invoker invoker = (Invoker) this.second;
                    Offset offset = (Offset) p0;
                    // The offset argument is not used. Only the pending call matters here.
                    TextFieldComponents.invokeIfPending(pendingCall, invoker);
                    return Unit.INSTANCE;
                }
                default:
                    throw new IllegalStateException("ActionDispatcher3Rest has no kind " + this.kind);
            }
        } catch (Throwable t) {
            // Any throwable, checked ones included, propagates unchanged through invoke, which
            // cannot declare checked exceptions.
            throw sneakyThrow(t);
        }
    }

    // Rethrows any throwable without wrapping it, checked ones included
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
