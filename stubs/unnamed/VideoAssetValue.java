// Stand-in for the ads SDK's native-ad video asset value: the video an ad's media asset carries.
package unnamed;

public final class VideoAssetValue {
}
