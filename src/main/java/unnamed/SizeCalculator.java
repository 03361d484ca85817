package unnamed;

/**
 * The source types of a usage example, by number: 1 book, 2 movie, 3 series, 4 idiom, 5 news, 6 IT,
 * 7 sites (the type strings the examples list compares with). Any other number gives null.
 */
public final class SizeCalculator {
    private static final String[] TYPE_NAMES = {"book", "movie", "series", "idiom", "news", "IT", "sites"};

    public static String typeName(int number) {
        return number >= 1 && number <= TYPE_NAMES.length ? TYPE_NAMES[number - 1] : null;
    }

    public static String get(int number) {
        return typeName(number);
    }
}
