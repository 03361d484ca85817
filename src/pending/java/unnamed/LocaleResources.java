package unnamed;

import java.util.Map;

/**
 * Only static tables and lookups. The class is abstract, so it is used through its statics and
 * never instantiated.
 */
public abstract class LocaleResources {
    /**
     * Language code to the string resource holding its display name. Keys are used exactly as
     * written: mostly two- or three-letter codes, plus "pt-BR" and "sr-Latn" with a hyphen and
     * "kazlat" and "uzbcyr" as whole words. A lookup with "pt_BR", "PT" or "sr-latn" finds
     * nothing.
     */
    public static final Map resourceIds = ImmutableMaps.fromPairs(new Pair2[] {
            new Pair2("ab", R.string.language_ab), new Pair2("abq", R.string.language_abq), new Pair2("ady", R.string.language_ady), new Pair2("af", R.string.language_af), new Pair2("am", R.string.language_am), new Pair2("alt", R.string.language_alt), new Pair2("ar", R.string.language_ar), new Pair2("az", R.string.language_az), new Pair2("ba", R.string.language_ba), new Pair2("be", R.string.language_be), new Pair2("bg", R.string.language_bg), new Pair2("bn", R.string.language_bn), new Pair2("bs", R.string.language_bs), new Pair2("bua", R.string.language_bua), new Pair2("ca", R.string.language_ca), new Pair2("ce", R.string.language_ce), new Pair2("ceb", R.string.language_ceb), new Pair2("cs", R.string.language_cs), 
            new Pair2("cv", R.string.language_cv), new Pair2("cy", R.string.language_cy), new Pair2("da", R.string.language_da), new Pair2("de", R.string.language_de), new Pair2("el", R.string.language_el), new Pair2("emj", R.string.language_emj), new Pair2("en", R.string.language_en), new Pair2("eo", R.string.language_eo), new Pair2("es", R.string.language_es), new Pair2("et", R.string.language_et), new Pair2("eu", R.string.language_eu), new Pair2("fa", R.string.language_fa), new Pair2("fi", R.string.language_fi), new Pair2("fr", R.string.language_fr), 
            new Pair2("ga", R.string.language_ga), new Pair2("gd", R.string.language_gd), new Pair2("gl", R.string.language_gl), new Pair2("glt", R.string.language_glt), new Pair2("gu", R.string.language_gu), new Pair2("he", R.string.language_he), new Pair2("hi", R.string.language_hi), new Pair2("hr", R.string.language_hr), new Pair2("ht", R.string.language_ht), new Pair2("hu", R.string.language_hu), new Pair2("hy", R.string.language_hy), new Pair2("id", R.string.language_id), new Pair2("is", R.string.language_is), new Pair2("it", R.string.language_it), 
            new Pair2("ja", R.string.language_ja), new Pair2("jdt", R.string.language_jdt), new Pair2("jv", R.string.language_jv), new Pair2("ka", R.string.language_ka), new Pair2("kazlat", R.string.language_kazlat), new Pair2("kbd", R.string.language_kbd), new Pair2("kjh", R.string.language_kjh), new Pair2("kk", R.string.language_kk), new Pair2("km", R.string.language_km), new Pair2("kn", R.string.language_kn), new Pair2("ko", R.string.language_ko), new Pair2("krc", R.string.language_krc), new Pair2("kv", R.string.language_kv), new Pair2("ky", R.string.language_ky), 
            new Pair2("la", R.string.language_la), new Pair2("lb", R.string.language_lb), new Pair2("lez", R.string.language_lez), new Pair2("lo", R.string.language_lo), new Pair2("lt", R.string.language_lt), new Pair2("lv", R.string.language_lv), new Pair2("mdf", R.string.language_mdf), new Pair2("mg", R.string.language_mg), new Pair2("mhr", R.string.language_mhr), new Pair2("mi", R.string.language_mi), new Pair2("mk", R.string.language_mk), new Pair2("ml", R.string.language_ml), new Pair2("mn", R.string.language_mn), new Pair2("mns", R.string.language_mns), 
            new Pair2("mr", R.string.language_mr), new Pair2("mrj", R.string.language_mrj), new Pair2("ms", R.string.language_ms), new Pair2("mt", R.string.language_mt), new Pair2("my", R.string.language_my), new Pair2("myv", R.string.language_myv), new Pair2("ne", R.string.language_ne), new Pair2("nl", R.string.language_nl), new Pair2("no", R.string.language_no), new Pair2("nog", R.string.language_nog), new Pair2("olo", R.string.language_olo), new Pair2("os", R.string.language_os), new Pair2("pa", R.string.language_pa), new Pair2("pap", R.string.language_pap), 
            new Pair2("pl", R.string.language_pl), new Pair2("pt", R.string.language_pt), new Pair2("pt-BR", R.string.language_pt_BR), new Pair2("ro", R.string.language_ro), new Pair2("ru", R.string.language_ru), new Pair2("sah", R.string.language_sah), new Pair2("si", R.string.language_si), new Pair2("sjn", R.string.language_sjn), new Pair2("sk", R.string.language_sk), new Pair2("sl", R.string.language_sl), new Pair2("sq", R.string.language_sq), new Pair2("sr", R.string.language_sr), new Pair2("sr-Latn", R.string.language_sr_Latn), new Pair2("su", R.string.language_su), 
            new Pair2("sv", R.string.language_sv), new Pair2("sw", R.string.language_sw), new Pair2("ta", R.string.language_ta), new Pair2("te", R.string.language_te), new Pair2("tg", R.string.language_tg), new Pair2("th", R.string.language_th), new Pair2("tl", R.string.language_tl), new Pair2("tr", R.string.language_tr), new Pair2("tt", R.string.language_tt), new Pair2("tyv", R.string.language_tyv), new Pair2("udm", R.string.language_udm), new Pair2("uk", R.string.language_uk), new Pair2("ur", R.string.language_ur), new Pair2("uz", R.string.language_uz), 
            new Pair2("uzbcyr", R.string.language_uzbcyr), new Pair2("vi", R.string.language_vi), new Pair2("xh", R.string.language_xh), new Pair2("yi", R.string.language_yi), new Pair2("zh", R.string.language_zh), new Pair2("zu", R.string.language_zu)
    });
    /**
     * Fallback labels cover only a subset of the codes in resourceIds. Many codes, for example
     * "ab", "be", "ga" and "uz", have no entry, and lookupFallbackResourceId returns 0 for them. A
     * code added to resourceIds gets no fallback unless it is added here too.
     */
    public static final Map fallbackResourceIds = ImmutableMaps.fromPairs(new Pair2[] {
            new Pair2("am", R.string.language_am_fallback), new Pair2("ar", R.string.language_ar_fallback), new Pair2("az", R.string.language_az_fallback), new Pair2("ba", R.string.language_ba_fallback), new Pair2("bg", R.string.language_bg_fallback), new Pair2("bua", R.string.language_bua_fallback), new Pair2("cs", R.string.language_cs_fallback), new Pair2("cv", R.string.language_cv_fallback), new Pair2("da", R.string.language_da_fallback), new Pair2("de", R.string.language_de_fallback), new Pair2("el", R.string.language_el_fallback), new Pair2("en", R.string.language_en_fallback), new Pair2("es", R.string.language_es_fallback), new Pair2("et", R.string.language_et_fallback), new Pair2("fa", R.string.language_fa_fallback), 
            new Pair2("fi", R.string.language_fi_fallback), new Pair2("fr", R.string.language_fr_fallback), new Pair2("he", R.string.language_he_fallback), new Pair2("hi", R.string.language_hi_fallback), new Pair2("hr", R.string.language_hr_fallback), new Pair2("hu", R.string.language_hu_fallback), new Pair2("hy", R.string.language_hy_fallback), new Pair2("id", R.string.language_id_fallback), new Pair2("is", R.string.language_is_fallback), new Pair2("it", R.string.language_it_fallback), new Pair2("ja", R.string.language_ja_fallback), new Pair2("ka", R.string.language_ka_fallback), new Pair2("kbd", R.string.language_kbd_fallback), new Pair2("kk", R.string.language_kk_fallback), 
            new Pair2("km", R.string.language_km_fallback), new Pair2("ko", R.string.language_ko_fallback), new Pair2("lo", R.string.language_lo_fallback), new Pair2("lt", R.string.language_lt_fallback), new Pair2("lv", R.string.language_lv_fallback), new Pair2("mhr", R.string.language_mhr_fallback), new Pair2("ms", R.string.language_ms_fallback), new Pair2("my", R.string.language_my_fallback), new Pair2("ne", R.string.language_ne_fallback), new Pair2("nl", R.string.language_nl_fallback), new Pair2("no", R.string.language_no_fallback), new Pair2("pl", R.string.language_pl_fallback), new Pair2("pt", R.string.language_pt_fallback), 
            new Pair2("ro", R.string.language_ro_fallback), new Pair2("ru", R.string.language_ru_fallback), new Pair2("sah", R.string.language_sah_fallback), new Pair2("sk", R.string.language_sk_fallback), new Pair2("sl", R.string.language_sl_fallback), new Pair2("sr", R.string.language_sr_fallback), new Pair2("sv", R.string.language_sv_fallback), new Pair2("th", R.string.language_th_fallback), new Pair2("tl", R.string.language_tl_fallback), new Pair2("tr", R.string.language_tr_fallback), new Pair2("tt", R.string.language_tt_fallback), new Pair2("udm", R.string.language_udm_fallback), new Pair2("uk", R.string.language_uk_fallback), new Pair2("vi", R.string.language_vi_fallback), 
            new Pair2("zh", R.string.language_zh_fallback), new Pair2("zu", R.string.language_zu_fallback)
    });

