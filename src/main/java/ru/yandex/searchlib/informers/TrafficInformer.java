/*
 * Holds one parsed traffic informer: a color, a numeric level, a description and a detail text.
 * hasKey adds traffic-specific checks to the base Informer check.
 */
package ru.yandex.searchlib.informers;

public class TrafficInformer extends Informer
{
    private final String color;
    private final int value;
    private final String description;
    private final String detail;

    public TrafficInformer(String name, String color, int value, String description, String detail)
    {
        super(name);
        this.color = color;
        this.value = value;
        this.description = description;
        this.detail = detail;
    }

    public static boolean isValidValue(int value)
    {
        // The range is inclusive: 0 and 10 pass, while -1 and 11 fail.
        return value >= 0 && value <= 10;
    }

    /**
     * The match is exact and case-sensitive, so "green" fails. A null color also fails, because
     * equals is called on the literal.
     */
    private boolean isKnownColor()
    {
        //noinspection SimplifiableIfStatement
        if ("GREEN".equals(color) ||
                "RED".equals(color) ||
                "YELLOW".equals(color)) {
            return true;
        }

        return false;
    }

    @Override
    public boolean hasKey()
    {
        // The informer is valid only when the base check passes, the color is one of the three
        // known values and the level lies within 0 to 10.
        return super.hasKey() &&
                getColor() != null &&
                isKnownColor() &&
                isValidValue(value);
    }

    public String getColor()
    {
        return color;
    }

    public int getValue()
    {
        return value;
    }

    public String getDescription()
    {
        return description;
    }

    public String getDetail()
    {
        return detail;
    }
}
