/*
 * Immutable wrapper that exposes an ImmutableList as a ConfigProvider's config. equals and
 * hashCode delegate to the list, so two holders of equal lists compare equal.
 */
package unnamed;

import kotlinx.collections.immutable.ImmutableList;

public final class ValueHolder11
    implements ConfigProvider
{

    public final ImmutableList value;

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
    public final ImmutableList getConfig()
    {
        return value;
    }

    @Override
    public final int hashCode()
    {
        return value.hashCode();
    }

    public ValueHolder11(ImmutableList accountlist)
    {
        // The list must be non-null, since equals and hashCode call it without a check.
        value = accountlist;
    }
}
