/*
 * Builds the provider graph for one ad rendering component in a single constructor pass, from an
 * AppConfig, a ComponentConfig, a context, a clock and a logger. Each InstanceProvider receives
 * the providers it depends on, so the order of assignment follows the dependencies, and many of
 * them are wrapped by cached in a CachingProvider. SetProvider nodes gather single providers and
 * contribution collections into one input for the factories downstream. The slot registry sits
 * behind a DelegatingProvider because it depends on providers that themselves take the holder, and
 * getAdSlotRegistry reads the registry from that holder.
 */
package ads.render;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import factories.ClockSourceFactory;
import factories.TernaryFactory;
import factories.UnaryFactory;

public final class ServiceGraph extends AdComponent {
    public final AppConfig appConfig;
    public final ComponentConfig componentConfig;
    /**
     * Created once in the constructor with argument 2 and shared by adFormatProvider,
     * adCacheSetProvider and renderTaskProvider.
     */
    public final com.google.android.gms.internal.ads.k1_2 httpClient;
    public final Clock clock;
    public final Logger logger;
    /**
     * Each provider field below is assigned exactly once in the constructor and may feed later
     * providers; the fields whose names end in Set hold SetProvider nodes.
     */
    public final InstanceProvider contextProvider;
    public final InstanceProvider contextStoreProvider;
    public final InstanceProvider loggerProvider;
    public final InstanceProvider requestProvider;
    public final InstanceProvider loggerRequestProvider;
    public final InstanceProvider sinkProvider;
    public final InstanceProvider adRequestProvider;
    public final InstanceProvider adSlotProvider;
    public final InstanceProvider adLoaderProvider;
    public final InstanceProvider adSlotRequestProvider;
    public final InstanceProvider adResponseProvider;
    public final InstanceProvider adTimingProvider;
    public final InstanceProvider adFormatProvider;
    public final InstanceProvider adsProviderSet;
    public final InstanceProvider adsProvider;
    public final InstanceProvider noopProvider;
    public final InstanceProvider noopRequestProvider;
    public final InstanceProvider signalsBuilderProvider;
    public final InstanceProvider signalsProvider;
    public final InstanceProvider renderRequestProvider;
    public final InstanceProvider clockSourceProvider;
    public final InstanceProvider timeProvider;
    public final InstanceProvider adRenderProvider;
    public final InstanceProvider adRenderSinkProvider;
    public final InstanceProvider renderProviderSet;
    public final InstanceProvider renderProvider;
    public final InstanceProvider adPolicyProvider;
    public final InstanceProvider adRequesterProvider;
    public final InstanceProvider adPipelineProvider;
    public final InstanceProvider adCacheProvider;
    public final InstanceProvider adEventProvider;
    public final InstanceProvider eventProviderSet;
    public final InstanceProvider eventProvider;
    public final InstanceProvider adRequestSinkProvider;
    public final InstanceProvider adLoaderSinkProvider;
    public final InstanceProvider adCacheSinkProvider;
    public final InstanceProvider adStoreProvider;
    public final InstanceProvider timeoutProvider;
    public final InstanceProvider timeoutSinkProvider;
    public final InstanceProvider timeoutProviderSet;
    public final InstanceProvider timeoutPolicyProvider;
    public final InstanceProvider retryProvider;
    public final InstanceProvider retrySinkProvider;
    public final InstanceProvider schedulerProvider;
    public final InstanceProvider schedulerSinkProvider;
    public final InstanceProvider schedulerLoggerProvider;
    public final InstanceProvider schedulerProviderSet;
    public final InstanceProvider schedulerSetProvider;
    public final InstanceProvider renderDelayProvider;
    public final InstanceProvider renderDelaySinkProvider;
    public final InstanceProvider renderDelaySet;
    public final InstanceProvider renderDelayListProvider;
    public final InstanceProvider renderTokenProvider;
    public final InstanceProvider renderTokenSet;
    public final InstanceProvider renderTokenListProvider;
    public final InstanceProvider adCacheSetProvider;
    public final InstanceProvider adEventSinkProvider;
    public final InstanceProvider adEventSet;
    public final InstanceProvider adEventListProvider;
    public final InstanceProvider renderListProvider;
    public final InstanceProvider renderTaskProvider;
    public final InstanceProvider renderTaskSinkProvider;
    public final InstanceProvider renderTaskSet;
    public final InstanceProvider renderTaskListProvider;
    public final InstanceProvider pendingSet;
    public final InstanceProvider pendingProvider;
    public final InstanceProvider adPendingProvider;
    public final InstanceProvider adPendingSet;
    public final InstanceProvider adPendingListProvider;
    public final InstanceProvider adWaitProvider;
    public final InstanceProvider adWaitSinkProvider;
    public final InstanceProvider adWaitSet;
    public final InstanceProvider adWaitCombiner;
    public final InstanceProvider adDoneProvider;
    public final InstanceProvider adDoneSet;
    public final InstanceProvider adFinalProvider;
    public final InstanceProvider fetchProvider;
    public final InstanceProvider fetchRequestProvider;
    public final InstanceProvider fetchSet;
    public final InstanceProvider fetchSetProvider;
    public final InstanceProvider fetchManagerProvider;
    public final InstanceProvider loggerSinkProvider;
    public final InstanceProvider logSinkProvider;
    public final InstanceProvider adRequestListProvider;
    public final InstanceProvider adRequestSetProvider;
    public final InstanceProvider adRequestMergeProvider;
    public final InstanceProvider adEngineProvider;
    public final InstanceProvider adEngineLoggerProvider;
    public final InstanceProvider adEngineSource;
    public final InstanceProvider adEngineRequestProvider;
    public final InstanceProvider adEngineDispatchProvider;
    public final InstanceProvider adEngineSinkProvider;
    public final InstanceProvider adEngineSchedulerProvider;
    public final InstanceProvider adEngineSchedulerListProvider;
    public final InstanceProvider adEngineCoreProvider;
    public final InstanceProvider adEngineHolder;
    public final InstanceProvider fetchEngineProvider;
    public final InstanceProvider fetchSchedulerProvider;
    public final InstanceProvider fetchRetryProvider;
    public final InstanceProvider adEngineReference;
    public final InstanceProvider adEngineFallbackProvider;
    public final InstanceProvider adLoggerProvider;
    public final InstanceProvider adFilterProvider;
    public final InstanceProvider adCacheFilterProvider;
    public final InstanceProvider adStateProvider;
    public final InstanceProvider adHandoffProvider;

