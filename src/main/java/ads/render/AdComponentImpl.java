/*
 * Builds, in one constructor pass, a fixed graph of ValueProvider objects for a banner ad and
 * exposes its roots. Each provider is made from module members, constructor arguments or fields
 * assigned before it, often plus a trailing number handed to its factory, and many are wrapped in
 * CachingProvider. Request and config inputs feed a renderer pipeline and a name-keyed renderer
 * registry. A 36-member set of signal sources reaches the request composer and loader through an
 * event router. Sets of load, click, position and resume listeners are built from the same inputs.
 * getRenderer and getScheduler read the two root providers, and the two create methods hand module
 * and this instance to new subcomponents.
 */
package ads.render;

import collections.Capacity;
import factories.MediationConfigFactory;
import factories.ResourcesCacheFactory;
import factories.TernaryFactory;
import factories.UnaryFactory;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Dependency graph of a banner ad: wires the providers for signals, renderers and listeners.
 */
public final class AdComponentImpl extends AdComponentBase {
    /**
     * Holds this instance so it can be put into selfProvider and passed to AdComponent2 and d0_2.
     * A field initializer runs before the constructor body, so self is already set when
     * selfProvider reads it.
     */
    public final AdComponentImpl self = this;
    /**
     * Kept after construction because createComponent and createRenderComponent pass it to every
     * component they build. In the constructor, its member providers and the AdsComponent static
     * getters supply the inputs this class does not build itself.
     */
    public final AdsComponent module;
    public final AppContextModule appContext;
    public final ConfigModule config;
    /**
     * Stored as given. The same parameter also feeds adapterSource, adapterLoadListeners and
     * adapterPauseListeners.
     */
    public final com.google.android.gms.internal.ads.w2_2 adapterFactory;
    public final ValueProvider requestFetcher;
    public final ValueProvider requestVersionFetcher;
    public final ValueProvider cachedRequestFetcher;
    public final ValueProvider rendererSelector;
    public final ValueProvider requestInfoProvider;
    public final ValueProvider requestDefaultsProvider;
    public final ValueProvider serviceLocator;
    public final ValueProvider networkResourcesProvider;
    public final ValueProvider networkServiceProvider;
    public final ValueProvider contentProvider;
    public final ValueProvider configProvider;
    public final ValueProvider configDefaultsProvider;
    public final ValueProvider bannerRenderer;
    public final ValueProvider bannerRendererSource;
    public final ValueProvider requestDefaultsAdapter;
    public final ValueProvider interstitialLoader;
    public final ValueProvider interstitialRenderer;
    public final ValueProvider viewProvider;
    public final ValueProvider webViewFactory;
    public final ValueProvider clickHandler;
    public final ValueProvider adRequestSource;
    public final ValueProvider adRequestBuilder;
    public final ValueProvider adRequestProvider;
    public final ValueProvider rendererSource;
    public final ValueProvider rendererMap;
    public final ValueProvider adRendererFactory;
    public final ValueProvider adRendererProvider;
    public final ValueProvider pipelineSelector;
    public final ValueProvider pipelineProvider;
    public final ValueProvider fallbackSet;
    public final ValueProvider fallbackProvider;
    public final ValueProvider fallbackRenderer;
    public final ValueProvider fallbackViewProvider;
    public final ValueProvider listenerDefaultsProvider;
    public final ValueProvider listenerSource;
    public final ValueProvider listenerRenderer;
    public final ValueProvider pipelineSelectorList;
    public final ValueProvider pipelineChain;
    public final ValueProvider contentSelector;
    public final ValueProvider coreProvider;
    public final ValueProvider coreChain;
    public final ValueProvider coreRenderer;
    public final ValueProvider coreSelector;
    public final ValueProvider signalProvider;
    public final ValueProvider cxxWrapperProvider;
    public final ValueProvider cxxSignalSource;
    public final ValueProvider signalTaskSet;
    public final ValueProvider taskSignalSource;
    public final ValueProvider workerLoader;
    public final ValueProvider workerCache;
    public final ValueProvider workerConfigProvider;
    public final ValueProvider workerRouter;
    public final ValueProvider schedulerProvider;
    public final ValueProvider schedulerDispatch;
    public final ValueProvider storageProvider;
    public final ValueProvider storageChain;
    public final ValueProvider coreSignalSource;
    public final ValueProvider taskSetSource;
    public final ValueProvider configSettingsProvider;
    public final ValueProvider configSignalSource;
    public final ValueProvider requestSignalSource;
    public final ValueProvider storageAdapter;
    public final ValueProvider storageIndex;
    public final ValueProvider configVersionSource;
    public final ValueProvider requestExecutorSource;
    public final ValueProvider storageSource;
    public final ValueProvider storageRouter;
    public final ValueProvider storageManager;
    public final ValueProvider requestTaskSource;
    public final ValueProvider cacheIndex;
    public final ValueProvider cacheLoader;
    public final ValueProvider executorSignalSource;
    public final ValueProvider settingsSignalSource;
    public final ValueProvider versionSignalSource;
    public final ValueProvider deviceInfoProvider;
    public final ValueProvider requestSource;
    public final ValueProvider requestContextSource;
    public final ValueProvider appAnalyticsProvider;
    public final ValueProvider analyticsSignalSource;
    public final ValueProvider requestHandler;
    public final ValueProvider layoutSignalSource;
    public final ValueProvider optionsSignalSource;
    public final ValueProvider responseHandler;
    public final ValueProvider configTaskSource;
    public final ValueProvider contextSignalSource;
    public final ValueProvider pendingSignalSource;
    public final ValueProvider requestDetailsSource;
    /**
     * Set of the 36 signal sources collected in the constructor. Its only reader is eventRouter.
     */
    public final ValueProvider allServices;
    public final ValueProvider storedSettingsProvider;
    public final ValueProvider eventRouter;
    public final ValueProvider requestComposer;
    public final ValueProvider requestLimitsProvider;
    public final ValueProvider requestLimiter;
    public final ValueProvider requestLoader;
    public final ValueProvider requestLoaderCache;
    public final ValueProvider requestLoaderListener;
    public final ValueProvider sessionPipeline;
    /**
     * Root read by getScheduler: a ListenerEmitterFactory over appContext and sessionPipeline.
     * Through sessionPipeline it reaches the whole request loading chain.
     */
    public final ValueProvider adapterProvider;
    public final ValueProvider adapterFactoryProvider;
    public final ValueProvider appMeasurementSetter;
    public final ValueProvider appMeasurementSetters;
    public final ValueProvider setCookieProvider;
    public final ValueProvider setRenderInBrowserProvider;
    public final ValueProvider contentUrlOptedOutProvider;
    public final ValueProvider contentVerticalOptedOutProvider;
    public final ValueProvider consentConfigProvider;
    public final ValueProvider inspectorGestureProvider;
    public final ValueProvider testModeProvider;
    public final ValueProvider policyViolationsProvider;
    public final ValueProvider settersRegistry;
    public final ValueProvider settersProvider;
    public final ValueProvider identitySignalsProvider;
    public final ValueProvider nullProvider;
    public final ValueProvider identityFetcher;
    public final ValueProvider configStateProvider;
    public final ValueProvider bundleFetcher;
    public final ValueProvider selfProvider;
    public final ValueProvider rtbAdapterProvider;
    public final ValueProvider rtbDeviceInfoProvider;
    public final ValueProvider rtbRendererBanner;
    public final ValueProvider rendererMediator;
    public final ValueProvider rendererResourcesProvider;
    public final ValueProvider rendererSetProvider;
    public final ValueProvider rendererSetSource;
    public final ValueProvider rendererSetLoader;
    public final ValueProvider firstPartyDelayBannerRenderer;
    public final ValueProvider firstPartyRendererBanner;
    public final ValueProvider recursiveConfigProvider;
    public final ValueProvider configStateSource;
    public final ValueProvider appLayerProvider;
    public final ValueProvider appContextSource;
    public final ValueProvider adapterSource;
    public final ValueProvider rendererResourcesCache;
    public final ValueProvider recursiveRendererBanner;
    public final ValueProvider thirdPartyAdapterProvider;
    public final ValueProvider thirdPartyRendererBanner;
    public final ValueProvider recursiveRendererSwitcher;
    public final ValueProvider appLayerSource;
    public final ValueProvider customRenderer;
    /**
     * Name-keyed map of the seven banner renderers. rendererPipeline receives it only through
     * rendererRegistryProvider.
     */
    public final ValueProvider rendererRegistry;
    public final ValueProvider rendererRegistryProvider;
    public final ValueProvider rendererPipeline;
    public final ValueProvider primaryLoadListener;
    public final ValueProvider networkLoadListener;
    public final ValueProvider loadListenerSet;
    public final ValueProvider loadListenerEmitter;
    public final ValueProvider emptyInstanceProvider;
    public final ValueProvider timerSignalProvider;
    public final ValueProvider mediationConfigProvider;
    public final ValueProvider mediationSource;
    public final ValueProvider coreConfigSource;
    public final ValueProvider mediationRouter;
    public final ValueProvider mediationListener;
    public final ValueProvider mediationListenerSet;
    public final ValueProvider primaryClickListener;
    public final ValueProvider networkClickListener;
    public final ValueProvider loaderStateProvider;
    public final ValueProvider loaderSourceListener;
    public final ValueProvider interstitialClickListener;
    public final ValueProvider viewClickListeners;
    public final ValueProvider contextClickListeners;
    public final ValueProvider requestClickListener;
    public final ValueProvider signalClickProvider;
    public final ValueProvider signalClickListener;
    public final ValueProvider resourcesClickListener;
    public final ValueProvider clickListenerSet;
    public final ValueProvider clickListenerEmitter;
    public final ValueProvider mediationClickRouter;
    /**
     * Root read by getRenderer. It gathers twelve inputs, including requestComposer,
     * rendererPipeline, mediationSource and mediationClickRouter, so it sits at the end of most
     * chains built here.
     */
    public final ValueProvider rendererComponentProvider;
    public final ValueProvider viewImpressionListeners;
    public final ValueProvider contextImpressionListeners;
    public final ValueProvider primaryImpressionListener;
    public final ValueProvider viewOpenListeners;
    public final ValueProvider contextOpenListeners;
    public final ValueProvider primaryOpenListener;
    public final ValueProvider networkOpenListener;
    public final ValueProvider viewCloseListeners;
    public final ValueProvider contextCloseListeners;
    public final ValueProvider primaryCloseListener;
    public final ValueProvider networkCloseListener;
    public final ValueProvider viewLeaveListeners;
    public final ValueProvider contextLeaveListeners;
    public final ValueProvider contextRewardListeners;
    public final ValueProvider contextVideoListeners;
    public final ValueProvider contextAppEventListeners;
    public final ValueProvider primaryAppEventListener;
    public final ValueProvider networkAppEventListener;
    public final ValueProvider interstitialAppEventListener;
    public final ValueProvider requestLoaderAppEventListener;
    public final ValueProvider contextAdMetadataListeners;
    public final ValueProvider viewPositionListeners;
    public final ValueProvider contextPositionListeners;
    public final ValueProvider positionListenerSet;
    public final ValueProvider positionListenerEmitter;
    public final ValueProvider contextFirstPartyListeners;
    public final ValueProvider contextSignalsListeners;
    public final ValueProvider contextLoadListeners;
    public final ValueProvider adapterLoadListeners;
    public final ValueProvider viewVisibilityListeners;
    public final ValueProvider contextVisibilityListeners;
    public final ValueProvider contextEventListeners;
    public final ValueProvider contextDisplayListeners;
    public final ValueProvider contextPauseListeners;
    public final ValueProvider requestPauseListener;
    public final ValueProvider adapterPauseListeners;
    public final ValueProvider contextResumeListeners;
    public final ValueProvider resumeListenerSet;
    public final ValueProvider resumeListenerEmitter;
    public final ValueProvider contextMuteListeners;
    public final ValueProvider contextCloseButtonListeners;

