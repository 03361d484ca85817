/*
 * Component keyed only by the source language: one "conf.<from>.json.ytxt" file in a sub-directory
 * named by the source code. getConfigPath builds the path to that file under the internal
 * directory.
 */
package ru.yandex.translate.core.offline.domains;

import java.util.Arrays;
import java.util.List;

import ru.yandex.common.json.JsonYandexConfig;
import ru.yandex.common.json.JsonYandexConfig.OfflineFileSet;
import ru.yandex.common.models.LangPair;
import ru.yandex.common.models.OfflineComponentTypeEnum;
import ru.yandex.common.utils.IOUtils;

class PdctComponent extends Component {
    PdctComponent(LangPair langPair) {
        super(langPair);
    }

    PdctComponent(JsonYandexConfig.OfflineFileSet offlineFileSet, String pair) {
        super(offlineFileSet, pair);
    }

    @Override
    public OfflineComponentTypeEnum getType() {
        return OfflineComponentTypeEnum.PDCT;
    }

    @Override
    List<String> getFileNames() {
        return Arrays.asList(String.format("conf.%s.json.ytxt", getLangPair().getFromCode()));
    }

    @Override
    public String getConfigPath() {
        // Relies on getFileNames listing exactly this config file first.
        return IOUtils.joinPath(getInternalDir(), getFileNames().get(0));
    }

    @Override
    String getTypeName() {
        return getType().getPathPrefix();
    }

    @Override
    String getSubDir() {
        // Unlike the dictionary and translation types, the folder ignores the target, so every
        // direction from one source resolves to the same folder.
        return String.format("%s/", getLangPair().getFromCode());
    }

    @Override
    public String getDirectory() {
        return getInternalDir();
    }
}
