// Stand-in for the User Messaging Platform consent SDK (not available here): consent is never required and no form exists.
package consent;

/** Hands out one of the SDK's objects. */
public interface Provider {
    Object get();
}
