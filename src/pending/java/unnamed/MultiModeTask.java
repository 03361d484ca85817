/*
 * Runnable whose run switches on a mode byte, with each mode casting the three untyped argument
 * slots to its own types. The modes play a speech sound buffer, remove an audio listener, issue a
 * connection request, step an app-bar fling, load a resource and post the result, blur an ad
 * bitmap and post it, bind a media view, replay lifecycle callbacks, or send a message-handled IPC
 * request. A caller must pair each mode with arguments of exactly the types that case casts to, in
 * the slots it reads. Modes 2, 3, 4, 8 and 11 throw IllegalStateException, and any mode without
 * its own case falls through to the IPC branch.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CancellableContinuationImpl;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.OverScroller;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.monetization.ads.nativeads.CustomizableMediaView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;

import ru.yandex.speechkit.SoundBuffer;
import ru.yandex.speechkit.internal.SKLog;
import ru.yandex.speechkit.internal.SoundPlayerHelper;
import androidx.lifecycle.Lifecycle;

public final class MultiModeTask implements Runnable {
    public final byte mode;
    public Object firstArg;
    public Object secondArg;
    public Object thirdArg;

    public MultiModeTask(byte mode, Object firstArg, Object secondArg, Object thirdArg, boolean ignored) {
        this.mode = mode;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
    }

    /**
     * The argument order is rotated: arg1 lands in thirdArg, arg2 in firstArg and arg3 in
     * secondArg.
     */
    public MultiModeTask(Object arg1, Object arg2, Object arg3, byte mode) {
        this.mode = mode;
        this.thirdArg = arg1;
        this.firstArg = arg2;
        this.secondArg = arg3;
    }

    /**
     * Fixes mode 9, with the bitmap, controller and handler in the first, second and third slots.
     */
    public MultiModeTask(Bitmap bitmap, AdController adController, Handler handler, AdParser adParser) {
        this.mode = 9;
        this.firstArg = bitmap;
        this.secondArg = adController;
        this.thirdArg = handler;
    }

    /**
     * Mode 7 starts with empty slots. Its run reads all three, so the public fields must be
     * assigned before the task runs.
     */
    public MultiModeTask() {
        this.mode = 7;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                SoundBuffer soundBuffer = (SoundBuffer) this.secondArg;
                SoundPlayerHelper player = (SoundPlayerHelper) this.firstArg;
                DataHolder holder = (DataHolder) this.thirdArg;

                // An earlier playback is cancelled once, with the cancelled flag preventing a
                // second cancel, and its player is released. Only then does the new player take
                // both holder slots.
                PlaybackState previous = (PlaybackState) holder.secondary;
                if (previous != null) {
                    if (!previous.cancelled) {
                        previous.cancelled = true;
                        ((SoundPlayerHelper) previous.player).cancel();
                    }
                    holder.secondary = null;
                }

                SoundPlayerHelper previousPlayer = (SoundPlayerHelper) holder.primary;
                if (previousPlayer != null) {
                    previousPlayer.release();
                    holder.primary = null;
                }

                holder.primary = player;
                PlaybackState playTask = new PlaybackState(0);
                playTask.cancelled = false;
                playTask.player = player;
                holder.secondary = playTask;
                // The duration is measured before playback so that a DispatchRunnable3 with code 1
                // can be posted to the main looper that many milliseconds later; for example, a
                // 1500 ms buffer schedules it 1.5 s out.
                long durationMs = SoundBuffer.calculateDurationMs(soundBuffer);
                player.playData(soundBuffer);
                player.setDataEnd();

                Looper looper = ru.yandex.speechkit.SpeechKit.getInstance().getContext().getMainLooper();
                new Handler(looper).postDelayed(new DispatchRunnable3(this, (byte) 1), durationMs);
                return;
            }

            case 1: {
                CountDownLatch latch = (CountDownLatch) this.secondArg;
                BaseAudioSource target = (BaseAudioSource) this.thirdArg;
                Object listener = this.firstArg;
                SKLog.logMethod();
                ArrayList listeners = target.listeners;
                listeners.remove(listener);

                // The last listener to leave triggers notifyDrained with the latch; otherwise the
                // latch is counted down here directly.
                if (listeners.isEmpty()) {
                    target.notifyDrained(latch);
                } else {
                    latch.countDown();
                }
                return;
            }

            case 3:
                throw new IllegalStateException("MultiModeTask mode 3 is built as WriteBatch");

            case 5:
                ((Connection2) this.firstArg).request(((Request3) this.secondArg).body,
                        (String) this.thirdArg);
                return;

            case 6: {
                CoordinatorLayout flingLayout = (CoordinatorLayout) this.firstArg;
                AppBarFlingBehavior behavior = (AppBarFlingBehavior) this.thirdArg;
                View view = (View) this.secondArg;

                // While the scroller still has offset left, each frame scrolls to its current Y
                // and re-posts this same task for the next animation frame. Once the fling ends,
                // the finishing calls on the base behavior and app bar run a single time.
                if (view != null) {
                    OverScroller scroller = behavior.scroller;
                    if (scroller != null) {
                        if (scroller.computeScrollOffset()) {
                            behavior.scrollToOffset(flingLayout, view, behavior.scroller.getCurrY());


                            view.postOnAnimation(this);
                        } else {
                            AppBarLayout.BaseBehavior baseBehavior = (AppBarLayout.BaseBehavior) behavior;
                            AppBarLayout appBarLayout = (AppBarLayout) view;
                            baseBehavior.F(flingLayout, appBarLayout);

                            if (appBarLayout.l) {
                                appBarLayout.g(appBarLayout.h(AppBarLayout.BaseBehavior.C(flingLayout)));
                            }
                        }
                    }
                }
                return;
            }

            case 7: {
                Object task = null;
                try {
                    // A failing load is swallowed and turns into a null result, so the dispatcher
                    // still gets a post.
                    task = ((ResourceLoadCallable) this.firstArg).call();
                } catch (Exception ignored) {
                }

                CallbackDispatcher dispatcher = (CallbackDispatcher) this.secondArg;
                ((Handler) this.thirdArg).post(new DispatchRunnable2((byte) 17, dispatcher, task, false));
                return;
            }

            case 9: {
                Bitmap centralBitmap = (Bitmap) this.firstArg;

                try {
                    // Any Throwable from the blur leaves the original bitmap in place, so a bitmap
                    // is still posted.
                    centralBitmap = AdParser.stackBlur(centralBitmap, 0.1D);
                } catch (Throwable ignore) {
                }

                ((Handler) this.thirdArg).post(new DispatchTask3(this, centralBitmap, (byte) 24));
                return;
            }

            case 10:
                ((NativeMediaViewBinder) this.firstArg).onBind((CustomizableMediaView) this.secondArg,
                        (MediaValue) this.thirdArg);
                return;

            case 11:
                throw new IllegalStateException("MultiModeTask mode 11 is built as EventDispatchTask");

            case 12: {
                LifecycleCallbacks callbacks = (LifecycleCallbacks) this.firstArg;
                Lifecycle.State state = (Lifecycle.State) this.thirdArg;
                // Replays lifecycle callbacks up to the recorded step. A step above 0 runs
                // onCreate with the bundle saved under the secondArg key, 2 adds onStart, 3
                // onResume and 4 onPause; for example, step 3 produces onCreate, onStart,
                // onResume.
                if (state.step > 0) {
                    Bundle bundle = null;
                    Bundle savedState = state.savedState;
                    if (savedState != null) {
                        bundle = savedState.getBundle((String) this.secondArg);
                    }

                    callbacks.onCreate(bundle);
                }

                if (state.step >= 2) {
                    callbacks.onStart();
                }

                if (state.step >= 3) {
                    callbacks.onResume();
                }

                if (state.step >= 4) {
                    callbacks.onPause();
                }

                return;
            }

            case 2: case 4: case 8:
                throw new IllegalStateException("MultiModeTask kind " + this.mode + " waits in MultiModeTaskRest");
            default: {
                MessageIntent message = (MessageIntent) this.secondArg;
                ResultTask result;
                // An empty message id short-circuits to a completed null result, which still gets
                // the latch listener attached below.
                if (TextUtils.isEmpty(message.getMessageId())) {
                    result = MathUtils.forResult(null);
                } else {
                    Bundle extras = new Bundle();
                    extras.putString("google.message_id", message.getMessageId());

                    Integer productId = message.getProductId();
                    if (productId != null) {
                        extras.putInt("google.product_id", productId);
                    }

                    Context context = (Context) this.firstArg;
                    extras.putBoolean("supports_message_handled", true);
                    IpcClient client = IpcClient.getInstance(context);

                    int requestId;
                    // Request ids come from a counter on the shared client, incremented under its
                    // lock so two senders here never receive the same id.
                    synchronized (client) {
                        requestId = client.nextRequestId++;
                    }

                    // Request type 2 carries the message id, the optional product id and the
                    // supports_message_handled flag.
                    result = client.send(new IpcRequest(requestId, 2, extras));
                }

                CountDownLatch latch = (CountDownLatch) this.thirdArg;
                result.addListener(TaskExecutors.DEFAULT, new HandlerTask(latch, (byte) 28));
                return;
            }
        }
    }
}
