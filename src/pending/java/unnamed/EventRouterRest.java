/*
 * Routes one argument to the TranslateScreenViewModel held as the function reference's receiver,
 * and caseId picks the action. Kind 18 turns a visibility flag into at most one promo-show
 * analytics event per distinct promo id, kind 19 forwards a screen event and kind 21 forwards a
 * tab choice. Only caseId is stored here; the rest goes to FunctionReferenceImpl. A bad caseId
 * fails when invoked, not when built.
 */
package unnamed;

import androidx.collection.ArrayMap;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function1;
import io.appmetrica.analytics.AppMetrica;
import ru.yandex.translate.core.TranslateApp;

/**
 * Split off EventRouter: its kinds 18 (reports a shown promo block), 19 (hands a screen event to the
 * translate screen's view model) and 21 (selects a tab there), which nothing in the tree builds; they
 * pulled TranslateScreenViewModel into the start. Same constructor and kinds as EventRouter.
 */
public final class EventRouterRest extends FunctionReferenceImpl implements Function1 {
    /**
     * Fixed at construction, so an instance always performs the same one of the three actions.
     */
    public final byte caseId;

    public EventRouterRest(int arity, Object receiver, Class owner, String name, String signature, int flags, byte caseId) {
        super(arity, receiver, owner, name, signature, flags);
        this.caseId = caseId;
    }

    @Override // unnamed.Function1
    public final Object invoke(Object p1) {
        switch (this.caseId) {
            case 18: {
                // The flag is unboxed without a check, so a null or non-Boolean argument throws
                // here.
                boolean booleanValue = ((Boolean) p1).booleanValue();
                StateHolder stateHolder = ((TranslateScreenViewModel) this.receiver).stateHolder;
                Object value = ((kotlinx.coroutines.flow.StateFlow) stateHolder.promoFlow).getValue();
                ResourceIdProvider promoData = (ResourceIdProvider) value;
                // Only a true flag with a current promo of non-zero type counts as shown;
                // otherwise promo is null. For example, a false flag gives null, which then
                // replaces the stored id.
                ResourceIdProvider promo = (ResourceIdProvider) ((!booleanValue || promoData.getType() == 0) ? null : value);
                // Reports only when the shown id differs from lastShownId. Repeated true callbacks
                // for one promo therefore report once, while a false callback resets lastShownId
                // to null, so the same promo is reported again when it next shows.
                if (!Intrinsics.areEqual((String) stateHolder.lastShownId, promo != null ? promo.getId() : null)) {
                    stateHolder.lastShownId = promo != null ? promo.getId() : null;
                    if (promo != null) {
                        int promoType = promo.getType();
                        if (promoType != 0) {
                            NavigationManager navigationManager = (NavigationManager) stateHolder.navigator;
                            // A missing navigator does not block the report; a present one must
                            // say it is visible.
                            if (navigationManager == null || navigationManager.isVisible()) {
                                PromoAnalytics promoAnalytics = (PromoAnalytics) stateHolder.analytics;
                                String name = PromoNames.nameOf(promoType);
                                // phrase_id stays 0 for any promo that is not a PhrasePromo.
                                int phraseId = 0;
                                if (promo instanceof PhrasePromo) {
                                    phraseId = ((PhrasePromo) promo).phrase.id;
                                }
                                TranslateAnalytics translateAnalytics = promoAnalytics.host;
                                // The map from Analytics.newParams gets ucid, sid, name and
                                // phrase_id added. Activation is ensured before each report, not
                                // once.
                                ArrayMap eventParams = Analytics.newParams(translateAnalytics, 0);
                                eventParams.put("ucid", translateAnalytics.ucidProvider.getUcid());
                                eventParams.put("sid", TranslateApp.sessionId);
                                eventParams.put("name", name);
                                eventParams.put("phrase_id", phraseId);
                                MetricaActivation.ensureActivated();
                                AppMetrica.reportEvent("promo_block_show", eventParams);
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 19: {
                ((TranslateScreenViewModel) this.receiver).handleEvent((ScreenEvent) p1);
                return Unit.INSTANCE;
            }
            case 21: {
                ((TranslateScreenViewModel) this.receiver).selectTab((ScreenTab) p1);
                return Unit.INSTANCE;
            }
            default:
                // The message uses EventRouter's name because caseId values follow EventRouter's
                // numbering.
                throw new IllegalStateException("EventRouter kind " + this.caseId + " is not in EventRouterRest");
        }
    }
}
