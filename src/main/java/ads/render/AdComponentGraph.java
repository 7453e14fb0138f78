/*
 * Builds a fixed graph of value providers in one constructor pass, ending in the RenderService
 * that getService returns. Each provider is made from the parent AdsComponent's providers, the
 * module arguments, singleton modules such as BackgroundModule.INSTANCE, and providers built
 * earlier in the same pass, so the statements must stay in dependency order. Most bindings pass
 * through an instanceof check that wraps them in CachingProvider unless they already are one,
 * while the rest are kept raw. Groups of providers are gathered into ProviderSetFactory sets and
 * one ProviderMapFactory, and these feed the request, response, signal and service chains that
 * meet in serviceEntryProvider.
 */
package ads.render;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Wires the providers of the ad rendering component. Providers that are not yet
 * caching are wrapped in a {@link CachingProvider}.
 */
public final class AdComponentGraph {

    /**
     * Parent component whose providers, such as applicationProvider, threadProvider,
     * sessionProvider and holderProvider, are the outside inputs of most bindings built here.
     */
    public final AdsComponent dependencies;
    /**
     * Every ValueProvider field is assigned exactly once, in the constructor. A field set through
     * the instanceof check holds a CachingProvider, and the others hold the source object itself.
     */
    public final ValueProvider contextProvider;
    public final ValueProvider cacheProvider;
    public final ValueProvider clockProvider;
    public final ValueProvider schedulerProvider;
    public final ValueProvider requestProvider;
    public final ValueProvider signalsProvider;
    public final ValueProvider rendererProvider;
    public final ValueProvider requestTypeMap;
    public final ValueProvider requestFactory;
    public final ValueProvider responseProvider;
    public final ValueProvider viewProvider;
    public final ValueProvider uriProvider;
    public final ValueProvider executorProvider;
    public final ValueProvider signalCollector;
    public final ValueProvider templateList;
    public final ValueProvider adSignalProvider;
    public final ValueProvider encoderList;
    public final ValueProvider tokenProvider;
    public final ValueProvider tokenEncoderProvider;
    public final ValueProvider mediaProvider;
    public final ValueProvider networkProvider;
    public final ValueProvider networkClient;
    public final ValueProvider webViewProvider;
    public final ValueProvider webViewFactory;
    public final ValueProvider webViewClientProvider;
    /**
     * Set with mediaProvider and webViewClientProvider as single entries and responseProvider and
     * networkClient in its second list.
     */
    public final ValueProvider responseListProvider;
    public final ValueProvider responseChain;
    public final ValueProvider parserProvider;
    public final ValueProvider storageHelper;
    public final ValueProvider fetcherProvider;
    public final ValueProvider loaderProvider;
    public final ValueProvider loaderFactory;
    public final ValueProvider jsonProvider;
    public final ValueProvider jsonBuilder;
    public final ValueProvider jsonEncoderProvider;
    public final ValueProvider jsonMapperProvider;
    public final ValueProvider locationProvider;
    public final ValueProvider idProvider;
    public final ValueProvider idFactory;
    public final ValueProvider idCollector;
    public final ValueProvider timeProvider;
    public final ValueProvider mediatorProvider;
    public final ValueProvider appInfoProvider;
    public final ValueProvider clientProvider;
    public final ValueProvider tokenSourceProvider;
    public final ValueProvider tokenCollector;
    public final ValueProvider deviceProvider;
    public final ValueProvider deviceFactory;
    public final ValueProvider keyProvider;
    public final ValueProvider keyFactory;
    public final ValueProvider keyCollector;
    public final ValueProvider sessionProvider;
    public final ValueProvider sessionFactory;
    public final ValueProvider emptySignal;
    public final ValueProvider signalHolder;
    public final ValueProvider configProvider;
    public final ValueProvider configFactory;
    public final ValueProvider cookieProvider;
    public final ValueProvider cookieFactory;
    public final ValueProvider cookieCollector;
    public final ValueProvider cookieStoreProvider;
    public final ValueProvider cookieStoreFactory;
    public final ValueProvider userProvider;
    public final ValueProvider userFactory;
    public final ValueProvider userCollector;
    public final ValueProvider userIdProvider;
    public final ValueProvider helperProvider;
    public final ValueProvider helperFactory;
    public final ValueProvider reporterProvider;
    public final ValueProvider logProvider;
    public final ValueProvider logSignal;
    public final ValueProvider logFactory;
    public final ValueProvider logCollector;
    public final ValueProvider trackerProvider;
    public final ValueProvider trackerFactory;
    public final ValueProvider resultProvider;
    public final ValueProvider resultFactory;
    public final ValueProvider resultCollector;
    public final ValueProvider statusProvider;
    public final ValueProvider statusFactory;
    /**
     * Set of the 34 signal sources gathered at the end of the constructor. It reaches the service
     * only through serviceFactory.
     */
    public final ValueProvider signalList;
    public final ValueProvider listenerProvider;
    public final ValueProvider serviceFactory;
    public final ValueProvider serviceProvider;
    public final ValueProvider serviceEntryProvider;

