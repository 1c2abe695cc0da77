// Stand-in for the User Messaging Platform consent SDK (not available here): consent is never required and no form exists.
package consentexec;

import consent.ConsentInformation;
import consent.FormLoader;

import java.util.concurrent.Executor;

/** Runs consent requests for one ConsentInformation; they answer on the main thread, after the caller returns. */
public final class ConsentHelper {
    public final ConsentInformation information;
    public final Executor executor = command -> FormLoader.mainHandler.post(command);

    public ConsentHelper(ConsentInformation information) {
        this.information = information;
    }
}
