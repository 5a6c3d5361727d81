/* Stand-in for androidx.activity.result.ActivityResultRegistry as ComponentActivity holds it. */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class ResultRegistry {
    private static final String CODES = "KEY_COMPONENT_ACTIVITY_REGISTERED_RCS";
    private static final String KEYS = "KEY_COMPONENT_ACTIVITY_REGISTERED_KEYS";
    private static final String LAUNCHED = "KEY_COMPONENT_ACTIVITY_LAUNCHED_KEYS";
    private static final String PENDING = "KEY_COMPONENT_ACTIVITY_PENDING_RESULT";
    public ActivityBase activity;
    public LinkedHashMap keysByCode;
    public LinkedHashMap codesByKey;
    public LinkedHashMap lifecycleContainers;
    public ArrayList launchedKeys;
    public LinkedHashMap callbacksByKey;
    public LinkedHashMap parsedResults;
    public Bundle pendingResults;

    public interface Contract {
        Intent createIntent(Context context, Object input);

        Object parseResult(int resultCode, Intent data);
    }

    public interface ResultCallback {
        void onResult(Object result);
    }

    private record Registered(Contract contract, ResultCallback callback) {
    }

    /** ActivityResultContracts.CreateDocument: input is the suggested file name, result the chosen Uri. */
    public static final class CreateDocument implements Contract {
        private final String mimeType;

        public CreateDocument(String mimeType) {
            this.mimeType = mimeType;
        }

        @Override
        public Intent createIntent(Context context, Object input) {
            return new Intent(Intent.ACTION_CREATE_DOCUMENT).addCategory(Intent.CATEGORY_OPENABLE)
                    .setType(mimeType).putExtra(Intent.EXTRA_TITLE, (String) input);
        }

        @Override
        public Object parseResult(int resultCode, Intent data) {
            return resultCode == Activity.RESULT_OK && data != null ? data.getData() : null;
        }
    }

    public void register(String key, Contract contract, ResultCallback callback) {
        if (!codesByKey.containsKey(key)) {
            // Codes start at 0x10000 and take the first free one in turn, where androidx draws
            // them at random above 0x10000.
            int code = 0x10000;
            while (keysByCode.containsKey(code)) {
                code++;
            }
            keysByCode.put(code, key);
            codesByKey.put(key, code);
        }
        callbacksByKey.put(key, new Registered(contract, callback));
        Bundle parked = pendingResults.getBundle(key);
        if (parked != null) {
            pendingResults.remove(key);
            callback.onResult(contract.parseResult(parked.getInt("resultCode"), parked.getParcelable("data", Intent.class)));
        }
    }

    public void unregister(String key) {
        // The code is dropped even while the key is launched, so a result arriving later makes
        // dispatchResult return false; androidx keeps the code of a launched key.
        Object code = codesByKey.remove(key);
        if (code != null) {
            keysByCode.remove(code);
        }
        callbacksByKey.remove(key);
    }

    public void launch(String key, Object input) {
        Registered registered = (Registered) callbacksByKey.get(key);
        if (registered == null) {
            throw new IllegalStateException("Attempting to launch an unregistered ActivityResultLauncher with key " + key);
        }
        launchedKeys.add(key);
        // A throw from startActivityForResult leaves the key in launchedKeys; androidx removes it
        // before rethrowing.
        activity.startActivityForResult(registered.contract().createIntent(activity, input), (Integer) codesByKey.get(key));
    }

    public boolean dispatchResult(int requestCode, int resultCode, Intent data) {
        String key = (String) keysByCode.get(requestCode);
        if (key == null) {
            return false;
        }
        launchedKeys.remove(key);
        Registered registered = (Registered) callbacksByKey.get(key);
        // Delivers whether or not the key is in launchedKeys, unlike androidx, which parks the
        // result of a key not launched.
        if (registered != null) {
            registered.callback().onResult(registered.contract().parseResult(resultCode, data));
        } else {
            Bundle parked = new Bundle();
            parked.putInt("resultCode", resultCode);
            parked.putParcelable("data", data);
            pendingResults.putBundle(key, parked);
        }
        return true;
    }

    public void onSaveInstanceState(Bundle out) {
        out.putIntegerArrayList(CODES, new ArrayList<Integer>(codesByKey.values()));
        out.putStringArrayList(KEYS, new ArrayList<String>(codesByKey.keySet()));
        out.putStringArrayList(LAUNCHED, new ArrayList<String>(launchedKeys));
        out.putBundle(PENDING, new Bundle(pendingResults));
    }

    public void onRestoreInstanceState(Bundle saved) {
        ArrayList<Integer> codes = saved.getIntegerArrayList(CODES);
        ArrayList<String> keys = saved.getStringArrayList(KEYS);
        if (codes != null && keys != null) {
            for (int i = 0; i < keys.size() && i < codes.size(); i++) {
                keysByCode.put(codes.get(i), keys.get(i));
                codesByKey.put(keys.get(i), codes.get(i));
            }
        }
        ArrayList<String> launched = saved.getStringArrayList(LAUNCHED);
        if (launched != null) {
            launchedKeys.addAll(launched);
        }
        Bundle pending = saved.getBundle(PENDING);
        if (pending != null) {
            pendingResults.putAll(pending);
        }
    }
}
