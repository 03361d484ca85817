/*
 * Static helpers that translate small integer codes, counted from 1, into string names and, for
 * three of the sets, back again. The name functions switch on the code and either throw or return
 * the text "null" for codes they do not know. The parse functions compare strings exactly and
 * return 0 after reporting an unknown or null name. The pairs that round-trip are accountTypeName
 * with parseAccountType, accountActionName with parseAccountAction, and showedStatusConstName with
 * parseUnsubscribeStatus. The rest are hash-chaining steps, one of which ModernAccount.hashCode
 * calls, and small builders for maps, requests and strings.
 */
package com.yandex.passport.common.core;

import androidx.collection.ArrayMap;
import com.yandex.passport.common.network.RequestBuilder;
import com.yandex.passport.common.url.UrlFormat;
import com.yandex.passport.internal.analytics.AnalyticsReporter;

import unnamed.ErrorReporter;

public abstract class EnumHelpers {
    /**
     * Maps codes 1 to 3 to lowercase status keys; any other code, 0 included, reaches throw null
     * and raises a NullPointerException. For example, "SHOWED_CHECKED" parses to 2 in
     * parseUnsubscribeStatus, and 2 maps here to "showed_checked".
     */
    public static String showedStatusKey(int status) {
        String key;
        switch (status) {
            case 1:
                key = "not_showed";
                break;
            case 2:
                key = "showed_checked";
                break;
            case 3:
                key = "showed_unchecked";
                break;
            default:
                throw null;
        }
        return key;
    }

    /**
     * Maps action codes 1 through 37 to their action strings, one string per code; codes outside
     * that range raise a NullPointerException via throw null.
     */
    public static String actionName(int action) {
        String name;
        switch (action) {
            case 1:
                name = "";
                break;
            case 2:
                name = "ready";
                break;
            case 3:
                name = "getSms";
                break;
            case 4:
                name = "debugOnly_getAppVerificationHashForSms";
                break;
            case 5:
                name = "requestLoginCredentials";
                break;
            case 6:
                name = "saveLoginCredentials";
                break;
            case 7:
                name = "socialAuth";
                break;
            case 8:
                name = "samlSsoAuth";
                break;
            case 9:
                name = "requestMagicLinkParams";
                break;
            case 10:
                name = "getPhoneRegionCode";
                break;
            case 11:
                name = "requestSavedExperiments";
                break;
            case 12:
                name = "sendMetrics";
                break;
            case 13:
                name = "showDebugInfo";
                break;
            case 14:
                name = "requestPhoneNumberHint";
                break;
            case 15:
                name = "storePhoneNumber";
                break;
            case 16:
                name = "getCustomEulaStrings";
                break;
            case 17:
                name = "setPopupSize";
                break;
            case 18:
                name = "close";
                break;
            case 19:
                name = "chooseAccount";
                break;
            case 20:
                name = "beginChangePasswordFlow";
                break;
            case 21:
                name = "primaryActionTriggered";
                break;
            case 22:
                name = "getXTokenClientId";
                break;
            case 23:
                name = "getOtp";
                break;
            case 24:
                name = "finishWithUrlOpeningByHost";
                break;
            case 25:
                name = "finishWithItemClickHandler";
                break;
            case 26:
                name = "deletedAccountAuth";
                break;
            case 27:
                name = "openExternalUrl";
                break;
            case 28:
                name = "webauthnAuth";
                break;
            case 29:
                name = "webauthnReg";
                break;
            case 30:
                name = "getWebAuthNAvailability";
                break;
            case 31:
                name = "deviceUnbinded";
                break;
            case 32:
                name = "itemClickHandler";
                break;
            case 33:
                name = "performVibration";
                break;
            case 34:
                name = "getEbsAgeConfirmState";
                break;
            case 35:
                name = "setEbsAgeConfirmState";
                break;
            case 36:
                name = "createNewProfile";
                break;
            case 37:
                name = "socialAction";
                break;
            default:
                throw null;
        }
        return name;
    }

