/*
 * Sets up an editor for shell scripts: init registers regex rules that push or pop an indentation
 * level, the annotated methods add regex highlights to the editor view or set indentation, and Run
 * hands the open file's path to the console service. The rules feed the inherited
 * IndentingEditorWindow, which joins them into one pattern the first time it computes an indent,
 * so they have to be added in init before any typing.
 */
package com.evretor.editor.shellscript

import com.evretor.app.ui.UIAction
import com.evretor.console.Console
import com.evretor.editor.util.IndentingEditorWindow
import com.evretor.settings.PossibleValues
import com.evretor.settings.Setting
import com.evretor.settings.SettingType

public class ShellScriptEditorWindow : IndentingEditorWindow() {

	override fun init() {
		super.init()
		// Keywords that open a block push one indentation level. Word boundaries keep names such
		// as "done_x" or "undo" from matching. "else" pushes just after it (and its blanks), once it
		// has popped the level of its "then".
		addOffsetter("\\b(?:do|then)\\b|(?<=\\belse\\b {0,80})(?! )")
		// Block closers and "else" pop a level. The trailing " *" lets a closer followed by spaces still
		// match the whole typed suffix in matchesDeoffsetter.
		addDeoffsetter("(?:\\b(?:done|fi|esac|else)\\b|;;) *")
		// Braces also open and close a level, as for a function body. Offsetters and deoffsetters
		// go into separate lists, so the order of these calls doesn't change which kind a match
		// counts as.
		addOffsetter("\\{")
		addDeoffsetter("\\}")
	}

	@UIAction(group = 2131099775, count = 1)
	public fun Run() {
		appContext.getService(Console::class.java).execute("runscript", file!!.path)
	}

	@Setting(category = "Editor.Shell script.Highlighting", type = SettingType.COLOR, intValue = 0xff0000a1.toInt())
	public fun Keywords(color: Int) {
		editorView!!.addRegexHighlight(keywordPattern, color)
		// Colors expansions in the keyword color: '${...}' up to the first '}', or '$' plus the
		// shortest run that reaches a word boundary, so '$HOME/bin' colors '$HOME'.
		editorView!!.addRegexHighlight("\\$\\{.*?\\}|\\$.+?\\b", color)
	}

	@Setting(category = "Editor.Shell script.Highlighting", type = SettingType.COLOR, intValue = 0xffff00ff.toInt())
	public fun Comment(color: Int) {
		// Only lines whose first non-blank is '#' count, so 'echo x # note' is not colored as a
		// comment.
		editorView!!.addRegexHighlight("(?m)^\\s*#.*?(\n|\\z)", color)
	}

	@Setting(category = "Editor.Shell script.Highlighting", type = SettingType.COLOR, intValue = 0xffff00ff.toInt())
	public fun Quotes(color: Int) {
		// The lookbehind skips a quote escaped by a single backslash, and an unclosed quote colors
		// the rest of its line.
		editorView!!.addRegexHighlight("(?<![^\\\\]\\\\)'([^\n]*?(?<![^\\\\]\\\\)'|(.*?(\n|\\z)))", color)
	}

	@Setting(category = "Editor.Shell script.Highlighting", type = SettingType.COLOR, intValue = 0xffff00ff.toInt())
	public fun DoubleQuotes(color: Int) {
		editorView!!.addRegexHighlight("(?<![^\\\\]\\\\)\"([^\n]*?(?<![^\\\\]\\\\)\"|(.*?(\n|\\z)))", color)
	}

	@Setting(category = "Editor.Shell script", intValue = 1)
	public fun Indentation(size: Int) {
		setIndentation(size)
	}

	@Setting(category = "Editor.Shell script", stringValue = "Tabs")
	@PossibleValues(stringValues = arrayOf("Tabs", "Spaces"))
	public fun IndentationType(type: String) {
		setIndentationType(type)
	}

	companion object {

		private val serialVersionUID = 0L;

		/**
		 * Matches only at a command position (text start, newline, ';' or '(' plus blanks) and not
		 * before '=', so in 'ls -l file' just 'ls' is colored and 'time=5' is not. The \b after
		 * the group keeps 'cat' from matching inside 'catalog'.
		 */
		private val keywordPattern =
			"(?<=\\A|\n|;|\\()(?: |\t)*(acpi|base64|basename|blkid|blockdev|bunzip2|bzcat|cal|cat|catv|chattr|chgrp|chmod|chown|chroot|chvt|cksum|clear|cmp|comm|count|cp|cpio|cut|date|df|dirname|dmesg|dos2unix|du|echo|egrep|eject|env|expand|factor|fallocate|false|fgrep|file|find|flock|free|freeramdisk|fsfreeze|fstype|fsync|grep|groups|halt|head|help|hexedit|hostid|hostname|hwclock|id|ifconfig|inotifyd|insmod|install|ionice|iorenice|iotop|kill|killall|killall5|link|ln|login|logname|losetup|ls|lsattr|lsmod|lspci|lsusb|makedevs|md5sum|mix|mkdir|mkfifo|mknod|mkpasswd|mkswap|mktemp|modinfo|mount|mountpoint|mv|nbd-client|nc|netcat|netstat|nice|nl|nohup|nproc|nsenter|od|oneit|partprobe|passwd|paste|patch|pgrep|pidof|pivot_root|pkill|pmap|poweroff|printenv|printf|ps|pwd|pwdx|readahead|readlink|realpath|reboot|renice|reset|rev|rfkill|rm|rmdir|rmmod|sed|seq|setsid|sha1sum|shred|sleep|sort|split|stat|strings|su|swapoff|swapon|switch_root|sync|sysctl|tac|tail|taskset|tee|time|timeout|top|touch|true|truncate|tty|tunctl|ulimit|umount|uname|uniq|unix2dos|unlink|unshare|uptime|usleep|uudecode|uuencode|vconfig|vmstat|w|wc|which|who|whoami|xargs|xxd|yes|cd|for|while|do|done|break|if|then|else|fi|case|in|esac|exit)(\\b)(?! *\\=)"

	}

}
