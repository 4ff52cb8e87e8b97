/*
 * Command-line tool that decodes an image file, resizes it to an exact width and height, and
 * writes the result as PNG. main turns its four arguments into files and sizes and passes them to
 * the shared INSTANCE's scaleImage.
 */
package com.daltalin.app.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;

public final class ImageScaler {
    public static final ImageScaler INSTANCE;

    public static final void main(String[] args) throws FileNotFoundException {
        // With no arguments it prints usage and exits with status 0; more than four arguments
        // exits with status 1.
        if (args.length == 0) {
            String usage = "Scales an tile\nUsage:\nscaleimage [input] [output] [new width] [new height]";
            System.out.println((Object) usage);
            System.exit(0);
        } else if (args.length > 4) {
            System.err.println("Too many arguments");
            System.exit(1);
        }

        File input = new File(args[0]);
        File output = new File(args[1]);
        int width = Integer.parseInt(args[2]);
        int height = Integer.parseInt(args[3]);
        INSTANCE.scaleImage(input, output, width, height);
    }

    public final void scaleImage(File input, File output, int width, int height) throws FileNotFoundException {
        // Missing parent directories are created first so that FileOutputStream can open an output
        // path inside a directory that does not exist yet.
        File parent = output.getParentFile();
        if (parent != null) {
            parent.mkdirs();
        }

        final Bitmap source = BitmapFactory.decodeFile(input.getPath());
        // The width and height are used exactly, so aspect ratio is not kept: 100x50 scaled to
        // 64x64 stretches vertically. Passing false selects unfiltered sampling.
        Bitmap scaled = Bitmap.createScaledBitmap(source, width, height, false);
        // PNG is lossless, so the quality value 100 has no effect on the output.
        scaled.compress(Bitmap.CompressFormat.PNG, 100, new FileOutputStream(output));
    }

    static {
        // The singleton is built when the class loads, so INSTANCE is set before main uses it.
        ImageScaler instance = new ImageScaler();
        INSTANCE = instance;
    }
}
