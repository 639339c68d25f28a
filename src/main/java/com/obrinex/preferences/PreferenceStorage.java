/*
 * Static helpers over Android SharedPreferences: typed get and put for booleans, ints, longs and
 * strings, bulk map writes, clearing, key removal and change listeners. Typed overloads without a
 * mode fill in Context.MODE_PRIVATE, and those without a default fill in false, 0, 0L or "",
 * before calling the full-argument variant. Reads swallow exceptions and return the default, while
 * single-value writes let exceptions propagate and commit through apply(). addListener and
 * removeListener keep two static collections in step so that a listener's wrapper can be found
 * again at removal.
 */
package com.obrinex.preferences;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PreferenceStorage {


    public static String CROSSPROMO_FS_ENVIRONMENT = "crosspromo_fs_environment";

    public static String DEFAULT_ENVIRONMENT = "default_environment";

    /**
     * Caller listeners added through addListener, kept in step with listenerWrappers by
     * addListener and removeListener.
     */
    static List<PreferenceStorageListener> sharedPreferencesListeners = new ArrayList<>();
    // Keeps the wrapper registered with SharedPreferences so it can be unregistered later
    static Map<PreferenceStorageListener, SharedPreferences.OnSharedPreferenceChangeListener> listenerWrappers = new HashMap<>();


    /**
     * The caller's listener is wrapped in a SharedPreferences callback that forwards only the key.
     * SharedPreferences holds registered listeners weakly, so the strong reference in
     * listenerWrappers also keeps the wrapper alive.
     */
    public static void addListener(Context context, String prefsName, PreferenceStorageListener listener) {
        final SharedPreferences sharedPreferences = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);

        SharedPreferences.OnSharedPreferenceChangeListener sharedPrefsListener = (sharedPrefs, key) ->
                notifyPreferenceChange(listener, sharedPrefs, key);
        listenerWrappers.put(listener, sharedPrefsListener);

        sharedPreferences.registerOnSharedPreferenceChangeListener(sharedPrefsListener);
        sharedPreferencesListeners.add(listener);

    }


    /**
     * The SharedPreferences argument is dropped; the listener receives only the changed key.
     */
    static void notifyPreferenceChange(PreferenceStorageListener listener, SharedPreferences sharedPreferences, String key) {
        listener.onPreferenceChange(key);
    }

    public static void removeListener(Context context, String prefsName, PreferenceStorageListener listener) {
        final SharedPreferences sharedPreferences = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);


        // Removes the wrapper and unregisters it in one step; prefsName must match the one given
        // to addListener, because wrappers are registered on each preferences file separately.
        sharedPreferences.unregisterOnSharedPreferenceChangeListener(listenerWrappers.remove(listener));
        sharedPreferencesListeners.remove(listener);

    }


    public static boolean getBoolean(Context ctx, String prefsname, String key) {
        return getBoolean(ctx, prefsname, key, false);
    }

    public static boolean getBoolean(Context ctx, String prefsname, String key, boolean defaultVal) {
        return getBoolean(ctx, prefsname, key, defaultVal, Context.MODE_PRIVATE);
    }

    /**
     * The int here is a file mode, not a default, so getBoolean(ctx, p, k, 0) reads with mode 0
     * and defaults to false.
     */
    public static boolean getBoolean(Context ctx, String prefsname, String key, int mode) {
        return getBoolean(ctx, prefsname, key, false, mode);
    }

    /**
     * Any failure, such as the ClassCastException SharedPreferences throws when the key holds
     * another type, is swallowed and defaultVal returned; for example, a key storing the int 5
     * read here yields defaultVal.
     */
    public static boolean getBoolean(Context ctx, String prefsname, String key, boolean defaultVal, int mode) {
        boolean result = defaultVal;
        try {
            result = ctx.getSharedPreferences(prefsname, mode).getBoolean(key, defaultVal);
        } catch (Exception e) {
        }
        return result;
    }

    public static void putBoolean(Context ctx, String prefsname, String key, boolean value) {
        putBoolean(ctx, prefsname, key, value, Context.MODE_PRIVATE);
    }

    /**
     * apply() updates the in-memory values at once and writes to disk in the background, so a
     * following get sees the value but no success or failure is reported.
     */
    public static void putBoolean(Context ctx, String prefsname, String key, boolean value, int mode) {

        SharedPreferences.Editor editor = ctx.getSharedPreferences(prefsname, mode).edit();
        editor.putBoolean(key, value);
        editor.apply();
    }



    public static int getInt(Context ctx, String prefsname, String key) {
        return getInt(ctx, prefsname, key, 0);
    }

    public static int getInt(Context ctx, String prefsname, String key, int defaultVal) {
        return getInt(ctx, prefsname, key, defaultVal, Context.MODE_PRIVATE);
    }

    /**
     * A key stored as another type, or any other failure, yields defaultVal.
     */
    public static int getInt(Context ctx, String prefsname, String key, int defaultVal, int mode) {
        int result = defaultVal;
        try {
            result = ctx.getSharedPreferences(prefsname, mode).getInt(key, defaultVal);
        } catch (Exception e) {
        }
        return result;
    }

    public static void putInt(Context ctx, String prefsname, String key, int value) {
        putInt(ctx, prefsname, key, value, Context.MODE_PRIVATE);
    }

    public static void putInt(Context ctx, String prefsname, String key, int value, int mode) {
        SharedPreferences.Editor editor = ctx.getSharedPreferences(prefsname, mode).edit();
        editor.putInt(key, value);
        editor.apply();
    }



    public static long getLong(Context ctx, String prefsname, String key) {
        return getLong(ctx, prefsname, key, 0L);
    }

    public static long getLong(Context ctx, String prefsname, String key, long defaultVal) {
        return getLong(ctx, prefsname, key, defaultVal, Context.MODE_PRIVATE);
    }


    /**
     * Java prefers this overload for an int argument, so getLong(ctx, p, k, 5) treats 5 as a mode
     * and defaults to 0L; passing 5L selects the default-value overload instead.
     */
    public static long getLong(Context ctx, String prefsname, String key, int mode) {
        return getLong(ctx, prefsname, key, 0L, mode);
    }

    /**
     * A mismatched stored type or any other failure yields defaultVal.
     */
    public static long getLong(Context ctx, String prefsname, String key, long defaultVal, int mode) {
        long result = defaultVal;
        try {
            result = ctx.getSharedPreferences(prefsname, mode).getLong(key, defaultVal);
        } catch (Exception e) {
        }
        return result;
    }

    public static void putLong(Context ctx, String prefsname, String key, long value) {
        putLong(ctx, prefsname, key, value, Context.MODE_PRIVATE);
    }

    public static void putLong(Context ctx, String prefsname, String key, long value, int mode) {
        SharedPreferences.Editor editor = ctx.getSharedPreferences(prefsname, mode).edit();
        editor.putLong(key, value);
        editor.apply();
    }


    public static String getString(Context ctx, String prefsname, String key) {
        return getString(ctx, prefsname, key, "");
    }

    public static String getString(Context ctx, String prefsname, String key, String defaultVal) {
        return getString(ctx, prefsname, key, defaultVal, Context.MODE_PRIVATE);
    }

    public static String getString(Context ctx, String prefsname, String key, int mode) {
        return getString(ctx, prefsname, key, "", mode);
    }

    /**
     * A missing key returns defaultVal as given, including null.
     */
    public static String getString(Context ctx, String prefsname, String key, String defaultVal, int mode) {
        String result = defaultVal;
        try {
            result = ctx.getSharedPreferences(prefsname, mode).getString(key, defaultVal);
        } catch (Exception e) {
        }
        return result;
    }

    public static void putString(Context ctx, String prefsname, String key, String value) {
        putString(ctx, prefsname, key, value, Context.MODE_PRIVATE);
    }

    public static void putString(Context ctx, String prefsname, String key, String value, int mode) {
        SharedPreferences.Editor editor = ctx.getSharedPreferences(prefsname, mode).edit();
        editor.putString(key, value);
        editor.apply();
    }



    public static void putMap(Context ctx, String prefsname, Map<String, Object> value) {
        putMap(ctx, prefsname, value, Context.MODE_PRIVATE);
    }

    /**
     * Returns an empty HashMap if reading fails; otherwise it returns the map from getAll(), which
     * Android documents must not be modified. Always opens the file in MODE_PRIVATE.
     */
    public static Map<String, ?> getAllMap(Context ctx, String prefsname) {
        Map<String, ?> result = new HashMap<String, Object>();
        try {
            result = ctx.getSharedPreferences(prefsname, Context.MODE_PRIVATE).getAll();
        } catch (Exception e) {
        }
        return result;
    }

    /**
     * An empty or null map throws inside the try and is swallowed like any other error, so nothing
     * is written and the caller is not told. Values that are not Boolean, Integer, Long or String,
     * including null, are skipped; for example, {a: true, b: 2.5} stores only a. All accepted
     * entries are committed together in one apply().
     */
    public static void putMap(Context ctx, String prefsname, Map<String, Object> value, int mode) {
        try {
            if (value.size() == 0) {
                throw new IllegalArgumentException("Empty Map!");
            } else {
                SharedPreferences.Editor editor = ctx.getSharedPreferences(prefsname, mode).edit();
                for (String key : value.keySet()) {
                    Object ob = value.get(key);
                    if (ob instanceof Boolean) {
                        editor.putBoolean(key, (Boolean) ob);
                    } else if (ob instanceof Integer) {
                        editor.putInt(key, (Integer) ob);
                    } else if (ob instanceof Long) {
                        editor.putLong(key, (Long) ob);
                    } else if (ob instanceof String) {
                        editor.putString(key, (String) ob);
                    }
                }
                editor.apply();
            }
        } catch (Exception e) {
        }
    }



    public static void clear(Context ctx, String prefsname) {
        clear(ctx, prefsname, Context.MODE_PRIVATE);
    }

    /**
     * Removes every key in the file, including keys not written through this class.
     */
    public static void clear(Context ctx, String prefsname, int mode) {
        SharedPreferences.Editor editor = ctx.getSharedPreferences(prefsname, mode).edit();
        editor.clear();
        editor.apply();
    }

    public static void removeKey(Context ctx, String prefsname, String key) {
        removeKey(ctx, prefsname, key, Context.MODE_PRIVATE);
    }

    public static void removeKey(Context ctx, String prefsname, String key, int mode) {
        SharedPreferences sharedPreferences = ctx.getSharedPreferences(prefsname, mode);
        // When the key is absent, no editor is opened and nothing is written.
        if (sharedPreferences.contains(key)) {
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.remove(key);
            editor.apply();
        }
    }

}
