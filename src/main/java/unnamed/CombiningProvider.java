package unnamed;

/**
 * A binding built from two input bindings, chosen by kind. ComponentGraph's kinds 14, 11 and 13 are
 * read by OcrEngineProvider as the OcrConfig, the DialogBridge and the ZoomController; ScreenComponent
 * (kinds 6, 16) and ServiceGraph (kinds 0 to 2) use the two-input form without a module. The
 * constructions are not shown, but for ComponentGraph's kinds 13 and 14 and ScreenComponent's
 * kinds 6 and 16 (below).
 */
public final class CombiningProvider extends KindedBinding {
    public CombiningProvider(OcrViewModule module, ValueProvider4 first, ValueProvider4 second, byte kind) {
        super(module, kind, first, second);
    }

    public CombiningProvider(ValueProvider4 first, ValueProvider4 second, byte kind) {
        super(null, kind, first, second);
    }

    /*
     * ComponentGraph's kind 14 (over two screen bindings, the second the ActivityHolder) is the OCR
     * config the session reads its debug switch from: the OcrConfig the camera view reads from its
     * screen (ScreenComponent.ocrConfigProvider), its preferences the default ones, where the debug
     * screen stores the realtime OCR switches (RealtimeSettings). GUESS: what the two inputs add is
     * not shown; they are not read. Kind 13 is the session's ZoomController, a new one per session
     * (GUESS: its inputs are not read; the controller holds only the drawn scale).
     */
    /**
     * ScreenComponent's kind 16 (over the application and the font set) is read by
     * ComponentProvider5 as the ResultDrawer: the ResultRenderer over that font set. GUESS: the
     * renderer takes no context, so the first input is not used.
     */
    @Override
    public Object get() {
        if (this.kind == 14 && this.owner instanceof OcrViewModule) {
            OcrConfig config = OcrConfig.INSTANCE;
            ScreenComponent screen = (ScreenComponent) ((KindedBinding) this.inputs[1]).owner;
            config.prefs = android.preference.PreferenceManager.getDefaultSharedPreferences((android.content.Context) screen.repository.get());
            return config;
        }
        if (this.kind == 13 && this.owner instanceof OcrViewModule) {
            return new ZoomController();
        }
        if (this.kind == 6 && this.owner == null) {
            // ScreenComponent's kind 6 (over the ActivityHolder, a PrefsStore, and ScopeProvider kind 27) is read by
            // ComponentProvider5 as the BitmapBase (the photo view's saveToHistory uploads through it): the OCR image
            // collector, chosen as SwitchProvider kind 2 chooses it, the no-op collector unless a collect preference
            // is set. GUESS: the second input is the uploader (ScopeProvider kind 27 has no product: null).
            PrefsStore prefs = (PrefsStore) this.inputs[0].get();
            if (TextUtils3.isBlank(prefs.getString("send_photo_to_ocr_collect", "")) && TextUtils3.isBlank(prefs.getString("send_realtime_to_ocr_collect", ""))) {
                return unnamed.ocrcollect.NoOpCollector.instance;
            }
            return this.inputs[1].get();
        }
        if (this.kind == 16 && this.owner == null) {
            return new ResultRenderer((FontSet) this.inputs[1].get());
        }
        return super.get();
    }
}
