// Compile-only shell for a library internal that the first commit's library pieces reach; no job runs it.
package events;

public interface DeliveryReceiver {
    void deliver(Object first, Object second, boolean flag);
}
