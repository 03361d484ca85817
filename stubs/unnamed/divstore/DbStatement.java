// Stand-in for one statement of a DivKit storage database run.
package unnamed.divstore;

public interface DbStatement {
}
