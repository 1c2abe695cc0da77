// Compile-only shell for a library internal that the library code in src/main reaches; nothing runs it.
package events;

public final class PendingDelivery {
    public DeliveryReceiver receiver;
    public Object first;
    public Object second;
}
