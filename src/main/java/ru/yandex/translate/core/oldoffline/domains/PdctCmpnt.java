/*
 * PDCT component whose direction is one language code. Its single file is <code>.sgx, for example
 * en.sgx, stored directly in pdct/ because getSubdir returns an empty string.
 */
package ru.yandex.translate.core.oldoffline.domains;

import java.util.Arrays;
import java.util.List;

import ru.yandex.common.json.JsonYandexConfig;
import ru.yandex.common.json.JsonYandexConfig.OfflineFileSet;
import ru.yandex.common.models.OfflineComponentTypeEnum;

class PdctCmpnt extends Component {

    PdctCmpnt(JsonYandexConfig.OfflineFileSet fileSet, String direction) {
        super(fileSet, direction);
    }

    @Override
    public OfflineComponentTypeEnum getType() {
        return OfflineComponentTypeEnum.PDCT;
    }

    @Override
    public List<String> getFileNames() {
        return Arrays.asList(String.format("%s.sgx", getLangPair().getFromCode()));
    }

    @Override
    String getSubdir() {
        return "";
    }
}
