/*
 * Converts between 1-based integer codes and their fixed names for several small enumerations,
 * plus one reverse lookup from a trace mode name to its code. Most lookups throw for a code
 * outside their range, but getPositionName, getGroupPositionName and getAuthMethodName return the
 * text "null" instead. appendClassName is the one helper unrelated to codes: it writes a class's
 * Kotlin class object into a builder.
 */
package com.yandex.passport.internal.ui.sloth.biometric;

import unnamed.ErrorReporter;
import unnamed.ReflectionHolder;

public abstract class SlothEnumNames {
    /**
     * Inverse of getTraceModeName: "FRAME" gives 1 and "TRACE" gives 2, matched case-sensitively.
     * A null name goes to ErrorReporter.failNull and any other name to
     * ErrorReporter.illegalArgument. The method returns 0 only if those reporters return instead
     * of throwing, and 0 is not a code getTraceModeName accepts.
     */
    public static int parseTraceMode(String str) {
        if (str != null) {
            if (str.equals("FRAME")) {
                return 1;
            }
            if (str.equals("TRACE")) {
                return 2;
            }
            ErrorReporter.illegalArgument("No enum constant yads.ln0.".concat(str));
            return 0;
        }
        ErrorReporter.failNull("Name is null");
        return 0;
    }

    /**
     * Maps 1, 2 and 3 to view type names; any other value, including 0, throws.
     */
    public static String getViewTypeName(int i) {
        if (i == 1) {
            return "browser";
        }
        if (i == 2) {
            return "webview";
        }
        if (i == 3) {
            return "custom";
        }
        throw null;
    }

    /**
     * Uses the same 1-to-3 scheme for bid types: getBidTypeName(2) returns "Waterfall", and other
     * values throw.
     */
    public static String getBidTypeName(int i) {
        if (i == 1) {
            return "Bidding";
        }
        if (i == 2) {
            return "Waterfall";
        }
        if (i == 3) {
            return "None";
        }
        throw null;
    }

    /**
     * Returns resource type names for codes 1 to 3; other values throw.
     */
    public static String getResourceTypeName(int i) {
        if (i == 1) {
            return "StaticResource";
        }
        if (i == 2) {
            return "IFrameResource";
        }
        if (i == 3) {
            return "HTMLResource";
        }
        throw null;
    }

    /**
     * Returns flow names for codes 1 to 21 in case order; for example, getFlowName(19) returns
     * "biometricVerification". Codes outside 1..21 throw, so a new flow needs its own case here
     * before its code is passed in.
     */
    public static String getFlowName(int i) {
        switch (i) {
            case 1:
                return "welcome";
            case 2:
                return "registration";
            case 3:
                return "phoneconfirm";
            case 4:
                return "turbo";
            case 5:
                return "phonish";
            case 6:
                return "relogin";
            case 7:
                return "upgrade";
            case 8:
                return "childishRestrict";
            case 9:
                return "authQr";
            case 10:
                return "webUrlPush";
            case 11:
                return "auth_sdk";
            case 12:
                return "authQrWithoutQr";
            case 13:
                return "authQrWithoutQrSlider";
            case 14:
                return "userMenu";
            case 15:
                return "accountDeleteForever";
            case 16:
                return "payUrl";
            case 17:
                return "managingPlusDevices";
            case 18:
                return "switchMasterMember";
            case 19:
                return "biometricVerification";
            case 20:
                return "registerWebAuthN";
            case 21:
                return "additionalAction";
            default:
                throw null;
        }
    }

    /**
     * Appends the Kotlin class object for cls to sb and returns the builder's whole content, not
     * only the appended part: if sb already holds "type=", the result starts with "type=". The
     * builder is changed in place.
     */
    public static String appendClassName(Class cls, StringBuilder sb) {
        sb.append(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(cls));
        return sb.toString().toString();
    }

    /**
     * Returns error code names for 1 to 16, with 16 being "UNKNOWN". Anything else throws rather
     * than falling back to UNKNOWN.
     */
    public static String getErrorCodeName(int i) {
        switch (i) {
            case 1:
                return "IOEXCEPTION";
            case 2:
                return "JSON_EXCEPTION";
            case 3:
                return "SERIALIZATION_EXCEPTION";
            case 4:
                return "INVALID_TOKEN";
            case 5:
                return "BACKEND_ERROR_EXCEPTION";
            case 6:
                return "FAILED_RESPONSE_EXCEPTION";
            case 7:
                return "TRACK_ID_IS_NULL";
            case 8:
                return "ESIA_CONSENT_APPLICATION_IS_NULL";
            case 9:
                return "ESIA_CONSENT_CONSUMER_NULL";
            case 10:
                return "ESIA_CONSENT_SCOPE_IS_NULL";
            case 11:
                return "RETRYING_TRACK_ID_INIT_REQUEST_FAILED";
            case 12:
                return "INSTALL_ID_IS_NULL";
            case 13:
                return "FACE_RECOGNIZED_IS_FALSE";
            case 14:
                return "FACE_RECOGNIZED_AND_FLOW_SUCCESSFUL_IS_FALSE";
            case 15:
                return "ERROR_OPENING_URLS";
            case 16:
                return "UNKNOWN";
            default:
                throw null;
        }
    }

    /**
     * Returns ad event names for 1 to 10, with 10 being "UNKNOWN"; other codes throw.
     */
    public static String getAdEventName(int i) {
        switch (i) {
            case 1:
                return "ADTUNE_CLICK";
            case 2:
                return "ADTUNE_ITEM_CLICK";
            case 3:
                return "CLICK";
            case 4:
                return "FALSE_CLICK";
            case 5:
                return "MEDIATION_IMPRESSION";
            case 6:
                return "MEDIATION_RESPONSE";
            case 7:
                return "MRC_IMPRESSION";
            case 8:
                return "RENDER";
            case 9:
                return "SERVER_SIDE_REWARD";
            case 10:
                return "UNKNOWN";
            default:
                throw null;
        }
    }

    /**
     * Reverse of parseTraceMode; only 1 and 2 are valid, and anything else throws.
     */
    public static String getTraceModeName(int i) {
        if (i == 1) {
            return "FRAME";
        }
        if (i == 2) {
            return "TRACE";
        }
        throw null;
    }

    /**
     * Unlike the lookups above, an unknown code does not throw: getPositionName(0) returns the
     * four-letter text "null", not a null reference.
     */
    public static String getPositionName(int i) {
        if (i == 1) {
            return "Top";
        }
        if (i == 2) {
            return "Mid";
        }
        if (i != 3) {
            return "null";
        }
        return "Bottom";
    }

    /**
     * Codes 1 to 4 map in order to Simple, FirstInGroup, MidInGroup and LastInGroup; any other
     * code gives the text "null".
     */
    public static String getGroupPositionName(int i) {
        if (i == 1) {
            return "Simple";
        }
        if (i == 2) {
            return "FirstInGroup";
        }
        if (i == 3) {
            return "MidInGroup";
        }
        if (i != 4) {
            return "null";
        }
        return "LastInGroup";
    }

    /**
     * Codes 1 to 7 name the auth methods, with code 1 being "EMPTY"; unknown codes give the text
     * "null".
     */
    public static String getAuthMethodName(int i) {
        switch (i) {
            case 1:
                return "EMPTY";
            case 2:
                return "PASSWORD";
            case 3:
                return "REGISTRATION";
            case 4:
                return "MAGIC_LINK";
            case 5:
                return "SMS";
            case 6:
                return "LOGIN_RESTORE";
            case 7:
                return "REG_NEO_PHONISH";
            default:
                return "null";
        }
    }
}
