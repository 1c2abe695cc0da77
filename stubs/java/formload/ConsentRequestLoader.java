// Stand-in for the User Messaging Platform consent SDK (not available here): consent is never required and no form exists.
package formload;

import consent.ConsentForm;
import consent.ConsentProviderFactory;
import consent.ConsentServiceHolder;
import consent.Provider;

/** Gives the service that loads one consent form. */
public final class ConsentRequestLoader {
    public final Provider serviceProvider;

    public ConsentRequestLoader(ConsentProviderFactory component, ConsentForm form) {
        this.serviceProvider = () -> new ConsentServiceHolder(form);
    }
}
