/*
 * Expression function getUrlValue takes two strings and returns a URL value. It looks up the first
 * argument as a name in the store and returns that entry's URL when the entry is a UrlValue.
 * Otherwise it parses the second argument as a URL, and it fails when neither step gives a URL.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import java.util.List;

import unnamed.urlval.UrlValue;

public final class GetUrlValueFunction extends AbstractFunction {

    public static final GetUrlValueFunction INSTANCE = new GetUrlValueFunction();
    public static final List ARG_TYPES;
    public static final ValueType RETURN_TYPE = ValueType.URL;

    static {
        ValueType valueType = ValueType.STRING;
        ARG_TYPES = CollectionsKt.listOf(new FunctionArgument[]{new FunctionArgument(valueType, false), new FunctionArgument(valueType, false)});
    }

    @Override
    public final String getName() {
        return "getUrlValue";
    }

    @Override
    public final List getArgumentTypes() {
        return ARG_TYPES;
    }

    @Override
    public final ValueType getReturnType() {
        return RETURN_TYPE;
    }

    @Override
    public final boolean isPure() {
        // Not pure: evaluate reads the store's db, so the same arguments can give different
        // results as stored values change.
        return false;
    }

    @Override
    public final Object evaluate(CacheIndexStore cacheIndexStore, ExpressionContext evaluationState, List list) {
        String str = (String) list.get(0);
        String str2 = (String) list.get(1);
        // A missing name or a value of another type leaves str3 null, and the method falls through
        // to the second argument.
        Object obj = ((StringLookup) cacheIndexStore.db).get(str);
        String str3 = null;
        if (obj instanceof UrlValue) {
            str3 = ((UrlValue) obj).url;
        }
        if (str3 != null) {
            return new UrlValue(str3);
        }
        String url = StringExtensionsKt.toUrl(str2);
        if (url != null) {
            return new UrlValue(url);
        }
        PaddingHelper.fail("getUrlValue", list, "Unable to convert value to Url.", null);
        // If fail returns, throwing null raises a NullPointerException, so this path never returns
        // normally.
        throw null;
    }
}
