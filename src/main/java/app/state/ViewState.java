package app.state;

import O0.r_2;

/**
 * Plain mutable holder of screen flags and counters; nothing here validates values.
 */
public final class ViewState {

    public boolean isPaused;
    public int pageIndex;
    public boolean isVisible;
    public int totalCount;
    public r_2 listener;
    public boolean isReady;
    public boolean isLoading;
    public int retryCount;
    public int retryDelay;
}
