package unnamed;

/**
 * The "features" section of the translator config: the offline offer, the updater and the Alice
 * web chat settings. All three are required.
 */
public final class FeaturesConfig {
    public final OfflineOfferConfig offlineOffer;
    public final UpdaterConfig updater;
    public final AliceWebChatConfig aliceWebChat;

    public FeaturesConfig(OfflineOfferConfig offlineOffer, UpdaterConfig updater, AliceWebChatConfig aliceWebChat) {
        this.offlineOffer = offlineOffer;
        this.updater = updater;
        this.aliceWebChat = aliceWebChat;
    }
}
