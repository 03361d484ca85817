/*
 * Coalesces requests to move a bottom sheet to a new state into a single task posted on the sheet
 * view's next animation frame. The constructor sets kind, which decides how behavior and runnable
 * are later cast. postState records the requested state in pendingState and posts the DispatchTask
 * held in runnable at most once while posted is true.
 */
package unnamed;

import android.content.Context;
import android.view.GestureDetector;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetViewRef;

import java.lang.ref.Reference;
import java.util.WeakHashMap;

import ru.yandex.mt.ui.MtUiBottomDialogBehavior;

public final class BottomSheetStateScheduler {

    /**
     * While true, postState only overwrites pendingState and posts nothing. postState(3) then
     * postState(4) before the task runs gives one task with pendingState 4.
     */
    public boolean posted;
    public int pendingState;

    public final Object behavior;
    public final Object runnable;
    /**
     * 0 for BottomSheetBehavior, 1 for the gesture variant, 2 for MtUiBottomDialogBehavior;
     * postState branches on it.
     */
    public final byte kind;

    public BottomSheetStateScheduler(BottomSheetBehavior bottomSheetBehavior) {
        kind=0;
        this.behavior = bottomSheetBehavior;
        this.runnable = new DispatchTask(this, (byte)2);
    }

  public BottomSheetStateScheduler(MtUiBottomDialogBehavior behavior2) {
      this.kind =2;
      this.behavior = behavior2;
      this.runnable = new DispatchTask(this, (byte)7);
    }

    public BottomSheetStateScheduler(Context context, kotlin.jvm.functions.Function1 block) {
        this.kind=1;
        this.runnable = block;
        this.pendingState = 0;
        this.behavior = new GestureDetector(context, new SheetGestureListener(this));

    }

    public void postState(int state) {

        switch (kind) {
            case 0: {
                 final BottomSheetBehavior instanceBottomSheet = (BottomSheetBehavior) behavior;
                  // If there is no sheet view reference, or it has been cleared, the request is
                  // dropped and pendingState keeps its old value.
                  final Reference sheet =  BottomSheetViewRef.of(instanceBottomSheet);
                  if (sheet != null && sheet.get() != null) {
                    pendingState = state;
                    if (!posted) {
                        View parentHolder = (View) BottomSheetViewRef.of(instanceBottomSheet).get();
                        DispatchTask task = (DispatchTask) runnable;
                        parentHolder.postOnAnimation(task);
                        posted = true;
                    }
                }
                return;
            }
            // Any kind other than 0 is handled here by casting behavior to
            // MtUiBottomDialogBehavior.
            default: {
                MtUiBottomDialogBehavior stateBehavior = (MtUiBottomDialogBehavior) behavior;
                Reference completableDeferred = BottomSheetViewRef.of(stateBehavior);
                if (completableDeferred != null) {
                    if (completableDeferred.get() != null) {
                         pendingState = state;
                        if (!posted) {
                            View save = (View) BottomSheetViewRef.of(stateBehavior).get();
                            DispatchTask monitor = (DispatchTask) runnable;
                            save.postOnAnimation(monitor);
                            posted = true;
                        }

                    }
                }

                return;
            }
        }

    }
}
