// Compile-only shell for a library internal that the library code in src/main reaches; nothing runs it.
package ads.mediation;

import android.os.IInterface;

public interface AdOverlayCreator extends IInterface {
}
