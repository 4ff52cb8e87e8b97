/*
 * Builds a solid red 40x30 PNG in a fresh temporary folder and runs the scaler on it. It then
 * decodes the written file and checks that its width and height are the ones requested.
 */
package com.evretor.app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The command-line tool ImageScaler: a 40x30 PNG is scaled to 16x12 and written where asked. */
@RunWith(RobolectricTestRunner.class)
public class ImageScalerTest {
    @Test
    public void scalesAPngToTheGivenSize() throws Exception {
        File dir = Files.createTempDirectory("scaler").toFile();
        File input = new File(dir, "in.png");
        Bitmap source = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        source.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(input)) {
            source.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The output's parent folder "out" does not exist yet, so the scaler has to create it for
        // the assertions to pass.
        File output = new File(dir, "out/small.png");

        // Both sides shrink by the same ratio here, 40 to 16 and 30 to 12, each two fifths.
        ImageScaler.INSTANCE.scaleImage(input, output, 16, 12);

        // Checks that the file is non-empty before decoding, so a missing result fails here rather
        // than as a null bitmap below.
        assertTrue(output.length() > 0);
        Bitmap scaled = BitmapFactory.decodeFile(output.getPath());
        assertEquals(16, scaled.getWidth());
        assertEquals(12, scaled.getHeight());
    }
}
