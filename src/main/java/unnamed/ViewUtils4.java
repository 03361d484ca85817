package unnamed;

import com.airbnb.lottie.utils.GammaEvaluator;

/**
 * Static helpers: colour blending for animated colours and hex decoding of stored key material.
 */
public final class ViewUtils4 {
    private ViewUtils4() {
    }

    /**
     * The colour fraction of the way from start to end, blended in linear light (Lottie's
     * GammaEvaluator), so midpoints don't come out darker than either end.
     */
    public static int blendColors(Integer start, float fraction, Integer end) {
        return GammaEvaluator.evaluate(fraction, start.intValue(), end.intValue());
    }

    /**
     * Two hex digits per byte, high digit first. An odd length or a non-hex digit throws
     * IllegalArgumentException.
     */
    public static byte[] hexToBytes(String hex) {
        if (hex.length() % 2 != 0) {
            throw new IllegalArgumentException("Expected a string of even length");
        }
        int size = hex.length() / 2;
        byte[] result = new byte[size];
        for (int i = 0; i < size; i++) {
            int high = Character.digit(hex.charAt(2 * i), 16);
            int low = Character.digit(hex.charAt(2 * i + 1), 16);
            if (high == -1 || low == -1) {
                throw new IllegalArgumentException("input is not hexadecimal");
            }
            result[i] = (byte) (high * 16 + low);
        }
        return result;
    }

    /**
     * The current uptime in microseconds, on the clock DivContextWrapper stamps its render start
     * with (uptimeNanos from API 35, System.nanoTime before).
     */
    public static long getUptimeMicros() {
        return (android.os.Build.VERSION.SDK_INT < 35 ? System.nanoTime() : android.os.SystemClock.uptimeNanos()) / 1000L;
    }

    /**
     * Opens the collection with the id (CollectionListEventAction's NavigateEvent, which nothing
     * builds): no screen for it is known in the tree.
     */
    public static void open(android.content.Context context, long collectionId) {
        throw new UnsupportedOperationException("CollectionListEventAction NavigateEvent");
    }

    /**
     * Opens the web page translation screen for the url (the search field's "translate site"
     * control, ClickActionListener2 kind 25), as the older FlowController.startUrlTr does: the text
     * goes in "intent_source_text" and an open screen is reused. The caller sets the transition.
     * The activity is named by class name: it is not built with this class.
     */
    public static void openUrlInTranslate(android.app.Activity activity, String url) {
        android.content.Intent intent = new android.content.Intent();
        intent.setClassName(activity, "ru.yandex.translate.ui.activities.UrlTrActivity");
        intent.putExtra("intent_source_text", url);
        intent.setFlags(android.content.Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivityForResult(intent, 125);
    }

    /**
     * Opens the fullscreen text screen for the translation (TranslateInputPresenter.showFullscreen):
     * the extras FullscreenActivity reads, the text under "fullscreen_text", its language code under
     * "fullscreen_lang_code" and where it was shown under "fullscreen_translation_logging_params";
     * request code 105 as the older FlowNavigator.openFullscreen. The activity is named by class name:
     * it is not built with this class.
     */
    public static void openFullscreen(androidx.fragment.app.Fragment fragment, String text, String langCode, TranslationMeta meta) {
        android.content.Intent intent = new android.content.Intent();
        intent.setClassName(fragment.requireContext(), "ru.yandex.translate.ui.activities.FullscreenActivity");
        intent.putExtra("fullscreen_text", text);
        intent.putExtra("fullscreen_lang_code", langCode);
        intent.putExtra("fullscreen_translation_logging_params", meta);
        fragment.startActivityForResult(intent, 105);
    }

    /** DragHelper.addWbrMarkers (the boxes of the recognized blocks), as the OCR session calls it. */
    public static java.util.ArrayList addWbrMarkers(java.util.List blocks) {
        return DragHelper.collectSubItems(blocks);
    }

    /**
     * Puts the pieces of each region's translation onto its words, as the older photo presenter put
     * the pieces of a block's translation onto its boxes: the translation is split on "<wbr>" (the
     * marker between the word texts of the description sent) and the i-th piece becomes the i-th
     * word's translation; surplus pieces or words are dropped. Returns the words that got a piece,
     * region by region; a region without words (not an OcrBox, or none) or whose translation has no
     * marker is returned whole, and one without a translation adds nothing. GUESS: the split is one
     * level down, box to words.
     */
    public static java.util.ArrayList applySplitTokens(java.util.ArrayList regions) {
        java.util.ArrayList result = new java.util.ArrayList();
        for (Object item : regions) {
            RegionKey region = (RegionKey) item;
            String translation = region.translation;
            if (translation == null || translation.trim().isEmpty()) {
                continue;
            }
            java.util.List words = region instanceof OcrBox ? ((OcrBox) region).words : null;
            String[] pieces = translation.split("<wbr>");
            if (words == null || words.isEmpty() || pieces.length < 2) {
                result.add(region);
                continue;
            }
            for (int i = 0; i < pieces.length && i < words.size(); i++) {
                RegionKey word = (RegionKey) words.get(i);
                word.translation = pieces[i];
                result.add(word);
            }
        }
        return result;
    }

    /** A successful outcome that carries no value (Unit). */
    public static DeserializeResult successUnit() {
        return new Subscription(kotlin.Unit.INSTANCE);
    }

    /**
     * The value of a successful outcome. A failure is thrown instead (CapabilityEventMessage's lazy
     * JSON has no other way to report it). GUESS: a Throwable error is thrown as the cause of an
     * IllegalStateException, any other error is named in its message.
     */
    public static Object unwrap(DeserializeResult result) {
        if (result instanceof Subscription) {
            return ((Subscription) result).value;
        }
        Object error = ((Failure2) result).error;
        if (error instanceof Throwable) {
            throw new IllegalStateException(((Throwable) error).getMessage(), (Throwable) error);
        }
        throw new IllegalStateException(String.valueOf(error));
    }
}
