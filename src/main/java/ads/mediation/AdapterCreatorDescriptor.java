/*
 * Supplies DescriptorStub with the adapter-creator interface descriptor string and adds nothing
 * else.
 */
package ads.mediation;

public final class AdapterCreatorDescriptor extends DescriptorStub {
    public AdapterCreatorDescriptor(){
        super("com.google.android.gms.ads.internal.mediation.client.IAdapterCreator");
    }
}
