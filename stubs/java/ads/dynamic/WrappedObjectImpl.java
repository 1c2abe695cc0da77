// Compile-only shell for a library internal that the library code in src/main reaches; nothing runs it.
package ads.dynamic;

import android.os.IBinder;

public final class WrappedObjectImpl implements WrappedObject {
    public final Object wrapped;

    public WrappedObjectImpl(Object wrapped) {
        this.wrapped = wrapped;
    }

    @Override
    public IBinder asBinder() {
        return null;
    }
}
