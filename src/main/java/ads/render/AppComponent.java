/*
 * Builds and holds the object graph for the ads runtime. The constructor creates well over a
 * hundred Provider bindings from the config component and its own arguments, in dependency order,
 * so each binding only takes providers already assigned above it. Bindings meant to be shared are
 * wrapped in SingletonProvider. The chains converge on a few roots that the accessor methods read:
 * rendererSupplier, networkSupplier and sessionSupplier. newAdSession hands this component and
 * config to each new AdComponent.
 */
package ads.render;

import callbacks.SessionListener;
import com.google.android.gms.internal.ads.a1_2;
import com.google.android.gms.internal.ads.f5_2;
import com.google.android.gms.internal.ads.h0_2;
import com.google.android.gms.internal.ads.l1_2;
import com.google.android.gms.internal.ads.l4_2;
import com.google.android.gms.internal.ads.w2_2;
import factories.BuildProvider;
import factories.JoinProvider;
import factories.WrapProvider;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import maps.Capacities;

public final class AppComponent extends ComponentBase {
  /**
   * The component itself, held in a field so it can be wrapped as a provider (selfSource) and
   * handed to each AdComponent in newAdSession.
   */
  public final AppComponent self = this;
  /**
   * Kept because newAdSession passes it to each AdComponent. The constructor also draws most of
   * its external inputs from it, such as applicationProvider, clockProvider and settingsProvider.
   */
  public final AdsComponent config;
  /**
   * Read again by getCacheStore. The constructor also passes it straight to ConsentFactory,
   * CacheSource, BundleSource and ContextSource, rather than going through appContextHolder.
   */
  public final AppContext appContext;
  /**
   * getMeasurementHelper reads this object's measurementHelper field directly. In the constructor
   * it seeds ConfigLoader, the network AdapterProvider, ClockFactory and every EventSender and
   * EventForwarder.
   */
  public final EventHandler eventHandler;
  /**
   * Built from httpFactory and config.applicationProvider and left unscoped. Many bindings below
   * take it as an input.
   */
  public final Provider clientFactory;
  public final Provider appContextHolder;
  /**
   * Scoped SessionProvider. Besides serving getSignalsCollector, it feeds sessionFactory,
   * componentCollector, rendererHolder, componentFactory and networkProvider.
   */
  public final Provider sessionSupplier;
  public final Provider cacheFactory;
  public final Provider dispatchSource;
  public final Provider loaderFactory;
  public final Provider sessionFactory;
  public final Provider timerFactory;
  public final Provider loggerSource;
  public final Provider bidProvider;
  public final Provider signalsProvider;
  public final Provider rendererProvider;
  public final Provider providerMap;
  public final Provider mapProvider;
  public final Provider signalFactory;
  public final Provider listProvider;
  public final Provider adapterProvider;
  public final Provider adapterListProvider;
  public final Provider loggerFactory;
  public final Provider resolverProvider;
  public final Provider resolverSetProvider;
  public final Provider viewProvider;
  public final Provider measurementProvider;
  public final Provider bridgeProvider;
  public final Provider bridgeFactory;
  public final Provider bridgeWrapper;
  public final Provider collectionProvider;
  public final Provider collectionFactory;
  public final Provider pipelineProvider;
  public final Provider appMeasurementProvider;
  public final Provider npaMapProvider;
  public final Provider consentProvider;
  public final Provider cookieSetterProvider;
  public final Provider renderInBrowserProvider;
  public final Provider sessionHolderFactory;
  public final Provider contentUrlProvider;
  public final Provider contentVerticalProvider;
  public final Provider consentConfigProvider;
  public final Provider gestureProvider;
  public final Provider testModeProvider;
  public final Provider policyViolationProvider;
  public final Provider setterMapProvider;
  public final Provider setterProvider;
  public final Provider policyProvider;
  public final Provider settingsSource;
  public final Provider configLoader;
  public final Provider adapterFactory;
  public final Provider adapterSetProvider;
  public final Provider adapterCollection;
  public final Provider bidSetProvider;
  public final Provider bidSetFactory;
  public final Provider fetcherProvider;
  public final Provider fetcherFactory;
  public final Provider fetcherSetProvider;
  public final Provider trackerProvider;
  public final Provider eventSender;
  public final Provider sinkProvider;
  public final Provider sinkFactory;
  public final Provider consentWrapper;
  public final Provider consentSetProvider;
  public final Provider pipelineSetProvider;
  public final Provider serviceProvider;
  public final Provider serviceSetProvider;
  public final Provider cacheProvider;
  public final Provider sinkSetProvider;
  public final Provider mediaProvider;
  public final Provider mediaSetProvider;
  public final Provider mediaListProvider;
  public final Provider mediaRegistryProvider;
  public final Provider registryProvider;
  public final Provider registryHandlerProvider;
  public final Provider handlerProvider;
  public final Provider bundleProvider;
  public final Provider bundleSetProvider;
  public final Provider screenProvider;
  public final Provider cookieProvider;
  public final Provider adapterSetFactory;
  public final Provider signalSetProvider;
  public final Provider pixelProvider;
  public final Provider viewabilityProvider;
  public final Provider viewabilityFactory;
  public final Provider renderSetProvider;
  public final Provider screenFactory;
  public final Provider bannerProvider;
  public final Provider nativeProvider;
  public final Provider interstitialProvider;
  public final Provider videoProvider;
  public final Provider audioProvider;
  public final Provider richMediaProvider;
  public final Provider adBundleProvider;
  public final Provider adBundleFactory;
  public final Provider configSource;
  public final Provider configSourceProvider;
  public final Provider signalSourceProvider;
  public final Provider appInfoProvider;
  public final Provider appInfoFactory;
  public final Provider sdkProvider;
  public final Provider sdkFactory;
  public final Provider sessionIdProvider;
  public final Provider sessionIdFactory;
  public final Provider tokenProvider;
  /**
   * The 34 providers gathered for componentCollector, in the order they were added.
   */
  public final Provider componentList;
  public final Provider componentCollector;
  public final Provider engineProvider;
  public final Provider adapterHolder;
  public final Provider engineHolder;
  public final Provider runnerProvider;
  public final Provider runnerSetProvider;
  public final Provider runnerFactory;
  /**
   * Five router entries plus the tracker and event pair. This list is the only input of
   * networkSupplier besides eventHandler.
   */
  public final Provider routerList;
  /**
   * Scoped AdapterProvider over routerList. getNetworkClient returns it, and componentFactory also
   * takes it.
   */
  public final Provider networkSupplier;
  public final Provider contextSource;
  public final Provider tokenSourceProvider;
  public final Provider selfSource;
  public final Provider rendererHolder;
  public final Provider cacheSource;
  public final Provider rendererFactory;
  public final Provider appOpenRenderer;
  public final Provider rendererMapProvider;
  public final Provider rendererMap;
  public final Provider componentFactory;
  public final Provider networkLoader;
  public final Provider bidSetSource;
  public final Provider networkListProvider;
  public final Provider networkSetProvider;
  public final Provider nullSource;
  public final Provider clientProvider;
  public final Provider clientBuilder;
  public final Provider clientSource;
  public final Provider clientConsentProvider;
  public final Provider clientConsentSource;
  public final Provider networkProvider;
  public final Provider networkMapProvider;
  public final Provider networkHelper;
  public final Provider bidListProvider;
  public final Provider tokenSetProvider;
  public final Provider tokenHolder;
  public final Provider fetcherSetFactory;
  public final Provider trackerFactory;
  public final Provider eventFactory;
  public final Provider sinkSetFactory;
  public final Provider viewSource;
  public final Provider viewSetProvider;
  public final Provider sessionListProvider;
  public final Provider sessionHandler;
  public final Provider networkHandler;
  /**
   * Root binding behind getRendererFactory. It is assigned late because it takes thirteen
   * arguments built throughout the constructor.
   */
  public final Provider rendererSupplier;
  public final Provider measurementFactory;
  public final Provider measurementSource;
  public final Provider renderHandler;
  public final Provider logSource;
  public final Provider signalHandler;
  public final Provider storageProvider;
  public final Provider bidSupplier;
  public final Provider storageSource;
  public final Provider schedulerFactory;
  public final Provider timerHandler;
  public final Provider timerSource;
  public final Provider timerSupplier;
  public final Provider dispatchFactory;
  public final Provider dispatchHandler;
  public final Provider dispatchStore;
  public final Provider dispatchHelper;
  public final Provider executorSupplier;
  public final Provider executorHolder;
  public final Provider executorSetSupplier;
  public final Provider schedulerSource;
  public final Provider schedulerHandler;
  public final Provider threadFactory;
  public final Provider threadSupplier;
  public final Provider threadSource;
  public final Provider threadHandler;
  public final Provider threadList;
  public final Provider threadSetSupplier;
  public final Provider clockSource;
  public final Provider clockFactory;
  public final Provider clockHandler;
  public final Provider flagSource;
  public final Provider flagList;
  public final Provider flagSupplier;
  public final Provider flagHandler;
  public final Provider flagFactory;

