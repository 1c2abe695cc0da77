// Compile-only shell for a library internal that the library code in src/main reaches; nothing runs it.
package wrapper;

import android.os.IBinder;

public final class ObjectWrapper implements IObjectWrapper {
    public final Object wrapped;

    public ObjectWrapper(Object wrapped) {
        this.wrapped = wrapped;
    }

    public static IObjectWrapper asInterface(IBinder binder) {
        return null;
    }

    public static Object unwrap(IObjectWrapper wrapper) {
        return wrapper instanceof ObjectWrapper ? ((ObjectWrapper) wrapper).wrapped : null;
    }

    @Override
    public IBinder asBinder() {
        return null;
    }
}
