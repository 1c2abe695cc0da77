/*
 * Has only an empty constructor; it holds nothing and does nothing.
 */
package logging;

/** The log sink that the ad library's log configuration writes to. */
public final class DefaultLogSink {
    public DefaultLogSink() {
    }
}
