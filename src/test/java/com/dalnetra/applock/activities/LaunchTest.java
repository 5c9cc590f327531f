/*
 * Checks under Robolectric that starting the app from its launcher intent opens
 * OldPasscodeActivity with a fullscreen window and all four passcode dots empty.
 */
package com.dalnetra.applock.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.WindowManager;
import android.widget.ImageView;

import com.dalnetra.applock.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void launcherOpensThePasscodeScreenFullscreenWithEmptyDots() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The launcher class is read from the manifest's launch intent rather than named directly,
        // so the test fails if another activity is marked as the launcher.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage("com.dalnetra.applock");
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);

        // setup() runs create, start and resume, so the layout is inflated before any view is
        // read.
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();

        assertEquals(OldPasscodeActivity.class, activity.getClass());
        // ANDing with FLAG_FULLSCREEN keeps only that bit; a nonzero result means the window is
        // fullscreen.
        assertNotEquals(0, activity.getWindow().getAttributes().flags
                & WindowManager.LayoutParams.FLAG_FULLSCREEN);
        for (int dot : new int[]{R.id.choosefirst, R.id.choosesceond, R.id.choosethird, R.id.choosefour}) {
            // A null drawable counts as an empty dot.
            assertNull(((ImageView) activity.findViewById(dot)).getDrawable());
        }
    }
}
