/*
 * Drives playback timing from a timer: each run fires when the head chunk's playing time has
 * elapsed. While the shared track is playing, it drops that chunk's entry, records the playback
 * head position and schedules a fresh task for the next entry's duration. A zero entry, as queued
 * by setAllSoundSent, ends the chain: the timer is cancelled, shared state is reset and native
 * code is told playing is done.
 */
package ru.yandex.speechkit.internal;

import android.media.AudioTrack;

import java.util.TimerTask;

class SoundPlayerHelper$MyTimerTask extends TimerTask {
    final SoundPlayerHelper helper;

    SoundPlayerHelper$MyTimerTask(SoundPlayerHelper helper) {
        this.helper = helper;
    }

    @Override
    public void run() {
        synchronized (helper.timingsQueueGuard) {
            if (helper.timingsQueue != null && helper.audioTrack != null &&
                    helper.audioTrack.getPlayState() == AudioTrack.PLAYSTATE_PLAYING) {
                helper.timingsQueue.poll();
                helper.lastPosition = helper.audioTrack.getPlaybackHeadPosition();
                if (helper.timingsQueue.size() > 0) {
                    int newPeriod = helper.timingsQueue.peek();
                    if (newPeriod > 0) {
                        SKLog.d("TimerTask.run(): new period = " + Integer.toString(newPeriod));
                        helper.timer.schedule(new SoundPlayerHelper$MyTimerTask(helper), newPeriod);
                    } else {
                        SKLog.d("TimerTask.run(): playing done.");
                        if (helper.timer != null) {
                            helper.timer.cancel();
                            helper.timer.purge();
                        }
                        helper.timer = null;
                        helper.lastPosition = -1;
                        helper.timingsQueue = null;
                        helper.call_onPlayingDone(helper.cPlayer);
                    }
                } else {
                    // No task is scheduled here, so the chain stays idle until play() adds an
                    // entry, making the size one, and schedules a new task.
                    SKLog.d("TimerTask.run(): queue is empty.");
                }
            }
        }
    }
}
