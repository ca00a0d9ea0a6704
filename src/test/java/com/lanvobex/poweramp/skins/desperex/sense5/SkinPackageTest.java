/*
 * Checks under Robolectric that the package installed as the app has the expected package name. It
 * also checks that its application label, icon and theme point to this package's app_name string,
 * app_icon drawable and AppTheme style.
 */
package com.lanvobex.poweramp.skins.desperex.sense5;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SkinPackageTest {

    @Test
    public void installedPackageReportsItsLabelIconAndTheme() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), 0);

        assertEquals("com.lanvobex.poweramp.skins.desperex.sense5", info.packageName);
        // labelRes, icon and theme hold resource ids, so they are compared with R constants rather
        // than with resolved text or drawables.
        assertEquals(R.string.app_name, info.labelRes);
        assertEquals(R.drawable.app_icon, info.icon);
        assertEquals(R.style.AppTheme, info.theme);
    }
}
