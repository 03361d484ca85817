/*
 * Renders a ProtoMessage as indented protobuf text format by reflection. printToString writes a
 * header line and calls printFields. printFields finds the message class's get, has and set
 * methods, pairs them into fields and hands each value to printField. printField recurses through
 * lists, map entries and nested messages, adding two spaces of indent per level through
 * appendIndent. Unknown fields are printed last, under their field numbers.
 */
package unnamed;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import kotlin.Lazy;

public abstract class TextFormatPrinter {
    /**
     * Eighty blanks that serve as the source for indentation runs.
     */
    public static final char[] SPACES = new char[80];

    static {
        Arrays.fill(SPACES, ' ');
    }

    /**
     * Appends i spaces in chunks of at most 80, so 170 gives 80, 80 and 10; zero or a negative i
     * appends nothing.
     */
    public static void appendIndent(int i, StringBuilder sb) {
        int min;
        while (i > 0) {
            min = Math.min(80, i);
            sb.append(SPACES, 0, min);
            i -= min;
        }
    }

    public static void printField(StringBuilder sb, int i, String str, Object obj) {
        // A list becomes a repeated field: each element is printed under the same name at the same
        // indent.
        if (obj instanceof List) {
            Iterator it = ((List) obj).iterator();
            while (it.hasNext()) {
                printField(sb, i, str, it.next());
            }
        } else if (obj instanceof Map) {
            Iterator<Map.Entry> entries = ((Map) obj).entrySet().iterator();
            while (entries.hasNext()) {
                printField(sb, i, str, entries.next());
            }
        } else {
            // Every scalar or block starts on its own line at the current indent.
            sb.append('\n');
            appendIndent(i, sb);
            if (!str.isEmpty()) {
                // camelCase field name to snake_case
                StringBuilder snakeCase = new StringBuilder();
                // Example: fooBarBaz becomes foo_bar_baz. The first letter is only lowercased, and
                // every later capital gets its own underscore, so URLPath becomes u_r_l_path.
                snakeCase.append(Character.toLowerCase(str.charAt(0)));
                for (int i2 = 1; i2 < str.length(); ++i2) {
                    char charAt = str.charAt(i2);
                    if (Character.isUpperCase(charAt)) {
                        snakeCase.append("_");
                    }
                    snakeCase.append(Character.toLowerCase(charAt));
                }
                str = snakeCase.toString();
            }
            sb.append(str);
            // Strings are encoded as UTF-8 and escaped with the same byte escaper as ByteString
            // values, then quoted.
            if (obj instanceof String) {
                sb.append(": \"");
                LiteralByteString empty = ByteString.EMPTY;
                sb.append(TextFormatEscaper.escapeBytes(new LiteralByteString(((String) obj).getBytes(CodecUtil.UTF_8))));
                sb.append('\"');
            } else if (obj instanceof ByteString) {
                sb.append(": \"");
                sb.append(TextFormatEscaper.escapeBytes((ByteString) obj));
                sb.append('\"');
            } else if (obj instanceof ProtoMessage) {
                // A nested message opens a brace block whose fields are indented two more spaces;
                // the closing brace returns to the current indent.
                sb.append(" {");
                printFields((ProtoMessage) obj, sb, i + 2);
                sb.append("\n");
                appendIndent(i, sb);
                sb.append("}");
            } else if (obj instanceof Map.Entry) {
                sb.append(" {");
                Map.Entry next = (Map.Entry) obj;
                int i3 = i + 2;
                printField(sb, i3, "key", next.getKey());
                printField(sb, i3, "value", next.getValue());
                sb.append("\n");
                appendIndent(i, sb);
                sb.append("}");
            } else {
                // Anything else, such as numbers, booleans or enums, is printed through its
                // toString.
                sb.append(": ");
                sb.append(obj);
            }
        }
    }

