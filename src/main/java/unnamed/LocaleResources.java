/*
 * Maps language codes to integer identifiers through two static lookup tables, and reports whether
 * a code is written right to left. Both tables are built once, when the class is first
 * initialized, with Kotlin's mapOf. The two lookup methods only read the tables and return 0 when
 * a code has no entry. The second table covers a subset of the first table's codes, so a caller
 * asks for the main value and the fallback value separately and must treat 0 from either as
 * absent. The right-to-left test uses neither table and keeps its own fixed list of codes.
 */
package unnamed;

import java.util.Map;

import ru.yandex.translate.R;

/**
 * Holds only static members. Being abstract, it cannot be created with new, so it serves only as a
 * holder for the tables and helpers.
 */
public abstract class LocaleResources {
    /**
     * Main table from language code to the matching R.string constant. Keys are matched exactly
     * and by case, so "pt-BR" and "sr-Latn" are entries separate from "pt" and "sr", and "PT" or
     * "pt-br" find nothing. Kotlin's mapOf keeps insertion order for iteration. If a key were
     * listed twice, the later pair would replace the earlier one without warning, so a new
     * language needs a code not already present. The map is raw: values come back as Object and
     * the lookup methods cast them to Integer.
     */
    public static final Map resourceIds = kotlin.collections.MapsKt.mapOf(new kotlin.Pair[] {
            new kotlin.Pair("ab", R.string.language_ab), new kotlin.Pair("abq", R.string.language_abq), new kotlin.Pair("ady", R.string.language_ady), new kotlin.Pair("af", R.string.language_af), new kotlin.Pair("am", R.string.language_am), new kotlin.Pair("alt", R.string.language_alt), new kotlin.Pair("ar", R.string.language_ar), new kotlin.Pair("az", R.string.language_az), new kotlin.Pair("ba", R.string.language_ba), new kotlin.Pair("be", R.string.language_be), new kotlin.Pair("bg", R.string.language_bg), new kotlin.Pair("bn", R.string.language_bn), new kotlin.Pair("bs", R.string.language_bs), new kotlin.Pair("bua", R.string.language_bua), new kotlin.Pair("ca", R.string.language_ca), new kotlin.Pair("ce", R.string.language_ce), new kotlin.Pair("ceb", R.string.language_ceb), new kotlin.Pair("cs", R.string.language_cs), 
            new kotlin.Pair("cv", R.string.language_cv), new kotlin.Pair("cy", R.string.language_cy), new kotlin.Pair("da", R.string.language_da), new kotlin.Pair("de", R.string.language_de), new kotlin.Pair("el", R.string.language_el), new kotlin.Pair("emj", R.string.language_emj), new kotlin.Pair("en", R.string.language_en), new kotlin.Pair("eo", R.string.language_eo), new kotlin.Pair("es", R.string.language_es), new kotlin.Pair("et", R.string.language_et), new kotlin.Pair("eu", R.string.language_eu), new kotlin.Pair("fa", R.string.language_fa), new kotlin.Pair("fi", R.string.language_fi), new kotlin.Pair("fr", R.string.language_fr), 
            new kotlin.Pair("ga", R.string.language_ga), new kotlin.Pair("gd", R.string.language_gd), new kotlin.Pair("gl", R.string.language_gl), new kotlin.Pair("glt", R.string.language_glt), new kotlin.Pair("gu", R.string.language_gu), new kotlin.Pair("he", R.string.language_he), new kotlin.Pair("hi", R.string.language_hi), new kotlin.Pair("hr", R.string.language_hr), new kotlin.Pair("ht", R.string.language_ht), new kotlin.Pair("hu", R.string.language_hu), new kotlin.Pair("hy", R.string.language_hy), new kotlin.Pair("id", R.string.language_id), new kotlin.Pair("is", R.string.language_is), new kotlin.Pair("it", R.string.language_it), 
            new kotlin.Pair("ja", R.string.language_ja), new kotlin.Pair("jdt", R.string.language_jdt), new kotlin.Pair("jv", R.string.language_jv), new kotlin.Pair("ka", R.string.language_ka), new kotlin.Pair("kazlat", R.string.language_kazlat), new kotlin.Pair("kbd", R.string.language_kbd), new kotlin.Pair("kjh", R.string.language_kjh), new kotlin.Pair("kk", R.string.language_kk), new kotlin.Pair("km", R.string.language_km), new kotlin.Pair("kn", R.string.language_kn), new kotlin.Pair("ko", R.string.language_ko), new kotlin.Pair("krc", R.string.language_krc), new kotlin.Pair("kv", R.string.language_kv), new kotlin.Pair("ky", R.string.language_ky), 
            new kotlin.Pair("la", R.string.language_la), new kotlin.Pair("lb", R.string.language_lb), new kotlin.Pair("lez", R.string.language_lez), new kotlin.Pair("lo", R.string.language_lo), new kotlin.Pair("lt", R.string.language_lt), new kotlin.Pair("lv", R.string.language_lv), new kotlin.Pair("mdf", R.string.language_mdf), new kotlin.Pair("mg", R.string.language_mg), new kotlin.Pair("mhr", R.string.language_mhr), new kotlin.Pair("mi", R.string.language_mi), new kotlin.Pair("mk", R.string.language_mk), new kotlin.Pair("ml", R.string.language_ml), new kotlin.Pair("mn", R.string.language_mn), new kotlin.Pair("mns", R.string.language_mns), 
            new kotlin.Pair("mr", R.string.language_mr), new kotlin.Pair("mrj", R.string.language_mrj), new kotlin.Pair("ms", R.string.language_ms), new kotlin.Pair("mt", R.string.language_mt), new kotlin.Pair("my", R.string.language_my), new kotlin.Pair("myv", R.string.language_myv), new kotlin.Pair("ne", R.string.language_ne), new kotlin.Pair("nl", R.string.language_nl), new kotlin.Pair("no", R.string.language_no), new kotlin.Pair("nog", R.string.language_nog), new kotlin.Pair("olo", R.string.language_olo), new kotlin.Pair("os", R.string.language_os), new kotlin.Pair("pa", R.string.language_pa), new kotlin.Pair("pap", R.string.language_pap), 
            new kotlin.Pair("pl", R.string.language_pl), new kotlin.Pair("pt", R.string.language_pt), new kotlin.Pair("pt-BR", R.string.language_pt_BR), new kotlin.Pair("ro", R.string.language_ro), new kotlin.Pair("ru", R.string.language_ru), new kotlin.Pair("sah", R.string.language_sah), new kotlin.Pair("si", R.string.language_si), new kotlin.Pair("sjn", R.string.language_sjn), new kotlin.Pair("sk", R.string.language_sk), new kotlin.Pair("sl", R.string.language_sl), new kotlin.Pair("sq", R.string.language_sq), new kotlin.Pair("sr", R.string.language_sr), new kotlin.Pair("sr-Latn", R.string.language_sr_Latn), new kotlin.Pair("su", R.string.language_su), 
            new kotlin.Pair("sv", R.string.language_sv), new kotlin.Pair("sw", R.string.language_sw), new kotlin.Pair("ta", R.string.language_ta), new kotlin.Pair("te", R.string.language_te), new kotlin.Pair("tg", R.string.language_tg), new kotlin.Pair("th", R.string.language_th), new kotlin.Pair("tl", R.string.language_tl), new kotlin.Pair("tr", R.string.language_tr), new kotlin.Pair("tt", R.string.language_tt), new kotlin.Pair("tyv", R.string.language_tyv), new kotlin.Pair("udm", R.string.language_udm), new kotlin.Pair("uk", R.string.language_uk), new kotlin.Pair("ur", R.string.language_ur), new kotlin.Pair("uz", R.string.language_uz), 
            new kotlin.Pair("uzbcyr", R.string.language_uzbcyr), new kotlin.Pair("vi", R.string.language_vi), new kotlin.Pair("xh", R.string.language_xh), new kotlin.Pair("yi", R.string.language_yi), new kotlin.Pair("zh", R.string.language_zh), new kotlin.Pair("zu", R.string.language_zu)
    });
    /**
     * Second table, keyed by the same kind of codes but pointing at the _fallback constants. Every
     * key here also appears in resourceIds, but not the other way round. For example, "ab", "ur",
     * "yi", "pt-BR" and "sr-Latn" have no entry here, so lookupFallbackResourceId returns 0 for
     * them even though "pt" and "sr" have one. Static fields initialize in textual order, so this
     * runs after resourceIds, and both are ready before the static block below.
     */
    public static final Map fallbackResourceIds = kotlin.collections.MapsKt.mapOf(new kotlin.Pair[] {
            new kotlin.Pair("am", R.string.language_am_fallback), new kotlin.Pair("ar", R.string.language_ar_fallback), new kotlin.Pair("az", R.string.language_az_fallback), new kotlin.Pair("ba", R.string.language_ba_fallback), new kotlin.Pair("bg", R.string.language_bg_fallback), new kotlin.Pair("bua", R.string.language_bua_fallback), new kotlin.Pair("cs", R.string.language_cs_fallback), new kotlin.Pair("cv", R.string.language_cv_fallback), new kotlin.Pair("da", R.string.language_da_fallback), new kotlin.Pair("de", R.string.language_de_fallback), new kotlin.Pair("el", R.string.language_el_fallback), new kotlin.Pair("en", R.string.language_en_fallback), new kotlin.Pair("es", R.string.language_es_fallback), new kotlin.Pair("et", R.string.language_et_fallback), new kotlin.Pair("fa", R.string.language_fa_fallback), 
            new kotlin.Pair("fi", R.string.language_fi_fallback), new kotlin.Pair("fr", R.string.language_fr_fallback), new kotlin.Pair("he", R.string.language_he_fallback), new kotlin.Pair("hi", R.string.language_hi_fallback), new kotlin.Pair("hr", R.string.language_hr_fallback), new kotlin.Pair("hu", R.string.language_hu_fallback), new kotlin.Pair("hy", R.string.language_hy_fallback), new kotlin.Pair("id", R.string.language_id_fallback), new kotlin.Pair("is", R.string.language_is_fallback), new kotlin.Pair("it", R.string.language_it_fallback), new kotlin.Pair("ja", R.string.language_ja_fallback), new kotlin.Pair("ka", R.string.language_ka_fallback), new kotlin.Pair("kbd", R.string.language_kbd_fallback), new kotlin.Pair("kk", R.string.language_kk_fallback), 
            new kotlin.Pair("km", R.string.language_km_fallback), new kotlin.Pair("ko", R.string.language_ko_fallback), new kotlin.Pair("lo", R.string.language_lo_fallback), new kotlin.Pair("lt", R.string.language_lt_fallback), new kotlin.Pair("lv", R.string.language_lv_fallback), new kotlin.Pair("mhr", R.string.language_mhr_fallback), new kotlin.Pair("ms", R.string.language_ms_fallback), new kotlin.Pair("my", R.string.language_my_fallback), new kotlin.Pair("ne", R.string.language_ne_fallback), new kotlin.Pair("nl", R.string.language_nl_fallback), new kotlin.Pair("no", R.string.language_no_fallback), new kotlin.Pair("pl", R.string.language_pl_fallback), new kotlin.Pair("pt", R.string.language_pt_fallback), 
            new kotlin.Pair("ro", R.string.language_ro_fallback), new kotlin.Pair("ru", R.string.language_ru_fallback), new kotlin.Pair("sah", R.string.language_sah_fallback), new kotlin.Pair("sk", R.string.language_sk_fallback), new kotlin.Pair("sl", R.string.language_sl_fallback), new kotlin.Pair("sr", R.string.language_sr_fallback), new kotlin.Pair("sv", R.string.language_sv_fallback), new kotlin.Pair("th", R.string.language_th_fallback), new kotlin.Pair("tl", R.string.language_tl_fallback), new kotlin.Pair("tr", R.string.language_tr_fallback), new kotlin.Pair("tt", R.string.language_tt_fallback), new kotlin.Pair("udm", R.string.language_udm_fallback), new kotlin.Pair("uk", R.string.language_uk_fallback), new kotlin.Pair("vi", R.string.language_vi_fallback), 
            new kotlin.Pair("zh", R.string.language_zh_fallback), new kotlin.Pair("zu", R.string.language_zu_fallback)
    });

