/*
 * Inflates the favourites layout and keeps the view that LayoutInflater returns.
 */
package com.teltator.arabicdictionary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.teltator.arabicdictionary.R;

/** View binding of layout fragment_favourite. */
public final class FragmentFavouriteBinding {
    private final View root;

    private FragmentFavouriteBinding(View root) {
        this.root = root;
    }

    public static FragmentFavouriteBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent true, LayoutInflater returns the parent, not the layout root, and
        // getRoot then gives that parent.
        return new FragmentFavouriteBinding(inflater.inflate(R.layout.fragment_favourite, parent, attachToParent));
    }

    public View getRoot() {
        return root;
    }
}
