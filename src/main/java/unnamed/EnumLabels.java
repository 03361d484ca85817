/*
 * Static helpers. They map integer codes starting at 1 to fixed label strings, and provide small
 * string-building, hashing and arithmetic utilities.
 */
package unnamed;

import java.util.ArrayList;

public abstract  class EnumLabels {

    /**
     * 1 finished, 2 update, 3 delete, 4 postpone; any other code throws a NullPointerException
     * through throw null.
     */
    public static final String actionName(int n) {
        String name;
        if(n != 1) {
            if(n != 2) {
                if(n != 3) {
                    if(n != 4) {
                        throw null;
                    } else {
                        name = "postpone";
                    }
                } else {
                    name = "delete";
                }
            } else {
                name = "update";
            }
        } else {
            name = "finished";
        }

        return name;
    }
    /**
     * 1 finished, 2 pending, 3 inProgress; any other code throws a NullPointerException.
     */
    public static final String statusName(int n) {
        String val;
         if (n != 1) {
            if (n != 2) {
                if (n != 3) {
                    throw null;
                } else {
                    val = "inProgress";
                }
            } else {
                val = "pending";
            }
        } else {
            val = "finished";
        }

        return val;
    }
    /**
     * Shares eventTypeName's table, so click and event labels cannot drift apart.
     */
    public static final String clickTypeName(int n) {
       return eventTypeName(n);
    }


    /**
     * 1 click, 2 selection, 3 button, 4 no_type; any other code throws.
     */
    public static String eventTypeName(int n) {
        if (n != 1) {
            if (n != 2) {
                if (n != 3) {
                    if (n != 4) {
                        throw null;
                    }
                    return "no_type";
                }
                return "button";
            }
            return "selection";
        }
        return "click";
    }

    /**
     * 1 CANCEL, 2 EXIT_BUTTON; any other code throws.
     */
    public static String cancelReasonName(int value) {
        if (value != 1) {
            if (value != 2) {
                throw null;
            } else {
                return "EXIT_BUTTON";
            }
        } else {
            return "CANCEL";
        }
    }

    /**
     * Unlike the mappers above, an unknown code does not throw but returns the four-letter text
     * "null". For example, 7 gives "null" and 2 gives "REVERSE".
     */
    public static String restartReasonName(int value) {
        if (value != 1) {
            return value != 2 ? "null" : "REVERSE";
        } else {
            return "RESTART";
        }
    }

    /**
     * 1 ALLOWED, 2 BLOCKED, 3 UNKNOWN; any other code returns the text "null".
     */
    public static String accessStateName(int value) {
        if (value != 1) {
            if (value != 2) {
                return value != 3 ? "null" : "UNKNOWN";
            } else {
                return "BLOCKED";
            }
        } else {
            return "ALLOWED";
        }
    }

    /**
     * Codes 1 to 5 map in order to the five labels; any other code returns the text "null".
     */
    public static String migrationStateName(int value) {
        if (value != 1) {
            if (value != 2) {
                if (value != 3) {
                    if (value != 4) {
                        return value != 5 ? "null" : "REGISTER_ERROR";
                    } else {
                        return "REGISTERED";
                    }
                } else {
                    return "UNREGISTERED";
                }
            } else {
                return "NOT_GENERATED";
            }
        } else {
            return "ATTEMPT_MIGRATION";
        }
    }

    /**
     * With a list hash of 10, num1 3 and num2 31, the result is (10 + 3) * 31 = 403. Overflow
     * wraps as int arithmetic does.
     */
    public static int hashList(ArrayList list, int num1, int num2) {
       return (list.hashCode() + num1) *num2;

    }

    /**
     * Returns the whole builder content, including anything sb held before the call.
     */
    public static String appendLong(long number, String str, StringBuilder sb) {
        sb.append(number); sb.append(str);
        return sb.toString();
    }

    /**
     * ("id", 5, ';') gives "id5;".
     */
    public static String concatWithChar(String str, int num, char c) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(num);
        sb.append(c);
        return sb.toString();
    }

    /**
     * Returns the builder rather than a string, so callers can keep appending. (3, 4, "(", "x",
     * ")") builds "(3x4)".
     */
    public static StringBuilder buildString(int num1, int num2, String str, String str2, String str3) {
      StringBuilder builder = new StringBuilder(str);
      builder.append(num1);
      builder.append(str2);
      builder.append(num2);
      builder.append(str3);

      return builder;
    }

    public static void throwCastError(Object obj) {
        // Throws whatever obj is, including null.
        throw new ClassCastException();
    }

    public static int scaleAndOffset(int num, int num1, int num2, int num3) {
        // Multiplies before the integer division, so (7, 3, 2, 1) gives 21 / 2 = 10, plus 1 = 11.
        // The product can overflow before the division.
        return (num * (num1)) / num2  + num3;
    }
    public static void appendTimestamp(long time, String str, StringBuilder sb) {
        // Appends ComposeValueCalls.colorToString's text for the long, then str. Nothing is
        // returned; the result lives only in sb.
        sb.append((Object) ComposeValueCalls.colorToString(time)); sb.append(str);
    }

    public static void logInt(int num, String str) {
        // The message is str immediately followed by num, with no separator.
        Logger2.error(new StringBuilder(str).append(num).toString());
    }

    public static void assertNull(Object pos) {
        Object pos1 = pos;
        // Null passes silently; any other value reaches ErrorReporter.unreachable.
        if(pos1 == null) {
            return;
        }

        ErrorReporter.unreachable();
    }

    public static String appendBoolean(StringBuilder sb, boolean isSelected, char c) {
        // Returns the whole builder content, e.g. "true," after appending true and ','.
        sb.append(isSelected); sb.append(c);

        return sb.toString();
    }

    /** One step of a value class's hash: (list's hash + hash) * multiplier, as hashList. */
    public static int mixHash(ArrayList list, int hash, int multiplier) {
        return hashList(list, hash, multiplier);
    }

    /** Appends the packed color as compose's Color.toString, then the text after it. */
    public static void n(long color, String next, StringBuilder sb) {
        sb.append(ComposeValueCalls.colorToString(color));
        sb.append(next);
    }
}
