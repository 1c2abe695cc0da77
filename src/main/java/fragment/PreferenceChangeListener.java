/*
 * Keeps two preferences in opposite enabled states whenever the watched switch changes.
 */
package fragment;

import androidx.preference.ListPreference;
import androidx.preference.MultiSelectListPreference;
import androidx.preference.Preference;

/**
 * The settings' history switch: switched on, it enables the notification choice and disables
 * image download; switched off, the other way round.
 */
public final class PreferenceChangeListener implements Preference.OnPreferenceChangeListener {
    public final MultiSelectListPreference notification;
    public final ListPreference imageDownload;

    public PreferenceChangeListener(MultiSelectListPreference notification, ListPreference imageDownload) {
        this.notification = notification;
        this.imageDownload = imageDownload;
    }

    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {
        // The watched preference must store a Boolean, as a switch or check box does; any other
        // value type throws ClassCastException here.
        boolean on = (Boolean) newValue;
        notification.setEnabled(on);
        imageDownload.setEnabled(!on);
        // Returning true lets the new value be saved.
        return true;
    }
}
