/*
 * Packs three captured values and an int of flags into one two-argument function whose switchId
 * picks which composable to call. invoke takes the Composer as its first argument, casts the
 * captured values to the types that branch expects, derives an int with AndroidUtils.mixBits,
 * calls the target and returns pjf.a. The constructors differ only in parameter order and in
 * whether they fix switchId to 3 or 4 or take it as an argument. Each branch reads the slots in a
 * fixed order, so a value stored in the wrong slot fails with ClassCastException only when the
 * function is invoked.
 */
package unnamed;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.MutableState;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import androidx.compose.runtime.Composer;

import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function0;
import java.util.List;

public final class DispatchingSuspendLambda2 implements Function2 {
    /**
     * Picks the branch in invoke: 0 to 19 each name one target, and any other value, negative ones
     * included, falls to the default branch.
     */
    public final byte switchId;
    /**
     * Its type depends on switchId; for example, it is a ContentSpec for branch 0 and a List for
     * the default branch.
     */
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    /**
     * Most branches pass flags into mixBits after OR-ing in 1; branches 1, 4 and 15 instead pass
     * it to the target as an ordinary argument and give mixBits a constant.
     */
    public final int flags;

    /**
     * General form: switchId first, flags second, then the three captured values in slot order.
     */
    public DispatchingSuspendLambda2(byte switchId, int flags, Object firstArg, Object secondArg, Object thirdArg) {
        this.switchId = switchId;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.flags = flags;
    }

    /**
     * Fixes switchId to 3, so the slots must hold the BoxSpec, MutableState and composable lambda
     * that branch 3 reads.
     */
    public DispatchingSuspendLambda2(BoxSpec firstArg, MutableState secondArg, ComposableLambdaImpl thirdArg, int flags) {
        this.switchId = 3;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.flags = flags;
    }

    /**
     * Takes switchId last, after flags and one more int, with the captured values first.
     */
    public DispatchingSuspendLambda2(Object firstArg, Object secondArg, Object thirdArg, int flags, int unused, byte switchId) {
        this.switchId = switchId;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.flags = flags;
    }

