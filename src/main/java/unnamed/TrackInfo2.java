/*
 * Immutable record of one media track: id, type, timing in microseconds, format, encryption flag,
 * codec entries, and per-sample time and size tables.
 */
package unnamed;

public final class TrackInfo2{
	public final int id;
	public final int type;
	public final long durationUs;
	public final long startUs;
	public final long endUs;
	public final FormatInfo format;
	public final boolean encrypted;
	public final long[] sampleTimes;
	public final long[] sampleSizes;
	public final int sampleCount;
	public final MediaFormat2[] codecs;
	
	public TrackInfo2(int id, int type, long durationUs, long startUs, long endUs, FormatInfo format, int encrypted, MediaFormat2[] codecs, int sampleCount, long[] sampleTimes, long[] sampleSizes){
		this.id = id;
		this.type = type;
		this.durationUs = durationUs;
		this.startUs = startUs;
		this.endUs = endUs;
		this.format = format;
		// Any nonzero int counts as encrypted.
		this.encrypted = encrypted != 0;
		this.codecs = codecs;
		this.sampleCount = sampleCount;
		// Both sample arrays are stored as given, without copying, so later changes by the caller
		// show through here.
		this.sampleTimes = sampleTimes;
		this.sampleSizes = sampleSizes;
	}
}
