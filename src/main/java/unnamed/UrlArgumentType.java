/*
 * ExpressionFunction that declares a fixed signature of three arguments (two strings followed by a
 * URL) and reports that its result may be null.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import java.util.List;

public final class UrlArgumentType extends ExpressionFunction
{
    /**
     * The id byte is passed to ExpressionFunction unchanged.
     */
    public static final UrlArgumentType INSTANCE = new UrlArgumentType( (byte) 5);

    /**
     * Built once and returned by every call to getArgumentTypes. Each entry pairs a ValueType with
     * the flag false.
     */
    public static final List
        argumentTypes =
        CollectionsKt.listOf( new FunctionArgument[] {
            new FunctionArgument(ValueType.STRING, false),
            new FunctionArgument(ValueType.STRING, false),
            new FunctionArgument(ValueType.URL, false) } );

    public UrlArgumentType(byte id)
    {
        super( id );
    }

    @Override
    public final List getArgumentTypes()
    {
        return argumentTypes;
    }

    @Override
    public final boolean isNullable()
    {
        return nullable;
    }

    public static final boolean nullable = true;
}
