/*
 * Splits an MPEG-2 elementary stream into samples by scanning for three-byte start code prefixes
 * and reading the type byte after each. Until a format is known, bytes from the sequence header
 * start code, plus an extension that directly follows it, are gathered in sequenceHeaderReader and
 * then parsed for size, aspect ratio and frame duration. A picture or sequence header start code
 * closes the picture sample in progress by writing its timestamp, key flag and size, and when a
 * listener is given, user data units are passed on as captions. Two parallel paths exist: the
 * first constructor works with initTrack, consume and reset, the second with initTrackFromSource,
 * consumeBuffer and seek; a track must be initialised before bytes are consumed.
 */
package unnamed;

import android.util.Pair;

import java.util.Arrays;
import java.util.Collections;
import java.util.Objects;

/**
 * Parses an MPEG-2 video stream and extracts it into individual frames.
 */
public final class Mpeg2Reader implements ElementaryStreamReader, TrackReader {

  /**
   * Indexed by the frame-rate code minus 1, the code being the low four bits of header byte 7;
   * code 3 picks 25.0, and codes outside 1 to 8 leave the frame duration at 0.
   */
  public static final double[] FRAME_RATES = {
      23.976023976023978, 24.0, 25.0, 29.97002997002997, 30.0, 50.0, 59.94005994005994, 60.0
  };
  /**
   * Same values, read only by parseMpegVideoHeader2.
   */
  public static final double[] FRAME_RATES_2 = {
      23.976023976023978, 24.0, 25.0, 29.97002997002997, 30.0, 50.0, 59.94005994005994, 60.0
  };

  public String language;
  /**
   * Bytes handed to the output since the last reset or seek; together with lastPacketOffset it
   * gives each sample's size.
   */
  public long byteCount;
  public boolean firstPictureSeen;
  public boolean hasOutputFormat;
  public long frameDurationUs;
  /**
   * Value of byteCount at the start of the sample in progress.
   */
  public long lastPacketOffset;
  /**
   * Set by a group start code and cleared when a new sample begins; it becomes flag 1, a key
   * frame, on that sample.
   */
  public boolean gopSeen;
  /**
   * True after a picture start code, false after a sequence header start code.
   */
  public boolean pictureInProgress;
  public Object trackOutput;
  public final Object listener;
  /**
   * Four flags passed to every start-code search and cleared on reset or seek, so the search can
   * carry state from one input buffer to the next.
   */
  public final boolean[] startCodeState;
  public final Object sequenceHeaderReader;
  public final Object userDataReader;
  public final Object userDataBuffer;
  /**
   * Timestamp supplied from outside for the next sample; it is used once and then set back to
   * unset.
   */
  public long pendingTimestampUs;
  /**
   * Timestamp of the sample in progress; it is also the time given to caption user data.
   */
  public long frameTimestampUs;

  /**
   * Builds the reader for the consume path: with a listener, user data goes through a CssStream,
   * which consume casts and hands to readCaptionSei, and the header buffer starts at 128 bytes.
   */
  public Mpeg2Reader(RequestHelper listener) {
    this.listener = listener;

    startCodeState = new boolean[4];

    StartCodeBuffer headerBuffer = new StartCodeBuffer();
    headerBuffer.buffer = new byte[128];
    sequenceHeaderReader = headerBuffer;

    if (listener != null) {
      userDataReader = new UserDataReader((byte) 0, 178);
      userDataBuffer = new CssStream();
    } else {
      userDataReader = null;
      userDataBuffer = null;
    }

    // -9223372036854775807L marks an unset time.
    pendingTimestampUs = -9223372036854775807L;
    frameTimestampUs = -9223372036854775807L;
  }

