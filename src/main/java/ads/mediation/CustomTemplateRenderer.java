/*
 * Empty binder interface type implemented by CustomTemplateRenderStub.
 */
package ads.mediation;

import android.os.IInterface;

public interface CustomTemplateRenderer extends IInterface {
}
