/*
 * Expression function getUrlValue(name, fallback) that looks the name up in the store's string
 * lookup. When the stored value is a UrlValue with a non-null URL, it returns a new UrlValue
 * holding that URL; otherwise it returns the fallback argument. It reports itself as not pure,
 * because its result depends on the store as well as on its arguments.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import java.util.List;

import unnamed.urlval.UrlValue;

public final class GetUrlValueFunction2 extends AbstractFunction {
    public static final List ARGUMENTS;
    public static final ValueType RETURN_TYPE;
    public static final GetUrlValueFunction2 INSTANCE;

    @Override
    public final boolean isPure() {
        return false;
    }

    @Override
    public final String getName() {
        return "getUrlValue";
    }

    @Override
    public final List getArgumentTypes() {
        return ARGUMENTS;
    }

    @Override
    public final ValueType getReturnType() {
        return RETURN_TYPE;
    }

    @Override
    public final Object evaluate(CacheIndexStore store, ExpressionContext context, List args) {
        String name = (String) args.get(0);
        Object value = ((StringLookup) store.db).get(name);
        String url;
        if (value instanceof UrlValue) {
            url = ((UrlValue) value).url;
        } else {
            url = null;
        }

        if (url != null) {
            return new UrlValue(url);
        }

        // A missing name, a value of another type or a null URL all fall through to the second
        // argument.
        return (UrlValue) args.get(1);
    }

    static {
        GetUrlValueFunction2 instance = new GetUrlValueFunction2();
        INSTANCE = instance;
    }

    static {
        ValueType urlType;
        // The arguments are a string and then a URL, and the return type reuses the same URL type.
        ARGUMENTS = CollectionsKt.listOf(new FunctionArgument[]{new FunctionArgument(ValueType.STRING, false), new FunctionArgument(urlType = ValueType.URL, false)});
        RETURN_TYPE = urlType;
    }
}
