package app.support;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Clamping a size into layout constraints: a width keeps to the width range, a height to the height range. */
@RunWith(RobolectricTestRunner.class)
public class ConstraintsClampTest {
    @Test
    public void widthAndHeightKeepToTheirOwnRanges() {
        // Widths 100 to 400, heights 10 to 50.
        long constraints = CoroutineUtils.createConstraints(100, 400, 10, 50);
        assertEquals(300, CoroutineUtils.clampWidth(300, constraints));
        assertEquals(400, CoroutineUtils.clampWidth(500, constraints));
        assertEquals(30, CoroutineUtils.clampHeight(30, constraints));
        assertEquals(10, CoroutineUtils.clampHeight(5, constraints));
    }
}