  @Override
  public void reset() {
    // Clears the search flags, header capture, user data fill state, byte count and timestamps;
    // hasOutputFormat and frameDurationUs are kept, so a format already parsed is not rebuilt
    // afterwards.
    AbstractEncoder.resetStartCodeFlags(startCodeState);
    StartCodeBuffer reader = (StartCodeBuffer) sequenceHeaderReader;
    reader.active = false;
    reader.length = 0;
    reader.sequenceExtensionPosition = 0;
    UserDataReader udReader = (UserDataReader) userDataReader;
    if (udReader != null) {
      udReader.isFilling = false;
      udReader.isCompleted = false;
    }
    byteCount = 0;
    firstPictureSeen = false;
    pendingTimestampUs = -9223372036854775807L;
    frameTimestampUs = -9223372036854775807L;
  }

  @Override
  public void setPendingTimestamp(int trackId, long calculatedTime) {
    this.pendingTimestampUs = calculatedTime;
  }

  @Override
  public void initTrack(ExtractorOutput output, TrackIdSource trackIdGenerator) {
    trackIdGenerator.generateNewId();
    trackIdGenerator.checkInitialized();
    // The generator's formatId is kept in language and becomes the format id when the sequence
    // header is parsed.
    language = trackIdGenerator.formatId;
    trackIdGenerator.checkInitialized();
    // 2 is the track type.
    trackOutput = output.track(trackIdGenerator.trackId, 2);
    RequestHelper listener = (RequestHelper) this.listener;
    // Caption tracks are configured only when a listener was given to the constructor.
    if (listener != null) {
      listener.configureClosedCaptionTracks(output, trackIdGenerator);
    }
  }

  @Override
  public void release() {}

  @Override
  public void finish(boolean possStartPos) {
    ComposeComponents.requireNonNullObject((TrackOutput) trackOutput);
    // No later start code exists, so the sample in progress is closed with every byte since
    // lastPacketOffset and no trailing offset; unlike the loop, this does not check
    // hasOutputFormat or the timestamp.
    if (possStartPos) {
      // 1 flags a key frame.
      int flags = gopSeen ? 1 : 0;
      int sizeAdj = (int) (byteCount - lastPacketOffset);
      ((TrackOutput) trackOutput).writeSampleMetadata(frameTimestampUs, flags, sizeAdj, 0, null);
    }
  }