    /**
     * Fields are assigned in dependency order: each provider is built from providers assigned
     * above it, plus members of appConfig and componentConfig and singletons such as
     * SecondaryExecutorHolder.INSTANCE. Java rejects reading a blank final field by its simple
     * name before it is assigned, so moving a block above one of its inputs fails to compile.
     */
    public ServiceGraph(AppConfig appConfig, ComponentConfig componentConfig, com.google.android.gms.internal.ads.a1_2 context, Clock clock, Logger logger) {
        this.appConfig = appConfig;
        this.componentConfig = componentConfig;
        this.httpClient = new com.google.android.gms.internal.ads.k1_2(2);
        this.clock = clock;
        this.logger = logger;

        Object unset = CachingProvider.UNSET;
        // contextProvider wraps appConfig.contextSource and feeds adLoaderProvider and
        // adSlotRequestProvider.
        this.contextProvider = cached(new UnaryFactory(appConfig.contextSource, 5));
        // contextStoreProvider reaches the render, policy, timeout, fetch and engine branches, so
        // a change to it affects most of the graph.
        this.contextStoreProvider = new ContextStoreFactory(context);
        this.loggerProvider = new LoggerFactory(logger);

        this.requestProvider = cached(new PairFactory(contextStoreProvider, loggerProvider, 10));

        // loggerRequestProvider feeds sinkProvider here and, later, schedulerSinkProvider,
        // adEngineCoreProvider and the slot registry.
        this.loggerRequestProvider = new LoggerRequestFactory(logger, requestProvider);
        this.sinkProvider = cached(new LoggerSinkFactory(logger, loggerRequestProvider, 0));

        // adRequestProvider feeds both adSlotProvider and adLoaderProvider. Those two meet again
        // in adSlotRequestProvider, together with contextProvider, appConfig.executor and
        // appConfig.scheduler.
        this.adRequestProvider = cached(new CompositeFactory(contextStoreProvider, appConfig.eventSource, sinkProvider, TimeSourceHolder.INSTANCE, 1));

        this.adSlotProvider = cached(new LinkFactory(componentConfig.adContext, adRequestProvider, 3));

        this.adLoaderProvider = cached(new TernaryFactory(adRequestProvider, this.contextProvider, PrimaryExecutorHolder.INSTANCE, 3));

        this.adSlotRequestProvider = cached(new BundleFactory(contextProvider, adSlotProvider, appConfig.executor, adLoaderProvider, appConfig.scheduler, 1));

        // adSlotRequestProvider is combined with SecondaryExecutorHolder.INSTANCE and sinkProvider
        // three times: here with 5, at adRequestSinkProvider with 4 and at adRequestListProvider
        // with 6. Each of these is a separate cached node, and adEngineProvider also reads
        // adSlotRequestProvider directly.
        this.adResponseProvider = cached(new TernaryFactory(adSlotRequestProvider, SecondaryExecutorHolder.INSTANCE, sinkProvider, 5));

        this.adTimingProvider = cached(new TernaryFactory(componentConfig.adConfig, contextStoreProvider, appConfig.timingSource, 17));

        // adFormatProvider and adCacheSetProvider both read httpClient and adTimingProvider, so
        // changing adTimingProvider's inputs reaches both of them.
        this.adFormatProvider = cached(new ClientFactory(httpClient, adTimingProvider, 1));

        // The capacity given to each ArrayList below matches the number of entries added to it;
        // ArrayList grows past that, so adding an entry needs no other change. Each SetProvider
        // takes a ...Providers list and a ...Collections list. Here adFormatProvider goes in the
        // providers list, and adResponseProvider goes in the collections list beside two
        // componentConfig sources.
        int defaultSize = SetProvider.DEFAULT_SIZE;
        List adsProviders = new ArrayList<>(1);
        List adsCollections = new ArrayList<>(3);
        adsCollections.add(componentConfig.adsContributions);
        adsCollections.add(componentConfig.adsExtraContributions);
        adsCollections.add(adResponseProvider);
        adsProviders.add(adFormatProvider);
        this.adsProviderSet = new SetProvider(adsProviders, adsCollections);
        // adsProvider wraps the uncached set in a cached UnaryFactory, and fetchManagerProvider is
        // its only consumer.
        this.adsProvider = cached(new UnaryFactory(adsProviderSet, 8));

        // If NoopProviderHolder.PROVIDER is already a CachingProvider, cached returns it
        // unchanged. noopProvider feeds eight nodes: noopRequestProvider, adCacheProvider,
        // adCacheSinkProvider, adStoreProvider, renderTokenProvider, renderTaskSinkProvider,
        // adWaitProvider and fetchManagerProvider. Each of them except fetchManagerProvider pairs
        // it with appConfig.executor.
        this.noopProvider = cached(NoopProviderHolder.PROVIDER);

        this.noopRequestProvider = cached(new BindFactory(noopProvider, appConfig.executor, 3));

        // Both signals providers come straight from the context and are left unwrapped.
        // signalsBuilderProvider feeds the render, policy, requester and fetch manager nodes, and
        // signalsProvider feeds the render request, fetch request and filter nodes.
        this.signalsBuilderProvider = new SignalsBuilderFactory(context);
        this.signalsProvider = new SignalsFactory(context);

        this.renderRequestProvider = cached(new BundleFactory(appConfig.adSettings, appConfig.appSettings, contextStoreProvider, signalsProvider, componentConfig.adFormat, 13));

        // Both of these come from the same clock and are read only by adRenderProvider.
        this.clockSourceProvider = new ClockSourceFactory(clock);
        this.timeProvider = new TimeFactory(clock);

        // adRenderProvider combines fourteen inputs. Five other nodes then pair it with
        // SecondaryExecutorHolder.INSTANCE: adRenderSinkProvider, adEventProvider,
        // retrySinkProvider, adEventSinkProvider and adWaitSinkProvider.
        this.adRenderProvider = cached(new RenderFactory(componentConfig.adContext, SecondaryExecutorHolder.INSTANCE, appConfig.executor, appConfig.clockSource, signalsBuilderProvider, contextStoreProvider, componentConfig.requestSource, renderRequestProvider, clockSourceProvider, timeProvider, appConfig.sharedState, componentConfig.responseSource, appConfig.flags, componentConfig.adFormat));

        this.adRenderSinkProvider = new PairFactory(adRenderProvider, SecondaryExecutorHolder.INSTANCE, 2);

        // The render set holds three providers (a componentConfig contribution,
        // noopRequestProvider and adRenderSinkProvider) and two collections. renderProvider is
        // later wrapped again by renderListProvider and read directly by adFilterProvider and
        // adHandoffProvider.
        List renderProviders = new ArrayList<>(3);
        List renderCollections = new ArrayList<>(2);
        renderProviders.add(componentConfig.renderContribution);
        renderCollections.add(componentConfig.renderContributions);
        renderCollections.add(componentConfig.renderExtraContributions);
        renderProviders.add(noopRequestProvider);
        renderProviders.add(adRenderSinkProvider);
        this.renderProviderSet = new SetProvider(renderProviders, renderCollections);
        this.renderProvider = cached(new SetResultFactory(renderProviderSet, 12));

        // adPolicyProvider and adRequesterProvider share the adContext, network state, signals
        // builder, store and ad settings inputs. In the shown code they always appear together as
        // the first and third inputs of a TernaryFactory, with SecondaryExecutorHolder.INSTANCE in
        // between, numbered 14, 15, 13 and 12.
        this.adPolicyProvider = cached(new AssemblyFactory(componentConfig.adContext, appConfig.networkState, appConfig.versionInfo, signalsBuilderProvider, contextStoreProvider, appConfig.adSettings, 2));

        this.adRequesterProvider = cached(new ConfigurationFactory(componentConfig.adContext, appConfig.networkState, signalsBuilderProvider, contextStoreProvider, appConfig.adSettings, appConfig.packageInfo, componentConfig.location, 2));

        this.adPipelineProvider = cached(new TernaryFactory(adPolicyProvider, SecondaryExecutorHolder.INSTANCE, adRequesterProvider, 14));

        this.adCacheProvider = cached(new LinkFactory(noopProvider, appConfig.executor, 7));

        this.adEventProvider = new BindFactory(adRenderProvider, SecondaryExecutorHolder.INSTANCE, 1);

        // The event set holds five providers and two collections; eventProvider feeds
        // adEngineProvider, adFilterProvider and adHandoffProvider.
        List eventProviders = new ArrayList<>(5);
        List eventCollections = new ArrayList<>(2);
        eventProviders.add(componentConfig.eventContribution);
        eventProviders.add(componentConfig.eventExtraContribution);
        eventCollections.add(componentConfig.eventContributions);
        eventCollections.add(componentConfig.eventExtraContributions);
        eventProviders.add(adPipelineProvider);
        eventProviders.add(adCacheProvider);
        eventProviders.add(adEventProvider);
        this.eventProviderSet = new SetProvider(eventProviders, eventCollections);
        this.eventProvider = cached(new SetResultFactory(eventProviderSet, 11));

        this.adRequestSinkProvider = cached(new TernaryFactory(adSlotRequestProvider, SecondaryExecutorHolder.INSTANCE, sinkProvider, 4));

        this.adLoaderSinkProvider = cached(new TernaryFactory(adPolicyProvider, SecondaryExecutorHolder.INSTANCE, adRequesterProvider, 15));

        this.adCacheSinkProvider = cached(new LinkFactory(noopProvider, appConfig.executor, 8));

        this.adStoreProvider = cached(new BindFactory(noopProvider, appConfig.executor, 5));

        // timeoutProvider feeds timeoutSinkProvider here and also goes directly into the slot
        // registry.
        this.timeoutProvider = cached(TimeoutProviderHolder.PROVIDER);
        this.timeoutSinkProvider = new LinkFactory(timeoutProvider, SecondaryExecutorHolder.INSTANCE, 10);

        // The timeout set joins adStoreProvider and timeoutSinkProvider with one contribution
        // collection. timeoutPolicyProvider pairs that set with the store, and retryProvider pairs
        // the result with SecondaryExecutorHolder.INSTANCE for the scheduler set.
        List timeoutProviders = new ArrayList<>(2);
        List timeoutCollections = new ArrayList<>(1);
        timeoutCollections.add(componentConfig.timeoutContributions);
        timeoutProviders.add(adStoreProvider);
        timeoutProviders.add(timeoutSinkProvider);
        this.timeoutProviderSet = new SetProvider(timeoutProviders, timeoutCollections);
        this.timeoutPolicyProvider = cached(new PairFactory(timeoutProviderSet, contextStoreProvider, 7));

        this.retryProvider = new PairFactory(timeoutPolicyProvider, SecondaryExecutorHolder.INSTANCE, 0);
        this.retrySinkProvider = new BindFactory(adRenderProvider, SecondaryExecutorHolder.INSTANCE, 2);

        // schedulerProvider is built straight from the clock and left unwrapped. It reaches
        // schedulerSinkProvider, adEngineProvider, the engine scheduler and core nodes, the three
        // fetch nodes, adEngineReference, adEngineFallbackProvider and the slot registry.
        this.schedulerProvider = new SchedulerFactory(clock);
        this.schedulerSinkProvider = cached(new LinkFactory(schedulerProvider, loggerRequestProvider, 11));

        this.schedulerLoggerProvider = new LoggerSinkFactory(logger, schedulerSinkProvider, 1);

        // The scheduler set holds seven providers and three collections, one of which is
        // adRequestSinkProvider; schedulerSetProvider is read only by adEngineProvider.
        List schedulerProviders = new ArrayList<>(7);
        List schedulerCollections = new ArrayList<>(3);
        schedulerProviders.add(componentConfig.schedulerContribution);
        schedulerProviders.add(componentConfig.schedulerExtraContribution);
        schedulerCollections.add(componentConfig.schedulerContributions);
        schedulerCollections.add(componentConfig.schedulerExtraContributions);
        schedulerCollections.add(adRequestSinkProvider);
        schedulerProviders.add(adLoaderSinkProvider);
        schedulerProviders.add(adCacheSinkProvider);
        schedulerProviders.add(retryProvider);
        schedulerProviders.add(retrySinkProvider);
        schedulerProviders.add(schedulerLoggerProvider);
        this.schedulerProviderSet = new SetProvider(schedulerProviders, schedulerCollections);
        this.schedulerSetProvider = cached(new UnaryFactory(schedulerProviderSet, 7));

        // The renderDelay and renderToken sets each hold one provider plus one contribution
        // collection; renderTokenListProvider feeds adEngineProvider and adHandoffProvider.
        this.renderDelayProvider = cached(new PairFactory(contextStoreProvider, appConfig.appSettings, 8));
        this.renderDelaySinkProvider = new LinkFactory(renderDelayProvider, SecondaryExecutorHolder.INSTANCE, 5);
        List renderDelayProviders = new ArrayList<>(1);
        List renderDelayCollections = new ArrayList<>(1);
        renderDelayCollections.add(componentConfig.renderDelayContributions);
        renderDelayProviders.add(renderDelaySinkProvider);
        this.renderDelaySet = new SetProvider(renderDelayProviders, renderDelayCollections);
        this.renderDelayListProvider = cached(new UnaryFactory(renderDelaySet, 13));

        this.renderTokenProvider = cached(new PairFactory(noopProvider, appConfig.executor, 6));
        List renderTokenProviders = new ArrayList<>(1);
        List renderTokenCollections = new ArrayList<>(1);
        renderTokenCollections.add(componentConfig.renderTokenContributions);
        renderTokenProviders.add(renderTokenProvider);
        this.renderTokenSet = new SetProvider(renderTokenProviders, renderTokenCollections);
        this.renderTokenListProvider = cached(new SetResultFactory(renderTokenSet, 18));

        this.adCacheSetProvider = cached(new CacheSetFactory(httpClient, adTimingProvider));

        // The adEvent set gathers four single componentConfig contributions, adCacheSetProvider
        // and adEventSinkProvider, plus three collections; adEventListProvider is read by
        // fetchManagerProvider.
        this.adEventSinkProvider = new PairFactory(adRenderProvider, SecondaryExecutorHolder.INSTANCE, 3);
        List adEventProviders = new ArrayList<>(6);
        List adEventCollections = new ArrayList<>(3);
        adEventProviders.add(componentConfig.adEventContribution);
        adEventProviders.add(componentConfig.adEventSecondContribution);
        adEventProviders.add(componentConfig.adEventThirdContribution);
        adEventCollections.add(componentConfig.adEventContributions);
        adEventCollections.add(componentConfig.adEventSecondContributions);
        adEventCollections.add(componentConfig.adEventThirdContributions);
        adEventProviders.add(componentConfig.adEventFourthContribution);
        adEventProviders.add(adCacheSetProvider);
        adEventProviders.add(adEventSinkProvider);
        this.adEventSet = new SetProvider(adEventProviders, adEventCollections);
        this.adEventListProvider = cached(new UnaryFactory(adEventSet, 9));

        // renderListProvider wraps renderProvider, itself a SetResultFactory over
        // renderProviderSet, in a second SetResultFactory; renderTaskProvider then combines it
        // with httpClient.
        this.renderListProvider = cached(new SetResultFactory(renderProvider, 10));

        this.renderTaskProvider = new ClientFactory(httpClient, renderListProvider, 0);
        this.renderTaskSinkProvider = cached(new PairFactory(noopProvider, appConfig.executor, 5));
        // renderTaskListProvider feeds adFilterProvider and adHandoffProvider.
        List renderTaskProviders = new ArrayList<>(2);
        List renderTaskCollections = new ArrayList<>(1);
        renderTaskCollections.add(componentConfig.renderTaskContributions);
        renderTaskProviders.add(renderTaskProvider);
        renderTaskProviders.add(renderTaskSinkProvider);
        renderTaskSet = new SetProvider(renderTaskProviders, renderTaskCollections);
        renderTaskListProvider = cached(new UnaryFactory(renderTaskSet, 11));

        // pendingSet has no single providers, only componentConfig.pendingContributions.
        // adPendingSet and adDoneSet below are the reverse, with one provider each and no
        // collections.
        List pendingCollections = new ArrayList<>(1);
        pendingCollections.add(componentConfig.pendingContributions);
        this.pendingSet = new SetProvider(Collections.emptyList(), pendingCollections);
        this.pendingProvider = cached(new PendingFactory(pendingSet));

        this.adPendingProvider = cached(new TernaryFactory(adPolicyProvider, SecondaryExecutorHolder.INSTANCE, adRequesterProvider, 13));
        List adPendingProviders = new ArrayList<>(1);
        adPendingProviders.add(this.adPendingProvider);
        adPendingSet = new SetProvider(adPendingProviders, Collections.emptyList());
        adPendingListProvider = cached(new UnaryFactory(adPendingSet, 12));

        this.adWaitProvider = cached(new PairFactory(noopProvider, appConfig.executor, 4));
        adWaitSinkProvider = new LinkFactory(adRenderProvider, SecondaryExecutorHolder.INSTANCE, 6);
        List adWaitProviders = new ArrayList<>(2);
        List adWaitCollections = new ArrayList<>(1);
        adWaitCollections.add(componentConfig.adWaitContributions);
        adWaitProviders.add(adWaitProvider);
        adWaitProviders.add(adWaitSinkProvider);
        this.adWaitSet = new SetProvider(adWaitProviders, adWaitCollections);
        // adWaitCombiner is left unwrapped and is consumed only by adFinalProvider, together with
        // adDoneSet, SecondaryExecutorHolder.INSTANCE and appConfig.clockSource.
        this.adWaitCombiner = new WaitCombinerFactory(adWaitSet);

        this.adDoneProvider = cached(new TernaryFactory(adPolicyProvider, SecondaryExecutorHolder.INSTANCE, adRequesterProvider, 12));
        List adDoneProviders = new ArrayList<>(1);
        adDoneProviders.add(adDoneProvider);
        adDoneSet = new SetProvider(adDoneProviders, Collections.emptyList());
        this.adFinalProvider = cached(new CompositeFactory(adWaitCombiner, adDoneSet, SecondaryExecutorHolder.INSTANCE, appConfig.clockSource, 6));

        // fetchProvider comes straight from the context and feeds fetchRequestProvider and the
        // three fetch TernaryFactory nodes numbered 22, 21 and 23.
        fetchProvider = new FetchFactory(context);

        this.fetchRequestProvider = new FetchRequestFactory(contextStoreProvider, fetchProvider, componentConfig.variant, signalsProvider);

        List fetchProviders = new ArrayList<>(1);
        List fetchCollections = new ArrayList<>(1);
        fetchCollections.add(componentConfig.fetchContributions);
        fetchProviders.add(componentConfig.fetchContribution);
        this.fetchSet = new SetProvider(fetchProviders, fetchCollections);
        this.fetchSetProvider = new FetchSetFactory(fetchSet);

        // fetchManagerProvider gathers eight inputs, including adsProvider, adEventListProvider
        // and the fetch set, and is consumed only as the first input of the slot registry factory.
        this.fetchManagerProvider = new FetchManagerFactory(signalsBuilderProvider, contextStoreProvider, adsProvider, adEventListProvider, componentConfig.fetchManagerSource, fetchRequestProvider, noopProvider, fetchSetProvider);

        this.loggerSinkProvider = new LogSinkSourceFactory(logger);
        this.logSinkProvider = cached(new PairFactory(loggerSinkProvider, appConfig.scheduler, 11));

        this.adRequestListProvider = cached(new TernaryFactory(adSlotRequestProvider, SecondaryExecutorHolder.INSTANCE, sinkProvider, 6));

        // adRequestSetProvider holds no single providers and two collections, the second being
        // adRequestListProvider. adRequestMergeProvider combines it with adConfig and the store
        // for adEngineProvider.
        List adRequestCollections = new ArrayList<>(2);
        adRequestCollections.add(componentConfig.adRequestContributions);
        adRequestCollections.add(adRequestListProvider);
        this.adRequestSetProvider = new SetProvider(Collections.emptyList(), adRequestCollections);
        this.adRequestMergeProvider = cached(new TernaryFactory(componentConfig.adConfig, adRequestSetProvider, contextStoreProvider, 18));

        // adEngineProvider takes eighteen inputs. adEngineLoggerProvider wraps it with the logger,
        // and that logger node feeds adEngineDispatchProvider and the slot registry.
        adEngineProvider = cached(new EngineFactory(componentConfig.adConfig, componentConfig.flags, loggerProvider, loggerSinkProvider, schedulerProvider, appConfig.sharedState, schedulerSetProvider, eventProvider, renderTokenListProvider,
                contextStoreProvider, appConfig.eventSource, componentConfig.state, adSlotRequestProvider, logSinkProvider, appConfig.scheduler, adRequestMergeProvider, appConfig.appSettings, componentConfig.adFormat));

        this.adEngineLoggerProvider = new EngineLoggerFactory(logger, adEngineProvider);

        // adEngineRequestProvider builds on this source and feeds both adEngineDispatchProvider
        // and adStateProvider.
        this.adEngineSource = cached(new PairFactory(appConfig.eventSource, TimeSourceHolder.INSTANCE, 9));

        this.adEngineRequestProvider = cached(new CompositeFactory(adEngineSource, appConfig.executor, componentConfig.adConfig, appConfig.scheduler, 8));

        // The dispatch and sink nodes both start from componentConfig.handler and
        // loggerSinkProvider, which also feeds logSinkProvider and adEngineProvider.
        this.adEngineDispatchProvider = new CompositeFactory(componentConfig.handler, loggerSinkProvider, adEngineRequestProvider, adEngineLoggerProvider, 9);

        this.adEngineSinkProvider = new PairFactory(componentConfig.handler, loggerSinkProvider, 12);

        // adEngineSchedulerListProvider feeds adEngineCoreProvider and the slot registry.
        this.adEngineSchedulerProvider = new EngineSchedulerFactory(schedulerProvider);
        this.adEngineSchedulerListProvider = cached(new UnaryFactory(adEngineSchedulerProvider, 16));

        // adEngineCoreProvider draws on the layout, the state, the dispatch and sink nodes,
        // appConfig.executor and SecondaryExecutorHolder.INSTANCE, and it feeds
        // adEngineFallbackProvider and the slot registry.
        this.adEngineCoreProvider = new EngineCoreFactory(componentConfig.layout, componentConfig.state, loggerRequestProvider, schedulerProvider, adEngineDispatchProvider, adEngineSinkProvider, appConfig.executor, SecondaryExecutorHolder.INSTANCE, adEngineSchedulerListProvider);
        // The holder starts with no delegate. The fetch engine, scheduler and retry nodes,
        // adEngineReference and adEngineFallbackProvider all take it as input, and the slot
        // registry factory takes those five in turn. So the holder must exist before them and
        // receive its delegate only after them.
        this.adEngineHolder = new DelegatingProvider();

        this.fetchEngineProvider = cached(new TernaryFactory(fetchProvider, adEngineHolder, schedulerProvider, 22));

        this.fetchSchedulerProvider = cached(new TernaryFactory(fetchProvider, adEngineHolder, schedulerProvider, 21));

        this.fetchRetryProvider = cached(new TernaryFactory(fetchProvider, adEngineHolder, schedulerProvider, 23));
        this.adEngineReference = cached(new LinkFactory(adEngineHolder, schedulerProvider, 12));

        this.adEngineFallbackProvider = cached(new CompositeFactory(componentConfig.adContext, schedulerProvider, adEngineCoreProvider, adEngineHolder, 10));

        // adLoggerProvider is built from the clock, adContext and state and is read only by the
        // slot registry.
        this.adLoggerProvider = new AdLoggerFactory(clock, componentConfig.adContext, componentConfig.state);

        // The slot registry depends on the holder itself, so it is wired in once the holder exists.
        DelegatingProvider.setDelegate(adEngineHolder, cached(new SlotRegistryFactory(fetchManagerProvider, appConfig.executor, schedulerProvider, adEngineLoggerProvider, adEngineCoreProvider,
                loggerRequestProvider, componentConfig.flags, fetchEngineProvider, fetchSchedulerProvider, fetchRetryProvider,
                adEngineReference, adEngineFallbackProvider, adLoggerProvider, appConfig.sharedState, appConfig.eventSource, componentConfig.adContext, adEngineSchedulerListProvider, timeoutProvider, appConfig.monitor)));

        // adFilterProvider and adHandoffProvider share their first five inputs. The filter adds
        // the store and signalsProvider, and the handoff adds renderTokenListProvider.
        this.adFilterProvider = cached(new ConfigurationFactory(eventProvider, renderProvider, componentConfig.filterSource, renderTaskListProvider, componentConfig.filterSettings,
                contextStoreProvider, signalsProvider, 0));

        // adCacheFilterProvider and adEngineRequestProvider meet in adStateProvider with
        // appConfig.executor.
        this.adCacheFilterProvider = cached(new BindFactory(componentConfig.adConfig, contextStoreProvider, 6));

        this.adStateProvider = cached(new TernaryFactory(appConfig.executor, adEngineRequestProvider, adCacheFilterProvider, 20));

        this.adHandoffProvider = cached(new AssemblyFactory(eventProvider, renderProvider, componentConfig.filterSource, renderTaskListProvider, componentConfig.filterSettings, renderTokenListProvider, 1));
    }

    // Wraps the provider in a CachingProvider unless it already is one.
    private static InstanceProvider cached(InstanceProvider provider) {
        // For example, cached(new UnaryFactory(...)) returns a new CachingProvider around the
        // factory, while a provider that is already a CachingProvider comes back as is, so no node
        // is wrapped twice.
        return !(provider instanceof CachingProvider) ? new CachingProvider(provider) : provider;
    }

    @Override
    public final AdPolicy createAdPolicy() {
        throw null;
    }

    @Override
    public final AdRequester createAdRequester() {
        throw null;
    }

    @Override
    public final AdLoader createAdLoader() {
        throw null;
    }

    @Override
    public final AdSlotRegistry getAdSlotRegistry() {
        // Reads the holder whose delegate the constructor set to the cached SlotRegistryFactory,
        // and casts the result to AdSlotRegistry.
        return (AdSlotRegistry) adEngineHolder.get();
    }
}
