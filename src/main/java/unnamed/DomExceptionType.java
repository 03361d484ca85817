package unnamed;

import androidx.credentials.exceptions.domerrors.DomError;

/**
 * A DOM error kind of a public key credential request. The codes follow the alphabetical order of
 * the error names, from 0 for the abort error to 28 for the wrong document error. It is a library
 * DomError, whose type string (such as androidx.credentials.TYPE_ABORT_ERROR) it carries.
 */
public final class DomExceptionType extends DomError {
    private static final String[] NAMES = {
        "ABORT_ERROR", "CONSTRAINT_ERROR", "DATA_CLONE_ERROR", "DATA_ERROR", "ENCODING_ERROR",
        "HIERARCHY_REQUEST_ERROR", "IN_USE_ATTRIBUTE_ERROR", "INVALID_CHARACTER_ERROR",
        "INVALID_MODIFICATION_ERROR", "INVALID_NODE_TYPE_ERROR", "INVALID_STATE_ERROR", "NAMESPACE_ERROR",
        "NETWORK_ERROR", "NO_MODIFICATION_ALLOWED_ERROR", "NOT_ALLOWED_ERROR", "NOT_FOUND_ERROR",
        "NOT_READABLE_ERROR", "NOT_SUPPORTED_ERROR", "OPERATION_ERROR", "OPT_OUT_ERROR",
        "QUOTA_EXCEEDED_ERROR", "READ_ONLY_ERROR", "SECURITY_ERROR", "SYNTAX_ERROR", "TIMEOUT_ERROR",
        "TRANSACTION_INACTIVE_ERROR", "UNKNOWN_ERROR", "VERSION_ERROR", "WRONG_DOCUMENT_ERROR"
    };

    public final int code;

    public DomExceptionType(int code) {
        super(typeOf(code));
        this.code = code;
    }

    private static String typeOf(int code) {
        if (code < 0 || code >= NAMES.length) {
            throw new IllegalArgumentException("Unknown DOM error code " + code);
        }
        return "androidx.credentials.TYPE_" + NAMES[code];
    }

    @Override
    public String toString() {
        return getType();
    }
}
