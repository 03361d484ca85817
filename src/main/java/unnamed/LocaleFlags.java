/*
 * Maps language codes, plus the variants pt-BR and sr-Latn, to fixed integers, and looks one up by
 * exact string. The table is built once when the class loads and is shared by all callers. A
 * lookup with no entry returns 0 instead of failing, so callers must treat 0 as "nothing found".
 */
package unnamed;

import java.util.Map;

import unnamed.langflags.ImmutableMaps;
import unnamed.langflags.KeyValuePair;

public abstract class LocaleFlags {
    /**
     * Keys are matched as whole strings, so each regional or script variant needs its own entry;
     * "pt-BR" reuses the value of "pt" and "sr-Latn" the value of "sr". A tag such as "en-US" or
     * "zh-TW" is not reduced to its language and finds nothing.
     */
    public static final Map flagsByLocale = ImmutableMaps.of(new KeyValuePair[]{new KeyValuePair("am", Integer.valueOf(2131231313)), new KeyValuePair("ar", Integer.valueOf(2131231314)), new KeyValuePair("az", Integer.valueOf(2131231315)), new KeyValuePair("bg", Integer.valueOf(2131231316)), new KeyValuePair("cs", Integer.valueOf(2131231317)), new KeyValuePair("da", Integer.valueOf(2131231318)), new KeyValuePair("de", Integer.valueOf(2131231319)), new KeyValuePair("el", Integer.valueOf(2131231320)), new KeyValuePair("en", Integer.valueOf(2131231321)), new KeyValuePair("es", Integer.valueOf(2131231322)), new KeyValuePair("et", Integer.valueOf(2131231323)), new KeyValuePair("fa", Integer.valueOf(2131231324)), new KeyValuePair("fi", Integer.valueOf(2131231325)), new KeyValuePair("fr", Integer.valueOf(2131231326)), new KeyValuePair("he", Integer.valueOf(2131231327)), new KeyValuePair("hi", Integer.valueOf(2131231328)), new KeyValuePair("hr", Integer.valueOf(2131231329)), new KeyValuePair("hu", Integer.valueOf(2131231330)), new KeyValuePair("hy", Integer.valueOf(2131231331)), new KeyValuePair("id", Integer.valueOf(2131231332)), new KeyValuePair("is", Integer.valueOf(2131231333)), new KeyValuePair("it", Integer.valueOf(2131231334)), new KeyValuePair("ja", Integer.valueOf(2131231335)), new KeyValuePair("ka", Integer.valueOf(2131231336)), new KeyValuePair("km", Integer.valueOf(2131231337)), new KeyValuePair("ko", Integer.valueOf(2131231338)), new KeyValuePair("lo", Integer.valueOf(2131231339)), new KeyValuePair("lt", Integer.valueOf(2131231340)), new KeyValuePair("lv", Integer.valueOf(2131231341)), new KeyValuePair("ms", Integer.valueOf(2131231342)), new KeyValuePair("my", Integer.valueOf(2131231343)), new KeyValuePair("ne", Integer.valueOf(2131231344)), new KeyValuePair("nl", Integer.valueOf(2131231345)), new KeyValuePair("no", Integer.valueOf(2131231346)), new KeyValuePair("pl", Integer.valueOf(2131231347)), new KeyValuePair("pt", Integer.valueOf(2131231348)), new KeyValuePair("pt-BR", Integer.valueOf(2131231348)), new KeyValuePair("ro", Integer.valueOf(2131231349)), new KeyValuePair("ru", Integer.valueOf(2131231350)), new KeyValuePair("sk", Integer.valueOf(2131231351)), new KeyValuePair("sl", Integer.valueOf(2131231352)), new KeyValuePair("sr", Integer.valueOf(2131231353)), new KeyValuePair("sr-Latn", Integer.valueOf(2131231353)), new KeyValuePair("sv", Integer.valueOf(2131231354)), new KeyValuePair("th", Integer.valueOf(2131231355)), new KeyValuePair("tl", Integer.valueOf(2131231356)), new KeyValuePair("tr", Integer.valueOf(2131231357)), new KeyValuePair("uk", Integer.valueOf(2131231358)), new KeyValuePair("vi", Integer.valueOf(2131231359)), new KeyValuePair("zh", Integer.valueOf(2131231360))});

    public static final int getFlagResource(String lang) {
        Integer num = (Integer) flagsByLocale.get(lang);
        // Example: "de" returns its mapped integer, while "xx" or "pt-PT" is absent and returns 0.
        return num != null ? num.intValue() : 0;
    }
}
