package unnamed.alicevoice;

import unnamed.VoiceMode;

/**
 * The voice mode AliceControllerActions picks for a binary action (unnamed's other InputSource
 * meanings are analytics input kinds: text, OCR, clipboard).
 */
public interface InputSource extends VoiceMode {
}