    /**
     * Only codes 1 and 2 have names; every other code throws.
     */
    public static String authMethodName(int authMethod) {
        String name;
        switch (authMethod) {
            case 1:
                name = "browser";
                break;
            case 2:
                name = "esia_app2app";
                break;
            default:
                throw null;
        }
        return name;
    }

    /**
     * One step of a 31-style hash chain: adds the uid hash to the running hash, then multiplies.
     * With a uid hash of 5, hash 2 and multiplier 31, the result is (5 + 2) * 31 = 217. The uid
     * must not be null; combineNullable handles that case.
     */
    public static int combineHash(Uid uid, int hash, int multiplier) {
        int sum = uid.hashCode() + hash;
        return sum * multiplier;
    }

    /**
     * As combineHash, with a null uid counting as 0.
     */
    public static int combineNullable(Uid uid, int hash, int multiplier) {
        // For example, a null uid with hash 3 and multiplier 31 gives (0 + 3) * 31 = 93.
        return ((uid == null ? 0 : uid.hashCode()) + hash) * multiplier;
    }

    /**
     * The same step as combineNullable, for the params classes whose nullable uid is hashed in.
     */
    public static int addHash(Uid uid, int hash, int multiplier) {
        return combineNullable(uid, hash, multiplier);
    }

    public static ArrayMap createHolder(AnalyticsReporter analyticsReporter, int capacity) {
        // Returns a new empty ArrayMap presized to capacity entries.
        return new ArrayMap(capacity);
    }

    public static RequestBuilder createRequest(String urlString, String defaultHeader) {
        RequestBuilder requestBuilder = new RequestBuilder(urlString);
        // The default header is set before the builder is returned, so callers receive it already
        // configured.
        requestBuilder.setDefaultHeader(defaultHeader);
        return requestBuilder;
    }

    public static String prefixedSimpleName(Class type, String prefix) {
        // Puts the prefix before the class's simple name, so prefix "Tag." with Uid.class gives
        // "Tag.Uid".
        return prefix.concat(type.getSimpleName()).toString();
    }

    public static String appendUid(StringBuilder builder, Uid uid, char suffix) {
        builder.append(uid);
        builder.append(suffix);
        // Returns the builder's whole contents, including anything appended before this call, not
        // only the uid and suffix.
        return builder.toString();
    }

    /**
     * Writes into the caller's builder and returns nothing; the caller reads the result from the
     * builder.
     */
    public static void appendEncodedUrl(StringBuilder builder, String url, String suffix) {
        // Only url goes through UrlFormat. suffix is appended as-is.
        builder.append((Object) UrlFormat.toDisplayString(url));
        builder.append(suffix);
    }

    /**
     * Throwing counterpart of providerTypeNameOrNull: codes 1 and 2 give the same names, and
     * anything else raises a NullPointerException.
     */
    public static String providerTypeName(int key) {
        String name;
        switch (key) {
            case 1:
                name = "CONTENT_PROVIDER";
                break;
            case 2:
                name = "BINDER_SERVICE";
                break;
            default:
                throw null;
        }
        return name;
    }

    /**
     * Inverse of parseAccountType for codes 1 to 3. The 0 that parseAccountType returns on failure
     * is not accepted here and throws.
     */
    public static String accountTypeName(int accountType) {
        String name;
        switch (accountType) {
            case 1:
                name = "PORTAL";
                break;
            case 2:
                name = "LITE";
                break;
            case 3:
                name = "SOCIAL";
                break;
            default:
                throw null;
        }
        return name;
    }

    /**
     * Inverse of parseAccountAction. Codes other than 1 and 2 throw, including the 0 that
     * parseAccountAction returns on failure.
     */
    public static String accountActionName(int actionType) {
        String name;
        switch (actionType) {
            case 1:
                name = "ADD";
                break;
            case 2:
                name = "DELETE";
                break;
            default:
                throw null;
        }
        return name;
    }

