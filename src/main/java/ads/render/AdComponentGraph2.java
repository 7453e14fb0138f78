/*
 * Builds a fixed graph of providers once, in the constructor, from the settings, the host
 * RenderGraph and three per-instance sources (ctxRef, lifecycle, loaderRef). Groups are formed by
 * SetProvider from providers built here plus collections supplied by the host, and each group is
 * then mapped into a single value. Most providers are wrapped in CachingProvider. The build
 * methods and getters only call get on finished providers, so they depend on the constructor
 * having run to its last step, where the late-bound view graph receives its delegate. One shared
 * pendingLoads object feeds three separate signal paths.
 */
package ads.render;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Every field is final and assigned exactly once in the constructor. The order of the field
 * declarations does not matter, but the order of assignment does, because each provider is built
 * from fields assigned before it.
 */
public final class AdComponentGraph2 extends ComponentBase {
    public final AdsComponent settings;
    public final RenderGraph hostContext;
    /**
     * Shared by gatedSignals, pendingSignals and pendingRequestValues, so all three are built
     * around the same instance.
     */
    public final com.google.android.gms.internal.ads.k1_2 pendingLoads;
    public final Provider contextProvider;
    public final Provider rawSignals;
    public final Provider gatedSignals;
    public final Provider signalsGroup;
    public final Provider signalsHolder;
    public final Provider baseSignal;
    public final Provider composedSignal;
    public final Provider clockProvider;
    public final Provider timerProvider;
    public final Provider adRequest;
    public final Provider clickCounter;
    public final Provider viewRecorder;
    public final Provider adPayload;
    public final Provider requestFactory;
    public final Provider requestGroup;
    public final Provider requestGroupValues;
    public final Provider sessionState;
    public final Provider configState;
    public final Provider sessionStateFactory;
    public final Provider baseValue;
    public final Provider adLoader;
    public final Provider loaderGroup;
    public final Provider loaderGroupValues;
    public final Provider configStateFactory;
    public final Provider scopedBaseValue;
    public final Provider baseDelegate;
    public final Provider baseFallback;
    public final Provider fallbackValue;
    public final Provider fallbackGroup;
    public final Provider fallbackKeyed;
    public final Provider dispatchedFallback;
    public final Provider payloadDelegate;
    public final Provider trackerGroup;
    public final Provider trackerGroupValues;
    public final Provider contextKeyed;
    public final Provider contextValue;
    public final Provider contextGroup;
    public final Provider contextGroupValues;
    public final Provider baseKeyed;
    public final Provider baseGroup;
    public final Provider baseGroupValues;
    public final Provider pendingSignals;
    public final Provider payloadKeyed;
    public final Provider payloadGroup;
    public final Provider payloadGroupValues;
    public final Provider requestValues;
    public final Provider pendingRequestValues;
    public final Provider scopedBaseKeyed;
    public final Provider requestValueGroup;
    public final Provider requestValueGroupValues;
    public final Provider helperProvider;
    public final Provider tokenProvider;
    public final Provider sessionHolder;
    public final Provider sessionGroup;
    public final Provider sessionGroupList;
    public final Provider stateFactory;
    public final Provider stateGroup;
    public final Provider stateGroupValues;
    public final Provider batchBaseKeyed;
    public final Provider payloadValue;
    public final Provider batchGroup;
    public final Provider batch;
    public final Provider batchStateFactory;
    public final Provider batchStateGroup;
    public final Provider combinedBatch;
    public final Provider adapterFieldProvider;
    public final Provider contextState;
    public final Provider storeGroup;
    public final Provider store;
    public final Provider loaderGraph;
    public final Provider loaderSource;
    public final Provider loaderScope;
    public final Provider loaderContext;
    public final Provider loaderCoordinator;
    public final Provider loaderComposite;
    public final Provider contextValues;
    public final Provider loaderInstance;
    public final Provider loaderBinder;
    public final Provider viewToken;
    public final Provider viewTokenValues;
    public final Provider viewLoader;
    public final Provider viewGraph;
    public final Provider viewEventFactory;
    public final Provider viewStateFactory;
    public final Provider viewConfigFactory;
    public final Provider viewGraphValue;
    public final Provider viewGraphCombined;
    public final Provider sessionView;

