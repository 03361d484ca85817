/*
 * One Runnable with three behaviours, picked by the type its constructor sets; data and target
 * hold different objects in each. Type 0 repeats on the main handler. Type 1 samples a time series
 * once and hands the value to a renderer. Type 2 repeats a periodic task while it stays active.
 * The repeating kinds repost this same instance.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import android.os.Handler;

import java.util.Collections;
import java.util.List;

public final class TimedTask implements Runnable {
    public final byte type;
    public final long time;
    public final Object data;
    public final Object target;

    public TimedTask(MainThreadHandler mainThreadHandler, long time, Function0 supplier) {
        this.type = 0;
        this.target = mainThreadHandler;
        this.time = time;
        this.data = supplier;
    }

    public TimedTask(long time, Provider provider, SampleSource sampleSource) {
        this.type = 1;
        this.time = time;
        this.data = provider;
        this.target = sampleSource;
    }

    public TimedTask(HandlerTask handlerTask, long time, PeriodicTask periodicTask) {
        this.type = 2;
        this.data = handlerTask;
        this.time = time;
        this.target = periodicTask;
    }

    @Override
    public final void run() {
        byte b = this.type;
        Object data = this.data;
        long time = this.time;
        Object target = this.target;
        switch(b) {
            case 0: {
                MainThreadHandler mainThreadHandler = (MainThreadHandler)target;
                // Reposting before the supplier runs measures the delay from the start of each
                // tick and queues the next tick even if the supplier throws; nothing here ends the
                // cycle.
                mainThreadHandler.mainHandler.postDelayed(this, time);
                ((Function0)data).invoke();
                return;
            }
            case 1: {
                SampleSource sampleSource = (SampleSource)target;
                // With no samples the value stays -1.0.
                double value = -1.0;
                List samples = (List)((Provider)data).get();
                if(!samples.isEmpty()) {
                    // Assumes samples are sorted by time in the comparator's order.
                    int index = Collections.binarySearch(samples, new TimedValue(time, 0.0), new ByteCodec((byte) 14));
                    if(index >= 0) {
                        value = ((TimedValue)samples.get(index)).value;
                    }
                    else {
                        // binarySearch returned -(insertionPoint) - 1; interpolate between neighbours
                        int insertion = -index;
                        // Times outside the series clamp to the first or last value. Example:
                        // times 10, 20, 30 and time 25 give index -3 and insertion 3, so the
                        // neighbours are 20 and 30 and the fraction is 0.5; time 5 gives insertion
                        // 1 and the first value.
                        if(insertion - 1 <= 0) {
                            value = ((TimedValue)samples.get(0)).value;
                        }
                        else if(insertion - 1 >= samples.size()) {
                            value = ((TimedValue)samples.get(samples.size() - 1)).value;
                        }
                        else {
                            TimedValue previous = (TimedValue)samples.get(insertion - 2);
                            TimedValue next = (TimedValue)samples.get(insertion - 1);
                            long previousTime = previous.time;
                            double fraction = ((double)(time - previousTime)) / ((double)(next.time - previousTime));
                            double previousValue = previous.value;
                            value = (next.value - previousValue) * fraction + previousValue;
                        }
                    }
                }
                SampleRunnable sampleRunnable = new SampleRunnable(sampleSource.renderer, sampleSource.label, sampleSource.timestamp, value, sampleSource.unit, sampleSource.extra);
                // Immediate sources render on the calling thread; others are posted to the
                // renderer's handler.
                if(sampleSource.immediate) {
                    sampleRunnable.run();
                    return;
                }
                sampleSource.renderer.handler.post(sampleRunnable);
                return;
            }
            default: {
                PeriodicTask periodicTask = (PeriodicTask)target;
                // The task runs and reposts only while state is 1, so any other state ends the
                // cycle.
                if(periodicTask.state == 1) {
                    periodicTask.run();
                    ((Handler)((HandlerTask)data).handler).postDelayed(this, time);
                }
            }
        }
    }
}
