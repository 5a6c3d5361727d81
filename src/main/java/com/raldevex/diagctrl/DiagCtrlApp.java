/*
 * Builds the app-wide Controller in onCreate and publishes it through both the container field and
 * ServiceRegistry.provider. A single Scope, made from AppStartup, BaseDispatcher.instance and an
 * ExceptionHandler, runs every background job launched here. Each service object is filled in
 * field by field, and a storeStoreFence comes before the store that publishes it, so a thread that
 * reads the reference also sees its fields. The settings, report, cache, key-event and lock
 * services are wired in that order. Only then is the container published and the Initializer job
 * and ReadyListener started.
 */
package com.raldevex.diagctrl;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.raldevex.diagctrl.data.diag.Report;

import java.io.File;
import java.lang.invoke.VarHandle;
import java.security.SecureRandom;

import kotlinx.serialization.KSerializer;

import unnamed.AppInitializer;
import unnamed.AppSettings;
import unnamed.AppStartup;
import unnamed.Async;
import unnamed.BaseDispatcher;
import unnamed.ContainerProvider;
import unnamed.ContentCache;
import unnamed.Contexts;
import unnamed.Controller;
import unnamed.DataAtRestCipher;
import unnamed.DataStores;
import unnamed.DispatcherSet;
import unnamed.EmptyEntries;
import unnamed.EmptyReports;
import unnamed.EventChannel;
import unnamed.EventStream;
import unnamed.ExceptionHandler;
import unnamed.Failures;
import unnamed.Initializer;
import unnamed.JsonCodec;
import unnamed.JsonConfig;
import unnamed.JsonFormat;
import unnamed.KeyFileConfig;
import unnamed.LifecycleHub;
import unnamed.MutableStateHolder;
import unnamed.PinLockManager;
import unnamed.PreferenceStore;
import unnamed.ProcessLifecycle;
import unnamed.ReadyListener;
import unnamed.RegistryLock;
import unnamed.ReportCodec;
import unnamed.ReportRepository;
import unnamed.ReportSync;
import unnamed.Scope;
import unnamed.Scopes;
import unnamed.SerializerAdapter;
import unnamed.ServiceRegistry;
import unnamed.SettingsDecoder;
import unnamed.SettingsSource;
import unnamed.SnapshotStateFactory;
import unnamed.StateFactory;
import unnamed.StateViews;
import unnamed.StoreProvider;
import unnamed.VolumeKeyController;

/** Application class anchoring the app-wide service locator. */
public final class DiagCtrlApp extends Application {

    /**
     * Null until onCreate assigns it; read it through getContainer, so that an early read throws
     * instead of returning null.
     */
    public Controller container;

