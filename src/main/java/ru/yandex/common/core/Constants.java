/*
 * Gathers the string keys, path strings, intent action names and integer request codes that other
 * classes share, as compile-time constants, so every user spells each value the same way. The
 * class is final and cannot be instantiated, so it serves only as a namespace for static fields.
 */
package ru.yandex.common.core;

public final class Constants {



    private Constants() {
    }

    // import constants
    public static final String EMAIL = "email";
    public static final String PROBLEM_DESCRIPTION = "description";

    /**
     * Intent extra keys: sender and receiver must use the same constant, otherwise the receiving
     * side reads the extra back as absent.
     */
    public static final String INTENT_EXTRA_TEXT = "intent_source_text";
    public static final String INTENT_EXTRA_DIR = "intent_dir";

    public static final String FRAGMENT_TYPE = "isHistory";

    public static final String FULLSCREEN_TEXT = "fullscreen_text";
    public static final String FULLSCREEN_LANG_TEXT = "text_lang";

    /**
     * The scheme string already ends with the "://" separator, so only the rest of the URI follows
     * it.
     */
    public static final String URL_SCHEME = "yandextranslate://";

    /**
     * Json fields
     */
    public static final String WCL_TITLE_LANGS_FIELD = "titleLangs";
    public static final String WCL_TITLE_LANGS_DELIMITER = "//";
    public static final String WCL_TEXT_DIR_FIELD = "text_dir";

    /**
     * Sharing
     */
    public static final String MIMETYPE_TEXT_PLAIN = "text/plain";

    /**
     * Destinations paths for wcl
     */
    public static final String WCL_SEND_STAT_APPLAUNCH_PATH = "/send_stat_applaunch_event";
    /**
     * Every path here starts with a slash. Both ends of an exchange must agree on the exact
     * string, so change one only together with its counterpart.
     */
    public static final String WCL_SEND_EXCEPTION_PATH = "/send_exception";
    public static final String WCL_SEND_TR_LANGS = "/send_tr_langs";
    public static final String WCL_GET_TRANSLATION_PATH = "/get_tr";
    public static final String WCL_SEND_TRANSLATION_PATH = "/send_tr";
    public static final String WCL_GET_ASR_LANGS = "/get_asr_langs";
    public static final String WCL_SEND_ASR_LANGS = "/send_asr_langs";

    public static final String WCL_TEXT_FIELD = "text";
    public static final String WCL_TR_FIELD = "tr";
    public static final String WCL_TR_LANG_FIELD = "trConfigLangs";
    public static final String WCL_ASR_LANGS_FIELD = "asrLangs";
    public static final String WCL_TR_ERROR_FIELD = "tr_error";
    public static final String WCL_EX_THROWABLE = "exception";

    public static final String WCL_EX_PARAM_PRODUCT = "product";
    public static final String WCL_EX_PARAM_OS_BUILD = "os_build";
    public static final String WCL_EX_PARAM_DEVICE = "device";
    public static final String WCL_EX_PARAM_LOCALE = "locale";

    public static final String WCL_EX_PARAM_OSV = "osv";
    public static final String WCL_EX_PARAM_BOARD = "board";
    public static final String WCL_TR_ID_FIELD = "text_tr_id";



    /**
     * Custom action names carry a package-style prefix, as Android convention expects, so they do
     * not clash with actions defined by other apps.
     */
    public static final String ACTION_TR_INTENT_MENU = "ru.yandex.translate.TR_INTENT_MENU";
    public static final String ACTION_TR_OCR = "ru.yandex.translate.TR_OCR";
    public static final String ACTION_WEAR_SHOW_TR = "ru.yandex.translate.WEAR_SHOW_TR";
    public static final String ACTION_ON_GET_ASR_LANGS = "ru.yandex.translate.GET_ASR_LANGS";
    public static final String ACTION_ALERT_FAST_TR = "ru.yandex.translate.ALERT_FAST_TR";

    /**
     * A returned result is matched to its request by comparing the incoming integer code with
     * these values.
     */
    public static final int CAMERA_SELECT_GALLERY_PHOTO = 100;


    public static final int PERMISSION_REQUEST_CAMERA = 100;
    public static final int PERMISSION_REQUEST_VOICE = 101;
    public static final int PERMISSION_REQUEST_READ_STORAGE = 102;

    public static final int OVERLAY_PERMISSION_REQUEST_CODE = 103;

    public static final int ACTION_PICK_LANG_REQ_CODE = 104;
    public static final int ACTION_OPEN_ACTIVITY = 105;

    public static final int REQUEST_CODE_LOGIN = 106;
    public static final int OPEN_DETAIL_APP_SETTINGS_CODE = 107;

    public static final String CAMERA_IMAGE_SAVE = "camera_photo.jpeg";
    /**
     * The stored strings differ from the constant names (for example "bmpImage" for the image
     * URI), so search for usages by constant and not by string.
     */
    public static final String CAMERA_INTENT_CAMERA_BITMAP = "bmpCamera";
    public static final String CAMERA_INTENT_IMAGE_URI = "bmpImage";

    public static final String CAMERA_INTENT_PREVIEW_W = "preview_w";
    public static final String CAMERA_INTENT_PREVIEW_H = "preview_h";

    /**
     * Extra keys for language selection. Their stored strings are short and unrelated to the
     * constant names, so refer to them only through these constants.
     */
    public static final String PARAM_SELECTION_MODE = "select_mode";
    public static final String PARAM_IS_SOURCE_LANG = "is_source";
    public static final String PARAM_IS_LANG_CHANGED = "is_changed";
    public static final String PARAM_LANG_CHANGED = "lang_changed";


}
