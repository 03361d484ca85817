// Stand-in for DivKit's DivConfiguration as Div2Context reads it: the templates handed to the component builder.
package unnamed;

public class DivConfig {
    public Object templates;
}
