// Compile-only shell for a library internal that the library code in src/main reaches; nothing runs it.
package template;

import ads.client.MediaContent;
import ads.mediation.AdRequestConfig;

public class NativeCustomTemplateAd {
    public final AdRequestConfig templateAd;

    public NativeCustomTemplateAd(AdRequestConfig templateAd) {
        this.templateAd = templateAd;
    }

    public CharSequence getText(String assetName) {
        return null;
    }

    public MediaContent getMediaContent() {
        return null;
    }

    public void performClick(String assetName) {
    }

    public void destroy() {
    }
}
