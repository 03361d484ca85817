/*
 * Mediates between the promo screen and PromoManager. It holds the view only between resume and
 * pause, binds the promo on each resume and reports the first display once per instance. It routes
 * dismiss and install to the manager before closing the view.
 */
package ru.yandex.searchlib.promo;

class PromoViewPresenterImpl implements PromoViewPresenter {
    private final PromoData promoData;
    private final PromoManager promoManager;
    private boolean promoShown = false;
    private PromoView view;

    PromoViewPresenterImpl(PromoManager promoManager, PromoData promoData) {
        this.promoManager = promoManager;
        this.promoData = promoData;
    }

    @Override
    public void pause() {
        this.view = null;
    }

    @Override
    public void resume(PromoView view) {
        this.view = view;
        this.view.bindPromo(this.promoData);
        if (!this.promoShown) {
            this.promoShown = true;
            this.promoManager.onPromoDismissed(this.promoData);
        }
    }

    @Override
    public void dismiss(boolean isByBackTap) {
        this.promoManager.onHintClicked(this.promoData, isByBackTap);
        if (this.view != null) {
            this.view.close();
        }
    }

    @Override
    public void install() {
        if (this.view != null) {
            // With no attached view the install click is ignored entirely; a false result from
            // startInstall shows the not-found message before closing.
            if (!this.promoManager.startInstall(this.promoData)) {
                this.view.showMarketNotFound();
            }
            this.view.close();
        }
    }
}
