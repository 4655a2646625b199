/*
 * Checks that the ids compiled into R and IconUtils.imagelist name the resources Robolectric
 * loads, so no id points at the wrong entry. The checks cover each imagelist entry, each R.layout
 * field and the app theme.
 */
package com.fendetix.ledger;

import static org.junit.Assert.assertEquals;

import android.content.res.Resources;

import com.fendetix.ledger.utils.IconUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

/** The linked resource table gives the committed R.java's ids. */
@RunWith(RobolectricTestRunner.class)
public class ResourceIdsTest {
    @Test
    public void committedIdsResolveToTheirNames() throws Exception {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        for (int i = 0; i < IconUtils.imagelist.length; i++) {
            // Index 0 must be icon1, index 1 icon2 and so on, so the array has to stay in icon
            // order with no gaps.
            assertEquals("icon" + (i + 1), res.getResourceEntryName(IconUtils.imagelist[i]));
            assertEquals("mipmap", res.getResourceTypeName(IconUtils.imagelist[i]));
        }
        // getFields lists the static int fields of R.layout, and getInt(null) reads each static id
        // to compare with its resource name.
        for (Field f : R.layout.class.getFields()) {
            assertEquals(f.getName(), res.getResourceEntryName(f.getInt(null)));
        }
        assertEquals("Theme.LedgerApp", res.getResourceEntryName(R.style.Theme_LedgerApp));
    }
}
