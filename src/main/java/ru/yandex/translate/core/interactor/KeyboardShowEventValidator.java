/*
 * Decides whether a soft-keyboard show event counts. The event text must contain one of five known
 * keyboard keys, and the number in its language field must meet that key's minimum. The rounded
 * ratio must also be strictly greater than the configured predictor keyboard height.
 */
package ru.yandex.translate.core.interactor;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import ru.yandex.mt.android.utils.StringUtils;
import ru.yandex.translate.events.OnSoftKeyboardShowEvent;
import ru.yandex.translate.storage.ConfigRepository;

public class KeyboardShowEventValidator {

    // Minimal version number per known keyboard name
    private static final Map<String, Float> predictorFactors;

    static {
        Map<String, Float> aMap = new HashMap<>();
        aMap.put("google", 6.4f);
        aMap.put("nuance", 0.0f);
        aMap.put("samsung", 0.0f);
        aMap.put("swiftkey", 0.0f);
        aMap.put("touchpal", 0.0f);
        predictorFactors = Collections.unmodifiableMap(aMap);
    }

    private static final Pattern numberPattern = Pattern.compile("[0-9]+(?:\\.[0-9]+)?");

    /**
     * Takes the first run of digits with an optional fraction, so v7.1.2 gives 7.1. Blank input,
     * or input with no digits, gives 0.
     */
    private static float parseNumber(String str) {
        if (StringUtils.isBlank(str)) return 0;

        Matcher matcher = numberPattern.matcher(str);
        return matcher.find() ? Float.parseFloat(matcher.group()) : 0;
    }

    public static boolean isValidShowEvent(OnSoftKeyboardShowEvent showEvent) {
        String text = showEvent.getText();
        if (StringUtils.isBlank(text)) return false;

        int hDp = Math.round(showEvent.getRatio());
        float langsNum = parseNumber(showEvent.getLanguage());
        text = StringUtils.toLowerCaseEnglish(text);
        // A key that matches but fails its minimum does not end the loop, so the answer does not
        // depend on HashMap order. Keys with a minimum of 0 accept even a missing version.
        for (String predictorKey : predictorFactors.keySet()) {
            if (text.contains(predictorKey) && langsNum >= predictorFactors.get(predictorKey)) {
                return hDp > ConfigRepository.getInstance().getConfig().getPredictorValidKeyboardHeight();
            }
        }
        return false;
    }
}
