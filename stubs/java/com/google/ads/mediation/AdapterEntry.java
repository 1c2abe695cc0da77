// Compile-only shell for a library internal that the library code in src/main reaches; nothing runs it.
package com.google.ads.mediation;

/** A mediation adapter's entry: the wrapper of the listener that its custom-template ads report to. */
public final class AdapterEntry {
    public Object listener;
}
