/*
 * A TrackOutput that forwards every call to a replaceable delegate and switches to its own
 * discarding output once a sample at or after startTimeUs arrives. setFormat merges each incoming
 * format with the fixed format given at construction. Id, width and height always come from the
 * fixed format; other fields prefer one side and fall back to the other, and flags and DRM data
 * are combined. The merged format is stored in outputFormat and passed on to the delegate. The
 * constructor does not set delegate, so it must be assigned before any call that reaches it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public final class FormatAdjustingTrackOutput implements TrackOutput {

  public final int trackType;
  public final FormatInfo format;
  public final DiscardingTrackOutput sampleQueue;

  public FormatInfo outputFormat;
  public TrackOutput delegate;
  /**
   * Microsecond start point; the sentinel -9223372036854775807 turns the switch to the discarding
   * output off.
   */
  public long startTimeUs;

  public FormatAdjustingTrackOutput(int id, int trackType, FormatInfo format) {
    this.trackType = trackType;
    this.format = format;
    this.sampleQueue = new DiscardingTrackOutput();
  }

  @Override
  public final void writeSampleMetadata(long timeUs,
                                     int flags,
                                     int size,
                                     int offset,
                                     androidx.media3.extractor.TrackOutput.CryptoData sampleDependencies) {
    long startTimeUs = this.startTimeUs;
    // Nothing switches back, so after the first qualifying sample all later calls go to the
    // discarding output. With startTimeUs 5000000, a sample at 4999000 still reaches the current
    // delegate and one at 5000000 triggers the switch.
    if (startTimeUs != -9223372036854775807L && timeUs >= startTimeUs) {
      this.delegate = this.sampleQueue;
    }
    TrackOutput delegate = this.delegate;
    int sdkInt = AudioVersion.sdkInt;
    delegate.writeSampleMetadata(timeUs, flags, size, offset, sampleDependencies);
  }

  @Override
  public final void writeSampleData(CssStream eventReplayLog, int length, int allowEndOfStream) {
    TrackOutput delegate = this.delegate;
    int sdkInt = AudioVersion.sdkInt;
    // the delegate always receives 0 as the last argument
    delegate.writeSampleData(eventReplayLog, length, 0);
  }

  @Override
  public final int readSampleData(ByteReader sourceProvider, int b, boolean c) {
    TrackOutput delegate = this.delegate;
    int sdkInt = AudioVersion.sdkInt;
    return delegate.readSampleData(sourceProvider, b, c);
  }

  @Override
  public final void setFormat(FormatInfo format) {
    FormatInfo format2;
    // Without a fixed format, or when the very same instance is passed, the incoming format is
    // forwarded unchanged.
    if (this.format != null) {
      format2 = format;
      if (format != this.format) {
        FormatInfo mutableFormat = format;
        // The track type comes from the incoming sample MIME type and drives the language,
        // frame-rate and codec-filtering rules below.
        int formatTrackType = MimeTypeUtil.getTrackType(mutableFormat.sampleMimeType);
        String id = this.format.id;
        List labels = this.format.labels;
        int width = this.format.width;
        int height = this.format.height;
        String label = this.format.label;
        // Label and labels prefer the fixed format and fall back to the incoming ones when null or
        // empty.
        label = label == null ? mutableFormat.label : label;
        labels = labels.isEmpty() ? mutableFormat.labels : labels;
        String language = mutableFormat.language;
        // For track types 1 and 3, a non-null fixed language replaces the incoming one.
        if (formatTrackType == 3 || formatTrackType == 1) {
          String manifestLanguage = this.format.language;
          if (manifestLanguage != null) {
            language = manifestLanguage;
          }
        }

        int avgBitrate = mutableFormat.averageBitrate;
        // A bitrate of -1 on the incoming format takes the fixed format's value instead.
        avgBitrate = avgBitrate == -1 ? this.format.averageBitrate : avgBitrate;
        int peakBitrate = mutableFormat.peakBitrate;
        peakBitrate = peakBitrate == -1 ? this.format.peakBitrate : peakBitrate;
        String codecs = mutableFormat.codecs;
        // When the incoming codecs are null, the fixed format's codecs are filtered to those whose
        // MIME track type matches and joined with commas. The result is kept only if exactly one
        // codec remains. For example, from a,b,c with only b matching the result is b, while two
        // matches give null.
        if (codecs == null) {
          codecs = this.format.codecs;
          String[] codecStrings = AudioVersion.splitCodecs(codecs);
          if (codecStrings.length != 0) {
            StringBuilder builder = new StringBuilder();
            for (String codec : codecStrings) {
              if (formatTrackType == MimeTypeUtil.getTrackType(MimeTypeUtil.getMediaMimeType(codec))) {
                if (builder.length() > 0) {
                  builder.append(",");
                }
                builder.append(codec);
              }
            }
            codecs = builder.length() > 0 ? builder.toString() : null;
          } else {
            codecs = null;
          }
          codecs = AudioVersion.splitCodecs(codecs).length == 1 ? codecs : null;
        }

        EntryList sampleMetadata = mutableFormat.metadata;
        EntryList metadata = this.format.metadata;
        // Incoming metadata, when present, is combined with the fixed metadata through
        // withEntriesFrom; otherwise the fixed metadata is used as is.
        if (sampleMetadata != null) {
          metadata = sampleMetadata.withEntriesFrom(metadata);
        }

        float frameRate = mutableFormat.frameRate;
        // A frame rate of -1 takes the fixed value only for track type 2; other types keep -1.
        frameRate = frameRate == -1 && formatTrackType == 2 ? this.format.frameRate : frameRate;

        int selectionFlags = mutableFormat.selectionFlags;
        int roleFlags = mutableFormat.roleFlags;
        // Selection and role flags are unions of both formats, so flags 1 and 4 give 5.
        int flags = this.format.selectionFlags | selectionFlags;
        roleFlags |= this.format.roleFlags;

        DrmInitInfo inDrm = this.format.drmInitData;
        DrmInitInfo outDrm = mutableFormat.drmInitData;
        // Scheme entries from the fixed format come first, keeping only those with data.
        ArrayList<DrmSchemeData> schemeDatas = new ArrayList<>();
        String schemeType = null;
        if (inDrm != null) {
          schemeType = inDrm.schemeType;
          for (DrmSchemeData schemeData : inDrm.schemeDatas) {
            if (schemeData.data != null) {
              schemeDatas.add(schemeData);
            }
          }
        }

        if (outDrm != null) {
          // The scheme type prefers the fixed format's and falls back to the incoming one.
          schemeType = schemeType == null ? outDrm.schemeType : schemeType;
          // Only the fixed entries are searched. An incoming entry is dropped when a fixed entry
          // has the same UUID, but two incoming entries sharing a UUID are both kept.
          int inSchemeDataCount = schemeDatas.size();
          for (DrmSchemeData schemeData : outDrm.schemeDatas) {
            if (schemeData.data != null) {
              UUID schemeUuid = schemeData.uuid;
              int index = 0;
              boolean searchResult = false;
              for (; index < inSchemeDataCount; index++) {
                if (schemeDatas.get(index).uuid.equals(schemeUuid)) {
                  searchResult = true;
                  break;
                }
              }
              if (!searchResult) {
                schemeDatas.add(schemeData);
              }
            }
          }
        }

        // With no scheme entry carrying data, the result has no DRM info even if either input had
        // some.
        if (schemeDatas.isEmpty()) {
          outDrm = null;
        } else {
          outDrm = new DrmInitInfo(schemeType, schemeDatas);
        }

        // Starts from the incoming format and overrides only the merged fields, so every other
        // field comes from the incoming format.
        FormatBuilder builder = mutableFormat.buildUpon();
        builder.id = id;
        builder.label = label;
        builder.labels = ListCopies.copyOf(labels);
        builder.language = language;
        builder.selectionFlags = flags;
        builder.roleFlags = roleFlags;
        builder.averageBitrate = avgBitrate;
        builder.peakBitrate = peakBitrate;
        builder.codecs = codecs;
        builder.metadata = metadata;
        builder.drmInitData = outDrm;
        builder.frameRate = frameRate;
        builder.width = width;
        builder.height = height;
        mutableFormat = new FormatInfo(builder);
        format2 = mutableFormat;
      }
    } else {
      format2 = format;
    }

    // outputFormat holds the last format forwarded, whether merged or passed through.
    this.outputFormat = format2;

    TrackOutput trackOutput2 = this.delegate;
    int sdkInt = AudioVersion.sdkInt;
    trackOutput2.setFormat(format2);
  }
}