  @Override
  public void consume(CssStream str) {
    CssStream userDataBuffer = (CssStream) this.userDataBuffer;
    StartCodeBuffer sequenceHeaderReader = (StartCodeBuffer) this.sequenceHeaderReader;
    UserDataReader userDataReader = (UserDataReader) this.userDataReader;
    // Verify initialization was performed.
    ComposeComponents.requireNonNullObject((TrackOutput) trackOutput);

    int remainingByteCount;
    int startOffset = str.offset;
    int endOffset = str.limit;
    byte[] data = str.data;

    // The whole input is written to the output first; samples are cut out of it afterwards through
    // metadata whose size and offset count back from the end of the data written so far.
    byteCount += str.bytesRemaining();
    ((TrackOutput) trackOutput).writeSampleData(str, str.bytesRemaining(), 0);

    while (true) {
      int nalStartOffset =
          NalUnitUtils.findNalUnit(data, startOffset, endOffset, startCodeState);
      if (nalStartOffset == endOffset) {
        // No further start code: keep the remaining bytes for the next call.
        if (!hasOutputFormat) {
          sequenceHeaderReader.appendBytes(startOffset, endOffset, data);
        }
        if (userDataReader != null) {
          userDataReader.appendBytes(startOffset, endOffset, data);
        }
        return;
      }
      // The type byte follows the three-byte prefix that begins at nalStartOffset.
      int startCodeType = str.data[nalStartOffset + 3] & 0xFF;
      // Bytes from this start code to the end of the input; they are already written but belong to
      // the next sample.
      int bytesWrittenPastPosition = endOffset - nalStartOffset;
      remainingByteCount = nalStartOffset - startOffset;
      if (!hasOutputFormat) {
        if (remainingByteCount > 0) {
          sequenceHeaderReader.appendBytes(startOffset, nalStartOffset, data);
        }
        // A negative remainingByteCount means the start code lies before startOffset, and its
        // magnitude is trimmed from the header length. Example: nalStartOffset = startOffset - 2
        // gives remainingByteCount -2 and cuts 2 bytes from length.
        int writtenPastPositionSequenceHeader = remainingByteCount < 0 ? -remainingByteCount : 0;
        if (sequenceHeaderReader.active) {
          int headerLength = sequenceHeaderReader.length -= writtenPastPositionSequenceHeader;
          // 181 is the extension start code that may follow the sequence header.
          if (sequenceHeaderReader.sequenceExtensionPosition != 0 || startCodeType != 181) {
            // The header ends at the first start code after it other than a directly following
            // extension, or at the start code after that extension; the buffer is copied to its
            // exact length for parsing.
            sequenceHeaderReader.active = false;
            Pair<FormatInfo, Long> outputFormatAndFrameDuration =
                parseMpegVideoHeader(Objects.requireNonNull(language),
                    Arrays.copyOf(sequenceHeaderReader.buffer, sequenceHeaderReader.length),
                    sequenceHeaderReader.sequenceExtensionPosition);
            ((TrackOutput) trackOutput).setFormat(outputFormatAndFrameDuration.first);
            frameDurationUs = outputFormatAndFrameDuration.second;
            hasOutputFormat = true;
          } else {
            // Records where the extension begins in the buffer, after trimming, so the parser can
            // find the frame-rate extension bits relative to it.
            sequenceHeaderReader.sequenceExtensionPosition = headerLength;
            sequenceHeaderReader.appendBytes(0, 3, StartCodeBuffer.START_CODE);
          }
        } else {
          // 179 is the sequence header start code.
          if (startCodeType == 179) {
            sequenceHeaderReader.active = true;
          }
          sequenceHeaderReader.appendBytes(0, 3, StartCodeBuffer.START_CODE);
        }
      }
      if (userDataReader != null) {
        int writtenPastPositionUserData;
        if (remainingByteCount > 0) {
          userDataReader.appendBytes(startOffset, nalStartOffset, data);
          writtenPastPositionUserData = 0;
        } else {
          writtenPastPositionUserData = -remainingByteCount;
        }
        // The user data unit is complete once the next start code is reached; emulation prevention
        // bytes are removed, the returned size bounds the caption data, and it is stamped with the
        // current frame's timestamp.
        if (userDataReader.endOfNalReached(writtenPastPositionUserData)) {
          int unescapedSize =
              NalUnitUtils.removeEmulationPrevention(userDataReader.length, userDataReader.buffer);
          userDataBuffer.setData(unescapedSize, userDataReader.buffer);
          ((RequestHelper) listener).readCaptionSei(frameTimestampUs, userDataBuffer);
        }
        // 178 is the user data start code.
        if (startCodeType == 178 && str.data[nalStartOffset + 2] == 1) {
          // A new unit starts only for a user data start code whose third prefix byte is 1.
          userDataReader.startChunk(startCodeType);
        }
      }

      // 0 is the picture start code, 184 the group start code.
      if (startCodeType == 0 || startCodeType == 179) {
        // Example: byteCount 10000, lastPacketOffset 6000 and 500 bytes past the start code write
        // a 3500-byte sample ending 500 bytes before the end of written data, and the next sample
        // then starts at 9500.
        if (pictureInProgress && hasOutputFormat && frameTimestampUs != -9223372036854775807L) {
          int flags = gopSeen ? 1 : 0;
          int sizeAdj = (int) (byteCount - lastPacketOffset) - bytesWrittenPastPosition;
          ((TrackOutput) trackOutput).writeSampleMetadata(frameTimestampUs, flags, sizeAdj,
              bytesWrittenPastPosition, null);
        }
        // A new sample starts only at the first such start code or after a picture, so a picture
        // start code that follows a sequence header starts nothing: the header and that picture
        // share one sample, and a group start code between them still marks it as a key frame.
        if (!firstPictureSeen || pictureInProgress) {
          lastPacketOffset = byteCount - bytesWrittenPastPosition;
          // The timestamp is the pending one when set, else the previous one plus frameDurationUs,
          // else unset; example: a previous 40000 and a 40000 duration give 80000.
          frameTimestampUs = pendingTimestampUs == -9223372036854775807L
              ? (frameTimestampUs == -9223372036854775807L ? -9223372036854775807L
                  : frameDurationUs + frameTimestampUs)
              : pendingTimestampUs;
          pendingTimestampUs = -9223372036854775807L;
          firstPictureSeen = true;
          gopSeen = false;
        }
        pictureInProgress = startCodeType == 0;
      } else if (startCodeType == 184) {
        gopSeen = true;
      }

      startOffset = nalStartOffset + 3;
    }
  }