  // Wires all providers of the component; scoped ones are wrapped in a SingletonProvider.
  public AppComponent(AdsComponent config, h0_2 networkSettings, h0_2 adapterSettings, l1_2 processorSettings,
      TrackerModule trackerModule, EventHandler eventHandler, AppContext appContext, HttpFactory httpFactory,
      TimeSource timeSource, AdapterFactory adapters, l4_2 configSettings) {
    // These three are stored first because the rest of the body reads them through fields or
    // passes them straight on.
    this.config = config;
    this.appContext = appContext;
    this.eventHandler = eventHandler;
    // Scratch variable that holds each binding before it is wrapped and copied into its field. Its
    // value only matters between an assignment and the wrap that follows.
    Provider provider;
    this.clientFactory = new HttpClientProvider(httpFactory, config.applicationProvider);
    this.appContextHolder = new AppContextProvider(appContext);
    // Capacity for a one-entry map; npaMap, rendererEntries and networkEntries all use it.
    int singleCapacity = Capacities.forSize(1);
    // Built from config.sessionConfigProvider. The wrap below is the same scoping idiom used
    // throughout, written with the instanceof test the other way round.
    provider = new SessionProvider(config.sessionConfigProvider, 1);
    Object uninitialized = SingletonProvider.UNINITIALIZED;
    // Wraps in SingletonProvider unless the value already is one, so a binding is never wrapped
    // twice. If provider were itself a SingletonProvider, sessionSupplier would be that same
    // object; here it is a new SessionProvider, so it gets a fresh wrapper.
    sessionSupplier = provider instanceof SingletonProvider ? provider : new SingletonProvider(provider);
    cacheFactory = new HttpCacheProvider(httpFactory, config.cacheDirProvider);
    provider = DispatchDefaults.INSTANCE;
    // A shared INSTANCE still goes through the idiom. Unless DispatchDefaults.INSTANCE already is
    // a SingletonProvider, dispatchSource is a new wrapper around it.
    this.dispatchSource = !(provider instanceof SingletonProvider) ? new SingletonProvider(provider) : provider;
    // Takes cacheFactory, appContextHolder and dispatchSource, so those three must already be
    // assigned at this point. loaderFactory in turn feeds sessionFactory, adapterProvider and
    // fetcherProvider.
    provider = new CombinedProvider(config.loaderProvider, cacheFactory, this.appContextHolder, this.dispatchSource, 13);
    this.loaderFactory = !(provider instanceof SingletonProvider) ? new SingletonProvider(provider) : provider;
    // Shared default instances kept in locals rather than fields and never wrapped here. common
    // goes into many bindings below and constant into a few.
    CommonProvider common = CommonDefaults.INSTANCE;
    ConstantProvider constant = ConstantDefaults.INSTANCE;
    // Left unscoped. It is read only as the first argument of RendererFactorySource near the end.
    sessionFactory = new SessionLoader(config.requestProvider, this.clientFactory, config.clockProvider, this.appContextHolder, common, constant, sessionSupplier, this.loaderFactory);
    timerFactory = new TimerProvider(this.clientFactory);
    provider = LoggerDefaults.INSTANCE;
    loggerSource = !(provider instanceof SingletonProvider) ? new SingletonProvider(provider) : provider;
    // Scoped group of application, timer, clock, bid defaults and logger inputs. mapProvider,
    // bidSetProvider and rendererFactory all build on it.
    provider = new GroupProvider(config.applicationProvider, timerFactory, config.clockProvider, BidDefaults.INSTANCE, loggerSource, 5);
    bidProvider = !(provider instanceof SingletonProvider) ? new SingletonProvider(provider) : provider;
    provider = SignalsSource.INSTANCE;
    this.signalsProvider = !(provider instanceof SingletonProvider) ? new SingletonProvider(provider) : provider;
    provider = RendererSource.INSTANCE;
    this.rendererProvider = !(provider instanceof SingletonProvider) ? new SingletonProvider(provider) : provider;
    int mapSizeHint = MapProvider.SIZE_HINT;
    // Two entries keyed by f5_2 constants. LinkedHashMap keeps insertion order, so SIGNALS
    // iterates before RENDERER, and a repeated key would replace the earlier value rather than add
    // one.
    LinkedHashMap map = new LinkedHashMap<>(Capacities.forSize(2));
    map.put(f5_2.SIGNALS, this.signalsProvider);
    map.put(f5_2.RENDERER, this.rendererProvider);
    this.providerMap = new MapProvider(map);
    // Pairs bidProvider with that map. signalFactory then scopes it together with common and ends
    // up in collectionSets.
    this.mapProvider = new MapSource(bidProvider, this.providerMap);
    provider = new SourceCombiner(common, this.mapProvider, 15);
    this.signalFactory = !(provider instanceof SingletonProvider) ? new SingletonProvider(provider) : provider;
    int listSizeHint = ListProvider.SIZE_HINT;
    // Two fixed entries with an empty second list. listProvider is consumed only by
    // adapterProvider.
    ArrayList list = new ArrayList<>(2);
    List emptyList = Collections.emptyList();
    list.add(ConsentSource.INSTANCE);
    list.add(CookieSource.INSTANCE);
    listProvider = new ListProvider(list, emptyList);
    provider = new JoinProvider(this.loaderFactory, listProvider, this.config.settingsProvider, 29);
    this.adapterProvider = !(provider instanceof SingletonProvider) ? new SingletonProvider(provider) : provider;
    ArrayList scheduleList = new ArrayList<>(1);
    List scheduleEmpty = Collections.emptyList();
    scheduleList.add(ScheduleSource.INSTANCE);
    this.adapterListProvider = new ListProvider(scheduleList, scheduleEmpty);
    // loggerFactory scopes a WrapProvider over loggerSource. It is shared by resolverProvider here
    // and by fetcherFactory later.
    provider = new WrapProvider(loggerSource, 21);
    this.loggerFactory = !(provider instanceof SingletonProvider) ? new SingletonProvider(provider) : provider;
    provider = new SourceCombiner(this.adapterListProvider, this.loggerFactory, 21);
    this.resolverProvider = !(provider instanceof SingletonProvider) ? new SingletonProvider(provider) : provider;
    // Joins adapterProvider, common and resolverProvider, so the schedule list and logger chain
    // above must come first. The scoped result goes into collectionItems.
    provider = new JoinProvider(this.adapterProvider, common, this.resolverProvider, 28);
    resolverSetProvider = !(provider instanceof SingletonProvider) ? new SingletonProvider(provider) : provider;
    provider = new SourceCombiner(config.viewStateProvider, config.requestProvider, 17);
    this.viewProvider = !(provider instanceof SingletonProvider) ? new SingletonProvider(provider) : provider;
    // Unscoped, with trailing 8. It shares its inputs with the other TrackerProvider fields
    // further down and goes into collectionSets.
    measurementProvider = new TrackerProvider(trackerModule, this.viewProvider, common, 8);
    provider = BridgeSource.INSTANCE;
    // bridgeProvider is used three times: by bridgeFactory here, and directly by runnerProvider
    // and networkProvider.
    bridgeProvider = !(provider instanceof SingletonProvider) ? new SingletonProvider(provider) : provider;
    bridgeFactory = new BridgeFactory(bridgeProvider);
    provider = new SourceCombiner(bridgeFactory, common, 22);
    bridgeWrapper = !(provider instanceof SingletonProvider) ? new SingletonProvider(provider) : provider;
    // Items and sets are separate lists, so the interleaved add calls below still leave items as
    // resolverSetProvider then bridgeWrapper, and sets as signalFactory then measurementProvider.
    ArrayList collectionItems = new ArrayList<>(2);
    ArrayList collectionSets = new ArrayList<>(2);
    collectionSets.add(this.signalFactory);
    collectionItems.add(resolverSetProvider);
    collectionSets.add(measurementProvider);
    collectionItems.add(bridgeWrapper);
    collectionProvider = new ListProvider(collectionItems, collectionSets);
    collectionFactory = new Collector(collectionProvider);
    // Scoped pipeline over common, the config executor and the collector. It feeds
    // pipelineSetProvider, engineProvider, componentFactory and rendererSupplier.
    provider = new PipelineCombiner(common, this.config.executorProvider, collectionFactory, 16);
    pipelineProvider = !(provider instanceof SingletonProvider) ? new SingletonProvider(provider) : provider;
    appMeasurementProvider = new WrapProvider(this.config.appMeasurementSource, 4);
    // One entry keyed "setAppMeasurementNPA". It is kept apart from the eight-entry setter map,
    // and the two meet only in SetterProvider.
    LinkedHashMap npaMap = new LinkedHashMap<>(singleCapacity);
    npaMap.put("setAppMeasurementNPA", appMeasurementProvider);
    npaMapProvider = new MapProvider(npaMap);
    // Takes appContext itself and clientFactory.
    provider = new ConsentFactory(appContext, this.clientFactory);
    // Scoped, so cookieSetterProvider, consentWrapper and every later consumer of
    // consentProvider share one scope.
    consentProvider = !(provider instanceof SingletonProvider) ? new SingletonProvider(provider) : provider;
    // Reads from the scoped consentProvider with trailing 5. It becomes the "setCookie" entry
    // below.
    cookieSetterProvider = new ValueProvider(consentProvider, 5);
    renderInBrowserProvider = new WrapProvider(this.config.renderInBrowserSource, 3);
    // Same two inputs as cacheFactory, but a separate HttpCacheProvider-like binding of its own
    // class. It later reaches engineProvider, runnerProvider, runnerSetProvider and
    // tokenSetProvider.
    sessionHolderFactory = new SessionHolderFactory(httpFactory, this.config.cacheDirProvider);
    provider = new ValueProvider(sessionHolderFactory, 1);
    // contentUrlProvider is scoped while contentVerticalProvider on the next line is not, although
    // both read sessionHolderFactory, with trailing 1 and 2.
    contentUrlProvider = !(provider instanceof SingletonProvider) ? new SingletonProvider(provider) : provider;
    contentVerticalProvider = new ValueProvider(sessionHolderFactory, 2);
    consentConfigProvider = new WrapProvider(this.clientFactory, 2);
    // Three ValueProviders over config.flagsProvider that differ only in the trailing int (3, 6,
    // 4). They become three of the setter map's entries.
    gestureProvider = new ValueProvider(this.config.flagsProvider, 3);
    testModeProvider = new ValueProvider(this.config.flagsProvider, 6);
    policyViolationProvider = new ValueProvider(this.config.flagsProvider, 4);
    // Sized for the eight distinct keys put below. Adding a ninth would still work because
    // LinkedHashMap grows, and iteration follows the put order.
    LinkedHashMap setterMap = new LinkedHashMap<>(Capacities.forSize(8));
    setterMap.put("setCookie", cookieSetterProvider);
    setterMap.put("setRenderInBrowser", renderInBrowserProvider);
    setterMap.put("contentUrlOptedOutSetting", contentUrlProvider);
    setterMap.put("contentVerticalOptedOutSetting", contentVerticalProvider);
    setterMap.put("setAppMeasurementConsentConfig", consentConfigProvider);
    setterMap.put("setInspectorGesture", gestureProvider);
    setterMap.put("setTestMode", testModeProvider);
    setterMap.put("setPolicyViolations", policyViolationProvider);
    setterMapProvider = new MapProvider(setterMap);
    // Combines the one-entry NPA map and the eight-entry setter map. This binding is consumed only
    // by rendererSupplier.
    setterProvider = new SetterProvider(npaMapProvider, setterMapProvider);
    // Unscoped, built from four config providers. configLoader is its only consumer here.
    policyProvider = new PolicyProvider(this.config.policyStoreProvider, this.config.userAgentProvider, this.config.windowProvider, this.config.paramsProvider);
    provider = SettingsDefaults.INSTANCE;
    settingsSource = provider instanceof SingletonProvider ? provider : new SingletonProvider(provider);
    // Scoped. It combines eventHandler, settings, policy and the settings defaults, then feeds
    // tokenSourceProvider and componentFactory.
    provider = new ConfigLoader(eventHandler, this.config.settingsProvider, policyProvider, settingsSource, this.config.viewConfigProvider);
    configLoader = !(provider instanceof SingletonProvider) ? new SingletonProvider(provider) : provider;
    provider = new ProviderJoin(this.clientFactory, cacheFactory, 23);
    // Scoped, so adapterSetProvider and sinkSetProvider below share the same adapterFactory.
    adapterFactory = !(provider instanceof SingletonProvider) ? new SingletonProvider(provider) : provider;
    // Built from the adapterSettings argument, its only use. It becomes the first router entry.
    adapterSetProvider = new AdapterProvider(adapterSettings, adapterFactory);
    // adapters goes through ofNullable, as do configSettings and the literal null further down.
    // selfSource uses of instead, since this is never null.
    adapterCollection = SourceFactory.ofNullable(adapters);
    // Scoped join of bidProvider and the optional adapters. bidSetFactory, bidSetSource,
    // bidListProvider, bidSupplier, timerSupplier and executorHolder all read it.
    provider = new ProviderJoin(bidProvider, adapterCollection, 9);
    bidSetProvider = !(provider instanceof SingletonProvider) ? new SingletonProvider(provider) : provider;
    provider = new ProviderJoin(bidSetProvider, common, 7);
    this.bidSetFactory = !(provider instanceof SingletonProvider) ? new SingletonProvider(provider) : provider;
    // fetcherProvider and fetcherFactory, both scoped, are the shared inputs of the three
    // JoinProviders built with trailing 26, 25 and 27.
    provider = new FetcherProvider(this.loaderFactory, this.config.loaderProvider, 17);
    this.fetcherProvider = !(provider instanceof SingletonProvider) ? new SingletonProvider(provider) : provider;
    provider = new PipelineCombiner(this.loggerFactory, this.config.paramsProvider, cacheFactory, 1);
    this.fetcherFactory = !(provider instanceof SingletonProvider) ? new SingletonProvider(provider) : provider;
    // JoinProvider is built from these same three inputs here and twice further down, with only the
    // trailing int differing. Each is a separate object with its own scoping, so pointing the
    // three consumers at one field would change what each receives.
    provider = new JoinProvider(this.fetcherProvider, common, this.fetcherFactory, 26);
    fetcherSetProvider = !(provider instanceof SingletonProvider) ? new SingletonProvider(provider) : provider;
    // TrackerProvider is created nine times from identical inputs, with only the trailing int
    // differing (0 to 8, each once). Each field keeps its own
    // provider. EventSender and EventForwarder follow the same pattern with eventHandler.
    trackerProvider = new TrackerProvider(trackerModule, this.viewProvider, common, 1);
    this.eventSender = new EventSender(eventHandler, 2);
    // Scoped flags and context fetcher. sinkFactory and sinkSetFactory wrap it with common.
    provider = new FetcherProvider(this.config.flagsProvider, this.appContextHolder, 20);
    this.sinkProvider = !(provider instanceof SingletonProvider) ? new SingletonProvider(provider) : provider;
    sinkFactory = new ProviderJoin(this.sinkProvider, common, 11);
    // Built over consentProvider. It appears again directly in cookieProvider and engineProvider,
    // not only through consentSetProvider.
    consentWrapper = new ConsentWrapper(consentProvider);
    provider = new SourceCombiner(consentProvider, consentWrapper, 20);
    this.consentSetProvider = !(provider instanceof SingletonProvider) ? new SingletonProvider(provider) : provider;
    provider = new ProviderJoin(pipelineProvider, consentProvider, 13);
    this.pipelineSetProvider = !(provider instanceof SingletonProvider) ? new SingletonProvider(provider) : provider;
    // serviceProvider is scoped, and serviceSetProvider scopes a FetcherProvider over it. Every
    // NetworkLoader, NetworkHelper and NetworkStore below takes serviceSetProvider together with
    // networkSettings.
    provider = new JoinProvider(this.config.settingsProvider, cacheFactory, this.appContextHolder, 11);
    this.serviceProvider = !(provider instanceof SingletonProvider) ? new SingletonProvider(provider) : provider;
    provider = new FetcherProvider(this.config.settingsProvider, this.serviceProvider, 1);
    this.serviceSetProvider = provider instanceof SingletonProvider ? provider : new SingletonProvider(provider);
    cacheProvider = new CacheSource(appContext, this.serviceSetProvider);
    // Groups cacheProvider, request options, the service set, adapterFactory and context. It is
    // the first entry of the components list.
    this.sinkSetProvider = new GroupProvider(cacheProvider, this.config.requestOptionsProvider, this.serviceSetProvider, adapterFactory, this.appContextHolder, 10);
    this.mediaProvider = new CombinedProvider(this.config.mediaSource, this.appContextHolder, this.clientFactory, this.config.cacheDirProvider, 22);
    this.mediaSetProvider = new SourceCombiner(this.config.settingsProvider, this.appContextHolder, 23);
    // One-entry list holding constant. mediaRegistryProvider and handlerProvider both read it.
    ArrayList mediaItems = new ArrayList<>(1);
    List mediaEmpty = Collections.emptyList();
    mediaItems.add(constant);
    mediaListProvider = new ListProvider(mediaItems, mediaEmpty);
    mediaRegistryProvider = new PipelineCombiner(common, this.clientFactory, mediaListProvider, 9);
    registryProvider = new CombinedProvider(common, this.config.versionProvider, this.config.headerProvider, this.config.registrySource, 23);
    this.registryHandlerProvider = new FetcherProvider(consentProvider, common, 26);
    handlerProvider = new ValueProvider(mediaListProvider, 29);
    bundleProvider = new BundleSource(appContext);
    bundleSetProvider = new SourceCombiner(common, bundleProvider, 26);
    screenProvider = new ProviderJoin(this.clientFactory, common, 19);
    cookieProvider = new FetcherProvider(consentWrapper, this.consentSetProvider, 28);
    // Reads adapterCollection, which may hold a null adapters argument, with trailing 0.
    adapterSetFactory = new AdapterSetFactory(adapterCollection, 0);
    signalSetProvider = new CombinedProvider(common, this.appContextHolder, this.config.clockProvider, cacheFactory, 24);
    pixelProvider = new ProviderJoin(common, this.clientFactory, 18);
    provider = new PipelineCombiner(this.config.storeProvider, this.clientFactory, common, 0);
    viewabilityProvider = !(provider instanceof SingletonProvider) ? new SingletonProvider(provider) : provider;
    viewabilityFactory = new ProviderJoin(viewabilityProvider, common, 17);
    renderSetProvider = new PipelineCombiner(common, this.clientFactory, this.config.clockProvider, 11);
    screenFactory = new ProviderJoin(common, this.clientFactory, 22);
    bannerProvider = new WrapProvider(common, 26);
    nativeProvider = new PipelineCombiner(this.config.infoProvider, common, this.clientFactory, 10);
    interstitialProvider = new WrapProvider(common, 25);
    videoProvider = new FetcherProvider(common, this.config.renderInBrowserSource, 27);
    audioProvider = new FetcherProvider(common, this.config.cacheDirProvider, 24);
    // Scoped value over config.versionProvider. adBundleProvider takes it alongside
    // versionProvider itself.
    provider = new ValueProvider(this.config.versionProvider, 26);
    richMediaProvider = provider instanceof SingletonProvider ? provider : new SingletonProvider(provider);
    // Same class as tokenSourceProvider and rendererFactory below, but each is called with a
    // different set of arguments and a different trailing int (1, 3 and 0).
    adBundleProvider = new AdBundleProvider(common, this.config.executorProvider, constant, this.config.extrasProvider, consentProvider, this.appContextHolder, richMediaProvider, this.config.versionProvider, 1);
    adBundleFactory = new ProviderJoin(common, this.clientFactory, 21);
    configSource = SourceFactory.ofNullable(configSettings);
    configSourceProvider = new WrapProvider(configSource, 23);
    signalSourceProvider = new SourceCombiner(loggerSource, this.dispatchSource, 27);
    appInfoProvider = new CombinedProvider(common, this.config.appInfoSource, this.appContextHolder, constant, 26);
    appInfoFactory = new ProviderJoin(common, this.config.flagsProvider, 20);
    sdkProvider = new ProviderCombiner(common, this.config.executorProvider, constant, consentProvider, this.appContextHolder, this.config.requestProvider, 4);
    sdkFactory = new SourceCombiner(common, this.appContextHolder, 25);
    sessionIdProvider = new CombinedProvider(this.clientFactory, this.config.cacheDirProvider, this.config.executorProvider, common, 25);
    sessionIdFactory = new PipelineCombiner(common, this.appContextHolder, this.config.sessionIdSource, 8);
    this.tokenProvider = new ValueProvider(this.clientFactory, 28);
    // Capacity 34 matches the 34 add calls that follow. The empty second list means the
    // ListProvider gets no set entries here.
    List components = new ArrayList<>(34);
    List componentSets = Collections.emptyList();
    components.add(this.sinkSetProvider);
    components.add(this.mediaProvider);
    components.add(this.mediaSetProvider);
    components.add(mediaRegistryProvider);
    components.add(registryProvider);
    components.add(this.registryHandlerProvider);
    components.add(handlerProvider);
    components.add(bundleSetProvider);
    components.add(screenProvider);
    components.add(cookieProvider);
    components.add(adapterSetFactory);
    components.add(signalSetProvider);
    components.add(pixelProvider);
    components.add(viewabilityFactory);
    components.add(renderSetProvider);
    // This entry comes straight from config rather than from a provider built here, as does
    // config.nativeSource two entries later.
    components.add(this.config.mediaSource);
    components.add(screenFactory);
    components.add(this.config.nativeSource);
    components.add(bannerProvider);
    components.add(nativeProvider);
    components.add(interstitialProvider);
    components.add(videoProvider);
    components.add(audioProvider);
    components.add(adBundleProvider);
    components.add(adBundleFactory);
    components.add(configSourceProvider);
    components.add(signalSourceProvider);
    components.add(appInfoProvider);
    components.add(appInfoFactory);
    components.add(sdkProvider);
    components.add(sdkFactory);
    components.add(sessionIdProvider);
    components.add(sessionIdFactory);
    components.add(this.tokenProvider);
    this.componentList = new ListProvider(components, componentSets);
    // Reads componentList, so it must stay below it. EngineProvider on the next line in turn needs
    // componentCollector.
    this.componentCollector = new ComponentCollector(this.config.applicationProvider, common, this.componentList, sessionSupplier, this.config.windowProvider);
    // Ten inputs, including componentCollector, so the whole components chain above must be built
    // first. Its result reaches runnerProvider, componentFactory's sibling rendererSupplier and
    // nothing else directly.
    engineProvider = new EngineProvider(pipelineProvider, this.config.clockProvider, consentWrapper, timerFactory, EngineDefaults.INSTANCE, this.consentSetProvider, this.pipelineSetProvider, sessionHolderFactory, loggerSource, this.componentCollector);
    // adapterHolder feeds engineHolder, which together with engineProvider, bridgeProvider and
    // sessionHolderFactory feeds runnerProvider.
    this.adapterHolder = new AdapterHolder(this.clientFactory);
    this.engineHolder = new EngineHolder(this.adapterHolder, this.config.engineOptionsProvider);
    runnerProvider = new RunnerProvider(this.clientFactory, engineProvider, bridgeProvider, this.engineHolder, sessionHolderFactory);
    // Two scoped joins in sequence. runnerSetProvider adds sessionHolderFactory and runnerFactory
    // adds common, and runnerFactory becomes the last router entry.
    provider = new ProviderJoin(runnerProvider, sessionHolderFactory, 15);
    runnerSetProvider = !(provider instanceof SingletonProvider) ? new SingletonProvider(provider) : provider;
    provider = new ProviderJoin(runnerSetProvider, common, 14);
    this.runnerFactory = !(provider instanceof SingletonProvider) ? new SingletonProvider(provider) : provider;
    // As with the collection lists, the two set entries go into routerSets, so routers stay in the
    // order adapterSetProvider, bidSetFactory, fetcherSetProvider, sinkFactory, runnerFactory.
    List routers = new ArrayList<>(5);
    List routerSets = new ArrayList<>(2);
    routers.add(adapterSetProvider);
    routers.add(this.bidSetFactory);
    routers.add(fetcherSetProvider);
    routerSets.add(trackerProvider);
    routerSets.add(this.eventSender);
    routers.add(sinkFactory);
    routers.add(this.runnerFactory);
    this.routerList = new ListProvider(routers, routerSets);
    // Same class as adapterSetProvider, but built from eventHandler and the router list instead of
    // adapterSettings. Scoped, and getNetworkClient serves it.
    provider = new AdapterProvider(eventHandler, this.routerList);
    networkSupplier = !(provider instanceof SingletonProvider) ? new SingletonProvider(provider) : provider;
    contextSource = new ContextSource(appContext);
    // Scoped. It pulls configLoader, cacheProvider and contextSource together with config inputs,
    // and componentFactory is its only consumer.
    provider = new AdBundleProvider(configLoader, this.config.clockProvider, cacheProvider, this.config.requestOptionsProvider, consentProvider, contextSource, this.config.settingsProvider, this.config.storeProvider, 3);
    tokenSourceProvider = !(provider instanceof SingletonProvider) ? new SingletonProvider(provider) : provider;
    // Wraps this component itself, so bindings built below, such as appOpenRenderer, can
    // take it as a dependency.
    selfSource = SourceFactory.of(this.self);
    // Scoped renderer state. rendererFactory wraps it next, with consent, store, clock, timeout,
    // bidProvider and window-size inputs.
    provider = new CombinedProvider(this.clientFactory, this.config.executorProvider, this.config.rendererStateProvider, sessionSupplier, 0);
    this.rendererHolder = provider instanceof SingletonProvider ? provider : new SingletonProvider(provider);
    this.cacheSource = new WrapProvider(this.config.windowSizeProvider, 6);
    provider = new AdBundleProvider(RendererDefaults.INSTANCE, consentProvider, this.config.storeProvider, this.rendererHolder, this.config.clockProvider, this.config.timeoutProvider, bidProvider, this.cacheSource, 0);
    this.rendererFactory = provider instanceof SingletonProvider ? provider : new SingletonProvider(provider);
    // Takes selfSource, so this component reaches the app-open renderer as a dependency. It is the
    // only value in rendererEntries.
    appOpenRenderer = new RendererBuilder(selfSource, consentProvider, this.config.rendererOptionsProvider, this.rendererFactory, this.appContextHolder, this.config.clockProvider, RendererHolder.INSTANCE, 3);
    // Keyed "FirstPartyRendererAppOpenInterstitial". The map is scoped through a ValueProvider as
    // rendererMap, which then goes into componentFactory.
    LinkedHashMap rendererEntries = new LinkedHashMap<>(singleCapacity);
    rendererEntries.put("FirstPartyRendererAppOpenInterstitial", appOpenRenderer);
    this.rendererMapProvider = new MapProvider(rendererEntries);
    provider = new ValueProvider(this.rendererMapProvider, 9);
    rendererMap = provider instanceof SingletonProvider ? provider : new SingletonProvider(provider);
    // Eleven inputs that tie pipeline, config, network, token, renderer-map and settings bindings
    // together. rendererSupplier is its only consumer.
    componentFactory = new ComponentFactory(this.clientFactory, pipelineProvider, configLoader, networkSupplier, tokenSourceProvider, this.config.viewConfigProvider, rendererMap, common, this.config.executorProvider, settingsSource, sessionSupplier);
    this.networkLoader = new NetworkLoader(networkSettings, this.serviceSetProvider, 1);
    provider = new SourceCombiner(bidSetProvider, common, 14);
    bidSetSource = !(provider instanceof SingletonProvider) ? new SingletonProvider(provider) : provider;
    // Two fixed entries with no sets. networkSetProvider scopes a ValueProvider over this list for
    // rendererSupplier.
    List networkItems = new ArrayList<>(2);
    List networkSets = Collections.emptyList();
    networkItems.add(this.networkLoader);
    networkItems.add(bidSetSource);
    networkListProvider = new ListProvider(networkItems, networkSets);
    provider = new ValueProvider(networkListProvider, 16);
    networkSetProvider = !(provider instanceof SingletonProvider) ? new SingletonProvider(provider) : provider;
    // A source built from the literal null. It is passed on to rendererSupplier.
    this.nullSource = SourceFactory.ofNullable(null);
    // Client chain: clientProvider and clientBuilder feed clientSource, while clientBuilder and
    // the consent-derived clientConsentProvider feed clientConsentSource. Both chains end in
    // rendererSupplier or networkProvider.
    clientProvider = new ClientProvider(this.config.applicationProvider);
    clientBuilder = new BuildProvider(this.config.applicationProvider, this.config.rendererOptionsProvider, common, ClientHolder.INSTANCE, this.config.clientConfigProvider, this.config.clientRetryProvider, this.config.clientStateProvider, ClientOptions.INSTANCE, this.config.sessionConfigProvider, 2);
    clientSource = new ClientHandler(common, clientProvider, clientBuilder);
    clientConsentProvider = new ClientConsentProvider(consentProvider);
    clientConsentSource = new ClientConsentSource(ConsentHolder.INSTANCE, common, clientConsentProvider, clientBuilder);
    // Same class as appOpenRenderer, called here with network inputs and trailing 1. It is the
    // single "Network" entry below.
    networkProvider = new RendererBuilder(this.clientFactory, this.appContextHolder, clientConsentSource, common, this.config.executorProvider, bridgeProvider, sessionSupplier, 1);
    LinkedHashMap networkEntries = new LinkedHashMap<>(singleCapacity);
    networkEntries.put("Network", networkProvider);
    // Uses NetworkMapProvider rather than the MapProvider used for the other maps. networkHandler
    // reads it.
    networkMapProvider = new NetworkMapProvider(networkEntries);
    networkHelper = new NetworkHelper(networkSettings, this.serviceSetProvider, 1);
    provider = new FetcherProvider(bidSetProvider, common, 16);
    bidListProvider = !(provider instanceof SingletonProvider) ? new SingletonProvider(provider) : provider;
    // Scoped. It feeds only tokenHolder, which scopes ProcessorSource over processorSettings, the
    // only use of that argument.
    provider = new ProviderCombiner(this.clientFactory, this.appContextHolder, this.config.clockProvider, sessionHolderFactory, this.config.headerProvider, this.config.sessionConfigProvider, 0);
    tokenSetProvider = !(provider instanceof SingletonProvider) ? new SingletonProvider(provider) : provider;
    provider = new ProcessorSource(processorSettings, tokenSetProvider);
    tokenHolder = !(provider instanceof SingletonProvider) ? new SingletonProvider(provider) : provider;
    provider = new JoinProvider(this.fetcherProvider, common, this.fetcherFactory, 25);
    fetcherSetFactory = !(provider instanceof SingletonProvider) ? new SingletonProvider(provider) : provider;
    trackerFactory = new TrackerProvider(trackerModule, this.viewProvider, common, 4);
    eventFactory = new EventForwarder(eventHandler, 7);
    sinkSetFactory = new SourceCombiner(this.sinkProvider, common, 18);
    viewSource = new ViewSource(this.clientFactory, this.config.infoProvider);
    provider = new FetcherProvider(viewSource, common, 21);
    viewSetProvider = !(provider instanceof SingletonProvider) ? new SingletonProvider(provider) : provider;
    // Mirrors the router list in shape: six items and two sets. Again the set entries go to their
    // own list, so the item order is unaffected by where they are added.
    List sessionItems = new ArrayList<>(6);
    List sessionSets = new ArrayList<>(2);
    sessionItems.add(networkHelper);
    sessionItems.add(bidListProvider);
    sessionItems.add(tokenHolder);
    sessionItems.add(fetcherSetFactory);
    sessionSets.add(trackerFactory);
    sessionSets.add(eventFactory);
    sessionItems.add(sinkSetFactory);
    sessionItems.add(viewSetProvider);
    sessionListProvider = new ListProvider(sessionItems, sessionSets);
    // sessionHandler wraps the session list, and networkHandler adds the network map and common.
    // networkHandler is one of rendererSupplier's inputs.
    sessionHandler = new SessionHandler(sessionListProvider);
    networkHandler = new NetworkHandler(networkMapProvider, common, sessionHandler);
    // Uses SingletonProvider.of rather than the instanceof idiom. Every argument must be assigned
    // above this line, which is why it sits after all of their chains.
    rendererSupplier = SingletonProvider.of(new RendererFactorySource(sessionFactory, this.appContextHolder, pipelineProvider, setterProvider, componentFactory, networkSetProvider, this.nullSource, clientSource, engineProvider, common, networkHandler, settingsSource, 1));
    // From here on each field repeats an earlier pattern (TrackerProvider, EventSender,
    // EventForwarder, NetworkHelper, NetworkLoader, NetworkStore) with another trailing int. Each
    // field holds its own separate instance.
    measurementFactory = new TrackerProvider(trackerModule, this.viewProvider, common, 2);
    measurementSource = new EventForwarder(eventHandler, 0);
    renderHandler = new NetworkHelper(networkSettings, this.serviceSetProvider, 0);
    logSource = new TrackerProvider(trackerModule, this.viewProvider, common, 0);
    signalHandler = new EventForwarder(eventHandler, 4);
    this.storageProvider = new NetworkLoader(networkSettings, this.serviceSetProvider, 0);
    // Scoped with SingletonProvider.of. bidSupplier, timerSupplier and executorHolder each wrap
    // bidSetProvider with common under a different class and trailing int.
    bidSupplier = SingletonProvider.of(new FetcherProvider(bidSetProvider, common, 15));
    this.storageSource = new TrackerProvider(trackerModule, this.viewProvider, common, 7);
    schedulerFactory = new EventSender(eventHandler, 3);
    this.timerHandler = new EventSender(eventHandler, 6);
    timerSource = new NetworkStore(networkSettings, this.serviceSetProvider, 0);
    timerSupplier = SingletonProvider.of(new SourceCombiner(bidSetProvider, common, 13));
    dispatchFactory = new TrackerProvider(trackerModule, this.viewProvider, common, 6);
    this.dispatchHandler = new EventForwarder(eventHandler, 2);
    this.dispatchStore = new EventForwarder(eventHandler, 9);
    dispatchHelper = new EventForwarder(eventHandler, 8);
    executorSupplier = SingletonProvider.of(new NetworkStore(networkSettings, this.serviceSetProvider, 1));
    executorHolder = SingletonProvider.of(new ProviderJoin(bidSetProvider, common, 8));
    // Third JoinProvider over fetcherProvider, common and fetcherFactory, with trailing 27.
    // fetcherSetProvider (26) and fetcherSetFactory (25) are the other two.
    executorSetSupplier = SingletonProvider.of(new JoinProvider(this.fetcherProvider, common, this.fetcherFactory, 27));
    this.schedulerSource = new TrackerProvider(trackerModule, this.viewProvider, common, 3);
    schedulerHandler = new EventSender(eventHandler, 4);
    this.threadFactory = new EventSender(eventHandler, 0);
    // Reads the scoped runnerSetProvider, so the runner chain built earlier is shared with this
    // binding.
    threadSupplier = SingletonProvider.of(new FetcherProvider(runnerSetProvider, common, 23));
    this.threadSource = new TrackerProvider(trackerModule, this.viewProvider, common, 5);
    threadHandler = new EventSender(eventHandler, 7);
    // Both entries are added before the list is finished. That list then feeds
    // threadSetSupplier; flagList below is built the same way with one entry.
    w2_2 threadListBuilder = ListProvider.builder(0, 2);
    threadListBuilder.h(this.threadSource);
    threadListBuilder.h(threadHandler);
    threadList = threadListBuilder.l();
    // Scoped ValueProvider over the two-entry thread list, so the list must be finished on the
    // line above first.
    this.threadSetSupplier = SingletonProvider.of(new ValueProvider(threadList, 15));
    clockSource = new EventForwarder(eventHandler, 1);
    clockFactory = new ClockFactory(eventHandler);
    clockHandler = new EventForwarder(eventHandler, 3);
    this.flagSource = new EventSender(eventHandler, 5);
    w2_2 flagListBuilder = ListProvider.builder(0, 1);
    flagListBuilder.h(this.flagSource);
    flagList = flagListBuilder.l();
    // Scoped WrapProvider over the one-entry flag list, following the same order as the thread
    // list: build the list, then wrap it.
    flagSupplier = SingletonProvider.of(new WrapProvider(flagList, 10));
    flagHandler = new EventSender(eventHandler, 8);
    flagFactory = new EventSender(eventHandler, 1);
  }

