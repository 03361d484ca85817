/*
 * One shared MediaCodecHelper, created when the interface is initialized.
 */
package unnamed;

public interface EmptyHolder3 {
  MediaCodecHelper EMPTY = new MediaCodecHelper();
}