    /**
     * The steps run top to bottom because each new provider takes earlier fields as inputs. Moving
     * a line above a field it reads will not compile, since Java rejects reading a final field
     * before it is assigned.
     */
    public AdComponentGraph2(AdsComponent settings, RenderGraph host, com.google.android.gms.internal.ads.a1_2 ctxRef,
            SessionSource lifecycle, LoaderSource loaderRef) {
        this.settings = settings;
        this.hostContext = host;
        this.pendingLoads = new com.google.android.gms.internal.ads.k1_2(2);
        this.contextProvider = new SourceProvider(ctxRef);
        // The trailing 17 is passed to FactoryProvider unchanged. The same class is reused below
        // with other trailing numbers, such as 14, 15 and 22, to build distinct providers.
        Provider signalsRaw = new adproviders.FactoryProvider(host.adProvider, this.contextProvider, settings.pageLoader, 17);
        // Wraps the provider in CachingProvider only when it is not already one, so a provider is
        // never wrapped twice. The same check repeats for every cached field below.
        this.rawSignals = signalsRaw instanceof CachingProvider ? signalsRaw : new CachingProvider(signalsRaw);
        // Sits between pendingLoads and the cached raw signals. pendingSignals, further down,
        // takes the same two inputs in a CompositeProvider instead.
        Provider signalsGated = new SignalWrapper(this.pendingLoads, this.rawSignals, 1);
        this.gatedSignals = signalsGated instanceof CachingProvider ? signalsGated : new CachingProvider(signalsGated);
        // Every group below follows this pattern: a list of single providers, built here or taken
        // from host, a list of host collection providers, then SetProvider over both. Each list's
        // capacity equals the number of items added to it.
        List<Provider> signalsEntries = new ArrayList<>(1);
        List<Provider> signalsCollections = new ArrayList<>(2);
        signalsCollections.add(host.signalCollection);
        signalsCollections.add(host.extraSignalCollection);
        signalsEntries.add(this.gatedSignals);
        this.signalsGroup = new SetProvider(signalsEntries, signalsCollections);
        // The signals group is mapped into one value and cached. getSignalSet returns it after a
        // cast, and loaderGraph takes it as an input.
        Provider signalsMapped = new adproviders.MapProvider(this.signalsGroup, 8);
        this.signalsHolder = signalsMapped instanceof CachingProvider ? signalsMapped : new CachingProvider(signalsMapped);
        // baseSignal wraps a static provider taken from ProviderHolder. composedSignal, baseValue,
        // scopedBaseValue, baseDelegate, baseKeyed, scopedBaseKeyed and batchBaseKeyed all hang
        // off it, each on the settings executor.
        Provider adSettings = ProviderHolder.defaultValue;
        this.baseSignal = adSettings instanceof CachingProvider ? adSettings : new CachingProvider(adSettings);
        Provider composed = new DelegateProvider(this.baseSignal, settings.executorService, 3);
        this.composedSignal = composed instanceof CachingProvider ? composed : new CachingProvider(composed);
        // clockProvider and timerProvider are both built from ctxRef and left unwrapped. The clock
        // feeds the payload, session, config and loader graph; the timer feeds adRequest and
        // contextState.
        this.clockProvider = new ScopeProvider(ctxRef);
        this.timerProvider = new ScopeProvider2(ctxRef);
        Provider requestBuilder = new LoaderProvider(
                settings.requestProvider, settings.fileProvider, this.contextProvider,
                this.timerProvider, host.requestContextProvider, 13);
        this.adRequest = requestBuilder instanceof CachingProvider ? requestBuilder : new CachingProvider(requestBuilder);
        // Both providers read lifecycle. They enter AdRequestProvider as separate inputs, while
        // helperProvider and sessionView take lifecycle directly later on.
        this.clickCounter = new adproviders.InstanceProvider(lifecycle);
        this.viewRecorder = new ProviderBinder(lifecycle);
        // The payload needs adRequest, clickCounter and viewRecorder, so those three must be
        // assigned first. adPayload then becomes the common input of requestFactory, adLoader,
        // payloadDelegate, payloadKeyed and payloadValue.
        Provider payloadFactory = new AdRequestProvider(
                host.appContextProvider, Schedulers.defaultDispatcher, settings.executorService,
                settings.scheduledExecutorProvider, this.clockProvider, this.contextProvider,
                host.adFormatFactory, this.adRequest, this.clickCounter,
                this.viewRecorder, settings.dispatcherProvider, host.testSettings,
                settings.cacheProvider, host.requestContextProvider);
        this.adPayload = payloadFactory instanceof CachingProvider ? payloadFactory : new CachingProvider(payloadFactory);
        // Not wrapped in CachingProvider. Only the group value built from the request group is.
        this.requestFactory = new KeyedProvider(this.adPayload, Schedulers.defaultDispatcher, 2);
        List<Provider> requestEntries = new ArrayList<>(3);
        List<Provider> requestCollections = new ArrayList<>(2);
        requestEntries.add(host.requestEntry);
        requestCollections.add(host.requestCollection);
        requestCollections.add(host.extraRequestCollection);
        requestEntries.add(this.composedSignal);
        requestEntries.add(this.requestFactory);
        this.requestGroup = new SetProvider(requestEntries, requestCollections);
        Provider valA = new ValueMapProvider(this.requestGroup, 12);
        this.requestGroupValues = valA instanceof CachingProvider ? valA : new CachingProvider(valA);
        Provider stateSession = new SessionProvider(
                host.appContextProvider, settings.storageProvider, settings.renderProvider,
                this.clockProvider, this.contextProvider, settings.requestProvider, 2);
        this.sessionState = stateSession instanceof CachingProvider ? stateSession : new CachingProvider(stateSession);
        Provider stateConfig = new ConfigProvider(
                host.appContextProvider, settings.storageProvider, this.clockProvider,
                this.contextProvider, settings.requestProvider, settings.settingsProvider,
                host.loaderProvider, 2);
        this.configState = stateConfig instanceof CachingProvider ? stateConfig : new CachingProvider(stateConfig);
        // sessionStateFactory, configStateFactory, stateFactory and batchStateFactory have
        // identical inputs and differ only in their trailing numbers (14, 15, 13 and 12). They are
        // therefore four separate providers, feeding the loader, tracker, state and batch-state
        // groups respectively.
        Provider keyedA = new adproviders.FactoryProvider(this.sessionState, Schedulers.defaultDispatcher, this.configState, 14);
        this.sessionStateFactory = keyedA instanceof CachingProvider ? keyedA : new CachingProvider(keyedA);
        Provider valB = new ValueProvider(this.baseSignal, settings.executorService, 7);
        this.baseValue = valB instanceof CachingProvider ? valB : new CachingProvider(valB);
        // adLoader and payloadDelegate are the same class over the same inputs, separated only by
        // 1 versus 2. adLoader joins the loader group and payloadDelegate joins the tracker group.
        this.adLoader = new DelegateProvider(this.adPayload, Schedulers.defaultDispatcher, 1);
        List<Provider> loaderEntries = new ArrayList<>(5);
        List<Provider> loaderCollections = new ArrayList<>(2);
        loaderEntries.add(host.loaderEntry);
        loaderEntries.add(host.extraLoaderEntry);
        loaderCollections.add(host.loaderCollection);
        loaderCollections.add(host.extraLoaderCollection);
        loaderEntries.add(this.sessionStateFactory);
        loaderEntries.add(this.baseValue);
        loaderEntries.add(this.adLoader);
        this.loaderGroup = new SetProvider(loaderEntries, loaderCollections);
        Provider valC = new ValueMapProvider(this.loaderGroup, 11);
        this.loaderGroupValues = valC instanceof CachingProvider ? valC : new CachingProvider(valC);
        Provider keyedB = new adproviders.FactoryProvider(this.sessionState, Schedulers.defaultDispatcher, this.configState, 15);
        this.configStateFactory = keyedB instanceof CachingProvider ? keyedB : new CachingProvider(keyedB);
        Provider valD = new ValueProvider(this.baseSignal, settings.executorService, 8);
        this.scopedBaseValue = valD instanceof CachingProvider ? valD : new CachingProvider(valD);
        Provider keyedC = new DelegateProvider(this.baseSignal, settings.executorService, 5);
        this.baseDelegate = keyedC instanceof CachingProvider ? keyedC : new CachingProvider(keyedC);
        // baseFallback wraps the static empty provider and is used twice: as the input of
        // fallbackValue here, and as an argument to ViewGraphProvider at the end.
        Provider empty = BaseHolder.emptyProvider;
        this.baseFallback = empty instanceof CachingProvider ? empty : new CachingProvider(empty);
        this.fallbackValue = new ValueProvider(this.baseFallback, Schedulers.defaultDispatcher, 10);
        List<Provider> fallbackEntries = new ArrayList<>(2);
        List<Provider> fallbackCollections = new ArrayList<>(1);
        fallbackCollections.add(host.fallbackCollection);
        fallbackEntries.add(this.baseDelegate);
        fallbackEntries.add(this.fallbackValue);
        this.fallbackGroup = new SetProvider(fallbackEntries, fallbackCollections);
        // fallbackKeyed keys the fallback group by context and is cached. dispatchedFallback then
        // keys that cached value again on the default dispatcher before joining the tracker group,
        // so fallbacks reach the trackers only through this two-step chain.
        Provider delayed = new KeyedProvider(this.fallbackGroup, this.contextProvider, 7);
        this.fallbackKeyed = delayed instanceof CachingProvider ? delayed : new CachingProvider(delayed);
        this.dispatchedFallback = new KeyedProvider(this.fallbackKeyed, Schedulers.defaultDispatcher, 0);
        this.payloadDelegate = new DelegateProvider(this.adPayload, Schedulers.defaultDispatcher, 2);
        List<Provider> trackerEntries = new ArrayList<>(6);
        List<Provider> trackerCollections = new ArrayList<>(2);
        trackerEntries.add(host.trackerEntry);
        trackerEntries.add(host.extraTrackerEntry);
        trackerCollections.add(host.trackerCollection);
        trackerCollections.add(host.extraTrackerCollection);
        trackerEntries.add(this.configStateFactory);
        trackerEntries.add(this.scopedBaseValue);
        trackerEntries.add(this.dispatchedFallback);
        trackerEntries.add(this.payloadDelegate);
        this.trackerGroup = new SetProvider(trackerEntries, trackerCollections);
        Provider valE = new adproviders.MapProvider(this.trackerGroup, 7);
        this.trackerGroupValues = valE instanceof CachingProvider ? valE : new CachingProvider(valE);
        // The context branch keys contextProvider by the file provider, turns that into a value on
        // the default dispatcher, and places it as the only entry beside the host's context
        // collection.
        Provider keyedD = new KeyedProvider(this.contextProvider, settings.fileProvider, 8);
        this.contextKeyed = keyedD instanceof CachingProvider ? keyedD : new CachingProvider(keyedD);
        this.contextValue = new ValueProvider(this.contextKeyed, Schedulers.defaultDispatcher, 5);
        List<Provider> contextEntries = new ArrayList<>(1);
        List<Provider> contextCollections = new ArrayList<>(1);
        contextCollections.add(host.contextCollection);
        contextEntries.add(this.contextValue);
        this.contextGroup = new SetProvider(contextEntries, contextCollections);
        Provider valF = new adproviders.MapProvider(this.contextGroup, 13);
        this.contextGroupValues = valF instanceof CachingProvider ? valF : new CachingProvider(valF);
        Provider keyedE = new KeyedProvider(this.baseSignal, settings.executorService, 6);
        this.baseKeyed = keyedE instanceof CachingProvider ? keyedE : new CachingProvider(keyedE);
        List<Provider> baseEntries = new ArrayList<>(1);
        List<Provider> baseCollections = new ArrayList<>(1);
        baseCollections.add(host.baseCollection);
        baseEntries.add(this.baseKeyed);
        this.baseGroup = new SetProvider(baseEntries, baseCollections);
        Provider valG = new ValueMapProvider(this.baseGroup, 18);
        this.baseGroupValues = valG instanceof CachingProvider ? valG : new CachingProvider(valG);
        // Built over the same pendingLoads and rawSignals as gatedSignals, but it joins the
        // payload group rather than the signals group.
        Provider composite = new CompositeProvider(this.pendingLoads, this.rawSignals);
        this.pendingSignals = composite instanceof CachingProvider ? composite : new CachingProvider(composite);
        this.payloadKeyed = new KeyedProvider(this.adPayload, Schedulers.defaultDispatcher, 3);
        List<Provider> payloadEntries = new ArrayList<>(6);
        List<Provider> payloadCollections = new ArrayList<>(3);
        payloadEntries.add(host.payloadEntry);
        payloadEntries.add(host.payloadAuxEntry);
        payloadEntries.add(host.payloadExtraEntry);
        payloadCollections.add(host.payloadCollection);
        payloadCollections.add(host.payloadAuxCollection);
        payloadCollections.add(host.payloadExtraCollection);
        payloadEntries.add(host.payloadLateEntry);
        payloadEntries.add(this.pendingSignals);
        payloadEntries.add(this.payloadKeyed);
        this.payloadGroup = new SetProvider(payloadEntries, payloadCollections);
        Provider valH = new adproviders.MapProvider(this.payloadGroup, 9);
        this.payloadGroupValues = valH instanceof CachingProvider ? valH : new CachingProvider(valH);
        // Maps requestGroupValues a second time. Request data thus flows from the request group to
        // its values, then to requestValues, then to pendingRequestValues (wrapped with
        // pendingLoads), and finally into requestValueGroup.
        Provider valI = new ValueMapProvider(this.requestGroupValues, 10);
        this.requestValues = valI instanceof CachingProvider ? valI : new CachingProvider(valI);
        this.pendingRequestValues = new SignalWrapper(this.pendingLoads, this.requestValues, 0);
        Provider keyedF = new KeyedProvider(this.baseSignal, settings.executorService, 5);
        this.scopedBaseKeyed = keyedF instanceof CachingProvider ? keyedF : new CachingProvider(keyedF);
        List<Provider> requestValueEntries = new ArrayList<>(2);
        List<Provider> requestValueCollections = new ArrayList<>(1);
        requestValueCollections.add(host.requestValueCollection);
        requestValueEntries.add(this.pendingRequestValues);
        requestValueEntries.add(this.scopedBaseKeyed);
        this.requestValueGroup = new SetProvider(requestValueEntries, requestValueCollections);
        Provider valJ = new adproviders.MapProvider(this.requestValueGroup, 11);
        this.requestValueGroupValues = valJ instanceof CachingProvider ? valJ : new CachingProvider(valJ);
        // helperProvider is built from lifecycle. It is reused by tokenProvider, viewToken,
        // viewLoader, the three view factories, viewGraphValue, viewGraphCombined and
        // ViewGraphProvider.
        this.helperProvider = new ViewSupplier(lifecycle);
        this.tokenProvider = new TokenHolder(this.helperProvider);
        // sessionHolder combines loaderRef, the token and the executor. It is the only entry of
        // the session group, which ListWrapper turns into the value the build methods cast to
        // t2_2.
        this.sessionHolder = new SignalLoader(loaderRef, this.tokenProvider, settings.executorService);
        List<Provider> sessionEntries = new ArrayList<>(1);
        List<Provider> sessionCollections = new ArrayList<>(1);
        sessionCollections.add(host.sessionCollection);
        sessionEntries.add(this.sessionHolder);
        this.sessionGroup = new SetProvider(sessionEntries, sessionCollections);
        Provider valK = new ListWrapper(this.sessionGroup);
        this.sessionGroupList = valK instanceof CachingProvider ? valK : new CachingProvider(valK);
        Provider keyedG = new adproviders.FactoryProvider(this.sessionState, Schedulers.defaultDispatcher, this.configState, 13);
        this.stateFactory = keyedG instanceof CachingProvider ? keyedG : new CachingProvider(keyedG);
        List<Provider> stateEntries = new ArrayList<>(1);
        // An immutable empty list: the state group has no host collections and holds only
        // stateFactory.
        List<Provider> stateCollections = Collections.emptyList();
        stateEntries.add(this.stateFactory);
        this.stateGroup = new SetProvider(stateEntries, stateCollections);
        Provider valL = new adproviders.MapProvider(this.stateGroup, 12);
        this.stateGroupValues = valL instanceof CachingProvider ? valL : new CachingProvider(valL);
        Provider keyedH = new KeyedProvider(this.baseSignal, settings.executorService, 4);
        this.batchBaseKeyed = keyedH instanceof CachingProvider ? keyedH : new CachingProvider(keyedH);
        this.payloadValue = new ValueProvider(this.adPayload, Schedulers.defaultDispatcher, 6);
        List<Provider> batchEntries = new ArrayList<>(2);
        List<Provider> batchCollections = new ArrayList<>(1);
        batchCollections.add(host.batchCollection);
        batchEntries.add(this.batchBaseKeyed);
        batchEntries.add(this.payloadValue);
        this.batchGroup = new SetProvider(batchEntries, batchCollections);
        // batch is built over batchGroup, then combined with batchStateGroup on the default
        // dispatcher and the scheduled executor. The cached result is the ComponentTracker the
        // build methods read.
        this.batch = new BatchProvider(this.batchGroup);
        Provider keyedI = new adproviders.FactoryProvider(this.sessionState, Schedulers.defaultDispatcher, this.configState, 12);
        this.batchStateFactory = keyedI instanceof CachingProvider ? keyedI : new CachingProvider(keyedI);
        List<Provider> batchStateEntries = new ArrayList<>(1);
        // The batch-state group, like the state group, has no host collections.
        List<Provider> batchStateCollections = Collections.emptyList();
        batchStateEntries.add(this.batchStateFactory);
        this.batchStateGroup = new SetProvider(batchStateEntries, batchStateCollections);
        Provider combined2 = new CombinedProvider(this.batch, this.batchStateGroup, Schedulers.defaultDispatcher, settings.scheduledExecutorProvider, 6);
        this.combinedBatch = combined2 instanceof CachingProvider ? combined2 : new CachingProvider(combined2);
        this.adapterFieldProvider = new AdapterFieldProvider(ctxRef);
        // contextState takes context, the adapter field read from ctxRef, the host view provider
        // and the timer. Only loaderGraph consumes it.
        this.contextState = new ContextStateProvider(this.contextProvider, this.adapterFieldProvider, host.viewProvider, this.timerProvider);
        List<Provider> storeEntries = new ArrayList<>(1);
        List<Provider> storeCollections = new ArrayList<>(1);
        // The store group is made only of host providers; nothing built in this graph enters it.
        storeCollections.add(host.storeCollection);
        storeEntries.add(host.storeEntry);
        this.storeGroup = new SetProvider(storeEntries, storeCollections);
        this.store = new StoreProvider(this.storeGroup);
        // loaderGraph gathers clock, context, signals, payload group values, context state, base
        // signal and store. Only ViewGraphProvider consumes it.
        this.loaderGraph = new LoaderGraphProvider(this.clockProvider, this.contextProvider, this.signalsHolder,
                this.payloadGroupValues, host.loaderGraphInput, this.contextState, this.baseSignal, this.store);
        this.loaderSource = new LoaderSourceProvider(loaderRef);
        this.loaderScope = new LoaderSourceScopeProvider(loaderRef);
        this.loaderContext = new LoaderSourceContextProvider(loaderRef);
        // The coordinator reads three views of loaderRef together with the tracker, loader and
        // base group values, so all three groups must be complete before this step.
        // loaderComposite then pairs the cached coordinator with loaderRef itself.
        Provider coordinator = new LoaderCoordinatorProvider(this.loaderSource, this.loaderScope, this.loaderContext,
                this.trackerGroupValues, this.loaderGroupValues, this.baseGroupValues, host.adProvider,
                this.contextProvider, settings.sharedExecutorProvider, host.eventProvider, 0);
        this.loaderCoordinator = coordinator instanceof CachingProvider ? coordinator : new CachingProvider(coordinator);
        this.loaderComposite = new CompositeProvider(loaderRef, this.loaderCoordinator);
        // contextValues is cached and shared by viewLoader and ViewGraphProvider.
        Provider contextMapped = new ValueMapProvider(this.contextProvider, 22);
        this.contextValues = contextMapped instanceof CachingProvider ? contextMapped : new CachingProvider(contextMapped);
        this.loaderInstance = new adproviders.InstanceProvider(loaderRef);
        this.loaderBinder = new ProviderBinder(loaderRef);
        this.viewToken = new ViewTokenProvider(this.helperProvider);
        Provider tokenMapped = new adproviders.MapProvider(this.viewToken, 16);
        this.viewTokenValues = tokenMapped instanceof CachingProvider ? tokenMapped : new CachingProvider(tokenMapped);
        this.viewLoader = new ViewLoaderProvider(host.layoutProvider, host.eventProvider, this.contextValues,
                this.helperProvider, this.loaderInstance, this.loaderBinder, settings.executorService,
                Schedulers.defaultDispatcher, this.viewTokenValues);
        // Bound late: the factories below depend on the view graph, which is set at the end.
        this.viewGraph = new LateBoundProvider();
        // The three view factories take identical inputs, including the still-unbound viewGraph,
        // and differ only by 22, 21 and 23. They are only constructed here; viewGraph gets its
        // delegate in the final step.
        Provider eventFactory = new adproviders.FactoryProvider(this.adapterFieldProvider, this.viewGraph, this.helperProvider, 22);
        this.viewEventFactory = eventFactory instanceof CachingProvider ? eventFactory : new CachingProvider(eventFactory);
        Provider stateFactoryRaw = new adproviders.FactoryProvider(this.adapterFieldProvider, this.viewGraph, this.helperProvider, 21);
        this.viewStateFactory = stateFactoryRaw instanceof CachingProvider ? stateFactoryRaw : new CachingProvider(stateFactoryRaw);
        Provider configFactory = new adproviders.FactoryProvider(this.adapterFieldProvider, this.viewGraph, this.helperProvider, 23);
        this.viewConfigFactory = configFactory instanceof CachingProvider ? configFactory : new CachingProvider(configFactory);
        Provider graphValue = new ValueProvider(this.viewGraph, this.helperProvider, 12);
        this.viewGraphValue = graphValue instanceof CachingProvider ? graphValue : new CachingProvider(graphValue);
        // viewGraphValue and viewGraphCombined also hold the unbound viewGraph, for the same
        // reason as the factories above.
        Provider graphCombined = new CombinedProvider(host.appContextProvider, this.helperProvider, this.viewLoader, this.viewGraph, 10);
        this.viewGraphCombined = graphCombined instanceof CachingProvider ? graphCombined : new CachingProvider(graphCombined);
        this.sessionView = new SessionViewProvider(lifecycle, host.appContextProvider, host.eventProvider);
        // ViewGraphProvider takes the providers that themselves reference viewGraph, which closes
        // the cycle: its output becomes viewGraph's delegate, while several of its inputs read
        // viewGraph.
        Provider graph = new ViewGraphProvider(this.loaderGraph, settings.executorService, this.helperProvider,
                this.loaderComposite, this.viewLoader, this.contextValues, host.viewCacheProvider,
                this.viewEventFactory, this.viewStateFactory, this.viewConfigFactory, this.viewGraphValue,
                this.viewGraphCombined, this.sessionView, settings.dispatcherProvider,
                settings.sharedExecutorProvider, host.appContextProvider, this.viewTokenValues,
                this.baseFallback, settings.extraConfigProvider);
        // Must remain the constructor's last step. The delegate can only be built after every
        // provider that references viewGraph, and getViewGraph reads through viewGraph, so it
        // relies on this line having run.
        LateBoundProvider.setDelegate(this.viewGraph, graph instanceof CachingProvider ? graph : new CachingProvider(graph));
    }

