/*
 * Runs under Robolectric to check the generated resource class against the real packaged
 * resources. Each R field must resolve back to its own name, each id must appear in one inflated
 * layout, and a string, two images and a dialog theme must load as expected. All tests share one
 * application Context and need no call order.
 */
package com.example.mylibrary;

import static org.junit.Assert.*;

import android.app.Dialog;
import android.content.Context;
import android.view.*;
import java.lang.reflect.Field;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class RTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void eachIdNamesItsOwnResource() throws Exception {
        // For a field done in R.string, getSimpleName gives "string", so its id must resolve to
        // com.example.mylibrary:string/done.
        for (Class<?> type : R.class.getClasses())
            for (Field field : type.getFields())
                assertEquals("com.example.mylibrary:" + type.getSimpleName() + "/" + field.getName(),
                        context.getResources().getResourceName(field.getInt(null)));
    }

    @Test
    public void layoutHoldsEachViewThatRNames() throws Exception {
        View ad = LayoutInflater.from(context).inflate(R.layout.native_icon_layout, null);
        // Every R.id entry must exist in this single layout, so an id declared only in another
        // layout fails here.
        for (Field field : R.id.class.getFields())
            assertNotNull(ad.findViewById(field.getInt(null)));
    }

    @Test
    public void stringsAreText() {
        assertEquals("Done", context.getString(R.string.done));
    }

    @Test
    public void imagesLoad() {
        assertNotNull(context.getDrawable(R.drawable.icon_close_ic));
        assertNotNull(context.getDrawable(R.mipmap.app_icon));
    }

    @Test
    public void dialogThemeFloats() {
        // A theme without windowIsFloating falls back to false and fails.
        assertTrue(new Dialog(context, R.style.Theme_Dialog_Custom).getContext()
                .obtainStyledAttributes(new int[] {android.R.attr.windowIsFloating}).getBoolean(0, false));
    }
}
