/*
 * Places a 400 px bottom sheet with BottomSheetBehavior and a 100 px bottom-gravity footer with
 * MtUiBottomDialogStickyFooterBehavior in a 500 by 1000 px CoordinatorLayout. It then moves the
 * sheet by hand, has the layout notify the sheet's dependents, and reads the footer's translationY
 * after each move.
 */
package ru.yandex.mt.ui;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.View.MeasureSpec;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import ru.yandex.translate.Start;

@RunWith(Start.HostRunner.class)
public class MtUiBottomDialogStickyFooterBehaviorTest {

    @Test
    public void theFooterStaysDownUntilTheSheetShowsLessThanItThenGoesWithTheSheet() {
        Context context = RuntimeEnvironment.getApplication();
        CoordinatorLayout parent = new CoordinatorLayout(context);
        FrameLayout sheet = new FrameLayout(context);
        CoordinatorLayout.LayoutParams sheetParams = new CoordinatorLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 400);
        BottomSheetBehavior<FrameLayout> sheetBehavior = new BottomSheetBehavior<>();
        // Set to expanded before layout, so the sheet lies at its full height: its top is 1000 −
        // 400 = 600, as asserted below.
        sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        sheetParams.setBehavior(sheetBehavior);
        parent.addView(sheet, sheetParams);
        View footer = new View(context);
        CoordinatorLayout.LayoutParams footerParams = new CoordinatorLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100);
        footerParams.gravity = Gravity.BOTTOM;
        footerParams.setBehavior(new MtUiBottomDialogStickyFooterBehavior(context, null));
        parent.addView(footer, footerParams);
        parent.measure(MeasureSpec.makeMeasureSpec(500, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(1000, MeasureSpec.EXACTLY));
        parent.layout(0, 0, 500, 1000);
        assertEquals(600, sheet.getTop());

        // Dragged down until 50 px of the sheet show: the footer is pushed 50 px down.
        sheet.offsetTopAndBottom(350);
        // Offsetting alone notifies no one. This makes CoordinatorLayout call the footer
        // behavior's dependent-view callback with the sheet's top now at 950, which leaves 1000 −
        // 950 = 50 px showing against a footer of 100 px.
        parent.dispatchDependentViewsChanged(sheet);
        assertEquals(50f, footer.getTranslationY(), 0f);

        // The top moves to 750, so 250 px of the sheet show, more than the footer's 100, and the
        // footer goes back to no offset.
        sheet.offsetTopAndBottom(-200);
        parent.dispatchDependentViewsChanged(sheet);
        assertEquals(0f, footer.getTranslationY(), 0f);
    }
}
