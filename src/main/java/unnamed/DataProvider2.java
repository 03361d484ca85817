/*
 * Single-method contract for anything that can supply a DataPayload on request.
 */
package unnamed;

public interface DataProvider2 {
    DataPayload getData();
}
