/*
 * Describes one downloadable offline file set of a given type and language direction, stored under
 * offline/translation in the app files folder. The constructor sets the status to WAIT_TO_DOWNLOAD
 * and turns the direction into a LangPair according to getType(). Subclasses supply the type, the
 * file names and the subdirectory. filesExist combines these with the type's folder prefix to
 * check the disk. create builds the matching subclass.
 */
package ru.yandex.translate.core.oldoffline.domains;

import java.io.File;
import java.util.List;
import java.util.Locale;

import ru.yandex.common.json.JsonYandexConfig;
import ru.yandex.common.json.JsonYandexConfig.OfflineFileSet;
import ru.yandex.common.models.DownloadStatusEnum;
import ru.yandex.common.models.OfflineComponentTypeEnum;
import ru.yandex.common.utils.IOUtils;
import ru.yandex.common.models.Lang;
import ru.yandex.common.models.LangPair;
import ru.yandex.translate.core.offline.OfflineStorageUtils;

/**
 *  Типы файловых наборов, из которых состоит ОП.
 *      Файлы лежат в Storage/filesPath/offline/translation/<folder_prefix>/<folder_name>
 */
public abstract class Component extends JsonYandexConfig.OfflineFileSet {

    private String direction;
    private DownloadStatusEnum status;
    /**
     * Recomputed from direction on every setDirection call; stays null for types other than TRNSL,
     * DICT and PDCT.
     */
    private LangPair langPair;

    /**
     * setDirection calls the abstract getType() while the subclass is still being constructed, so
     * getType overrides must not depend on subclass fields; the shown subclasses return constants.
     */
    public Component(JsonYandexConfig.OfflineFileSet parent, String direction) {
        super(parent);
        setStatus(DownloadStatusEnum.WAIT_TO_DOWNLOAD);
        setDirection(direction);
    }

    public String getDirection() {
        return direction;
    }


    public void setDirection(String direction) {
        this.direction = direction;
        updateLangPair(direction);
    }

    public DownloadStatusEnum getStatus() {
        return status;
    }

    public void setStatus(DownloadStatusEnum status) {
        this.status = status;
    }

    private void updateLangPair(String direction) {

        switch (getType()) {

            case TRNSL:
            case DICT:
                langPair = LangPair.parse(direction);
                break;

            case PDCT:
                // A PDCT direction names a single language, so the pair has no target language.
                langPair = new LangPair(new Lang(direction), null);
                break;

            default:
                langPair = null;
                break;
        }
    }

    public LangPair getLangPair() {
        return langPair;
    }

    @Override
    public boolean equals(Object other) {

        if (other == null || !(other instanceof Component)) {
            return false;
        }
        Component o = ((Component)other);
        // Two components are equal when they have the same type, the same direction ignoring case
        // and equal dates.
        return this.getType() == o.getType() && getDirection().equalsIgnoreCase(o.getDirection()) && getDate().equals(o.getDate());
    }

    @Override
    public int hashCode() {

        // Lowercases the direction with Locale.ROOT so that directions differing only in ASCII
        // case, which equals accepts, give the same hash.
        return ((17 + getDate().hashCode()) * 31 + getDirection().toLowerCase(Locale.ROOT).hashCode()) * 13 + getType().hashCode();
    }

    @Override
    public String toString() {

        return String.format("Component %s by direction %s", getType().name(), direction);
    }

    private String buildPath(String basePath) {

        // A null base path becomes an empty string; for TRNSL from en to ru the pieces are
        // offline/translation/, trnsl/ and data.enru/.
        return IOUtils.joinPath(basePath==null?"":basePath, "offline/translation/", getFolderPrefix(), getSubdir());
    }

    public boolean filesExist(String rootDir) {

        // Returns false at the first missing file; an empty file list gives true.
        for (String file : getFileNames()) {

            File f = new File(IOUtils.joinPath(buildPath(OfflineStorageUtils.getAppFilesPath(rootDir)), file));
            if (!f.exists()) {
                return false;
            }
        }

        return true;
    }

    private String getFolderPrefix() {

        switch (getType()) {

            case TRNSL:
                return "trnsl/";
            case DICT:
                return "dict/";
            case PDCT:
                return "pdct/";
            case LANG_DETECTOR:
                return "detector/";
            default:
                // Also reached through filesExist for any type without a prefix here.
                throw new UnsupportedOperationException();
        }
    }

    public static Component create(OfflineComponentTypeEnum type, JsonYandexConfig.OfflineFileSet fileSet, String direction) {

        // Only TRNSL, DICT and PDCT can be built; any other type, such as LANG_DETECTOR, throws.
        switch (type) {

            case TRNSL:
                return new TrnslCmpnt(fileSet, direction);
            case DICT:
                return new DictCmpnt(fileSet, direction);
            case PDCT:
                return new PdctCmpnt(fileSet, direction);
            default:
                throw new IllegalArgumentException("Unknown component type: " + type);
        }
    }

    abstract String getSubdir();
    public abstract List<String> getFileNames();
    public abstract OfflineComponentTypeEnum getType();
}