    static {
        // Language-to-region table; it is built but the result is not kept.
        ImmutableMaps.fromPairs(new Pair2[] {
                new Pair2("abq", "RU"), new Pair2("ady", "RU"), new Pair2("af", "ZA"), new Pair2("am", "ET"), new Pair2("alt", "RU"), new Pair2("ar", "SA"), new Pair2("az", "AZ"), new Pair2("ba", "RU"), new Pair2("be", "BY"), new Pair2("bg", "BG"), new Pair2("bn", "BD"), new Pair2("bs", "BA"), new Pair2("bua", "RU"), new Pair2("ca", "AD"), new Pair2("ce", "RU"), new Pair2("ceb", "PH"), 
                new Pair2("cs", "CZ"), new Pair2("cv", "RU"), new Pair2("cy", "GB"), new Pair2("da", "DK"), new Pair2("de", "DE"), new Pair2("el", "GR"), new Pair2("en", "GB"), new Pair2("es", "ES"), new Pair2("et", "EE"), new Pair2("eu", "ES"), new Pair2("fa", "IR"), new Pair2("fi", "FI"), new Pair2("fr", "FR"), new Pair2("ga", "IE"), new Pair2("gd", "GB"), new Pair2("gl", "ES"), 
                new Pair2("gu", "IN"), new Pair2("he", "IL"), new Pair2("hi", "IN"), new Pair2("hr", "HR"), new Pair2("ht", "HT"), new Pair2("hu", "HU"), new Pair2("hy", "AM"), new Pair2("id", "ID"), new Pair2("is", "IS"), new Pair2("it", "IT"), new Pair2("ja", "JP"), new Pair2("jdt", "RU"), new Pair2("jv", "ID"), new Pair2("ka", "GE"), new Pair2("kazlat", "KZ"), new Pair2("kbd", "RU"), 
                new Pair2("kjh", "RU"), new Pair2("kk", "KZ"), new Pair2("km", "KH"), new Pair2("kn", "IN"), new Pair2("ko", "KR"), new Pair2("krc", "RU"), new Pair2("kv", "RU"), new Pair2("ky", "KG"), new Pair2("la", "VA"), new Pair2("lb", "LU"), new Pair2("lez", "RU"), new Pair2("lo", "LA"), new Pair2("lt", "LT"), new Pair2("lv", "LV"), new Pair2("mdf", "RU"), 
                new Pair2("mg", "MG"), new Pair2("mhr", "RU"), LocaleEntryFactory.entry("mi", "NZ"), LocaleEntryFactory.entry("mk", "MK"), LocaleEntryFactory.entry("ml", "IN"), LocaleEntryFactory.entry("mn", "MN"), LocaleEntryFactory.entry("mns", "RU"), LocaleEntryFactory.entry("mr", "IN"), LocaleEntryFactory.entry("mrj", "RU"), LocaleEntryFactory.entry("ms", "MY"), LocaleEntryFactory.entry("mt", "MT"), LocaleEntryFactory.entry("my", "MM"), LocaleEntryFactory.entry("myv", "RU"), LocaleEntryFactory.entry("ne", "NP"), LocaleEntryFactory.entry("nl", "NL"), 
                LocaleEntryFactory.entry("no", "NO"), LocaleEntryFactory.entry("nog", "RU"), LocaleEntryFactory.entry("olo", "RU"), LocaleEntryFactory.entry("os", "RU"), LocaleEntryFactory.entry("pa", "IN"), LocaleEntryFactory.entry("pap", "AW"), LocaleEntryFactory.entry("pl", "PL"), LocaleEntryFactory.entry("pt", "PT"), LocaleEntryFactory.entry("pt-BR", "PT"), LocaleEntryFactory.entry("ro", "RO"), LocaleEntryFactory.entry("ru", "RU"), LocaleEntryFactory.entry("sah", "RU"), LocaleEntryFactory.entry("si", "LK"), LocaleEntryFactory.entry("sk", "SK"), LocaleEntryFactory.entry("sl", "SI"), 
                LocaleEntryFactory.entry("sq", "AL"), LocaleEntryFactory.entry("sr", "RS"), LocaleEntryFactory.entry("sr-Latn", "RS"), LocaleEntryFactory.entry("su", "ID"), LocaleEntryFactory.entry("sv", "SE"), LocaleEntryFactory.entry("sw", "KE"), LocaleEntryFactory.entry("ta", "LK"), LocaleEntryFactory.entry("te", "IN"), LocaleEntryFactory.entry("tg", "TJ"), LocaleEntryFactory.entry("th", "TH"), LocaleEntryFactory.entry("tl", "PH"), LocaleEntryFactory.entry("tr", "TR"), LocaleEntryFactory.entry("tt", "RU"), LocaleEntryFactory.entry("tyv", "RU"), LocaleEntryFactory.entry("udm", "RU"), 
                LocaleEntryFactory.entry("uk", "UA"), LocaleEntryFactory.entry("ur", "PK"), LocaleEntryFactory.entry("uz", "UZ"), LocaleEntryFactory.entry("uzbcyr", "UZ"), LocaleEntryFactory.entry("vi", "VN"), LocaleEntryFactory.entry("xh", "ZA"), LocaleEntryFactory.entry("yi", "IL"), LocaleEntryFactory.entry("zh", "CN"), LocaleEntryFactory.entry("zu", "ZA")
        });
    }

