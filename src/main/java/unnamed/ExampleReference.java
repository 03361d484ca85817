package unnamed;

/**
 * Where a dictionary example was quoted from (a book, a film, a web page): its kind and the
 * details the entry gives. Fields stay null (year 0) for keys the entry lacks.
 */
public final class ExampleReference {
    public String type;
    public String title;
    public String originalTitle;
    public int year;
    public String author;
    public String director;
    public String translator;
    public String url;
}
