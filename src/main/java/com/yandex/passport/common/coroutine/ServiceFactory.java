/*
 * Supplies objects that need no arguments, choosing the type by a fixed byte code. The id given at
 * construction selects the branch in get(), and every call constructs a new instance, so nothing
 * is cached or shared between calls. Ids 0 to 17 each map to one type, and every other value falls
 * to the default branch. CoroutineScopes.dispatchersProvider is the id-0 instance, so each get()
 * on it yields a fresh CoroutineDispatchers with its own new thread pools.
 */
package com.yandex.passport.common.coroutine;

import unnamed.ValueProvider4;
import com.yandex.passport.data.network.token.TokenComponentFactory;
import com.yandex.passport.internal.common.CommonDefaults;
import com.yandex.passport.internal.common.CommonSettings;
import com.yandex.passport.internal.flags.FlagsDefaults;
import com.yandex.passport.internal.network.mappers.EnvironmentMapper;
import com.yandex.passport.internal.provider.communication.CommunicationDispatcher;
import com.yandex.passport.internal.provider.communication.CommunicationHandlerRegistry;
import com.yandex.passport.internal.sloth.performers.usermenu.UserMenuPerformer;
import com.yandex.passport.internal.sloth.performers.webcard.WebCardPerformer;
import com.yandex.passport.internal.ui.UiResources;
import com.yandex.passport.internal.ui.bouncer.model.middleware.BouncerMiddleware;
import com.yandex.passport.internal.ui.bouncer.model.middleware.ResultMiddleware;
import com.yandex.passport.internal.ui.bouncer.model.middleware.SimpleMiddleware;
import com.yandex.passport.internal.ui.bouncer.model.middleware.StateMiddleware;
import com.yandex.passport.internal.ui.sloth.SlothStrings;
import com.yandex.passport.internal.ui.sloth.menu.HostCommandMessageParser;
import com.yandex.passport.internal.ui.sloth.menu.host.MenuHost;
import com.yandex.passport.internal.util.Utilities;
import com.yandex.passport.sloth.command.performers.CommandPerformer;

import kotlin.collections.EmptyList;

public final class ServiceFactory implements ValueProvider4 {
    /**
     * get() reads only this field, so one instance always produces the same type.
     */
    public final byte id;

    public ServiceFactory(final byte id) {
        super();
        this.id = id;
    }



    @Override

    public final Object get() {

        final byte id = this.id;

        Object o = null;



        // Each case constructs its object and returns at once; o is only a holder, so no case
        // falls through to the next.
        switch (id) {

            case 0: {

                o = new CoroutineDispatchers();

                return o;

            }

            case 1: {

                o = new CommonDefaults();

                return o;

            }

            case 2: {

                o = new CommonSettings();

                return o;

            }

            case 3: {

                o = new FlagsDefaults();

                return o;

            }

            case 4: {

                o = new EnvironmentMapper();

                return o;

            }

            case 5: {

                // The handlers are replaced with Kotlin's shared empty list right after
                // construction. A registry from here therefore starts with no handlers until
                // something assigns the public field.
                final CommunicationHandlerRegistry registry = new CommunicationHandlerRegistry();

                registry.handlers = EmptyList.INSTANCE;

                o = registry;

                return o;

            }

            case 6: {

                o = new CommunicationDispatcher();

                return o;

            }

            case 7: {

                o = new UserMenuPerformer();

                return o;

            }

            case 8: {

                o = new WebCardPerformer();

                return o;

            }

            case 9: {

                o = new SimpleMiddleware();

                return o;

            }

            case 10: {

                o = new BouncerMiddleware();

                return o;

            }

            case 11: {

                o = new ResultMiddleware();

                return o;

            }

            case 12: {

                o = new StateMiddleware();

                return o;

            }

            case 13: {

                // Each call wraps a new UiResources, not one shared with earlier calls.
                o = new SlothStrings(new UiResources());

                return o;

            }

            case 14: {

                o = new HostCommandMessageParser();

                return o;

            }

            case 15: {

                o = new MenuHost();

                return o;

            }

            case 16: {

                o = new Utilities();

                return o;

            }

            case 17: {

                o = new CommandPerformer();

                return o;

            }

            default: {

                // Any id outside 0..17 lands here, for example 18 or a negative byte such as -1.
                // The TokenComponentFactory always gets code 19, whatever this factory's id is.
                o = new TokenComponentFactory((byte) 19);

                return o;

            }

        }

    }
}
