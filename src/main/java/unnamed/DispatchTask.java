/*
 * Bundles several unrelated deferred jobs into one Runnable: the type byte chooses which branch
 * run executes and how target is cast. The target's class must therefore match the type given to
 * the constructor, or run throws a ClassCastException. The jobs include replaying a motion event,
 * flushing panel-menu invalidations, finishing bottom-sheet settling, dismissal, refresh and
 * update callbacks, publishing a pending observable value, a tap callback, draining a task runner,
 * resetting a drag helper and timing out a pending call.
 */
package unnamed;

import android.view.MotionEvent;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetAccess;
import androidx.customview.widget.ViewDragAccess;

import java.io.IOException;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.logging.Level;

import ru.yandex.mt.ui.MtUiBottomDialogBehavior;
import ru.yandex.translate.ui.widgets.ScrollableTextView;
import ru.yandex.translate.ui.widgets.ScrollableTextView$ISingleTrViewListener;
import unnamed.dtask.DialogController;
import unnamed.dtask.MotionHostView;
import unnamed.dtask.ObservableValue;
import unnamed.dtask.PanelMenuDelegate;
import unnamed.dtask.PendingCall;
import unnamed.dtask.RefreshScheduler;
import unnamed.dtask.UpdateController;

public final class DispatchTask implements Runnable {
	/**
	 * Selects the branch in run; values 0 to 10 have their own cases and any other value is
	 * handled as a pending-call timeout.
	 */
	public final byte type;
	public final Object target;

	public DispatchTask(Object target, byte type) {
		this.type = type;
		this.target = target;
	}

