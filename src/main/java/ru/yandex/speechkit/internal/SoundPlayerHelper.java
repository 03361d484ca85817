/*
 * Connects a native player, identified by cPlayer, to one AudioTrack and one HandlerThread that
 * are static and shared by every instance. play() takes synthesized chunks and, for each one,
 * queues its phoneme markers and its playing time in milliseconds for the timer task. It then
 * posts the PCM write to the player thread, which runs the writes one at a time in the order they
 * were posted. setAllSoundSent queues a zero timing so the timer task can report playing done,
 * cancel() stops the timer and pauses and flushes the track, and errors go to native code through
 * call_onPlayerError.
 */
package ru.yandex.speechkit.internal;

import android.content.Context;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.os.Handler;
import android.os.HandlerThread;

import java.util.Timer;
import java.util.concurrent.ConcurrentLinkedQueue;

import ru.yandex.speechkit.Marker;
import ru.yandex.speechkit.SpeechKit;
import ru.yandex.speechkit.Synthesis;

public class SoundPlayerHelper {
    /**
     * Guards the lazy creation of playerThread when several instances are constructed at once.
     */
    private static Object playerThreadGuard = new Object();
    static HandlerThread playerThread;

    static Object audioTrackGuard = new Object();
    /**
     * Created by the first constructor that finds it null and reused by later instances. A later
     * instance with a different sampleRate gets the existing track as it is.
     */
    static AudioTrack audioTrack = null;
    static final int BYTES_IN_FRAME = 2;

    private ConcurrentLinkedQueue<Marker> markerQueue = null;
    /**
     * Native handle passed back on every native callback.
     */
    long cPlayer = 0;
    /**
     * Total bytes of all chunks accepted by play() so far; zero means the next chunk is the first
     * one, which creates a new timings queue and timer.
     */
    int offset;

    /**
     * Set by cancel(); once true, play() and setAllSoundSent() return without doing anything, and
     * nothing in this class sets it back.
     */
    boolean stopped;

    Timer timer = null;
    /**
     * Playback head position in frames at the last timer tick, or -1 when no playback is being
     * timed.
     */
    int lastPosition = -1;

    /**
     * Playing time in milliseconds per chunk. The head entry is the chunk currently being timed,
     * and a zero entry marks the end.
     */
    ConcurrentLinkedQueue<Integer> timingsQueue = null;
    Object timingsQueueGuard = new Object();
    private Synthesis synthesis;

    /**
     * Stays null unless the allowBluetoothForTTS parameter parses as true.
     */
    private Bluetooth bluetooth;

    public SoundPlayerHelper(Context context, long cPlayer, int sampleRate) {
        super();

        SKLog.d("SoundPlayerHelper()");

        if (isBluetoothAllowed()) {
            bluetooth = new Bluetooth(context);
        }

        this.cPlayer = cPlayer;

        stopped = false;

        synchronized (playerThreadGuard) {
            if (playerThread == null) {
                playerThread = new HandlerThread("PlayerThread");
                playerThread.start();
            }
        }

        int bufsize = AudioTrack.getMinBufferSize(sampleRate, AudioFormat.CHANNEL_CONFIGURATION_MONO,
                AudioFormat.ENCODING_PCM_16BIT);

        synchronized (audioTrackGuard) {
            // Only the first constructor to find the track null creates it, so each instance after
            // that shares the same track.
            if (audioTrack == null) {
                audioTrack = new AudioTrack(AudioManager.STREAM_MUSIC, sampleRate,
                        AudioFormat.CHANNEL_CONFIGURATION_MONO, AudioFormat.ENCODING_PCM_16BIT, bufsize,
                        AudioTrack.MODE_STREAM);
                // Reports error code 3 to the native side; the uninitialized track object is
                // released so that a later instance can create it again.
                if (audioTrack.getState() == AudioTrack.STATE_UNINITIALIZED) {
                    onError(ru.yandex.speechkit.Error.fromCode(3));
                    audioTrack.release();
                    audioTrack = null;
                }
            }
        }

        markerQueue = new ConcurrentLinkedQueue<>();

        Handler handler = new Handler(playerThread.getLooper());
        // The poll runs on the player thread after any work posted earlier, so it removes whatever
        // marker is at the head when it gets to run.
        handler.post(new Runnable() {
            public void run() {
                // Throw away the initial Marker
                markerQueue.poll();
            }
        });
    }

    public void onError(ru.yandex.speechkit.Error error) {
        call_onPlayerError(cPlayer, error.getCode());
    }

