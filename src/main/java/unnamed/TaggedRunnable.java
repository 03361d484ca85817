/*
 * One Runnable class stands for many small deferred tasks. The tag byte given at construction
 * picks a branch in run, and each branch casts the stored target to the type it expects and acts
 * on it. Tag and target must match, because a mismatched target fails with ClassCastException only
 * when run, not when built. Branches cancel work, fade views in, create a native language detector
 * once, save a queue to preferences, settle a side sheet, release surfaces, apply batched keyboard
 * commands, place a popup and deliver ready drawables.
 */
package unnamed;

import androidx.core.util.Consumer;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.view.Surface;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.inputmethod.InputMethodManager;

import com.google.android.material.sidesheet.SideSheetAccess;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

import ru.yandex.dict.mt.libs.mobile.android.JNIException;
import ru.yandex.dict.mt.libs.mobile.android.MTMobileTranslateJNI;
import ru.yandex.dict.mt.libs.mobile.android.TLangDetector;
import ru.yandex.mt.ui.MtUiProgressBarLayout;
import kotlin.Lazy;
import unnamed.imagebatch.Registry;
import unnamed.imagebatch.Slot;
import unnamed.tooltips.DialogController;
import unnamed.emptylist.ListHolder;
import unnamed.actions.ActionQueue;
import unnamed.prefsqueue.CompleterState;

public final class TaggedRunnable implements Runnable {
    /**
     * Selects the branch in run. Tags not listed in the switch, such as 7, 18, 19 or anything from
     * 29 up, fall to the default branch.
     */
    public final byte tag;
    /**
     * Untyped so that one class can carry any target; each branch casts it to the type it needs.
     */
    public final Object target;

