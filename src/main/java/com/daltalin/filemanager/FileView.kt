/*
 * Renders one PathNode as a tree row with an icon, a name and a size. PathNode.asView reuses an
 * existing FileView by calling setNode on it. The secondary constructor delegates to the primary
 * one, whose init block inflates the layout and binds the three views, so they exist before
 * setNode runs. setNode picks the icon from the directory flag and the extension, and for
 * image-like files it also starts Glide loads.
 */
package com.daltalin.filemanager

import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.daltalin.app.core.AppContext
import com.daltalin.tree.NodeView
import com.bumptech.glide.Glide
import com.evretor.ide.java.R
import unnamed.FileSizes
import unnamed.IoUtils
import unnamed.TreeNode

class FileView(val context: AppContext) : NodeView(context) {
  private val iconView: ImageView
  private val labelView: TextView
  private val sizeView: TextView

  constructor(context: AppContext, node: PathNode) : this(context) {
    setNode(node)
  }

  override fun getNode(): TreeNode? {
    return super.getNode()
  }

  var label: String
    get() = labelView.text.toString()
    set(label) {
      labelView.setText(label)
      // A ".." label marks a parent entry, so the row is styled as a folder whatever node it
      // currently holds.
      if (label == "..") {
        sizeView.setVisibility(INVISIBLE)
        Glide.with(this).clear(iconView)
        iconView.setImageResource(R.drawable.ic_folder_black_48dp)
        iconView.setColorFilter(0xffffdd00.toInt())
      }
    }

  override fun setNode(node: TreeNode) {
    val fnode = node as PathNode
    super.setNode(fnode)
    labelView.setText(node.name)
    if (fnode.isDirectory) {
      // Each branch clears Glide first because the view may be reused for another node, and a
      // pending load from the previous node could otherwise overwrite the new icon.
      Glide.with(this).clear(iconView)
      iconView.setColorFilter(0xffffdd00.toInt())
      iconView.setImageResource(R.drawable.ic_folder_black_48dp)
      sizeView.setVisibility(INVISIBLE)
    } else {
      Glide.with(this).clear(iconView)
      iconView.setColorFilter(0)
      when (val extension = fnode.fileExtension) {
        "7z", "tgz", "xz", "gz", "jar", "tar" -> iconView.setImageBitmap(
          IoUtils.loadRawBitmap(
            context,
            R.raw.ic_file_archive
          )
        )

        "svg" -> {
          // The bundled bitmap shows at once as a placeholder, and Glide replaces it when the node
          // has loaded as an image.
          iconView.setImageBitmap(IoUtils.loadRawBitmap(context, R.raw.ic_file_svg))
          Glide.with(this).load(node).into(iconView)
        }

        "png" -> {
          iconView.setImageBitmap(IoUtils.loadRawBitmap(context, R.raw.ic_file_png))
          Glide.with(this).load(node).into(iconView)
        }

        "jpg" -> {
          iconView.setImageBitmap(IoUtils.loadRawBitmap(context, R.raw.ic_file_jpg))
          Glide.with(this).load(node).into(iconView)
        }

        "apk" -> {
          iconView.setImageBitmap(IoUtils.loadRawBitmap(context, R.raw.ic_file_svg))
          Glide.with(this).load(node).into(iconView)
        }

        else -> {
          // Look up a raw icon named after the extension, falling back to the generic file icon.
          val id = try {
            // The reflection lookup runs on every bind, so a new type only needs a raw resource
            // with a matching name: for example, "txt" resolves ic_file_txt if that field exists.
            R.raw::class.java.getField("ic_file_$extension").get(null) as Int
          } catch (e: NoSuchFieldException) {
            R.raw.ic_file
          }
          iconView.setImageBitmap(IoUtils.loadRawBitmap(context, id))
        }
      }
      val size = if (node is PathNode)
        node.size
      else
        -1L
      // A size of -1 means none is known, and GONE collapses the slot, while directories keep
      // theirs as INVISIBLE.
      if (size != -1L) {
        sizeView.setVisibility(VISIBLE)
        sizeView.setText(FileSizes.format(size))
      } else {
        sizeView.setVisibility(GONE)
      }
    }
  }

  init {
    FrameLayout.inflate(context, R.layout.fileview, this)
    iconView = findViewById<ImageView>(R.id.file_icon)
    labelView = findViewById<TextView>(R.id.file_label)
    sizeView = findViewById<TextView>(R.id.file_size)
  }
}
