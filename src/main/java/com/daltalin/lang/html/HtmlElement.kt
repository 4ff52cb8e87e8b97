/*
 * Turns an HTML element into an autocompletion entry: it shows its name as a list row, struck
 * through when flagged, and lazily gathers the attributes that apply to it.
 */
package com.daltalin.lang.html

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StrikethroughSpan
import android.view.View
import com.daltalin.app.core.AppContext
import com.daltalin.lang.Completion
import com.evretor.ide.java.R
import unnamed.CompletionItemView
import unnamed.DrawableUtils
import unnamed.HtmlAttribute

class HtmlElement(override val name:String, internal val label: CharSequence?, internal val strikethrough:Boolean = false):Completion {
	
	override fun getText() = label
	
	/**
	 * Equality and hashCode use only name, so elements that differ only in label or strikethrough
	 * count as duplicates.
	 */
	override fun equals(other: Any?): Boolean {
		return name == ((other as? HtmlElement))?.name
	}
	
	override fun hashCode() = name.hashCode()
	
	override fun asView(context: AppContext, view: View?):View? {
		val sb = SpannableStringBuilder(name)
		if (strikethrough) {
			sb.setSpan(StrikethroughSpan(), 0, sb.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
		}
		// A recycled CompletionItemView is refilled in place, and any other view is replaced by a
		// new one.
		if (view is CompletionItemView) {
			view.setIcon(DrawableUtils.getDrawable(context, R.drawable.ic_element_48dp))
			view.setLabel(sb)
			return view
		}
		return CompletionItemView(context).apply {
			setIcon(DrawableUtils.getDrawable(context, R.drawable.ic_element_48dp))
			setLabel(sb)
		}
	}

	/**
	 * Built once, on first access: all global attributes plus those element attributes whose
	 * elements list includes this element's name.
	 */
	val attributes by lazy {
		mutableListOf<HtmlAttribute>().apply {
			addAll(globalAttributes())
			addAll(elementAttributes().filter { attribute ->
				attribute.elements.map { element -> element.name }.contains(name)
			})
		}
	}
}
