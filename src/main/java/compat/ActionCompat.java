package compat;

/** Guards the bundling of notification actions. */
public final class ActionCompat {
    public static final Object lock = new Object();

    private ActionCompat() {
    }
}
