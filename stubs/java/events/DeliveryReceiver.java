// Compile-only shell for a library internal that the library code in src/main reaches; nothing runs it.
package events;

public interface DeliveryReceiver {
    void deliver(Object first, Object second, boolean flag);
}
