/*
 * Checks by reflection that each int constant in the three R classes resolves to a resource with
 * the same type and name, and that the main layout's binding fields point at the views inflated
 * from it.
 */
package com.talvidex.main;

import static org.junit.Assert.assertEquals;

import static org.junit.Assert.assertSame;

import android.content.res.Resources;
import android.view.LayoutInflater;
import com.talvidex.main.databinding.ActivityMainBinding;
import java.lang.reflect.Field;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The resources the hand-written R classes and bindings rely on. */
public class ResourcesTest extends AppTest {
    /** Every field names the resource aapt compiled at that id (public.xml kept in step). */
    @Test
    public void everyHandWrittenIdNamesItsResource() throws Exception {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        int checked = 0;
        for (Class<?> r : new Class<?>[]{com.talvidex.main.R.class, com.talvidex.lib_user.R.class, com.talvidex.lib_ad.R.class}) {
            for (Class<?> type : r.getDeclaredClasses()) {
                for (Field f : type.getDeclaredFields()) {
                    // The int[] styleable arrays are skipped, so only single resource ids are
                    // compared.
                    if (f.getType() != int.class) continue;
                    int id = f.getInt(null);
                    String expected = type.getSimpleName() + "/" + f.getName();
                    // Resource names containing dots show up with underscores as R field names, so
                    // the entry name is converted before comparing.
                    String actual = res.getResourceTypeName(id) + "/" + res.getResourceEntryName(id).replace('.', '_');
                    assertEquals(String.format("%s: 0x%08x", r.getName(), id), expected, actual);
                    checked++;
                }
            }
        }
        // The fixed count makes any added or removed field fail until this number is updated.
        assertEquals(799, checked);
    }

    @Test
    public void activityMainHoldsTheContentFrameAndFourTabs() {
        ActivityMainBinding b = ActivityMainBinding.inflate(LayoutInflater.from(RuntimeEnvironment.getApplication()));
        assertSame(b.flContent, b.getRoot().findViewById(R.id.flContent));
        // Each of the four tab views must be a direct child of rgNav.
        assertSame(b.rgNav, b.rlHome.getParent());
        assertSame(b.rgNav, b.rlCount.getParent());
        assertSame(b.rgNav, b.rlDiscover.getParent());
        assertSame(b.rgNav, b.rlMine.getParent());
    }
}
