/*
 * Holds a fixed catalogue of 48 dialog languages and serves the whole list or one entry found by
 * code. The entries start with en, de, fr, it, ru, tr, es, zh, ja and ko; the remaining codes
 * follow alphabetically from am to vi. findLang searches the list that getLangs returns, so both
 * methods see the same entries in the same order.
 */
package ru.yandex.mt.tr_dialog_mode.lang;

import android.text.TextUtils;

import java.util.List;

import ru.yandex.mt.collections.Lists;
import ru.yandex.mt.tr_dialog_mode.R;

public class DialogLangsRepository implements LangsRepository
{

    /**
     * List order is the order getLangs returns. Each entry holds the code, the name and
     * native-name string resources, and the flag drawable. The code is what findLang and
     * DialogLangsValidator match against, so a code must appear once here. Adding a language needs
     * all three resources under the same code.
     */
    private static final List<LangItem> LANGS = Lists.of(new LangItem[]{
            new LangItem("en", R.string.mt_dialog_en_lang, R.string.mt_dialog_en_native_lang, R.drawable.mt_dialog_flag_en),
            new LangItem("de", R.string.mt_dialog_de_lang, R.string.mt_dialog_de_native_lang, R.drawable.mt_dialog_flag_de),
            new LangItem("fr", R.string.mt_dialog_fr_lang, R.string.mt_dialog_fr_native_lang, R.drawable.mt_dialog_flag_fr),
            new LangItem("it", R.string.mt_dialog_it_lang, R.string.mt_dialog_it_native_lang, R.drawable.mt_dialog_flag_it),
            new LangItem("ru", R.string.mt_dialog_ru_lang, R.string.mt_dialog_ru_native_lang, R.drawable.mt_dialog_flag_ru),
            new LangItem("tr", R.string.mt_dialog_tr_lang, R.string.mt_dialog_tr_native_lang, R.drawable.mt_dialog_flag_tr),
            new LangItem("es", R.string.mt_dialog_es_lang, R.string.mt_dialog_es_native_lang, R.drawable.mt_dialog_flag_es),
            new LangItem("zh", R.string.mt_dialog_zh_lang, R.string.mt_dialog_zh_native_lang, R.drawable.mt_dialog_flag_zh),
            new LangItem("ja", R.string.mt_dialog_ja_lang, R.string.mt_dialog_ja_native_lang, R.drawable.mt_dialog_flag_ja),
            new LangItem("ko", R.string.mt_dialog_ko_lang, R.string.mt_dialog_ko_native_lang, R.drawable.mt_dialog_flag_ko),
            new LangItem("am", R.string.mt_dialog_am_lang, R.string.mt_dialog_am_native_lang, R.drawable.mt_dialog_flag_am),
            new LangItem("ar", R.string.mt_dialog_ar_lang, R.string.mt_dialog_ar_native_lang, R.drawable.mt_dialog_flag_ar),
            new LangItem("az", R.string.mt_dialog_az_lang, R.string.mt_dialog_az_native_lang, R.drawable.mt_dialog_flag_az),
            new LangItem("bg", R.string.mt_dialog_bg_lang, R.string.mt_dialog_bg_native_lang, R.drawable.mt_dialog_flag_bg),
            new LangItem("cs", R.string.mt_dialog_cs_lang, R.string.mt_dialog_cs_native_lang, R.drawable.mt_dialog_flag_cs),
            new LangItem("da", R.string.mt_dialog_da_lang, R.string.mt_dialog_da_native_lang, R.drawable.mt_dialog_flag_da),
            new LangItem("el", R.string.mt_dialog_el_lang, R.string.mt_dialog_el_native_lang, R.drawable.mt_dialog_flag_el),
            new LangItem("et", R.string.mt_dialog_et_lang, R.string.mt_dialog_et_native_lang, R.drawable.mt_dialog_flag_et),
            new LangItem("fa", R.string.mt_dialog_fa_lang, R.string.mt_dialog_fa_native_lang, R.drawable.mt_dialog_flag_fa),
            new LangItem("fi", R.string.mt_dialog_fi_lang, R.string.mt_dialog_fi_native_lang, R.drawable.mt_dialog_flag_fi),
            new LangItem("he", R.string.mt_dialog_he_lang, R.string.mt_dialog_he_native_lang, R.drawable.mt_dialog_flag_he),
            new LangItem("hi", R.string.mt_dialog_hi_lang, R.string.mt_dialog_hi_native_lang, R.drawable.mt_dialog_flag_hi),
            new LangItem("hr", R.string.mt_dialog_hr_lang, R.string.mt_dialog_hr_native_lang, R.drawable.mt_dialog_flag_hr),
            new LangItem("hu", R.string.mt_dialog_hu_lang, R.string.mt_dialog_hu_native_lang, R.drawable.mt_dialog_flag_hu),
            new LangItem("hy", R.string.mt_dialog_hy_lang, R.string.mt_dialog_hy_native_lang, R.drawable.mt_dialog_flag_hy),
            new LangItem("id", R.string.mt_dialog_id_lang, R.string.mt_dialog_id_native_lang, R.drawable.mt_dialog_flag_id),
            new LangItem("is", R.string.mt_dialog_is_lang, R.string.mt_dialog_is_native_lang, R.drawable.mt_dialog_flag_is),
            new LangItem("ka", R.string.mt_dialog_ka_lang, R.string.mt_dialog_ka_native_lang, R.drawable.mt_dialog_flag_ka),
            new LangItem("km", R.string.mt_dialog_km_lang, R.string.mt_dialog_km_native_lang, R.drawable.mt_dialog_flag_km),
            new LangItem("lo", R.string.mt_dialog_lo_lang, R.string.mt_dialog_lo_native_lang, R.drawable.mt_dialog_flag_lo),
            new LangItem("lt", R.string.mt_dialog_lt_lang, R.string.mt_dialog_lt_native_lang, R.drawable.mt_dialog_flag_lt),
            new LangItem("lv", R.string.mt_dialog_lv_lang, R.string.mt_dialog_lv_native_lang, R.drawable.mt_dialog_flag_lv),
            new LangItem("ms", R.string.mt_dialog_ms_lang, R.string.mt_dialog_ms_native_lang, R.drawable.mt_dialog_flag_ms),
            new LangItem("my", R.string.mt_dialog_my_lang, R.string.mt_dialog_my_native_lang, R.drawable.mt_dialog_flag_my),
            new LangItem("ne", R.string.mt_dialog_ne_lang, R.string.mt_dialog_ne_native_lang, R.drawable.mt_dialog_flag_ne),
            new LangItem("nl", R.string.mt_dialog_nl_lang, R.string.mt_dialog_nl_native_lang, R.drawable.mt_dialog_flag_nl),
            new LangItem("no", R.string.mt_dialog_no_lang, R.string.mt_dialog_no_native_lang, R.drawable.mt_dialog_flag_no),
            new LangItem("pl", R.string.mt_dialog_pl_lang, R.string.mt_dialog_pl_native_lang, R.drawable.mt_dialog_flag_pl),
            new LangItem("pt", R.string.mt_dialog_pt_lang, R.string.mt_dialog_pt_native_lang, R.drawable.mt_dialog_flag_pt),
            new LangItem("ro", R.string.mt_dialog_ro_lang, R.string.mt_dialog_ro_native_lang, R.drawable.mt_dialog_flag_ro),
            new LangItem("sk", R.string.mt_dialog_sk_lang, R.string.mt_dialog_sk_native_lang, R.drawable.mt_dialog_flag_sk),
            new LangItem("sl", R.string.mt_dialog_sl_lang, R.string.mt_dialog_sl_native_lang, R.drawable.mt_dialog_flag_sl),
            new LangItem("sr", R.string.mt_dialog_sr_lang, R.string.mt_dialog_sr_native_lang, R.drawable.mt_dialog_flag_sr),
            new LangItem("sv", R.string.mt_dialog_sv_lang, R.string.mt_dialog_sv_native_lang, R.drawable.mt_dialog_flag_sv),
            new LangItem("th", R.string.mt_dialog_th_lang, R.string.mt_dialog_th_native_lang, R.drawable.mt_dialog_flag_th),
            new LangItem("tl", R.string.mt_dialog_tl_lang, R.string.mt_dialog_tl_native_lang, R.drawable.mt_dialog_flag_tl),
            new LangItem("uk", R.string.mt_dialog_uk_lang, R.string.mt_dialog_uk_native_lang, R.drawable.mt_dialog_flag_uk),
            new LangItem("vi", R.string.mt_dialog_vi_lang, R.string.mt_dialog_vi_native_lang, R.drawable.mt_dialog_flag_vi)
    });

    /**
     * Returns the result of Lists.copyOf on LANGS rather than the field itself.
     */
    @Override
    public List<LangItem> getLangs()
    {
        return Lists.copyOf(LANGS);
    }

    /**
     * Code matching is exact and case-sensitive, so "EN" finds nothing even though "en" is listed.
     */
    @Override
    public LangItem findLang(String code)
    {
        // TextUtils.isEmpty is true for both null and "", so either gives null before the scan
        // begins.
        if (TextUtils.isEmpty(code)) {
            return null;
        }
        // A linear scan of at most 48 entries. Each lookup calls getLangs once, which runs
        // Lists.copyOf again.
        for (LangItem item : getLangs()) {
            if (TextUtils.equals(item.getCode(), code)) {
                // The first match wins. For example, findLang("de") returns the second entry after
                // one failed comparison with "en".
                return item;
            }
        }
        // An unlisted code such as "xx" falls through to null; callers like DialogLangsValidator
        // treat that as unsupported.
        return null;
    }

}
