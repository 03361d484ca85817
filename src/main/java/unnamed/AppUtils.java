/*
 * Static helpers for several unrelated jobs, sharing no state: list and string filtering, escaping
 * and parsing, building cached 304 network responses, a per-country table of timeout values,
 * measurement verification parameters, feature flags, widget intents, view and XML traversal,
 * packed-float clamping, and merging prediction and suggestion lists. The suggestion helpers work
 * together: mergeSuggestions turns each prediction set into entries through toSuggestionList or
 * filterSuggestionsByLength, then caps and de-duplicates them. The JSON readers walk a JsonReader
 * with nested begin and end calls and hand values to callbacks. Each callback must consume exactly
 * one value.
 */
package unnamed;

import com.google.protobuf.ByteString;
import androidx.collection.ArraySet;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import android.content.Context;
import android.content.Intent;
import android.content.res.XmlResourceParser;
import android.net.Uri;
import android.text.TextUtils;
import android.text.style.TtsSpan;
import android.util.JsonReader;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RemoteViews;

import com.monetization.ads.network.core.Header;
import com.monetization.ads.network.core.NetworkResponse;
import com.monetization.ads.network.core.Request;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.TimeUnit;

import org.xmlpull.v1.XmlPullParserException;

/**
 * Abstract only because of the single abstract parse method at the end; every other member is
 * static and needs no instance.
 */
public abstract class AppUtils {
    /**
     * Only a negative i selects a suffix: the last -i characters of str. For example, i = -3 and
     * "abcdef" give "def", and every list entry equal to "def" is dropped. If -i is longer than
     * str, the list comes back unchanged.
     */
    public static List removeSuffixMatches(int i, String str, List list) {
        String substring;
        // When ListUtils.isNullOrEmpty accepts the list, the result is null, not an empty list, so
        // callers must check for null.
        if (ListUtils.isNullOrEmpty(list)) {
            return null;
        }
        // A zero or positive i means no suffix, so the original list object is returned rather
        // than a copy.
        if (i > -1) {
            substring = null;
        } else {
            // length is where the suffix starts. i = -6 on "abcdef" gives 0 and the whole string,
            // and i = -7 gives -1, which is rejected below.
            int length = i + str.length();
            if (length < 0 || length > str.length() - 1) {
                substring = null;
            } else {
                substring = str.substring(length);
            }
        }
        // With no suffix, the input is returned as is and is not copied, so the caller shares it.
        if (substring == null) {
            return list;
        }
        // Survivors keep their order. Entries are cast to String, so any other element type throws
        // ClassCastException here.
        ArrayList arrayList = new ArrayList(list.size());
        for (Object obj : list) {
            if (!((String) obj).equals(substring)) {
                arrayList.add(obj);
            }
        }
        return arrayList;
    }

    /**
     * Advances the parser to the next START_TAG (2). If it reaches END_DOCUMENT (1) first, it
     * throws instead, so on return the parser sits on a start tag.
     */
    public static final void skipToStartTag(XmlResourceParser xmlResourceParser) throws IOException, XmlPullParserException {
        int next = xmlResourceParser.next();
        // Text, comments and end tags before the first element are skipped by looping until one of
        // the two event types is seen.
        while (next != 2 && next != 1) {
            next = xmlResourceParser.next();
        }
        if (next != 2) {
            throw new XmlPullParserException("No start tag found");
        }
    }

    /**
     * Converts the Duration's value in its own unit to milliseconds. This is the reverse of
     * fromMillis below, and TimeUnit saturates on overflow rather than wrapping.
     */
    public static final long toMillis(Duration duration) {
        return duration.unit.toMillis(duration.value);
    }

    /**
     * A null holder fails the instanceof test, so it is reported through ErrorReporter and gives
     * null. Any other holder's text is wrapped as a verbatim TtsSpan, so speech reads it out
     * literally.
     */
    public static final TtsSpan toTtsSpan(TextHolder textHolder) {
        if (!(textHolder instanceof TextHolder)) {
            ErrorReporter.report();
            return null;
        }
        return new TtsSpan.VerbatimBuilder(textHolder.text).build();
    }

    /**
     * Produces a C-style escaped string in which every byte becomes one or more ASCII characters,
     * so the output length is at least the byte count used as the builder capacity.
     */
    public static String escapeToString(ByteString byteSequence) {
        StringBuilder sb = new StringBuilder(byteSequence.size());
        for (int i = 0; i < byteSequence.size(); i++) {
            byte byteAt = byteSequence.byteAt(i);
            // 34, 39 and 92 are the ASCII codes for the double quote, single quote and backslash.
            // They are tested first so they are escaped and not copied by the printable-range
            // branch.
            if (byteAt == 34) {
                sb.append("\\\"");
            } else if (byteAt == 39) {
                sb.append("\\'");
            } else if (byteAt != 92) {
                // Bytes 7 to 13 get their named C escapes (\a, \b, \t, \n, \v, \f, \r). Other
                // control bytes fall through to the octal form.
                switch (byteAt) {
                    case 7:
                        sb.append("\\a");
                        break;
                    case 8:
                        sb.append("\\b");
                        break;
                    case 9:
                        sb.append("\\t");
                        break;
                    case 10:
                        sb.append("\\n");
                        break;
                    case 11:
                        sb.append("\\v");
                        break;
                    case 12:
                        sb.append("\\f");
                        break;
                    case 13:
                        sb.append("\\r");
                        break;
                    default:
                        // Java bytes are signed, so values 128 to 255 arrive negative and always
                        // take the octal branch, not the printable one.
                        if (byteAt >= 32 && byteAt <= 126) {
                            sb.append((char) byteAt);
                            break;
                        } else {
                            // Non-printable bytes are written as a three-digit octal escape
                            sb.append('\\');
                            // Masking after the unsigned shift removes the sign extension. Byte
                            // 0xC8 (-56) gives digits 3, 1, 0, so it is written as \310, which is
                            // octal 200 = 0xC8; byte 0 gives \000.
                            sb.append((char) (((byteAt >>> 6) & 3) + 48));
                            sb.append((char) (((byteAt >>> 3) & 7) + 48));
                            sb.append((char) ((byteAt & 7) + 48));
                            break;
                        }
                }
            } else {
                sb.append("\\\\");
            }
        }
        return sb.toString();
    }


