/*
 * Uses reflection to walk every nested type class of this package's R and of the skin library's R.
 * For each static field, it checks that the id resolves in the app's Resources to a resource of
 * that type name and entry name. A running count then pins how many fields were checked in total.
 */
package com.lanvobex.poweramp.skins.desperex.sense5;

import static org.junit.Assert.assertEquals;

import android.content.res.Resources;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SkinResourcesTest {

    @Test
    public void everyFieldOfBothRClassesNamesAResourceOfItsTypeAndName() throws Exception {
        Resources resources = RuntimeEnvironment.getApplication().getResources();
        int checked = 0;
        for (Class<?> r : new Class<?>[] {R.class, com.lanvobex.poweramp.skinlib.R.class}) {
            for (Class<?> type : r.getDeclaredClasses()) {
                for (Field field : type.getDeclaredFields()) {
                    int id = field.getInt(null);
                    // Labels each failure with the R class, type and field, so a mismatch names
                    // its resource directly.
                    String where = r.getName() + "." + type.getSimpleName() + "." + field.getName();
                    assertEquals(where, type.getSimpleName(), resources.getResourceTypeName(id));
                    assertEquals(where, field.getName(), resources.getResourceEntryName(id));
                    checked++;
                }
            }
        }
        // The total across both R classes must be exactly 2 * 1056, so adding or removing any
        // field in either class fails here until this constant changes.
        assertEquals(2 * 1056, checked);
    }
}
