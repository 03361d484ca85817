/*
 * Checks values against fixed rules that a type byte, given at construction, selects. isValid
 * accepts a list with at least two elements for type 22 and at least one for any other type.
 * matches casts the value to Double, Long or String according to the type, then tests a range, a
 * sign or a non-empty length. Types without a case, among them 19, 22 and 26, fall through to the
 * default non-negative Long check. A value of the wrong boxed type makes the cast throw
 * ClassCastException, and null throws NullPointerException when the value is read.
 */
package unnamed;

import java.util.List;

/**
 * Serves both as an ObjectPredicate over single values and as a Validator over lists; each
 * instance applies exactly one rule.
 */
public final class ParameterValidator implements ObjectPredicate, Validator {
    /**
     * Rule selector; the same byte picks the branch in both isValid and matches.
     */
    public final byte type;

    public ParameterValidator(byte type) {
        this.type = type;
    }

    /**
     * For example, type 22 rejects a one-element list and accepts two elements, type 19 accepts
     * one element, and an empty list fails for every type.
     */
    @Override
    public boolean isValid(List v) {
        byte type = this.type;
        boolean a;
        switch (type) {
            case 22: {
                if (v.size() >= 2) {
                    a = true;
                } else {
                    a = false;
                }
                return a;
            }
            case 19: {
                if (v.size() >= 1) {
                    a = true;
                } else {
                    a = false;
                }
                return a;
            }
            case 26: {
                if (v.size() >= 1) {
                    a = true;
                } else {
                    a = false;
                }
                return a;
            }

            default:
        }

        return (v.size() >= 1) && true;
    }

    @Override
    public boolean matches(Object v) {
        byte type = this.type;
        boolean a;
        switch (type) {
            // Inclusive unit interval: 0.0 and 1.0 pass, 1.0001 fails, and NaN fails because every
            // comparison with it is false. Types 0, 4, 6, 8, 15, 17, 23 and 27 use this same rule.
            case 0: {
                if (((Double) v).doubleValue() >= 0.0 && ((Double) v).doubleValue() <= 1.0) {
                    a = true;
                } else {
                    a = false;
                }
                return a;
            }
            // Non-negative Long: 0 passes and -1 fails. Types 1, 2, 3, 5, 7, 9, 10, 11, 12, 18, 24
            // and 25 share this rule, and it is also the default.
            case 1: {
                if (((Long) v).longValue() >= 0L) {
                    a = true;
                } else {
                    a = false;
                }
                return a;
            }
            case 2: {
                if (((Long) v).longValue() >= 0L) {
                    a = true;
                } else {
                    a = false;
                }
                return a;
            }
            case 3: {
                if (((Long) v).longValue() >= 0L) {
                    a = true;
                } else {
                    a = false;
                }
                return a;
            }
            case 4: {
                if (((Double) v).doubleValue() >= 0.0 && ((Double) v).doubleValue() <= 1.0) {
                    a = true;
                } else {
                    a = false;
                }
                return a;
            }
            case 5: {
                if (((Long) v).longValue() >= 0L) {
                    a = true;
                } else {
                    a = false;
                }
                return a;
            }
            case 6: {
                if (((Double) v).doubleValue() >= 0.0 && ((Double) v).doubleValue() <= 1.0) {
                    a = true;
                } else {
                    a = false;
                }
                return a;
            }
            case 7: {
                if (((Long) v).longValue() >= 0L) {
                    a = true;
                } else {
                    a = false;
                }
                return a;
            }
            case 8: {
                if (((Double) v).doubleValue() >= 0.0 && ((Double) v).doubleValue() <= 1.0) {
                    a = true;
                } else {
                    a = false;
                }
                return a;
            }
            case 9: {
                if (((Long) v).longValue() >= 0L) {
                    a = true;
                } else {
                    a = false;
                }
                return a;
            }
            case 10: {
                if (((Long) v).longValue() >= 0L) {
                    a = true;
                } else {
                    a = false;
                }
                return a;
            }
            case 11: {
                if (((Long) v).longValue() >= 0L) {
                    a = true;
                } else {
                    a = false;
                }
                return a;
            }
            case 12: {
                if (((Long) v).longValue() >= 0L) {
                    a = true;
                } else {
                    a = false;
                }
                return a;
            }
            // Inclusive range from 0 to 360: 360 passes, while 361 and -1 fail.
            case 13: {
                if (((Long) v).longValue() >= 0L && ((Long) v).longValue() <= 360L) {
                    a = true;
                } else {
                    a = false;
                }
                return a;
            }
            // Strictly positive: 0.0 fails and 0.5 passes; type 20 applies the same rule.
            case 14: {
                if (((Double) v).doubleValue() > 0.0) {
                    a = true;
                } else {
                    a = false;
                }
                return a;
            }
            case 15: {
                if (((Double) v).doubleValue() >= 0.0 && ((Double) v).doubleValue() <= 1.0) {
                    a = true;
                } else {
                    a = false;
                }
                return a;
            }
            // Zero is allowed here, unlike types 14 and 20.
            case 16: {
                if (((Double) v).doubleValue() >= 0.0) {
                    a = true;
                } else {
                    a = false;
                }
                return a;
            }
            case 17: {
                if (((Double) v).doubleValue() >= 0.0 && ((Double) v).doubleValue() <= 1.0) {
                    a = true;
                } else {
                    a = false;
                }
                return a;
            }
            case 18: {
                if (((Long) v).longValue() >= 0L) {
                    a = true;
                } else {
                    a = false;
                }
                return a;
            }
            case 20: {
                if (((Double) v).doubleValue() > 0.0) {
                    a = true;
                } else {
                    a = false;
                }
                return a;
            }
            // Only the length is checked, so a string of spaces passes.
            case 21: {
                if (((String) v).length() >= 1) {
                    a = true;
                } else {
                    a = false;
                }
                return a;
            }
            case 23: {
                if (((Double) v).doubleValue() >= 0.0 && ((Double) v).doubleValue() <= 1.0) {
                    a = true;
                } else {
                    a = false;
                }
                return a;
            }
            case 24: {
                if (((Long) v).longValue() >= 0L) {
                    a = true;
                } else {
                    a = false;
                }
                return a;
            }
            case 25: {
                if (((Long) v).longValue() >= 0L) {
                    a = true;
                } else {
                    a = false;
                }
                return a;
            }
            case 27: {
                if (((Double) v).doubleValue() >= 0.0 && ((Double) v).doubleValue() <= 1.0) {
                    a = true;
                } else {
                    a = false;
                }
                return a;
            }

            default:
        }

        // Reached by types 19, 22, 26 and any byte without a case; the value must be a Long, so a
        // Double here throws ClassCastException instead of returning false.
        return (((Long) v).longValue() >= 0L) && true;
    }
}
