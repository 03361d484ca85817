package unnamed;

import android.content.Context;
import android.content.ContextWrapper;

import androidx.fragment.app.FragmentActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ru.yandex.mt.language.select.api.LangSelectSource;

/**
 * The photo OCR screen's language-name handlers (TranslateScreenLambda builds kind 0 for the source name textA and kind 1
 * for the target name textB): each opens the language sheet for its side, as the realtime OCR view's
 * onEnabledChanged does (LanguageSelectDialogs, LangSelectSource.Ocr, tag "language_select_dialog").
 */
public final class ViewModelCallback implements Function0 {
    public final OcrFeedbackView viewModel;
    public final byte kind;

    public ViewModelCallback(OcrFeedbackView viewModel, byte kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        Context context = this.viewModel.imageLayout.getContext();
        while (context instanceof ContextWrapper && !(context instanceof FragmentActivity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (context instanceof FragmentActivity) {
            FragmentActivity activity = (FragmentActivity) context;
            LanguageFilter filter = this.kind == 0 ? LanguageFilter.FROM : LanguageFilter.TO;
            LanguageSelectDialogs.newInstance(activity, filter, new LangSelectSource.Ocr())
                    .show(activity.getSupportFragmentManager(), "language_select_dialog");
        }
        return Unit.INSTANCE;
    }
}
