/*
 * Each call reads the shared timer's last timestamp and then overwrites it, so calls sharing one
 * timer measure the time since the previous call.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

/**
 * Draw function that lowers the progress by the time passed since the last frame
 * and draws a circle whose radius follows the progress
 */
public final class FrameUpdateAction implements Function1 {
    
    public final jua timer;
    public final androidx.compose.runtime.MutableFloatState progress;
    public final float amplitude;
    public final long durationMs;
    public final float offset;
    
    
    public FrameUpdateAction(jua timer, androidx.compose.runtime.MutableFloatState progress, float amplitude, long durationMs, float offset) {
        this.timer = timer;
        this.progress = progress;
        this.amplitude = amplitude;
        this.durationMs = durationMs;
        this.offset = offset;
    }
    
    @Override
    public final Object invoke(Object receiver) {
        cv5 drawScope = (cv5)receiver;
        
        long currentTime = System.currentTimeMillis();
        // The timer is updated right after the elapsed time is read, so the next frame measures
        // from now.
        long deltaTime = currentTime - this.timer.g();
        this.timer.i(currentTime);
        
        // Progress falls by one unit per second: 500 ms elapsed lowers 0.8 to 0.3.
        float newProgress = this.progress.getFloatValue() - deltaTime * 0.001F;
        this.progress.setFloatValue(newProgress);
        
        // Clamped at zero so that a long pause cannot drive it negative.
        if (this.progress.getFloatValue() < 0.0F) this.progress.setFloatValue(0.0F);
        
        float currentProgress = this.progress.getFloatValue();
        float amplitudePx = drawScope.m0(this.amplitude);
        // After drawScope.m0 gives 100 and 20 for amplitude and offset, progress 0.3 yields
        // 100*0.3 + 20/2 = 40.
        float offsetFromLeft = amplitudePx * currentProgress;
        float xPosition = offsetFromLeft + drawScope.m0(this.offset) / 2;
        
        cv5.J(drawScope, this.durationMs, xPosition, 0L, 0.0F, null, 124);
        
        return Unit.INSTANCE;
    }
    
}
