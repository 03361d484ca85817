/*
 * A converter variant that maps a MapperInput to a MapperResult.
 */
package unnamed;

public interface ResultMapper extends ResultConverter {
    MapperResult convert(MapperInput input);
}
