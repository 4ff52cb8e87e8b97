/*
 * Adds a shell script editor with a Run action, indentation preferences, block-based auto-indent
 * rules and regex highlighting. Run refuses to run a script unless its text contains the Android
 * shebang. It asks for confirmation when there are unsaved edits, then runScript marks the file on
 * disk executable and passes its path to the Console service's "runscript" command. init registers
 * patterns that raise the indentation after do, then, else and "{" and lower it at done, fi, esac,
 * ";;" and "}".
 */
package com.daltalin.editor.shellscript

import android.net.Uri
import com.daltalin.app.ui.ConfirmationDialog
import com.daltalin.console.Console
import com.daltalin.editor.util.IndentingEditorWindow
import com.daltalin.ui.Action
import com.daltalin.utils.showMessage
import com.evretor.ide.java.R
import unnamed.AppId
import unnamed.FileUtils
import unnamed.PossibleValues
import unnamed.PreferenceSetting

@AppId(id=["com.evretor.ide", "com.daltalin.ide", "com.evretor.editor.shellscript", "com.evretor.editor", "com.evretor.terminal"])
class ShellScriptEditorWindow(uri: Uri) : IndentingEditorWindow(uri) {

    @Action(icon=2131230897, order=1, title=2131820652, shortcut='r', showAsAction=Action.ShowAsAction.ALWAYS)
    @AppId(id=["com.evretor.ide", "com.daltalin.ide", "com.evretor.editor.shellscript", "com.evretor.terminal"])
    private fun Run() {
        // This is a substring test over the whole text, not only the first line; without the
        // shebang only a message is shown and nothing runs.
        if (!text.contains("#!/system/bin/sh"))
            context.showMessage("In android use #!/system/bin/sh as the shebang")
        else
            if (!isModified)
                runScript()
            else
                ConfirmationDialog(context).apply {
                    setMessage("File not saved!.\nAre you sure you want to continue.")
                    setOnConfirmedListener { runScript() }
                }.open()
    }

    /**
     * The stored value, 4 by default, is copied into the inherited indentation field.
     */
    @PreferenceSetting(path="Editor.Shell script", defaultInteger=4)
    fun Indentation(prefIndentation: Int) {
        indentation = prefIndentation
    }

    @PreferenceSetting(path="Editor.Shell script", defaultString="Spaces")
    @PossibleValues(possibleStrings=["Tabs", "Spaces"])
    fun IndentationType(type: String) {
        indentationType = type
    }

    override fun init() {
        super.init()
        // The word boundaries keep "done" from counting as "do": after "do" comes "n", so \b fails
        // there.
        addOffsetter("""\b(?:do|then|else)\b""")
        // The trailing " *" also consumes spaces after the closing keyword; ";;" ends a case
        // branch.
        addDeoffsetter("""(?:\b(?:done|fi|esac)\b|;;) *""")
        addOffsetter("\\{")
        addDeoffsetter("\\}")
    }

    override fun initSyntaxHighlighting() {
        // The lookbehind only colors words in command position: at the start of the text or after
        // a newline, ";", "(", "|" or "&&". So in "x; ls" the ls is colored, but in "echo ls" it
        // is not.
        editorView.addHighlight(commandRegex, getColor(R.attr.keywordColor), true)
        // ${...} is matched lazily up to its first "}"; otherwise "$" followed by word characters,
        // as in $HOME or $1.
        editorView.addHighlight("""\$\{.*?\}|\$(\w|\d|_)+?\b""", getColor(R.attr.keywordColor))
        // Only lines whose first non-blank character is "#" count as comments, so "echo a # b"
        // gets no comment color, while the shebang line does.
        editorView.addHighlight("(?m)^\\s*#.*?(\n|\\z)", getColor(R.attr.commentColor))
        // An opening quote escaped by a single backslash is skipped, but one after "\\" is not. An
        // unclosed quote is colored to the end of its line or of the text.
        editorView.addHighlight("""(?<![^\\]\\)'([^\n]*?(?<![^\\]\\)'|(.*?(\n|\z)))""", getColor(R.attr.quoteColor), true)
        editorView.addHighlight("""(?<![^\\]\\)"([^\n]*?(?<![^\\]\\)"|(.*?(\n|\z)))""", getColor(R.attr.quoteColor), true)
    }

    fun runScript() {
        val file = FileUtils.uriToFile(uri, context)
        // Sets the execute bit on the file so that the console command can run it.
        file.setExecutable(true)
        val console = context.findService(Console::class.java)
        console.execute("runscript", file.path)
    }
    companion object {
        const val serialVersionUID = 0L

        /**
         * This is a mutable shared field read in initSyntaxHighlighting, so a change only affects
         * windows that set up highlighting afterwards. The trailing lookahead excludes assignments
         * such as "date=1".
         */
        @JvmField
        var commandRegex = "(?<=\\A|\n|;|\\(|\\||&&)(?: |\t)*(acpi|base64|basename|blkid|blockdev|bunzip2|bzcat|cal|cat|catv|chattr|chgrp|chmod|chown|chroot|chvt|cksum|clear|cmp|comm|count|cp|cpio|cut|date|df|dirname|dmesg|dos2unix|du|echo|egrep|eject|env|expand|factor|fallocate|false|fgrep|file|find|flock|free|freeramdisk|fsfreeze|fstype|fsync|grep|groups|halt|head|help|hexedit|hostid|hostname|hwclock|id|ifconfig|inotifyd|insmod|install|ionice|iorenice|iotop|kill|killall|killall5|link|ln|login|logname|losetup|ls|lsattr|lsmod|lspci|lsusb|makedevs|md5sum|mix|mkdir|mkfifo|mknod|mkpasswd|mkswap|mktemp|modinfo|mount|mountpoint|mv|nbd-client|nc|netcat|netstat|nice|nl|nohup|nproc|nsenter|od|oneit|partprobe|passwd|paste|patch|pgrep|pidof|pivot_root|pkill|pmap|poweroff|printenv|printf|ps|pwd|pwdx|readahead|readlink|realpath|reboot|renice|reset|rev|rfkill|rm|rmdir|rmmod|sed|seq|setsid|sha1sum|shred|sleep|sort|split|stat|strings|su|swapoff|swapon|switch_root|sync|sysctl|tac|tail|taskset|tee|time|timeout|top|touch|true|truncate|tty|tunctl|ulimit|umount|uname|uniq|unix2dos|unlink|unshare|uptime|usleep|uudecode|uuencode|vconfig|vmstat|w|wc|which|who|whoami|xargs|xxd|yes|cd|for|while|do|done|break|if|then|else|fi|case|in|esac|exit)(\\b)(?! *\\=)"
    }
}
