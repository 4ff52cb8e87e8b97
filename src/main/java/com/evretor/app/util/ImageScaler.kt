/*
 * Scales an image file to a given width and height and saves it as PNG, either from the command
 * line through main or by calling scaleImage directly.
 */
package com.evretor.app.util

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream

/**
 * Simple util app to scale images
 */
object ImageScaler
{
	@JvmStatic
	@Throws(FileNotFoundException::class)
	fun main(args: Array<String>)
	{
		// With no arguments it prints usage and exits with status 0; with more than four it exits
		// with status 1.
		if (args.size == 0)
		{
			println("Scales an image\nUsage:\nscaleimage [input] [output] [new width] [new height]")
			System.exit(0)
		}
		else if (args.size > 4)
		{
			System.err.println("Too many arguments")
			System.exit(1)
		}

		val input = File(args[0])
		val output = File(args[1])
		val width = Integer.parseInt(args[2])
		val height = Integer.parseInt(args[3])

		scaleImage(input, output, width, height)
	}

	@Throws(FileNotFoundException::class)
	fun scaleImage(input: File, output: File, width: Int, height: Int)
	{
		if (output.parentFile != null)
		{
			// Creates any missing parent directories before the output stream opens the file.
			output.parentFile.mkdirs()
		}

		// Scaling is done without filtering.
		Bitmap.createScaledBitmap(BitmapFactory.decodeFile(input.path), width, height, false)
				.compress(Bitmap.CompressFormat.PNG, 100, FileOutputStream(output))
	}
}
