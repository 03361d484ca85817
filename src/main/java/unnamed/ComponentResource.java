/*
 * Describes one offline translation component for a language direction, where a numeric kind
 * selects the component type, its folder and the names of its files. ofComponent or a constructor
 * sets the kind and direction. getComponent turns the kind into an Action, whose folder name
 * resolvePath places under offline/translation/. findConfigFile joins that folder with the file
 * the kind expects. Version, size, checksum and the volatile state, ready and loaded values hold
 * metadata, and equality and hashing depend only on component, direction and version.
 */
package unnamed;

import android.content.Context;

import kotlin.collections.CollectionsKt;

import ru.yandex.common.utils.IOUtils;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class ComponentResource {

    /**
     * Common prefix placed after the root in every path that resolvePath and resolveFixlistPath
     * build.
     */
    private static final String DIR_OFFLINE = "offline/translation/";

    //  region ---  Fields
    public final byte kind;
    public String checksum;
    public final String direction;
    public String sourceLanguage;
    public String targetLanguage;
    public long version;
    public long revision;
    /**
     * Volatile, so a write by one thread is seen by other threads without locking; the record
     * constructor starts it at 1, while the kind and direction constructor leaves it at 0.
     */
    public volatile int state;
    public long size;
    /**
     * Both flags are volatile for the same cross-thread visibility as state, and neither
     * constructor sets them, so they start false.
     */
    public volatile boolean ready, loaded;
    //  endregion

    //  region ---  Init
    public ComponentResource(byte resourceKind, String resourceDirection) {
        direction = resourceDirection;
        kind = resourceKind;
    }
    /**
     * Copies the record's values into the fields as they stand and sets state to 1, leaving ready
     * and loaded false.
     */
    public ComponentResource(ResourceRecord data, String direction, byte resourceKind){
        this.kind = resourceKind;
        this.direction = direction;
        sourceLanguage = data.md5;
        targetLanguage = data.url;
        version = data.date;
        revision = data.uncompressedSize;
        state = 1;
        checksum = data.version;
        size = data.size;
    }
    public static ComponentResource ofComponent(Action action, String direction) {
        byte kind;
        // Maps the component's declaration order to its resource kind
        switch (action.ordinal()) {
            case 0:
                kind = 5;
                break;
            case 1:
                kind = 4;
                break;
            case 2:
                kind = 0;
                break;
            case 3:
                kind = 2;
                break;
            case 4:
                kind = 3;
                break;
            case 5:
                kind = 1;
                break;
            default:
                // An ordinal past 5 has no kind, so the call fails with an error instead of
                // falling back to a default kind.
                throw new IncompatibleClassChangeError();
        }
        return new ComponentResource(kind, direction);
    }

    /**
     * The component's bundled asset path, as OcrAssetCopyTask collects it for OCR components.
     * GUESS: the same folder layout as on disk, without a root (resolvePath(null)); what config
     * adds is not known, so it is not used.
     */
    public final String getAssetPath(Object config) {
        return resolvePath(null);
    }

    public final String getBaseDir(Context context){
        return resolvePath(IOUtils.getExternalFilesDirPath(context));
    }
    /**
     * Kind 1 is handed off before the null check because resolveFixlistPath does its own, and a
     * null root becomes empty, which makes the result relative. Kind 2 gets no direction subfolder
     * and every other kind gets one. For example, kind 3 with direction en-ru joins the root,
     * offline/translation/, the OCR folder name and en-ru/.
     */
    public String resolvePath(String path) {
        byte kind = this.kind;
        if (kind == 1) {
            return resolveFixlistPath(path);
        }
        if (path == null) {
            path = "";
        }

        String resourceTypeFolder;
        Action action = getComponent();
        switch (kind) {
            default:
                resourceTypeFolder = Encoder.formatPlaceholders("{0}/", direction);
                break;
            case 2:
                resourceTypeFolder = "";
                break;
        }
        return IOUtils.joinPath(path, DIR_OFFLINE, action.directoryName, resourceTypeFolder);
    }
    /**
     * Ends with an empty segment instead of a direction folder, so every direction resolves to the
     * same fix-list folder.
     */
    public final String resolveFixlistPath(String path) {
        if (path == null) {
            path = "";
        }
        Action action = getComponent();

        return IOUtils.joinPath(path, DIR_OFFLINE, action.directoryName, "");
    }

    /**
     * Returns the main file for this kind inside getBaseDir. Kind 0 and the default branch name
     * files by params.getDirection(), while kinds 3 and 4 use this resource's own direction, and
     * kind 2 returns the folder itself.
     */
    public String findConfigFile(ActionParams params, Context context) {
        switch (kind) {
            case 0:
                String fileName = Encoder.formatPlaceholders("{0}.ini", new Object[]{params.getDirection()});
                return IOUtils.joinPath(getBaseDir(context), fileName);
            case 2:
                return getBaseDir(context);
            case 1:
                return IOUtils.joinPath(getBaseDir(context), "nmt-exact-fix.ytxt");
            case 4:
                return IOUtils.joinPath(getBaseDir(context), getFileNames().get(0));
            case 3:
                return IOUtils.joinPath(getBaseDir(context), Encoder.formatPlaceholders("{0}.cfg", new Object[]{direction}));
            default:
                Object[] objArr = new Object[1];
                Object obj = params.getDirection();
                objArr[0] = obj;
                String[] fileNames = new String[]{Encoder.formatPlaceholders("{0}.nmt.json.ytxt", objArr), Encoder.formatPlaceholders("{0}.ini.ytxt", new Object[]{obj})};
                // Tries the NMT file before the INI file and returns the first that exists; if
                // neither exists the result is an empty string, not null.
                for (String file : fileNames) {
                    String filePath = IOUtils.joinPath(getBaseDir(context), file);
                    if (IOUtils.fileExists(filePath)) {
                        return filePath;
                    }
                }
                return "";
        }
    }

    @Override
    public final boolean equals(Object o) {
        // Kinds 5 and above all map to TRNSL, so two such resources with different kinds but the
        // same direction and version compare equal.
        if (o instanceof ComponentResource) {
            ComponentResource other = (ComponentResource) o;
            if (getComponent() == other.getComponent() && direction.equals(other.direction) && version == other.version) {
                return true;
            }
        }
        return false;
    }

    /**
     * Lists the files each kind is expected to hold, named after this.direction; only the default
     * kind has two names, in the same order findConfigFile tries them. singletonList and
     * Arrays.asList reject add, so callers should not grow these lists.
     */
    public final List<String> getFileNames() {
        String fileName;

        String direction = this.direction;
        switch (kind) {
            case 0:
                fileName = Encoder.formatPlaceholders("{0}.ini", new Object[]{direction});
                return CollectionsKt.listOf(new String[]{fileName});
            case 1:
                return Collections.singletonList("nmt-exact-fix.ytxt");
            case 2:
                fileName = Encoder.formatPlaceholders("{0}.3gr", new Object[]{direction});
                return CollectionsKt.listOf(new String[]{fileName});
            case 3:
                fileName = Encoder.formatPlaceholders("{0}.cfg", new Object[]{direction});
                return CollectionsKt.listOf(new String[]{fileName});
            case 4:
                fileName = Encoder.formatPlaceholders("conf.{0}.json.ytxt", new Object[]{direction});
                return CollectionsKt.listOf(new String[]{fileName});
            default:
                String nmtPattern = "{0}.nmt.json.ytxt";
                String iniPattern = "{0}.ini.ytxt";
                Object[] objArr = new Object[]{direction};

                return Arrays.asList(
                        Encoder.formatPlaceholders(nmtPattern, objArr),
                        Encoder.formatPlaceholders(iniPattern, objArr)
                );
        }
    }

    /**
     * Kinds 0 to 4 each map to their own constant, and every other value, including 5, falls to
     * TRNSL.
     */
    public final Action getComponent() {
        switch (kind) {
            case 0:
                return Action.DICT;
            case 1:
                return Action.FIXLIST;
            case 2:
                return Action.LANG_DETECTOR;
            case 3:
                return Action.OCR;
            case 4:
                return Action.PDCT;
            default:
                return Action.TRNSL;
        }
    }

    @Override
    public final int hashCode() {
        // Hashes the same three values that equals compares, so equal resources share a hash;
        // version should stay unchanged while the object is used as a hash key.
        Object[] objArr = new Object[3];
        objArr[2] = getComponent();
        objArr[1] = version;
        objArr[0] = direction;
        return Objects.hash(objArr);
    }
    @Override
    public final String toString() {
        // For example, kind 0 with direction en-ru gives "Component DICT by direction en-ru".
        return String.format("Component %s by direction %s", new Object[]{getComponent().name(), direction});
    }
}
