/*
 * Builds a SlothDependencies from the twelve collaborators given to the constructor plus options
 * read from the flag repository. createDependencies picks a SlothStyle from the WEBAM_MODE flag
 * and reads nine boolean flags into DependencyOptions. It then passes the application context, the
 * stored collaborators and those options to SlothDependencies. Flags are read on every call, so
 * each result reflects the flag values at that moment.
 */
package com.yandex.passport.internal.sloth;

import android.content.Context;

import com.yandex.passport.common.coroutine.CoroutineDispatchers;
import com.yandex.passport.common.ui.lang.LanguageProvider;
import com.yandex.passport.internal.flags.FlagRepository;
import com.yandex.passport.internal.flags.Flags;
import com.yandex.passport.internal.ui.domik.webam.WebAmMode;
import com.yandex.passport.sloth.data.SlothStyle;
import com.yandex.passport.sloth.dependencies.DependencyOptions;
import com.yandex.passport.sloth.dependencies.SlothDependencies;

import unnamed.ErrorReporter;

public final class SlothDependenciesFactory {
    public final Context context;
    public final CoroutineDispatchers dispatchers;
    public final EnvironmentProvider environmentProvider;
    public final EventPublisher eventPublisher;
    /**
     * Read only inside createDependencies, for WEBAM_MODE and the nine boolean flags. It is not
     * passed on to SlothDependencies.
     */
    public final FlagRepository flags;
    public final HostCallbacks hostCallbacks;
    public final LanguageProvider languageProvider;
    public final SessionStore sessionStore;
    public final SlothConfig slothConfig;
    public final SlothSettings slothSettings;
    public final SlothUserStore userRepository;
    public final WebAmEventReporter webAmReporter;

    public SlothDependenciesFactory(Context context, CoroutineDispatchers dispatchers, SessionStore sessionStore, SlothUserStore userRepository,
                                     EnvironmentProvider environmentProvider, FlagRepository flags, WebAmEventReporter webAmReporter,
                                     LanguageProvider languageProvider, EventPublisher eventPublisher, SlothConfig slothConfig,
                                     SlothSettings slothSettings, HostCallbacks hostCallbacks) {
        this.context = context;
        this.dispatchers = dispatchers;
        this.sessionStore = sessionStore;
        this.userRepository = userRepository;
        this.environmentProvider = environmentProvider;
        this.flags = flags;
        this.webAmReporter = webAmReporter;
        this.languageProvider = languageProvider;
        this.eventPublisher = eventPublisher;
        this.slothConfig = slothConfig;
        this.slothSettings = slothSettings;
        this.hostCallbacks = hostCallbacks;
    }

    public final SlothDependencies createDependencies() {
        // SlothDependencies receives the application-wide context even when the constructor was
        // given an Activity or another narrower context.
        Context appContext = context.getApplicationContext();
        FlagRepository flagRepo = flags;
        SlothStyle style;
        // The switch goes by ordinal, so it follows the declaration order of WebAmMode: 0 gives
        // Portal, 1 Neophonish, 2 Doregish and 3 Nothing. Reordering the enum changes which style
        // is chosen.
        switch (((WebAmMode) flagRepo.get(Flags.WEBAM_MODE)).ordinal()) {
            case 0:
                style = SlothStyle.Portal;
                break;
            case 1:
                style = SlothStyle.Neophonish;
                break;
            case 2:
                style = SlothStyle.Doregish;
                break;
            case 3:
                style = SlothStyle.Nothing;
                break;
            // Any other ordinal is reported through ErrorReporter and the method returns null, so
            // callers get no dependencies in that case.
            default:
                ErrorReporter.report();
                return null;
        }
        // DependencyOptions takes its arguments by position, and after the style the flags go in
        // the order 1, 2, 4, 5, 8, 3, 6, 7, 9. Moving one changes which option it sets. Each value
        // is unboxed, so a null flag value throws NullPointerException.
        DependencyOptions options = new DependencyOptions(style, 
                ((Boolean) flagRepo.get(Flags.FLAG_1)).booleanValue(), 
                ((Boolean) flagRepo.get(Flags.FLAG_2)).booleanValue(), 
                ((Boolean) flagRepo.get(Flags.FLAG_4)).booleanValue(), 
                ((Boolean) flagRepo.get(Flags.FLAG_5)).booleanValue(), 
                ((Boolean) flagRepo.get(Flags.FLAG_8)).booleanValue(), 
                ((Boolean) flagRepo.get(Flags.FLAG_3)).booleanValue(), 
                ((Boolean) flagRepo.get(Flags.FLAG_6)).booleanValue(), 
                ((Boolean) flagRepo.get(Flags.FLAG_7)).booleanValue(), 
                ((Boolean) flagRepo.get(Flags.FLAG_9)).booleanValue());
        // Argument order matters here as well: slothConfig comes before options, and the flag
        // repository is not among the arguments.
        return new SlothDependencies(appContext, dispatchers, sessionStore, userRepository, 
                environmentProvider, slothConfig, options, webAmReporter, languageProvider, 
                eventPublisher, slothSettings, hostCallbacks);
    }
}
