// Compile-only shell for a library internal that the first commit's library pieces reach; no job runs it.
package events;

public final class PendingDelivery {
    public DeliveryReceiver receiver;
    public Object first;
    public Object second;
}