    /**
     * Every provider must be built after the fields it reads, so moving a line up past the
     * assignment of one of its inputs breaks the wiring. primaryRenderer and secondaryRenderer
     * share a type, so swapping them at the call site still compiles but swaps their roles.
     * secondaryRenderer reaches only rendererSelector. primaryRenderer feeds the primary load,
     * click, impression, open, close and app event listeners.
     */
    public AdComponentImpl(
            AdsComponent module,
            CxxWrapperModule cxxWrapper,
            com.google.android.gms.internal.ads.w2_2 adapterFactory,
            com.google.android.gms.internal.ads.h0_2 primaryRenderer,
            com.google.android.gms.internal.ads.h0_2 secondaryRenderer,
            com.google.android.gms.internal.ads.l1_2 loaderSource,
            UixModule uixProvider,
            AppContextModule appContext,
            ConfigModule config,
            ClientModule clientProvider,
            AppLayerModule appLayer,
            RendererResourcesModule rendererResources,
            SignalService signalService,
            NetworkResources networkResources,
            com.google.android.gms.internal.ads.l4_2 appAnalytics) {
        // Only module, appContext, config and adapterFactory are kept as raw fields. The other
        // arguments live on only inside the providers built from them.
        this.module = module;
        this.appContext = appContext;
        this.config = config;
        this.adapterFactory = adapterFactory;
        // requestFetcher pairs the client module with the application provider and is left
        // unwrapped. It is the input most often passed on below, reaching coreProvider, signal
        // sources, requestLoader, mediationListener and rendererPipeline, among others.
        this.requestFetcher = new ClientContextFactory(clientProvider, module.applicationProvider);
        this.requestVersionFetcher = new ClientVersionFactory(clientProvider, module.versionProvider);
        // This is the recurring pattern: wrap in CachingProvider unless the object already is one,
        // so no provider gets wrapped twice. Here requestFetcher and requestVersionFetcher are
        // composed first, and only the composite gets the wrap.
        ValueProvider cachedFetcher = new ComposedProviderFactory(this.requestFetcher, this.requestVersionFetcher, 23);
        this.cachedRequestFetcher = !(cachedFetcher instanceof CachingProvider) ? new CachingProvider(cachedFetcher) : cachedFetcher;
        // This is the only use of secondaryRenderer. It is joined with cachedRequestFetcher, and
        // the result is the first member of sessionPipeline.
        this.rendererSelector = new ListenerEmitterFactory(secondaryRenderer, this.cachedRequestFetcher);
        this.requestInfoProvider = new RequestInfoFactory(this.requestFetcher);
        RequestDefaultsFactory requestDefaults = RequestDefaults.INSTANCE;
        // The cast to Object lets the instanceof test compile whatever the static type
        // RequestDefaultsFactory is related to. The branches are mirrored from the ternary
        // pattern, but the effect is the same: a non-CachingProvider gets wrapped and a
        // CachingProvider is kept.
        this.requestDefaultsProvider = (Object) requestDefaults instanceof CachingProvider ? requestDefaults : new CachingProvider(requestDefaults);
        ClockFactory clock = ClockDefaults.INSTANCE;
        // SignalSourceFactory takes five inputs of unrelated kinds here, and again for
        // cxxSignalSource (9), workerRouter (10) and customRenderer (8). The class alone does not
        // identify a provider's role; its inputs and trailing number do.
        ValueProvider locator = new SignalSourceFactory(module.applicationProvider, this.requestInfoProvider, module.threadProvider, clock, this.requestDefaultsProvider, 5);
        this.serviceLocator = !(locator instanceof CachingProvider) ? new CachingProvider(locator) : locator;
        // networkResources goes through the nullable variant. The same call accepts a literal null
        // for emptyInstanceProvider, so nothing here requires the argument to be present.
        this.networkResourcesProvider = InstanceProvider.ofNullable(networkResources);
        // networkServiceProvider is wrapped once and then shared. It feeds contentProvider and
        // five network listeners, each paired with the executor.
        ValueProvider networkService = new ComposedProviderFactory(this.serviceLocator, this.networkResourcesProvider, 9);
        this.networkServiceProvider = !(networkService instanceof CachingProvider) ? new CachingProvider(networkService) : networkService;
        // One executor object is passed, never wrapped, to most providers below. Every provider
        // here that takes the local executor receives this same instance.
        ExecutorFactory executor = ExecutorDefaults.INSTANCE;
        ValueProvider content = new ComposedProviderFactory(this.networkServiceProvider, executor, 7);
        this.contentProvider = !(content instanceof CachingProvider) ? new CachingProvider(content) : content;
        this.configProvider = new ConfigFactory(config);
        ValueProvider configDefaults = ConfigDefaults.INSTANCE;
        this.configDefaultsProvider = !(configDefaults instanceof CachingProvider) ? new CachingProvider(configDefaults) : configDefaults;
        // bannerRenderer combines the scheduler, the version fetcher and both config providers.
        // bannerRendererSource, pipelineProvider and adapterFactoryProvider all receive this same
        // wrapped object.
        ValueProvider banner = new CombinedProviderFactory(module.schedulerProvider, this.requestVersionFetcher, this.configProvider, this.configDefaultsProvider, 13);
        this.bannerRenderer = !(banner instanceof CachingProvider) ? new CachingProvider(banner) : banner;
        ValueProvider bannerSource = new LinkedProviderFactory(this.bannerRenderer, module.schedulerProvider, 17);
        this.bannerRendererSource = !(bannerSource instanceof CachingProvider) ? new CachingProvider(bannerSource) : bannerSource;
        ValueProvider defaultsAdapter = new UnaryFactory(this.requestDefaultsProvider, 21);
        this.requestDefaultsAdapter = !(defaultsAdapter instanceof CachingProvider) ? new CachingProvider(defaultsAdapter) : defaultsAdapter;
        // interstitialLoader reads requestDefaultsAdapter, so that adapter must exist first. Three
        // TernaryFactory providers then reuse bannerRendererSource, executor and this loader and
        // differ only by trailing number: interstitialRenderer uses 26, interstitialClickListener
        // 25 and interstitialAppEventListener 27.
        ValueProvider interstitial = new TriProviderFactory(this.requestDefaultsAdapter, module.settingsProvider, this.requestVersionFetcher, 1);
        this.interstitialLoader = !(interstitial instanceof CachingProvider) ? new CachingProvider(interstitial) : interstitial;
        ValueProvider interstitialSource = new TernaryFactory(this.bannerRendererSource, executor, this.interstitialLoader, 26);
        this.interstitialRenderer = !(interstitialSource instanceof CachingProvider) ? new CachingProvider(interstitialSource) : interstitialSource;
        ValueProvider view = new PairedProviderFactory(module.viewContextProvider, module.windowProvider, 17);
        this.viewProvider = !(view instanceof CachingProvider) ? new CachingProvider(view) : view;
        // This is the first of nine ViewListenerFactory providers over the same uixProvider,
        // viewProvider and executor. Only the trailing number differs (1 here, then 8, 4, 2, 0, 6,
        // 7, 5, 3). Changing a number changes what the field yields, with no compile error.
        this.webViewFactory = new ViewListenerFactory(uixProvider, this.viewProvider, executor, 1);
        // clickHandler goes into the second list of sessionPipeline, beside webViewFactory.
        this.clickHandler = new ContextListenerFactory(appContext, 2);
        // adRequestSource is shared by three providers that pair it with executor:
        // adRequestBuilder (11), requestClickListener (18) and requestPauseListener (19).
        ValueProvider adRequest = new LinkedProviderFactory(module.adOptionsProvider, this.configProvider, 20);
        this.adRequestSource = !(adRequest instanceof CachingProvider) ? new CachingProvider(adRequest) : adRequest;
        this.adRequestBuilder = new ComposedProviderFactory(this.adRequestSource, executor, 11);
        ValueProvider signalsDefaults = SignalsDefaults.INSTANCE;
        this.adRequestProvider = !(signalsDefaults instanceof CachingProvider) ? new CachingProvider(signalsDefaults) : signalsDefaults;
        ValueProvider rendererDefaults = RendererDefaults.INSTANCE;
        this.rendererSource = !(rendererDefaults instanceof CachingProvider) ? new CachingProvider(rendererDefaults) : rendererDefaults;
        // LinkedHashMap keeps insertion order, so SIGNALS comes before RENDERER. A repeated key
        // would replace the earlier value but keep its original position.
        LinkedHashMap rendererEntries = new LinkedHashMap<>(Capacity.forSize(2));
        rendererEntries.put(com.google.android.gms.internal.ads.f5_2.SIGNALS, this.adRequestProvider);
        rendererEntries.put(com.google.android.gms.internal.ads.f5_2.RENDERER, this.rendererSource);
        this.rendererMap = new MapProvider(rendererEntries);
        // adRendererFactory takes the map as a single provider, not its two members.
        this.adRendererFactory = new AdRendererFactory(this.serviceLocator, this.rendererMap);
        ValueProvider adRenderer = new PairedProviderFactory(executor, this.adRendererFactory, 15);
        this.adRendererProvider = !(adRenderer instanceof CachingProvider) ? new CachingProvider(adRenderer) : adRenderer;
        // SetProvider takes two lists. Here the two stage singletons go into the first list and
        // the second is empty, the same shape used for fallbackSet and signalTaskSet.
        List pipelineStages = new ArrayList<>(2);
        List noPipelineSets = Collections.emptyList();
        pipelineStages.add(PrimaryPipelineStage.INSTANCE);
        pipelineStages.add(SecondaryPipelineStage.INSTANCE);
        this.pipelineSelector = new SetProvider(pipelineStages, noPipelineSets);
        // pipelineProvider joins bannerRenderer with the two-stage set and the shared state
        // provider. fallbackRenderer then builds on it, so the pipeline must exist before the
        // fallback chain.
        ValueProvider pipeline = new TernaryFactory(this.bannerRenderer, this.pipelineSelector, module.sharedStateProvider, 29);
        this.pipelineProvider = !(pipeline instanceof CachingProvider) ? new CachingProvider(pipeline) : pipeline;
        List fallbackStages = new ArrayList<>(1);
        List noFallbackSets = Collections.emptyList();
        fallbackStages.add(FallbackStage.INSTANCE);
        this.fallbackSet = new SetProvider(fallbackStages, noFallbackSets);
        ValueProvider fallback = new PairedProviderFactory(this.fallbackSet, this.requestDefaultsAdapter, 21);
        this.fallbackProvider = !(fallback instanceof CachingProvider) ? new CachingProvider(fallback) : fallback;
        ValueProvider fallbackSource = new TernaryFactory(this.pipelineProvider, executor, this.fallbackProvider, 28);
        this.fallbackRenderer = !(fallbackSource instanceof CachingProvider) ? new CachingProvider(fallbackSource) : fallbackSource;
        this.fallbackViewProvider = new ViewListenerFactory(uixProvider, this.viewProvider, executor, 8);
        ListenerDefaultsFactory listenerDefaults = ListenerDefaults.INSTANCE;
        this.listenerDefaultsProvider = (Object) listenerDefaults instanceof CachingProvider ? listenerDefaults : new CachingProvider(listenerDefaults);
        this.listenerSource = new ListenerSourceFactory(this.listenerDefaultsProvider);
        ValueProvider listener = new PairedProviderFactory(this.listenerSource, executor, 22);
        this.listenerRenderer = !(listener instanceof CachingProvider) ? new CachingProvider(listener) : listener;
        // The adds alternate between the two lists, but only order within each list matters.
        // pipelineProviders ends as fallbackRenderer then listenerRenderer. pipelineSets ends as
        // adRendererProvider then fallbackViewProvider.
        List pipelineProviders = new ArrayList<>(2);
        List pipelineSets = new ArrayList<>(2);
        pipelineSets.add(this.adRendererProvider);
        pipelineProviders.add(this.fallbackRenderer);
        pipelineSets.add(this.fallbackViewProvider);
        pipelineProviders.add(this.listenerRenderer);
        this.pipelineSelectorList = new SetProvider(pipelineProviders, pipelineSets);
        this.pipelineChain = new PipelineChainFactory(this.pipelineSelectorList);
        // contentSelector sits on top of pipelineChain. coreSelector, requestComposer, the RTB,
        // third-party and custom renderers, rendererPipeline and rendererComponentProvider all
        // read it, so changing its inputs affects each of them.
        TriProviderFactory selector = new TriProviderFactory(executor, module.backgroundProvider, this.pipelineChain, 16);
        this.contentSelector = (Object) selector instanceof CachingProvider ? selector : new CachingProvider(selector);
        // coreProvider is built from config and requestFetcher and wrapped once. coreChain,
        // coreRenderer, coreSelector and many signal, setter and renderer providers build on it.
        ValueProvider core = new CoreFactory(config, this.requestFetcher);
        this.coreProvider = !(core instanceof CachingProvider) ? new CachingProvider(core) : core;
        this.coreChain = new CoreChainFactory(this.coreProvider);
        ValueProvider coreRendererSource = new PairedProviderFactory(this.coreProvider, this.coreChain, 20);
        this.coreRenderer = !(coreRendererSource instanceof CachingProvider) ? new CachingProvider(coreRendererSource) : coreRendererSource;
        ValueProvider coreSelectorSource = new ComposedProviderFactory(this.contentSelector, this.coreProvider, 13);
        this.coreSelector = !(coreSelectorSource instanceof CachingProvider) ? new CachingProvider(coreSelectorSource) : coreSelectorSource;
        // signalProvider takes the same two inputs as requestVersionFetcher but through a
        // different factory. It feeds requestComposer, requestLoader and the two content opt-out
        // setters.
        this.signalProvider = new ClientSettingsFactory(clientProvider, module.versionProvider);
        this.cxxWrapperProvider = new CxxWrapperFactory(cxxWrapper);
        this.cxxSignalSource = new SignalSourceFactory(module.deviceProvider, executor, this.requestFetcher, this.configProvider, this.cxxWrapperProvider, 9);
        List signalTasks = new ArrayList<>(1);
        List noSignalTaskSets = Collections.emptyList();
        // The same signalTask singleton sits inside signalTaskSet. It is also passed on its own to
        // requestSource, layoutSignalSource, responseHandler and adapterFactoryProvider.
        SignalTaskFactory signalTask = SignalTaskDefaults.INSTANCE;
        signalTasks.add(signalTask);
        this.signalTaskSet = new SetProvider(signalTasks, noSignalTaskSets);
        this.taskSignalSource = new CombinedProviderFactory(executor, this.cxxWrapperProvider, this.coreProvider, this.signalTaskSet, 27);
        ValueProvider loader = new TernaryFactory(module.sharedStateProvider, this.requestVersionFetcher, this.configProvider, 11);
        this.workerLoader = !(loader instanceof CachingProvider) ? new CachingProvider(loader) : loader;
        // workerCache wraps workerLoader, which reads the shared state, version and config
        // providers. workerConfigProvider and workerRouter then take workerCache, and so do the
        // primary load, click, impression, open, close and app event listeners.
        LinkedProviderFactory cache = new LinkedProviderFactory(module.sharedStateProvider, this.workerLoader, 1);
        this.workerCache = (Object) cache instanceof CachingProvider ? cache : new CachingProvider(cache);
        this.workerConfigProvider = new WorkerConfigFactory(config, this.workerCache);
        this.workerRouter = new SignalSourceFactory(this.workerConfigProvider, module.workerProvider, this.workerCache, this.cachedRequestFetcher, this.configProvider, 10);
        this.schedulerProvider = new CombinedProviderFactory(module.storageSignalSource, this.configProvider, this.requestFetcher, module.versionProvider, 22);
        this.schedulerDispatch = new PairedProviderFactory(module.sharedStateProvider, this.configProvider, 23);
        this.storageProvider = new TriProviderFactory(executor, this.requestFetcher, this.signalTaskSet, 9);
        this.storageChain = new CombinedProviderFactory(executor, module.packageInfoProvider, module.hardwareProvider, module.localeProvider, 23);
        this.coreSignalSource = new LinkedProviderFactory(this.coreProvider, executor, 26);
        this.taskSetSource = new SingleProviderFactory(this.signalTaskSet, 29);
        this.configSettingsProvider = new ConfigSettingsFactory(config);
        this.configSignalSource = new PairedProviderFactory(executor, this.configSettingsProvider, 26);
        this.requestSignalSource = new ComposedProviderFactory(this.requestFetcher, executor, 19);
        this.storageAdapter = new LinkedProviderFactory(this.coreChain, this.coreRenderer, 28);
        this.storageIndex = new StorageIndexFactory(this.networkResourcesProvider, 0);
        this.configVersionSource = new CombinedProviderFactory(executor, this.configProvider, module.threadProvider, this.requestVersionFetcher, 24);
        this.requestExecutorSource = new ComposedProviderFactory(executor, this.requestFetcher, 18);
        ValueProvider storage = new TriProviderFactory(module.sessionProvider, this.requestFetcher, executor, 0);
        this.storageSource = !(storage instanceof CachingProvider) ? new CachingProvider(storage) : storage;
        this.storageRouter = new ComposedProviderFactory(this.storageSource, executor, 17);
        this.storageManager = new TriProviderFactory(executor, this.requestFetcher, module.threadProvider, 11);
        this.requestTaskSource = new ComposedProviderFactory(executor, this.requestFetcher, 22);
        this.cacheIndex = new UnaryFactory(executor, 26);
        this.cacheLoader = new TriProviderFactory(module.installerProvider, executor, this.requestFetcher, 10);
        this.executorSignalSource = new UnaryFactory(executor, 25);
        this.settingsSignalSource = new LinkedProviderFactory(executor, module.renderSettingsProvider, 27);
        this.versionSignalSource = new LinkedProviderFactory(executor, module.versionProvider, 24);
        SingleProviderFactory deviceInfo = new SingleProviderFactory(module.packageInfoProvider, 26);
        this.deviceInfoProvider = (Object) deviceInfo instanceof CachingProvider ? deviceInfo : new CachingProvider(deviceInfo);
        // requestSource receives packageInfoProvider twice: once directly and once inside
        // deviceInfoProvider. deviceInfoProvider is also reused later by rtbDeviceInfoProvider.
        this.requestSource = new CompositeProviderFactory(executor, module.backgroundProvider, signalTask, module.networkInfoProvider, this.coreProvider, this.configProvider, this.deviceInfoProvider, module.packageInfoProvider, 1);
        this.requestContextSource = new ComposedProviderFactory(executor, this.requestFetcher, 21);
        this.appAnalyticsProvider = InstanceProvider.ofNullable(appAnalytics);
        this.analyticsSignalSource = new UnaryFactory(this.appAnalyticsProvider, 23);
        this.requestHandler = new PairedProviderFactory(this.requestDefaultsProvider, this.configDefaultsProvider, 27);
        this.layoutSignalSource = new CombinedProviderFactory(executor, module.displayProvider, this.configProvider, signalTask, 26);
        this.optionsSignalSource = new ComposedProviderFactory(executor, module.adOptionsProvider, 20);
        this.responseHandler = new ExtendedProviderFactory(executor, module.backgroundProvider, signalTask, this.coreProvider, this.configProvider, module.windowProvider, 4);
        this.configTaskSource = new PairedProviderFactory(executor, this.configProvider, 25);
        this.contextSignalSource = new CombinedProviderFactory(this.requestFetcher, module.versionProvider, module.backgroundProvider, executor, 25);
        this.pendingSignalSource = new TriProviderFactory(executor, this.configProvider, module.pendingRequestsProvider, 8);
        this.requestDetailsSource = new SingleProviderFactory(this.requestFetcher, 28);
        // The capacity of 36 equals the number of adds that follow. Two members come straight from
        // module (storageSignalSource and networkSignalSource), and the rest were built just
        // above. The order of the adds is the list order handed to SetProvider.
        List signalSources = new ArrayList<>(36);
        List noSignalSourceSets = Collections.emptyList();
        signalSources.add(this.cxxSignalSource);
        signalSources.add(this.taskSignalSource);
        signalSources.add(this.workerRouter);
        signalSources.add(this.schedulerProvider);
        signalSources.add(this.schedulerDispatch);
        signalSources.add(this.storageProvider);
        signalSources.add(this.storageChain);
        signalSources.add(this.coreSignalSource);
        signalSources.add(this.taskSetSource);
        signalSources.add(this.configSignalSource);
        signalSources.add(this.requestSignalSource);
        signalSources.add(this.storageAdapter);
        signalSources.add(this.storageIndex);
        signalSources.add(this.configVersionSource);
        signalSources.add(this.requestExecutorSource);
        signalSources.add(this.storageRouter);
        signalSources.add(this.storageManager);
        signalSources.add(this.module.storageSignalSource);
        signalSources.add(this.requestTaskSource);
        signalSources.add(this.module.networkSignalSource);
        signalSources.add(this.cacheIndex);
        signalSources.add(this.cacheLoader);
        signalSources.add(this.executorSignalSource);
        signalSources.add(this.settingsSignalSource);
        signalSources.add(this.versionSignalSource);
        signalSources.add(this.requestSource);
        signalSources.add(this.requestContextSource);
        signalSources.add(this.analyticsSignalSource);
        signalSources.add(this.requestHandler);
        signalSources.add(this.layoutSignalSource);
        signalSources.add(this.optionsSignalSource);
        signalSources.add(this.responseHandler);
        signalSources.add(this.configTaskSource);
        signalSources.add(this.contextSignalSource);
        signalSources.add(this.pendingSignalSource);
        signalSources.add(this.requestDetailsSource);
        this.allServices = new SetProvider(signalSources, noSignalSourceSets);
        StoredSettingsFactory storedSettings = new StoredSettingsFactory(this.module.preferencesProvider, 1);
        this.storedSettingsProvider = (Object) storedSettings instanceof CachingProvider ? storedSettings : new CachingProvider(storedSettings);
        // This is the only reader of allServices. The 36 signal sources reach requestComposer, and
        // through it the loader and the renderer component, only by way of this router.
        this.eventRouter = new EventRouterFactory(this.module.applicationProvider, executor, this.allServices, this.storedSettingsProvider, this.module.webViewProvider);
        RequestComposerStage composerStage = RequestComposerDefaults.INSTANCE;
        // requestComposer takes ten inputs, including the composerStage singleton. Both
        // requestLoader, and so getScheduler, and rendererComponentProvider, and so getRenderer,
        // read it, so both roots share this object.
        this.requestComposer = new RequestComposerFactory(this.contentSelector, this.module.threadProvider, this.coreChain, this.requestInfoProvider, composerStage, this.coreRenderer, this.coreSelector, this.signalProvider, this.requestDefaultsProvider, this.eventRouter);
        this.requestLimitsProvider = new RequestLimitsFactory(this.requestFetcher);
        // requestLimiter pairs the limits derived from requestFetcher with the module's rate limit
        // provider. requestLoader receives it alongside the composer.
        this.requestLimiter = new RequestLimiterFactory(this.requestLimitsProvider, this.module.rateLimitProvider);
        this.requestLoader = new RequestLoaderFactory(this.requestFetcher, this.requestComposer, this.listenerDefaultsProvider, this.requestLimiter, this.signalProvider);
        // requestLoaderCache is read twice, each time paired with executor. requestLoaderListener
        // uses ComposedProviderFactory with 14, and requestLoaderAppEventListener uses
        // LinkedProviderFactory with 23.
        ValueProvider loaderCache = new ComposedProviderFactory(this.requestLoader, this.signalProvider, 15);
        this.requestLoaderCache = !(loaderCache instanceof CachingProvider) ? new CachingProvider(loaderCache) : loaderCache;
        ValueProvider loaderListener = new ComposedProviderFactory(this.requestLoaderCache, executor, 14);
        this.requestLoaderListener = !(loaderListener instanceof CachingProvider) ? new CachingProvider(loaderListener) : loaderListener;
        // Capacities 5 and 2 match the adds. rendererSelector, contentProvider,
        // interstitialRenderer, adRequestBuilder and requestLoaderListener go into the first list,
        // and webViewFactory and clickHandler into the second. Interleaving the two kinds of adds
        // does not change either list's order.
        List sessionProviders = new ArrayList<>(5);
        List sessionSets = new ArrayList<>(2);
        sessionProviders.add(this.rendererSelector);
        sessionProviders.add(this.contentProvider);
        sessionProviders.add(this.interstitialRenderer);
        sessionSets.add(this.webViewFactory);
        sessionSets.add(this.clickHandler);
        sessionProviders.add(this.adRequestBuilder);
        sessionProviders.add(this.requestLoaderListener);
        this.sessionPipeline = new SetProvider(sessionProviders, sessionSets);
        ListenerEmitterFactory emitter = new ListenerEmitterFactory(appContext, this.sessionPipeline);
        this.adapterProvider = (Object) emitter instanceof CachingProvider ? emitter : new CachingProvider(emitter);
        // adapterFactoryProvider takes eight inputs, among them storedSettingsProvider and
        // bannerRenderer. Only rendererComponentProvider reads it.
        this.adapterFactoryProvider = new MediationAdapterFactory(this.module.windowProvider, this.requestFetcher, this.module.threadProvider, this.configProvider, executor, signalTask, this.storedSettingsProvider, this.bannerRenderer);
        this.appMeasurementSetter = new UnaryFactory(this.module.measurementProvider, 4);
        // This is a separate one-entry map for setAppMeasurementNPA. settersProvider takes it and
        // the eight-entry map as two distinct inputs, so moving a key between them changes which
        // map holds it.
        LinkedHashMap measurementSetters = new LinkedHashMap<>(Capacity.forSize(1));
        measurementSetters.put("setAppMeasurementNPA", this.appMeasurementSetter);
        this.appMeasurementSetters = new MapProvider(measurementSetters);
        this.setCookieProvider = new SingleProviderFactory(this.coreProvider, 5);
        this.setRenderInBrowserProvider = new UnaryFactory(this.module.renderSettingsProvider, 3);
        ValueProvider contentUrlOptedOut = new SingleProviderFactory(this.signalProvider, 1);
        this.contentUrlOptedOutProvider = !(contentUrlOptedOut instanceof CachingProvider) ? new CachingProvider(contentUrlOptedOut) : contentUrlOptedOut;
        this.contentVerticalOptedOutProvider = new SingleProviderFactory(this.signalProvider, 2);
        this.consentConfigProvider = new UnaryFactory(this.requestFetcher, 2);
        this.inspectorGestureProvider = new SingleProviderFactory(this.module.adOptionsProvider, 3);
        this.testModeProvider = new SingleProviderFactory(this.module.adOptionsProvider, 6);
        this.policyViolationsProvider = new SingleProviderFactory(this.module.adOptionsProvider, 4);
        // Eight keys follow, matching the size given to Capacity.forSize. The key strings are
        // stored exactly as written. The last three setters read adOptionsProvider and differ only
        // by number: 3, 6 and 4.
        LinkedHashMap setters = new LinkedHashMap<>(Capacity.forSize(8));
        setters.put("setCookie", this.setCookieProvider);
        setters.put("setRenderInBrowser", this.setRenderInBrowserProvider);
        setters.put("contentUrlOptedOutSetting", this.contentUrlOptedOutProvider);
        setters.put("contentVerticalOptedOutSetting", this.contentVerticalOptedOutProvider);
        setters.put("setAppMeasurementConsentConfig", this.consentConfigProvider);
        setters.put("setInspectorGesture", this.inspectorGestureProvider);
        setters.put("setTestMode", this.testModeProvider);
        setters.put("setPolicyViolations", this.policyViolationsProvider);
        this.settersRegistry = new MapProvider(setters);
        this.settersProvider = new SettersFactory(this.appMeasurementSetters, this.settersRegistry);
        this.identitySignalsProvider = new IdentitySignalsFactory(AdsComponent.getTimerProvider(this.module), AdsComponent.getContainerProvider(this.module), AdsComponent.getWebViewSourceProvider(this.module), AdsComponent.getRenderProvider(this.module));
        // nullProvider must exist before identityFetcher, rendererPipeline and
        // rendererComponentProvider, which each take it as an input.
        this.nullProvider = CachingProvider.cached(EmptyValueDefaults.INSTANCE);
        this.identityFetcher = CachingProvider.cached(new IdentityFetcherFactory(appContext, AdsComponent.getApplicationContextHandler(this.module), this.identitySignalsProvider, this.nullProvider, AdsComponent.getBundleIdProvider(this.module)));
        this.configStateProvider = new ConfigStateFactory(config);
        // bundleFetcher reads identityFetcher, workerConfigProvider, coreProvider and
        // configStateProvider, so all four are built first. rendererPipeline then takes both
        // bundleFetcher and identityFetcher.
        this.bundleFetcher = CachingProvider.cached(new CompositeProviderFactory(this.identityFetcher, AdsComponent.getInstallFlowProvider(this.module), this.workerConfigProvider, AdsComponent.getConsentProvider(this.module), this.coreProvider, this.configStateProvider, AdsComponent.getApplicationContextHandler(this.module), AdsComponent.getOptionsProvider(this.module), 3));
        // This puts the component itself into the graph. rtbAdapterProvider, rendererSetLoader,
        // firstPartyDelayBannerRenderer, thirdPartyAdapterProvider and customRenderer receive it.
        // Any field assigned after this line is still null until its own assignment runs.
        this.selfProvider = InstanceProvider.of(self);
        this.rtbAdapterProvider = new RtbAdapterFactory(this.coreProvider, this.selfProvider);
        this.rtbDeviceInfoProvider = new RtbDeviceInfoFactory(this.deviceInfoProvider);
        this.rtbRendererBanner = new CombinedProviderFactory(this.contentSelector, AdsComponent.getRtbProvider(this.module), this.rtbAdapterProvider, this.rtbDeviceInfoProvider, 2);
        this.rendererMediator = CachingProvider.cached(new CombinedProviderFactory(this.requestFetcher, AdsComponent.getRequestBuilderProvider(this.module), AdsComponent.getScheduleListenerProvider(this.module), this.storedSettingsProvider, 0));
        this.rendererResourcesProvider = new RendererResourcesFactory(rendererResources);
        RendererSetDefaultsFactory rendererSetDefaults = RendererSetDefaults.instance();
        this.rendererSetProvider = CachingProvider.cached(new CompositeProviderFactory(rendererSetDefaults, this.coreProvider, AdsComponent.getOptionsProvider(this.module), this.rendererMediator, AdsComponent.getInstallFlowProvider(this.module), AdsComponent.getRendererFactoryProvider(this.module), this.serviceLocator, this.rendererResourcesProvider, 0));
        this.rendererSetSource = CachingProvider.cached(new TernaryFactory(this.coreProvider, AdsComponent.getInstallFlowProvider(this.module), this.configProvider, 16));
        // rendererSetLoader needs rendererSetProvider and rendererSetSource built first.
        // firstPartyDelayBannerRenderer and firstPartyRendererBanner both take it, and the delay
        // renderer is also an input of firstPartyRendererBanner.
        this.rendererSetLoader = new RendererSetLoaderFactory(this.selfProvider, this.coreProvider, AdsComponent.getUiThreadProvider(this.module), this.rendererSetProvider, this.configProvider, this.rendererSetSource);
        this.firstPartyDelayBannerRenderer = new DelayBannerRendererFactory(this.selfProvider, this.rendererSetLoader, this.adapterProvider, AdsComponent.getRequestBuilderProvider(this.module), executor);
        this.firstPartyRendererBanner = new TernaryFactory(this.configProvider, this.firstPartyDelayBannerRenderer, this.rendererSetLoader, 8);
        this.recursiveConfigProvider = new RecursiveConfigFactory(this.configProvider);
        this.configStateSource = new ConfigStateSourceFactory(config);
        this.appLayerProvider = new AppLayerFactory(appLayer);
        this.appContextSource = new AppContextSourceFactory(appContext);
        this.adapterSource = new AdapterSourceFactory(adapterFactory);
        this.rendererResourcesCache = CachingProvider.cached(new ResourcesCacheFactory(rendererResources));
        // recursiveRendererBanner is used twice: as an input of recursiveRendererSwitcher and as
        // its own registry entry. Both paths get the same provider object, and the same holds for
        // thirdPartyRendererBanner.
        this.recursiveRendererBanner = new RecursiveBannerRendererFactory(AdsComponent.getRecursionProvider(this.module), this.configStateSource, this.appLayerProvider, this.appContextSource, this.adapterSource, this.rendererResourcesProvider, this.cxxWrapperProvider, this.rendererResourcesCache);
        this.thirdPartyAdapterProvider = new TriProviderFactory(this.coreProvider, this.selfProvider, AdsComponent.getUiThreadProvider(this.module), 2);
        this.thirdPartyRendererBanner = new ThirdPartyBannerRendererFactory(this.contentSelector, AdsComponent.getRtbProvider(this.module), AdsComponent.getThirdPartyProvider(this.module), this.thirdPartyAdapterProvider);
        // The switcher receives recursiveConfigProvider together with both renderer providers, so
        // both renderers must be built before it.
        this.recursiveRendererSwitcher = new TernaryFactory(this.recursiveConfigProvider, this.recursiveRendererBanner, this.thirdPartyRendererBanner, 9);
        this.appLayerSource = new AppLayerSourceFactory(appLayer);
        this.customRenderer = new SignalSourceFactory(this.coreProvider, this.selfProvider, this.contentSelector, AdsComponent.getRtbProvider(this.module), this.appLayerSource, 8);
        // The builder is given 7, and seven puts follow. The strings become the registry keys as
        // written.
        MapProviderBuilder renderers = MapProvider.builder(7);
        renderers.put("RtbRendererBanner", this.rtbRendererBanner);
        renderers.put("FirstPartyRendererBanner", this.firstPartyRendererBanner);
        renderers.put("RecursiveRendererSwitcher", this.recursiveRendererSwitcher);
        renderers.put("ThirdPartyRendererBanner", this.thirdPartyRendererBanner);
        renderers.put("FirstPartyDelayBannerRenderer", this.firstPartyDelayBannerRenderer);
        renderers.put("CustomRenderer", this.customRenderer);
        renderers.put("RecursiveRendererBanner", this.recursiveRendererBanner);
        this.rendererRegistry = renderers.build();
        // rendererPipeline reads this wrapper (SingleProviderFactory with 9, then cached), not
        // rendererRegistry itself.
        this.rendererRegistryProvider = CachingProvider.cached(new SingleProviderFactory(this.rendererRegistry, 9));
        // rendererPipeline takes eleven inputs, among them adapterProvider. The provider behind
        // getScheduler is therefore also inside the chain behind getRenderer.
        this.rendererPipeline = new RendererPipelineFactory(this.requestFetcher, this.contentSelector, this.identityFetcher, this.adapterProvider, this.bundleFetcher, AdsComponent.getBundleIdProvider(this.module), this.rendererRegistryProvider, executor, AdsComponent.getRequestBuilderProvider(this.module), this.nullProvider, this.storedSettingsProvider);
        this.primaryLoadListener = new PrimaryListenerFactory(primaryRenderer, this.workerCache, 1);
        this.networkLoadListener = CachingProvider.cached(new PairedProviderFactory(this.networkServiceProvider, executor, 14));
        // The two builder arguments match the calls that follow: two j calls and no h calls. l()
        // returns the set. The click builder (7, 2) has seven j and two h calls. The position
        // builder (0, 2) and the resume builder (0, 1) use only h calls, and every h call takes a
        // view or context listener provider.
        com.google.android.gms.internal.ads.w2_2 loadListeners = SetProvider.builder(2, 0);
        loadListeners.j(this.primaryLoadListener);
        loadListeners.j(this.networkLoadListener);
        this.loadListenerSet = loadListeners.l();
        this.loadListenerEmitter = CachingProvider.cached(new SingleProviderFactory(this.loadListenerSet, 16));
        // This is a provider over a literal null. rendererComponentProvider takes it as one of its
        // twelve inputs.
        this.emptyInstanceProvider = InstanceProvider.ofNullable(null);
        this.timerSignalProvider = new TimerSignalFactory(AdsComponent.getTimingProvider(this.module));
        MediationClockFactory mediationClock = MediationClockDefaults.INSTANCE;
        MediationTimerFactory mediationTimer = MediationTimerDefaults.INSTANCE;
        // mediationConfigProvider gets two default singletons, the executor and several module
        // getters. mediationSource and mediationRouter both receive this same object.
        this.mediationConfigProvider = new MediationConfigFactory(AdsComponent.getTimingProvider(this.module), AdsComponent.getUiThreadProvider(this.module), executor, mediationClock, AdsComponent.getMediationProvider(this.module), AdsComponent.getMediationConfigProvider(this.module), AdsComponent.getMediationSignalsProvider(this.module), mediationTimer, AdsComponent.getMediationStateProvider(this.module), 2);
        this.mediationSource = new MediationSourceFactory(executor, this.timerSignalProvider, this.mediationConfigProvider);
        this.coreConfigSource = new CoreConfigFactory(this.coreProvider);
        MediationRouterStage routerStage = MediationRouterDefaults.INSTANCE;
        this.mediationRouter = new MediationRouterFactory(routerStage, executor, this.coreConfigSource, this.mediationConfigProvider);
        this.mediationListener = new MediationListenerFactory(this.requestFetcher, this.configProvider, this.mediationRouter, executor, AdsComponent.getRequestBuilderProvider(this.module), this.listenerDefaultsProvider, this.storedSettingsProvider, 1);
        // The single-entry set built from builder(1) holds mediationListener. mediationClickRouter
        // reads it.
        SingleSetBuilder mediationListeners = SingleSetProvider.builder(1);
        mediationListeners.add(this.mediationListener);
        this.mediationListenerSet = mediationListeners.build();
        this.primaryClickListener = new PrimaryClickListenerFactory(primaryRenderer, this.workerCache, 1);
        this.networkClickListener = CachingProvider.cached(new LinkedProviderFactory(this.networkServiceProvider, executor, 16));
        this.loaderStateProvider = CachingProvider.cached(new ExtendedProviderFactory(this.requestFetcher, this.configProvider, AdsComponent.getInstallFlowProvider(this.module), this.signalProvider, AdsComponent.getLoaderConfigProvider(this.module), AdsComponent.getMediationStateProvider(this.module), 0));
        // This is the only use of the loaderSource argument. It is paired with
        // loaderStateProvider, which is built just before it.
        this.loaderSourceListener = CachingProvider.cached(new LoaderSourceListenerFactory(loaderSource, this.loaderStateProvider));
        this.interstitialClickListener = CachingProvider.cached(new TernaryFactory(this.bannerRendererSource, executor, this.interstitialLoader, 25));
        this.viewClickListeners = new ViewListenerFactory(uixProvider, this.viewProvider, executor, 4);
        // ContextListenerSetFactory is built over appContext ten times, and each number 0 to 9
        // appears once (7 here). ContextListenerFactory is built nine times with 0 to 8, each
        // once. Reusing a number would give two fields providers built from identical arguments.
        this.contextClickListeners = new ContextListenerSetFactory(appContext, 7);
        this.requestClickListener = new PairedProviderFactory(this.adRequestSource, executor, 18);
        this.signalClickProvider = new SignalClickFactory(this.requestFetcher, AdsComponent.getScheduleBridge(this.module));
        this.signalClickListener = CachingProvider.cached(new LinkedProviderFactory(this.signalClickProvider, executor, 21));
        this.resourcesClickListener = CachingProvider.cached(new ResourcesListenerFactory(rendererResources));
        // The h calls for viewClickListeners and contextClickListeners fall between the j calls.
        // The seven j members keep their own call order.
        com.google.android.gms.internal.ads.w2_2 clickListeners = SetProvider.builder(7, 2);
        clickListeners.j(this.primaryClickListener);
        clickListeners.j(this.networkClickListener);
        clickListeners.j(this.loaderSourceListener);
        clickListeners.j(this.interstitialClickListener);
        clickListeners.h(this.viewClickListeners);
        clickListeners.h(this.contextClickListeners);
        clickListeners.j(this.requestClickListener);
        clickListeners.j(this.signalClickListener);
        clickListeners.j(this.resourcesClickListener);
        this.clickListenerSet = clickListeners.l();
        this.clickListenerEmitter = new ClickListenerEmitterFactory(this.clickListenerSet);
        // mediationClickRouter joins the mediation listener set, the executor and
        // clickListenerEmitter. It is the only path from the click listeners into
        // rendererComponentProvider.
        this.mediationClickRouter = new MediationClickRouterFactory(this.mediationListenerSet, executor, this.clickListenerEmitter);
        // This root is built only after every chain it reads. The providers assigned after it are
        // not among its inputs.
        this.rendererComponentProvider = CachingProvider.cached(new RendererComponentFactory(this.adapterFactoryProvider, this.configProvider, this.contentSelector, this.settersProvider, this.rendererPipeline, this.loadListenerEmitter, this.emptyInstanceProvider, this.mediationSource, this.requestComposer, executor, this.mediationClickRouter, this.nullProvider, 1));
        // From here on, impression, open, close, leave, reward, video, app event, metadata,
        // position, first-party, signals, load, visibility, event, display, pause, resume, mute
        // and close-button providers are built. None of them feeds rendererComponentProvider or
        // adapterProvider. They are public fields of this component, which the create methods pass
        // on as self.
        this.viewImpressionListeners = new ViewListenerFactory(uixProvider, this.viewProvider, executor, 2);
        this.contextImpressionListeners = new ContextListenerSetFactory(appContext, 0);
        // PrimaryClickListenerFactory gives primaryImpressionListener with 0 and
        // primaryClickListener with 1. PrimaryListenerFactory gives primaryLoadListener (1) and
        // primaryCloseListener (0). PrimaryOpenListenerFactory gives primaryOpenListener (0) and
        // primaryAppEventListener (1). For these pairs only the trailing number separates the two
        // fields.
        this.primaryImpressionListener = new PrimaryClickListenerFactory(primaryRenderer, this.workerCache, 0);
        this.viewOpenListeners = new ViewListenerFactory(uixProvider, this.viewProvider, executor, 0);
        this.contextOpenListeners = new ContextListenerSetFactory(appContext, 4);
        this.primaryOpenListener = new PrimaryOpenListenerFactory(primaryRenderer, this.workerCache, 0);
        // Five network providers pair networkServiceProvider with executor. Load uses Paired 14,
        // open Paired 13, click Linked 16, close Linked 15 and app event Composed 8.
        this.networkOpenListener = CachingProvider.cached(new PairedProviderFactory(this.networkServiceProvider, executor, 13));
        this.viewCloseListeners = new ViewListenerFactory(uixProvider, this.viewProvider, executor, 6);
        this.contextCloseListeners = new ContextListenerSetFactory(appContext, 2);
        this.primaryCloseListener = new PrimaryListenerFactory(primaryRenderer, this.workerCache, 0);
        this.networkCloseListener = CachingProvider.cached(new LinkedProviderFactory(this.networkServiceProvider, executor, 15));
        this.viewLeaveListeners = new ViewListenerFactory(uixProvider, this.viewProvider, executor, 7);
        this.contextLeaveListeners = new ContextListenerFactory(appContext, 3);
        this.contextRewardListeners = new ContextListenerFactory(appContext, 6);
        this.contextVideoListeners = new ContextListenerSetFactory(appContext, 9);
        this.contextAppEventListeners = new ContextListenerSetFactory(appContext, 8);
        this.primaryAppEventListener = CachingProvider.cached(new PrimaryOpenListenerFactory(primaryRenderer, this.workerCache, 1));
        this.networkAppEventListener = CachingProvider.cached(new ComposedProviderFactory(this.networkServiceProvider, executor, 8));
        this.interstitialAppEventListener = CachingProvider.cached(new TernaryFactory(this.bannerRendererSource, executor, this.interstitialLoader, 27));
        this.requestLoaderAppEventListener = CachingProvider.cached(new LinkedProviderFactory(this.requestLoaderCache, executor, 23));
        this.contextAdMetadataListeners = new ContextListenerSetFactory(appContext, 6);
        this.viewPositionListeners = new ViewListenerFactory(uixProvider, this.viewProvider, executor, 5);
        this.contextPositionListeners = new ContextListenerFactory(appContext, 7);
        // Only h calls here, matching the arguments (0, 2). positionListenerEmitter then wraps the
        // set with SingleProviderFactory and 15.
        com.google.android.gms.internal.ads.w2_2 positionListeners = SetProvider.builder(0, 2);
        positionListeners.h(this.viewPositionListeners);
        positionListeners.h(this.contextPositionListeners);
        this.positionListenerSet = positionListeners.l();
        this.positionListenerEmitter = CachingProvider.cached(new SingleProviderFactory(this.positionListenerSet, 15));
        this.contextFirstPartyListeners = new ContextListenerSetFactory(appContext, 1);
        this.contextSignalsListeners = new SignalsListenerFactory(appContext);
        this.contextLoadListeners = new ContextListenerSetFactory(appContext, 3);
        this.adapterLoadListeners = new AdapterLoadListenerFactory(adapterFactory);
        this.viewVisibilityListeners = new ViewListenerFactory(uixProvider, this.viewProvider, executor, 3);
        this.contextVisibilityListeners = new ContextListenerFactory(appContext, 4);
        this.contextEventListeners = new ContextListenerFactory(appContext, 0);
        this.contextDisplayListeners = new DisplayListenerFactory(appContext);
        this.contextPauseListeners = new ContextListenerSetFactory(appContext, 5);
        this.requestPauseListener = new LinkedProviderFactory(this.adRequestSource, executor, 19);
        this.adapterPauseListeners = new AdapterPauseListenerFactory(adapterFactory);
        this.contextResumeListeners = new ContextListenerFactory(appContext, 5);
        // One h call, matching (0, 1). resumeListenerEmitter wraps the one-member set with
        // UnaryFactory and 10, then cached.
        com.google.android.gms.internal.ads.w2_2 resumeListeners = SetProvider.builder(0, 1);
        resumeListeners.h(this.contextResumeListeners);
        this.resumeListenerSet = resumeListeners.l();
        this.resumeListenerEmitter = CachingProvider.cached(new UnaryFactory(this.resumeListenerSet, 10));
        this.contextMuteListeners = new ContextListenerFactory(appContext, 8);
        this.contextCloseButtonListeners = new ContextListenerFactory(appContext, 1);
    }

