package unnamed;

/**
 * Stop events of a voice session as TypedHolder6 receives them: stopped by hand (d), by timeout
 * (o) or by an error (VoiceSessionState's dispatch / onTimeout / onError, whose role
 * ListeningVoiceState builds). Which interface name carries these is not known.
 */
public interface sq0 {
    void d(int reason);

    void o();

    void onError();
}
