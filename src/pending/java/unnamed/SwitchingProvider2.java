package unnamed;

import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.reflect.KClass;
import kotlinx.coroutines.CoroutineScope;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineDispatcher;

import androidx.lifecycle.LifecycleOwner;

import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;

import java.util.ArrayList;

import ru.yandex.translate.ui.activities.MainActivity;
import kotlin.Lazy;

/**
 * Builds one of many objects, chosen by caseId. Each get() asks the four wrapped providers again,
 * and every case except 15 constructs a new object on each call.
 */
public final class SwitchingProvider2 implements ValueProvider4 {

  public final byte caseId;

  public final ValueProvider4 firstProvider;

  public final ValueProvider4 secondProvider;

  public final ValueProvider4 thirdProvider;

  public final ValueProvider4 fourthProvider;

  /**
   * The parameter names fit only one binding. In other cases the same four slots carry unrelated
   * types, so what a slot holds depends on caseId and on the cast in that case.
   */
  public SwitchingProvider2(final ValueProvider4 frag, final ValueProvider4 activity, final ValueProvider4 context,
                            final ValueProvider4 lessonAddUseCase, final byte caseId) {
    this.caseId = caseId;
    this.firstProvider = frag;
    this.secondProvider = activity;
    this.thirdProvider = context;
    this.fourthProvider = lessonAddUseCase;
  }

  @Override
  public Object get() {
    switch (caseId) {
      case 1: {
        final Context context = (Context) firstProvider.get();
        final CoroutineScope coroutineScope = (CoroutineScope) secondProvider.get();
        final CoroutineDispatcher ioDispatcher = (CoroutineDispatcher) thirdProvider.get();
        final LazyValueSource backupJsonClient =
                (LazyValueSource) fourthProvider.get();
        // All four providers are still resolved, though the returned holder uses none of them.
        return new EmptyHolder();
      }
      case 2: {
        final Context context = (Context) firstProvider.get();
        final LazyValueSource imageLoader = (LazyValueSource) secondProvider.get();
        final CoroutineScope coroutineScope = (CoroutineScope) thirdProvider.get();
        final CoroutineDispatcher ioDispatcher = (CoroutineDispatcher) fourthProvider.get();
        // As in case 1, every slot is resolved and then ignored.
        return new EmptyHolder();
      }
      case 9: {
        final Context context = (Context) firstProvider.get();
        final ValueHolder8 internetAvailability = (ValueHolder8) secondProvider.get();
        final TranslateHolder actualDataChangeReceiver = (TranslateHolder) thirdProvider.get();
        final ActivityHolder appSettingsObserver = (ActivityHolder) fourthProvider.get();
        final CallbackDispatcher4 callbackDispatcher =
                new CallbackDispatcher4(appSettingsObserver, actualDataChangeReceiver, (byte) 4);
        return new NetworkMonitor(context,
                internetAvailability, callbackDispatcher);
      }
      // Kinds 0, 3, 4, 5, 6, 7, 8, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24, 25, 26, default wait in SwitchingProvider2Rest with the classes they need.
      default:
          throw new IllegalStateException("No SwitchingProvider2 kind " + caseId);
    }
  }
}