  /**
   * Reads the header after its four-byte start code: 12 bits of width, 12 bits of height, a 4-bit
   * aspect code and a 4-bit frame-rate code. Example: bytes 0x2D, 0x02, 0x40 give width 720 and
   * height 576, and aspect code 2 then gives a pixel ratio of 4*576/(3*720), about 1.067.
   */
  private static Pair<FormatInfo, Long> parseMpegVideoHeader(String language,
      byte[] sequenceHeader, int extensionPosition) {

    // Parse pixel width, height and pixel width:height ratio.
    float pixelWidthHeightRatio = 1;
    int firstByteOfSequenceHeader = sequenceHeader[4] & 0xFF;
    int secondByteOfSequenceHeader = sequenceHeader[5] & 0xFF;
    int thirdByteOfSequenceHeader = sequenceHeader[6] & 0xFF;
    int sequenceHeaderWidth = (firstByteOfSequenceHeader << 4) | (secondByteOfSequenceHeader >> 4);
    int sequenceHeaderHeight =
        ((secondByteOfSequenceHeader & 0x0F) << 8) | thirdByteOfSequenceHeader;
    // Codes 2, 3 and 4 turn a display shape into a pixel ratio using the coded size; any other
    // code leaves the ratio at 1.
    switch ((sequenceHeader[7] & 0xF0) >> 4) {
      case 0x02:
        pixelWidthHeightRatio =
            (float) 4 * sequenceHeaderHeight / (3 * sequenceHeaderWidth);
        break;
      case 0x03:
        pixelWidthHeightRatio =
            (float) 16 * sequenceHeaderHeight / (9 * sequenceHeaderWidth);
        break;
      case 0x04:
        pixelWidthHeightRatio =
            (float) 121 * sequenceHeaderHeight / (100 * sequenceHeaderWidth);
        break;
      default:
        break;
    }
    FormatDescriptionBuilder builder = new FormatDescriptionBuilder();
    builder.id = language;
    builder.sampleMimeType = MimeTypeUtils.normalize("video/mpeg2");
    builder.width = sequenceHeaderWidth;
    builder.height = sequenceHeaderHeight;
    builder.pixelWidthHeightRatio = pixelWidthHeightRatio;
    builder.initializationData = Collections.singletonList(sequenceHeader);
    FormatInfo format = new FormatInfo(builder);

    // Parse frame rate.
    long frameDurationUs = 0;
    int frameRateCodeIndex = (sequenceHeader[7] & 0x0F) - 1;
    if (frameRateCodeIndex >= 0 && frameRateCodeIndex < FRAME_RATES.length) {
      double frameRate = FRAME_RATES[frameRateCodeIndex];
      int extensionStart = extensionPosition + 9;
      // The byte nine past extensionPosition gives n in bits 5-6 and d in bits 0-4; when they
      // differ the rate is scaled by (n + 1) / (d + 1). Example: 25.0 with n 1 and d 0 becomes
      // 50.0, a duration of 20000 microseconds, while 25.0 unscaled gives 40000.
      int frameRateExtensionN = (sequenceHeader[extensionStart] & 0x60) >> 5;
      int frameRateExtensionD = sequenceHeader[extensionStart] & 0x1F;
      if (frameRateExtensionN != frameRateExtensionD) {
        frameRate *= (frameRateExtensionN + 1d) / (frameRateExtensionD + 1);
      }
      frameDurationUs = (long) (1E06 / frameRate);
    }

    return Pair.create(format, frameDurationUs);
  }

