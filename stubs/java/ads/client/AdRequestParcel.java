// Compile-only shell for a library internal that the library code in src/main reaches; nothing runs it.
package ads.client;

import android.os.Bundle;

public final class AdRequestParcel {
    public final String adapterClassName;
    public final long latencyMillis;
    public final AdConfigParcel adError;
    public final Bundle credentials;
    public final String adSourceName;
    public final String adSourceId;
    public final String adSourceInstanceName;
    public final String adSourceInstanceId;

    public AdRequestParcel(String adapterClassName, long latencyMillis, AdConfigParcel adError, Bundle credentials, String adSourceName, String adSourceId, String adSourceInstanceName, String adSourceInstanceId) {
        this.adapterClassName = adapterClassName;
        this.latencyMillis = latencyMillis;
        this.adError = adError;
        this.credentials = credentials;
        this.adSourceName = adSourceName;
        this.adSourceId = adSourceId;
        this.adSourceInstanceName = adSourceInstanceName;
        this.adSourceInstanceId = adSourceInstanceId;
    }
}
