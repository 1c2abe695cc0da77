// Compile-only shell for a library internal that the library code in src/main reaches; nothing runs it.
package ads.cache;

import ads.mediation.AdRequestConfig;
import template.NativeCustomTemplateAd;

public final class BoundedCache extends NativeCustomTemplateAd {
    public final int maxSize;

    public BoundedCache(int maxSize, AdRequestConfig templateAd) {
        super(templateAd);
        this.maxSize = maxSize;
    }
}
