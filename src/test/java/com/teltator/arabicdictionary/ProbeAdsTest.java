package com.teltator.arabicdictionary;
import static org.robolectric.Shadows.shadowOf;
import android.os.Looper;
import com.teltator.arabicdictionary.openapp.MyApplication;
import com.teltator.arabicdictionary.ui.aboutus.Webview;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
@RunWith(RobolectricTestRunner.class)
public class ProbeAdsTest {
    @Test
    public void probe() throws Exception {
        Robolectric.buildActivity(Webview.class).setup().get();
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        app.onMoveToForeground(); shadowOf(Looper.getMainLooper()).idle();
        app.onMoveToForeground(); shadowOf(Looper.getMainLooper()).idle();
        ShadowLog.getLogs().forEach(l -> { if (String.valueOf(l.tag).contains("MyApp")) System.out.println("PROBE " + l.tag + " " + l.msg); });
    }
}
