package unnamed;

/**
 * The voice mode a dialogue session runs in (DialogSessionContext.voiceMode). AliceControllerActions
 * picks it from a binary action's mode: the controller's own input mode, the default or the
 * alternate one.
 */
public interface VoiceMode {
}
