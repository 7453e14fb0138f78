/*
 * Builds a fixed graph of ys1 providers in the constructor and hands results out of it through
 * four overrides of gk0. Each field is built from the constructor arguments, fields of
 * AdsComponent and fields assigned above it, so the order of assignments follows the dependencies.
 * Request data runs from the 36 signal providers through signalGenerator into requestAssembler and
 * on to requestBuilder. Renderers are gathered into string-keyed maps that feed
 * rendererRegistryCache and then adLoader, and adManagerCache sits on top of requestController,
 * handlerRegistry, adLoader, configLoader, requestAssembler and reportingPipeline. a() and b()
 * read the adManagerCache and loadManagerCache providers, while c() and d() create a new p80 or
 * w80 on each call that carries this graph.
 */
package ads.render;

import com.google.android.gms.internal.ads.a1_2;
import com.google.android.gms.internal.ads.f5_2;
import com.google.android.gms.internal.ads.h0_2;
import com.google.android.gms.internal.ads.l1_2;
import com.google.android.gms.internal.ads.l4_2;
import com.google.android.gms.internal.ads.w2_2;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Every field is final and set once: self by its initializer and the rest in the constructor. An
 * instance therefore holds one graph that never changes, and the four overrides at the end only
 * read from it.
 */
public final class RenderGraph extends gk0 {
  /**
   * A field initializer runs before the constructor body, so self already refers to this object
   * when the constructor passes it to qs1.b and when c() and d() pass it on.
   */
  public final RenderGraph self = this;
  /**
   * Supplies most shared inputs, both through its fields (i, j, s, O and others) and through the
   * static AdsComponent accessors. It is also passed unchanged to every p80 and w80 built by c()
   * and d().
   */
  public final AdsComponent component;
  public final w2_2 appContext;
  /**
   * Built first because a large share of the later providers take it as an input. It pairs the
   * engineToken argument with component.i.
   */
  public final ys1 engineSource;
  public final ys1 executorSource;
  /**
   * Shared by requestController, signalGenerator, engineConfigCache, adLoader and configReporter,
   * so all of them receive the same provider object.
   */
  public final ys1 configCache;
  public final ys1 engineSettings;
  public final ys1 defaultsCache;
  public final ys1 requestCache;
  public final ys1 requestController;
  public final ys1 requestSource;
  public final ys1 identityCache;
  public final ys1 loaderCache;
  public final ys1 signalsStage;
  public final ys1 rendererStage;
  /**
   * Holds a LinkedHashMap keyed by f5_2 values. It is paired with loaderCache in stagePipeline.
   */
  public final ys1 stageMap;
  public final ys1 stagePipeline;
  public final ys1 pipelineCache;
  public final ys1 defaultListeners;
  public final ys1 listenerCache;
  public final ys1 eventListeners;
  public final ys1 identityEventCache;
  public final ys1 eventDispatcherCache;
  public final ys1 eventCache;
  public final ys1 settingsCache;
  public final ys1 corpusListener;
  public final ys1 trackerCache;
  public final ys1 trackerSource;
  public final ys1 trackerListenerCache;
  public final ys1 listenerSet;
  /**
   * Wraps listenerSet. It is then combined with sharedDependency and component.o to form
   * listenerHubCache.
   */
  public final ys1 listenerHub;
  public final ys1 listenerHubCache;
  public final ys1 measurementNpaHandler;
  public final ys1 measurementHandlers;
  public final ys1 contextCache;
  public final ys1 cookieHandler;
  public final ys1 renderInBrowserHandler;
  public final ys1 contentSettings;
  public final ys1 contentUrlOptOutHandler;
  public final ys1 contentVerticalOptOutHandler;
  public final ys1 consentConfigHandler;
  public final ys1 inspectorGestureHandler;
  public final ys1 testModeHandler;
  public final ys1 policyViolationsHandler;
  public final ys1 settingHandlers;
  /**
   * Joins the one-key measurement map with the eight-key settings map, so nine string keys are
   * reachable through this provider.
   */
  public final ys1 handlerRegistry;
  public final ys1 viewabilityConfig;
  public final ys1 viewabilityDefaultsCache;
  public final ys1 viewabilityCache;
  public final ys1 engineStateCache;
  public final ys1 secondaryUnitSource;
  public final ys1 nativeEngineInstance;
  public final ys1 nativeLoaderCache;
  public final ys1 nativeTaskCache;
  public final ys1 requestSettingsCache;
  public final ys1 identitySettingsCache;
  public final ys1 settingsTaskCache;
  public final ys1 corpusSettingsListener;
  public final ys1 scheduledTask;
  public final ys1 componentTaskCache;
  public final ys1 componentTaskListener;
  public final ys1 contextSource;
  public final ys1 contextTaskCache;
  public final ys1 hubContextCache;
  public final ys1 contextExecutor;
  public final ys1 activitySource;
  public final ys1 appContextSource;
  public final ys1 appContextTask;
  public final ys1 appContextSet;
  public final ys1 activityContext;
  public final ys1 engineSettingsCache;
  public final ys1 settingsSourceCache;
  public final ys1 settingsExecutor;
  public final ys1 settingsSignal;
  public final ys1 engineSignal;
  public final ys1 executorSignal;
  public final ys1 appContextSignal;
  public final ys1 componentSignal;
  public final ys1 contextSignal;
  public final ys1 appContextSetSignal;
  public final ys1 lowPrioritySource;
  public final ys1 lowPrioritySignal;
  public final ys1 engineSourceSignal;
  public final ys1 contextTaskSignal;
  public final ys1 nativeEngineSignal;
  public final ys1 engineSettingsSignal;
  public final ys1 engineDirectSignal;
  public final ys1 engineComponentCache;
  public final ys1 engineComponentSignal;
  public final ys1 engineRequestSignal;
  public final ys1 engineStatusSignal;
  public final ys1 sharedSignal;
  public final ys1 componentEngineSignal;
  public final ys1 sharedStatusSignal;
  public final ys1 browserSignal;
  public final ys1 componentSettingsSignal;
  public final ys1 componentStateCache;
  public final ys1 stateSignal;
  public final ys1 engineInfoSignal;
  public final ys1 preloadedConfigInstance;
  public final ys1 preloadedConfigSignal;
  public final ys1 identityDefaultsSignal;
  public final ys1 componentExecutorSignal;
  public final ys1 componentTaskSignal;
  public final ys1 contextStateSignal;
  public final ys1 executorStateSignal;
  public final ys1 engineOptionsSignal;
  public final ys1 executorOptionsSignal;
  public final ys1 engineFlagSignal;
  public final ys1 signalSources;
  public final ys1 signalGenerator;
  public final ys1 requestAssembler;
  public final ys1 engineTimer;
  public final ys1 timingSource;
  public final ys1 requestBuilder;
  public final ys1 requestBuilderCache;
  public final ys1 requestBuilderListener;
  public final ys1 loadListeners;
  public final ys1 loadManagerCache;
  public final ys1 lowPriorityScheduler;
  public final ys1 viewabilityManagerCache;
  public final ys1 appContextHolder;
  public final ys1 lowPriorityHandler;
  public final ys1 scheduledHandler;
  public final ys1 recursiveRenderer;
  public final ys1 recursiveRenderers;
  /**
   * Wraps this graph itself. The third-party, RTB and first-party renderer sources receive it,
   * which lets them reach back into this instance.
   */
  public final ys1 graphInstance;
  public final ys1 thirdPartyRendererSource;
  public final ys1 thirdPartyRenderer;
  public final ys1 rtbStateSource;
  public final ys1 rtbRendererSource;
  public final ys1 rtbRenderer;
  public final ys1 delegatingRenderers;
  public final ys1 singleConfig;
  public final ys1 singleConfigLoader;
  public final ys1 engineConfigCache;
  public final ys1 componentStateSource;
  public final ys1 firstPartyStateCache;
  public final ys1 firstPartyDefaultsCache;
  public final ys1 firstPartyLoaderCache;
  public final ys1 firstPartyAssembler;
  public final ys1 firstPartyBinder;
  public final ys1 firstPartyPresenter;
  public final ys1 firstPartyRenderer;
  public final ys1 firstPartyRenderers;
  public final ys1 rendererFallbackCache;
  public final ys1 rendererRegistryCache;
  public final ys1 adLoader;
  public final ys1 unitSettingsListener;
  public final ys1 nativeLoaderListenerCache;
  public final ys1 settingsListeners;
  public final ys1 settingsListenerHubCache;
  public final ys1 emptyInstance;
  public final ys1 configTracker;
  public final ys1 configAssembler;
  public final ys1 configLoader;
  public final ys1 contextRecorder;
  public final ys1 configRecorder;
  public final ys1 configReporter;
  public final ys1 configReporters;
  public final ys1 unitSettingsSource;
  public final ys1 nativeLoaderTaskCache;
  public final ys1 contentSettingsTaskCache;
  public final ys1 formatTaskCache;
  public final ys1 requestSettingsTaskCache;
  public final ys1 corpusRequestListener;
  public final ys1 scheduledRequestListener;
  public final ys1 componentRequestListener;
  public final ys1 engineReporter;
  public final ys1 engineReporterCache;
  public final ys1 requestListeners;
  public final ys1 requestListenerHub;
  public final ys1 reportingPipeline;
  public final ys1 adManagerCache;
  public final ys1 corpusEventListener;
  public final ys1 scheduledEventListener;
  public final ys1 unitEventSource;
  public final ys1 corpusStateListener;
  public final ys1 scheduledStateListener;
  public final ys1 unitStateSource;
  public final ys1 nativeLoaderEventCache;
  public final ys1 corpusStatusListener;
  public final ys1 scheduledStatusListener;
  public final ys1 unitStatusSource;
  public final ys1 nativeLoaderStateCache;
  public final ys1 corpusUpdateListener;
  public final ys1 scheduledStateTask;
  public final ys1 scheduledStatusTask;
  public final ys1 scheduledUpdateListener;
  public final ys1 scheduledChangeListener;
  public final ys1 unitUpdateCache;
  public final ys1 nativeLoaderStatusCache;
  public final ys1 requestSettingsStatusCache;
  public final ys1 corpusChangeListener;
  public final ys1 scheduledUpdateTask;
  public final ys1 scheduledChangeTask;
  public final ys1 requestBuilderStatusCache;
  public final ys1 corpusResultListener;
  public final ys1 scheduledResultTask;
  public final ys1 resultListeners;
  public final ys1 resultListenerHubCache;
  public final ys1 scheduledResultListener;
  public final ys1 scheduledStateSource;
  public final ys1 scheduledErrorListener;
  public final ys1 scheduledStatusSource;
  public final ys1 scheduledCompletionListener;
  public final ys1 componentStatusListener;
  public final ys1 scheduledErrorTask;
  public final ys1 scheduledCompletionTask;
  public final ys1 completionListeners;
  public final ys1 completionListenerHubCache;

