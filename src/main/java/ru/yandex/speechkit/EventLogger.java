package ru.yandex.speechkit;

import android.os.Parcelable;

import java.util.Map;

/**
 * Во время выполнения SpeechKit в программе стоит отсылать события.
 */
public interface EventLogger extends Parcelable {
    /**
     * Implementations are Parcelable, so a logger can be passed inside an Intent or Bundle. The
     * strings below are the literal values handed to reportEvent. An event should keep the same
     * string across versions and platforms, so change a value only together with whatever reads
     * the reports.
     */
    public static final String EVENT_LANG_SELECTED = "ysk_gui_lang_selected";
    /**
     * Key in the params map for the chosen language.
     */
    public static final String PARAM_LANG_SELECTED_LANG = "lang";

    /**
     * Reported when a screen appears. The screen is identified through the PARAM_SCREEN_NAME key.
     */
    public static final String EVENT_SCREEN_SHOWN = "ysk_gui_screen_shown";
    public static final String PARAM_SCREEN_NAME = "screen_name";
    /**
     * Screen-name values. Field names and string values do not always match, so search by value
     * when matching reports to code.
     */
    public static final String SCREEN_NAME_CHOOSE_LANGUAGE = "ysk_gui_choose_the_language";
    public static final String SCREEN_NAME_SPEAK = "ysk_gui_speak";
    public static final String SCREEN_NAME_NO_VOICE_DETECTED = "ysk_gui_no_voice_detected";
    public static final String SCREEN_NAME_ANALYSING = "ysk_gui_analyzing";
    public static final String SCREEN_NAME_HYPOTHESES = "ysk_gui_fragment_result";
    public static final String SCREEN_NAME_NO_MATCH = "ysk_gui_no_match";
    public static final String SCREEN_NAME_CONNECTION_ERROR = "ysk_gui_connection_error";
    public static final String SCREEN_NAME_UNKNOWN_ERROR = "ysk_gui_unknown_error";
    public static final String SCREEN_NAME_CANT_USE_MICROPHONE = "ysk_gui_cant_use_microphone";
    public static final String SCREEN_NAME_VOICE_SEARCH_NOT_AVAILABLE = "ysk_gui_voice_search_not_available";

    public static final String EVENT_BUTTON_LANG_PRESSED = "ysk_gui_lang_pressed";

    public static final String EVENT_BUTTON_CANCEL_PRESSED = "ysk_gui_button_cancel_pressed";
    public static final String EVENT_BUTTON_BACK_PRESSED = "ysk_gui_button_back_pressed";
    public static final String EVENT_BUTTON_READY_PRESSED = "ysk_gui_button_ready_pressed";
    public static final String EVENT_BUTTON_REPEAT_PRESSED = "ysk_gui_button_repeat_pressed";

    /**
     * A hypothesis pick can carry its text, its position in the list and the full list under the
     * three keys below.
     */
    public static final String EVENT_HYPOTHESIS_SELECTED = "ysk_gui_hypothesis_selected";
    public static final String PARAM_HYPOTHESIS_SELECTED_TEXT = "hypothesis_text";
    public static final String PARAM_HYPOTHESIS_SELECTED_INDEX = "hypothesis_index";
    public static final String PARAM_HYPOTHESIS_LIST = "hypothesis_list";

    /**
     * Timing names are short camelCase strings without the ysk_ prefix that the other events use,
     * so a prefix filter alone will not catch them.
     */
    public static final String TIMING_EVENTS_KEY = "ysk_ui_timing_key";
    public static final String TIMING_EVENT_BUTTON_RETRY_PRESSED = "retry";
    public static final String TIMING_EVENT_RECOGNIZER_START = "recognizerStart";
    public static final String TIMING_EVENT_EARCON_BEFORE_PLAY = "earconBeforePlay";
    public static final String TIMING_EVENT_EARCON_AFTER_PLAY = "earconAfterPlay";
    public static final String TIMING_EVENT_ANIMATION_DIALOG_BEFORE_PRESENT = "animationDialogBeforePresent";
    public static final String TIMING_EVENT_ANIMATION_DIALOG_AFTER_PRESENT = "animationDialogAfterPresent";
    public static final String TIMING_EVENT_ANIMATION_DIALOG_BEFORE_DISMISS = "animationDialogBeforeDismiss";
    public static final String TIMING_EVENT_ANIMATION_DIALOG_AFTER_DISMISS = "animationDialogAfterDismiss";
    public static final String TIMING_EVENT_SELECT_HYPOTHESIS = "selectHypothesis";
    public static final String TIMING_EVENT_OPEN_HYPOTHESES_SCREEN = "openHypothesesScreen";
    public static final String TIMING_EVENT_OPEN_ERROR_SCREEN = "openErrorScreen";
    public static final String TIMING_EVENT_RECOGNIZER_READY = "onRecognizerReadyToRecognize";
    public static final String TIMING_EVENT_RECOGNIZER_SPEECH_BEGINS = "onRecognizerSpeechBegins";
    public static final String TIMING_EVENT_RECOGNIZER_PARTIAL = "onRecognizerPartial";
    public static final String TIMING_EVENT_RECOGNIZER_SPEECH_ENDS = "onRecognizerSpeechEnds";
    public static final String TIMING_EVENT_RECOGNIZER_RECORDING_END = "onRecognizerRecordingEnd";
    public static final String TIMING_EVENT_RECOGNIZER_RECOGNITION_DONE = "onRecognizerRecognitionDone";
    public static final String TIMING_EVENT_RECOGNIZER_RECOGNITION_FAIL = "onRecognizerRecognitionFail";

    /**
     * Lifecycle events of the recognizer dialog. Collapse is reported under a go-to-background
     * name.
     */
    public static final String RECOGNIZER_DIALOG_ACTIVITY_CREATE = "ysk_gui_create";
    public static final String RECOGNIZER_DIALOG_ACTIVITY_COLLAPSE = "ysk_gui_go_to_background";
    public static final String RECOGNIZER_DIALOG_ACTIVITY_DESTROY = "ysk_gui_destroy";

    /**
     * Для каждого произошедшего события в программе на усмотрение
     * разработчика транслируется одна текстовая переменная,
     * описывающая событие. Возможны ситуации, когда в момент наступления
     * того или иного события в программе имеется дополнительная информация,
     * которая должна быть передана вместе с сообщением, описывающим событие.
     * Для этого применяется функция reportEvent(String event, Map<String,Object> params),
     * где event – строковое значение сообщения, а params – массив пар
     * (текстовая переменная + значение переменной).
     */
    public void reportEvent(String event, Map<String, Object> params);

    /**
     * Для каждого произошедшего события в программе на усмотрение
     * разработчика транслируется одна текстовая переменная,
     * описывающая событие. Одна и та же переменная должна задавать
     * одно и то же событие, независимо от версии программы и платформы.
     * Для этого применяется функция reportEvent(String event), где event –
     * строковое значение сообщения
     */
    public void reportEvent(String event);
}
