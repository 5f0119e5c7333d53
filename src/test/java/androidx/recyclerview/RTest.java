/*
 * Checks by reflection that the generated ids are consistent. Every field of R.attr, R.dimen and
 * R.id must carry its class's type id in its upper 16 bits, with no repeats. Each RecyclerView
 * styleable index must point at the expected id in the attribute array.
 */
package androidx.recyclerview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
    @Test
    public void resourceIdsHaveTheirTypeAndAreUnique() throws Exception {
        checkIds(R.attr.class, 0x7f04);
        checkIds(R.dimen.class, 0x7f07);
        checkIds(R.id.class, 0x7f0a);
    }

    private static void checkIds(Class<?> type, int typeId) throws Exception {
        Set<Integer> seen = new HashSet<>();
        for (Field field : type.getFields()) {
            int id = field.getInt(null);
            // The unsigned shift keeps only the upper 16 bits, so an id of 0x7f040001 yields
            // 0x7f04.
            assertEquals(field.getName(), typeId, id >>> 16);
            // Set.add returns false when the same id was already seen in this class.
            assertTrue(field.getName() + " repeats an id", seen.add(id));
        }
    }

    @Test
    public void recyclerViewIndexesHoldTheirAttributes() throws Exception {
        int[] ids = R.styleable.RecyclerView;
        // Requiring strictly ascending order also rules out duplicate ids in the array.
        for (int i = 1; i < ids.length; i++) {
            assertTrue("not ascending at " + i, ids[i - 1] < ids[i]);
        }
        assertEquals(0x010100c4, ids[R.styleable.RecyclerView_android_orientation]);
        assertEquals(0x010100eb, ids[R.styleable.RecyclerView_android_clipToPadding]);
        assertEquals(0x010100f1, ids[R.styleable.RecyclerView_android_descendantFocusability]);
        for (Field field : R.styleable.class.getFields()) {
            String name = field.getName();
            // Names with the android_ prefix are skipped here and checked by value above. The
            // others map by suffix, so RecyclerView_spanCount must index the id of
            // R.attr.spanCount.
            if (name.startsWith("RecyclerView_") && !name.startsWith("RecyclerView_android_")) {
                int attr = R.attr.class.getField(name.substring("RecyclerView_".length())).getInt(null);
                assertEquals(name, attr, ids[field.getInt(null)]);
            }
        }
    }
}