  /**
   * Assigns the fields in dependency order. A blank final field read through this before its
   * assignment is rejected by the compiler, so any reordering has to keep each provider below
   * every field it reads.
   */
  public RenderGraph(AdsComponent adsToken, ib0 activity, w2_2 appContext, h0_2 adsUnitToken, h0_2 adsToken2, l1_2 adFormatToken, uy foregroundCorpus, uh0 highPriorityScheduledExecutor, ce0 lowPriorityExecutor, gy engineToken, q41 navigatesToSystemUriToken, w31 nativeAdEngineToken, l4_2 preloadedConfigToken) {
    this.component = adsToken;
    this.appContext = appContext;
    this.engineSource = new i51(engineToken, adsToken.i);
    // lowPriorityExecutor is wrapped here and again by o70, ee0, de0, fe0 and he0, giving six
    // distinct providers over the one executor.
    this.executorSource = new ge0(lowPriorityExecutor);
    // Each unscoped factory is wrapped in a caching os1 unless it already is one.
    ys1 unscoped = new d41(adsToken.G, 1);
    this.configCache = unscoped instanceof os1 ? unscoped : new os1(unscoped);
    // Not wrapped, unlike its neighbours. contentSettings at 303 is built from the same two inputs
    // through h51.
    this.engineSettings = new j51(engineToken, adsToken.d0);
    // The local unscoped is only scratch space. Each field keeps the object chosen for it, so
    // reassigning the local afterwards does not change any field set earlier.
    unscoped = ar0.a;
    this.defaultsCache = unscoped instanceof os1 ? unscoped : new os1(unscoped);
    // Depends on engineSettings, executorSource and defaultsCache, all three of which are assigned
    // just above.
    unscoped = new mn(adsToken.A, this.engineSettings, this.executorSource, this.defaultsCache, 13);
    this.requestCache = unscoped instanceof os1 ? unscoped : new os1(unscoped);
    // sharedDependency and sharedInput are each read once from a static field into a local. The
    // same two objects are then handed to dozens of providers below.
    wa0 sharedDependency = i61.a;
    hc0 sharedInput = ik0.a;
    // Left unwrapped and consumed only by adManagerCache at 535.
    this.requestController = new kr0(adsToken.R, this.engineSource, adsToken.j, this.executorSource, sharedDependency, sharedInput, this.configCache, this.requestCache);
    this.requestSource = new br0(this.engineSource);
    unscoped = dr0.a;
    this.identityCache = unscoped instanceof os1 ? unscoped : new os1(unscoped);
    unscoped = new jk0(adsToken.i, this.requestSource, adsToken.j, hk0.a, this.identityCache, 5);
    this.loaderCache = unscoped instanceof os1 ? unscoped : new os1(unscoped);
    unscoped = qo0.a;
    this.signalsStage = unscoped instanceof os1 ? unscoped : new os1(unscoped);
    unscoped = so0.a;
    this.rendererStage = unscoped instanceof os1 ? unscoped : new os1(unscoped);
    // A LinkedHashMap keeps insertion order, so SIGNALS iterates before RENDERER.
    LinkedHashMap stages = new LinkedHashMap<>(e.a_2.c(2));
    stages.put(f5_2.SIGNALS, this.signalsStage);
    stages.put(f5_2.RENDERER, this.rendererStage);
    this.stageMap = new ss1(stages);
    // Built after stageMap and loaderCache exist because it takes both of them.
    this.stagePipeline = new ap0(this.loaderCache, this.stageMap);
    unscoped = new n70(sharedDependency, this.stagePipeline, 15);
    this.pipelineCache = unscoped instanceof os1 ? unscoped : new os1(unscoped);
    // The first list holds the two static entries and the second list is empty. The same two-list
    // shape is passed to ws1 elsewhere in the constructor.
    List defaults = new ArrayList<>(2);
    List noDefaultCollections = Collections.emptyList();
    defaults.add(dp0.a);
    defaults.add(ep0.a);
    this.defaultListeners = new ws1(defaults, noDefaultCollections);
    // Combines requestCache with defaultListeners and component.s, so it can only be built once
    // both of those are set.
    unscoped = new k7.f_2(this.requestCache, this.defaultListeners, adsToken.s, 29);
    this.listenerCache = unscoped instanceof os1 ? unscoped : new os1(unscoped);
    List events = new ArrayList<>(1);
    List noEventCollections = Collections.emptyList();
    events.add(vs0.a);
    this.eventListeners = new ws1(events, noEventCollections);
    unscoped = new k7.n_2(this.identityCache, 21);
    this.identityEventCache = unscoped instanceof os1 ? unscoped : new os1(unscoped);
    // eventDispatcherCache needs eventListeners and identityEventCache. eventCache then joins it
    // with listenerCache, so these three steps must stay in this order.
    unscoped = new n70(this.eventListeners, this.identityEventCache, 21);
    this.eventDispatcherCache = unscoped instanceof os1 ? unscoped : new os1(unscoped);
    unscoped = new k7.f_2(this.listenerCache, sharedDependency, this.eventDispatcherCache, 28);
    this.eventCache = unscoped instanceof os1 ? unscoped : new os1(unscoped);
    unscoped = new n70(adsToken.e0, adsToken.R, 17);
    this.settingsCache = unscoped instanceof os1 ? unscoped : new os1(unscoped);
    // The first of nine pp0 providers over foregroundCorpus, settingsCache and sharedDependency.
    // They differ only in the trailing argument, and the values 0 through 8 each appear exactly
    // once across the file.
    this.corpusListener = new pp0(foregroundCorpus, this.settingsCache, sharedDependency, 8);
    unscoped = ft0.a;
    this.trackerCache = unscoped instanceof os1 ? unscoped : new os1(unscoped);
    this.trackerSource = new ht0(this.trackerCache);
    unscoped = new n70(this.trackerSource, sharedDependency, 22);
    this.trackerListenerCache = unscoped instanceof os1 ? unscoped : new os1(unscoped);
    // The adds are interleaved, but each list keeps its own order. listeners ends as [eventCache,
    // trackerListenerCache] and listenerCollections as [pipelineCache, corpusListener].
    List listeners = new ArrayList<>(2);
    List listenerCollections = new ArrayList<>(2);
    listenerCollections.add(this.pipelineCache);
    listeners.add(this.eventCache);
    listenerCollections.add(this.corpusListener);
    listeners.add(this.trackerListenerCache);
    this.listenerSet = new ws1(listeners, listenerCollections);
    this.listenerHub = new a71(this.listenerSet);
    // listenerHubCache is read later by hubContextCache, requestAssembler, thirdPartyRenderer,
    // rtbRenderer, adLoader and adManagerCache.
    unscoped = new xq0(sharedDependency, adsToken.o, this.listenerHub, 16);
    this.listenerHubCache = unscoped instanceof os1 ? unscoped : new os1(unscoped);
    this.measurementNpaHandler = new k7.n_2(adsToken.m0, 4);
    // A one-entry map keyed by the literal string on the next line. The key is stored only as that
    // string.
    LinkedHashMap measurement = new LinkedHashMap<>(e.a_2.c(1));
    measurement.put("setAppMeasurementNPA", this.measurementNpaHandler);
    this.measurementHandlers = new ss1(measurement);
    // contextCache is built from lowPriorityExecutor and engineSource. It feeds the cookie
    // handler, context sources, signals, renderers, viewability and config recording.
    unscoped = new o70(lowPriorityExecutor, this.engineSource);
    this.contextCache = unscoped instanceof os1 ? unscoped : new os1(unscoped);
    this.cookieHandler = new e90(this.contextCache, 5);
    this.renderInBrowserHandler = new k7.n_2(adsToken.l0, 3);
    this.contentSettings = new h51(engineToken, adsToken.d0);
    // Both opt-out handlers are e90 over contentSettings and differ in their trailing argument.
    // Only the URL one passes through the wrapping check; the vertical one at 306 is stored as
    // built.
    unscoped = new e90(this.contentSettings, 1);
    this.contentUrlOptOutHandler = unscoped instanceof os1 ? unscoped : new os1(unscoped);
    this.contentVerticalOptOutHandler = new e90(this.contentSettings, 2);
    this.consentConfigHandler = new k7.n_2(this.engineSource, 2);
    // Three handlers are built over component.O, differing only in e90's trailing argument.
    this.inspectorGestureHandler = new e90(adsToken.O, 3);
    this.testModeHandler = new e90(adsToken.O, 6);
    this.policyViolationsHandler = new e90(adsToken.O, 4);
    // Eight puts follow, matching the 8 passed to e.a_2.c. The LinkedHashMap keeps the keys in the
    // order they are put.
    LinkedHashMap settings = new LinkedHashMap<>(e.a_2.c(8));
    settings.put("setCookie", this.cookieHandler);
    settings.put("setRenderInBrowser", this.renderInBrowserHandler);
    settings.put("contentUrlOptedOutSetting", this.contentUrlOptOutHandler);
    settings.put("contentVerticalOptedOutSetting", this.contentVerticalOptOutHandler);
    settings.put("setAppMeasurementConsentConfig", this.consentConfigHandler);
    settings.put("setInspectorGesture", this.inspectorGestureHandler);
    settings.put("setTestMode", this.testModeHandler);
    settings.put("setPolicyViolations", this.policyViolationsHandler);
    this.settingHandlers = new ss1(settings);
    this.handlerRegistry = new t90(this.measurementHandlers, this.settingHandlers);
    // Reads four component fields, n0, u, W and p. It is combined with viewabilityDefaultsCache
    // and the high-priority executor in viewabilityCache.
    this.viewabilityConfig = new zv0(adsToken.n0, adsToken.u, adsToken.W, adsToken.p);
    unscoped = gu0.a;
    this.viewabilityDefaultsCache = unscoped instanceof os1 ? unscoped : new os1(unscoped);
    unscoped = new xb0(highPriorityScheduledExecutor, adsToken.s, this.viewabilityConfig, this.viewabilityDefaultsCache, adsToken.V);
    this.viewabilityCache = unscoped instanceof os1 ? unscoped : new os1(unscoped);
    unscoped = new n10(this.engineSource, this.engineSettings, 23);
    this.engineStateCache = unscoped instanceof os1 ? unscoped : new os1(unscoped);
    // This is the only place adsToken2 is read. It is paired with engineStateCache and added to
    // loadListeners at 451.
    this.secondaryUnitSource = new qa0(adsToken2, this.engineStateCache);
    // Wraps the constructor argument in a ys1 so it can be passed like the other providers, first
    // to nativeLoaderCache and later to nativeEngineSignal.
    this.nativeEngineInstance = qs1.c(nativeAdEngineToken);
    unscoped = new n10(this.loaderCache, this.nativeEngineInstance, 9);
    this.nativeLoaderCache = unscoped instanceof os1 ? unscoped : new os1(unscoped);
    // nativeLoaderCache, built just above, is later combined with sharedDependency several times,
    // each time with a different class or trailing argument (here and at 497, 514, 542, 546 and
    // 553).
    unscoped = new n10(this.nativeLoaderCache, sharedDependency, 7);
    this.nativeTaskCache = unscoped instanceof os1 ? unscoped : new os1(unscoped);
    unscoped = new jd0(this.requestCache, adsToken.A, 17);
    this.requestSettingsCache = unscoped instanceof os1 ? unscoped : new os1(unscoped);
    // identitySettingsCache reuses identityEventCache from 271. It is then paired with
    // requestSettingsCache in settingsTaskCache, and again at 517 and 554 with other trailing
    // arguments.
    unscoped = new xq0(this.identityEventCache, adsToken.p, this.engineSettings, 1);
    this.identitySettingsCache = unscoped instanceof os1 ? unscoped : new os1(unscoped);
    unscoped = new k7.f_2(this.requestSettingsCache, sharedDependency, this.identitySettingsCache, 26);
    this.settingsTaskCache = unscoped instanceof os1 ? unscoped : new os1(unscoped);
    this.corpusSettingsListener = new pp0(foregroundCorpus, this.settingsCache, sharedDependency, 1);
    this.scheduledTask = new wh0(highPriorityScheduledExecutor, 2);
    // From here on the code reads this.component, which is the same reference as adsToken because
    // of the assignment at 229.
    unscoped = new jd0(this.component.O, this.executorSource, 20);
    this.componentTaskCache = unscoped instanceof os1 ? unscoped : new os1(unscoped);
    this.componentTaskListener = new n10(this.componentTaskCache, sharedDependency, 11);
    // contextSource must exist before contextTaskCache because contextTaskCache takes both it and
    // contextCache.
    this.contextSource = new yq0(this.contextCache);
    unscoped = new n70(this.contextCache, this.contextSource, 20);
    this.contextTaskCache = unscoped instanceof os1 ? unscoped : new os1(unscoped);
    unscoped = new n10(this.listenerHubCache, this.contextCache, 13);
    this.hubContextCache = unscoped instanceof os1 ? unscoped : new os1(unscoped);
    this.contextExecutor = new mn(sharedDependency, this.executorSource, this.contextTaskCache, this.contentSettings, 28);
    this.activitySource = new jb0(activity);
    this.appContextSource = new fk0(appContext);
    this.appContextTask = new e90(this.appContextSource, 21);
    // The constructor argument reaches this set through appContextSource and appContextTask. The
    // set also holds sharedInput in its first list.
    List appContexts = new ArrayList<>(1);
    List appContextCollections = new ArrayList<>(1);
    appContextCollections.add(this.appContextTask);
    appContexts.add(sharedInput);
    this.appContextSet = new ws1(appContexts, appContextCollections);
    this.activityContext = new mn(sharedDependency, this.activitySource, this.contextCache, this.appContextSet, 27);
    // A chain in which each step depends on the previous one: engineSettingsCache, then
    // settingsSourceCache, then settingsExecutor. settingsSourceCache is also read by the ld0, md0
    // and nd0 providers built from adsUnitToken further down.
    unscoped = new k7.f_2(this.component.s, this.engineSettings, this.executorSource, 11);
    this.engineSettingsCache = unscoped instanceof os1 ? unscoped : new os1(unscoped);
    unscoped = new jd0(this.component.s, this.engineSettingsCache, 1);
    this.settingsSourceCache = unscoped instanceof os1 ? unscoped : new os1(unscoped);
    this.settingsExecutor = new ee0(lowPriorityExecutor, this.settingsSourceCache);
    // Combines the settings chain with component.z, engineStateCache and executorSource. It is the
    // third entry of the signal list.
    this.settingsSignal = new jk0(this.settingsExecutor, this.component.z, this.settingsSourceCache, this.engineStateCache, this.executorSource, 10);
    this.engineSignal = new mn(this.component.h0, this.executorSource, this.engineSource, this.component.d0, 22);
    this.executorSignal = new n70(this.component.s, this.executorSource, 23);
    this.appContextSignal = new xq0(sharedDependency, this.engineSource, this.appContextSet, 9);
    this.componentSignal = new mn(sharedDependency, this.component.v, this.component.H, this.component.i0, 23);
    this.contextSignal = new jd0(this.contextCache, sharedDependency, 26);
    this.appContextSetSignal = new e90(this.appContextSet, 29);
    this.lowPrioritySource = new de0(lowPriorityExecutor);
    this.lowPrioritySignal = new n70(sharedDependency, this.lowPrioritySource, 26);
    this.engineSourceSignal = new n10(this.engineSource, sharedDependency, 19);
    this.contextTaskSignal = new jd0(this.contextSource, this.contextTaskCache, 28);
    this.nativeEngineSignal = new b11(this.nativeEngineInstance, 0);
    this.engineSettingsSignal = new mn(sharedDependency, this.executorSource, this.component.j, this.engineSettings, 24);
    this.engineDirectSignal = new n10(sharedDependency, this.engineSource, 18);
    unscoped = new xq0(this.component.S, this.engineSource, sharedDependency, 0);
    this.engineComponentCache = unscoped instanceof os1 ? unscoped : new os1(unscoped);
    this.engineComponentSignal = new n10(this.engineComponentCache, sharedDependency, 17);
    this.engineRequestSignal = new xq0(sharedDependency, this.engineSource, this.component.j, 11);
    this.engineStatusSignal = new n10(sharedDependency, this.engineSource, 22);
    this.sharedSignal = new k7.n_2(sharedDependency, 26);
    this.componentEngineSignal = new xq0(this.component.I, sharedDependency, this.engineSource, 10);
    this.sharedStatusSignal = new k7.n_2(sharedDependency, 25);
    this.browserSignal = new jd0(sharedDependency, this.component.l0, 27);
    this.componentSettingsSignal = new jd0(sharedDependency, this.component.d0, 24);
    unscoped = new e90(this.component.v, 26);
    this.componentStateCache = unscoped instanceof os1 ? unscoped : new os1(unscoped);
    // Takes the most inputs of any signal, eight providers. Among them is componentStateCache,
    // which is built just above from component.v.
    this.stateSignal = new ho0(sharedDependency, this.component.o, sharedInput, this.component.x, this.contextCache, this.executorSource, this.componentStateCache, this.component.v, 1);
    this.engineInfoSignal = new n10(sharedDependency, this.engineSource, 21);
    // Wraps preloadedConfigToken the same way nativeAdEngineToken was wrapped at 330. Its only
    // reader in this graph is preloadedConfigSignal.
    this.preloadedConfigInstance = qs1.c(preloadedConfigToken);
    this.preloadedConfigSignal = new k7.n_2(this.preloadedConfigInstance, 23);
    this.identityDefaultsSignal = new n70(this.identityCache, this.defaultsCache, 27);
    this.componentExecutorSignal = new mn(sharedDependency, this.component.J, this.executorSource, sharedInput, 26);
    this.componentTaskSignal = new n10(sharedDependency, this.component.O, 20);
    this.contextStateSignal = new ud0(sharedDependency, this.component.o, sharedInput, this.contextCache, this.executorSource, this.component.R, 4);
    this.executorStateSignal = new n70(sharedDependency, this.executorSource, 25);
    this.engineOptionsSignal = new mn(this.engineSource, this.component.d0, this.component.o, sharedDependency, 25);
    this.executorOptionsSignal = new xq0(sharedDependency, this.executorSource, this.component.c0, 8);
    this.engineFlagSignal = new e90(this.engineSource, 28);
    // Exactly 36 adds follow, matching the initial capacity, and the second list stays empty. Two
    // of the entries, component.h0 and component.k0, come straight from the component. The other
    // 34 are built in this constructor.
    List sources = new ArrayList<>(36);
    List noSourceCollections = Collections.emptyList();
    sources.add(this.contextExecutor);
    sources.add(this.activityContext);
    sources.add(this.settingsSignal);
    sources.add(this.engineSignal);
    sources.add(this.executorSignal);
    sources.add(this.appContextSignal);
    sources.add(this.componentSignal);
    sources.add(this.contextSignal);
    sources.add(this.appContextSetSignal);
    sources.add(this.lowPrioritySignal);
    sources.add(this.engineSourceSignal);
    sources.add(this.contextTaskSignal);
    sources.add(this.nativeEngineSignal);
    sources.add(this.engineSettingsSignal);
    sources.add(this.engineDirectSignal);
    sources.add(this.engineComponentSignal);
    sources.add(this.engineRequestSignal);
    sources.add(this.component.h0);
    sources.add(this.engineStatusSignal);
    sources.add(this.component.k0);
    sources.add(this.sharedSignal);
    sources.add(this.componentEngineSignal);
    sources.add(this.sharedStatusSignal);
    sources.add(this.browserSignal);
    sources.add(this.componentSettingsSignal);
    sources.add(this.stateSignal);
    sources.add(this.engineInfoSignal);
    sources.add(this.preloadedConfigSignal);
    sources.add(this.identityDefaultsSignal);
    sources.add(this.componentExecutorSignal);
    sources.add(this.componentTaskSignal);
    sources.add(this.contextStateSignal);
    sources.add(this.executorStateSignal);
    sources.add(this.engineOptionsSignal);
    sources.add(this.executorOptionsSignal);
    sources.add(this.engineFlagSignal);
    this.signalSources = new ws1(sources, noSourceCollections);
    // Combines the 36-entry signal list with configCache and two component accessors, L and E.
    this.signalGenerator = new g11(AdsComponent.L(this.component), sharedDependency, this.signalSources, this.configCache, AdsComponent.E(this.component));
    // Takes signalGenerator as its last input. Its result feeds requestBuilder at 447 and
    // adManagerCache at 535, so signals reach both through this provider.
    this.requestAssembler = new zd0(this.listenerHubCache, AdsComponent.Z(this.component), this.contextSource, this.requestSource, zq0.a, this.contextTaskCache, this.hubContextCache, this.contentSettings, this.identityCache, this.signalGenerator);
    this.engineTimer = new zs0(this.engineSource);
    // Depends on engineTimer, which wraps engineSource, so the two lines must keep their order.
    this.timingSource = new ct0(this.engineTimer, AdsComponent.H(this.component));
    this.requestBuilder = new lt0(this.engineSource, this.requestAssembler, this.trackerCache, this.timingSource, this.contentSettings);
    // Wrapped through the static os1.c rather than the instanceof check. requestBuilderCache is
    // later read by requestBuilderListener and requestBuilderStatusCache.
    this.requestBuilderCache = os1.c(new n10(this.requestBuilder, this.contentSettings, 15));
    this.requestBuilderListener = os1.c(new n10(this.requestBuilderCache, sharedDependency, 14));
    // The two arguments match the calls that follow: five j calls (secondaryUnitSource,
    // nativeTaskCache, settingsTaskCache, componentTaskListener, requestBuilderListener) and two h
    // calls (corpusSettingsListener, scheduledTask).
    w2_2 loadBuilder = ws1.b(5, 2);
    loadBuilder.j(this.secondaryUnitSource);
    loadBuilder.j(this.nativeTaskCache);
    loadBuilder.j(this.settingsTaskCache);
    loadBuilder.h(this.corpusSettingsListener);
    loadBuilder.h(this.scheduledTask);
    loadBuilder.j(this.componentTaskListener);
    loadBuilder.j(this.requestBuilderListener);
    this.loadListeners = loadBuilder.l();
    // Joins the high-priority executor with the seven load listeners. b() returns what this
    // provider yields, and adLoader receives the provider itself.
    this.loadManagerCache = os1.c(new qa0(highPriorityScheduledExecutor, this.loadListeners));
    this.lowPriorityScheduler = new fe0(lowPriorityExecutor);
    // Built from viewabilityCache, settingsExecutor, contextCache, the fe0 scheduler and four
    // component accessors. adLoader is its only reader here.
    this.viewabilityManagerCache = os1.c(new ho0(this.viewabilityCache, AdsComponent.Z(this.component), this.settingsExecutor, AdsComponent.Y(this.component), this.contextCache, this.lowPriorityScheduler, AdsComponent.K(this.component), AdsComponent.O(this.component), 3));
    this.appContextHolder = new ek0(appContext);
    this.lowPriorityHandler = new he0(lowPriorityExecutor);
    this.scheduledHandler = new xh0(highPriorityScheduledExecutor);
    // appContextHolder, lowPriorityHandler and scheduledHandler must exist first.
    // rendererFallbackCache at 493 reuses the same three in a different argument order.
    this.recursiveRenderer = new mn(AdsComponent.B(this.component), this.appContextHolder, this.lowPriorityHandler, this.scheduledHandler, 18);
    // A one-entry map built with ss1.b(1) and e(key, value). The delegating map has two entries
    // and the first-party map one.
    rs1 recursiveBuilder = ss1.b(1);
    recursiveBuilder.e("RecursiveRendererNative", this.recursiveRenderer);
    this.recursiveRenderers = recursiveBuilder.h();
    this.graphInstance = qs1.b(this.self);
    // The third-party and RTB sources differ only in the component accessor they take (C or Z) and
    // the trailing 3 or 4. Both take contextCache and this graph.
    this.thirdPartyRendererSource = new xq0(this.contextCache, this.graphInstance, AdsComponent.C(this.component), 3);
    this.thirdPartyRenderer = new vw0(this.listenerHubCache, AdsComponent.Q(this.component), AdsComponent.S(this.component), this.thirdPartyRendererSource);
    // The third-party renderer takes AdsComponent.S as its third input, while the RTB renderer
    // takes this provider over componentStateCache.
    this.rtbStateSource = new qw0(this.componentStateCache);
    this.rtbRendererSource = new xq0(this.contextCache, this.graphInstance, AdsComponent.Z(this.component), 4);
    this.rtbRenderer = new vw0(this.listenerHubCache, AdsComponent.Q(this.component), this.rtbStateSource, this.rtbRendererSource);
    rs1 delegatingBuilder = ss1.b(2);
    delegatingBuilder.e("ThirdPartyRenderer", this.thirdPartyRenderer);
    delegatingBuilder.e("RtbRendererNative", this.rtbRenderer);
    this.delegatingRenderers = delegatingBuilder.h();
    this.singleConfig = xs1.b(new k7.n_2(AdsComponent.L(this.component), 1));
    // singleConfigLoader wraps singleConfig, so singleConfig must be built first. Of the two, only
    // singleConfigLoader is read later, by firstPartyAssembler.
    this.singleConfigLoader = xs1.b(new k7.f_2(this.singleConfig, AdsComponent.K(this.component), sharedDependency, 19));
    this.engineConfigCache = os1.c(new mn(this.engineSource, AdsComponent.V(this.component), AdsComponent.N(this.component), this.configCache, 0));
    this.componentStateSource = new k7.n_2(AdsComponent.U(this.component), 6);
    // f90.a() is a method call made once while the graph is built, unlike the static field reads
    // such as rn0.a. firstPartyStateCache is then shared by the loader and the assembler.
    this.firstPartyStateCache = os1.c(new ho0(f90.a(), this.contextCache, AdsComponent.O(this.component), this.engineConfigCache, AdsComponent.Z(this.component), AdsComponent.I(this.component), this.loaderCache, this.componentStateSource, 0));
    this.firstPartyDefaultsCache = os1.c(rn0.a);
    // firstPartyLoaderCache needs firstPartyStateCache and firstPartyDefaultsCache, which are both
    // assigned just above.
    this.firstPartyLoaderCache = os1.c(new k7.b_2(this.executorSource, AdsComponent.C(this.component), this.firstPartyStateCache, this.contextCache, AdsComponent.E(this.component), AdsComponent.R(this.component), AdsComponent.b0(this.component), AdsComponent.G(this.component), this.firstPartyDefaultsCache, 1));
    this.firstPartyAssembler = new qm0(this.contextCache, this.singleConfigLoader, AdsComponent.O(this.component), AdsComponent.Z(this.component), AdsComponent.I(this.component), this.loaderCache, sharedDependency, this.executorSource, this.firstPartyLoaderCache, this.firstPartyStateCache, AdsComponent.V(this.component), AdsComponent.E(this.component), AdsComponent.R(this.component), AdsComponent.b0(this.component), AdsComponent.G(this.component), this.firstPartyDefaultsCache);
    this.firstPartyBinder = new um0(sharedDependency, this.firstPartyAssembler);
    // The presenter takes both firstPartyAssembler and firstPartyBinder, so the binder must be
    // built before it.
    this.firstPartyPresenter = new jm0(sharedDependency, this.firstPartyAssembler, this.firstPartyBinder);
    // The graph is passed in again through graphInstance, together with the presenter chain and
    // firstPartyDefaultsCache.
    this.firstPartyRenderer = new jk0(this.graphInstance, sharedDependency, this.firstPartyPresenter, AdsComponent.a0(this.component), this.firstPartyDefaultsCache, 7);
    rs1 firstPartyBuilder = ss1.b(1);
    firstPartyBuilder.e("FirstPartyRenderer", this.firstPartyRenderer);
    this.firstPartyRenderers = firstPartyBuilder.h();
    this.rendererFallbackCache = os1.c(new jk0(AdsComponent.B(this.component), this.lowPriorityHandler, this.scheduledHandler, this.appContextHolder, AdsComponent.U(this.component), 0));
    // Gathers the three renderer maps, the fallback and appContextSource. This is the renderer
    // input that adLoader receives.
    this.rendererRegistryCache = os1.c(new jk0(this.recursiveRenderers, this.delegatingRenderers, this.firstPartyRenderers, this.rendererFallbackCache, this.appContextSource, 4));
    // Combines rendererRegistryCache with listenerHubCache, the viewability providers,
    // loadManagerCache and configCache. Its only reader is adManagerCache.
    this.adLoader = new cw0(this.engineSource, this.listenerHubCache, this.viewabilityCache, this.loadManagerCache, this.viewabilityManagerCache, AdsComponent.b0(this.component), this.rendererRegistryCache, sharedDependency, AdsComponent.V(this.component), this.viewabilityDefaultsCache, this.configCache);
    this.unitSettingsListener = new nd0(adsUnitToken, this.settingsSourceCache, 1);
    this.nativeLoaderListenerCache = os1.c(new n70(this.nativeLoaderCache, sharedDependency, 14));
    // The arguments (2, 0) match the two j calls and the absence of h calls.
    w2_2 settingsBuilder = ws1.b(2, 0);
    settingsBuilder.j(this.unitSettingsListener);
    settingsBuilder.j(this.nativeLoaderListenerCache);
    this.settingsListeners = settingsBuilder.l();
    this.settingsListenerHubCache = os1.c(new e90(this.settingsListeners, 16));
    // Wraps null in a ys1. It is passed as the seventh argument to adManagerCache.
    this.emptyInstance = qs1.c(null);
    this.configTracker = new tr0(AdsComponent.L(this.component));
    // configAssembler is shared: it feeds configLoader at 506 and configRecorder at 508.
    this.configAssembler = new k7.b_2(AdsComponent.L(this.component), AdsComponent.C(this.component), sharedDependency, a80.a, AdsComponent.X(this.component), AdsComponent.P(this.component), AdsComponent.J(this.component), x70.a, AdsComponent.M(this.component), 2);
    this.configLoader = new es0(sharedDependency, this.configTracker, this.configAssembler);
    this.contextRecorder = new cr0(this.contextCache);
    this.configRecorder = new vq0(l61.a, sharedDependency, this.contextRecorder, this.configAssembler);
    // A single reporter placed into a one-entry set through vs1.b(1). reportingPipeline reads the
    // set, not the reporter.
    this.configReporter = new mn0(this.engineSource, this.executorSource, this.configRecorder, sharedDependency, AdsComponent.V(this.component), this.trackerCache, this.configCache, 1);
    us1 reporterBuilder = vs1.b(1);
    reporterBuilder.e(this.configReporter);
    this.configReporters = reporterBuilder.h();
    this.unitSettingsSource = new md0(adsUnitToken, this.settingsSourceCache, 1);
    this.nativeLoaderTaskCache = os1.c(new jd0(this.nativeLoaderCache, sharedDependency, 16));
    this.contentSettingsTaskCache = os1.c(new ud0(this.engineSource, this.executorSource, AdsComponent.Z(this.component), this.contentSettings, AdsComponent.A(this.component), AdsComponent.M(this.component), 0));
    this.formatTaskCache = os1.c(new p70(adFormatToken, this.contentSettingsTaskCache));
    this.requestSettingsTaskCache = os1.c(new k7.f_2(this.requestSettingsCache, sharedDependency, this.identitySettingsCache, 25));
    this.corpusRequestListener = new pp0(foregroundCorpus, this.settingsCache, sharedDependency, 4);
    this.scheduledRequestListener = new vh0(highPriorityScheduledExecutor, 7);
    this.componentRequestListener = new n70(this.componentTaskCache, sharedDependency, 18);
    this.engineReporter = new vr0(this.engineSource, AdsComponent.W(this.component));
    this.engineReporterCache = os1.c(new jd0(this.engineReporter, sharedDependency, 21));
    // The arguments (6, 2) match six j calls and two h calls below. engineReporterCache is the
    // last of the six.
    w2_2 requestListenerBuilder = ws1.b(6, 2);
    requestListenerBuilder.j(this.unitSettingsSource);
    requestListenerBuilder.j(this.nativeLoaderTaskCache);
    requestListenerBuilder.j(this.formatTaskCache);
    requestListenerBuilder.j(this.requestSettingsTaskCache);
    requestListenerBuilder.h(this.corpusRequestListener);
    requestListenerBuilder.h(this.scheduledRequestListener);
    requestListenerBuilder.j(this.componentRequestListener);
    requestListenerBuilder.j(this.engineReporterCache);
    this.requestListeners = requestListenerBuilder.l();
    this.requestListenerHub = new lg0(this.requestListeners);
    // Joins the reporter set with requestListenerHub, which wraps the eight request listeners.
    this.reportingPipeline = new xr0(this.configReporters, sharedDependency, this.requestListenerHub);
    // Takes twelve inputs, including most of the top-level providers built above. a() returns what
    // this provider yields.
    this.adManagerCache = os1.c(new c90(this.requestController, this.executorSource, this.listenerHubCache, this.handlerRegistry, this.adLoader, this.settingsListenerHubCache, this.emptyInstance, this.configLoader, this.requestAssembler, sharedDependency, this.reportingPipeline, this.viewabilityDefaultsCache, 1));
    // The remaining pp0, vh0 and wh0 providers each pair one shared input with a trailing
    // argument. Within each class no trailing value repeats across the file.
    this.corpusEventListener = new pp0(foregroundCorpus, this.settingsCache, sharedDependency, 2);
    this.scheduledEventListener = new vh0(highPriorityScheduledExecutor, 0);
    this.unitEventSource = new md0(adsUnitToken, this.settingsSourceCache, 0);
    this.corpusStateListener = new pp0(foregroundCorpus, this.settingsCache, sharedDependency, 0);
    this.scheduledStateListener = new vh0(highPriorityScheduledExecutor, 4);
    this.unitStateSource = new ld0(adsUnitToken, this.settingsSourceCache, 0);
    this.nativeLoaderEventCache = os1.c(new n70(this.nativeLoaderCache, sharedDependency, 13));
    this.corpusStatusListener = new pp0(foregroundCorpus, this.settingsCache, sharedDependency, 6);
    this.scheduledStatusListener = new vh0(highPriorityScheduledExecutor, 2);
    this.unitStatusSource = new nd0(adsUnitToken, this.settingsSourceCache, 0);
    this.nativeLoaderStateCache = os1.c(new jd0(this.nativeLoaderCache, sharedDependency, 15));
    this.corpusUpdateListener = new pp0(foregroundCorpus, this.settingsCache, sharedDependency, 7);
    this.scheduledStateTask = new wh0(highPriorityScheduledExecutor, 3);
    this.scheduledStatusTask = new wh0(highPriorityScheduledExecutor, 6);
    this.scheduledUpdateListener = new vh0(highPriorityScheduledExecutor, 9);
    this.scheduledChangeListener = new vh0(highPriorityScheduledExecutor, 8);
    this.unitUpdateCache = os1.c(new ld0(adsUnitToken, this.settingsSourceCache, 1));
    this.nativeLoaderStatusCache = os1.c(new n10(this.nativeLoaderCache, sharedDependency, 8));
    this.requestSettingsStatusCache = os1.c(new k7.f_2(this.requestSettingsCache, sharedDependency, this.identitySettingsCache, 27));
    this.corpusChangeListener = new pp0(foregroundCorpus, this.settingsCache, sharedDependency, 3);
    this.scheduledUpdateTask = new wh0(highPriorityScheduledExecutor, 4);
    this.scheduledChangeTask = new wh0(highPriorityScheduledExecutor, 0);
    this.requestBuilderStatusCache = os1.c(new jd0(this.requestBuilderCache, sharedDependency, 23));
    this.corpusResultListener = new pp0(foregroundCorpus, this.settingsCache, sharedDependency, 5);
    this.scheduledResultTask = new wh0(highPriorityScheduledExecutor, 7);
    // The arguments (0, 2) match the two h calls and the absence of j calls.
    w2_2 resultBuilder = ws1.b(0, 2);
    resultBuilder.h(this.corpusResultListener);
    resultBuilder.h(this.scheduledResultTask);
    this.resultListeners = resultBuilder.l();
    this.resultListenerHubCache = os1.c(new e90(this.resultListeners, 15));
    this.scheduledResultListener = new vh0(highPriorityScheduledExecutor, 1);
    this.scheduledStateSource = new ai0(highPriorityScheduledExecutor);
    this.scheduledErrorListener = new vh0(highPriorityScheduledExecutor, 3);
    this.scheduledStatusSource = new zh0(highPriorityScheduledExecutor);
    this.scheduledCompletionListener = new vh0(highPriorityScheduledExecutor, 5);
    this.componentStatusListener = new jd0(this.componentTaskCache, sharedDependency, 19);
    this.scheduledErrorTask = new wh0(highPriorityScheduledExecutor, 8);
    this.scheduledCompletionTask = new wh0(highPriorityScheduledExecutor, 5);
    // The arguments (0, 1) match the single h call.
    w2_2 completionBuilder = ws1.b(0, 1);
    completionBuilder.h(this.scheduledCompletionTask);
    this.completionListeners = completionBuilder.l();
    this.completionListenerHubCache = os1.c(new k7.n_2(this.completionListeners, 10));
  }

  /**
   * The cast relies on adManagerCache yielding a kd0. Any other type would throw
   * ClassCastException at this line.
   */
  @Override
  public final kd0 a() {
    return (kd0)this.adManagerCache.a();
  }

  /**
   * Reads loadManagerCache, so every call yields whatever that one wrapped provider produces.
   */
  @Override
  public final oe0 b() {
    return (oe0)this.loadManagerCache.a();
  }

  /**
   * Builds a new p80 on every call, passing the component, this graph and the three arguments
   * unchanged. Nothing here caches the result.
   */
  @Override
  public final al0 c(a1_2 request, y80 binderComponent, rc0 rendererConfig) {
    return new p80(this.component, this.self, request, binderComponent, rendererConfig);
  }

  /**
   * Mirrors c() but builds a w80 and passes the am0 configuration in place of an rc0.
   */
  @Override
  public final bl0 d(a1_2 request, y80 binderComponent, am0 mediationConfig) {
    return new w80(this.component, this.self, request, binderComponent, mediationConfig);
  }
}
