/*
 * Language-detector component for a single source language: one "<from>.3gr" file with no per-pair
 * sub-directory. Its two paths are the reverse of the other types: getConfigPath returns the
 * folder, and getDirectory returns the model file.
 */
package ru.yandex.translate.core.offline.domains;

import java.util.Arrays;
import java.util.List;

import ru.yandex.common.json.JsonYandexConfig;
import ru.yandex.common.json.JsonYandexConfig.OfflineFileSet;
import ru.yandex.common.models.LangPair;
import ru.yandex.common.models.OfflineComponentTypeEnum;
import ru.yandex.common.utils.IOUtils;

class LangDetectorComponent extends Component {
    LangDetectorComponent(LangPair langPair) {
        super(langPair);
    }

    LangDetectorComponent(JsonYandexConfig.OfflineFileSet offlineFileSet, String pair) {
        super(offlineFileSet, pair);
    }

    @Override
    public OfflineComponentTypeEnum getType() {
        return OfflineComponentTypeEnum.LANG_DETECTOR;
    }

    @Override
    List<String> getFileNames() {
        LangPair ld = getLangPair();
        return Arrays.asList(String.format("%s.3gr", ld.getFromCode()));
    }

    @Override
    public String getConfigPath() {
        return getInternalDir();
    }

    @Override
    String getTypeName() {
        return getType().getPathPrefix();
    }

    @Override
    String getSubDir() {
        // With an empty sub-directory every detector file sits directly in the type folder, and
        // the files are told apart only by source code.
        return "";
    }

    @Override
    public String getDirectory() {
        // Takes the first and only name from getFileNames, so the list must keep at least one
        // entry.
        return IOUtils.joinPath(getInternalDir(), getFileNames().get(0));
    }
}
