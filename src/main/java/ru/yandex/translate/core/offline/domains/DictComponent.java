/*
 * Dictionary component: one "<key>.ini" file per direction, placed in a sub-directory named by the
 * pair's sorted key. getConfigPath builds that file's full path under the internal directory, and
 * getDirectory returns the folder itself.
 */
package ru.yandex.translate.core.offline.domains;

import java.util.Arrays;
import java.util.List;

import ru.yandex.common.json.JsonYandexConfig;
import ru.yandex.common.json.JsonYandexConfig.OfflineFileSet;
import ru.yandex.common.models.LangPair;
import ru.yandex.common.models.OfflineComponentTypeEnum;
import ru.yandex.common.utils.IOUtils;

class DictComponent extends Component {
    DictComponent(LangPair langPair) {
        super(langPair);
    }

    DictComponent(JsonYandexConfig.OfflineFileSet offlineFileSet, String pair) {
        super(offlineFileSet, pair);
    }

    @Override
    public OfflineComponentTypeEnum getType() {
        return OfflineComponentTypeEnum.DICT;
    }

    @Override
    List<String> getFileNames() {
        return Arrays.asList(String.format("%s.ini", getLangPair().getKey()));
    }

    @Override
    String getSubDir() {
        // The folder uses getSortedKey while the file name uses getKey, so the two keys must not
        // be swapped when paths change.
        return String.format("%s/", getLangPair().getSortedKey());
    }

    @Override
    public String getConfigPath() {
        LangPair ld = getLangPair();
        return IOUtils.joinPath(getInternalDir(), String.format("%s.ini", ld.getKey()));
    }

    @Override
    String getTypeName() {
        return getType().getPathPrefix();
    }

    @Override
    public String getDirectory() {
        return getInternalDir();
    }
}
