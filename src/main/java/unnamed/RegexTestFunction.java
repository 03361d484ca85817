/*
 * Implements the expression function "testRegex", which takes two strings and returns whether the
 * second, read as a regular expression, matches anywhere in the first. A single shared instance
 * serves every call, with fixed argument and return types, and it reports itself as pure. The
 * pattern is compiled again on each call.
 */
package unnamed;

import kotlin.text.StringsKt;

import kotlin.collections.CollectionsKt;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

public final class RegexTestFunction extends AbstractFunction {
    public static final RegexTestFunction INSTANCE = new RegexTestFunction();
    public static final List argTypes;
    public static final boolean isPure = true;
    public static final ValueType returnType;

    static {
        ValueType stringType;
        argTypes = CollectionsKt.listOf(new FunctionArgument[]{new FunctionArgument(stringType = ValueType.STRING, false), new FunctionArgument(stringType, false)});
        returnType = ValueType.BOOLEAN;
    }

    @Override // unnamed.AbstractFunction
    public final Object evaluate(CacheIndexStore store, ExpressionContext scope, List list) {
        Pattern pattern;
        // Argument 1 is the pattern and argument 0 is the text, so testRegex("abc", "b") compiles
        // "b" and searches "abc".
        String regex = (String) list.get(1);
        String input = (String) list.get(0);
        try {
            pattern = Pattern.compile(regex);
        } catch (PatternSyntaxException e) {
            // Backslashes in the reported arguments are escaped.
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
            for (Object item : list) {
                if (item instanceof String) {
                    item = StringsKt.replace((String) item, "\\", "\\\\", false);
                }
                arrayList.add(item);
            }
            // An invalid pattern such as "(" becomes an evaluation error that names the function
            // and lists its escaped arguments.
            PaddingHelper.throwEvaluationError("testRegex", arrayList, "Invalid regular expression.", null);
            throw null;
        }
        // find looks for a match anywhere in the text, not across the whole text. So "abc" with
        // "b" gives true, while "abc" with "^b" gives false.
        return Boolean.valueOf(pattern.matcher(input).find());
    }

    @Override // unnamed.AbstractFunction
    public final List getArgumentTypes() {
        return argTypes;
    }

    @Override // unnamed.AbstractFunction
    public final String getName() {
        return "testRegex";
    }

    @Override // unnamed.AbstractFunction
    public final ValueType getReturnType() {
        return returnType;
    }

    @Override // unnamed.AbstractFunction
    public final boolean isPure() {
        return isPure;
    }
}
