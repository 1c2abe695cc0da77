package com.teltator.arabicdictionary.ui.characterocr;

import androidx.fragment.app.FragmentTransaction;
import fragment.PreferenceChangeListener;

import android.os.Bundle;

import androidx.preference.ListPreference;
import androidx.preference.MultiSelectListPreference;
import androidx.preference.Preference;
import androidx.preference.PreferenceGroup;
import androidx.preference.SwitchPreference;

import com.teltator.arabicdictionary.R;

import androidx.appcompat.app.AppCompatActivity;

import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceScreen;

/**
 * Activity whose only job is to place MainSettingsFragment into the settings container.
 */
public class SettingsActivity extends AppCompatActivity {

    //The superclass implementation of onCreate is called first to initialize the activity.
    //This line calls the superclass (CompatActivity) implementation of onCreate to handle any automatic setup,
    //like the creation of the UI components.
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState); // Method Calling

        setContentView(R.layout.activity_settings);

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

        // replace removes any fragment already in the container. The null tag means this fragment
        // cannot be found by tag later.
        transaction.replace(R.id.settings_containter, new MainSettingsFragment(), null);
        transaction.commit();
    }

    //Inner class for main settings fragment.
    public static class MainSettingsFragment extends PreferenceFragmentCompat
    {
        public static final int DEFAULT_ID = 0;

        @Override
        public void onCreatePreferences(Bundle savedInstanceState, String rootKey)
        {
            /*
                In the above line 'public void onCreatePreferences(String rootKey)' this is a method that
                is called by the Preference framework to interface the preference object from an XML definition file.
             */
            setPreferencesFromResource(R.xml.main_preferences, rootKey);
            // Each of the three preferences is looked up by a key from string resources. The
            // lookup yields null when the screen or its group is missing, and the casts below pass
            // that null through unchanged.
            String key1 = this.getContext().getString(R.string.history_switch_key);
            PreferenceScreen historyRoot = getPreferenceScreen();
            PreferenceGroup historyGroup;
            Preference historyPreference;
            if (historyRoot != null && (historyGroup = historyRoot) != null)
            {
                historyPreference = historyGroup.findPreference(key1);
            }else{
                historyPreference = null;
            }

            SwitchPreference historySwitch = (SwitchPreference)historyPreference;
            String key2 = this.getContext().getString(R.string.network_image_key);
            PreferenceScreen imageRoot = getPreferenceScreen();
            Preference imagePreference = null;
            if (imageRoot != null)
            {
                PreferenceGroup imageGroup = imageRoot;
                if (imageGroup != null)
                {
                    imagePreference = imageGroup.findPreference(key2);
                }
            }

            ListPreference imageDownload = (ListPreference)imagePreference;
            String key3 = this.getContext().getString(R.string.notification_key);
            PreferenceScreen notificationRoot = getPreferenceScreen();
            Preference notificationPreference = null;
            if (notificationRoot != null) {
                PreferenceGroup notificationGroup = notificationRoot;
                if (notificationGroup != null )
                {
                    notificationPreference = notificationGroup.findPreference(key3);
                }
            }
            MultiSelectListPreference notification = (MultiSelectListPreference)notificationPreference;
            // Requires all three keys to exist in main_preferences with these exact types. A
            // missing key fails here with a null dereference, and a type mismatch fails at the
            // cast. Notification and image download are always enabled opposite to each other,
            // starting from the stored switch value.
            if (historySwitch.isChecked()) {
                //in the above 'If Statement' condition checks if history is checked or not.
                //if history is checked then setEnabled(true) for notification
                // and setEnabled(false) for image download
                notification.setEnabled(true);
                imageDownload.setEnabled(false);
            } else
            {
                //If history is not checked
                //setEnabled(false) for notification
                // and setEnabled(true) for image download.
                notification.setEnabled(false);
                imageDownload.setEnabled(true);
            }

            //we add setOnPreferenceChangeListener for switch history
            historySwitch.setOnPreferenceChangeListener( new PreferenceChangeListener(notification, imageDownload));
/*
            This listener is called when the value of the 'history Switch' preference changes.
             The 'notification' MultiSelectListPreference and 'imageDownload' ListPreference are passed to it.
 */
        }
    }

    /**
     * Loads advanced_preferences with no listeners or other wiring of its own.
     */
    public static class AdvanceSettingsFragment extends PreferenceFragmentCompat
    {
        @Override
        public void onCreatePreferences(Bundle savedInstanceState, String rootKey)
        {
            // method is called to pass the path to the advanced preferences XML file.
            setPreferencesFromResource(R.xml.advanced_preferences, rootKey);
        }
    }

}