  /**
   * Runs the same scan as consume for the second constructor's path, writing through SampleOutput
   * and reading user data into a ParsableByteArray. Without an initialised track it skips the scan
   * and calls ErrorReporter.report, which is otherwise never reached because the loop only leaves
   * by returning.
   */
  @Override
  public void consumeBuffer(androidx.media3.common.util.ParsableByteArray parent) {
    StartCodeBuffer sequenceHeaderReader = (StartCodeBuffer) this.sequenceHeaderReader;
    UserDataReader userDataReader = (UserDataReader) this.userDataReader;
    SampleOutput output = (SampleOutput) this.trackOutput;
    // Verify initialization was performed.
    if (output != null) {
      int remainingByteCount;
      int startOffset = parent.getPosition();
      int endOffset = parent.limit();
      byte[] data = parent.getData();

      int bytesLeft = endOffset - startOffset;
      byteCount += bytesLeft;
      output.sendData(bytesLeft, parent);

      while (true) {
        int nalStartOffset =
            AbstractEncoder.findNalUnitEnd(data, startOffset, endOffset, startCodeState);
        if (nalStartOffset == endOffset) {
          // No further start code: keep the remaining bytes for the next call.
          if (!hasOutputFormat) {
            sequenceHeaderReader.writeBytes(startOffset, endOffset, data);
          }
          if (userDataReader != null) {
            userDataReader.writeBytes(startOffset, endOffset, data);
          }
          return;
        }
        int startCodeType = (parent.getData())[nalStartOffset + 3] & 0xFF;
        int bytesWrittenPastPosition = endOffset - nalStartOffset;
        remainingByteCount = nalStartOffset - startOffset;

        if (!hasOutputFormat) {
          if (remainingByteCount > 0) {
            sequenceHeaderReader.writeBytes(startOffset, nalStartOffset, data);
          }
          int writtenPastPositionSequenceHeader = remainingByteCount < 0 ? -remainingByteCount : 0;
          if (sequenceHeaderReader.active) {
            int headerLength = sequenceHeaderReader.length -= writtenPastPositionSequenceHeader;
            if (sequenceHeaderReader.sequenceExtensionPosition != 0 || startCodeType != 181) {
              sequenceHeaderReader.active = false;
              Pair<FormatInfo, Long> outputFormatAndFrameDuration =
                  parseMpegVideoHeader2(Objects.requireNonNull(language),
                      Arrays.copyOf(sequenceHeaderReader.buffer, sequenceHeaderReader.length),
                      sequenceHeaderReader.sequenceExtensionPosition);
              ((SampleOutput) this.trackOutput).setFormat(outputFormatAndFrameDuration.first);
              frameDurationUs = outputFormatAndFrameDuration.second;
              hasOutputFormat = true;
            } else {
              sequenceHeaderReader.sequenceExtensionPosition = headerLength;
              sequenceHeaderReader.writeBytes(0, 3, StartCodeBuffer.START_CODE_PREFIX);
            }
          } else {
            if (startCodeType == 179) {
              sequenceHeaderReader.active = true;
            }
            sequenceHeaderReader.writeBytes(0, 3, StartCodeBuffer.START_CODE_PREFIX);
          }
        }

        if (userDataReader != null) {
          int writtenPastPositionUserData;
          if (remainingByteCount > 0) {
            userDataReader.writeBytes(startOffset, nalStartOffset, data);
            writtenPastPositionUserData = 0;
          } else {
            writtenPastPositionUserData = -remainingByteCount;
          }
          if (userDataReader.isComplete(writtenPastPositionUserData)) {
            int unescapedSize =
                AbstractEncoder.removeEmulationBytes(userDataReader.length, userDataReader.buffer);
            androidx.media3.common.util.ParsableByteArray userDataBuffer = (androidx.media3.common.util.ParsableByteArray) this.userDataBuffer;
            userDataBuffer.reset(userDataReader.buffer, unescapedSize);
            RequestHelper listener = (RequestHelper) this.listener;
            long timeUs = frameTimestampUs;
            // Caption user data: start code 434, identifier 1195456820, type 3.
            if (userDataBuffer.limit() - userDataBuffer.getPosition() >= 9) {
              // These two ints and one byte are the nine bytes checked above; shorter user data is
              // ignored.
              int userStartCode = userDataBuffer.readInt();
              int userIdentifier = userDataBuffer.readInt();
              int userDataType = userDataBuffer.readUnsignedByte();
              if (userStartCode == 434 && userIdentifier == 1195456820 && userDataType == 3) {
                CaptionDataParser.parse(timeUs, userDataBuffer, (SampleOutput[]) listener.outputs);
              }
            }
          }
          if (startCodeType == 178
              && ((byte[]) (parent.getData()))[nalStartOffset + 2] == 1) {
            userDataReader.startUnit(startCodeType);
          }
        }

        if (startCodeType == 0 || startCodeType == 179) {
          if (pictureInProgress && hasOutputFormat && frameTimestampUs != -9223372036854775807L) {
            int flags = gopSeen ? 1 : 0;
            int sizeAdj = (int) (byteCount - lastPacketOffset) - bytesWrittenPastPosition;
            ((SampleOutput) this.trackOutput).writeSampleMetadata(frameTimestampUs, flags, sizeAdj,
                bytesWrittenPastPosition, null);
          }
          if (!firstPictureSeen || pictureInProgress) {
            lastPacketOffset = byteCount - bytesWrittenPastPosition;
            frameTimestampUs = pendingTimestampUs == -9223372036854775807L
                ? (frameTimestampUs == -9223372036854775807L ? -9223372036854775807L
                    : frameTimestampUs + frameDurationUs)
                : pendingTimestampUs;
            pendingTimestampUs = -9223372036854775807L;
            firstPictureSeen = true;
            gopSeen = false;
          }
          pictureInProgress = startCodeType == 0;
        } else if (startCodeType == 184) {
          gopSeen = true;
        }

        startOffset = nalStartOffset + 3;
      }
    }
    ErrorReporter.report();
  }

