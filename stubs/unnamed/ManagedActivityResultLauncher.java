/* Stand-in for activity-compose's ManagedActivityResultLauncher (rememberLauncherForActivityResult). */
package unnamed;

import java.util.UUID;

import kotlin.jvm.functions.Function1;

public final class ManagedActivityResultLauncher implements ResultRegistry.ResultCallback {
    private final ResultRegistry registry;
    private final String key;
    private ResultRegistry.ResultCallback callback;

    private ManagedActivityResultLauncher(ResultRegistry registry, String key) {
        this.registry = registry;
        this.key = key;
    }

    public static ManagedActivityResultLauncher remember(ResultRegistry.Contract contract, ResultRegistry.ResultCallback onResult, Composer $composer, int changed) {
        $composer.startReplaceableGroup(-1408504823);
        Object launcher = $composer.rememberedValue();
        if (launcher == Composables.EMPTY) {
            // Unlike activity-compose, the registry comes from the LocalContext activity rather
            // than LocalActivityResultRegistryOwner, and the key uses remember, not
            // rememberSaveable, so recreation loses it.
            ActivityBase activity = (ActivityBase) $composer.consume(LocalContext.instance);
            launcher = new ManagedActivityResultLauncher(activity.resultRegistry, UUID.randomUUID().toString());
            $composer.updateRememberedValue(launcher);
        }
        ManagedActivityResultLauncher current = (ManagedActivityResultLauncher) launcher;
        current.callback = onResult;
        Effects.DisposableEffect(current.key, (Function1<Object, DisposableEffectResult>) scope -> {
            current.registry.register(current.key, contract, current);
            return current::unregister;
        }, $composer, 0);
        $composer.endGroup(false);
        return current;
    }

    public void launch(Object input) {
        registry.launch(key, input);
    }

    public void unregister() {
        registry.unregister(key);
    }

    @Override
    public void onResult(Object result) {
        callback.onResult(result);
    }
}
