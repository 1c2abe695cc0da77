// Stand-in for the User Messaging Platform consent SDK (not available here): consent is never required and no form exists.
package consent;

import android.content.Context;

import java.util.concurrent.atomic.AtomicReference;

/** The SDK's per-process objects: the consent information and the form factory. */
public final class ConsentProviderFactory {
    private static ConsentProviderFactory instance;
    private final Context application;
    public final Provider consentInformationProvider;
    public final Provider formFactoryProvider;

    private ConsentProviderFactory(Context application) {
        this.application = application;
        ConsentInformation information = new ConsentInformation();
        ConsentFormFactory formFactory = new ConsentFormFactory(this, new AtomicReference<>());
        consentInformationProvider = () -> information;
        formFactoryProvider = () -> formFactory;
    }

    /** One per application (a new application starts with consent unknown). */
    public static synchronized ConsentProviderFactory get(Context context) {
        if (instance == null || instance.application != context.getApplicationContext()) {
            instance = new ConsentProviderFactory(context.getApplicationContext());
        }
        return instance;
    }
}
