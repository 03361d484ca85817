package unnamed;

/**
 * The translation screen's parts, as providers: the fragment gets each once when its view is made,
 * so every part exists before the views are looked up, and starts some of them (i(), or a() for n).
 * The fields are ScreenComponent2's providers:
 * a toolbarPresenter
 * b scopeHolder
 * c listPresenter
 * d gatewayProvider
 * e screenPresenter
 * f gatewayPresenter
 * g routerProvider
 * h routerHolder
 * i routeBinder
 * j pendingPresenter
 * k stepProvider
 * l stepPresenter
 * m footerPresenter
 * n stepHolder
 * o progressPresenter
 * p screenDependencies
 * q gridPresenter
 * r mainPresenter
 * s bannerProvider
 */
public final class ScreenPartsInitializer {
    public final ValueProvider4 a;
    public final ValueProvider4 b;
    public final ValueProvider4 c;
    public final ValueProvider4 d;
    public final ValueProvider4 e;
    public final ValueProvider4 f;
    public final ValueProvider4 g;
    public final ValueProvider4 h;
    public final ValueProvider4 i;
    public final ValueProvider4 j;
    public final ValueProvider4 k;
    public final ValueProvider4 l;
    public final ValueProvider4 m;
    public final ValueProvider4 n;
    public final ValueProvider4 o;
    public final ValueProvider4 p;
    public final ValueProvider4 q;
    public final ValueProvider4 r;
    public final ValueProvider4 s;

    public ScreenPartsInitializer(ValueProvider4 toolbarPresenter, ValueProvider4 scopeHolder, ValueProvider4 listPresenter, ValueProvider4 gatewayProvider, ValueProvider4 screenPresenter, ValueProvider4 gatewayPresenter, ValueProvider4 routerProvider, ValueProvider4 routerHolder, ValueProvider4 routeBinder, ValueProvider4 pendingPresenter, ValueProvider4 stepProvider, ValueProvider4 stepPresenter, ValueProvider4 footerPresenter, ValueProvider4 stepHolder, ValueProvider4 progressPresenter, ValueProvider4 screenDependencies, ValueProvider4 gridPresenter, ValueProvider4 mainPresenter, ValueProvider4 bannerProvider) {
        this.a = toolbarPresenter;
        this.b = scopeHolder;
        this.c = listPresenter;
        this.d = gatewayProvider;
        this.e = screenPresenter;
        this.f = gatewayPresenter;
        this.g = routerProvider;
        this.h = routerHolder;
        this.i = routeBinder;
        this.j = pendingPresenter;
        this.k = stepProvider;
        this.l = stepPresenter;
        this.m = footerPresenter;
        this.n = stepHolder;
        this.o = progressPresenter;
        this.p = screenDependencies;
        this.q = gridPresenter;
        this.r = mainPresenter;
        this.s = bannerProvider;
    }
}
