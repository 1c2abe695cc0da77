/*
 * Wraps one AboutUsFragment reference in a final field set at construction.
 */
package app.callbacks;

import com.teltator.arabicdictionary.ui.aboutus.AboutUsFragment;

public final class AboutUsHolder {
    public final AboutUsFragment fragment;

    public AboutUsHolder(final AboutUsFragment fragment) {
        this.fragment = fragment;
    }
}
