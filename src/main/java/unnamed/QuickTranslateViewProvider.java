/*
 * Inflates the quick translate layout into a given parent and hands out its child views, each
 * found by id only the first time it is read. The constructor inflates first, then wraps every id
 * in a Kotlin Lazy whose initializer searches the parent. The typed getters unwrap and cast those
 * Lazy values. Because lookups are deferred, a wrong id surfaces only at first access, as an
 * IllegalStateException.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ContextThemeWrapper;

import kotlin.Lazy;
import kotlin.LazyKt;

import ru.yandex.translate.R;
import ru.yandex.translate.ui.widgets.DictView;
import ru.yandex.translate.ui.widgets.ScrollableTextView;
import ru.yandex.translate.ui.widgets.ScrollableTrTextView;
import ru.yandex.translate.ui.widgets.YaTtsSpeakerView;

/**
 * The views of the quick translate overlay. The layout is inflated (themed) into the result view
 * when the provider is made; each view is looked up on first use.
 */
public class QuickTranslateViewProvider {
    /** The quick translate view (TranslateResultView) the layout is inflated into. */
    public final ViewGroup resultView;
    /**
     * The inflater is built from this themed context, so the inflated views take its theme rather
     * than the parent's.
     */
    public final ContextThemeWrapper themeContext;
    /**
     * Each Lazy below holds a View found inside resultView. None is looked up until its getValue
     * is first called; after that the found view is kept for later reads.
     */
    public final Lazy outsideView;
    public final Lazy contentContainer;
    public final Lazy cardView;
    public final Lazy sourceLangContainer;
    public final Lazy sourceLangButton;
    public final Lazy targetLangContainer;
    public final Lazy targetLangButton;
    public final Lazy sourceTextView;
    public final Lazy sourceSpeaker;
    public final Lazy resultLayout;
    public final Lazy targetHeader;
    public final Lazy translationActions;
    public final Lazy translationSpeaker;
    public final Lazy controlView;
    public final Lazy translationContainer;
    public final Lazy translationTextView;
    public final Lazy dictView;
    public final Lazy dismissButton;
    public final Lazy progressBar;
    public final Lazy controlButton;

    public QuickTranslateViewProvider(ViewGroup resultView, ContextThemeWrapper themeContext) {
        this.resultView = resultView;
        this.themeContext = themeContext;
        // Inflation must come before any Lazy is read, since every lookup searches resultView.
        // attachToRoot true adds the inflated views straight to resultView.
        LayoutInflater.from(themeContext).inflate(R.layout.quick_translate_view, resultView, true);
        this.outsideView = find(R.id.qtv_outside);
        this.contentContainer = find(R.id.qtv_content_container);
        this.cardView = find(R.id.qtv_card);
        this.sourceLangContainer = find(R.id.qtv_source_lang_container);
        this.sourceLangButton = find(R.id.qtv_source_lang);
        this.targetLangContainer = find(R.id.qtv_target_lang_container);
        this.targetLangButton = find(R.id.qtv_target_lang);
        this.sourceTextView = find(R.id.qtv_source_text);
        this.sourceSpeaker = find(R.id.sourceSpeakerLayout);
        this.resultLayout = find(R.id.qtv_result_layout);
        this.targetHeader = find(R.id.qtv_target_header);
        this.translationActions = find(R.id.langDest_popup_button);
        this.translationSpeaker = find(R.id.qtv_translation_speaker);
        this.controlView = find(R.id.qtv_control);
        this.translationContainer = find(R.id.qtv_translation_container);
        this.translationTextView = find(R.id.qtv_translation_text);
        this.dictView = find(R.id.qtv_dict);
        this.dismissButton = find(R.id.qtv_dismiss);
        this.progressBar = find(R.id.qtv_progress);
        this.controlButton = find(R.id.qtv_control_button);
    }

    private Lazy find(int id) {
        // The root is copied to a local for the lambda to capture. The constructor assigns
        // resultView before any call to find, so the captured value is the real parent.
        ViewGroup root = this.resultView;
        return LazyKt.lazy(() -> {
            View view = root.findViewById(id);
            // A wrong or absent id fails here, with the numeric id in the message, instead of
            // handing null to the caller.
            if (view == null) {
                throw new IllegalStateException("View not found: " + id);
            }
            return view;
        });
    }

    public final ScrollableTextView getSourceTextView() {
        // If the layout puts another view type under this id, the cast throws ClassCastException
        // at first access; the same holds for the other typed getters.
        return (ScrollableTextView) sourceTextView.getValue();
    }

    public final ScrollableTrTextView getTranslationTextView() {
        return (ScrollableTrTextView) translationTextView.getValue();
    }

    public final YaTtsSpeakerView getSourceSpeaker() {
        return (YaTtsSpeakerView) sourceSpeaker.getValue();
    }

    public final YaTtsSpeakerView getTranslationSpeaker() {
        return (YaTtsSpeakerView) translationSpeaker.getValue();
    }

    /** The translation's speaker, under the name ControlClickListener's playback reads it. */
    public final YaTtsSpeakerView targetTtsView() {
        return getTranslationSpeaker();
    }

    /** The source text's speaker, under the name ControlClickListener's playback reads it. */
    public final YaTtsSpeakerView sourceTtsView() {
        return getSourceSpeaker();
    }

    public final DictView getDictView() {
        return (DictView) dictView.getValue();
    }
}
