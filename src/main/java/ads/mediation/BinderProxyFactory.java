package ads.mediation;

import android.os.IBinder;

/*
* Creates an object from a binder.
*/
public interface BinderProxyFactory {
    /**
     * The return type is Object, so callers cast to the interface they expect.
     */
    public Object wrapBinder(IBinder binder);

}
