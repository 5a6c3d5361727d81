/*
 * Hosts the whole UI in one activity: the constructor wires the ActivityBase plumbing, onCreate
 * sets the system bars, a secure window and Compose content, and dispatchKeyEvent diverts selected
 * keys. The constructor fills the listener lists, the saved-state and result registries and the
 * lazy factories, and registers lifecycle observers. Only after that does it attach the registry
 * and register the result provider. Key presses reach the app through the VolumeKeyController held
 * in the container from ContainerAccess, whose channel the application created. A PreDrawDelay
 * shares a DrawGate with the composed AppContent.
 */
package com.raldevex.diagctrl;

import android.os.Bundle;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CopyOnWriteArraySet;

import unnamed.ActivityBase;
import unnamed.ActivityLazy;
import unnamed.AppContent;
import unnamed.Async;
import unnamed.BarStyle;
import unnamed.ComposeHostView;
import unnamed.ContainerAccess;
import unnamed.ContentLambda;
import unnamed.ContentLayout;
import unnamed.ContextHelper;
import unnamed.Controller;
import unnamed.DrawGate;
import unnamed.DrawnExecutor;
import unnamed.InterceptedKeys;
import unnamed.LazyValue;
import unnamed.LifecycleHook;
import unnamed.LifecycleHub;
import unnamed.MenuProviders;
import unnamed.PreDrawDelay;
import unnamed.ResultRegistry;
import unnamed.ResultRestorer;
import unnamed.ResultStateProvider;
import unnamed.SavedStateOwner;
import unnamed.SavedStateOwners;
import unnamed.SnapshotStateFactory;
import unnamed.StateBundleStore;
import unnamed.StateRegistry;
import unnamed.StateRegistryController;
import unnamed.SystemBars;
import unnamed.ThemeCheck;
import unnamed.ViewModelHook;
import unnamed.ViewModelStoreOwners;
import unnamed.VolumeKeyController;

