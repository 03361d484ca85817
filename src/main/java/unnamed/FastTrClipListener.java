/*
 * Reacts to clipboard changes by offering a quick-translation popup for copied text. Text that is
 * blank, has no letter, or looks like a URL, IPv4 address or email is ignored. Without overlay
 * permission, a provider flag is cleared and the service stops itself. Otherwise, while the app is
 * in the background, the text is stored as the service's pendingText, the overlay popup is shown
 * or its hide timer extended, and a show event is reported to analytics.
 */
package unnamed;

import androidx.collection.ArrayMap;

import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.content.ContentValues;
import android.os.Handler;
import android.provider.Settings;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;

import ru.yandex.mt.android.utils.ProcessUtils;
import ru.yandex.mt.android.utils.UriUtils;
import ru.yandex.translate.core.TranslateApp;
import ru.yandex.translate.core.quicktr.copydrop.FastTrService;

public final class FastTrClipListener implements ClipboardManager.OnPrimaryClipChangedListener{
	public final FastTrService clipHost;     // host for clipboard access
	public final FastTrService serviceHost;  // service for overlay checks

	
	public FastTrClipListener(final FastTrService clipHost, final FastTrService serviceHost){
		this.clipHost = clipHost;
		this.serviceHost = serviceHost;
	}
	
	@Override
	public final void onPrimaryClipChanged(){
		final FastTrService clipHost = this.clipHost;
		// Nothing to do when there is no primary clip.
		if(!ClipUtils.hasClip(clipHost)) return;
		final ClipData r = ClipUtils.getClip(clipHost);
		ClipDescription description;
		if(r == null) description = null;
		else description = r.getDescription();
		if(description != null && description.toString().equals(null)) return;
		final String s2 = ClipUtils.getText(r, clipHost);
		if(description != null) description.toString();
		if(TextUtils3.isBlank(s2) || TextUtils3.isBlank(s2)) return;
		// The loop only searches for the first letter. Text without letters falls through with no
		// effect, and the return below ends the method after the first letter whichever branch
		// ran.
		for(int i = 0; i < s2.length(); i++){
			if(Character.isLetter(s2.charAt(i))){
				if(!UriUtils.isUrl(s2) && (TextUtils3.isBlank(s2) || !UriUtils.isIpv4(s2)) && !UriUtils.isEmail(s2)){
					final FastTrService toastHost = this.serviceHost;
					// Without an overlay controller the popup cannot be shown, so the event is
					// dropped before the permission check.
					if(toastHost.overlayController == null) return;
					// Without overlay permission the feature switches itself off: is_fast_tr is
					// written as FALSE through the provider, a SecurityException or
					// NullPointerException from the insert is ignored, and the service stops.
					if(!Settings.canDrawOverlays(toastHost)){
						final ProviderFlagReader a = AppSettings2.getInstance().themeProvider;
						final ContentValues contentValues = new ContentValues();
						contentValues.put("is_fast_tr", "FALSE");
						try {
							a.context.getContentResolver().insert(ProviderFlagReader.PROVIDER_URI, contentValues);
						} catch (SecurityException | NullPointerException ex) {}
						toastHost.stopSelf();
						return;
					}
					// The popup is only offered while the app itself is not in the foreground.
					if(ProcessUtils.isAppInForeground(toastHost.getApplicationContext())) return;
					toastHost.pendingText = s2;
					final OverlayView popup = toastHost.overlayController.overlayView;
					if(popup != null){
						final ImageView iconView = popup.iconView;
						final Runnable hideAction = popup.hideAction;
						final Handler handler = popup.handler;
						// An already shown popup gets its 5000 ms hide timer restarted and its
						// text refreshed; otherwise it slides in.
						if(popup.shown){
							handler.removeCallbacks(hideAction);
							handler.postDelayed(hideAction, 5000L);
							popup.updateText();
						}
						else{
							iconView.clearAnimation();
							handler.removeCallbacks(hideAction);
							popup.setVisibility(0);
							popup.bindText();
							final View panel = popup.panel;
							final float width = (long) panel.getWidth();
							// Slides the panel from an offset equal to its own width back to 0
							// over 225 ms; a 300 px panel starts 300 px to the right.
							final Animation animation = new TranslateAnimation(width, 0.0F, 0.0F, 0.0F);
							animation.setDuration(225L);
							animation.setRepeatCount(0);
							animation.setAnimationListener(new PopupAnimListener(popup, (byte) 2));
							panel.startAnimation(animation);
							panel.setVisibility(0);
							iconView.setVisibility(0);
							popup.shown = true;
							// The hide action runs 5000 ms after the popup appears unless another
							// clip restarts it.
							handler.postDelayed(hideAction, 5000L);
						}
					}
					// The show event is reported on both popup paths, and also when overlayView is
					// null.
					final TranslateAnalytics b4 = Metrica.analytics;
					final ArrayMap j = Analytics.newParams(b4, 0);
					j.put("ucid", b4.ucidProvider.getUcid());
					Analytics.putAndReport(j, "sid", TranslateApp.sessionId, "fast_translation_show", j);
				}
				return;
			}
		}
	}
	
}
