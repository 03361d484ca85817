/*
 * Relays voice dialog callbacks onto the thread whose Looper was current when the adapter was
 * built, by posting one Runnable per call to a Handler. Each Runnable first checks the weakly held
 * dialog object: once it has been garbage collected the event is dropped, and otherwise
 * ErrorReporter.reportMissingListener() is called. Every callback method follows this same shape.
 * Calls can therefore come from any thread, and the Handler's thread runs them one at a time in
 * the order post() was called.
 */
package ru.yandex.speechkit.internal;

import android.os.Handler;

import java.lang.ref.WeakReference;

import ru.yandex.speechkit.Error;
import ru.yandex.speechkit.Recognition;

import unnamed.ErrorReporter;
import unnamed.VoiceDialogListener;

class VoiceDialogListenerAdapter {

    /**
     * Held weakly so the adapter does not keep the dialog object reachable; a null from get()
     * means it has been collected and events for it are ignored.
     */
    private final WeakReference<Object> voiceDialogRef;
    private VoiceDialogListener listener;
    /**
     * Built with the no-argument constructor, so it binds to the Looper of the constructing
     * thread; creating the adapter on a thread without a Looper fails when this field is
     * initialized.
     */
    private final Handler handler = new Handler();

    /**
     * Stores the listener and the dialog reference.
     */
    public VoiceDialogListenerAdapter(VoiceDialogListener listener, WeakReference<Object> voiceDialogRef) {
        this.listener = listener;
        this.voiceDialogRef = voiceDialogRef;
    }

    /**
     * Returns as soon as the Runnable is queued; the dialog check runs later on the Handler's
     * thread, so the caller never learns whether the event was dropped.
     */
    public void onConnectionStateChangedInternal(final boolean connected) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                // Checked inside the Runnable rather than before posting, because the dialog can
                // be collected between the post and the moment the task runs.
                if (voiceDialogRef.get() == null) {
                    return;
                }

                ErrorReporter.reportMissingListener();
            }
        });
    }

    public void onInterruptionPhraseSpotted(final String phraseId) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (voiceDialogRef.get() == null) {
                    return;
                }

                ErrorReporter.reportMissingListener();
            }
        });
    }

    public void onInvalidOAuthTokenInternal() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (voiceDialogRef.get() == null) {
                    return;
                }

                ErrorReporter.reportMissingListener();
            }
        });
    }

    public void onOnlineValidationCompletedInternal(final boolean accept) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (voiceDialogRef.get() == null) {
                    return;
                }

                ErrorReporter.reportMissingListener();
            }
        });
    }

    public void onPhraseSpottedInternal(final String phraseId) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (voiceDialogRef.get() == null) {
                    return;
                }

                ErrorReporter.reportMissingListener();
            }
        });
    }

    public void onPhraseSpotterBeginInternal() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (voiceDialogRef.get() == null) {
                    return;
                }

                ErrorReporter.reportMissingListener();
            }
        });
    }

    public void onPhraseSpotterErrorInternal(final Error error) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (voiceDialogRef.get() == null) {
                    return;
                }

                ErrorReporter.reportMissingListener();
            }
        });
    }

    public void onRecognitionBeginInternal() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (voiceDialogRef.get() == null) {
                    return;
                }

                ErrorReporter.reportMissingListener();
            }
        });
    }

    /**
     * Begin and end notifications are separate posts; because the Handler runs them in post order,
     * a caller that invokes begin before end sees them handled in that order.
     */
    public void onRecognitionEndInternal() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (voiceDialogRef.get() == null) {
                    return;
                }

                ErrorReporter.reportMissingListener();
            }
        });
    }

    public void onRecognitionErrorInternal(final Error error) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (voiceDialogRef.get() == null) {
                    return;
                }

                ErrorReporter.reportMissingListener();
            }
        });
    }

    public void onRecognitionResultsInternal(final Recognition results, final boolean endOfUtterance) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (voiceDialogRef.get() == null) {
                    return;
                }

                ErrorReporter.reportMissingListener();
            }
        });
    }

    /**
     * Each call posts a new Runnable, so frequent voice-level updates queue one message apiece on
     * the Handler's thread.
     */
    public void onRecognitionVoiceInternal(final float energy, final boolean hasSpeech, final boolean hasMusic) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (voiceDialogRef.get() == null) {
                    return;
                }

                ErrorReporter.reportMissingListener();
            }
        });
    }

    public void onSayingBeginInternal() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (voiceDialogRef.get() == null) {
                    return;
                }

                ErrorReporter.reportMissingListener();
            }
        });
    }

    public void onSayingEndInternal() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (voiceDialogRef.get() == null) {
                    return;
                }

                ErrorReporter.reportMissingListener();
            }
        });
    }

    public void onSayingErrorInternal(final Error error) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (voiceDialogRef.get() == null) {
                    return;
                }

                ErrorReporter.reportMissingListener();
            }
        });
    }

    public void onUniProxyDirectiveInternal(final String name, final String data) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (voiceDialogRef.get() == null) {
                    return;
                }

                ErrorReporter.reportMissingListener();
            }
        });
    }

    public void onVinsErrorInternal(final Error error) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (voiceDialogRef.get() == null) {
                    return;
                }

                ErrorReporter.reportMissingListener();
            }
        });
    }

    public void onVinsRequestBeginInternal() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (voiceDialogRef.get() == null) {
                    return;
                }

                ErrorReporter.reportMissingListener();
            }
        });
    }

    public void onVinsResponseInternal(final String header, final String directives) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (voiceDialogRef.get() == null) {
                    return;
                }

                ErrorReporter.reportMissingListener();
            }
        });
    }
}
