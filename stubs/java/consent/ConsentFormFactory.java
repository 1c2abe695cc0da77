// Stand-in for the User Messaging Platform consent SDK (not available here): consent is never required and no form exists.
package consent;

import formholder.ConsentFormHolder;

import java.util.concurrent.atomic.AtomicReference;

/** Gives the form that is available (none here) and a holder for a form being loaded. */
public final class ConsentFormFactory {
    public final AtomicReference<ConsentForm> formReference;
    public final Provider holderProvider;

    public ConsentFormFactory(ConsentProviderFactory component, AtomicReference<ConsentForm> formReference) {
        this.formReference = formReference;
        this.holderProvider = () -> new ConsentFormHolder(component);
    }
}
