/*
 * Abstract proxy base whose constructor passes null, null and 0 to RemoteBinderProxy.
 */
package ads.client;

import ads.mediation.RemoteBinderProxy;

public abstract class AbstractAdsProxy extends RemoteBinderProxy {
    protected AbstractAdsProxy() {
        super(null, null, 0);
    }
}