    static {
        // Language-to-region table; it is built but the result is not kept.
        kotlin.collections.MapsKt.mapOf(new kotlin.Pair[] {
                new kotlin.Pair("abq", "RU"), new kotlin.Pair("ady", "RU"), new kotlin.Pair("af", "ZA"), new kotlin.Pair("am", "ET"), new kotlin.Pair("alt", "RU"), new kotlin.Pair("ar", "SA"), new kotlin.Pair("az", "AZ"), new kotlin.Pair("ba", "RU"), new kotlin.Pair("be", "BY"), new kotlin.Pair("bg", "BG"), new kotlin.Pair("bn", "BD"), new kotlin.Pair("bs", "BA"), new kotlin.Pair("bua", "RU"), new kotlin.Pair("ca", "AD"), new kotlin.Pair("ce", "RU"), new kotlin.Pair("ceb", "PH"), 
                new kotlin.Pair("cs", "CZ"), new kotlin.Pair("cv", "RU"), new kotlin.Pair("cy", "GB"), new kotlin.Pair("da", "DK"), new kotlin.Pair("de", "DE"), new kotlin.Pair("el", "GR"), new kotlin.Pair("en", "GB"), new kotlin.Pair("es", "ES"), new kotlin.Pair("et", "EE"), new kotlin.Pair("eu", "ES"), new kotlin.Pair("fa", "IR"), new kotlin.Pair("fi", "FI"), new kotlin.Pair("fr", "FR"), new kotlin.Pair("ga", "IE"), new kotlin.Pair("gd", "GB"), new kotlin.Pair("gl", "ES"), 
                new kotlin.Pair("gu", "IN"), new kotlin.Pair("he", "IL"), new kotlin.Pair("hi", "IN"), new kotlin.Pair("hr", "HR"), new kotlin.Pair("ht", "HT"), new kotlin.Pair("hu", "HU"), new kotlin.Pair("hy", "AM"), new kotlin.Pair("id", "ID"), new kotlin.Pair("is", "IS"), new kotlin.Pair("it", "IT"), new kotlin.Pair("ja", "JP"), new kotlin.Pair("jdt", "RU"), new kotlin.Pair("jv", "ID"), new kotlin.Pair("ka", "GE"), new kotlin.Pair("kazlat", "KZ"), new kotlin.Pair("kbd", "RU"), 
                new kotlin.Pair("kjh", "RU"), new kotlin.Pair("kk", "KZ"), new kotlin.Pair("km", "KH"), new kotlin.Pair("kn", "IN"), new kotlin.Pair("ko", "KR"), new kotlin.Pair("krc", "RU"), new kotlin.Pair("kv", "RU"), new kotlin.Pair("ky", "KG"), new kotlin.Pair("la", "VA"), new kotlin.Pair("lb", "LU"), new kotlin.Pair("lez", "RU"), new kotlin.Pair("lo", "LA"), new kotlin.Pair("lt", "LT"), new kotlin.Pair("lv", "LV"), new kotlin.Pair("mdf", "RU"), 
                new kotlin.Pair("mg", "MG"), new kotlin.Pair("mhr", "RU"), new kotlin.Pair("mi", "NZ"), new kotlin.Pair("mk", "MK"), new kotlin.Pair("ml", "IN"), new kotlin.Pair("mn", "MN"), new kotlin.Pair("mns", "RU"), new kotlin.Pair("mr", "IN"), new kotlin.Pair("mrj", "RU"), new kotlin.Pair("ms", "MY"), new kotlin.Pair("mt", "MT"), new kotlin.Pair("my", "MM"), new kotlin.Pair("myv", "RU"), new kotlin.Pair("ne", "NP"), new kotlin.Pair("nl", "NL"), 
                new kotlin.Pair("no", "NO"), new kotlin.Pair("nog", "RU"), new kotlin.Pair("olo", "RU"), new kotlin.Pair("os", "RU"), new kotlin.Pair("pa", "IN"), new kotlin.Pair("pap", "AW"), new kotlin.Pair("pl", "PL"), new kotlin.Pair("pt", "PT"), new kotlin.Pair("pt-BR", "PT"), new kotlin.Pair("ro", "RO"), new kotlin.Pair("ru", "RU"), new kotlin.Pair("sah", "RU"), new kotlin.Pair("si", "LK"), new kotlin.Pair("sk", "SK"), new kotlin.Pair("sl", "SI"), 
                new kotlin.Pair("sq", "AL"), new kotlin.Pair("sr", "RS"), new kotlin.Pair("sr-Latn", "RS"), new kotlin.Pair("su", "ID"), new kotlin.Pair("sv", "SE"), new kotlin.Pair("sw", "KE"), new kotlin.Pair("ta", "LK"), new kotlin.Pair("te", "IN"), new kotlin.Pair("tg", "TJ"), new kotlin.Pair("th", "TH"), new kotlin.Pair("tl", "PH"), new kotlin.Pair("tr", "TR"), new kotlin.Pair("tt", "RU"), new kotlin.Pair("tyv", "RU"), new kotlin.Pair("udm", "RU"), 
                new kotlin.Pair("uk", "UA"), new kotlin.Pair("ur", "PK"), new kotlin.Pair("uz", "UZ"), new kotlin.Pair("uzbcyr", "UZ"), new kotlin.Pair("vi", "VN"), new kotlin.Pair("xh", "ZA"), new kotlin.Pair("yi", "IL"), new kotlin.Pair("zh", "CN"), new kotlin.Pair("zu", "ZA")
        });
    }