/** Single-activity host: edge-to-edge, secure window, and Compose content. */
public final class MainActivity extends ActivityBase {
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
    }

    public MainActivity() {
        // The second argument is passed as true; this hub also receives the three hooks added near
        // the end of the constructor.
        LifecycleHub lifecycleHub = new LifecycleHub(this, true);
        lifecycle = lifecycleHub;
        ContextHelper helper = new ContextHelper();
        CopyOnWriteArraySet listeners = helper.listeners = new CopyOnWriteArraySet<>();
        VarHandle.storeStoreFence();
        contextHelper = helper;
        MenuProviders menus = new MenuProviders((byte) 21, false);
        menus.items = new CopyOnWriteArrayList<>();
        VarHandle.storeStoreFence();
        menuProviders = menus;
        SavedStateOwner ownerRef = new SavedStateOwner((byte) 10);
        ownerRef.owner = this;
        VarHandle.storeStoreFence();
        // The registry starts with no providers and with restoring allowed; it is tied to this
        // activity both directly and through ownerRef.
        StateRegistry stateRegistry = new StateRegistry();
        stateRegistry.owner = this;
        stateRegistry.ownerRef = ownerRef;
        stateRegistry.restoredState = new StateBundleStore((byte) 10);
        stateRegistry.providers = new LinkedHashMap<>();
        stateRegistry.restoreAllowed = true;
        VarHandle.storeStoreFence();
        // Two controllers share one registry: controller, kept as savedStateController, delegates
        // to registryHandle, which later registers the activity-result provider.
        StateRegistryController controller = new StateRegistryController((byte) 2);
        controller.registry = stateRegistry;
        StateRegistryController registryHandle = new StateRegistryController((byte) 1);
        registryHandle.registry = stateRegistry;
        VarHandle.storeStoreFence();
        controller.delegate = registryHandle;
        VarHandle.storeStoreFence();
        savedStateController = controller;
        DrawnExecutor executor = new DrawnExecutor();
        executor.activity = this;
        // The deadline is fixed at construction as ten seconds of uptime later; for example, an
        // activity built at uptime 5000 ms gets 15000 ms.
        executor.deadline = SystemClock.uptimeMillis() + 10000L;
        VarHandle.storeStoreFence();
        drawnExecutor = executor;
        // The lazy holders defer building the drawn reporter, the view-model factory and the back
        // handling until each is first used.
        ActivityLazy drawnReporterInit = new ActivityLazy((byte) 0);
        drawnReporterInit.activity = this;
        VarHandle.storeStoreFence();
        drawnReporter = new LazyValue(drawnReporterInit);
        ResultRegistry results = new ResultRegistry();
        results.activity = this;
        results.keysByCode = new LinkedHashMap<>();
        results.codesByKey = new LinkedHashMap<>();
        results.lifecycleContainers = new LinkedHashMap<>();
        results.launchedKeys = new ArrayList<>();
        results.callbacksByKey = new LinkedHashMap<>();
        results.parsedResults = new LinkedHashMap<>();
        // Pending results start in an empty Bundle; the maps and the list alongside it track
        // request codes, keys, lifecycle containers and callbacks.
        results.pendingResults = new Bundle();
        VarHandle.storeStoreFence();
        resultRegistry = results;
        configurationListeners = new CopyOnWriteArrayList<>();
        trimMemoryListeners = new CopyOnWriteArrayList<>();
        newIntentListeners = new CopyOnWriteArrayList<>();
        multiWindowListeners = new CopyOnWriteArrayList<>();
        pictureInPictureListeners = new CopyOnWriteArrayList<>();
        userLeaveHintListeners = new CopyOnWriteArrayList<>();
        windowFocusListeners = new CopyOnWriteArrayList<>();
        ActivityLazy viewModelFactoryInit = new ActivityLazy((byte) 2);
        viewModelFactoryInit.activity = this;
        VarHandle.storeStoreFence();
        viewModelFactory = new LazyValue(viewModelFactoryInit);
        LifecycleHook firstHook = new LifecycleHook((byte) 0);
        firstHook.activity = this;
        VarHandle.storeStoreFence();
        // The hooks are added in the order firstHook, secondHook, viewModelHook, all before the
        // state registry is attached.
        lifecycleHub.addObserver(firstHook);
        LifecycleHook secondHook = new LifecycleHook((byte) 1);
        secondHook.activity = this;
        VarHandle.storeStoreFence();
        lifecycleHub.addObserver(secondHook);
        ViewModelHook viewModelHook = new ViewModelHook((byte) 1);
        viewModelHook.activity = this;
        VarHandle.storeStoreFence();
        lifecycleHub.addObserver(viewModelHook);
        stateRegistry.attach();
        Async.installSavedStateSupport(this);
        ResultStateProvider resultState = new ResultStateProvider((byte) 0);
        resultState.activity = this;
        VarHandle.storeStoreFence();
        // The result provider is registered through registryHandle only after stateRegistry.attach
        // has run.
        registryHandle.registerProvider("android:support:activity-result", resultState);
        ResultRestorer restorer = new ResultRestorer();
        restorer.activity = this;
        VarHandle.storeStoreFence();
        ActivityBase context = helper.context;
        // If the helper already has a context, the restorer runs at once; it is also added to the
        // helper's listeners either way.
        if (context != null) {
            restorer.restore(context);
        }
        listeners.add(restorer);
        ActivityLazy backDispatcherInit = new ActivityLazy((byte) 3);
        backDispatcherInit.activity = this;
        VarHandle.storeStoreFence();
        this.backDispatcher = new LazyValue(backDispatcherInit);
        ActivityLazy backCallbacksInit = new ActivityLazy((byte) 4);
        backCallbacksInit.activity = this;
        VarHandle.storeStoreFence();
        backCallbacks = new LazyValue(backCallbacksInit);
    }

    /**
     * While key interception is on, intercepted keys are consumed and their first
     * press is forwarded to the app; other keys fall through.
     */
    @Override
    public final boolean dispatchKeyEvent(KeyEvent event) {
        // The controller is looked up on every event, so interception follows its current
        // interceptKeys flag.
        VolumeKeyController eventBus = (VolumeKeyController) ContainerAccess.from(this).keyEvents;
        if (eventBus.interceptKeys && InterceptedKeys.codes.contains(event.getKeyCode())) {
            // Only the first down event is forwarded: repeats of a held key (repeat count 1, 2,
            // ...) and the up event are still consumed but not offered, so one press yields one
            // code.
            if (event.getAction() == KeyEvent.ACTION_DOWN && event.getRepeatCount() == 0) {
                int keyCode = event.getKeyCode();
                eventBus.keyChannel.offer(keyCode);
            }
            return true;
        }
        // Keys outside InterceptedKeys.codes, and every key while interception is off, take the
        // normal dispatch path.
        return super.dispatchKeyEvent(event);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ThemeCheck statusTheme = new ThemeCheck((byte) 28);
        BarStyle statusStyle = new BarStyle(0, 0, 0, statusTheme);
        ThemeCheck navigationTheme = new ThemeCheck((byte) 28);
        // Both bar styles use a ThemeCheck with the same tag; the navigation style also carries
        // two fixed int values.
        SystemBars.enable(this, statusStyle, new BarStyle(-419430401, -2145707237, 0, navigationTheme));
        Controller container = ContainerAccess.from(this);
        // Keep the window out of screenshots and screen recordings.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        // The same gate goes to the PreDrawDelay and to AppContent, so the pre-draw listener and
        // the composed content share one object.
        DrawGate gate = new DrawGate();
        View content = findViewById(android.R.id.content);
        long uptimeMillis = SystemClock.uptimeMillis();
        ViewTreeObserver viewTreeObserver = content.getViewTreeObserver();
        PreDrawDelay preDrawDelay = new PreDrawDelay();
        preDrawDelay.gate = gate;
        // The start time is the uptime taken just before the listener is installed, so delays are
        // measured from this onCreate.
        preDrawDelay.startTime = uptimeMillis;
        preDrawDelay.view = content;
        VarHandle.storeStoreFence();
        viewTreeObserver.addOnPreDrawListener(preDrawDelay);
        AppContent appContent = new AppContent((byte) 6);
        appContent.activity = this;
        appContent.container = container;
        appContent.gate = gate;
        VarHandle.storeStoreFence();
        ContentLambda composition = new ContentLambda(722069524, true, appContent);
        ViewGroup.LayoutParams layoutParams = ContentLayout.defaultParams;
        // Reuses a Compose host that is already the first child of the content frame, for example
        // when content was set before on this window.
        View existing = ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        ComposeHostView view;
        if (existing instanceof ComposeHostView) {
            view = (ComposeHostView) existing;
        } else {
            view = null;
        }
        // With an existing host, only its content is replaced; the owner tags and setContentView
        // are skipped because that view is already in place.
        if (view != null) {
            view.setParentCompositionContext(null);
            view.setContent(composition);
            return;
        }
        ComposeHostView fresh = new ComposeHostView(this);
        fresh.pendingState = SnapshotStateFactory.stateOf(null);
        VarHandle.storeStoreFence();
        fresh.setParentCompositionContext(null);
        fresh.setContent(composition);
        View decorView = getWindow().getDecorView();
        // Each view-tree owner tag is set only when none is found, so owners set elsewhere are
        // kept; they are in place before setContentView attaches the new host.
        if (SnapshotStateFactory.findLifecycleOwner(decorView) == null) {
            decorView.setTag(R.id.view_tree_lifecycle_owner, this);
        }
        if (ViewModelStoreOwners.find(decorView) == null) {
            decorView.setTag(R.id.view_tree_view_model_store_owner, this);
        }
        if (SavedStateOwners.find(decorView) == null) {
            decorView.setTag(R.id.view_tree_saved_state_registry_owner, this);
        }
        // Attaches the fresh host as the activity's content view, using the shared default layout
        // params.
        setContentView(fresh, ContentLayout.defaultParams);
    }
}
