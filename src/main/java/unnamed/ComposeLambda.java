package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeLambda extends Lambda implements Function2 {
    public final UiModifier channel;
    public final EnterTransition connectionHolder;
    public final int context;
    public final ComposableLambda cookieJar;
    public final ExitTransition param;
    public final Function1 request;
    public final Function2 route;
    public final Transition url;

    public ComposeLambda(Transition url, Function1 request, UiModifier channel, EnterTransition connectionHolder, ExitTransition param, Function2 route, ComposableLambda cookieJar, int context) {
        // Arity 2: a composer plus an int.
        super(2);
        this.url = url;
        this.request = request;
        this.channel = channel;
        this.connectionHolder = connectionHolder;
        this.param = param;
        this.route = route;
        this.cookieJar = cookieJar;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposerImpl composer = (ComposerImpl) obj;
        ((Number) obj2).intValue();
        int flags = Preconditions2.updateChangedFlags(context | 1);
        Transition source = url;
        AnimatedVisibility.animatedVisibility(source, request, channel, connectionHolder, param, route, cookieJar, composer, flags);
        return Unit.INSTANCE;
    }
}
