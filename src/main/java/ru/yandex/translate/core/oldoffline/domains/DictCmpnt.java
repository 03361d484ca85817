/*
 * Dictionary component with a single file named <from>-<to>.pkd, for example en-ru.pkd for codes
 * en and ru. It sits directly in the dict/ folder because the subdirectory is empty.
 */
package ru.yandex.translate.core.oldoffline.domains;

import java.util.Arrays;
import java.util.List;

import ru.yandex.common.json.JsonYandexConfig;
import ru.yandex.common.json.JsonYandexConfig.OfflineFileSet;
import ru.yandex.common.models.OfflineComponentTypeEnum;

class DictCmpnt extends Component {

    DictCmpnt(JsonYandexConfig.OfflineFileSet fileSet, String direction) {
        super(fileSet, direction);
    }

    @Override
    public OfflineComponentTypeEnum getType() {
        return OfflineComponentTypeEnum.DICT;
    }

    @Override
    public List<String> getFileNames() {
        return Arrays.asList(String.format("%s-%s.pkd", getLangPair().getFromCode(), getLangPair().getToCode()));
    }

    @Override
    String getSubdir() {
        return "";
    }
}