    /**
     * Returns the fallback value stored for code s, or 0 when s has no entry. 0 is the only
     * not-found signal, so callers should check for it before using the result as an identifier.
     * For instance, "de" yields the value of R.string.language_de_fallback, while "ab" yields 0.
     */
    public static final int lookupFallbackResourceId(String s) {
        // The cast assumes every stored value is an Integer. A value of another type would throw
        // ClassCastException here rather than return 0. A code with no entry gives null, which the
        // next step handles.
        Integer integer = (Integer) fallbackResourceIds.get(s);
        // Unboxing a null Integer would throw NullPointerException, so the null test has to come
        // before intValue.
        if (integer != null)
            return integer.intValue();
        else
            return 0;
    }

    /**
     * Same lookup as lookupFallbackResourceId, but against the main table, which covers more
     * codes. Example: "pt-BR" returns the value of R.string.language_pt_BR, "pt" returns that of
     * R.string.language_pt, and an unknown or differently cased code such as "Pt" returns 0.
     */
    public static final int lookupResourceId(String s) {
        // Like the fallback lookup, this depends on every value in resourceIds boxing to Integer.
        // get returns null for a code with no entry.
        Integer integer = (Integer) resourceIds.get(s);
        // The null test mirrors lookupFallbackResourceId, so both methods report a missing code
        // the same way, with 0, and a caller can treat the two results alike.
        if (integer != null)
            return integer.intValue();
        else
            return 0;
    }

    /**
     * Reports whether code s is one of five fixed codes: "ar", "fa", "he", "ur" and "yi". The
     * check consults neither table, so a right-to-left language added to the maps must also be
     * added here to get true. Matching is exact: "ar" gives true, but "AR" or a regional form such
     * as "ar-SA" gives false.
     */
    public static final boolean isRightToLeft(String s) {
        // Calling equals on s means a null argument throws NullPointerException instead of
        // returning false. The || chain stops at the first match, so the order of the tests
        // affects only speed, not the result.
        return s.equals("ar") || s.equals("fa") || s.equals("he") || s.equals("ur") || s.equals("yi");
    }
}