    /**
     * Builds a 304 response from the fresh headers in list plus those cached headers whose names
     * the server did not resend. The cached body is used because a 304 carries none.
     */
    public static NetworkResponse buildNotModifiedResponse(Request request, List list) {
        CacheEntry2 cacheEntry = request.getCacheEntry();
        // Without a cache entry there is nothing to merge, so the 304 has a null body and only the
        // given headers.
        if (cacheEntry == null) {
            return new NetworkResponse(304, null, NetworkResponse.wrapHeaders(list), list, true);
        }
        // The set is case-insensitive, so a fresh "etag" hides a cached "ETag". Header names are
        // case-insensitive in HTTP, which makes this matching correct.
        TreeSet treeSet = new TreeSet(String.CASE_INSENSITIVE_ORDER);
        if (!list.isEmpty()) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                treeSet.add(((Header) it.next()).getName());
            }
        }
        // Fresh headers go first and keep their order; cached extras are appended after them.
        ArrayList arrayList = new ArrayList(list);
        List list2 = cacheEntry.allResponseHeaders;
        // The ordered header list is preferred when present. Only when it is null does the code
        // fall back to the responseHeaders map, which can hold only one value per name.
        if (list2 != null) {
            if (!list2.isEmpty()) {
                Iterator it2 = cacheEntry.allResponseHeaders.iterator();
                while (it2.hasNext()) {
                    Header header = (Header) it2.next();
                    if (!treeSet.contains(header.getName())) {
                        arrayList.add(header);
                    }
                }
            }
        } else if (!cacheEntry.responseHeaders.isEmpty()) {
            // Each map entry not overridden is turned back into a Header. For example, cached
            // {Content-Type, ETag} with fresh [etag] adds only Content-Type.
            for (Map.Entry entry : (Set<Map.Entry>) cacheEntry.responseHeaders.entrySet()) {
                if (!treeSet.contains(entry.getKey())) {
                    arrayList.add(new Header((String) entry.getKey(), (String) entry.getValue()));
                }
            }
        }
        // The same merged list is passed both wrapped by NetworkResponse.wrapHeaders and raw, so
        // the two header views stay consistent.
        return new NetworkResponse(304, cacheEntry.data, NetworkResponse.wrapHeaders(arrayList), arrayList, true);
    }

    /**
     * Maps a two-letter country code to eight keyed timeout values. The code selects six indices,
     * and each index picks an entry from one of six AdConstants lists.
     */
    public static HashMap buildTimeoutsByCountry(String str) {
        com.google.common.collect.ImmutableList timeoutTable = AdConstants.TIMEOUTS_PRIMARY;
        // Forces a NullPointerException for a null code before the string switch.
        str.getClass();
        int[] iArr;
        // The match is exact and case-sensitive: "gb" is not "GB" and falls to the default row.
        // Indices run from 0 to 4, so each of the six lists needs at least five entries.
        switch (str) {
            case "AD":
            case "BM":
            case "BQ":
            case "GD":
            case "GL":
            case "KN":
            case "KY":
            case "LC":
            case "VC":
                iArr = new int[]{1, 2, 0, 0, 2, 2};
                break;
            case "AE":
                iArr = new int[]{1, 4, 4, 4, 4, 0};
                break;
            case "AF":
            case "GM":
                iArr = new int[]{4, 3, 3, 4, 2, 2};
                break;
            case "AG":
                iArr = new int[]{2, 4, 1, 2, 2, 2};
                break;
            case "AI":
                iArr = new int[]{0, 2, 0, 3, 2, 2};
                break;
            case "AL":
            case "XK":
                iArr = new int[]{1, 1, 1, 1, 2, 2};
                break;
            case "AM":
                iArr = new int[]{2, 3, 2, 3, 2, 2};
                break;
            case "AO":
                iArr = new int[]{4, 4, 3, 2, 2, 2};
                break;
            case "AQ":
            case "ER":
            case "SH":
                iArr = new int[]{4, 2, 2, 2, 2, 2};
                break;
            case "AR":
            case "KG":
            case "TN":
            case "UY":
                iArr = new int[]{2, 1, 1, 1, 2, 2};
                break;
            case "AS":
                iArr = new int[]{2, 2, 3, 3, 2, 2};
                break;
            case "AT":
                iArr = new int[]{1, 0, 1, 1, 0, 0};
                break;
            case "AU":
                iArr = new int[]{0, 1, 1, 1, 2, 0};
                break;
            case "AW":
                iArr = new int[]{1, 3, 4, 4, 2, 2};
                break;
            case "AX":
            case "LI":
            case "MS":
            case "PM":
            case "SM":
                iArr = new int[]{0, 2, 2, 2, 2, 2};
                break;
            case "AZ":
            case "GF":
            case "LY":
            case "PK":
            case "SO":
            case "TO":
                iArr = new int[]{3, 2, 3, 3, 2, 2};
                break;
            case "BA":
                iArr = new int[]{1, 2, 1, 1, 2, 2};
                break;
            case "BB":
            case "DM":
            case "FO":
            case "GI":
                iArr = new int[]{0, 2, 0, 0, 2, 2};
                break;
            case "BD":
                iArr = new int[]{2, 1, 3, 3, 2, 2};
                break;
            case "BE":
                iArr = new int[]{0, 1, 4, 4, 3, 2};
                break;
            case "BF":
                iArr = new int[]{4, 3, 4, 3, 2, 2};
                break;
            case "BG":
            case "MT":
            case "SK":
                iArr = new int[]{0, 0, 0, 0, 1, 2};
                break;
            case "BH":
                iArr = new int[]{1, 2, 1, 3, 4, 2};
                break;
            case "BI":
            case "HT":
            case "KM":
            case "MG":
            case "NE":
            case "SD":
            case "TD":
            case "VE":
            case "YE":
                iArr = new int[]{4, 4, 4, 4, 2, 2};
                break;
            case "BJ":
                iArr = new int[]{4, 4, 3, 3, 2, 2};
                break;
            case "BL":
            case "CX":
            case "VA":
                iArr = new int[]{1, 2, 2, 2, 2, 2};
                break;
            case "BN":
            case "CW":
                iArr = new int[]{2, 2, 0, 0, 2, 2};
                break;
            case "BO":
                iArr = new int[]{1, 2, 3, 2, 2, 2};
                break;
            case "BS":
                iArr = new int[]{4, 4, 2, 2, 2, 2};
                break;
            case "BT":
                iArr = new int[]{3, 1, 3, 2, 2, 2};
                break;
            case "BW":
                iArr = new int[]{3, 2, 1, 0, 2, 2};
                break;
            case "BY":
                iArr = new int[]{0, 1, 2, 3, 2, 2};
                break;
            case "BZ":
                iArr = new int[]{2, 4, 2, 1, 2, 2};
                break;
            case "CA":
                iArr = new int[]{0, 2, 2, 2, 3, 2};
                break;
            case "CD":
                iArr = new int[]{4, 2, 3, 2, 2, 2};
                break;
            case "CF":
            case "KI":
                iArr = new int[]{4, 2, 4, 2, 2, 2};
                break;
            case "CG":
            case "EG":
            case "GW":
                iArr = new int[]{3, 4, 3, 3, 2, 2};
                break;
            case "CH":
                iArr = new int[]{0, 0, 0, 1, 0, 2};
                break;
            case "CI":
            case "DZ":
            case "LR":
                iArr = new int[]{3, 4, 4, 4, 2, 2};
                break;
            case "CK":
            case "PF":
                iArr = new int[]{2, 2, 2, 1, 2, 2};
                break;
            case "CL":
            case "IL":
                iArr = new int[]{1, 2, 2, 2, 3, 2};
                break;
            case "CM":
                iArr = new int[]{3, 3, 3, 3, 2, 2};
                break;
            case "CN":
                iArr = new int[]{2, 0, 1, 1, 3, 2};
                break;
            case "CO":
                iArr = new int[]{2, 3, 4, 3, 2, 2};
                break;
            case "CR":
                iArr = new int[]{2, 3, 4, 4, 2, 2};
                break;
            case "CU":
            case "DJ":
            case "SY":
            case "TJ":
            case "TL":
                iArr = new int[]{4, 3, 4, 4, 2, 2};
                break;
            case "CV":
                iArr = new int[]{2, 1, 0, 0, 2, 2};
                break;
            case "CY":
            case "KW":
                iArr = new int[]{1, 0, 0, 0, 0, 2};
                break;
            case "CZ":
            case "NO":
                iArr = new int[]{0, 0, 2, 0, 1, 2};
                break;
            case "DE":
                iArr = new int[]{0, 1, 2, 2, 2, 3};
                break;
            case "DK":
                iArr = new int[]{0, 0, 3, 2, 0, 2};
                break;
            case "DO":
                iArr = new int[]{3, 4, 4, 4, 4, 2};
                break;
            case "EC":
                iArr = new int[]{2, 3, 2, 1, 2, 2};
                break;
            case "EE":
            case "IS":
            case "LV":
            case "PT":
            case "SE":
            case "TW":
                iArr = new int[]{0, 0, 0, 0, 0, 2};
                break;
            case "ES":
            case "IE":
                iArr = new int[]{0, 1, 1, 1, 2, 2};
                break;
            case "ET":
                iArr = new int[]{4, 3, 3, 1, 2, 2};
                break;
            case "FI":
                iArr = new int[]{0, 0, 0, 3, 0, 2};
                break;
            case "FJ":
                iArr = new int[]{3, 1, 2, 2, 2, 2};
                break;
            case "FK":
            case "KE":
            case "KP":
                iArr = new int[]{3, 2, 2, 2, 2, 2};
                break;
            case "FM":
                iArr = new int[]{4, 2, 4, 1, 2, 2};
                break;
            case "FR":
                iArr = new int[]{1, 2, 3, 1, 0, 2};
                break;
            case "GA":
            case "TG":
                iArr = new int[]{3, 4, 1, 0, 2, 2};
                break;
            case "GB":
                iArr = new int[]{0, 0, 1, 1, 1, 1};
                break;
            case "GE":
                iArr = new int[]{1, 1, 1, 2, 2, 2};
                break;
            case "GG":
            case "VI":
                iArr = new int[]{0, 2, 0, 1, 2, 2};
                break;
            case "GH":
            case "NA":
            case "VU":
                iArr = new int[]{3, 3, 3, 2, 2, 2};
                break;
            case "GN":
                iArr = new int[]{4, 3, 4, 2, 2, 2};
                break;
            case "GP":
            case "MQ":
                iArr = new int[]{2, 1, 2, 3, 2, 2};
                break;
            case "GQ":
                iArr = new int[]{4, 2, 1, 4, 2, 2};
                break;
            case "GR":
            case "HR":
            case "SI":
                iArr = new int[]{1, 0, 0, 0, 1, 2};
                break;
            case "GT":
                iArr = new int[]{2, 3, 2, 2, 2, 2};
                break;
            case "GU":
            case "PE":
                iArr = new int[]{1, 2, 4, 4, 4, 2};
                break;
            case "GY":
                iArr = new int[]{3, 2, 2, 1, 2, 2};
                break;
            case "HK":
                iArr = new int[]{0, 1, 2, 3, 2, 0};
                break;
            case "HU":
                iArr = new int[]{0, 0, 0, 1, 3, 2};
                break;
            case "ID":
                iArr = new int[]{3, 1, 2, 2, 3, 2};
                break;
            case "IM":
            case "UA":
                iArr = new int[]{0, 2, 1, 1, 2, 2};
                break;
            case "IN":
                iArr = new int[]{1, 1, 3, 2, 3, 3};
                break;
            case "IO":
            case "MH":
            case "TV":
            case "WF":
                iArr = new int[]{4, 2, 2, 4, 2, 2};
                break;
            case "IQ":
                iArr = new int[]{3, 2, 2, 3, 2, 2};
                break;
            case "IR":
                iArr = new int[]{3, 0, 1, 1, 4, 1};
                break;
            case "IT":
                iArr = new int[]{0, 0, 0, 1, 1, 2};
                break;
            case "JE":
            case "YT":
                iArr = new int[]{4, 2, 2, 3, 2, 2};
                break;
            case "JM":
                iArr = new int[]{2, 4, 3, 2, 2, 2};
                break;
            case "JO":
                iArr = new int[]{2, 1, 1, 2, 2, 2};
                break;
            case "JP":
                iArr = new int[]{0, 1, 1, 2, 2, 4};
                break;
            case "KH":
                iArr = new int[]{2, 1, 4, 2, 2, 2};
                break;
            case "KR":
                iArr = new int[]{0, 1, 1, 3, 4, 4};
                break;
            case "KZ":
                iArr = new int[]{2, 1, 2, 2, 2, 2};
                break;
            case "LA":
                iArr = new int[]{1, 2, 1, 3, 2, 2};
                break;
            case "LB":
                iArr = new int[]{3, 3, 2, 4, 2, 2};
                break;
            case "LK":
                iArr = new int[]{3, 1, 3, 3, 4, 2};
                break;
            case "LS":
                iArr = new int[]{3, 3, 2, 2, 2, 2};
                break;
            case "LT":
                iArr = new int[]{0, 0, 0, 0, 2, 2};
                break;
            case "LU":
                iArr = new int[]{1, 0, 3, 2, 1, 4};
                break;
            case "MA":
                iArr = new int[]{3, 3, 1, 1, 2, 2};
                break;
            case "MC":
                iArr = new int[]{0, 2, 2, 0, 2, 2};
                break;
            case "MD":
            case "RS":
                iArr = new int[]{1, 0, 0, 0, 2, 2};
                break;
            case "ME":
                iArr = new int[]{2, 0, 0, 1, 2, 2};
                break;
            case "MF":
            case "RE":
                iArr = new int[]{1, 2, 1, 2, 2, 2};
                break;
            case "MK":
                iArr = new int[]{1, 0, 0, 1, 3, 2};
                break;
            case "ML":
            case "PG":
                iArr = new int[]{4, 3, 3, 2, 2, 2};
                break;
            case "MM":
                iArr = new int[]{2, 4, 2, 3, 2, 2};
                break;
            case "MN":
                iArr = new int[]{2, 0, 1, 2, 2, 2};
                break;
            case "MO":
            case "MP":
                iArr = new int[]{0, 2, 4, 4, 2, 2};
                break;
            case "MR":
            case "ZW":
                iArr = new int[]{4, 2, 4, 4, 2, 2};
                break;
            case "MU":
                iArr = new int[]{3, 1, 1, 2, 2, 2};
                break;
            case "MV":
                iArr = new int[]{3, 4, 1, 4, 2, 2};
                break;
            case "MW":
                iArr = new int[]{4, 2, 3, 3, 2, 2};
                break;
            case "MX":
                iArr = new int[]{2, 4, 3, 4, 2, 2};
                break;
            case "MY":
                iArr = new int[]{1, 0, 3, 1, 3, 2};
                break;
            case "MZ":
                iArr = new int[]{3, 1, 2, 1, 2, 2};
                break;
            case "NC":
                iArr = new int[]{3, 3, 4, 4, 2, 2};
                break;
            case "NG":
                iArr = new int[]{3, 4, 2, 1, 2, 2};
                break;
            case "NI":
            case "PA":
            case "SV":
                iArr = new int[]{2, 3, 3, 3, 2, 2};
                break;
            case "NL":
                iArr = new int[]{0, 2, 2, 3, 0, 3};
                break;
            case "NP":
                iArr = new int[]{2, 2, 4, 3, 2, 2};
                break;
            case "NR":
            case "NU":
                iArr = new int[]{4, 2, 2, 1, 2, 2};
                break;
            case "NZ":
            case "PL":
                iArr = new int[]{1, 1, 2, 2, 4, 2};
                break;
            case "OM":
                iArr = new int[]{2, 3, 1, 3, 4, 2};
                break;
            case "PH":
                iArr = new int[]{2, 1, 3, 3, 3, 0};
                break;
            case "PR":
                iArr = new int[]{2, 0, 2, 1, 2, 1};
                break;
            case "PS":
                iArr = new int[]{3, 4, 1, 2, 2, 2};
                break;
            case "PW":
                iArr = new int[]{2, 2, 4, 1, 2, 2};
                break;
            case "QA":
                iArr = new int[]{2, 4, 4, 4, 4, 2};
                break;
            case "RO":
                iArr = new int[]{0, 0, 1, 2, 1, 2};
                break;
            case "RU":
                iArr = new int[]{1, 0, 0, 0, 4, 3};
                break;
            case "RW":
                iArr = new int[]{3, 4, 2, 0, 2, 2};
                break;
            case "SA":
                iArr = new int[]{3, 1, 1, 1, 2, 2};
                break;
            case "SB":
                iArr = new int[]{4, 2, 4, 3, 2, 2};
                break;
            case "SC":
            case "TM":
                iArr = new int[]{4, 2, 1, 1, 2, 2};
                break;
            case "SG":
                iArr = new int[]{1, 1, 2, 2, 2, 1};
                break;
            case "SL":
            case "UG":
                iArr = new int[]{3, 3, 4, 3, 2, 2};
                break;
            case "SN":
                iArr = new int[]{4, 4, 4, 3, 2, 2};
                break;
            case "SR":
                iArr = new int[]{2, 4, 3, 0, 2, 2};
                break;
            case "SS":
                iArr = new int[]{4, 3, 2, 3, 2, 2};
                break;
            case "ST":
                iArr = new int[]{2, 2, 1, 2, 2, 2};
                break;
            case "SX":
            case "TC":
                iArr = new int[]{1, 2, 1, 0, 2, 2};
                break;
            case "SZ":
                iArr = new int[]{3, 3, 3, 4, 2, 2};
                break;
            case "TH":
                iArr = new int[]{0, 2, 2, 3, 3, 4};
                break;
            case "TK":
                iArr = new int[]{2, 2, 2, 4, 2, 2};
                break;
            case "TR":
                iArr = new int[]{1, 1, 0, 0, 2, 2};
                break;
            case "TT":
                iArr = new int[]{1, 4, 1, 3, 2, 2};
                break;
            case "TZ":
                iArr = new int[]{3, 4, 3, 2, 2, 2};
                break;
            case "US":
                iArr = new int[]{1, 0, 2, 2, 3, 1};
                break;
            case "UZ":
                iArr = new int[]{2, 2, 3, 4, 2, 2};
                break;
            case "VG":
                iArr = new int[]{2, 2, 1, 1, 2, 2};
                break;
            case "VN":
                iArr = new int[]{0, 3, 3, 4, 2, 2};
                break;
            case "WS":
                iArr = new int[]{3, 1, 3, 1, 2, 2};
                break;
            case "ZA":
                iArr = new int[]{3, 2, 2, 1, 1, 2};
                break;
            case "ZM":
                iArr = new int[]{3, 3, 4, 2, 2, 2};
                break;
            // Codes not listed, including empty and lowercase ones, use index 2 in every column.
            default:
                iArr = new int[]{2, 2, 2, 2, 2, 2};
                break;
        }
        // Keys are fixed and taken from no input; key 0 holds a constant, not a table lookup.
        HashMap hashMap = new HashMap(8);
        hashMap.put(0, 1000000L);
        // Worked case for "GB" with {0, 0, 1, 1, 1, 1}: key 2 gets PRIMARY[0], key 3 SECONDARY[0],
        // key 4 TERTIARY[1], key 5 QUATERNARY[1], key 10 QUINARY[1] and key 9 SENARY[1].
        hashMap.put(2, (Long) AdConstants.TIMEOUTS_PRIMARY.get(iArr[0]));
        hashMap.put(3, (Long) AdConstants.TIMEOUTS_SECONDARY.get(iArr[1]));
        hashMap.put(4, (Long) AdConstants.TIMEOUTS_TERTIARY.get(iArr[2]));
        hashMap.put(5, (Long) AdConstants.TIMEOUTS_QUATERNARY.get(iArr[3]));
        hashMap.put(10, (Long) AdConstants.TIMEOUTS_QUINARY.get(iArr[4]));
        hashMap.put(9, (Long) AdConstants.TIMEOUTS_SENARY.get(iArr[5]));
        // Key 7 reuses the first column and list, so it always equals key 2's value.
        hashMap.put(7, (Long) AdConstants.TIMEOUTS_PRIMARY.get(iArr[0]));
        return hashMap;
    }

    /**
     * Turns a verification request into parameters only for the "omid" vendor with a parsable URL.
     * Other cases throw VerificationException, with code 2 for a missing or other vendor and code
     * 3 for a bad URL.
     */
    public static VerificationParams buildOmidVerification(VerificationRequest verificationRequest) {
        VerificationResource verificationResource = verificationRequest.resource;
        if (verificationResource != null) {
            // Intrinsics.areEqual is null-safe, so a null vendor is simply unequal and leads to
            // code 2 instead of a NullPointerException.
            if (Intrinsics.areEqual(verificationResource.vendor, "omid")) {
                try {
                    // The URL is parsed before the other checks, so a malformed URL throws even
                    // when the other fields would give null.
                    URL url = new URL(verificationResource.url);
                    String str = verificationRequest.vendorKey;
                    String str2 = verificationRequest.verificationParameters;
                    // Parameters are optional. Only when they are present must a vendor key also
                    // be present; otherwise this method warns and returns null instead of
                    // throwing.
                    if (str2 != null && str2.length() != 0) {
                        if (TextUtils.isEmpty(str)) {
                            ErrorReporter.warn("VendorKey is null or empty");
                            return null;
                        } else if (TextUtils.isEmpty(str2)) {
                            ErrorReporter.warn("VerificationParameters is null or empty");
                            return null;
                        } else {
                            return new VerificationParams(str, url, str2);
                        }
                    }
                    // With no verification parameters, the result carries only the URL, and both
                    // the key and the parameters are null.
                    return new VerificationParams(null, url, null);
                } catch (MalformedURLException e) {
                    // The parse failure is rethrown as code 3 tied to the request, so callers can
                    // tell a bad URL from a bad vendor.
                    throw new VerificationException(verificationRequest, 3);
                }
            }
            // Both the wrong-vendor and the missing-resource cases end in the same code 2.
            throw new VerificationException(verificationRequest, 2);
        }
        throw new VerificationException(verificationRequest, 2);
    }

    /**
     * Lazily creates the shared AssetCopier. Double-checked locking keeps the lock off the path
     * once the instance exists.
     */
    public static AssetCopier getInstance() {
        AssetCopier assetCopier = AssetCopier.instance;
        if (assetCopier == null) {
            // The second null check inside the lock stops two threads that both saw null from each
            // making an instance.
            synchronized (AssetCopier.logLock) {
                assetCopier = AssetCopier.instance;
                if (assetCopier == null) {
                    assetCopier = new AssetCopier((byte) 5);
                    AssetCopier.instance = assetCopier;
                }
            }
        }
        return assetCopier;
    }

    /**
     * Reads one boolean flag from a named preferences file. Every flag defaults to false when it
     * has never been stored.
     */
    public static boolean isFeatureEnabled(Context context, int i) {
        Preferences preferences = PreferenceFileNames.getPreferences(context, "YadPreferenceFile");
        switch (i) {
            case 1:
                return preferences.getBoolean("AdPodSkipFeatureToggle", false);
            case 2:
                return preferences.getBoolean("InterstitialPreloading", false);
            case 3:
                return preferences.getBoolean("RewardedPreloading", false);
            case 4:
                return preferences.getBoolean("FirstVideoPreloadingStrategyFeatureToggle", false);
            case 5:
                return preferences.getBoolean("TestingNewAdapterFeatureToggle", false);
            case 6:
                return preferences.getBoolean("FallbackForVideoFeatureToggle", false);
            case 7:
                return preferences.getBoolean("BackgroundNativeVideoPreloading", false);
            case 8:
                return preferences.getBoolean("DontWaitForWebViewLoadFinishOnPreloading", false);
            // Only 1 to 8 are mapped; `throw null` makes any other value end in a
            // NullPointerException.
            default:
                throw null;
        }
    }

    /**
     * Copies the stream into a byte array through a 1024-byte buffer borrowed from adPresenter.
     * The output is created with i as its size argument.
     */
    public static byte[] readStreamToBytes(InputStream inputStream, int i, AdPresenter adPresenter) throws IOException {
        ByteArrayOutput byteArrayOutput = new ByteArrayOutput(adPresenter, i);
        byte[] bArr = null;
        try {
            // The buffer comes from adPresenter's pool and is handed back in the finally block. It
            // must not be used after this method returns.
            bArr = adPresenter.acquire(1024);
            while (true) {
                int read = inputStream.read(bArr);
                // read returns -1 only at end of stream. A read of 0 bytes just loops again.
                if (read == -1) {
                    return byteArrayOutput.toByteArray();
                }
                byteArrayOutput.write(bArr, 0, read);
            }
        } finally {
            // The input stream is closed even on failure or a normal return, so callers must not
            // reuse it; errors on close are swallowed.
            try {
                inputStream.close();
            } catch (IOException unused) {
                boolean enabled = DebugFlags.enabled;
            }
            // The buffer is released before the output is closed. The byte array was already built
            // by toByteArray, so closing it does not affect the result.
            adPresenter.release(bArr);
            byteArrayOutput.close();
        }
    }

    /**
     * NaN serves as "unset": only then is floatSupplier called, so its work is lazy. Every other
     * value, including the infinities, is returned as is.
     */
    public static final float floatOrDefault(float f, kotlin.jvm.functions.Function0 floatSupplier) {
        return Float.isNaN(f) ? ((Number) floatSupplier.invoke()).floatValue() : f;
    }

    // Clamps a packed (x, y) float pair into the given bounds.
    public static final long clampPoint(long j, Bounds bounds) {
        float intBitsToFloat;
        float intBitsToFloat2;
        // The upper 32 bits hold x as raw float bits. It is clamped to [left, right], and left is
        // checked first, so if left > right, values below left become left.
        float intBitsToFloat3 = Float.intBitsToFloat((int) (j >> 32));
        float f = bounds.left;
        if (intBitsToFloat3 < f) {
            intBitsToFloat = f;
        } else {
            float intBitsToFloat4 = Float.intBitsToFloat((int) (j >> 32));
            float f2 = bounds.right;
            intBitsToFloat = intBitsToFloat4 > f2 ? f2 : Float.intBitsToFloat((int) (j >> 32));
        }
        // The lower 32 bits hold y, clamped to [top, bottom] the same way. A NaN coordinate fails
        // both comparisons and is kept.
        float intBitsToFloat5 = Float.intBitsToFloat((int) (j & 4294967295L));
        float f3 = bounds.top;
        if (intBitsToFloat5 < f3) {
            intBitsToFloat2 = f3;
        } else {
            float intBitsToFloat6 = Float.intBitsToFloat((int) (j & 4294967295L));
            float f4 = bounds.bottom;
            intBitsToFloat2 = intBitsToFloat6 > f4 ? f4 : Float.intBitsToFloat((int) (j & 4294967295L));
        }
        // y's bits are masked to 32 bits so a negative y's sign extension cannot overwrite x in
        // the upper half. For example, x = 5 with left 0 and right 3 comes back as 3 with y
        // unchanged.
        return (Float.floatToRawIntBits(intBitsToFloat2) & 4294967295L) | (((long) Float.floatToRawIntBits(intBitsToFloat)) << 32);
    }

    /**
     * Turns every item of a prediction set into a SuggestionEntry with no filtering. str tags each
     * entry with its origin, and the set's endOfWord flag is carried through.
     */
    public static SuggestionResult2 toSuggestionList(String str, TranslateQuery imageData, PredictionSet predictionSet) {
        boolean z = predictionSet.endOfWord;
        List list = predictionSet.items;
        ArrayList arrayList = new ArrayList(list.size());
        Iterator it = list.iterator();
        while (it.hasNext()) {
            PredictionItem predictionItem = (PredictionItem) it.next();
            String str2 = predictionItem.text;
            String str3 = predictionItem.details;
            // Position and languages come from the set and the query, not the item, so all entries
            // built in one call share them.
            int i = predictionSet.pos;
            String str4 = imageData.sourceLang;
            String str5 = imageData.targetLang;
            arrayList.add(new SuggestionEntry(i, str2, str3, str4, str5, str));
        }
        return new SuggestionResult2(arrayList, z);
    }

    /**
     * Same mapping as toSuggestionList, but only items whose text has at most i characters are
     * kept, and the endOfWord flag is not returned. With i = 0, only items with empty text
     * survive.
     */
    public static ArrayList filterSuggestionsByLength(String str, TranslateQuery imageData, PredictionSet predictionSet, int i) {
        Collection list = predictionSet.items;
        ArrayList arrayList = new ArrayList(list.size());
        for (Object obj : list) {
            // An item's text is dereferenced here, so a null text throws NullPointerException.
            if (((PredictionItem) obj).text.length() <= i) {
                arrayList.add(obj);
            }
        }
        ArrayList arrayList2 = new ArrayList(arrayList.size());
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            PredictionItem predictionItem = (PredictionItem) it.next();
            String str2 = predictionItem.text;
            String str3 = predictionItem.details;
            int i2 = predictionSet.pos;
            String str4 = imageData.sourceLang;
            String str5 = imageData.targetLang;
            arrayList2.add(new SuggestionEntry(i2, str2, str3, str4, str5, str));
        }
        return arrayList2;
    }

    /**
     * Builds a VIEW intent whose URI host is the widget type's enum name. The content provider
     * object travels as the "widgetType" extra.
     */
    public static Intent createOpenWidgetIntent(Context context, WidgetType widgetType, ContentProvider2 contentProvider2) {
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("yandextranslatewidget://" + widgetType.name()).buildUpon().build());
        // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK. Android requires it when an activity is
        // started from a non-activity context such as a widget.
        intent.addFlags(268435456);
        intent.putExtra("widgetType", contentProvider2);
        // Setting the package means only this app's own activities can resolve the intent.
        intent.setPackage(context.getPackageName());
        return intent;
    }

    /**
     * Same as createOpenWidgetIntent, but it also carries the source and target text and both
     * language codes as query parameters.
     */
    public static Intent createTranslateIntent(Context context, WidgetType widgetType, ContentProvider2 contentProvider2, String str, String str2, String str3, String str4) {
        // Uri.Builder.appendQueryParameter encodes each value, so text with spaces or '&' survives
        // the round trip.
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("yandextranslatewidget://" + widgetType.name()).buildUpon().appendQueryParameter("source", str).appendQueryParameter("target", str2).appendQueryParameter("sourceLang", str3).appendQueryParameter("targetLang", str4).build());
        intent.addFlags(268435456);
        intent.putExtra("widgetType", contentProvider2);
        intent.setPackage(context.getPackageName());
        return intent;
    }

    /**
     * Uses a fixed host instead of a widget type. Its query order is source, sourceLang, then
     * target, and there is no target-language parameter.
     */
    public static Intent createDailyWordIntent(Context context, ContentProvider2 contentProvider2, String str, String str2, String str3) {
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("yandextranslatewidget://OPEN_DAILY_WORD").buildUpon().appendQueryParameter("source", str).appendQueryParameter("sourceLang", str2).appendQueryParameter("target", str3).build());
        intent.addFlags(268435456);
        intent.putExtra("widgetType", contentProvider2);
        intent.setPackage(context.getPackageName());
        return intent;
    }

    /**
     * Collects view and every descendant whose tag equals obj in depth-first pre-order, so a
     * parent is added before its children.
     */
    public static void collectViewsByTag(ArrayList arrayList, View view, Object obj) {
        // The null-safe comparison means a null obj matches every view that has no tag.
        if (Intrinsics.areEqual(obj, view.getTag())) {
            arrayList.add(view);
        }
        // Only ViewGroups are searched further; leaf views end the recursion.
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                View childAt = viewGroup.getChildAt(i);
                // A null child stops the scan through ThrowHelper.throwIndexOutOfBounds, and any
                // later siblings are not visited.
                if (childAt == null) {
                    ThrowHelper.throwIndexOutOfBounds();
                    return;
                }
                collectViewsByTag(arrayList, childAt, obj);
            }
        }
    }

    /**
     * Returns j unchanged unless the timeline has both a start and an end and both are attached.
     * Only then is j replaced by start.interpolate(end, j).
     */
    public static final long resolveTimeDelta(Timeline timeline, long j) {
        LongPair3 start = timeline.getStart();
        if (start != null) {
            LongPair3 end = timeline.getEnd();
            PackedOffset packedOffset;
            if (end != null) {
                // When either end is detached, position is just j, so the wrapper below still
                // gives back j.
                long position = start.isAttached() && end.isAttached() ? start.interpolate(end, j) : j;
                packedOffset = new PackedOffset(position);
            } else {
                packedOffset = null;
            }
            if (packedOffset != null) {
                return packedOffset.packedValue;
            }
        }
        // A missing start or end lands here, so the fallback is the input itself, not zero.
        return j;
    }

    /**
     * Merges a prediction set with a suggestion set into one de-duplicated list capped at length
     * i. Predictions come first, and how many are kept depends on the suggest_prefs flag.
     */
    public static SuggestionResult2 mergeSuggestions(TranslateQuery imageData, PredictionSet predictionSet, PredictionSet predictionSet2, int i, ActivityHolder activityHolder) {
        // Null means no set. Both missing gives null instead of an empty result.
        if (predictionSet == null && predictionSet2 == null) {
            return null;
        }
        // With only one set present, its whole list is returned with its own tag and endOfWord,
        // and the length filter i is not applied.
        if (predictionSet == null) {
            return toSuggestionList("suggest", imageData, predictionSet2);
        }
        if (predictionSet2 == null) {
            return toSuggestionList("predict", imageData, predictionSet);
        }
        // The merged result takes its end-of-word flag from the suggestion set, not the prediction
        // set.
        boolean z = predictionSet2.endOfWord;
        ArrayList filterSuggestionsByLength = filterSuggestionsByLength("suggest", imageData, predictionSet2, i);
        ArrayList filterSuggestionsByLength2 = filterSuggestionsByLength("predict", imageData, predictionSet, i);
        // suggest_prefs defaults to 0 when unset, which leaves predictions uncapped.
        int suggestPrefs = activityHolder.getIntegerFlag("suggest_prefs", 0);
        // Values 1, 2 and 4 switch on the capped mode; any other value merges all filtered
        // predictions.
        int i2 = (suggestPrefs == 1 || suggestPrefs == 2 || suggestPrefs == 4) ? 1 : 0;
        // In capped mode with no suggestions short enough, the filtered predictions are returned
        // uncapped, together with the prediction set's end-of-word flag.
        if (i2 != 0 && filterSuggestionsByLength.isEmpty()) {
            return new SuggestionResult2(filterSuggestionsByLength2, predictionSet.endOfWord);
        }
        List predictions = filterSuggestionsByLength2;
        if (i2 != 0) {
            int i3 = 2;
            // Prefs 1 or 2 cap predictions at 1 and prefs 4 caps them at 2, applied through
            // ListUtils.limit.
            if (suggestPrefs == 1 || suggestPrefs == 2) {
                i3 = 1;
            } else if (suggestPrefs != 4) {
                i3 = 0;
            }
            predictions = ListUtils.limit(i3, filterSuggestionsByLength2);
        }
        // Predictions are added before suggestions. Because de-duplication keeps the first
        // occurrence, a prediction wins over a suggestion with the same primaryText.
        ArrayList arrayList = new ArrayList(predictions.size() + filterSuggestionsByLength.size());
        arrayList.addAll(predictions);
        arrayList.addAll(filterSuggestionsByLength);
        // The ArraySet records primaryText values seen so far. add returns false for a repeat,
        // which drops the later entry.
        ArraySet uniqueSet = new ArraySet(0);
        ArrayList arrayList2 = new ArrayList(arrayList.size());
        for (Object obj : arrayList) {
            // Example with prefs 4: predictions [a, b, c] capped to two plus suggestions [b, d]
            // merge to [a, b, b, d], and de-duplication leaves [a, b, d].
            if (uniqueSet.add(((SuggestionEntry) obj).primaryText)) {
                arrayList2.add(obj);
            }
        }
        return new SuggestionResult2(arrayList2, z);
    }

    /**
     * Sets up a ViewStub inside RemoteViews and makes it visible, returning the id the inflated
     * view gets, or 0 if the stub id is invalid.
     */
    public static final int applyViewStub(RemoteViews remoteViews, ViewIdGenerator viewIdGenerator, int i, int i2, Integer num) {
        // -1 is View.NO_ID. A stub without an id cannot be addressed, so this method warns and
        // returns 0 without touching the views.
        if (i == -1) {
            ErrorReporter.warn("viewStubId must not be View.NO_ID");
            return 0;
        }
        // An explicit id wins. Otherwise the shared counter hands out the next id, so each call
        // without num gets a new one.
        int incrementAndGet = num != null ? num.intValue() : viewIdGenerator.counter.incrementAndGet();
        // An id of -1 is not sent, so the stub keeps its default inflated id.
        if (incrementAndGet != -1) {
            remoteViews.setInt(i, "setInflatedId", incrementAndGet);
        }
        // A layout of 0 means none was given, so the stub's own layout resource is kept.
        if (i2 != 0) {
            remoteViews.setInt(i, "setLayoutResource", i2);
        }
        // 0 is View.VISIBLE, and making a ViewStub visible inflates it. RemoteViews applies
        // actions in order, so the id and layout set above are in place before inflation.
        remoteViews.setViewVisibility(i, 0);
        return incrementAndGet;
    }

    /**
     * True at END_DOCUMENT (1), or on an END_TAG (3) with depth below 1.
     */
    public static final boolean isEndOfDocument(XmlResourceParser xmlResourceParser) throws XmlPullParserException {
        if (xmlResourceParser.getEventType() == 1) {
            return true;
        }
        // Both parts must hold: an end tag at depth 1 or more does not count as the end.
        return xmlResourceParser.getDepth() < 1 && xmlResourceParser.getEventType() == 3;
    }

    /**
     * Wraps a millisecond count as a Duration; toMillis reverses it exactly.
     */
    public static final Duration fromMillis(long j) {
        return new Duration(j, TimeUnit.MILLISECONDS);
    }

    /**
     * Scales the alpha that SolidColor reads from j by f, but only for a real f below 1. NaN or
     * any f of 1 or more returns j untouched, so the value can only be reduced, never raised.
     */
    public static final long scaleDuration(float f, long j) {
        // For example, f = 0.5 with an alpha of 0.8 gives a new alpha of 0.4, written back into j
        // through SolidColor.withAlpha.
        if (!Float.isNaN(f) && !(f >= 1.0f)) {
            return SolidColor.withAlpha(SolidColor.alpha(j) * f, j);
        }
        return j;
    }

    /**
     * Parses a JSON string into OcrData through ResponseParser. A response without result data
     * throws, and the confidence of a successful result is set to 1.0.
     */
    public static OcrData parseOfflineResult(String str) throws Exception {
        // ReadyChecks.ensureReady runs between each stage, so a failed check stops the parse at
        // that point.
        ReadyChecks.ensureReady();
        String charsetName = "UTF-8";
        Charset forName = Charset.forName(charsetName);
        // The string is encoded as UTF-8 and read back with the same charset name, so no
        // characters are lost between the two steps.
        ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(str.getBytes(forName));
        ReadyChecks.ensureReady();
        OcrResponse parseResponse;
        // try-with-resources closes the reader, and with it the stream, even if parsing throws.
        try (JsonReader jsonReader = new JsonReader(new InputStreamReader(byteArrayInputStream, charsetName))) {
            parseResponse = ResponseParser.parseResponse(jsonReader);
        }
        ReadyChecks.ensureReady();
        OcrData ocrData = parseResponse.result;
        // The exception names the provider so the failure can be traced in logs.
        if (ocrData == null) {
            throw new Exception("YandexImageRecognizerOfflineProvider: empty result data!");
        }
        ReadyChecks.ensureReady();
        // This mutates the parsed object before returning it and overwrites any confidence the
        // JSON gave.
        ocrData.confidence = 1.0f;
        return ocrData;
    }

    /**
     * Reads a JSON array of string arrays into a list of lists, dropping empty inner arrays. For
     * example, [["a"], [], ["b", "c"]] becomes [[a], [b, c]].
     */
    public static ArrayList readNestedStringLists(JsonReader jsonReader) throws IOException {
        // Each Analytics.beginList call is matched by one endArray below, which keeps the reader's
        // nesting balanced.
        ArrayList readList = Analytics.beginList(jsonReader);
        while (jsonReader.hasNext()) {
            ArrayList readList2 = Analytics.beginList(jsonReader);
            while (jsonReader.hasNext()) {
                readList2.add(jsonReader.nextString());
            }
            jsonReader.endArray();
            // Empty inner lists are still consumed from the reader but are not added to the
            // result.
            if (!readList2.isEmpty()) {
                readList.add(readList2);
            }
        }
        jsonReader.endArray();
        return readList;
    }

    /**
     * Walks an array of objects. Every field of an entry inside a "tables" array goes to
     * tableFieldHandler, and every other top-level field goes to fieldHandler.
     */
    public static void readTables(JsonReader jsonReader, kotlin.jvm.functions.Function2 tableFieldHandler, kotlin.jvm.functions.Function2 fieldHandler, Function0 supplier2) throws IOException {
        jsonReader.beginArray();
        while (jsonReader.hasNext()) {
            jsonReader.beginObject();
            while (jsonReader.hasNext()) {
                String nextName = jsonReader.nextName();
                // Only the exact, case-sensitive key "tables" is treated as a nested array of
                // table objects.
                if (Intrinsics.areEqual(nextName, "tables")) {
                    jsonReader.beginArray();
                    while (jsonReader.hasNext()) {
                        jsonReader.beginObject();
                        while (jsonReader.hasNext()) {
                            // The handler gets the field name and the reader and must consume
                            // exactly that field's value. Otherwise the next nextName call finds
                            // the wrong token and throws.
                            tableFieldHandler.invoke(jsonReader.nextName(), jsonReader);
                        }
                        jsonReader.endObject();
                        // supplier2 runs after each table object closes, so it marks the end of
                        // one table's fields.
                        supplier2.invoke();
                    }
                    jsonReader.endArray();
                } else {
                    // Non-table fields follow the same rule: fieldHandler must consume the value.
                    fieldHandler.invoke(nextName, jsonReader);
                }
            }
            jsonReader.endObject();
        }
        jsonReader.endArray();
    }


    /**
     * The single instance method: subclasses read their own shape of JSON from the reader into a
     * list.
     */
    public abstract ArrayList parse(JsonReader jsonReader) throws IOException;
}
