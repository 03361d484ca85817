/*
 * One codec class whose behaviour is chosen by the type byte in apply, matches and fromBundle.
 * fromBundle rebuilds an object from a Bundle whose keys are field numbers written in base 36,
 * e.g. 10 becomes "a", 29 becomes "t" and 1000 becomes "rs". The static helpers each throw a
 * specific exception with a formatted message.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;
import android.app.ActivityManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.Layout;

import io.appmetrica.analytics.coreapi.internal.backport.FunctionWithThrowable;
import io.appmetrica.analytics.impl.X2;

import java.lang.reflect.Constructor;
import java.util.ArrayList;

public final class BundleCodec implements ObjectPredicate, FunctionWithThrowable, BundleReader, ItemSink, ConstructorProvider, CacheKeySource, FieldValidator {
	/**
	 * Selects the branch in apply, matches and fromBundle; any value not named in a switch,
	 * including the 20 set by the CodecOwner constructor, takes the default branches.
	 */
	public final byte type;

	public BundleCodec(final byte type) {
		this.type = type;
	}

	@Override
	public void consume(Object item, ConsumeContext context) {
		// The item is only cast; an item that is not a ConsumedItem throws ClassCastException.
		ConsumedItem consumed = (ConsumedItem)item;
	}

	/**
	 * The owner is not kept; this constructor always fixes type 20, which sends fromBundle to the
	 * Caption branch.
	 */
	public BundleCodec(CodecOwner owner) {
		super();
		this.type = 20;
	}

	// Throws the given throwable without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrowUnchecked(final Throwable throwable) throws T {
		// The cast to T is erased at run time, so the throwable passes through unchanged even when
		// checked; the RuntimeException return type lets callers write throw rethrowUnchecked(...)
		// as a statement that ends the method.
		throw (T)throwable;
	}

	public static void throwUnknownFieldIndex(int index) {
		throw new UnknownFieldException(CommonHelpers.concatIntSuffix(index, "An unknown field for index "));
	}

	public static void throwWriteIndexError(int value, int index) {
		// The value is printed as a character, not a number: 65 appears as "A".
		throw new ArrayIndexOutOfBoundsException("Failed writing " + (char)value + " at index " + index);
	}

	public static void throwWrapped(String message, Exception cause) {
		throw rethrowUnchecked(new MediaParseException(message, cause, true, 1));
	}

	public static void throwLengthTooLarge(int length, int extra) {
		throw new IllegalArgumentException("Length too large: " + length + extra);
	}

	@Override
	public Constructor getConstructor2() throws ClassNotFoundException, NoSuchMethodException {
		// Throws ClassNotFoundException if the class is absent and ClassCastException if it is not
		// a ContainerExtractor; a null parameter list asks for the public no-argument constructor.
		return Class.forName("com.monetization.ads.exo.decoder.midi.MidiExtractor").asSubclass(ContainerExtractor.class)
				.getConstructor(null);
	}

	@Override
	public Object apply(Object value) {
		// Type 4 passes an ActivityManager to X2.b. Every other type casts the value to
		// PlaybackItem and returns it unchanged, so a value of another type throws
		// ClassCastException.
		switch (this.type) {
			case 4:
				return X2.b((ActivityManager)value);
			default:
				return (PlaybackItem)value;
		}
	}

	public String getDisplayName(MediaSpec spec) {
		// Prefers the custom key; otherwise the source's string form, which requires source to be
		// non-null.
		String key = spec.customKey;
		if (key != null) {
			return key;
		}

		return spec.source.toString();
	}

	public void checkBundleField(Object holder) {
		((ValueHolder)holder).value.getClass();
	}

	@Override
	public boolean matches(Object value) {
		// Both branches give the same answer: true exactly when the Long is at least 0, e.g. 0
		// gives true and -1 gives false. A null value fails when unboxed.
		byte type = this.type;
		boolean result = false;
		java.lang.Long number = (java.lang.Long)value;
		switch (type) {
			case 2:
				return number.longValue() >= 0L ? true : result;
			default:
				return number.longValue() >= 0L ? true : result;
		}
	}

	@Override
	public Config fromBundle(Bundle bundle) {
		byte type = this.type;
		byte[] noArtwork = null;
		StarScore starScore = null;
		boolean windowColorSet = true;
		switch (type) {
			case 7:
				// Keys "0" to "4" hold three longs and two floats; each missing long becomes
				// Long.MIN_VALUE + 1 and each missing float becomes -Float.MAX_VALUE.
				return new LiveOffsetConfig(bundle.getLong(Integer.toString(0, 36), -9223372036854775807L),
						bundle.getLong(Integer.toString(1, 36), -9223372036854775807L),
						bundle.getLong(Integer.toString(2, 36), -9223372036854775807L),
						bundle.getFloat(Integer.toString(3, 36), -3.4028235E38F),
						bundle.getFloat(Integer.toString(4, 36), -3.4028235E38F));
			case 8:
				{
					// A missing time reads as 0 and a missing count as -1. Missing arrays become
					// empty arrays, so AdSlot never receives null arrays.
					long timeUs = bundle.getLong(Integer.toString(0, 36));
					int count = bundle.getInt(Integer.toString(1, 36), -1);
					ArrayList uriList = bundle.getParcelableArrayList(Integer.toString(2, 36));
					int[] states = bundle.getIntArray(Integer.toString(3, 36));
					long[] durations = bundle.getLongArray(Integer.toString(4, 36));
					long resumeOffset = bundle.getLong(Integer.toString(5, 36));
					boolean serverInserted = bundle.getBoolean(Integer.toString(6, 36));
					return new AdSlot(timeUs, count, states == null ? new int[0] : states,
							uriList == null ? new Uri[0] : (Uri[])uriList.toArray(new Uri[0]),
							durations == null ? new long[0] : durations, resumeOffset, serverInserted);
				}
			case 10:
				{
					RequestInfoBuilder builder = new RequestInfoBuilder();
					builder.mediaUri = (Uri)bundle.getParcelable(Integer.toString(0, 36));
					builder.searchQuery = bundle.getString(Integer.toString(1, 36));
					// The nested bundle at key "2" is read but its result is not kept.
					bundle.getBundle(Integer.toString(2, 36));
					return new RequestInfo(builder);
				}
			case 11:
				{
					ArrayList groups = bundle.getParcelableArrayList(Integer.toString(0, 36));
					// With no list at key "0" the result is an empty TrackSetArray; otherwise each
					// entry is rebuilt through TrackSet.BUNDLE_CREATOR.
					return groups == null ? new TrackSetArray()
							: new TrackSetArray((TrackSet[])UserRating.fromBundleList(TrackSet.BUNDLE_CREATOR, groups).toArray(new TrackSet[0]));
				}
			case 12:
				{
					// Only a type tag of 2 under key "0" is accepted; any other tag is reported
					// and null is returned. Max stars default to 5, and -1 stars means no rating,
					// so {"0":2, "1":10} yields StarScore(10).
					if (bundle.getInt(Integer.toString(0, 36), -1) == 2) {
						int maxStars = bundle.getInt(Integer.toString(1, 36), 5);
						float stars = bundle.getFloat(Integer.toString(2, 36), -1.0F);
						starScore = stars == -1.0F ? new StarScore(maxStars) : new StarScore(maxStars, stars);
					} else {
						ErrorReporter.report();
					}
					return starScore;
				}
			case 14:
				{
					BundleCreator ratingCreator = UserRating.BUNDLE_CREATOR;
					MetadataBuilder builder = new MetadataBuilder();
					builder.title = bundle.getCharSequence(Integer.toString(0, 36));
					builder.artist = bundle.getCharSequence(Integer.toString(1, 36));
					builder.albumTitle = bundle.getCharSequence(Integer.toString(2, 36));
					builder.albumArtist = bundle.getCharSequence(Integer.toString(3, 36));
					builder.displayTitle = bundle.getCharSequence(Integer.toString(4, 36));
					builder.subtitle = bundle.getCharSequence(Integer.toString(5, 36));
					builder.description = bundle.getCharSequence(Integer.toString(6, 36));
					// The artwork bytes are cloned so the builder does not share the Bundle's
					// array. The artwork type under key "t" stays null unless present, because
					// getInt alone would report 0.
					byte[] byteArray = bundle.getByteArray(Integer.toString(10, 36));
					Integer artworkType = bundle.containsKey(Integer.toString(29, 36))
							? Integer.valueOf(bundle.getInt(Integer.toString(29, 36))) : null;
					builder.artworkData = byteArray != null ? (byte[])byteArray.clone() : noArtwork;
					builder.artworkDataType = artworkType;
					builder.artworkUri = (Uri)bundle.getParcelable(Integer.toString(11, 36));
					builder.writer = bundle.getCharSequence(Integer.toString(22, 36));
					builder.composer = bundle.getCharSequence(Integer.toString(23, 36));
					builder.conductor = bundle.getCharSequence(Integer.toString(24, 36));
					builder.genre = bundle.getCharSequence(Integer.toString(27, 36));
					builder.compilation = bundle.getCharSequence(Integer.toString(28, 36));
					builder.station = bundle.getCharSequence(Integer.toString(30, 36));
					builder.extras = bundle.getBundle(Integer.toString(1000, 36));
					// Each rating is decoded only when its key exists and holds a non-null bundle;
					// both use UserRating.BUNDLE_CREATOR.
					if (bundle.containsKey(Integer.toString(8, 36))) {
						Bundle ratingBundle = bundle.getBundle(Integer.toString(8, 36));
						if (ratingBundle != null) {
							builder.userRating = (UserRating)ratingCreator.fromBundle(ratingBundle);
						}
					}
					if (bundle.containsKey(Integer.toString(9, 36))) {
						Bundle ratingBundle = bundle.getBundle(Integer.toString(9, 36));
						if (ratingBundle != null) {
							builder.overallRating = (UserRating)ratingCreator.fromBundle(ratingBundle);
						}
					}
					// Each number is copied only when its key is present, so absent fields keep
					// the builder's own values instead of the 0 that getInt would return.
					if (bundle.containsKey(Integer.toString(12, 36))) {
						builder.trackNumber = bundle.getInt(Integer.toString(12, 36));
					}
					if (bundle.containsKey(Integer.toString(13, 36))) {
						builder.totalTrackCount = bundle.getInt(Integer.toString(13, 36));
					}
					if (bundle.containsKey(Integer.toString(14, 36))) {
						builder.folderType = bundle.getInt(Integer.toString(14, 36));
					}
					if (bundle.containsKey(Integer.toString(15, 36))) {
						builder.isPlayable = bundle.getBoolean(Integer.toString(15, 36));
					}
					if (bundle.containsKey(Integer.toString(16, 36))) {
						builder.recordingYear = bundle.getInt(Integer.toString(16, 36));
					}
					if (bundle.containsKey(Integer.toString(17, 36))) {
						builder.recordingMonth = bundle.getInt(Integer.toString(17, 36));
					}
					if (bundle.containsKey(Integer.toString(18, 36))) {
						builder.recordingDay = bundle.getInt(Integer.toString(18, 36));
					}
					if (bundle.containsKey(Integer.toString(19, 36))) {
						builder.releaseYear = bundle.getInt(Integer.toString(19, 36));
					}
					if (bundle.containsKey(Integer.toString(20, 36))) {
						builder.releaseMonth = bundle.getInt(Integer.toString(20, 36));
					}
					if (bundle.containsKey(Integer.toString(21, 36))) {
						builder.releaseDay = bundle.getInt(Integer.toString(21, 36));
					}
					if (bundle.containsKey(Integer.toString(25, 36))) {
						builder.discNumber = bundle.getInt(Integer.toString(25, 36));
					}
					if (bundle.containsKey(Integer.toString(26, 36))) {
						builder.totalDiscCount = bundle.getInt(Integer.toString(26, 36));
					}
					return new TrackMetadata(builder);
				}
			case 15:
				{
					Bundle itemBundle = bundle.getBundle(Integer.toString(1, 36));
					// A missing item bundle leaves the item null. The live-offset bundle at key
					// "7" is decoded inline with the same keys and defaults as type 7.
					PlayableItem item = itemBundle != null ? (PlayableItem)PlayableItem.BUNDLE_CREATOR.fromBundle(itemBundle) : null;
					long presentationStart = bundle.getLong(Integer.toString(2, 36), -9223372036854775807L);
					long windowStart = bundle.getLong(Integer.toString(3, 36), -9223372036854775807L);
					long elapsedRealtimeEpochOffset = bundle.getLong(Integer.toString(4, 36), -9223372036854775807L);
					boolean seekable = bundle.getBoolean(Integer.toString(5, 36), false);
					boolean dynamic = bundle.getBoolean(Integer.toString(6, 36), false);
					Bundle liveBundle = bundle.getBundle(Integer.toString(7, 36));
					LiveOffsetConfig liveConfig = liveBundle != null
							? new LiveOffsetConfig(liveBundle.getLong(Integer.toString(0, 36), -9223372036854775807L),
							liveBundle.getLong(Integer.toString(1, 36), -9223372036854775807L),
							liveBundle.getLong(Integer.toString(2, 36), -9223372036854775807L),
							liveBundle.getFloat(Integer.toString(3, 36), -3.4028235E38F),
							liveBundle.getFloat(Integer.toString(4, 36), -3.4028235E38F)) : null;
					boolean placeholder = bundle.getBoolean(Integer.toString(8, 36), false);
					long defaultPosition = bundle.getLong(Integer.toString(9, 36), 0L);
					long duration = bundle.getLong(Integer.toString(10, 36), -9223372036854775807L);
					int firstPeriodIndex = bundle.getInt(Integer.toString(11, 36), 0);
					int lastPeriodIndex = bundle.getInt(Integer.toString(12, 36), 0);
					long positionInFirstPeriod = bundle.getLong(Integer.toString(13, 36), 0L);
					TimelineWindow window = new TimelineWindow();
					window.set(TimelineWindow.DEFAULT_UID, item, null, presentationStart, windowStart, elapsedRealtimeEpochOffset, seekable, dynamic, liveConfig, defaultPosition, duration, firstPeriodIndex, lastPeriodIndex, positionInFirstPeriod);
					// The placeholder flag is not among the arguments of set, so it is assigned
					// separately after the window is filled.
					window.isPlaceholder = placeholder;
					return window;
				}
			default:
				{
					// Caption fields: text and both alignments are taken as stored, and null
					// simply passes through.
					CharSequence charSequence = bundle.getCharSequence(Integer.toString(0, 36));
					CharSequence text = charSequence != null ? charSequence : null;
					Layout.Alignment storedAlignment = (Layout.Alignment)bundle.getSerializable(Integer.toString(1, 36));
					Layout.Alignment textAlignment = storedAlignment != null ? storedAlignment : null;
					Layout.Alignment storedMultiRowAlignment = (Layout.Alignment)bundle.getSerializable(Integer.toString(2, 36));
					Layout.Alignment multiRowAlignment = storedMultiRowAlignment != null ? storedMultiRowAlignment : null;
					Bitmap storedBitmap = (Bitmap)bundle.getParcelable(Integer.toString(3, 36));
					Bitmap bitmap = storedBitmap != null ? storedBitmap : null;
					boolean hasLine = bundle.containsKey(Integer.toString(4, 36));
					int unsetInt = Integer.MIN_VALUE;
					float line;
					int lineType;
					// Line and line type are read only as a pair: with key "4" present but "5"
					// absent, both fall back to unset (-Float.MAX_VALUE and Integer.MIN_VALUE).
					if (hasLine && bundle.containsKey(Integer.toString(5, 36))) {
						line = bundle.getFloat(Integer.toString(4, 36));
						lineType = bundle.getInt(Integer.toString(5, 36));
					} else {
						lineType = Integer.MIN_VALUE;
						line = -3.4028235E38F;
					}
					int lineAnchor = bundle.containsKey(Integer.toString(6, 36)) ? bundle.getInt(Integer.toString(6, 36))
							: Integer.MIN_VALUE;
					float position = bundle.containsKey(Integer.toString(7, 36)) ? bundle.getFloat(Integer.toString(7, 36))
							: -3.4028235E38F;
					int positionAnchor = bundle.containsKey(Integer.toString(8, 36)) ? bundle.getInt(Integer.toString(8, 36))
							: Integer.MIN_VALUE;
					float textSize;
					int textSizeType;
					// Text size and its type follow the same pair rule, using keys "a" and "9".
					if (bundle.containsKey(Integer.toString(10, 36)) && bundle.containsKey(Integer.toString(9, 36))) {
						textSize = bundle.getFloat(Integer.toString(10, 36));
						textSizeType = bundle.getInt(Integer.toString(9, 36));
					} else {
						textSizeType = Integer.MIN_VALUE;
						textSize = -3.4028235E38F;
					}
					float size = bundle.containsKey(Integer.toString(11, 36)) ? bundle.getFloat(Integer.toString(11, 36))
							: -3.4028235E38F;
					float bitmapHeight = bundle.containsKey(Integer.toString(12, 36)) ? bundle.getFloat(Integer.toString(12, 36))
							: -3.4028235E38F;
					int windowColor;
					// A missing window color falls back to -16777216 and clears windowColorSet.
					// The show flag is then true only when key "e" is true and key "d" exists: "e"
					// true without "d" gives false.
					if (bundle.containsKey(Integer.toString(13, 36))) {
						windowColor = bundle.getInt(Integer.toString(13, 36));
					} else {
						windowColor = -16777216;
						windowColorSet = false;
					}
					boolean showWindowColor = !bundle.getBoolean(Integer.toString(14, 36), false) ? false : windowColorSet;
					// A missing vertical type becomes Integer.MIN_VALUE; a missing shear becomes
					// 0.
					int verticalType = bundle.containsKey(Integer.toString(15, 36)) ? bundle.getInt(Integer.toString(15, 36)) : unsetInt;
					float shearDegrees = bundle.containsKey(Integer.toString(16, 36)) ? bundle.getFloat(Integer.toString(16, 36))
							: 0.0F;
					return new Caption(text, textAlignment, multiRowAlignment, bitmap, line, lineType, lineAnchor, position,
							positionAnchor, textSizeType, textSize, size, bitmapHeight, showWindowColor, windowColor,
							verticalType, shearDegrees);
				}
		}
	}
}
