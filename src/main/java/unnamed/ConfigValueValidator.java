/*
 * Checks configuration values with one rule chosen by a byte variant and offers them through
 * several interfaces. isValid accepts any list that has at least one element. matches tests a
 * boxed Long or Double against a sign or range rule. then returns a fixed boxed 403 whatever task
 * it gets, and invoke does nothing. The variant is set at construction, so each instance keeps one
 * rule.
 */
package unnamed;

import com.google.android.gms.tasks.Task;

import java.util.List;

public final class ConfigValueValidator implements ObjectPredicate, Validator, ByteConsumer, com.google.android.gms.tasks.Continuation {
    /**
     * Read only by the switches in isValid and matches; values not listed there fall to the
     * default branches.
     */
    public final byte variant;

    public ConfigValueValidator(byte b) {
        this.variant = b;
    }

    /**
     * Always throws and never returns. The message is prefix followed by value's string form, so
     * prefix "bad id: " and value 42 give "bad id: 42", and a null value appends "null".
     */
    public static void throwSecurityException(String prefix, Object value, Throwable cause) {
        String message = new StringBuilder(prefix).append(value).toString();
        throw new SecurityException(message, cause);
    }

    @Override // unnamed.Validator
    public boolean isValid(List list) {
        boolean result = false;
        // Every branch applies the same test: a list with one or more elements gives true, an
        // empty list gives false, and a null list throws NullPointerException.
        switch (this.variant) {
            case 6:
                if (list.size() >= 1) {
                    result = true;
                }
                return result;
            case 19:
                if (list.size() >= 1) {
                    result = true;
                }
                return result;
            case 27:
                if (list.size() >= 1) {
                    result = true;
                }
                return result;
            default:
                if (list.size() >= 1) {
                    result = true;
                }
                return result;
        }
    }

    @Override // com.google.android.gms.tasks.Continuation
    public Object then(Task task) {
        // The task is never read, so even a failed task continues with 403.
        return 403;
    }

    @Override // unnamed.ObjectPredicate
    public boolean matches(Object obj) {
        boolean result = false;
        // The variant decides both the expected boxed type and the rule. A value of the other type
        // throws ClassCastException, and null throws NullPointerException when unboxed.
        switch (this.variant) {
            case 0:
                // Variants 0, 1, 3, 8, 10, 11, 14 to 18 and 22 accept any long that is zero or
                // more, so 0 passes and -1 fails.
                if (((Long) obj).longValue() >= 0) {
                    result = true;
                }
                return result;
            case 1:
                if (((Long) obj).longValue() >= 0) {
                    result = true;
                }
                return result;
            case 2:
                // Variants 2, 9, 13 and 21 need a strictly positive long, so 0 is rejected and 1
                // is accepted.
                if (((Long) obj).longValue() > 0) {
                    result = true;
                }
                return result;
            case 3:
                if (((Long) obj).longValue() >= 0) {
                    result = true;
                }
                return result;
            case 5: {
                double doubleValue = ((Double) obj).doubleValue();
                // Variants 5, 7 and 12 accept doubles in the closed range 0 to 1. So 0.0 and 1.0
                // pass, 1.5 fails, and NaN fails both comparisons.
                if (doubleValue >= 0.0d && doubleValue <= 1.0d) {
                    result = true;
                }
                return result;
            }
            case 7: {
                double doubleValue = ((Double) obj).doubleValue();
                if (doubleValue >= 0.0d && doubleValue <= 1.0d) {
                    result = true;
                }
                return result;
            }
            case 8:
                if (((Long) obj).longValue() >= 0) {
                    result = true;
                }
                return result;
            case 9:
                if (((Long) obj).longValue() > 0) {
                    result = true;
                }
                return result;
            case 10:
                if (((Long) obj).longValue() >= 0) {
                    result = true;
                }
                return result;
            case 11:
                if (((Long) obj).longValue() >= 0) {
                    result = true;
                }
                return result;
            case 12: {
                double doubleValue = ((Double) obj).doubleValue();
                if (doubleValue >= 0.0d && doubleValue <= 1.0d) {
                    result = true;
                }
                return result;
            }
            case 13:
                if (((Long) obj).longValue() > 0) {
                    result = true;
                }
                return result;
            case 14:
                if (((Long) obj).longValue() >= 0) {
                    result = true;
                }
                return result;
            case 15:
                if (((Long) obj).longValue() >= 0) {
                    result = true;
                }
                return result;
            case 16:
                if (((Long) obj).longValue() >= 0) {
                    result = true;
                }
                return result;
            case 17:
                if (((Long) obj).longValue() >= 0) {
                    result = true;
                }
                return result;
            case 18:
                if (((Long) obj).longValue() >= 0) {
                    result = true;
                }
                return result;
            case 20:
                // Only variant 20 needs a strictly positive double; 0.0 and NaN both fail.
                if (((Double) obj).doubleValue() > 0.0d) {
                    result = true;
                }
                return result;
            case 21:
                if (((Long) obj).longValue() > 0) {
                    result = true;
                }
                return result;
            case 22:
                if (((Long) obj).longValue() >= 0) {
                    result = true;
                }
                return result;
            default:
                // Any other variant, such as 4, 6 or 19, is read as a long and accepted when it is
                // zero or more.
                if (((Long) obj).longValue() >= 0) {
                    result = true;
                }
                return result;
        }
    }

    @Override // unnamed.ByteConsumer
    public void invoke(Object obj) {
    }
}
