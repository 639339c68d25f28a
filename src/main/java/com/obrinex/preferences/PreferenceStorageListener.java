package com.obrinex.preferences;

/**
 * Told by PreferenceStorage about every changed key of the preferences file it was added to.
 */
public interface PreferenceStorageListener {

    void onPreferenceChange(String key);
}
