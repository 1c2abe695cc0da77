/*
 * Inflates the main layout and finds the navigation view and the included app bar's toolbar once,
 * keeping them in final fields.
 */
package com.teltator.arabicdictionary.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.teltator.arabicdictionary.R;

/** View binding of layout activity_main, with its included app bar. */
public final class ActivityMainBinding {
    public final DrawerLayout drawerLayout;
    public final AppBarMain appBarMain;
    public final NavigationView navView;

    private ActivityMainBinding(DrawerLayout root) {
        this.drawerLayout = root;
        // The toolbar is looked up inside the included view, so its id need only be unique within
        // that include.
        this.appBarMain = new AppBarMain(root.findViewById(R.id.appBarMain));
        this.navView = root.findViewById(R.id.navView);
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        // With no parent and no attach, the result is the layout's own root. That root must be a
        // DrawerLayout, or the cast fails.
        return new ActivityMainBinding((DrawerLayout) inflater.inflate(R.layout.activity_main, null, false));
    }

    public DrawerLayout getRoot() {
        return drawerLayout;
    }

    /** Binding of the included layout app_bar_main. */
    public static final class AppBarMain {
        public final Toolbar toolbar;

        AppBarMain(View root) {
            this.toolbar = root.findViewById(R.id.toolbar);
        }
    }
}
