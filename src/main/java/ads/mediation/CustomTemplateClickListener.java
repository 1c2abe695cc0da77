/*
 * Empty binder interface type implemented by CustomTemplateClickStub.
 */
package ads.mediation;

import android.os.IInterface;

public interface CustomTemplateClickListener extends IInterface {
}
