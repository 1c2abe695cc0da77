/*
 * Receives the custom click call for a custom template ad and forwards it to one of two receivers.
 * onTransact accepts only code 1 and reads a template ad binder and then a string. It resolves the
 * binder to a local object or a CustomTemplateAdProxy, then switches on the ClickDispatcher kind.
 * Kind 0 passes the helper's template ad and the string to a mediation adapter listener. Any other
 * kind shows a short toast in the fragment's activity. Both kinds reply with no exception, even
 * when their target is missing.
 */
package ads.mediation;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.widget.Toast;

import java.util.Objects;

import app.callbacks.AboutUsHolder;
import com.google.ads.mediation.AdapterEntry;
import androidx.fragment.app.Fragment;
import checks.NullChecks;

/**
 * Subclasses must be ClickDispatcher, because onTransact casts this to that type and fails with
 * ClassCastException otherwise.
 */
public abstract class CustomTemplateClickStub extends DescriptorStub implements CustomTemplateClickListener {

    public CustomTemplateClickStub(String str) {
        super(str);
    }

    @Override
    public final boolean onTransact(int code, Parcel source, Parcel reply) {
        if (code != 1) {
            return false;
        } else {
            AdRequestConfig templateAd;
            IBinder strongBinder = source.readStrongBinder();
            // A null binder yields a null template ad, which is passed unchanged to the
            // AdapterWrapper helpers.
            if (strongBinder == null) {
                templateAd = null;
            } else {
                IInterface queryLocalInterface =
                        strongBinder.queryLocalInterface(
                                "com.google." + "android.gms.ads.internal.formats.client" +
                                        "" + ".INativeCustomTemplateAd");
                if (queryLocalInterface instanceof AdRequestConfig) {
                    templateAd = (AdRequestConfig) queryLocalInterface;
                } else {
                    templateAd = new CustomTemplateAdProxy(strongBinder);
                }
            }
            // The string argument follows the binder in the parcel. It is what the listener
            // receives on the kind 0 path.
            String string = source.readString();
            AdParcelUtils.finishRead(source);
            ClickDispatcher dispatcher = (ClickDispatcher) this;
            switch (dispatcher.kind) {
                case 0:
                    AdapterWrapper adapterWrapper = (AdapterWrapper) dispatcher.target;
                    AdapterEntry entry = (AdapterEntry) adapterWrapper.adapterList;
                    // With no adapter entry the click is dropped, but the call still replies
                    // normally.
                    if (entry == null) {
                        break;
                    }
                    CustomTemplateAdHelper helper = AdapterWrapper.getOrCreateHolder(adapterWrapper, templateAd);
                    AdapterWrapper targetWrapper = ((AdapterWrapper) entry.listener);
                    Objects.requireNonNull(targetWrapper);
                    try {
                        ((MediationAdapterListener) targetWrapper.target).notifyWithRequest(helper.templateAd,
                                string);
                        break;
                    } catch (RemoteException e) {
                        AdLog.logException(e);
                        break;
                    }
                default:
                    AdapterWrapper holderWrapper = (AdapterWrapper) dispatcher.target;
                    AboutUsHolder holder = (AboutUsHolder) holderWrapper.adapterList;
                    if(holder == null) {
                        break;
                    }
                    AdapterWrapper.getOrCreateLruCache(holderWrapper, templateAd);
                    Fragment fragment = holder.fragment;
                    NullChecks.checkNotNullParameter("this$0", fragment);
                    NullChecks.checkNotNullParameter("s", string);
                    Toast.makeText(fragment.requireActivity(),
                            "A custom click has occurred in the simple " + "template",
                            Toast.LENGTH_SHORT).show();
                    break;
            }
            reply.writeNoException();
            return true;
        }
    }

}