  /**
   * Same parse as parseMpegVideoHeader, except that it fills a FormatBuilder, sets the mime type
   * without normalising it and reads FRAME_RATES_2.
   */
  private static Pair<FormatInfo, Long> parseMpegVideoHeader2(String language,
      byte[] sequenceHeader, int extensionPosition) {

    // Parse pixel width, height and pixel width:height ratio.
    float pixelWidthHeightRatio = 1;
    int firstByteOfSequenceHeader = sequenceHeader[4] & 0xFF;
    int secondByteOfSequenceHeader = sequenceHeader[5] & 0xFF;
    int thirdByteOfSequenceHeader = sequenceHeader[6] & 0xFF;
    int sequenceHeaderWidth = (firstByteOfSequenceHeader << 4) | (secondByteOfSequenceHeader >> 4);
    int sequenceHeaderHeight =
        ((secondByteOfSequenceHeader & 0x0F) << 8) | thirdByteOfSequenceHeader;
    switch ((sequenceHeader[7] & 0xF0) >> 4) {
      case 0x02:
        pixelWidthHeightRatio =
            (float) 4 * sequenceHeaderHeight / (3 * sequenceHeaderWidth);
        break;
      case 0x03:
        pixelWidthHeightRatio =
            (float) 16 * sequenceHeaderHeight / (9 * sequenceHeaderWidth);
        break;
      case 0x04:
        pixelWidthHeightRatio =
            (float) 121 * sequenceHeaderHeight / (100 * sequenceHeaderWidth);
        break;
      default:
        break;
    }
    FormatBuilder builder = new FormatBuilder();
    builder.id = language;
    builder.sampleMimeType = "video/mpeg2";
    builder.width = sequenceHeaderWidth;
    builder.height = sequenceHeaderHeight;
    builder.pixelWidthHeightRatio = pixelWidthHeightRatio;
    builder.initializationData = Collections.singletonList(sequenceHeader);
    FormatInfo format = new FormatInfo(builder);

    // Parse frame rate.
    long frameDurationUs = 0;
    int frameRateCodeIndex = (sequenceHeader[7] & 0x0F) - 1;
    if (frameRateCodeIndex >= 0 && frameRateCodeIndex < FRAME_RATES_2.length) {
      double frameRate = FRAME_RATES_2[frameRateCodeIndex];
      int extensionStart = extensionPosition + 9;
      int frameRateExtensionN = (sequenceHeader[extensionStart] & 0x60) >> 5;
      int frameRateExtensionD = sequenceHeader[extensionStart] & 0x1F;
      if (frameRateExtensionN != frameRateExtensionD) {
        frameRate *= (frameRateExtensionN + 1d) / (frameRateExtensionD + 1);
      }
      frameDurationUs = (long) (1E06 / frameRate);
    }

    return Pair.create(format, frameDurationUs);
  }