    /**
     * Each call handles one chunk: it updates the marker and timing queues on the calling thread
     * and hands the audio write to the player thread.
     */
    public void play(final Synthesis synthesis) {
        SKLog.d("SoundPlayerHelper.play()");
        if (!stopped) {
            if (bluetooth != null) {
                bluetooth.startSco();
            }

            this.synthesis = synthesis;

            SKLog.d("Offset: " + Integer.toString(offset));

            // An empty chunk reports error 10 and changes nothing else, so offset stays the same.
            if (synthesis.getAudio().getData().length <= 0) {
                call_onPlayerError(cPlayer, 10);
            } else {
                // A single-byte chunk marks the end of the sound
                if (synthesis.getAudio().getData().length == 1) {
                    // This runs before the chunk's own timing is added below, so the zero
                    // terminator lands in the queue ahead of that timing.
                    setAllSoundSent();
                }

                // Update the marker queue
                for (int i = 0; i < synthesis.getMarkers().length; i++) {
                    Marker m = synthesis.getMarkers()[i];

                    // Convert the position in bytes to a position in 16-bit frames
                    int localPosition = m.getPositionInBytesStream() / 2;
                    markerQueue.add(new Marker(m.getTtsPhoneme(),
                            m.getIPAPhoneme(),
                            m.getViseme(),
                            m.getDuration(),
                            localPosition));
                    SKLog.d("phoneme = " + m.getIPAPhoneme() + ", localPosition = " +
                            Integer.toString(localPosition));
                }

                // The end marker sits at the frame where the audio sent so far ends. With offset
                // 32000 and a 16000-byte chunk it is placed at (32000 + 16000) / 2 = 24000.
                markerQueue.add(new Marker("end", "", 0, 0,
                        (offset + synthesis.getAudio().getData().length) / 2));

                SKLog.d(Integer.toString(synthesis.getAudio().getData().length));

                // Integer milliseconds; for example, 8000 samples at 16000 Hz give 1000 * 8000 /
                // 16000 = 500 ms.
                Integer chunkPlayingTime = 1000 * synthesis.getAudio().getSoundInfo().getSampleCount() /
                        synthesis.getAudio().getSoundInfo().getSampleRate();

                SKLog.d("chunkPlayingTime = " + Integer.toString(chunkPlayingTime));

                synchronized (timingsQueueGuard) {
                    // Only the first chunk of a run creates the queue and a daemon timer; later
                    // chunks add their timings to the existing queue.
                    if (offset == 0) {
                        timingsQueue = new ConcurrentLinkedQueue<>();
                        timer = new Timer(true);
                    }
                    timingsQueue.add(chunkPlayingTime);

                    // When the queue holds more than one entry, a task chain is already running,
                    // because each task schedules the next; scheduling here as well would time the
                    // same chunk twice.
                    if (timingsQueue.size() == 1) {
                        SKLog.d("timer.schedule()");
                        timer.schedule(new SoundPlayerHelper$MyTimerTask(this), chunkPlayingTime);
                    }
                }

                // Post Runnable to player thread
                Handler handler = new Handler(playerThread.getLooper());
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        synchronized (timingsQueueGuard) {
                            // The timer task sets the queue to null once playing is done, and any
                            // write still pending after that is skipped.
                            if (timingsQueue == null) {
                                return;
                            }
                        }
                        if (audioTrack == null) {
                            return;
                        }
                        // Playback is started from the stopped state of a fresh track or resumed
                        // from the paused state, which cancel() leaves the track in.
                        if (audioTrack.getPlayState() != AudioTrack.PLAYSTATE_PLAYING) {
                            audioTrack.play();
                            call_onMarkerReached(cPlayer);
                        }
                        // track.write will block until all data is written
                        audioTrack.write(synthesis.getAudio().getData(), 0, synthesis.getAudio().getData().length);

                    }
                });
                // offset grows by the full byte length as soon as the write is posted, without
                // waiting for it to run.
                offset += synthesis.getAudio().getData().length;
            }
        }
    }

    /**
     * Takes effect only once. It leaves timer and timingsQueue set, so a timer task that is
     * already running may still see them.
     */
    public void cancel() {
        SKLog.d("SoundPlayerHelper.cancel()");
        if (stopped) {
            SKLog.d("SoundPlayerHelper.cancel(): already stopped");
            return;
        }

        if (bluetooth != null) {
            bluetooth.stopSco();
        }

        stopped = true;

        if (timer != null) {
            timer.cancel();
            timer.purge();
        }

        if (audioTrack != null) {
            // Pausing and then flushing drops the audio that was written but not yet played, and
            // the track is left paused instead of stopped.
            audioTrack.pause();
            audioTrack.flush();
        }
    }

    /**
     * The zero is the terminator that the timer task reads as the end of playback; nothing is
     * added while no run has created the queue.
     */
    public void setAllSoundSent() {
        if (stopped) {
            return;
        }
        SKLog.d("SoundPlayerHelper.setAllSoundSent()");
        if (timingsQueue != null) {
            timingsQueue.add(0);
        }
    }

    /**
     * Only cancels this instance's playback; the shared track and thread are left for the
     * finalizer class to release.
     */
    public void release() {
        SKLog.d("SoundPlayerHelper::release()");
        if (!stopped) {
            this.cancel();
        }
    }

    private static boolean isBluetoothAllowed() {
        // Boolean.parseBoolean returns true only for the text "true" in any letter case, so a
        // missing parameter or any other value turns Bluetooth off.
        return Boolean.parseBoolean(SpeechKit.getInstance().getParameter("allowBluetoothForTTS"));
    }

    final native void call_onPlayingDone(long cPlayer);

    private native void call_onPlayerError(long cPlayer, int errorCode);

    private native void call_onMarkerReached(long cPlayer);
}
