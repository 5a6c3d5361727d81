/* Stand-in for ComponentActivity's lazy initialisers (fully-drawn reporter, view-model factory, back dispatchers). */
package unnamed;

import android.app.Application;

import java.lang.reflect.Constructor;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ActivityLazy implements Function0<Object> {
    public final byte kind;
    public ActivityBase activity;

    public ActivityLazy(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        ActivityBase activity = this.activity;
        switch (kind) {
            case 0:
                return (Runnable) () -> activity.drawnExecutor.execute(activity::reportFullyDrawn);
            case 2:
                return (Function1<Class, ViewModel>) modelClass -> newModel(modelClass, activity.getApplication());
            case 3:
                return new BackDispatcher(activity::finishFromBack);
            default:
                return activity.backDispatcher.getValue();
        }
    }

    private static ViewModel newModel(Class modelClass, Application application) {
        try {
            for (Constructor c : modelClass.getConstructors()) {
                if (c.getParameterCount() == 1 && c.getParameterTypes()[0] == Application.class) {
                    return (ViewModel) c.newInstance(application);
                }
            }
            return (ViewModel) modelClass.getConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot create an instance of " + modelClass, e);
        }
    }
}
