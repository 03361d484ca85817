/*
 * Tracks an elapsed media time in microseconds that advances with the system elapsed-realtime
 * clock while running, scaled by the current PlaybackParameters speed. The result is baseElapsed
 * plus the scaled interval since startTime. setRate and setBaseElapsed re-anchor startTime, so
 * time already counted moves into baseElapsed before a new speed or base takes effect. writeJson
 * emits the five fields as one flat JSON object.
 */
package unnamed;

import android.os.SystemClock;
import android.util.JsonWriter;

import java.io.IOException;

public final class DetectionTimer implements TimerSource{
	public final Object source;
	/**
	 * Set by start(); while true, getElapsed adds the time measured since startTime.
	 */
	public boolean running;
	public Object rate;
	/**
	 * Accumulated elapsed time, in microseconds when it comes from getElapsed; the live interval
	 * is added on top of it.
	 */
	public long baseElapsed;
	/**
	 * elapsedRealtime in milliseconds at which the current running interval began.
	 */
	public long startTime;
	
	public DetectionTimer(final androidx.media3.common.util.Clock source){
		this.source = source;
		this.rate = androidx.media3.common.PlaybackParameters.DEFAULT;
	}
	
	/**
	 * This form puts strings in source and rate, as writeJson expects; the timing methods cast
	 * rate to PlaybackParameters instead.
	 */
	public DetectionTimer(final String source, final String rate, final boolean running, final long baseElapsed, final long startTime){
		this.source = source;
		this.rate = rate;
		this.running = running;
		this.baseElapsed = baseElapsed;
		this.startTime = startTime;
	}
	
	public final void setBaseElapsed(final long baseElapsed){
		this.baseElapsed = baseElapsed;
		// Restarting the interval keeps time already folded into the new base from being counted a
		// second time.
		if(this.running) this.startTime = SystemClock.elapsedRealtime();
	}
	
	@Override
	public final androidx.media3.common.PlaybackParameters getRate(){
		return (androidx.media3.common.PlaybackParameters) this.rate;
	}
	
	/**
	 * A second call while running does nothing, so startTime is not reset.
	 */
	public final void start(){
		if(!this.running){
			this.startTime = SystemClock.elapsedRealtime();
			this.running = true;
		}
	}
	
	@Override
	public final void setRate(final androidx.media3.common.PlaybackParameters pc){
		// Folds time elapsed at the old speed into the base before switching. For example, base 0
		// running 2000 ms at speed 2.0 becomes a base of 4,000,000 µs, and only later time uses
		// the new speed.
		if(this.running) this.setBaseElapsed(this.getElapsed());
		this.rate = pc;
	}
	
	@Override
	public final long getElapsed(){
		final long baseElapsed = this.baseElapsed;
		if(this.running){
			final long n2 = SystemClock.elapsedRealtime() - this.startTime;
			final androidx.media3.common.PlaybackParameters pc = (androidx.media3.common.PlaybackParameters)this.rate;
			long n3;
			// A rate of exactly 1.0 converts the raw interval to microseconds; any other rate scales it
			// by the playback speed.
			if(pc.speed == 1.0f) n3 = androidx.media3.common.util.Util.msToUs(n2);
			else n3 = pc.getMediaTimeUsForPlayoutTimeMs(n2);
			return baseElapsed + n3;
		}
		return baseElapsed;
	}
	
	public final void writeJson(JsonWriter writer) throws IOException {
		// Writes source, rate, running, baseElapsed and startTime under the keys version, lang,
		// isCorrect, detection_time and total_time respectively.
		writer
			.beginObject()
			.name("version").value((String) source)
			.name("lang").value((String) rate)
		.name("isCorrect").value(running)
		.name("detection_time").value(baseElapsed)
		.name("total_time").value(startTime)
			.endObject();
	}
}
