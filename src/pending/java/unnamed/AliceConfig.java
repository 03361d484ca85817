/*
 * Holds a configuration built from a caller's appId and uuid plus three defaults created in the
 * constructor: a PlatformInfoImpl, an AppInfoImpl around an UNKNOWN DialogContext, and
 * LocaleInfo.DEFAULT. equals compares all five fields, hashCode mixes four of them with fixed
 * constants, and toString lists them alongside fixed text for settings that have no field.
 */
package unnamed;

public final class AliceConfig {

    public final String appId;

    public final String uuid;

    public final AppInfo defaultDialogContext;
    public final LocaleInfo recognizerModel;
    public final PlatformInfo responseMode;

    /**
     * appId and uuid must be non-null, because equals and hashCode call methods on them and would
     * throw NullPointerException.
     */
    public AliceConfig(String appId, String uuid) {
        PlatformInfoImpl responseMode = new PlatformInfoImpl((byte)25);
        DialogContext.Companion.getClass();
        DialogContext dialogContext = new DialogContext(null, DialogType.UNKNOWN);
        AppInfoFactory.Companion.getClass();
        AppInfo appInfo = new AppInfoImpl(dialogContext, "", 1);

        this.appId = appId;
        this.uuid = uuid;
        this.responseMode = responseMode;
        this.defaultDialogContext = appInfo;
        this.recognizerModel = LocaleInfo.DEFAULT;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (obj instanceof AliceConfig) {
            AliceConfig aliceConfig = (AliceConfig)obj;
            return this.appId.equals(aliceConfig.appId)
                    && this.uuid.equals(aliceConfig.uuid)
                    && this.responseMode.equals(aliceConfig.responseMode)
                    && this.defaultDialogContext.equals(aliceConfig.defaultDialogContext)
                    && this.recognizerModel.equals(aliceConfig.recognizerModel);
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // recognizerModel is left out of the hash. This still agrees with equals, which does
        // compare it, because equal objects always have equal hashed fields.
        int hash = CommonHelpers.combineStringHash(
                HashCodes.combine((this.appId.hashCode() * 31 - 470177262) * 31, 31, false), this.uuid, 31);
        int combined = HashCodes.combine(HashCodes.combine(HashCodes.combine(
                (this.responseMode.hashCode() + hash) * 31, 31, false), 31, false), 31, true);
        return (this.defaultDialogContext.hashCode() + combined) * 31 + 1045364792;
    }

    @Override
    public final String toString() {
        // Settings without fields appear as fixed text, so the string shows the same values for
        // them in every instance.
        return HashCodes.startBuilder("AliceConfig(appId=", this.appId, ", speechkitApiKey=YOUR_SPEECHKIT_API_KEY, isSpotterEnabled=false, uuid=", this.uuid, ", responseMode=").append(this.responseMode).append(", vocalizerEnabled=false, requireAuthorization=false, requireMetricaUuid=true, defaultDialogContext=").append(this.defaultDialogContext).append(", recognizerModel=").append(this.recognizerModel).append(")").toString();
    }
}
