// Stands in for the layout renderer library's model held between a payload's two expressions (AdRequestPayload): nothing reads its members here.
package unnamed;

public class PayloadExtras {
}
