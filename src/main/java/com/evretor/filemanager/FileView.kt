/*
 * Renders one file list entry, an icon with a name label and a size label, for a PathNode.
 * Assigning node picks the icon from the node's type and extension: a tinted folder for
 * directories, the icon inside an APK, a decoded image for jpg and png, the file's own SVG, or a
 * raw SVG resource chosen by extension with a generic fallback. Raw SVG resources are rasterized
 * to 48dp bitmaps and kept in a cache shared by every FileView, while SVG and image files are
 * decoded again on each assignment. Setting label to ".." shows the entry as a folder.
 */
package com.evretor.filemanager

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.util.SparseArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.caverock.androidsvg.SVG
import com.caverock.androidsvg.SVGParseException
import com.evretor.app.R
import com.evretor.app.core.AppContext
import com.evretor.app.util.dpToPx
import com.evretor.app.util.formatSize

class FileView : FrameLayout {
    var node: PathNode? = null
        set(node) {
            field = node
            // A null node only disables clicking; the previous label and icon stay on screen.
            if (node == null) {
                isClickable = false
                return
            }
            labelView.text = node.name
            if (node.isDirectory) {
                // INVISIBLE keeps the size view's space, unlike GONE below.
                sizeView.visibility = View.INVISIBLE
                iconView.setImageResource(R.drawable.ic_folder_48dp)
                iconView.setColorFilter(0xFFFFDD00.toInt())
            } else {
                // Clears the yellow folder tint a reused view may still carry.
                iconView.setColorFilter(0)
                val size = node.size
                // A size of -1 is treated as unknown and removes the size view from the layout.
                if (size != -1L) {
                    sizeView.visibility = View.VISIBLE
                    sizeView.text = formatSize(size)
                } else sizeView.visibility = View.GONE
                when (val ext = FileManager.fileExtension(node.name)) {
                    "7z", "gz", "xz", "jar", "tar", "tgz" -> setSVGIcon(R.raw.ic_file_archive)
                    "apk" -> {
                        val packageManager = context.packageManager
                        val info = packageManager
                            .getPackageArchiveInfo(node.path, 0)
                        if (info != null) {
                            // Pointing both source paths at the archive lets loadIcon read the
                            // icon from the uninstalled APK file.
                            info.applicationInfo!!.sourceDir = node.path
                            info.applicationInfo!!.publicSourceDir = node.path
                            val icon = info.applicationInfo!!.loadIcon(packageManager)
                            iconView.setImageDrawable(icon)
                        } else {
                            setSVGIcon(R.raw.ic_file)
                        }
                    }
                    "jpg", "png" -> {
                        try {
                            // The whole image is decoded at full size; an OutOfMemoryError is only
                            // logged, leaving the previous icon.
                            val bitmap = BitmapFactory.decodeStream(node.inputStream)
                            setBitmapIcon(bitmap)
                        } catch (e: OutOfMemoryError) {
                            e.printStackTrace()
                        }
                    }
                    "svg" -> setSVGIcon(node)
                    else -> {
                        // Icon looked up by extension name, generic file icon if none exists
                        try {
                            // Looks up a field named ic_file_ plus the extension on R.raw by
                            // reflection, so "pdf" would use ic_file_pdf if it exists; any
                            // failure, such as no such field, falls back to ic_file.
                            val id = R.raw::class.java
                                .getField("ic_file_$ext")
                                .getInt(null)
                            setSVGIcon(id)
                        } catch (e: Exception) {
                            setSVGIcon(R.raw.ic_file)
                        }
                    }
                }
            }
        }

    val appContext: AppContext
    private val iconView: ImageView
    private val labelView: TextView
    private val sizeView: TextView

    var label: String
        get() = labelView.text.toString()
        set(value) {
            labelView.text = value
            // ".." gets the folder icon without needing a node.
            if (value == "..") {
                sizeView.visibility = View.INVISIBLE
                iconView.setImageResource(R.drawable.ic_folder_48dp)
                iconView.setColorFilter(0xFFFFDD00.toInt())
            }
        }

    constructor(appContext: AppContext) : super(appContext.context) {
        this.appContext = appContext
        // The layout is inflated into this view, and the three ids must exist in it or the !!
        // lookups throw.
        inflate(context, R.layout.fileview, this)
        iconView = findViewById<ImageView>(R.id.file_icon)!!
        labelView = findViewById<TextView>(R.id.file_label)!!
        sizeView = findViewById<TextView>(R.id.file_size)!!
    }

    constructor(appContext: AppContext, node: PathNode) : this(appContext) {
        this.node = node
    }

    private fun setBitmapIcon(bitmap: Bitmap) {
        iconView.setImageBitmap(bitmap)
    }

    /**
     * The file is parsed and rendered into a new 48dp bitmap each time, uncached; any exception is
     * logged and the icon left unchanged.
     */
    private fun setSVGIcon(node: PathNode) {
        try {
            val svg = SVG.getFromInputStream(node.inputStream)
            val bitmap = Bitmap.createBitmap(
                dpToPx(context, 48f).toInt(),
                dpToPx(context, 48f).toInt(),
                Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(bitmap)
            svg.renderToCanvas(canvas)
            setBitmapIcon(bitmap)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun setSVGIcon(id: Int) {
        try {
            // On a cache miss the resource is parsed, rendered to a 48dp bitmap and stored under
            // its id, so later views reuse it; only SVGParseException is caught here.
            val bitmap = bitmapCache[id] ?:
                SVG.getFromInputStream(context.resources.openRawResource(id)).let {
                    val value = Bitmap.createBitmap(
                        dpToPx(context, 48f).toInt(),
                        dpToPx(context, 48f).toInt(),
                        Bitmap.Config.ARGB_8888
                    )
                    it.renderToCanvas(Canvas(value))
                    bitmapCache.put(id, value)
                    value
                }
            iconView.setImageBitmap(bitmap)
        } catch (e: SVGParseException) {
            e.printStackTrace()
        }
    }

    companion object {
        /**
         * Keyed by raw resource id and shared across all instances; nothing in this class ever
         * removes entries.
         */
        private val bitmapCache = SparseArray<Bitmap>()
    }
}