    public static void printFields(ProtoMessage protoMessage, StringBuilder sb, int i) {
        Method listMethod;
        Method mapMethod;
        // Setter names, public no-argument has methods and getters are gathered separately; the
        // TreeMap keeps getters sorted by name, which sets the order of fields in the output.
        HashSet hashSet = new HashSet();
        HashMap hashMap = new HashMap();
        TreeMap treeMap = new TreeMap();
        for (Method declaredMethod : protoMessage.getClass().getDeclaredMethods()) {
            // Static methods and names shorter than three characters are ignored; setters are
            // recorded whatever their visibility or parameters.
            if (!Modifier.isStatic(declaredMethod.getModifiers())) {
                if (declaredMethod.getName().length() >= 3) {
                    if (declaredMethod.getName().startsWith("set")) {
                        hashSet.add(declaredMethod.getName());
                    } else if (Modifier.isPublic(declaredMethod.getModifiers()) && declaredMethod.getParameterTypes().length == 0) {
                        if (declaredMethod.getName().startsWith("has")) {
                            hashMap.put(declaredMethod.getName(), declaredMethod);
                        } else if (declaredMethod.getName().startsWith("get")) {
                            treeMap.put(declaredMethod.getName(), declaredMethod);
                        }
                    }
                }
            }
        }
        Iterator<Map.Entry<String, Method>> it = treeMap.entrySet().iterator();
        while (true) {
            Method listGetter = null;
            if (!it.hasNext()) {
                break;
            }
            Map.Entry next = it.next();
            // Strips the get prefix, so getFooBar gives FooBar.
            String substring = ((String) next.getKey()).substring(3);
            // List fields have a name ending in List, but not OrBuilderList and not exactly List,
            // and a getter returning java.util.List; getItemsList prints as items.
            if (substring.endsWith("List") && !substring.endsWith("OrBuilderList") && !substring.equals("List") && (listMethod = (Method) next.getValue()) != null && listMethod.getReturnType().equals(List.class)) {
                String fieldName = substring.substring(0, substring.length() - 4);
                Method getter = (Method) next.getValue();
                if (getter != null && getter.getReturnType().equals(List.class)) {
                    listGetter = getter;
                }
                printField(sb, i, fieldName, ProtoMessage.invokeGetter(listGetter, protoMessage));
            } else if (substring.endsWith("Map") && !substring.equals("Map") && (mapMethod = (Method) next.getValue()) != null && mapMethod.getReturnType().equals(Map.class) && !mapMethod.isAnnotationPresent(Deprecated.class) && Modifier.isPublic(mapMethod.getModifiers())) {
                printField(sb, i, substring.substring(0, substring.length() - 3), ProtoMessage.invokeGetter((Method) next.getValue(), protoMessage));
            } else if (hashSet.contains("set".concat(substring)) && (!substring.endsWith("Bytes") || !treeMap.containsKey("get".concat(substring.substring(0, substring.length() - 5))))) {
                Method getter = (Method) next.getValue();
                Method hasMethod = (Method) hashMap.get("has".concat(substring));
                if (getter != null) {
                    Object value = ProtoMessage.invokeGetter(getter, protoMessage);
                    boolean print = true;
                    if (hasMethod == null) {
                        // without a has-method, skip fields holding their default value
                        if (value instanceof Boolean) {
                            if (!((Boolean) value)) {
                                print = false;
                            }
                        } else if (value instanceof Integer) {
                            if (((Integer) value).intValue() == 0) {
                                print = false;
                            }
                        } else if (value instanceof Float) {
                            // Float and double compare raw bits, so only +0.0 counts as the
                            // default and -0.0 is still printed.
                            if (Float.floatToRawIntBits(((Float) value).floatValue()) == 0) {
                                print = false;
                            }
                        } else if (value instanceof Double) {
                            if (Double.doubleToRawLongBits(((Double) value).doubleValue()) == 0) {
                                print = false;
                            }
                        } else if (value instanceof String) {
                            if (value.equals("")) {
                                print = false;
                            }
                        } else if (value instanceof ByteString) {
                            if (value.equals(ByteString.EMPTY)) {
                                print = false;
                            }
                        } else if (value instanceof Lazy) {
                            if (value == ((ProtoMessage) ((ProtoMessage) (Lazy) value).getCachedValue(6))) {
                                print = false;
                            }
                        } else if (value instanceof Enum) {
                            if (((Enum) value).ordinal() == 0) {
                                print = false;
                            }
                        }
                    } else {
                        // When a has method exists, its result alone decides, so a set field
                        // holding a default value still prints.
                        print = ((Boolean) ProtoMessage.invokeGetter(hasMethod, protoMessage)).booleanValue();
                    }
                    if (print) {
                        printField(sb, i, substring, value);
                    }
                }
            }
        }
        // Unknown fields print after the known ones, named by tag >>> 3, the protobuf field
        // number; tag 26 gives field 3.
        if (protoMessage.unknownFields != null) {
            for (int i2 = 0; i2 < protoMessage.unknownFields.size; i2++) {
                printField(sb, i, String.valueOf(protoMessage.unknownFields.tags[i2] >>> 3), protoMessage.unknownFields.values[i2]);
            }
        }
    }

    /**
     * The output starts with a # line holding str, followed by the message's fields at indent 0.
     */
    public static String printToString(ProtoMessage protoMessage, String str) {
        StringBuilder sb = new StringBuilder();
        sb.append("# ");
        sb.append(str);
        printFields(protoMessage, sb, 0);
        return sb.toString();
    }
}
