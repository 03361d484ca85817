/*
 * Translation component with five files: cfg.ini, dst.voc and src.voc, plus <from><to>.ypt and
 * <to>.ylm. They are kept in a per-pair subdirectory under trnsl/.
 */
package ru.yandex.translate.core.oldoffline.domains;

import java.util.Arrays;
import java.util.List;

import ru.yandex.common.json.JsonYandexConfig;
import ru.yandex.common.json.JsonYandexConfig.OfflineFileSet;
import ru.yandex.common.models.OfflineComponentTypeEnum;
import ru.yandex.common.models.LangPair;

class TrnslCmpnt extends Component {

    TrnslCmpnt(JsonYandexConfig.OfflineFileSet fileSet, String direction) {
        super(fileSet, direction);
    }

    @Override
    public OfflineComponentTypeEnum getType() {
        return OfflineComponentTypeEnum.TRNSL;
    }

    @Override
    public List<String> getFileNames() {
        return Arrays.asList("cfg.ini", "dst.voc", "src.voc",
                String.format("%s%s.ypt", getLangPair().getFromCode(), getLangPair().getToCode()),
                String.format("%s.ylm", getLangPair().getToCode()));
    }

    @Override
    String getSubdir() {
        LangPair dir = getLangPair();
        // For from en and to ru this gives data.enru/, which holds enru.ypt and ru.ylm.
        return String.format("data.%s%s/", dir.getFromCode(), dir.getToCode());
    }
}
