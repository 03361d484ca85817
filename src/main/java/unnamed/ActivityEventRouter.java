/*
 * Routes an activity's incoming intents and UI events. handleIntent offers each intent to an
 * ordered chain of handlers. The listener methods forward each event to whichever listener field
 * is set at that moment, and do nothing when that field is null. Text-input events also produce an
 * analytics report that carries the activity's referrer, unless their source is OCR. The listener
 * fields are public and mutable, so callers attach them after construction; the constructor fills
 * in only lifecycleListener.
 */
package unnamed;

import ru.yandex.translate.core.models.TextPasteEnum;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.core.app.ActivityCompat;

import java.util.ArrayList;
import java.util.Locale;

public final class ActivityEventRouter
    implements EventCallback, ChangeListener, BackListener, UiEventListener
{
    public EventCallback barcodeListener;
    public ChangeListener resultListener;
    public BackListener lifecycleListener;
    public UiEventListener uiListener;
    /**
     * Ordered IntentHandler list built once in the constructor. Its order is the priority order,
     * because handleIntent stops at the first handler that accepts.
     */
    public final ArrayList handlers;
    public final Activity activity;

    /**
     * The activity must be a MainActivity; any other Activity makes the cast at the end of the
     * constructor throw ClassCastException.
     */
    public ActivityEventRouter(Activity activity, WidgetTracker hostWidgetTracker)
    {
        this.handlers = new ArrayList();
        this.activity = activity;
        // Three IntentActionHandler variants and a DeepLinkHandler are tried before
        // DefaultIntentHandler, and the DeepLinkHandler built with the host's WidgetTracker is
        // tried last. Reordering these lines changes which handler wins an intent that several
        // would accept.
        this.handlers.add(new IntentActionHandler(this, (byte)0));
        this.handlers.add(new DeepLinkHandler(this));
        this.handlers.add(new IntentActionHandler(this, (byte)1));
        this.handlers.add(new IntentActionHandler(this, (byte)2));
        this.handlers.add(new DefaultIntentHandler());
        this.handlers.add(new DeepLinkHandler(this, hostWidgetTracker));
        // The collections link's listener: nothing in the tree sets it, so the main screen's navigator,
        // which shows the collections screen, takes it (GUESS: who set it).
        this.lifecycleListener = (BackListener) ((ru.yandex.translate.ui.activities.MainActivity) activity).getLegacyApi().getNavigator();
    }

    @Override
    public final void onChange(ChangeEvent manager)
    {
        if(resultListener != null){
            resultListener.onChange(manager);
        }
    }

    @Override
    public final void dispatchStop()
    {
        if(uiListener != null){
            uiListener.dispatchStop();
        }
    }

    public final boolean handleIntent(Intent intent)
    {
        // A null intent, or an intent with a null action, returns false without any handler being
        // consulted.
        boolean handled = false;
        if (intent != null && intent.getAction() != null)
        {
            ArrayList intentHandlers = handlers;
            int size = intentHandlers.size();
            // Stops at the first handler that accepts the intent
            for(int i = 0; i < size; i++){
                IntentHandler handler = (IntentHandler) intentHandlers.get(i);
                handled = handler.handle(intent);
                if(handled){
                    break;
                }
            }
            
        }
        return handled;
    }

    @Override
    public final void dispatchEvent(String s, String s1, String s2)
    {
        if(uiListener != null){
            uiListener.dispatchEvent(s, s1, s2);
        }
    }

    @Override
    public final void dispatchError(TranslateParams bundle)
    {
        if(uiListener != null){
            uiListener.dispatchError(bundle);
        }
    }

    @Override
    public final void dispatchPause()
    {
        if(uiListener != null){
            uiListener.dispatchPause();
        }
    }

    @Override
    public final void dispatchBack()
    {
        if(lifecycleListener != null){
            lifecycleListener.dispatchBack();
        }
    }

    @Override
    public final void dispatchResume()
    {
        if(uiListener != null){
            uiListener.dispatchResume();
        }
    }

    @Override
    public final void dispatchDestroy()
    {
        if(uiListener != null){
            uiListener.dispatchDestroy();
        }
    }

    @Override
    public final void handleEvent(RecognizedText uiResult, TextPasteEnum translatorType)
    {
        // Input is forwarded, and analytics reported, only while a barcodeListener is attached;
        // with none attached the event is dropped entirely.
        if (barcodeListener != null)
        {
            barcodeListener.handleEvent(uiResult, translatorType);
            // OCR input goes only to the listener. Every other source is also reported to
            // analytics, after the listener has been called.
            if (translatorType != TextPasteEnum.OCR)
            {
                Activity activity1 = activity;
                String inputText = uiResult.getLangPair();
                // The reported length is that of the recognized text, so "hello" gives 5, while
                // the language-pair string is sent in the input-text position.
                int direction = uiResult.getText().length();
                TranslateAnalytics analytics = Metrica.analytics;
                // Lowercasing with Locale.US keeps the source name independent of the device
                // locale; under a Turkish locale, for example, an "I" would otherwise lower to a
                // dotless i.
                String sourceName = translatorType.name().toLowerCase(Locale.US);
                String inputText1 = String.valueOf(inputText);
                String referrer = "";
                // Failures in the referrer lookup are reported as errors, and the analytics event
                // is still sent with an empty referrer.
                try
                {
                    Uri referrerUri = ActivityCompat.getReferrer(activity1);
                    if (referrerUri != null) {
                        referrer = referrerUri.toString();
                    }
                    
                }
                catch (Exception e)
                {
                    Metrica.reportError(null, e);
                }
                
                analytics.reportTextInput(sourceName, inputText1, direction, referrer);
            }
        }
    }

    @Override
    public final void dispatchMessage(TranslateParams intent)
    {
        if(uiListener != null){
            uiListener.dispatchMessage(intent);
        }
    }
}
