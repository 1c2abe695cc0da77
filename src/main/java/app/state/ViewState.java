/*
 * Holds mutable paging, visibility, loading and retry fields plus a listener reference, with no
 * behaviour.
 */
package app.state;

public final class ViewState {

    public boolean isPaused;
    public int pageIndex;
    public boolean isVisible;
    public int totalCount;
    public ViewStateListener listener;
    public boolean isReady;
    public boolean isLoading;
    public int retryCount;
    public int retryDelay;
}