  /**
   * Derived on each call from appContext through AppContextProvider's static cacheStore, not
   * through the appContextHolder binding.
   */
  @Override
  public final CacheStore getCacheStore() {
    return AppContextProvider.cacheStore(appContext);
  }

  /**
   * Reads eventHandler's field at call time. No provider is involved.
   */
  @Override
  public final MeasurementHelper getMeasurementHelper() {
    return eventHandler.measurementHelper;
  }

  /**
   * Each call goes through the SingletonProvider.of wrapper around RendererFactorySource, and the
   * cast assumes that binding yields a RendererFactory.
   */
  @Override
  public final RendererFactory getRendererFactory() {
    return (RendererFactory) rendererSupplier.get();
  }

  /**
   * Creates a new AdComponent on every call, with nothing cached here. Each one receives the same
   * config and this component through self, plus the caller's request, callbacks and listener.
   */
  @Override
  public final AdSession newAdSession(a1_2 request, Callbacks callbacks, SessionListener listener) {
    return new AdComponent(config, self, request, callbacks, listener);
  }

  @Override
  public final NetworkClient getNetworkClient() {
    // networkSupplier is the scoped AdapterProvider over the router list. The cast relies on its
    // result type.
    return (NetworkClient) networkSupplier.get();
  }

  @Override
  public final SignalsCollector getSignalsCollector() {
    // Served by sessionSupplier, the scoped SessionProvider. The cast to SignalsCollector
    // relies on that binding's result type.
    return (SignalsCollector) sessionSupplier.get();
  }
}