    /**
     * Builds a new AdComponent2 on each call from module, this component and the two arguments.
     * The provider graph above is shared by every component built this way and is not rebuilt.
     */
    @Override
    public final BannerComponent createComponent(com.google.android.gms.internal.ads.a1_2 bannerAdView, BannerCallFactory callFactory) {
        return new AdComponent2(module, self, bannerAdView, callFactory);
    }

    /**
     * Builds a new d0_2 on each call, in the same way as createComponent, with adRequests in place
     * of the call factory.
     */
    @Override
    public final com.google.android.gms.internal.ads.d0_2 createRenderComponent(com.google.android.gms.internal.ads.a1_2 bannerAdView,
            com.google.android.gms.internal.ads.w2_2 adRequests) {
        return new com.google.android.gms.internal.ads.d0_2(module, self, bannerAdView, adRequests);
    }

    /**
     * Reads the root provider and casts the result. A provider yielding any other type makes this
     * cast throw ClassCastException.
     */
    @Override
    public final RendererComponent getRenderer() {
        return (RendererComponent) rendererComponentProvider.get();
    }

    /**
     * Reads adapterProvider, the ListenerEmitterFactory over appContext and sessionPipeline, and
     * casts the result to ListenerEmitter. Any other type makes the cast throw ClassCastException.
     */
    @Override
    public final ListenerEmitter getScheduler() {
        return (ListenerEmitter) adapterProvider.get();
    }
}
