/*
 * Function1 that acts on a TranslationFragment, with its behavior chosen by kind. Kind 0 takes a
 * Boolean and passes it to the fragment's swipable layout through
 * requestDisallowInterceptTouchEvent. Any other kind takes a SectionType, reports a
 * history_card_tap_button analytics event and dispatches a SectionClickEvent for that section to
 * the presenter's screen state holder. Both branches return Unit.
 */
package unnamed;

import kotlin.Unit;
import androidx.collection.ArrayMap;
import android.view.ViewGroup;

import ru.yandex.translate.core.TranslateApp;

public final class TranslateCardLambda implements kotlin.jvm.functions.Function1 {
    public final byte kind;
    public final TranslationFragment owner;

    public TranslateCardLambda(
            TranslationFragment translationFragment,
            byte b
    ) {
        this.kind = b;
        this.owner = translationFragment;
    }

    @Override
    public final Object invoke(Object switchingField) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        TranslationFragment owner = this.owner;
        ViewGroup viewGroup = null;
        switch (kind) {
            case 0:
                // Each branch casts the argument to its own type, so an argument of the wrong type
                // for the kind throws ClassCastException.
                boolean booleanValue = ((Boolean) switchingField).booleanValue();
                ViewGroup viewGroup2 = owner.swipableLayout;
                if (viewGroup2 != null) {
                    viewGroup = viewGroup2;
                }
                // true asks the layout's ancestors not to intercept touch events; false lets them
                // intercept again.
                viewGroup.requestDisallowInterceptTouchEvent(booleanValue);
                return unit;
            default:
                SectionType historyCard = (SectionType) switchingField;
                TranslateInputPresenter translateInputPresenter = owner.presenter;
                if (translateInputPresenter == null) {
                    translateInputPresenter = null;
                }
                translateInputPresenter.getClass();
                TranslateAnalytics analyticsReporter = Metrica.analytics;
                ArrayMap args = Analytics.newParams(analyticsReporter, 0);
                args.put("ucid", analyticsReporter.ucidProvider.getUcid());
                // The event carries ucid and sid and is reported before the dispatch, so it is
                // sent even when no state holder exists.
                Analytics.putAndReport(args, "sid", TranslateApp.sessionId, "history_card_tap_button", args);
                ResultDispatcher eventSink = translateInputPresenter.screen.stateHolder;
                if (eventSink != null) {
                    // The click is dispatched only when the state holder is present.
                    eventSink.dispatch(new SectionClickEvent(historyCard, null, 2));
                }
                return unit;
        }
    }
}