  /**
   * Builds the reader for the consumeBuffer path; its user data buffer is a ParsableByteArray,
   * which consumeBuffer casts, so with a listener this constructor pairs with consumeBuffer and
   * the first with consume.
   */
  public Mpeg2Reader(RequestHelper listener, boolean sequenceInput) {
    this.listener = listener;
    this.startCodeState = new boolean[4];
    StartCodeBuffer headerBuffer = new StartCodeBuffer();
    headerBuffer.buffer = new byte[128];
    this.sequenceHeaderReader = headerBuffer;

    if (listener != null) {
      this.userDataReader = new UserDataReader((byte) 1, 178);
      this.userDataBuffer = new androidx.media3.common.util.ParsableByteArray();
    } else {
      this.userDataReader = null;
      this.userDataBuffer = null;
    }
    pendingTimestampUs = -9223372036854775807L;
    frameTimestampUs = -9223372036854775807L;
  }

  @Override
  public void setTimestamp(int id, long timeStamp) {
    // The time is taken up by the next sample that starts, then cleared.
    pendingTimestampUs = timeStamp;
  }

  @Override
  public void initTrackFromSource(ExtractorTrackSource ets, TrackIdSource tig) {
    tig.generateNewId();
    tig.checkInitialized();
    language = tig.formatId;
    tig.checkInitialized();
    // Uses track type 2 as initTrack does, and attaches caption tracks only when a listener
    // exists.
    trackOutput = ets.track(tig.trackId, 2);
    RequestHelper csmux = (RequestHelper) listener;
    if (csmux != null) {
      csmux.attachCaptionTracks(ets, tig);
    }
  }

  @Override
  public void seek() {
    // Clears the same state as reset but resets the user data reader through its own reset; the
    // parsed format and frame duration survive.
    NalUnitUtils.resetNalFlags(startCodeState);
    StartCodeBuffer reader = (StartCodeBuffer) sequenceHeaderReader;
    reader.active = false;
    reader.length = 0;
    reader.sequenceExtensionPosition = 0;
    UserDataReader udReader = (UserDataReader) userDataReader;
    if (udReader != null) {
      udReader.reset();
    }
    byteCount = 0;
    firstPictureSeen = false;
    pendingTimestampUs = -9223372036854775807L;
    frameTimestampUs = -9223372036854775807L;
  }
}
