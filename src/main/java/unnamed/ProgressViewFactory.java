/*
 * Builds a controller holding a segmented progress indicator laid over a background view inside a
 * frame layout. It is styled from the config's metadata and pushed down by the window's top inset.
 * The first createView call builds and caches everything, and later calls return that same
 * controller. Changes made to items or config after the first call are therefore never reflected.
 */
package unnamed;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowInsets;
import android.widget.FrameLayout;

public final class ProgressViewFactory {
    
    public final ProgressItems items;
    public final TranslationPair config;
    /**
     * Null until the first createView call, then returned as is.
     */
    public PushMessageHandler cachedView;
    
    
    public ProgressViewFactory(ProgressItems items, TranslationPair config) {
        this.items = items;
        this.config = config;
    }
    
    public final PushMessageHandler createView() {
        PushMessageHandler cached = this.cachedView;
        if (cached == null) {
            // The item count is captured here and applied as the segment count at the end.
            int itemCount = this.items.entries.size();
            Activity context = this.config.settings;
            ProgressStyleConfig metadata = this.config.metadata;
            ProgressStyle style = new ProgressStyle(metadata.cornerRadius, metadata.sausageHeight, metadata.spacing, metadata.sideMargin, metadata.topMargin, metadata.backgroundHeight, metadata.color, metadata.progressColor, metadata.background);
            PushMessageHandler controller = new PushMessageHandler();
            
            SausageProgressView indicator = new SausageProgressView(context, null, 0, 6, null);
            indicator.setCornerRadius(style.cornerRadius);
            indicator.setSausageHeight(style.sausageHeight);
            indicator.setSpacing(style.spacing);
            indicator.setColor(style.color);
            indicator.setProgressColor(style.progressColor);
            controller.tertiary = indicator;

            View accentView = new View(context);
            Drawable ground = style.background;
            if (ground != null) {
                accentView.setBackground(ground);
            }
            
            controller.state = accentView;
            FrameLayout container = new FrameLayout(context);
            // The window or its decor view may be missing, or the insets may not be available yet;
            // in those cases the top inset stays 0.
            Window mWindow = context.getWindow();
            View windowDecor;
            if (mWindow != null) {
                windowDecor = mWindow.getDecorView();
            } else {
                windowDecor = null;
            }
            
            ViewGroup decorView = null;
            if (windowDecor instanceof ViewGroup) {
                decorView = (ViewGroup) windowDecor;
            }
            
            // Detect the top insets
            int topInset = 0;
            int inset;
            if (decorView != null) {
                WindowInsets windowInsets = decorView.getRootWindowInsets();
                if (windowInsets != null) {
                    // On API 30 and later the inset comes from the system bars type; older levels
                    // use the system window inset.
                    if (Build.VERSION.SDK_INT >= 30) {
                        inset = windowInsets.getInsets(WindowInsets.Type.systemBars()).top;
                    } else {
                        inset = windowInsets.getSystemWindowInsetTop();
                    }
                    
                    topInset = inset;
                }
            }
            
            // Width -1 matches the parent and height -2 wraps the content.
            ViewGroup.MarginLayoutParams params = new FrameLayout.LayoutParams(-1, -2);
            // The indicator sits below the inset: a style top margin of 8 with an inset of 24
            // gives a margin of 32.
            int topMargin = style.topMargin + topInset;
            int sideMargin = style.sideMargin;
            params.setMargins(sideMargin, topMargin, sideMargin, 0);
            // The background is full width and tall enough to cover the inset plus its own height,
            // for example 24 + 40 = 64.
            container.addView(accentView, -1, topInset + style.backgroundHeight);
            container.addView(indicator, params);
            controller.secondary = container;
            ((SausageProgressView) controller.tertiary).setSausageCount(itemCount);
            // Caching happens only after the tree is complete, so a failure above leaves nothing
            // cached.
            this.cachedView = controller;
            return controller;
        }
        
        return cached;
    }
    
}
