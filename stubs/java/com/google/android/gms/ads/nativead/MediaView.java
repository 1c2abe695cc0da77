// Compile-only shell for a library internal that the library code in src/main reaches; nothing runs it.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.widget.FrameLayout;

import ads.client.MediaContent;

public final class MediaView extends FrameLayout {
    public MediaContent mediaContent;

    public MediaView(Context context) {
        super(context);
    }

    public void setMediaContent(MediaContent mediaContent) {
        // This only stores the content; the SDK's MediaView also displays it.
        this.mediaContent = mediaContent;
    }
}
