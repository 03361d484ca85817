package unnamed;

import android.os.SystemClock;
import android.util.JsonWriter;

import java.io.IOException;

public final class DetectionTimer implements TimerSource{
	public final Object source;
	public boolean running;
	public Object rate;
	public long baseElapsed;
	public long startTime;
	
	public DetectionTimer(final androidx.media3.common.util.Clock source){
		this.source = source;
		this.rate = e6b.d;
	}
	
	/**
	 * This form puts strings in source and rate, as writeJson expects; the timing methods cast
	 * rate to e6b instead.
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
		// Moving the start point keeps getElapsed from counting time before the new base twice.
		if(this.running) this.startTime = SystemClock.elapsedRealtime();
	}
	
	@Override
	public final e6b getRate(){
		return (e6b) this.rate;
	}
	
	public final void start(){
		// A second start() keeps the first start time.
		if(!this.running){
			this.startTime = SystemClock.elapsedRealtime();
			this.running = true;
		}
	}
	
	@Override
	public final void setRate(final e6b pc){
		// Folds time run at the old rate into the base, so the new rate counts only from now.
		if(this.running) this.setBaseElapsed(this.getElapsed());
		this.rate = pc;
	}
	
	@Override
	public final long getElapsed(){
		final long baseElapsed = this.baseElapsed;
		if(this.running){
			final long n2 = SystemClock.elapsedRealtime() - this.startTime;
			final e6b pc = (e6b)this.rate;
			long n3;
			// A rate of exactly 1.0 goes through convertElapsed; any other rate multiplies the raw
			// interval by c.
			if(pc.a == 1.0f) n3 = AudioVersion.convertElapsed(n2);
			else n3 = n2 * pc.c;
			return baseElapsed + n3;
		}
		return baseElapsed;
	}
	
	public final void writeJson(JsonWriter writer) throws IOException {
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
