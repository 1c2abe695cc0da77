package logging;

/** The app's log sink; screens check that the shared one exists before they touch shared state. */
public final class DefaultLogSink {
    private static final DefaultLogSink INSTANCE = new DefaultLogSink();

    public DefaultLogSink() {
    }

    public static DefaultLogSink getInstance() {
        return INSTANCE;
    }
}