    /**
     * The fields are blank finals read by simple name, so moving a statement above the one that
     * assigns a field it reads stops the class from compiling.
     */
    public AdComponentGraph(AdsComponent dependencies, modules.ContextModule context,
                            com.google.android.gms.internal.ads.h0_2 serviceFactory, NetworkModule networkModule,
                            SignalCollectionModule clock, ViewModule viewModule, WebSettingsModule webSettingsModule,
                            com.google.android.gms.internal.ads.l4_2 geologger) {

        this.dependencies = dependencies;
        // contextProvider is left unwrapped, so each of the many later sources that take it gets
        // this raw source. viewModule also backs viewProvider and locationProvider.
        contextProvider = new ContextSource(viewModule, dependencies.applicationProvider);
        cacheProvider = new CacheSource(contextProvider);
        // The same context module also backs tokenSources further down, built with 1 instead of 0.
        modules.ContextValueSource clockSource = new modules.ContextValueSource(context, 0);
        Object unset = CachingProvider.UNSET;
        // A source that is already a CachingProvider is kept, and any other is wrapped once, so
        // nothing is wrapped twice. The cast to Object keeps the instanceof legal when the
        // source's static class cannot be a CachingProvider, because javac rejects instanceof
        // between provably unrelated class types.
        clockProvider = (Object) clockSource instanceof CachingProvider ? clockSource : new CachingProvider(clockSource);
        // Declared as ValueProvider, so this check needs no cast to Object. The checks on
        // ContextValueSource, ExecutorSource, JsonSource, ContextHelperSource and ListenerSource
        // do need it.
        ValueProvider scheduler = SchedulerModule.INSTANCE;
        schedulerProvider = !(scheduler instanceof CachingProvider) ? new CachingProvider(scheduler) : scheduler;
        // Reads cacheProvider, clockProvider and schedulerProvider, so those three must already be
        // assigned. The other two inputs come from the parent component.
        ValueProvider requests = new FiveDependencySource(dependencies.applicationProvider, cacheProvider,
                dependencies.threadProvider, clockProvider, schedulerProvider, 5);
        requestProvider = !(requests instanceof CachingProvider) ? new CachingProvider(requests) : requests;
        ValueProvider signals = SignalsStageModule.INSTANCE;
        signalsProvider = !(signals instanceof CachingProvider) ? new CachingProvider(signals) : signals;
        ValueProvider renderer = RendererStageModule.INSTANCE;
        rendererProvider = !(renderer instanceof CachingProvider) ? new CachingProvider(renderer) : renderer;
        int mapSize = ProviderMapFactory.DEFAULT_SIZE;
        // LinkedHashMap keeps insertion order, so iteration sees the SIGNALS key before the
        // RENDERER key. Both keys are constants from the Google Play services ads package.
        LinkedHashMap map = new LinkedHashMap<>(util.MapSizes.capacityFor(2));
        map.put(com.google.android.gms.internal.ads.f5_2.SIGNALS, signalsProvider);
        map.put(com.google.android.gms.internal.ads.f5_2.RENDERER, rendererProvider);
        requestTypeMap = new ProviderMapFactory(map);
        // Pairs the cached request source with the two-entry map. This factory is left unwrapped
        // and reaches the response set only through responseProvider.
        requestFactory = new RequestSource(requestProvider, requestTypeMap);
        ValueProvider responses = new TwoDependencySource(BackgroundModule.INSTANCE, requestFactory, 15);
        responseProvider = !(responses instanceof CachingProvider) ? new CachingProvider(responses) : responses;
        viewProvider = new ViewSource(viewModule, dependencies.holderProvider);
        // The clock module feeds uriProvider here, and JsonSource, IdCollectorSource and
        // KeyFactorySource further down. uriProvider itself stays unwrapped and is read by eleven
        // later bindings.
        uriProvider = new UriSource(clock);
        ExecutorSource executor = ExecutorModule.INSTANCE;
        executorProvider = (Object) executor instanceof CachingProvider ? executor : new CachingProvider(executor);
        ValueProvider collectedSignals = new FourDependencySource(dependencies.schedulerProvider, viewProvider,
                uriProvider, executorProvider, 13);
        signalCollector = !(collectedSignals instanceof CachingProvider)
                ? new CachingProvider(collectedSignals) : collectedSignals;
        int setSize = ProviderSetFactory.DEFAULT_SIZE;
        ArrayList templates = new ArrayList<>(2);
        List noTemplateCollections = Collections.emptyList();
        templates.add(PrimaryTemplateModule.INSTANCE);
        templates.add(SecondaryTemplateModule.INSTANCE);
        templateList = new ProviderSetFactory(templates, noTemplateCollections);
        // Joins the cached signal collector, the two-template set and the parent session provider.
        // Its cached form feeds mediaProvider.
        ValueProvider adSignals = new modules.TripleDependencySource(signalCollector, templateList,
                dependencies.sessionProvider, 29);
        adSignalProvider = !(adSignals instanceof CachingProvider) ? new CachingProvider(adSignals) : adSignals;
        ArrayList encoders = new ArrayList<>(1);
        List noEncoderCollections = Collections.emptyList();
        encoders.add(EncoderModule.INSTANCE);
        encoderList = new ProviderSetFactory(encoders, noEncoderCollections);
        // tokenProvider comes from schedulerProvider. It is then paired with the single-encoder
        // set, and the cached pair goes into mediaProvider.
        ValueProvider tokens = new modules.SingleBindingSource(schedulerProvider, 21);
        tokenProvider = !(tokens instanceof CachingProvider) ? new CachingProvider(tokens) : tokens;
        ValueProvider tokenEncoders = new TwoDependencySource(encoderList, tokenProvider, 21);
        tokenEncoderProvider = !(tokenEncoders instanceof CachingProvider)
                ? new CachingProvider(tokenEncoders) : tokenEncoders;
        ValueProvider media = new modules.TripleDependencySource(adSignalProvider, BackgroundModule.INSTANCE,
                tokenEncoderProvider, 28);
        mediaProvider = !(media instanceof CachingProvider) ? new CachingProvider(media) : media;
        // The cached network source, built from two parent providers, goes with networkModule into
        // networkClient. networkClient becomes the second entry of the response set's second list.
        ValueProvider network = new TwoDependencySource(dependencies.adsProvider, dependencies.lookupProvider, 17);
        networkProvider = !(network instanceof CachingProvider) ? new CachingProvider(network) : network;
        networkClient = new NetworkClientSource(networkModule, networkProvider, BackgroundModule.INSTANCE, 8);
        // The cached WebView module feeds WebViewSource, whose output is paired with
        // BackgroundModule and cached. That cached provider is the second single entry of the
        // response set.
        ValueProvider webView = WebViewModule.INSTANCE;
        webViewProvider = !(webView instanceof CachingProvider) ? new CachingProvider(webView) : webView;
        webViewFactory = new WebViewSource(webViewProvider);
        ValueProvider webViewClient = new TwoDependencySource(webViewFactory, BackgroundModule.INSTANCE, 22);
        webViewClientProvider = !(webViewClient instanceof CachingProvider)
                ? new CachingProvider(webViewClient) : webViewClient;
        // The adds to the two lists are interleaved, but each list keeps only its own order. The
        // single entries are mediaProvider then webViewClientProvider, and the second list holds
        // responseProvider then networkClient.
        ArrayList responseSources = new ArrayList<>(2);
        ArrayList responseCollections = new ArrayList<>(2);
        responseCollections.add(responseProvider);
        responseSources.add(mediaProvider);
        responseCollections.add(networkClient);
        responseSources.add(webViewClientProvider);
        responseListProvider = new ProviderSetFactory(responseSources, responseCollections);
        // responseChain is left unwrapped, and the parser built on it is cached. The cached parser
        // is read by jsonMapperProvider, serviceProvider and serviceEntryProvider.
        responseChain = new ResponseChainSource(responseListProvider);
        ValueProvider parser = new ThreeDependencySource(BackgroundModule.INSTANCE,
                dependencies.scheduledExecutorProvider, responseChain, 16);
        parserProvider = !(parser instanceof CachingProvider) ? new CachingProvider(parser) : parser;
        // storageHelper and the nine-input fetcherProvider feed loaderProvider. Its factory goes
        // straight into serviceEntryProvider at the end, and none of these four providers is
        // wrapped.
        storageHelper = new StorageHelperSource(dependencies.applicationProvider);
        fetcherProvider = new modules.NineDependencySource(dependencies.applicationProvider, dependencies.executorService,
                BackgroundModule.INSTANCE, FetchOptionsModule.INSTANCE, dependencies.identifierProvider,
                dependencies.eventProvider, dependencies.networkProvider, FetchFlagsModule.INSTANCE,
                dependencies.configProvider, 2);
        loaderProvider = new LoaderSource(dependencies.scheduledExecutorProvider, BackgroundModule.INSTANCE,
                storageHelper, fetcherProvider);
        this.loaderFactory = new modules.LoaderFactorySource(BackgroundModule.INSTANCE, loaderProvider);
        // The cached jsonProvider is read by jsonBuilder, jsonEncoders, jsonMappers,
        // deviceFactory, reporterProvider and resultProvider.
        JsonSource json = new JsonSource(clock, contextProvider);
        jsonProvider = (Object) json instanceof CachingProvider ? json : new CachingProvider(json);
        // Left unwrapped, yet read by jsonEncoders, sessionFactory and serviceProvider.
        jsonBuilder = new JsonBuilderSource(jsonProvider);
        ValueProvider jsonEncoders = new TwoDependencySource(jsonProvider, jsonBuilder, 20);
        jsonEncoderProvider = !(jsonEncoders instanceof CachingProvider)
                ? new CachingProvider(jsonEncoders) : jsonEncoders;
        ValueProvider jsonMappers = new PairedDependencySource(parserProvider, jsonProvider, 13);
        jsonMapperProvider = !(jsonMappers instanceof CachingProvider) ? new CachingProvider(jsonMappers) : jsonMappers;
        locationProvider = new LocationSource(viewModule, dependencies.holderProvider);
        // ids combines session, view and uri, and idSources pairs session with the cached ids.
        // idCollector then reads the clock module and the cached idSources, and mediatorProvider
        // takes both idCollector and idFactory.
        ValueProvider ids = new modules.TripleDependencySource(dependencies.sessionProvider, viewProvider,
                uriProvider, 11);
        idProvider = !(ids instanceof CachingProvider) ? new CachingProvider(ids) : ids;
        ValueProvider idSources = new DualDependencySource(dependencies.sessionProvider, idProvider, 1);
        idFactory = !(idSources instanceof CachingProvider) ? new CachingProvider(idSources) : idSources;
        idCollector = new IdCollectorSource(clock, idFactory);
        ValueProvider times = new PairedDependencySource(contextProvider, viewProvider, 23);
        timeProvider = !(times instanceof CachingProvider) ? new CachingProvider(times) : times;
        // None of the 32 sources built from here on for the signal set is wrapped. Only some of
        // their inputs are: tokenSourceProvider, cookieProvider, helperProvider and helperFactory.
        mediatorProvider = new FiveDependencySource(idCollector, dependencies.pipelineProvider, idFactory,
                timeProvider, uriProvider, 10);
        appInfoProvider = new FourDependencySource(dependencies.cookieSource, uriProvider, contextProvider,
                dependencies.holderProvider, 22);
        clientProvider = new TwoDependencySource(dependencies.sessionProvider, uriProvider, 23);
        // Its cached form is shared by tokenCollector and keyProvider.
        ValueProvider tokenSources = new modules.ContextValueSource(context, 1);
        tokenSourceProvider = !(tokenSources instanceof CachingProvider)
                ? new CachingProvider(tokenSources) : tokenSources;
        tokenCollector = new ThreeDependencySource(BackgroundModule.INSTANCE, contextProvider, tokenSourceProvider, 9);
        deviceProvider = new FourDependencySource(BackgroundModule.INSTANCE, dependencies.contentProvider,
                dependencies.signalProvider, dependencies.reportSource, 23);
        deviceFactory = new DualDependencySource(jsonProvider, BackgroundModule.INSTANCE, 26);
        keyProvider = new SingleDependencySource(tokenSourceProvider, 29);
        keyFactory = new KeyFactorySource(clock);
        keyCollector = new TwoDependencySource(BackgroundModule.INSTANCE, keyFactory, 26);
        sessionProvider = new PairedDependencySource(contextProvider, BackgroundModule.INSTANCE, 19);
        sessionFactory = new DualDependencySource(jsonBuilder, jsonEncoderProvider, 28);
        // A provider made from a null instance, used only as the input of signalHolder. logSignal
        // is built the same way, for logFactory alone.
        emptySignal = InstanceProvider.of(null);
        signalHolder = new SignalHolderSource(emptySignal, 0);
        configProvider = new FourDependencySource(BackgroundModule.INSTANCE, uriProvider,
                dependencies.threadProvider, viewProvider, 24);
        configFactory = new PairedDependencySource(BackgroundModule.INSTANCE, contextProvider, 18);
        ValueProvider cookies = new ThreeDependencySource(dependencies.dispatcherProvider, contextProvider,
                BackgroundModule.INSTANCE, 0);
        // Cached, but only cookieFactory reads it, and cookieProvider itself is not added to the
        // signal set.
        cookieProvider = !(cookies instanceof CachingProvider) ? new CachingProvider(cookies) : cookies;
        cookieFactory = new PairedDependencySource(cookieProvider, BackgroundModule.INSTANCE, 17);
        cookieCollector = new ThreeDependencySource(BackgroundModule.INSTANCE, contextProvider,
                dependencies.threadProvider, 11);
        cookieStoreProvider = new PairedDependencySource(BackgroundModule.INSTANCE, contextProvider, 22);
        cookieStoreFactory = new modules.SingleBindingSource(BackgroundModule.INSTANCE, 26);
        userProvider = new ThreeDependencySource(dependencies.adapterProvider, BackgroundModule.INSTANCE,
                contextProvider, 10);
        userFactory = new modules.SingleBindingSource(BackgroundModule.INSTANCE, 25);
        userCollector = new DualDependencySource(BackgroundModule.INSTANCE, dependencies.flagProvider, 27);
        userIdProvider = new DualDependencySource(BackgroundModule.INSTANCE, dependencies.holderProvider, 24);
        modules.ContextHelperSource helpers = new modules.ContextHelperSource(context);
        // helperProvider and helperFactory are both cached. reporterProvider reads both of them,
        // while trackerProvider and resultProvider read helperProvider.
        helperProvider = (Object) helpers instanceof CachingProvider ? helpers : new CachingProvider(helpers);
        ValueProvider helperSources = new SingleDependencySource(dependencies.contentProvider, 26);
        helperFactory = !(helperSources instanceof CachingProvider) ? new CachingProvider(helperSources) : helperSources;
        reporterProvider = new EightDependencySource(BackgroundModule.INSTANCE, dependencies.scheduledExecutorProvider,
                helperProvider, dependencies.webProvider, jsonProvider, uriProvider,
                helperFactory, dependencies.contentProvider, 1);
        logProvider = new PairedDependencySource(BackgroundModule.INSTANCE, contextProvider, 21);
        logSignal = InstanceProvider.of(null);
        logFactory = new modules.SingleBindingSource(logSignal, 23);
        // schedulerProvider also feeds requests, tokens and serviceProvider, and executorProvider
        // also feeds signalCollector.
        logCollector = new TwoDependencySource(schedulerProvider, executorProvider, 27);
        trackerProvider = new FourDependencySource(BackgroundModule.INSTANCE, dependencies.buildProvider,
                uriProvider, helperProvider, 26);
        trackerFactory = new PairedDependencySource(BackgroundModule.INSTANCE, dependencies.outputProvider, 20);
        resultProvider = new SixDependencySource(BackgroundModule.INSTANCE, dependencies.scheduledExecutorProvider,
                helperProvider, jsonProvider, uriProvider, dependencies.lookupProvider, 4);
        resultFactory = new TwoDependencySource(BackgroundModule.INSTANCE, uriProvider, 25);
        resultCollector = new FourDependencySource(contextProvider, dependencies.holderProvider,
                dependencies.scheduledExecutorProvider, BackgroundModule.INSTANCE, 25);
        statusProvider = new ThreeDependencySource(BackgroundModule.INSTANCE, uriProvider, dependencies.appProvider, 8);
        statusFactory = new SingleDependencySource(contextProvider, 28);
        // 34 entries, matching the capacity, and the list order is the add order below.
        // dependencies.cookieSource and dependencies.keySource are taken from the parent as they
        // are, placed between locally built sources.
        List signalSources = new ArrayList<>(34);
        List noSignalCollections = Collections.emptyList();
        signalSources.add(mediatorProvider);
        signalSources.add(appInfoProvider);
        signalSources.add(clientProvider);
        signalSources.add(tokenCollector);
        signalSources.add(deviceProvider);
        signalSources.add(deviceFactory);
        signalSources.add(keyProvider);
        signalSources.add(keyCollector);
        signalSources.add(sessionProvider);
        signalSources.add(sessionFactory);
        signalSources.add(signalHolder);
        signalSources.add(configProvider);
        signalSources.add(configFactory);
        signalSources.add(cookieFactory);
        signalSources.add(cookieCollector);
        signalSources.add(dependencies.cookieSource);
        signalSources.add(cookieStoreProvider);
        signalSources.add(dependencies.keySource);
        signalSources.add(cookieStoreFactory);
        signalSources.add(userProvider);
        signalSources.add(userFactory);
        signalSources.add(userCollector);
        signalSources.add(userIdProvider);
        signalSources.add(reporterProvider);
        signalSources.add(logProvider);
        signalSources.add(logFactory);
        signalSources.add(logCollector);
        signalSources.add(trackerProvider);
        signalSources.add(trackerFactory);
        signalSources.add(resultProvider);
        signalSources.add(resultFactory);
        signalSources.add(resultCollector);
        signalSources.add(statusProvider);
        signalSources.add(statusFactory);
        signalList = new ProviderSetFactory(signalSources, noSignalCollections);
        ListenerSource listeners = new ListenerSource(dependencies.configProvider, 1);
        listenerProvider = (Object) listeners instanceof CachingProvider ? listeners : new CachingProvider(listeners);
        // The parameter of the same name shadows this field, so it must be assigned as
        // this.serviceFactory. A bare name would assign the parameter, leaving the blank final
        // field unset, and the class would not compile.
        this.serviceFactory = new ServiceFactorySource(dependencies.applicationProvider, BackgroundModule.INSTANCE,
                signalList, listenerProvider, dependencies.renderProvider);
        // Takes ten inputs and ends with the serviceFactory field, not the constructor parameter.
        // The result is left unwrapped and is read only by serviceEntries.
        serviceProvider = new RenderServiceSource(parserProvider, dependencies.threadProvider, jsonBuilder,
                cacheProvider, ParserOptionsModule.INSTANCE, jsonEncoderProvider, jsonMapperProvider,
                locationProvider, schedulerProvider, this.serviceFactory);
        // The last binding ties the cached parser, the loader factory and the render service
        // together. Its cached form is the root that getService reads.
        ValueProvider serviceEntries = new modules.TripleDependencySource(parserProvider, this.loaderFactory,
                serviceProvider, 0);
        serviceEntryProvider = !(serviceEntries instanceof CachingProvider)
                ? new CachingProvider(serviceEntries) : serviceEntries;
    }

    public final RenderService getService() {
        // Casts whatever serviceEntryProvider yields, so a value of another type throws
        // ClassCastException here. Each call asks that same provider again.
        return (RenderService) serviceEntryProvider.get();
    }
}
