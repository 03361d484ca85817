package unnamed;

/**
 * Equality and hash delegate entirely to value, which must be non-null or equals and hashCode
 * throw NullPointerException.
 */
public final class ValueHolder11
    implements ConfigProvider
{

    public final AccountList value;

    @Override
    public final boolean equals(Object obj)
    {
        if(this != obj)
        {
            if(obj instanceof ValueHolder11)
            {
                ValueHolder11 other = (ValueHolder11)obj;
                if(value.equals(other.value))
                    return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final AccountList getConfig()
    {
        return value;
    }

    @Override
    public final int hashCode()
    {
        return value.hashCode();
    }

    public ValueHolder11(AccountList accountlist)
    {
        value = accountlist;
    }
}
