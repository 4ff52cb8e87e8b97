/*
 * Bundles five callbacks into one Function1, chosen by the actionId fixed at construction. Id 0
 * fills a RepositoryHolder with a fixed list of TextMate grammars, ids 1, 2 and 3 store the sort
 * order, hidden-file and full-path choices through ProductParamsBuilder, and any other id stores
 * the sort field. Every branch uses the stored Context, casts its argument to the type it expects
 * and returns Unit, so callers must pass an argument that matches the id.
 */
package app.theme;

import android.content.Context;

import app.filemanager.SortField;
import app.filemanager.SortOrder;
import app.textmate.RepositoryHolder;

import functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import app.settings.ProductParamsBuilder;

public final class SettingsAction implements Function1 {
    // Selects which of the callbacks below this instance performs.
    public final int actionId;
    /**
     * Passed to registerGrammar and to each ProductParamsBuilder setter.
     */
    public final Context context;

    public SettingsAction(Context context, int i) {
        this.actionId = i;
        this.context = context;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.actionId) {
            case 0:
                // p0 must be a RepositoryHolder here; any other type throws ClassCastException.
                RepositoryHolder buildGrammarRegistry = (RepositoryHolder) p0;
                // Guards the captured context and the receiver holder; a null in either throws
                // before any grammar is added.
                Intrinsics.checkNotNullParameter(this.context, "$context");
                Intrinsics.checkNotNullParameter(buildGrammarRegistry, "$this$buildGrammarRegistry");
                // Each call pairs a TextMate scope name with a grammar file name; the two need not
                // match, e.g. source.python uses MagicPython.tmLanguage.json and source.kotlin a
                // file with no .json suffix.
                TextMateSetup.registerGrammar(buildGrammarRegistry, this.context, "source.brainfuck", "brainfuck.tmLanguage.json");
                TextMateSetup.registerGrammar(buildGrammarRegistry, this.context, "source.c", "c.tmLanguage.json");
                TextMateSetup.registerGrammar(buildGrammarRegistry, this.context, "source.cpp", "cpp.tmLanguage.json");
                TextMateSetup.registerGrammar(buildGrammarRegistry, this.context, "source.cs", "csharp.tmLanguage.json");
                TextMateSetup.registerGrammar(buildGrammarRegistry, this.context, "source.css", "css.tmLanguage.json");
                TextMateSetup.registerGrammar(buildGrammarRegistry, this.context, "source.cuda-cpp", "cuda-cpp.tmLanguage.json");
                TextMateSetup.registerGrammar(buildGrammarRegistry, this.context, "source.dart", "dart.tmLanguage.json");
                TextMateSetup.registerGrammar(buildGrammarRegistry, this.context, "source.go", "go.tmLanguage.json");
                TextMateSetup.registerGrammar(buildGrammarRegistry, this.context, "source.groovy", "groovy.tmLanguage.json");
                // HTML and XML register text.* scopes rather than source.* ones.
                TextMateSetup.registerGrammar(buildGrammarRegistry, this.context, "text.html.basic", "html.tmLanguage.json");
                TextMateSetup.registerGrammar(buildGrammarRegistry, this.context, "source.java", "java.tmLanguage.json");
                TextMateSetup.registerGrammar(buildGrammarRegistry, this.context, "source.js", "JavaScript.tmLanguage.json");
                TextMateSetup.registerGrammar(buildGrammarRegistry, this.context, "source.json", "JSON.tmLanguage.json");
                TextMateSetup.registerGrammar(buildGrammarRegistry, this.context, "source.julia", "julia.tmLanguage.json");
                TextMateSetup.registerGrammar(buildGrammarRegistry, this.context, "source.kotlin", "Kotlin.tmLanguage");
                TextMateSetup.registerGrammar(buildGrammarRegistry, this.context, "source.lua", "lua.tmLanguage.json");
                TextMateSetup.registerGrammar(buildGrammarRegistry, this.context, "source.python", "MagicPython.tmLanguage.json");
                TextMateSetup.registerGrammar(buildGrammarRegistry, this.context, "source.makefile", "make.tmLanguage.json");
                TextMateSetup.registerGrammar(buildGrammarRegistry, this.context, "source.objcpp", "objective-c++.tmLanguage.json");
                TextMateSetup.registerGrammar(buildGrammarRegistry, this.context, "source.objc", "objective-c.tmLanguage.json");
                TextMateSetup.registerGrammar(buildGrammarRegistry, this.context, "source.perl", "perl.tmLanguage.json");
                TextMateSetup.registerGrammar(buildGrammarRegistry, this.context, "source.perl.6", "perl6.tmLanguage.json");
                // PHP is registered twice under different scopes, each with its own file.
                TextMateSetup.registerGrammar(buildGrammarRegistry, this.context, "text.html.php", "php.html.tmLanguage.json");
                TextMateSetup.registerGrammar(buildGrammarRegistry, this.context, "source.php", "php.tmLanguage.json");
                TextMateSetup.registerGrammar(buildGrammarRegistry, this.context, "source.ruby", "ruby.tmLanguage.json");
                TextMateSetup.registerGrammar(buildGrammarRegistry, this.context, "source.rust", "rust.tmLanguage.json");
                TextMateSetup.registerGrammar(buildGrammarRegistry, this.context, "source.sassdoc", "sassdoc.tmLanguage.json");
                TextMateSetup.registerGrammar(buildGrammarRegistry, this.context, "source.css.scss", "scss.tmLanguage.json");
                TextMateSetup.registerGrammar(buildGrammarRegistry, this.context, "source.shell", "shell-unix-bash.tmLanguage.json");
                TextMateSetup.registerGrammar(buildGrammarRegistry, this.context, "source.sql", "sql.tmLanguage.json");
                TextMateSetup.registerGrammar(buildGrammarRegistry, this.context, "source.swift", "swift.tmLanguage.json");
                TextMateSetup.registerGrammar(buildGrammarRegistry, this.context, "source.ts", "TypeScript.tmLanguage.json");
                TextMateSetup.registerGrammar(buildGrammarRegistry, this.context, "text.xml", "xml.tmLanguage.json");
                TextMateSetup.registerGrammar(buildGrammarRegistry, this.context, "source.yaml", "yaml.tmLanguage.json");
                return kotlin.Unit.INSTANCE;
            case 1:
                // Unboxing a null Integer throws NullPointerException.
                int intValue = (Integer) p0;
                Intrinsics.checkNotNullParameter(this.context, "$context");
                // Only 1 selects DESCENDING; every other value, such as 0, 2 or -1, selects
                // ASCENDING.
                ProductParamsBuilder.setSortOrder(this.context, intValue != 1 ? SortOrder.ASCENDING : SortOrder.DESCENDING);
                return kotlin.Unit.INSTANCE;
            case 2:
                // p0 must be a non-null Boolean; the value is passed to the setter unchanged.
                boolean booleanValue = ((Boolean) p0).booleanValue();
                Intrinsics.checkNotNullParameter(this.context, "$context");
                ProductParamsBuilder.setShowHiddenFiles(this.context, booleanValue);
                return kotlin.Unit.INSTANCE;
            case 3:
                boolean booleanValue2 = ((Boolean) p0).booleanValue();
                Intrinsics.checkNotNullParameter(this.context, "$context");
                ProductParamsBuilder.setShowFullPath(this.context, booleanValue2);
                return kotlin.Unit.INSTANCE;
            // Reached for any actionId outside 0 to 3, including negatives, so all such ids mean
            // sort field.
            default:
                int intValue2 = (Integer) p0;
                Intrinsics.checkNotNullParameter(this.context, "$context");
                // The nested conditional maps 1 to SIZE, 2 to TIME, 3 to TYPE, and anything else,
                // e.g. 0 or 5, to NAME; tracing 2: it is not 1, so the next test checks 2, which
                // matches, giving TIME.
                ProductParamsBuilder.setSortBy(this.context, intValue2 != 1 ? intValue2 != 2 ? intValue2 != 3 ? SortField.NAME : SortField.TYPE : SortField.TIME : SortField.SIZE);
                return kotlin.Unit.INSTANCE;
        }
    }
}
