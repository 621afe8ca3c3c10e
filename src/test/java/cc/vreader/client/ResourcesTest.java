/*
 * Checks every int field in R's nested classes against the packaged resource table: where a name
 * resolves, its number must match and the number must map back to the same name. Fields whose
 * resource is not packaged are skipped.
 */
package cc.vreader.client;

import static org.junit.Assert.assertEquals;

import android.content.res.Resources;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {

    /** Every R field whose resource is packaged has its number, so code and table agree. */
    @Test
    public void everyPackagedRFieldResolvesToItsOwnName() throws Exception {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        int checked = 0;
        for (Class<?> type : R.class.getClasses()) {
            for (Field field : type.getFields()) {
                // Non-int fields, such as int[] arrays, are not single resource numbers and are
                // skipped.
                if (field.getType() != int.class) {
                    continue;
                }
                int id = field.getInt(null);
                int byName = res.getIdentifier(field.getName(), type.getSimpleName(), "cc.vreader.client");
                // getIdentifier gives 0 for a name that is not packaged.
                if (byName != 0) {
                    assertEquals(type.getSimpleName() + "." + field.getName(), id, byName);
                    assertEquals(field.getName(), res.getResourceEntryName(id));
                    checked++;
                }
            }
        }
        // The printed count shows when a run checked nothing.
        System.out.println("packaged R fields checked: " + checked);
    }
}