    public final Controller getContainer() {
        Controller container = this.container;
        if (container != null) {
            return container;
        }
        // Reached only before onCreate has stored the container; the throw null after it means the
        // method can never return null, even if this helper returns.
        Failures.throwUninitialized("container");
        throw null;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // The outer container: its fields receive the shared scope and each finished service,
        // assigned below as each one is built.
        Controller serviceLocator = new Controller();
        Scope scope = Scopes.create(Contexts.combine(new AppStartup(null), BaseDispatcher.instance).plus(new ExceptionHandler((byte) 0)));
        serviceLocator.scope = scope;
        // An inner container whose scope slot holds this Application; it carries the settings
        // source and two state holders, and is itself stored in the outer container's settings
        // field.
        Controller serviceLocator2 = new Controller();
        serviceLocator2.scope = this;
        PreferenceStore store = ((StoreProvider) DataStores.of(this).provider).get();
        SettingsDecoder decoder = new SettingsDecoder(3, null);
        SettingsSource source = new SettingsSource((byte) 2);
        source.store = store;
        source.decoder = decoder;
        VarHandle.storeStoreFence();
        serviceLocator2.settings = source;
        // Each holder sits in two slots: the AppSettings state in reports and keyEvents, and the
        // loaded flag, which starts false, in cache and appLock.
        MutableStateHolder settingsState = (MutableStateHolder) (serviceLocator2.reports = StateFactory.create(new AppSettings()));
        Boolean notLoaded = Boolean.FALSE;
        MutableStateHolder loadedState = (MutableStateHolder) (serviceLocator2.cache = StateFactory.create(notLoaded));
        serviceLocator2.keyEvents = settingsState;
        serviceLocator2.appLock = loadedState;
        // AppInitializer receives the inner container and runs on the shared scope; it is launched
        // before that container is published in serviceLocator.settings.
        Async.launch(scope, null, new AppInitializer(serviceLocator2, null, (byte) 7), 3);
        VarHandle.storeStoreFence();
        serviceLocator.settings = serviceLocator2;
        File filesDir = getFilesDir();
        DataAtRestCipher aesCrypto = new DataAtRestCipher();
        VarHandle.storeStoreFence();
        KeyFileConfig keyFileConfig = new KeyFileConfig();
        keyFileConfig.cipher = aesCrypto;
        // The key file and its .tmp sibling live in the app's private files directory, next to
        // reports.json below.
        keyFileConfig.keyFile = new File(filesDir, "data.key");
        keyFileConfig.tempFile = new File(filesDir, "data.key.tmp");
        new File(filesDir, "data.key.unreadable");
        VarHandle.storeStoreFence();
        ReportRepository reportRepository = new ReportRepository();
        reportRepository.scope = scope;
        reportRepository.keyFile = keyFileConfig;
        File filesDir2 = getFilesDir();
        reportRepository.dataDir = filesDir2;
        reportRepository.file = new File(filesDir2, "reports.json");
        reportRepository.tempFile = new File(filesDir2, "reports.json.tmp");
        JsonFormat json = JsonFormat.defaultFormat;
        // Copies the modules and the encodeDefaults setting from the default JSON format, changing
        // only the first flag to true.
        JsonConfig newConfig = new JsonConfig(true, json.config.modules, json.config.encodeDefaults);
        reportRepository.json = new JsonCodec(newConfig);
        KSerializer serializer = Report.Companion.serializer();
        reportRepository.serializer = new SerializerAdapter(serializer);
        reportRepository.codec = new ReportCodec();
        // Reports start as EmptyReports and syncing starts false; callers get read-only views
        // while the repository keeps the mutable holders.
        reportRepository.reports = StateViews.readOnly(reportRepository.mutableReports = StateFactory.create(EmptyReports.INSTANCE));
        reportRepository.syncing = StateViews.readOnly(reportRepository.mutableSyncing = StateFactory.create(notLoaded));
        DispatcherSet ioDispatcher = DispatcherSet.io;
        // ReportSync starts on the IO dispatcher as soon as it is launched, so every repository
        // field above must already be set.
        Async.launch(scope, ioDispatcher, new ReportSync(reportRepository, null, (byte) 21), 2);
        VarHandle.storeStoreFence();
        serviceLocator.reports = reportRepository;
        File cacheDir = getCacheDir();
        // Cache files go under cacheDir/reports, which the system may clear, unlike the files
        // directory that holds the key and the reports.
        File file = new File(cacheDir, "reports");
        ContentCache dataAtRestCache = new ContentCache();
        dataAtRestCache.directory = file;
        VarHandle.storeStoreFence();
        serviceLocator.cache = dataAtRestCache;
        VolumeKeyController volumeKeyController = new VolumeKeyController();
        volumeKeyController.state = StateViews.readOnly(volumeKeyController.mutableState = StateFactory.create(EmptyEntries.INSTANCE));
        // The same channel backs keyEvents as an EventStream and receives the key codes offered by
        // MainActivity.dispatchKeyEvent.
        EventChannel keyChannel = volumeKeyController.keyChannel = Async.channel(32, 5, null);
        volumeKeyController.keyEvents = new EventStream(keyChannel);
        VarHandle.storeStoreFence();
        serviceLocator.keyEvents = volumeKeyController;
        PinLockManager pinLockManager = new PinLockManager();
        Context applicationContext = getApplicationContext();
        pinLockManager.context = applicationContext;
        // Mode 0 opens the preferences file as private to the app.
        SharedPreferences sharedPreferences = applicationContext.getSharedPreferences("app_lock_vault", 0);
        pinLockManager.getPrefs = sharedPreferences;
        pinLockManager.random = new SecureRandom();
        // The lock flags come only from whether the wrapped-key entries exist, so with empty
        // preferences both PIN and biometric start off.
        pinLockManager.lockState = SnapshotStateFactory.stateOf(sharedPreferences.contains("pin_wrapped_key"));
        pinLockManager.biometricState = SnapshotStateFactory.stateOf(sharedPreferences.contains("bio_wrapped_key"));
        VarHandle.storeStoreFence();
        serviceLocator.appLock = pinLockManager;
        RegistryLock registryLock = ServiceRegistry.lock;
        ContainerProvider registry = new ContainerProvider((byte) 4);
        registry.container = serviceLocator;
        VarHandle.storeStoreFence();
        // The registry provider is published before the container field, so anything that resolves
        // services through ServiceRegistry already sees the complete container.
        ServiceRegistry.provider = registry;
        VarHandle.storeStoreFence();
        this.container = serviceLocator;
        // Must come after the assignment above; reading earlier would throw from getContainer.
        Controller appContainer = getContainer();
        // Initializer runs on the IO dispatcher within the shared scope and receives the fully
        // wired container.
        Async.launch((Scope) appContainer.scope, ioDispatcher, new Initializer(appContainer, null, (byte) 0), 2);
        LifecycleHub lifecycle = ProcessLifecycle.INSTANCE.lifecycle;
        ReadyListener appReadyTracker = new ReadyListener();
        appReadyTracker.application = this;
        VarHandle.storeStoreFence();
        // ReadyListener holds this Application and is registered last, after every service is in
        // place.
        lifecycle.addObserver(appReadyTracker);
    }
}
