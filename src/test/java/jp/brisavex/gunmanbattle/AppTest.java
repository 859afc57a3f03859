/*
 * Loads the app under Robolectric and checks that its package info, label, icon, generated
 * resource IDs and translucent theme match the build.
 */
package jp.brisavex.gunmanbattle;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
  @Test
  public void startsWithItsIdentityAndResources() throws Exception {
    var c = RuntimeEnvironment.getApplication();
    var p = c.getPackageManager().getPackageInfo(BuildConfig.APPLICATION_ID, 0);
    assertEquals(BuildConfig.VERSION_CODE, p.versionCode);
    assertEquals(BuildConfig.VERSION_NAME, p.versionName);
    assertEquals("Gunman Battle", c.getString(p.applicationInfo.labelRes));
    assertEquals(R.mipmap.app_icon, p.applicationInfo.icon);
    // getResourceName returns "package:type/name", so after the colon, with dots turned into
    // underscores as in R field names, it must equal "type/field" for every R entry.
    for (var t : R.class.getClasses())
      for (var f : t.getFields())
        assertEquals(t.getSimpleName() + "/" + f.getName(),
            c.getResources().getResourceName(f.getInt(null)).split(":")[1].replace('.', '_'));
    // A theme lacking windowFullscreen reads as false and fails.
    assertTrue(c.obtainStyledAttributes(R.style.UnityThemeSelector_Translucent,
        new int[] {android.R.attr.windowFullscreen}).getBoolean(0, false));
  }
}
