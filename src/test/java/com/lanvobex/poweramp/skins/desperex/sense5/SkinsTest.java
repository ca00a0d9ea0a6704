/*
 * Checks under Robolectric the six skin themes that this package lists. The poweramp_skins array
 * must give them in exactly THEMES order, and the names and authors arrays must hold one non-blank
 * entry per theme. Under each theme, every layout must inflate and skin_button must show the text
 * colour paired with that theme in BUTTON_TEXT.
 */
package com.lanvobex.poweramp.skins.desperex.sense5;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.widget.Button;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SkinsTest {

    private static final int[] THEMES = {
        R.style.Sense5Skin, R.style.Sense5Skin_White, R.style.Sense6Skin_Green,
        R.style.Sense6Skin_Red, R.style.Sense6Skin_Yellow, R.style.Sense6Skin_Purple,
    };
    /**
     * Parallel to THEMES by index: entry i is the colour skin_button must show under theme i, so
     * both Sense5 themes share matte_button_text.
     */
    private static final int[] BUTTON_TEXT = {
        R.color.matte_button_text, R.color.matte_button_text, R.color.sense6_green_button_text,
        R.color.sense6_red_button_text, R.color.sense6_yellow_button_text, R.color.sense6_purple_button_text,
    };

    private final Context context = RuntimeEnvironment.getApplication();
    private final Resources resources = context.getResources();

    @Test
    public void theSkinListNamesTheSixThemesInOrderWithANameAndAuthorEach() {
        TypedArray themes = resources.obtainTypedArray(R.array.poweramp_skins);
        int[] listed = new int[themes.length()];
        for (int i = 0; i < listed.length; i++) {
            // A missing or non-reference entry yields 0, which cannot equal any R id, so the array
            // comparison fails.
            listed[i] = themes.getResourceId(i, 0);
        }
        // Recycled before the comparison so the TypedArray is released even if the assertion
        // throws.
        themes.recycle();
        assertArrayEquals(THEMES, listed);

        for (int array : new int[] {R.array.poweramp_skin_names, R.array.poweramp_skin_authors}) {
            String[] items = resources.getStringArray(array);
            // Lengths are matched to THEMES rather than to the listed array, so a names or authors
            // list of another size fails.
            assertEquals(THEMES.length, items.length);
            for (String item : items) {
                assertFalse(item.trim().isEmpty());
            }
        }
    }

    @Test
    public void eachSkinInflatesEveryLayoutAndGivesTheButtonItsOwnTextColour() throws Exception {
        for (int i = 0; i < THEMES.length; i++) {
            LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(context, THEMES[i]));
            // getFields reads every public R.layout id, so a newly added layout is inflated under
            // each theme with no change here.
            for (Field layout : R.layout.class.getFields()) {
                assertNotNull(layout.getName(), inflater.inflate(layout.getInt(null), null));
            }
            Button button = (Button) inflater.inflate(R.layout.skin_button, null);
            // The theme's entry name is the failure message, and the expected colour is resolved
            // without a theme.
            assertEquals(resources.getResourceEntryName(THEMES[i]),
                    resources.getColor(BUTTON_TEXT[i], null), button.getCurrentTextColor());
        }
    }
}
