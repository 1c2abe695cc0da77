// Stand-in for the User Messaging Platform consent SDK (not available here): consent is never required and no form exists.
package consentrequest;

import java.util.List;

/** The parameters of a consent-information request. */
public final class ConsentRequestParams {
    public boolean tagForUnderAge;
    public Object debugSettings;
    public List<String> testDevices;
}
