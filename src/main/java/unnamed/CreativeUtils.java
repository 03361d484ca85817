/*
 * Bundles several helpers behind four interfaces: MediaCodecList-backed codec queries,
 * byte-signature image sniffing and Drawable decoding, view Intent construction, parsing of an
 * InteractiveCreativeFile XML element into an InteractiveCreative with Base64-decoded markup, and
 * a text report of adapter integration status. Two lazily created process-wide instances,
 * PushMessageHandler.secondaryInstance and VersionHolder.instance, are guarded by double-checked
 * locking on the CreativeUtils class lock. parseCreative routes XML parsing to
 * parseInteractiveCreative. checkDivKitVersion fails fast with DivKitException when DivKit classes
 * cannot be loaded. The class declares no fields, so its instance methods share no state of their
 * own.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageDecoder;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.net.Uri;
import android.os.Build;
import android.util.Base64;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import unnamed.adsdk.ConfigHolder;
import unnamed.adsdk.DefaultsHolder;
import unnamed.adsdk.PushMessageHandler;

public final class CreativeUtils implements CodecSupport, AdLifecycle, CodecQueryable, DrawableDecoder {
    @Override
    public boolean supportsCodec(String str, MediaCodecInfo.CodecCapabilities codecCapabilities) {
        // Always false, whatever codec name or capabilities are passed.
        return false;
    }

    @Override
    public int getCodecCount() {
        return MediaCodecList.getCodecCount();
    }

    public CreativeUtils(Object ignored) {
    }

    /**
     * Kind 9 builds an AdOptions and a DefaultsHolder, 28 builds a TypedFactory, and any other
     * value builds a ToggleHolder; none of the created objects is kept.
     */
    public CreativeUtils(byte kind) {
        switch (kind) {
            case 9:
                new AdOptions((byte) 20);
                new DefaultsHolder('\0');
                return;
            case 28:
                new TypedFactory((byte) 21);
                return;
            default:
                new ToggleHolder(false);
                return;
        }
    }

    public CreativeUtils() {
    }


    public CreativeUtils(int i) {

    }

    public CreativeUtils(AdOptions options, AdSettings settings) {
    }

    /**
     * Returns 1, 2 or 3 when the leading bytes match one of three fixed signatures, tested in that
     * order, and 4 otherwise. Input shorter than 12 bytes always yields 4, so the inner length
     * checks always pass once reached; a 10-byte buffer that starts with the first signature still
     * returns 4.
     */
    public static int detectImageType(byte[] imageBytes) {
        if (imageBytes.length >= 12) {
            if (imageBytes.length >= 8 && imageBytes[0] == -119 && imageBytes[1] == 80 && imageBytes[2] == 78 && imageBytes[3] == 71 && imageBytes[4] == 13 && imageBytes[5] == 10 && imageBytes[6] == 26 && imageBytes[7] == 10) {
                return 1;
            }
            if (imageBytes.length >= 3 && imageBytes[0] == -1 && imageBytes[1] == -40 && imageBytes[2] == -1) {
                return 2;
            }
            if (imageBytes.length >= 4 && imageBytes[0] == 71 && imageBytes[1] == 73 && imageBytes[2] == 70 && imageBytes[3] == 56) {
                return 3;
            }
        }
        return 4;
    }

    /**
     * Builds a VIEW intent from intentSpec. An explicit component (packageName plus className)
     * takes priority and the url is then not used; otherwise the url becomes the data URI and
     * packageName, possibly null, is set as the package.
     */
    public static Intent buildViewIntent(Context context, IntentSpec intentSpec) {
        String action = intentSpec.url;
        String packageName = intentSpec.packageName;
        String className = intentSpec.className;
        Map<String, Object> params = intentSpec.extras;
        Integer flags = intentSpec.flags;
        Intent intent = new Intent("android.intent.action.VIEW");
        if (className != null) {
            intent.setClassName(packageName, className);
        } else {
            intent.setData(Uri.parse(action));
            intent.setPackage(packageName);
        }
        // Caller flags are used unchanged only from an Activity context; in every other case a
        // fixed mask is ORed in, so null flags from any context give just the mask, and flags from
        // a non-Activity context give flags | mask.
        if (flags != null && (context instanceof Activity)) {
            intent.addFlags(flags.intValue());
        } else {
            int f = (flags != null ? flags.intValue() : 0) | 0x50000000;
            intent.addFlags(f);
        }
        // Only Boolean, Integer, String and ParcelableValueHolder values become extras; other
        // types are dropped silently, and a holder whose getValue throws is skipped without
        // affecting the other entries.
        if (params != null) {
            for (Map.Entry<String, Object> entry : params.entrySet()) {
                String key = entry.getKey();
                Object value = entry.getValue();
                if (value instanceof Boolean) {
                    intent.putExtra(key, ((Boolean) value).booleanValue());
                } else if (value instanceof Integer) {
                    intent.putExtra(key, ((Number) value).intValue());
                } else if (value instanceof String) {
                    intent.putExtra(key, (String) value);
                } else if (value instanceof ParcelableValueHolder) {
                    try {
                        intent.putExtra(key, ((ParcelableValueHolder) value).getValue());
                    } catch (Throwable th) {
                    }
                }
            }
        }
        return intent;
    }

    /**
     * Maps each asset to its value, keeps the values that are MediaValue instances and returns
     * them as a set, so equal values collapse into one entry; an empty asset list gives an empty
     * set.
     */
    public static Set collectTypes(NativeAdResponse response) {
        ArrayList assetValues = new ArrayList(CollectionsKt.collectionSizeOrDefault(response.assets, 10));
        for (Object asset : response.assets) {
            assetValues.add(((Asset) asset).value);
        }
        ArrayList mediaValues = new ArrayList();
        for (Object o : assetValues) {
            if (MediaValue.class.isInstance(o)) {
                mediaValues.add(o);
            }
        }
        return CollectionsKt.toSet(mediaValues);
    }

    @Override
    public MediaCodecInfo getCodecInfo(int i) {
        return MediaCodecList.getCodecInfoAt(i);
    }

    @Override
    public boolean hasNativeDecoder() {
        return false;
    }

    @Override
    public Drawable decodeDrawable(Context context, byte[] bArr) throws IOException {
        // On API 28+ ImageDecoder handles the bytes, and animated results are started before
        // return; older releases fall back to BitmapFactory, which produces only static bitmaps
        // and returns null for undecodable data.
        if (Build.VERSION.SDK_INT >= 28) {
            ImageDecoder.Source createSource = ImageDecoder.createSource(ByteBuffer.wrap(bArr));
            Drawable decodeDrawable = ImageDecoder.decodeDrawable(createSource);
            if (decodeDrawable instanceof AnimatedImageDrawable) {
                ((AnimatedImageDrawable) decodeDrawable).start();
            }
            return decodeDrawable;
        }
        Bitmap decodeByteArray = BitmapFactory.decodeByteArray(bArr, 0, bArr.length);
        if (decodeByteArray != null) {
            return new BitmapDrawable(context.getResources(), decodeByteArray);
        }
        // Failure on the pre-28 path is reported and signalled by a null return, whereas the
        // ImageDecoder path throws IOException instead.
        NativeAdViewFactory2.report("Cannot decode bitmap from data");
        return null;
    }

    @Override
    public boolean isSecurePlaybackAvc(String str, String str2, MediaCodecInfo.CodecCapabilities codecCapabilities) {
        // True only for this exact feature and MIME pair; the capabilities argument is not
        // consulted.
        return "secure-playback".equals(str) && "video/avc".equals(str2);
    }

    @Override
    public Object parseCreative(XmlPullParser xmlPullParser, XmlParseContext parseContext) throws IOException, XmlPullParserException {
        // The parse context is not used; the result is an InteractiveCreative or null.
        return parseInteractiveCreative(xmlPullParser);
    }

    /**
     * The second read inside the lock stops two racing callers from each constructing a handler.
     * The context of the caller that creates the instance is the one bound into it; contexts
     * passed on later calls are ignored.
     */
    public PushMessageHandler getSharedInstance(Context context) {
        PushMessageHandler instance = PushMessageHandler.secondaryInstance;
        if (instance == null) {
            synchronized (CreativeUtils.class) {
                instance = PushMessageHandler.secondaryInstance;
                if (instance == null) {
                    instance = new PushMessageHandler(context, new TypedFactory((byte) 22));
                    PushMessageHandler.secondaryInstance = instance;
                }
            }
        }
        return instance;
    }

    /**
     * Per AdapterInfo it adds a dashed header, optional SDK and adapter version lines, a line of
     * adapter names and a status line. Header and version lines get status 1; the last two get 1
     * when AdapterChecker reports integration and 2 otherwise.
     */
    public ArrayList buildReport(ArrayList adapters) {
        ArrayList reportLines = new ArrayList();
        Iterator it = adapters.iterator();
        while (it.hasNext()) {
            AdapterInfo adapterInfo = (AdapterInfo) it.next();
            String str = adapterInfo.name;
            List list = adapterInfo.adapters;
            // Centres the name in dashes that total about 44 characters with the name, with a
            // floor of 4: a 10-character name gives max 34 and 17 dashes per side; an 11-character
            // name gives 16 left and 17 right, the odd dash going right.
            int max = Math.max(4, 44 - str.length());
            int i = max / 2;
            String repeat = StringsKt.repeat("-", i);
            String repeat2 = StringsKt.repeat("-", (max % 2) + i);
            String repeat3 = StringsKt.repeat(" ", 1);
            String concatenate = repeat + repeat3 + str + repeat3 + repeat2;
            reportLines.add(new ReportLine(concatenate, 1));
            String str2 = adapterInfo.sdkVersion;
            // Reads the version of the first adapter entry, so an empty adapters list makes
            // CollectionsKt.first throw NoSuchElementException here.
            String str3 = ((AdapterEntry) CollectionsKt.first(list)).version;
            boolean isIntegrated = AdapterChecker.isIntegrated(adapterInfo);
            int status = 2;
            if (isIntegrated) {
                status = 1;
                // Version lines appear only for integrated adapters, and only when the value is
                // non-null and non-empty.
                if (str2 != null && (str2.length() != 0)) {
                    concatenate = "SDK Version: ".concat(str2);
                    reportLines.add(new ReportLine(concatenate, 1));
                }
                if (str3 != null && (str3.length() != 0)) {
                    concatenate = "ADAPTERS Version: ".concat(str3);
                    reportLines.add(new ReportLine(concatenate, 1));
                }
            }
            String name = adapterInfo.name;
            String entryLabel = status == 1 ? "ADAPTERS" : "MISSING ADAPTERS";
            String statusText = status == 1 ? "INTEGRATED SUCCESSFULLY" : "NOT INTEGRATED";
            ArrayList adapterNames = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
            Iterator adapterIt = list.iterator();
            while (adapterIt.hasNext()) {
                adapterNames.add(((AdapterEntry) adapterIt.next()).name);
            }
            // Joins all names with ", " after the label, untruncated since the limit is -1; names
            // a and b under status 2 give "MISSING ADAPTERS: a, b".
            String joinedNames = CollectionsKt.joinToString(adapterNames, ", ", entryLabel + ": ", "", -1, "...", null);
            String statusLine = Analytics.concat(name, ": ", statusText);
            reportLines.add(new ReportLine(joinedNames, status));
            reportLines.add(new ReportLine(statusLine, status));
        }
        return reportLines;
    }

    /**
     * Uses the same double-checked lazy creation as getSharedInstance, for VersionHolder.instance;
     * the stored version comes from the cached app info, or 0 when ListCache returns none for this
     * context.
     */
    public VersionHolder getSingleton(Context context) {
        VersionHolder instance = VersionHolder.instance;
        if (instance == null) {
            synchronized (CreativeUtils.class) {
                instance = VersionHolder.instance;
                if (instance == null) {
                    ConfigHolder appInfo = ListCache.getInstance().getAppInfo(context);
                    VersionHolder newInstance = new VersionHolder(appInfo == null ? 0 : appInfo.version);
                    VersionHolder.instance = newInstance;
                    instance = newInstance;
                }
            }
        }
        return instance;
    }

    /**
     * Requires the parser to sit on the start tag (event 2) of InteractiveCreativeFile, else
     * require throws. A missing type, height or width attribute, or a height or width that is not
     * an integer, returns null before the element body is read.
     */
    public InteractiveCreative parseInteractiveCreative(XmlPullParser parser) throws IOException, XmlPullParserException {
        parser.require(2, null, "InteractiveCreativeFile");
        String type = parser.getAttributeValue(null, "type");
        if (type == null) {
            return null;
        }
        String heightStr = parser.getAttributeValue(null, "height");
        if (heightStr == null) {
            return null;
        }
        Integer height = StringsKt.toIntOrNull(heightStr);
        if (height == null) {
            return null;
        }
        String widthStr = parser.getAttributeValue(null, "width");
        if (widthStr == null) {
            return null;
        }
        Integer width = StringsKt.toIntOrNull(widthStr);
        if (width == null) {
            return null;
        }
        String content = NativeAdHelper2.readText(parser);
        // The match is case-sensitive, so a type such as "HTML" does not count as html.
        boolean isHtmlType = StringsKt.contains(type, "html", false);
        // Content survives only when html-ness and non-emptiness agree: an html type with a body,
        // or a non-html type with an empty body. An html type with an empty body, or a non-html
        // type with text, ends in null.
        String safeContent = (isHtmlType != (content.length() > 0)) ? null : content;
        // Surviving content is decoded as default-flag Base64 and read as UTF-8; malformed Base64
        // makes Base64.decode throw IllegalArgumentException.
        String decodedHtml = safeContent != null
                ? new String(Base64.decode(safeContent, 0), StandardCharsets.UTF_8)
                : null;
        if (decodedHtml == null) {
            return null;
        }
        // Height and width are passed as parsed, with no range check, so zero or negative sizes
        // are accepted.
        return new InteractiveCreative(decodedHtml, height, width, type);
    }

    /**
     * Turns a NoClassDefFoundError raised while touching DivKit into a DivKitException whose
     * message points at build exclusion rules.
     */
    public void checkDivKitVersion() {
        SemanticVersion runtimeVersion;
        try {
            // Touches a DivKit class so that a missing dependency fails here
            DivKitComponent component = DivKitEntryPoint.defaultComponent;
            runtimeVersion = VersionParser.parse("32.61.0");
        } catch (NoClassDefFoundError e) {
            String errorMessage = String.format("DivKit is unavailable. Please check your buildscripts for exclusion rules for 'com.yandex.div:div'", Arrays.copyOf(new Object[0], 0));
            throw new DivKitException(errorMessage, errorMessage);
        }
        // A DivKitException is also thrown when the bundled version string parses but the runtime
        // version is null.
        SemanticVersion bundledVersion = VersionParser.parse("32.18.1");
        Integer expectedMajorOnly = bundledVersion != null ? Integer.valueOf(bundledVersion.major) : null;
        if (expectedMajorOnly != null && runtimeVersion == null) {
            String errorMessage = String.format("Unsupported DivKit major version. Expected: %s. Actual: %s", Arrays.copyOf(new Object[]{expectedMajorOnly, runtimeVersion != null ? Integer.valueOf(runtimeVersion.major) : null}, 2));
            throw new DivKitException(errorMessage, errorMessage);
        }
    }
}
