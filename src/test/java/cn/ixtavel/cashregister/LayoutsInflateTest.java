/*
 * Inflates each file in the module's layout folder with the app theme and gathers every failure,
 * so one run reports all broken layouts rather than stopping at the first; each file name is
 * turned into its R.layout id by reflection.
 */
package cn.ixtavel.cashregister;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Every layout in src/main/res/layout inflates with the app theme, custom views included
 * (a view class without its (Context, AttributeSet) constructor, or a bad attribute, fails here).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class LayoutsInflateTest {

    @Test
    public void everyLayoutInflates() throws Exception {
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        // The relative path resolves against the working directory, which must be the module root;
        // listFiles returns null when the folder is absent, and the next assertion catches that.
        File[] files = new File("src/main/res/layout").listFiles();
        assertTrue(files != null && files.length > 0);
        List<String> failed = new ArrayList<>();
        for (File file : files) {
            // For example, "item_goods.xml" becomes "item_goods", the name of its R.layout field.
            String name = file.getName().replace(".xml", "");
            try {
                // A file with no matching field fails here with NoSuchFieldException and is
                // recorded like an inflation error.
                int id = R.layout.class.getField(name).getInt(null);
                // A parent is given so the root's layout attributes are parsed, but attachToRoot
                // false keeps the view out of it.
                inflater.inflate(id, new FrameLayout(context), false);
            } catch (Exception e) {
                failed.add(name + ": " + e);
            }
        }
        // Comparing against an empty list makes a failure print every collected name and
        // exception.
        assertEquals(new ArrayList<String>(), failed);
    }
}