    public TaggedRunnable(Object target, byte tag) {
        this.tag = tag;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.tag) {
            case 0:
                ((Cancelable) this.target).cancel();
                return;
            case 1:
                MtUiProgressBarLayout mtUiProgressBarLayout = (MtUiProgressBarLayout) this.target;
                int layoutConstant = MtUiProgressBarLayout.UNSET_VALUE;
                ViewUtils.fadeIn(mtUiProgressBarLayout, 250L);
                return;
            case 2:
                // ensureLoaded is called for "en" and then "ru", one after the other, on whatever
                // thread runs this task.
                PluralRulesLoader pluralRulesLoader = ((PluralRulesHolder) this.target).loader;
                pluralRulesLoader.ensureLoaded("en");
                pluralRulesLoader.ensureLoaded("ru");
                return;
            case 3:
                ((OcrPresenter) this.target).resultCache = null;
                return;
            case 4:
                OcrPresenter2 ocrPresenter2 = ((PatchOwner) this.target).ocrSession;
                ocrPresenter2.recognize(true);
                return;
            case 5:
                Token token = (Token) this.target;
                // Locking the token makes the null check and the assignment of detector a single
                // step, so two threads running this at once create at most one native detector.
                synchronized (token) {
                    if (((TLangDetector) token.detector) == null) {
                        LangSettings langSettings = (LangSettings) token.settings;
                        // The base directory comes from the LANG_DETECTOR component resource and
                        // the context in the settings. When Closer.isValid rejects it, nothing is
                        // created and detector stays null, so a later run tries again.
                        String baseDir = ComponentResource.ofComponent(Action.LANG_DETECTOR, "").getBaseDir(langSettings.context);
                        if (Closer.isValid(baseDir)) {
                            try {
                                // the native call may throw JNIException without declaring it
                                if (false) {
                                    throw (JNIException) null;
                                }
                                token.ensureInitialized();
                                // The native constructor returns a handle. The Java wrapper is
                                // marked owned and given that handle before it is stored in
                                // token.detector, so other threads see it only once it is
                                // complete.
                                long handle = MTMobileTranslateJNI.new_TLangDetector(baseDir);
                                TLangDetector tLangDetector = new TLangDetector();
                                tLangDetector.owned = true;
                                tLangDetector.nativePointer = handle;
                                token.detector = tLangDetector;
                            } catch (JNIException e) {
                                // A JNIException escapes run wrapped in an unchecked
                                // RuntimeException, and detector is left null.
                                throw new RuntimeException(e);
                            } finally {
                                System.nanoTime();
                            }
                        }
                    }
                }
                return;
            case 6:
                DialogController dialogController = (DialogController) this.target;
                // The dialog gets a DialogAction built on this same controller with tag 2; the
                // last argument is null.
                dialogController.dialogs.showDialog(2131952632, 2131952153, new DialogAction(dialogController, (byte) 2), null);
                return;
            case 8:
                ((DismissibleDialog) this.target).dismiss();
                return;
            case 9:
                ActionQueue actionQueue = (ActionQueue) this.target;
                // The loading state is set to false before the pending actions are dropped.
                actionQueue.loading.update(null, Boolean.FALSE);
                actionQueue.queue.clear();
                return;
            case 10:
                throw new IllegalStateException("TaggedRunnable tag 10 waits in TaggedRunnableRest.tag10");
            case 11:
                CompleterState completerState = (CompleterState) this.target;
                // The deque is iterated while holding its own monitor, so code that changes the
                // queue under the same monitor cannot alter it mid-loop.
                synchronized ((ArrayDeque) completerState.queue) {
                    SharedPreferences.Editor edit = ((SharedPreferences) completerState.prefs).edit();
                    StringBuilder sb = new StringBuilder();
                    Iterator queueIterator = ((ArrayDeque) completerState.queue).iterator();
                    // Each entry is followed by a comma, including the last. For example, queue
                    // ["a", "b"] is stored as "a,b,", and an empty queue stores an empty string.
                    while (queueIterator.hasNext()) {
                        sb.append((String) queueIterator.next());
                        sb.append(",");
                    }
                    // apply writes the preferences asynchronously and returns at once.
                    edit.putString("topic_operation_queue", sb.toString()).apply();
                }
                return;
            case 12:
                SheetSettler sheetSettler = (SheetSettler) this.target;
                // posted is cleared before anything else, so it already reads false during the
                // settle call below.
                sheetSettler.posted = false;
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) sheetSettler.sheet;
                // The drag helper may be null, in which case the state check below decides alone.
                androidx.customview.widget.ViewDragHelper dragHelper = SideSheetAccess.dragHelper(sideSheetBehavior);
                // While the drag helper is still settling, this settles again. Otherwise
                // pendingValue is applied only when h is 2, and in any other state it is dropped.
                // (h is the sheet's state, read through getState(); 2 is STATE_SETTLING.)
                if (dragHelper != null && dragHelper.continueSettling(true)) {
                    sheetSettler.settle(sheetSettler.pendingValue);
                    return;
                } else if (sideSheetBehavior.getState() == 2) {
                    SideSheetAccess.setStateInternal(sideSheetBehavior, sheetSettler.pendingValue);
                    return;
                } else {
                    return;
                }
            case 13:
                ((Executable) this.target).execute();
                return;
            case 14:
                DelayedViewModel accessibilityHolder = (DelayedViewModel) this.target;
                // Sends a TYPE_VIEW_FOCUSED event for the view, telling accessibility services
                // that it gained focus.
                accessibilityHolder.getView().sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
                return;
            case 15:
                // Listeners are told to drop the surface first. Then the texture and the surface
                // are released and both fields are cleared, so a second run finds nulls and does
                // nothing.
                SurfaceHolder surfaceHolder = (SurfaceHolder) this.target;
                int surfaceId = SurfaceHolder.DEFAULT_ID;
                Surface surface = surfaceHolder.surface;
                if (surface != null) {
                    // CopyOnWriteArrayList iterates over a snapshot, so callbacks added or removed
                    // during the loop do not disturb it.
                    Iterator it = ((CopyOnWriteArrayList) surfaceHolder.callbacks).iterator();
                    while (it.hasNext()) {
                        ((SurfaceCallback) it.next()).listener.setSurface(null);
                    }
                }
                SurfaceTexture surfaceTexture = surfaceHolder.texture;
                if (surfaceTexture != null) {
                    // The texture is released before the surface, and only after every listener
                    // has let go of the surface.
                    surfaceTexture.release();
                }
                if (surface != null) {
                    surface.release();
                }
                surfaceHolder.texture = null;
                surfaceHolder.surface = null;
                return;
            case 16:
                TextInputLayout textInputLayout = (TextInputLayout) this.target;
                // The layout's input frame, its first child (it holds the edit text), is laid out again.
                textInputLayout.getChildAt(0).requestLayout();
                return;
            case 17:
                CompositeFocusState compositeFocusState = (CompositeFocusState) this.target;
                CompleterState inputState = compositeFocusState.input;
                // Clearing scheduledUpdate marks that no update is pending while this one runs.
                compositeFocusState.scheduledUpdate = null;
                CommandVector commands = compositeFocusState.requestQueue;
                View hostView = compositeFocusState.view;
                if (!hostView.isFocused()) {
                    View focusedView = hostView.getRootView().findFocus();
                    // another text editor holds the focus: drop the pending commands
                    if (focusedView != null && focusedView.onCheckIsTextEditor()) {
                        commands.clear();
                        return;
                    }
                }
                // Commands are folded in order into two results. Ordinal 0 sets both startInput
                // and showKeyboard to true; ordinal 1 sets both to false; ordinals 2 and 3 set
                // only showKeyboard, true for ShowKeyboard. Example: ordinal 0 followed by the
                // keyboard command that is not ShowKeyboard leaves startInput true and
                // showKeyboard false.
                Object[] items = commands.items;
                int commandCount = commands.size;
                Boolean startInput = null;
                Boolean showKeyboard = null;
                for (int index = 0; index < commandCount; index++) {
                    TextInputCommand command = (TextInputCommand) items[index];
                    int ordinal = command.ordinal();
                    if (ordinal == 0) {
                        showKeyboard = Boolean.TRUE;
                        startInput = showKeyboard;
                    } else if (ordinal == 1) {
                        showKeyboard = Boolean.FALSE;
                        startInput = showKeyboard;
                    } else if (ordinal == 2 || ordinal == 3) {
                        // keyboard requests are ignored once input has been stopped
                        if (!Intrinsics.areEqual(startInput, Boolean.FALSE)) {
                            showKeyboard = command == TextInputCommand.ShowKeyboard;
                        }
                    } else {
                        // Any other ordinal goes to ErrorReporter.unreachable and returns without
                        // clearing the commands or applying anything.
                        ErrorReporter.unreachable();
                        return;
                    }
                }
                // The commands are cleared before any side effect, so each one is applied only
                // once.
                commands.clear();
                // When input starts, restartInput runs before the keyboard is shown. When input
                // stops, it runs after the keyboard is hidden. The InputMethodManager is obtained
                // through a Lazy.
                if (Intrinsics.areEqual(startInput, Boolean.TRUE)) {
                    ((InputMethodManager) ((Lazy) inputState.queue).getValue()).restartInput((View) inputState.prefs);
                }
                if (showKeyboard != null) {
                    if (showKeyboard) {
                        ((androidx.core.view.SoftwareKeyboardControllerCompat) inputState.keyboard).show();
                    } else {
                        ((androidx.core.view.SoftwareKeyboardControllerCompat) inputState.keyboard).hide();
                    }
                }
                if (Intrinsics.areEqual(startInput, Boolean.FALSE)) {
                    ((InputMethodManager) ((Lazy) inputState.queue).getValue()).restartInput((View) inputState.prefs);
                }
                return;
            case 20:
                Locks daggerBaseMainComponent = (Locks) this.target;
                // The four components and Sync are initialised in a fixed order inside one lock on
                // the holder, so concurrent runs do not interleave.
                synchronized (daggerBaseMainComponent) {
                    daggerBaseMainComponent.primaryComponent.ensureInitialized();
                    daggerBaseMainComponent.secondaryComponent.ensureInitialized();
                    daggerBaseMainComponent.tertiaryComponent.ensureInitialized();
                    daggerBaseMainComponent.quaternaryComponent.ensureInitialized();
                    Sync.ensureInitialized();
                }
                return;
            case 21:
                // Centres the popup horizontally over visibleRect and sets it just above it,
                // clamped to the root view, then offsets by the root's window position. Example:
                // rect left 100, width 200, top 30; popup 80 by 40; root 1000 wide at window (0,
                // 50). Then x = min(920, max(0, 60 + 100)) + 0 = 160, and y = max(0, 30 - 40) + 50
                // = 50.
                ErrorStateViewController errorStateViewController = (ErrorStateViewController) this.target;
                Rect rect = errorStateViewController.visibleRect;
                View view = errorStateViewController.rootView;
                int[] location = errorStateViewController.locationOnScreen;
                view.getLocationInWindow(location);
                View view2 = errorStateViewController.containerView;
                int popupWidth;
                int popupHeight;
                // A container that has not been laid out reports zero size, so it is measured
                // UNSPECIFIED in both directions to get its natural size.
                if (view2.getWidth() <= 0 || view2.getHeight() <= 0) {
                    view2.measure(View.MeasureSpec.makeMeasureSpec(0, 0), View.MeasureSpec.makeMeasureSpec(0, 0));
                    popupWidth = view2.getMeasuredWidth();
                    popupHeight = view2.getMeasuredHeight();
                } else {
                    popupWidth = view2.getWidth();
                    popupHeight = view2.getHeight();
                }
                int maxLeft = view.getWidth() - popupWidth;
                int x = Math.min(maxLeft, Math.max(0, ((rect.width() - popupWidth) / 2) + rect.left)) + location[0];
                int y = Math.max(0, rect.top - popupHeight) + location[1];
                view2.setTranslationX(x);
                view2.setTranslationY(y);
                ViewUtils.fadeIn(view2, 100L);
                return;
            case 22:
                ListHolder listHolder = (ListHolder) this.target;
                // 0 is VISIBLE and 8 is GONE, so the view shows only while the adapter has at
                // least one item.
                listHolder.view.setVisibility(listHolder.adapter.getItemCount() != 0 ? 0 : 8);
                return;
            case 23:
                PermissionHolder dialogHolder = (PermissionHolder) this.target;
                dialogHolder.dialogs.show(2131952634, 2131952153, new RecordAudioPermissionRequest(dialogHolder));
                return;
            case 24:
                ExecutorHolder typedHolder = (ExecutorHolder) this.target;
                ((com.google.android.datatransport.runtime.synchronization.SynchronizationGuard) typedHolder.quaternary).runCriticalSection(new Press(typedHolder, (byte) 29));
                return;
            case 25:
                TranslationInputController translationInputController = (TranslationInputController) this.target;
                translationInputController.inputEdit.setCursorVisible(false);
                return;
            case 26:
                VolumeObserver volumeObserver = (VolumeObserver) this.target;
                AudioManager audioManager = volumeObserver.audioManager;
                // Volume and mute state are polled and compared with the last pair seen. Example:
                // last (5, false), now (5, true) stores the new pair and sends event 30. An
                // unchanged pair sends nothing.
                int volume = VolumeObserver.getVolume(audioManager, volumeObserver.streamType);
                boolean isMuted = VolumeObserver.isMuted(audioManager, volumeObserver.streamType);
                if (volume != volumeObserver.lastVolume || isMuted != volumeObserver.lastMuted) {
                    volumeObserver.lastVolume = volume;
                    volumeObserver.lastMuted = isMuted;
                    androidx.media3.common.util.ListenerSet listeners = volumeObserver.owner.player.listeners;
                    listeners.queueEvent(30, new VolumeEvent(volume, isMuted));
                    // flushEvents delivers the queued event to the player's listeners right away.
                    listeners.flushEvents();
                }
                return;
            case 27:
                // The same release sequence as tag 15, here for a SurfaceState.
                SurfaceState surfaceState = (SurfaceState) this.target;
                Surface surface2 = surfaceState.surface;
                if (surface2 != null) {
                    Iterator it2 = ((CopyOnWriteArrayList) surfaceState.callbacks).iterator();
                    while (it2.hasNext()) {
                        ((SurfaceCallback) it2.next()).listener.setSurface(null);
                    }
                }
                SurfaceTexture surfaceTexture2 = surfaceState.texture;
                if (surfaceTexture2 != null) {
                    surfaceTexture2.release();
                }
                if (surface2 != null) {
                    surface2.release();
                }
                surfaceState.texture = null;
                surfaceState.surface = null;
                return;
            case 28:
                ((Consumer) this.target).accept(Unit.INSTANCE);
                return;
            default:
                // Each slot's drawable is handed to every target in its holder. Slots that have a
                // replacement or no drawable are skipped. The batch then ends by emptying the map
                // and clearing pending.
                Registry registry = (Registry) this.target;
                HashMap slots = (HashMap) registry.slots;
                for (Map.Entry entry : (Set<Map.Entry>) slots.entrySet()) {
                    Slot slot = (Slot) entry.getValue();
                    ArrayList targets = slot.holder.targets;
                    int targetCount = targets.size();
                    for (int targetIndex = 0; targetIndex < targetCount; targetIndex++) {
                        DrawableTarget drawableTarget = (DrawableTarget) targets.get(targetIndex);
                        if (slot.replacement == null) {
                            Drawable drawable = slot.drawable;
                            if (drawable != null) {
                                drawableTarget.callback.onDrawableReady(drawable);
                            }
                        }
                    }
                }
                // Clearing happens after the loop, not inside it, so the HashMap is not changed
                // while its entry set is being iterated.
                slots.clear();
                registry.pending = null;
                return;
        }
    }
}
