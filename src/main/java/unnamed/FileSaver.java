/*
 * Contract that receives a file name together with its bytes to write.
 */
package unnamed;

public interface FileSaver {
    void writeFile(final String fileName, final byte[] fileData);
}
