// Stand-in for the User Messaging Platform consent SDK (not available here): consent is never required and no form exists.
package formholder;

import consent.ConsentForm;

/** Holds a consent form while it loads. */
public final class ConsentFormHolder {
    public final Object component;
    public ConsentForm form;

    public ConsentFormHolder(Object component) {
        this.component = component;
    }
}
