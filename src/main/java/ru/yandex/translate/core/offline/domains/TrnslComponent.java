/*
 * Translation-model component for one direction: five files in a sub-directory named by the pair's
 * sorted key. The file names mix pair-keyed, source-keyed and target-keyed parts, and isInstalled
 * needs all of them present. getConfigPath points at the "<key>.ini.ytxt" file under the internal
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

class TrnslComponent extends Component {
    TrnslComponent(LangPair langPair) {
        super(langPair);
    }

    TrnslComponent(JsonYandexConfig.OfflineFileSet offlineFileSet, String pair) {
        super(offlineFileSet, pair);
    }

    @Override
    public OfflineComponentTypeEnum getType() {
        return OfflineComponentTypeEnum.TRNSL;
    }

    @Override
    List<String> getFileNames() {
        LangPair ld = getLangPair();
        // The config and phrase table use the pair key, one vocabulary comes from each side, and
        // the map file uses only the target code.
        return Arrays.asList(
                String.format("%s.ini.ytxt", ld.getKey()),
                String.format("%s.voc", ld.getFromCode()),
                String.format("%s.voc", ld.getToCode()),
                String.format("%s.ypt", ld.getKey()),
                String.format("%s.lm.map", ld.getToCode())
        );
    }

    @Override
    public String getConfigPath() {
        LangPair ld = getLangPair();
        // Repeats the first name format in getFileNames, so the two must change together.
        return IOUtils.joinPath(getInternalDir(), String.format("%s.ini.ytxt", ld.getKey()));
    }

    @Override
    String getTypeName() {
        return getType().getPathPrefix();
    }

    @Override
    String getSubDir() {
        return String.format("%s/", getLangPair().getSortedKey());
    }

    @Override
    public String getDirectory() {
        return getInternalDir();
    }
}