	@Override
	public final void run() {
		switch (type) {
			case 0:
				{
					MotionHostView target = (MotionHostView) this.target;
					// Drops any further queued posts of this same runnable so the replay is not
					// repeated.
					target.removeCallbacks(this);
					MotionEvent lastEvent = target.previousMotionEvent;
					if (lastEvent != null) {
						int actionMasked = lastEvent.getActionMasked();
						// An up or hover exit ends the gesture, so nothing is replayed; hover
						// enter and hover move become hover move, and every other action becomes
						// move.
						if (actionMasked != MotionEvent.ACTION_HOVER_EXIT && actionMasked != MotionEvent.ACTION_UP) {
							// Resend the last event as a hover move or a plain move
							target.sendSimulatedEvent(lastEvent, actionMasked != MotionEvent.ACTION_HOVER_MOVE && actionMasked != MotionEvent.ACTION_HOVER_ENTER ? MotionEvent.ACTION_MOVE : MotionEvent.ACTION_HOVER_MOVE, target.relayoutTime, false);
						}
					}
				}
				break;
			case 1:
				{
					PanelMenuDelegate target = (PanelMenuDelegate) this.target;
					// Bit 0x1 asks for feature 0 and bit 0x1000 for feature 108; any other bits
					// set in the mask are discarded when it is cleared below.
					if ((target.invalidatePanelMenuFeatures & 1) != 0) {
						target.doInvalidatePanelMenu(0);
					}
					if ((target.invalidatePanelMenuFeatures & 0x1000) != 0) {
						target.doInvalidatePanelMenu(108);
					}
					// Resetting both the flag and the mask leaves no invalidation pending after
					// this run.
					target.invalidatePanelMenuPosted = false;
					target.invalidatePanelMenuFeatures = 0;
				}
				break;
			case 2:
				{
					BottomSheetStateScheduler target = (BottomSheetStateScheduler) this.target;
					target.posted = false;
					BottomSheetBehavior behavior = (BottomSheetBehavior) target.behavior;
					androidx.customview.widget.ViewDragHelper dragHelper = BottomSheetAccess.dragHelper(behavior);

					// Keep posting while the drag helper is still settling
					if (dragHelper != null && dragHelper.continueSettling(true)) {
						target.postState(target.pendingState);
					} else if (BottomSheetAccess.state(behavior) == 2) {
						BottomSheetAccess.setStateInternal(behavior, target.pendingState);
					}
					// This break is inside the block but still leaves the switch, so there is no
					// fall-through into case 3.
					break;
				}
			case 3:
				{
					DialogController target = (DialogController) this.target;
					// The listener is called without a null check, so it must be set before this
					// task runs.
					target.onDismissListener.onDismiss(target.dialog);
				}
				break;
			case 4:
				{
					RefreshScheduler target = (RefreshScheduler) this.target;
					if (target.host != null) {
						target.refresh();
					}
				}
				break;
			case 5:
				((UpdateController) this.target).update(true);
				break;
			case 6:
				{
					Object instance;
					ObservableValue target = (ObservableValue) this.target;
					// The pending value is read and reset to NOT_SET in one locked step, so a
					// concurrent write cannot slip in between; setValue then runs outside the lock
					// with the captured value.
					synchronized (target.dataLock) {
						instance = target.pendingData;
						target.pendingData = ObservableValue.NOT_SET;
					}
					target.setValue(instance);
				}
				break;
			case 7:
				{
					BottomSheetStateScheduler target = (BottomSheetStateScheduler) this.target;
					target.posted = false;
					// Same settling logic as type 2, except that the behavior is cast to
					// MtUiBottomDialogBehavior.
					MtUiBottomDialogBehavior behavior = (MtUiBottomDialogBehavior) target.behavior;
					androidx.customview.widget.ViewDragHelper dragHelper = BottomSheetAccess.dragHelper(behavior);

					// Keep posting while the drag helper is still settling
					if (dragHelper != null && dragHelper.continueSettling(true)) {
						target.postState(target.pendingState);
					} else if (BottomSheetAccess.state(behavior) == 2) {
						BottomSheetAccess.setStateInternal(behavior, target.pendingState);
					}
					break;
				}
			case 8:
				{
					ScrollableTextView target = (ScrollableTextView) this.target;
					ScrollableTextView$ISingleTrViewListener listener = target.listener;
					// A tap with no listener registered is ignored.
					if (listener != null) {
						listener.onSingleTap();
					}
				}
				break;
			case 9:
				{
					TaskRunner target = (TaskRunner) this.target;
					// Drains tasks until nextTask, called under the runner's lock, returns null;
					// each task runs outside that lock.
					while (true) {
						Task task;
						synchronized (target) {
							task = target.nextTask();
						}
						if (task == null) {
							return;
						}

						LogTag queue = task.queue;
						// Timing and logging happen only when FINE is loggable; otherwise startNs
						// stays -1 and is never read.
						boolean loggable = TaskRunner.LOGGER.isLoggable(Level.FINE);
						long startNs;
						if (loggable) {
							startNs = System.nanoTime();
							SharedHelpersRest.logFormattedRecord(task, queue, "starting");
						} else {
							startNs = -1L;
						}

						try {
							try {
								target.runTask(task);
							} catch (Throwable error) {
								// Hand this runner to another thread before the failure propagates
								((ThreadPoolExecutor) target.backend.executor).execute(this);
								// Rethrowing ends this loop, while the runnable resubmitted above
								// carries on draining the queue on another thread.
								throw error;
							}
						} catch (Throwable failure) {
							if (loggable) {
								SharedHelpersRest.logFormattedRecord(task, queue, "failed a run in " + SharedHelpers.formatDuration(System.nanoTime() - startNs));
							}
							throw failure;
						}

						if (loggable) {
							SharedHelpersRest.logFormattedRecord(task, queue, "finished run in " + SharedHelpers.formatDuration(System.nanoTime() - startNs));
						}
					}
				}
			// There is no break before this label because case 9 leaves only by return or by
			// throwing, so it never falls through.
			case 10:
				ViewDragAccess.setDragState((androidx.customview.widget.ViewDragHelper) this.target, 0);
				break;
			// Any type outside 0 to 10 fails the pending call with an IOException whose message is
			// TIMEOUT.
			default:
				final PendingCall target = (PendingCall) this.target;
				IOException timeoutException = new IOException("TIMEOUT");
				target.fail(timeoutException);
				break;
		}
	}
}
