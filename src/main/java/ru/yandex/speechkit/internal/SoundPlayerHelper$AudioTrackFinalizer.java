/*
 * When this object is finalized, it posts a task to the shared player thread that releases the
 * static audio track and sets it to null under audioTrackGuard, and then quits that thread's
 * looper.
 */
package ru.yandex.speechkit.internal;

import android.os.Handler;

class  SoundPlayerHelper$AudioTrackFinalizer {
    final SoundPlayerHelper helper;
    
    public SoundPlayerHelper$AudioTrackFinalizer(SoundPlayerHelper helper) {
        this.helper = helper;
    }
    
    @Override
    public void finalize() {
        SKLog.logMethod();
        // The handler is bound to the player thread's looper, so the release is queued behind any
        // chunk writes posted earlier.
        Handler handler = new Handler(helper.playerThread.getLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                synchronized (helper.audioTrackGuard) {
                    if (helper.audioTrack != null) {
                        helper.audioTrack.release();
                        helper.audioTrack = null;
                    }
                }
            }
        });
        helper.playerThread.getLooper().quit();
    }
}
