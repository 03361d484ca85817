package unnamed;

/**
 * Split off FactoryDispatcher: its kinds 6 (a story items builder paired with its source) and 11
 * (the phrase-of-day pipeline), which nothing in the tree builds; they pulled StoryItemsBuilder and
 * WordOfDayPipeline into the start.
 */
final class FactoryDispatcherRest {
    final rhb first;
    final rhb second;

    FactoryDispatcherRest(rhb first, rhb second) {
        this.first = first;
        this.second = second;
    }

    /** FactoryDispatcher kind 6. */
    Object kind6() {
        rhb provider = this.second;
        rhb provider2 = this.first;
        r25 r = (r25) provider2.get();
        StoryItemsBuilder builder = (StoryItemsBuilder) provider.get();
        return new y25(r, builder);
    }

    /** FactoryDispatcher kind 11 (the phrase-of-day pipeline; it pulled WordOfDayPipeline into the start). */
    Object kind11() {
        rhb provider = this.second;
        rhb provider2 = this.first;
                ActivityHolder activityHolder = (ActivityHolder) provider2.get();
                TranslatorState translatorState = (TranslatorState) provider.get();
                // Both providers are already read; q2b.a is returned when FeatureFlags2.j rejects
                // the holder or phrase_of_day_divkit is off (default false).
                if (!FeatureFlags2.j(activityHolder)) {
                    return q2b.a;
                }
                if (activityHolder.getBooleanFlag("phrase_of_day_divkit", false)) {
                    // The test-environment flag also defaults to false when unset.
                    return new WordOfDayPipeline(new fu4(activityHolder.getBooleanFlag("div_pro_test_environment_enabled", false)), new MediaCodecHelper(), translatorState, new nk2((byte) 3));
                }
                return q2b.a;
    }
}
