// Compile-only shell for a library internal that the library code in src/main reaches; nothing runs it.
package ads.error;

import callback.CallbackResult;

public final class AdErrorInfo extends CallbackResult {
}
