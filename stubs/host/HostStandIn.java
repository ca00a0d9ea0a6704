/*
 * Stand-in for the host music player, which is not in this repository: only the part that
 * lists this package's skins and applies each one. It runs under Robolectric, which installs
 * the skin package as the app (README's start command); it prints what each skin gave and
 * asserts nothing.
 */
package host;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.widget.Button;
import com.lanvobex.poweramp.skins.desperex.sense5.R;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HostStandIn {

    @Test
    public void listAndApplyTheSkins() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Context skinPackage = app.createPackageContext(app.getPackageName(), 0);
        Resources resources = skinPackage.getResources();
        TypedArray themes = resources.obtainTypedArray(R.array.poweramp_skins);
        String[] names = resources.getStringArray(R.array.poweramp_skin_names);
        String[] authors = resources.getStringArray(R.array.poweramp_skin_authors);
        for (int i = 0; i < themes.length(); i++) {
            int theme = themes.getResourceId(i, 0);
            System.out.printf("%s by %s: theme %s%n", names[i], authors[i], resources.getResourceEntryName(theme));

            LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(skinPackage, theme));
            Field[] layouts = R.layout.class.getFields();
            int inflated = 0;
            for (Field layout : layouts) {
                if (inflater.inflate(layout.getInt(null), null) != null) {
                    inflated++;
                }
            }
            Button button = (Button) inflater.inflate(R.layout.skin_button, null);
            System.out.printf("    button text colour #%08X, text size %.1fpx; %d of %d layouts inflated%n",
                    button.getCurrentTextColor(), button.getTextSize(), inflated, layouts.length);
        }
        themes.recycle();
    }
}