    /**
     * Fixes switchId to 4, storing flags and then the two suppliers and the modifier that branch 4
     * hands to IconButtonRenderer.render.
     */
    public DispatchingSuspendLambda2(int flags, Function0 firstArg, Function0 secondArg, Modifier thirdArg, int unused) {
        this.switchId = 4;
        this.flags = flags;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.switchId) {
            case 0:
                ContentSpec contentSpec = (ContentSpec) this.firstArg;
                ContentState contentState = (ContentState) this.secondArg;
                ComposableLambdaImpl borderStroke = (ComposableLambdaImpl) this.thirdArg;
                // OR-ing 1 in sets the lowest bit of the mixBits input, so flags 6 becomes 7 and
                // flags 7 stays 7.
                int iMixBits = AndroidUtils.mixBits(this.flags | 1);
                p1.getClass();
                // Branch 0 slot order is content spec, content state, composable lambda, matching
                // CardContainer's first three parameters.
                b41.CardContainer(contentSpec, contentState, borderStroke, (Composer) p0, iMixBits);
                return pjf.a;
            case 1:
                Animator2 animator2 = (Animator2) this.firstArg;
                ItemsSource itemsSource = (ItemsSource) this.secondArg;
                ItemOptions itemOptions = (ItemOptions) this.thirdArg;
                // Here flags becomes animate's third argument, and mixBits gets the constant 1.
                int iMixBits2 = AndroidUtils.mixBits(1);
                p1.getClass();
                animator2.animate(itemsSource, itemOptions, this.flags, (Composer) p0, iMixBits2);
                return pjf.a;
            case 2:
                Modifier modifier3 = (Modifier) this.firstArg;
                TextRowModel textRowModel = (TextRowModel) this.secondArg;
                ComposableLambdaImpl borderStroke2 = (ComposableLambdaImpl) this.thirdArg;
                int iMixBits3 = AndroidUtils.mixBits(this.flags | 1);
                p1.getClass();
                // Branch 2 passes modifier, row model and composable lambda to renderRow in slot
                // order.
                TextRowHelper.renderRow(modifier3, textRowModel, borderStroke2, (Composer) p0, iMixBits3);
                return pjf.a;
            case 3:
                BoxSpec boxSpec = (BoxSpec) this.firstArg;
                MutableState valueSetter = (MutableState) this.secondArg;
                ComposableLambdaImpl borderStroke3 = (ComposableLambdaImpl) this.thirdArg;
                int iMixBits4 = AndroidUtils.mixBits(this.flags | 1);
                p1.getClass();
                // This is the branch that the BoxSpec constructor selects.
                BoxHelper.renderBox(boxSpec, valueSetter, borderStroke3, (Composer) p0, iMixBits4);
                return pjf.a;
            case 4:
                Function0 supplier2 = (Function0) this.firstArg;
                Function0 supplier22 = (Function0) this.secondArg;
                Modifier modifier32 = (Modifier) this.thirdArg;
                // flags goes to render as its first argument, ahead of the suppliers, while
                // mixBits again gets 1.
                int iMixBits5 = AndroidUtils.mixBits(1);
                p1.getClass();
                IconButtonRenderer.render(this.flags, supplier2, supplier22, modifier32, (Composer) p0, iMixBits5);
                return pjf.a;
            case 5:
                ModeState modeState = (ModeState) this.firstArg;
                Function0 supplier23 = (Function0) this.secondArg;
                Function0 supplier24 = (Function0) this.thirdArg;
                int iMixBits6 = AndroidUtils.mixBits(this.flags | 1);
                ((Number) p1).intValue();
                // p1 was only cast and unboxed above and its value is discarded; the same holds in
                // branches 7, 8, 10, 11 and 12.
                ComposeUtils.ModeSelector(modeState, supplier23, supplier24, (Composer) p0, iMixBits6);
                return pjf.a;
            case 6:
                ActionSpec actionSpec = (ActionSpec) this.firstArg;
                Modifier modifier33 = (Modifier) this.secondArg;
                ComposableLambdaImpl borderStroke4 = (ComposableLambdaImpl) this.thirdArg;
                int iMixBits7 = AndroidUtils.mixBits(this.flags | 1);
                p1.getClass();
                ActionHelper.showAction(actionSpec, modifier33, borderStroke4, (Composer) p0, iMixBits7);
                return pjf.a;
            case 7:
                LayoutSpec layoutSpec = (LayoutSpec) this.firstArg;
                LayoutOptions layoutOptions = (LayoutOptions) this.secondArg;
                Function0 supplier25 = (Function0) this.thirdArg;
                int iMixBits8 = AndroidUtils.mixBits(this.flags | 1);
                ((Number) p1).intValue();
                LayoutHelper.renderLayout(layoutSpec, layoutOptions, supplier25, (Composer) p0, iMixBits8);
                return pjf.a;
            case 8:
                String str = (String) this.firstArg;
                String str2 = (String) this.secondArg;
                Function0 supplier26 = (Function0) this.thirdArg;
                int iMixBits9 = AndroidUtils.mixBits(this.flags | 1);
                ((Number) p1).intValue();
                // Branch 8 takes two strings and a supplier, in that slot order, and calls
                // BoxHelper.renderLabel.
                BoxHelper.renderLabel(str, str2, supplier26, (Composer) p0, iMixBits9);
                return pjf.a;
            case 9:
                TitleModel titleModel = (TitleModel) this.firstArg;
                WidgetSizeResolver widgetSizeResolver = (WidgetSizeResolver) this.secondArg;
                NotificationIconSource notificationIconSource = (NotificationIconSource) this.thirdArg;
                int iMixBits10 = AndroidUtils.mixBits(this.flags | 1);
                p1.getClass();
                // Branch 9 passes title model, size resolver and icon source to RenderTitleRow.
                HelpersKt.RenderTitleRow(titleModel, widgetSizeResolver, notificationIconSource, (Composer) p0, iMixBits10);
                return pjf.a;
            case 10:
                Modifier modifier34 = (Modifier) this.firstArg;
                ListItem itemSpec = (ListItem) this.secondArg;
                // The third slot holds another Function2, which is passed to DrawItemCard
                // unchanged.
                Function2 function2 = (Function2) this.thirdArg;
                int iMixBits11 = AndroidUtils.mixBits(this.flags | 1);
                ((Number) p1).intValue();
                WarnLogger.DrawItemCard(modifier34, itemSpec, function2, (Composer) p0, iMixBits11);
                return pjf.a;
            case 11:
                ListItem itemSpec2 = (ListItem) this.firstArg;
                Function2 function22 = (Function2) this.secondArg;
                Function1 function1 = (Function1) this.thirdArg;
                int iMixBits12 = AndroidUtils.mixBits(this.flags | 1);
                ((Number) p1).intValue();
                // Branch 11 reads a ListItem first, then a Function2 and a Function1, the reverse
                // of branch 10's placement of the item.
                WarnLogger.DrawItemLabels(itemSpec2, function22, function1, (Composer) p0, iMixBits12);
                return pjf.a;
            case 12:
                LifecycleOwner coroutineScope = (LifecycleOwner) this.firstArg;
                LayoutState layoutState = (LayoutState) this.secondArg;
                Function1 function12 = (Function1) this.thirdArg;
                int iMixBits13 = AndroidUtils.mixBits(this.flags | 1);
                ((Number) p1).intValue();
                // The first slot is a LifecycleOwner, handed to renderView with the layout state
                // and a Function1.
                ViewLayoutUtils.renderView(coroutineScope, layoutState, function12, (Composer) p0, iMixBits13);
                return pjf.a;
            case 13:
                String str3 = (String) this.firstArg;
                TextSpec textSpec = (TextSpec) this.secondArg;
                TextStyle positionKey = (TextStyle) this.thirdArg;
                int iMixBits14 = AndroidUtils.mixBits(this.flags | 1);
                p1.getClass();
                ViewMatrix.renderMatrix(str3, textSpec, positionKey, (Composer) p0, iMixBits14);
                return pjf.a;
            case 14:
                ListSpec listSpec = (ListSpec) this.firstArg;
                ListOptions listOptions = (ListOptions) this.secondArg;
                Modifier modifier35 = (Modifier) this.thirdArg;
                int iMixBits15 = AndroidUtils.mixBits(this.flags | 1);
                p1.getClass();
                TranslateHelpers.showList(listSpec, listOptions, modifier35, (Composer) p0, iMixBits15);
                return pjf.a;
            case 15:
                String str4 = (String) this.firstArg;
                Integer num = (Integer) this.secondArg;
                FieldSpec fieldSpec = (FieldSpec) this.thirdArg;
                // mixBits gets the constant 3073 here instead of flags | 1, and flags goes to
                // renderField as its own argument after the field spec.
                int iMixBits17 = AndroidUtils.mixBits(3073);
                p1.getClass();
                TextFieldHelper.renderField(str4, num, fieldSpec, this.flags, (Composer) p0, iMixBits17);
                return pjf.a;
            case 16:
                Modifier modifier36 = (Modifier) this.firstArg;
                Function0 supplier27 = (Function0) this.secondArg;
                ItemType itemType = (ItemType) this.thirdArg;
                int iMixBits18 = AndroidUtils.mixBits(this.flags | 1);
                p1.getClass();
                DensityUtils.ItemRow(modifier36, supplier27, itemType, (Composer) p0, iMixBits18);
                return pjf.a;
            case 17:
                ItemsHolder itemsHolder = (ItemsHolder) this.firstArg;
                Modifier modifier37 = (Modifier) this.secondArg;
                ComposableLambdaImpl borderStroke5 = (ComposableLambdaImpl) this.thirdArg;
                int iMixBits19 = AndroidUtils.mixBits(this.flags | 1);
                p1.getClass();
                TextUtils2.RememberedItemsList(itemsHolder, modifier37, borderStroke5, (Composer) p0, iMixBits19);
                return pjf.a;
            case 18:
                ArrayRenderer arrayRenderer = (ArrayRenderer) this.firstArg;
                Object[] objArr = (Object[]) this.secondArg;
                Function1 function13 = (Function1) this.thirdArg;
                int iMixBits20 = AndroidUtils.mixBits(this.flags | 1);
                p1.getClass();
                // The second slot is an array, passed to the renderer's own render method together
                // with a Function1.
                arrayRenderer.render(objArr, function13, (Composer) p0, iMixBits20);
                return pjf.a;
            case 19:
                SlotSpec slotSpec = (SlotSpec) this.firstArg;
                Function0 supplier28 = (Function0) this.secondArg;
                Modifier modifier38 = (Modifier) this.thirdArg;
                int iMixBits21 = AndroidUtils.mixBits(this.flags | 1);
                p1.getClass();
                DensityUtils.renderSlot(slotSpec, supplier28, modifier38, (Composer) p0, iMixBits21);
                return pjf.a;
            default:
                // Covers switchId 20 and any value outside 0 to 19: a list, a Function1 and a
                // modifier are passed to f.a.
                List list = (List) this.firstArg;
                Function1 function14 = (Function1) this.secondArg;
                Modifier modifier39 = (Modifier) this.thirdArg;
                int iMixBits22 = AndroidUtils.mixBits(this.flags | 1);
                p1.getClass();
                com.yandex.passport.internal.ui.bouncer.chooser.f.a(list, function14, modifier39, (Composer) p0, iMixBits22);
                return pjf.a;
        }
    }
}