    /**
     * Calls get on ten providers in argument order, left to right as Java evaluates them. Nine
     * come from this graph; stateBridge is taken straight from the host. Each cast throws
     * ClassCastException if a provider yields another type.
     */
    @Override
    public final PrimarySignals buildPrimarySignals() {
        return new PrimarySignals(
            (EventBridge) this.loaderGroupValues.get(),
            (AdsConfigTracker) this.baseGroupValues.get(),
            (NativeBridge) this.trackerGroupValues.get(),
            (MetaTracker) this.requestGroupValues.get(),
            (SessionTracker) this.payloadGroupValues.get(),
            (StateBridge) this.hostContext.stateBridge.get(),
            (FileLoader) this.requestValueGroupValues.get(),
            (com.google.android.gms.internal.ads.t2_2) this.sessionGroupList.get(),
            (SdkTracker) this.stateGroupValues.get(),
            (ComponentTracker) this.combinedBatch.get()
        );
    }

    /**
     * Reads the same ten providers in the same order as buildPrimarySignals and differs only in
     * the type returned. Adding a signal to one argument list leaves the two out of step unless it
     * is added to both.
     */
    @Override
    public final SecondarySignals buildSecondarySignals() {
        return new SecondarySignals(
            (EventBridge) this.loaderGroupValues.get(),
            (AdsConfigTracker) this.baseGroupValues.get(),
            (NativeBridge) this.trackerGroupValues.get(),
            (MetaTracker) this.requestGroupValues.get(),
            (SessionTracker) this.payloadGroupValues.get(),
            (StateBridge) this.hostContext.stateBridge.get(),
            (FileLoader) this.requestValueGroupValues.get(),
            (com.google.android.gms.internal.ads.t2_2) this.sessionGroupList.get(),
            (SdkTracker) this.stateGroupValues.get(),
            (ComponentTracker) this.combinedBatch.get()
        );
    }

    @Override
    public final SignalSet getSignalSet() {
        // Reads the cached mapped signals group, the same provider passed to loaderGraph.
        return (SignalSet) this.signalsHolder.get();
    }

    @Override
    public final ViewGraph getViewGraph() {
        // Reads through the late-bound provider, so the result comes from the cached
        // ViewGraphProvider set as its delegate at the end of the constructor.
        return (ViewGraph) this.viewGraph.get();
    }
}
