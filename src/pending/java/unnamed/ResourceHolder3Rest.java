/*
 * Maps a transport stream type number to a payload reader, and sets or notifies a review helper
 * held in a ResourceHolder3's value. createMetadataReader takes the language from data.label and
 * gives each video reader the holder's freshly parsed closed-caption formats. Unknown types return
 * null. notifyListeners casts the value that kind3 stores, so kind3 must have run on the same
 * holder first.
 */
package unnamed;

import android.content.Context;
import java.util.List;

/**
 * ResourceHolder3's createMetadataReader (nothing in the tree calls it): the transport
 * stream payload reader for a stream type, with holder's parsed closed-caption formats for the
 * video readers. Also its kind 3 (a review/tracking helper as value) and notifyListeners, which
 * nothing builds or calls; they pulled ReviewHelper into the start.
 */
public final class ResourceHolder3Rest {
    private ResourceHolder3Rest() {
    }

   public static TsPayloadReader createMetadataReader(ResourceHolder3 holder, int type, DataSourceHolder3 data) {
      // The label is cast to a String and passed to each audio reader as its language.
      String language = (String) data.label;
      // The labelled block lets types 2 and 128 leave the whole if-chain and reach the MPEG-2
      // reader returned after it.
      mpeg2: {
         // Each not-equal test falls through to the return after its block. Types 3 and 4 give the
         // MPEG audio reader, 21 and 89 two StreamReaderVariant kinds, 27 H264, 36 H265, 138 DTS,
         // 172 Dolby kind 1, and 257 and 134 section readers for the two MIME types shown.
         if (type != 2) {
            if (type != 3 && type != 4) {
               if (type != 21) {
                  if (type != 27) {
                     if (type != 36) {
                        if (type != 89) {
                           if (type != 138) {
                              if (type != 172) {
                                 if (type != 257) {
                                    if (type != 134) {
                                       if (type != 135) {
                                          switch (type) {
                                             case 15:
                                                return new PesPayloadReader(new AdtsStreamReader(language, false));
                                             case 16:
                                                // H263 and MPEG-2 wrap the caption formats in
                                                // RequestHelper kind 18, while H264 and H265 wrap
                                                // them in MultiTypeHolder kind 28; each call parses
                                                // the formats again.
                                                return new PesPayloadReader(new H263StreamReader(new RequestHelper(holder.parseClosedCaptions(data), (byte) 18), false));
                                             case 17:
                                                return new PesPayloadReader(new LatmStreamReader(language));
                                             default:
                                                // A plain break leaves only the switch, so type 129
                                                // reaches the Dolby kind 0 reader just as 135 does.
                                                // break mpeg2 sends 128 to the MPEG-2 reader, and
                                                // every other type returns null.
                                                if (type != 128) {
                                                   if (type != 129) {
                                                      return null;
                                                   }
                                                   break;
                                                }
                                                break mpeg2;
                                          }
                                       }
                                       return new PesPayloadReader(new DolbyAudioReader((byte) 0, language));
                                    }
                                    return new SectionPayloadReader(new AdController((byte) 6, "application/x-scte35"));
                                 }
                                 return new SectionPayloadReader(new AdController((byte) 6, "application/vnd.dvb.ait"));
                              }
                              return new PesPayloadReader(new DolbyAudioReader((byte) 1, language));
                           }
                           return new PesPayloadReader(new DtsStreamReader(language));
                        }
                        // Type 89 is the only reader built from data.items; type 21 uses neither
                        // the items nor the language.
                        return new PesPayloadReader(new StreamReaderVariant((List) data.items, (byte) 3));
                     }
                     return new PesPayloadReader(new H265StreamReader(new MultiTypeHolder(holder.parseClosedCaptions(data), (byte) 28), false));
                  }
                  return new PesPayloadReader(new H264StreamReader(new MultiTypeHolder(holder.parseClosedCaptions(data), (byte) 28)));
               }
               return new PesPayloadReader(new StreamReaderVariant((byte) 2));
            }
            return new PesPayloadReader(new MpegAudioStreamReader(language));
         }
      }

      return new PesPayloadReader(new Mpeg2Reader(new RequestHelper(holder.parseClosedCaptions(data), (byte) 18), false));
   }

   /** ResourceHolder3(context, kind) kind 3, which nothing in the tree builds: its value. */
   public static void kind3(ResourceHolder3 holder, Context context) {
            // Replaces whatever value held with a ReviewHelper of kind 7 built on the given
            // context.
            holder.value = new ReviewHelper(context, (byte)7);
   }

   /** ResourceHolder3.notifyListeners, which nothing calls (kind 3's tracker reports the source's parameters). */
   public static void notifyListeners(ResourceHolder3 holder, ParameterSource source, String key) {
      // Parameters are looked up by key. A missing key yields null, and then nothing is tracked.
      List parameters = (List) source.getParameters().get(key);
      // The tracker receives the list with an empty map. The cast of value requires it to hold the
      // ReviewHelper that kind3 stores.
      if (parameters != null) {
         ((ReviewHelper) holder.value).track(parameters, kotlin.collections.MapsKt.emptyMap());
      }
   }
}