    /**
     * Uppercase names for the same 1 to 3 status codes as showedStatusKey; these are the strings
     * parseUnsubscribeStatus accepts.
     */
    public static String showedStatusConstName(int expectedStatus) {
        String name;
        switch (expectedStatus) {
            case 1:
                name = "NOT_SHOWED";
                break;
            case 2:
                name = "SHOWED_CHECKED";
                break;
            case 3:
                name = "SHOWED_UNCHECKED";
                break;
            default:
                throw null;
        }
        return name;
    }

    /**
     * Codes 1 to 4 give comparison names. Any other code yields the four-letter string "null", not
     * a null reference, so this never throws.
     */
    public static String comparisonName(int comparisonType) {
        String name;
        switch (comparisonType) {
            case 1:
                name = "EQUAL";
                break;
            case 2:
                name = "LESS_OR_EQUAL";
                break;
            case 3:
                name = "MORE_OR_EQUAL";
                break;
            case 4:
                name = "NOT_EQUAL";
                break;
            default:
                name = "null";
        }
        return name;
    }

    // Returns "null" for unknown values instead of failing.
    public static String providerTypeNameOrNull(int key) {
        String string;
        switch (key) {
            case 1:
                string = "CONTENT_PROVIDER";
                break;
            case 2:
                string = "BINDER_SERVICE";
                break;
            default:
                string = "null";
        }
        return string;
    }

    // Returns "null" for unknown values instead of failing.
    public static String accountActionNameOrNull(int number) {
        String name;
        switch (number) {
            case 1:
                name = "ADD";
                break;
            case 2:
                name = "DELETE";
                break;
            default:
                name = "null";
        }
        return name;
    }

    /**
     * Matches names exactly and case-sensitively with String.equals, so "portal" is treated as
     * unknown. An unknown name is reported with the name appended to the message, and a null name
     * is reported through failNull. If reporting returns, the result is 0, which accountTypeName
     * rejects.
     */
    public static int parseAccountType(String type) {
        int i;
        // The null check comes first so that equals is never called on a null name.
        if (type != null) {
            if (type.equals("PORTAL")) {
                i = 1;
            } else if (type.equals("LITE")) {
                i = 2;
            } else if (type.equals("SOCIAL")) {
                i = 3;
            } else {
                ErrorReporter.report("No enum constant com.yandex.passport.internal.network.response.AccountType.".concat(type));
                i = 0;
            }
        } else {
            ErrorReporter.failNull("Name is null");
            i = 0;
        }
        return i;
    }

    /**
     * Same scheme as parseAccountType for "ADD" and "DELETE": an exact match gives 1 or 2, and an
     * unknown or null name is reported and gives 0 if reporting returns.
     */
    public static int parseAccountAction(String eventName) {
        int i;
        if (eventName != null) {
            if (eventName.equals("ADD")) {
                i = 1;
            } else if (eventName.equals("DELETE")) {
                i = 2;
            } else {
                ErrorReporter.report("No enum constant com.yandex.passport.internal.sso.AccountAction.LastAction.".concat(eventName));
                i = 0;
            }
        } else {
            ErrorReporter.failNull("Name is null");
            i = 0;
        }
        return i;
    }

    /**
     * Parses the uppercase names of showedStatusConstName back to 1 to 3, so a round trip such as
     * "SHOWED_UNCHECKED" to 3 and back holds. Failures follow the same report-then-0 path.
     */
    public static int parseUnsubscribeStatus(String status) {
        int i;
        if (status != null) {
            if (status.equals("NOT_SHOWED")) {
                i = 1;
            } else if (status.equals("SHOWED_CHECKED")) {
                i = 2;
            } else if (status.equals("SHOWED_UNCHECKED")) {
                i = 3;
            } else {
                ErrorReporter.report("No enum constant com.yandex.passport.internal.ui.domik.UnsubscribeMailingStatus.".concat(status));
                i = 0;
            }
        } else {
            ErrorReporter.failNull("Name is null");
            i = 0;
        }
        return i;
    }
}
