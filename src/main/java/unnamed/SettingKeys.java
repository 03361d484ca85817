package unnamed;

/**
 * Preference keys of the six consent settings (an int enum, values 1 to 6, see IntEnums) that the
 * consent readers look up: the consent string, whether GDPR applies, whether a CMP is present,
 * the purpose consents, the vendor consents and the additional consent string. key gives the
 * IAB TCF v2 key, optionalKey the older TCF v1 key, or null where v1 has none.
 */
public final class SettingKeys {
    private SettingKeys() {
    }

    public static String key(int setting) {
        switch (IntEnums.ordinal(setting)) {
            case 0:
                return "IABTCF_TCString";
            case 1:
                return "IABTCF_gdprApplies";
            case 2:
                return "IABTCF_CmpSdkID";
            case 3:
                return "IABTCF_PurposeConsents";
            case 4:
                return "IABTCF_VendorConsents";
            case 5:
                return "IABTCF_AddtlConsent";
            default:
                throw new IllegalArgumentException();
        }
    }

    public static String optionalKey(int setting) {
        switch (IntEnums.ordinal(setting)) {
            case 0:
                return "IABConsent_ConsentString";
            case 1:
                return "IABConsent_SubjectToGDPR";
            case 2:
                return "IABConsent_CMPPresent";
            case 3:
                return "IABConsent_ParsedPurposeConsents";
            case 4:
                return "IABConsent_ParsedVendorConsents";
            case 5:
                return null;
            default:
                throw new IllegalArgumentException();
        }
    }
}