    /**
     * Returns the fallback display-name resource for a language code, or 0 when the code has none.
     */
    public static final int lookupFallbackResourceId(String s) {
        // Keys must match exactly and case counts. Regional forms have no entry here, so "pt-BR"
        // and "sr-Latn" return 0 rather than the "pt" or "sr" fallback. Callers wanting the base
        // language's fallback must strip the suffix themselves.
        Integer integer = (Integer) fallbackResourceIds.get(s);
        // A missing key is turned into 0 instead of unboxing null, which would throw. 0 is never a
        // valid Android resource id, so callers must test for 0 before passing the result to
        // getString.
        if (integer != null)
            return integer.intValue();
        else
            return 0;
    }

    /**
     * Returns the display-name string resource for a language code, or 0 when the code is not in
     * resourceIds.
     */
    public static final int lookupResourceId(String s) {
        // Exact key match on the raw code. Every value in this table is an R.string id boxed to
        // Integer, which makes the cast hold.
        Integer integer = (Integer) resourceIds.get(s);
        // 0 means the code has no display name. As with the fallback lookup, it must be checked
        // before use as a resource id.
        if (integer != null)
            return integer.intValue();
        else
            return 0;
    }

    /**
     * Tells whether a language code is written right to left, for example so a caller can choose
     * text direction.
     */
    public static final boolean isRightToLeft(String s) {
        // Exact, case-sensitive match against five codes, so "ar-SA" or "AR" give false and a null
        // code throws NullPointerException. Every code listed here also has a display name in
        // resourceIds. A new right-to-left language needs adding here as well as in the tables.
        return s.equals("ar") || s.equals("fa") || s.equals("he") || s.equals("ur") || s.equals("yi");
    }
}
