package unnamed;

import androidx.webkit.internal.WebViewGlueCommunicator;

import java.util.Arrays;
import java.util.HashSet;

public abstract class SupportedFeatures
{

    /**
     * Filled once when the class loads, with every feature the installed WebView reports; duplicate entries
     * collapse.
     */
    public static final HashSet features = new HashSet<>( Arrays.asList( WebViewGlueCommunicator.getFactory().getWebViewFeatures() ) );

}
