// Stands in for the ads SDK's parsed native ad design before it is converted to a layout-renderer design (the SDK's internals are not rebuilt).
package unnamed;

public final class AdDesign {
    /** The design's type ("divkit"), id, content (JSON, maybe Base64), asset names and extras (AdController.parseDivKitDesign). */
    public String type;
    public String id;
    public String content;
    public java.util.ArrayList<Object> assetNames = new java.util.ArrayList<>();
    public java.util.Map<String, Object> extras;
}
