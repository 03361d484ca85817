// Stand-in for the ads SDK's native ad asset (value in field c).
package unnamed;

public class wnh {
    public Object c;
}
