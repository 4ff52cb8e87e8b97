/*
 * Describes how shell scripts are coloured. Each instance holds text styles for backquotes,
 * braces, commands, here-documents, comments, strings, redirections, variables and similar tokens,
 * and apply passes them to a TaggedPair with dotted scope names. The static initializer builds a
 * dark and a light instance, largely from LanguageDefaults.DARK and LanguageDefaults.LIGHT, and
 * publishes them with a palette. apply also reads GeneralColors for command options and arguments,
 * choosing its dark or light variant by the dark flag, so that flag affects the styles handed out
 * as well as equality.
 */
package syntax.theme;

import app.holder2.TaggedPair;

public final class ShellScriptTheme extends SyntaxTheme {
   public static final SyntaxSchemeFactory palette;
   public static final ShellScriptTheme darkTheme;
   public static final ShellScriptTheme lightTheme;
   /**
    * Selects between GeneralColors.darkTheme and GeneralColors.lightTheme inside apply, and also
    * takes part in equals and hashCode.
    */
   public final boolean dark;
   public final TextStyle backquotes;
   public final BraceTokens braces;
   public final CommandTokens commands;
   public final TextStyle conditionalOperators;
   public final TextStyle functionDeclaration;
   public final TextStyle hereDocuments;
   /**
    * The dark theme fills this with a dedicated literal style; the light theme reuses its keyword
    * style here.
    */
   public final TextStyle hereDocumentsEnd;
   public final TextStyle hereDocumentsStart;
   public final TextStyle keyword;
   public final TextStyle lineComment;
   public final TextStyle number;
   public final TextStyle rawString;
   public final TextStyle redirection;
   // the comment in the first line
   public final TextStyle shebangComment;
   public final TextStyle string;
   public final VariablesTheme variables;

   /**
    * Stores all seventeen arguments by reference in order, with no checks. hashCode dereferences
    * each one, so every argument except dark must be non-null.
    */
   public ShellScriptTheme(
      boolean dark,
      TextStyle backquotes,
      BraceTokens braces,
      CommandTokens commands,
      TextStyle conditionalOperators,
      TextStyle functionDeclaration,
      TextStyle hereDocuments,
      TextStyle hereDocumentsEnd,
      TextStyle hereDocumentsStart,
      TextStyle keyword,
      TextStyle lineComment,
      TextStyle number,
      TextStyle rawString,
      TextStyle redirection,
      TextStyle shebangComment,
      TextStyle string,
      VariablesTheme variables
   ) {
      super();
      this.dark = dark;
      this.backquotes = backquotes;
      this.braces = braces;
      this.commands = commands;
      this.conditionalOperators = conditionalOperators;
      this.functionDeclaration = functionDeclaration;
      this.hereDocuments = hereDocuments;
      this.hereDocumentsEnd = hereDocumentsEnd;
      this.hereDocumentsStart = hereDocumentsStart;
      this.keyword = keyword;
      this.lineComment = lineComment;
      this.number = number;
      this.rawString = rawString;
      this.redirection = redirection;
      this.shebangComment = shebangComment;
      this.string = string;
      this.variables = variables;
   }

   /**
    * Returns the root scope name, in the same dotted form as apply's scope strings.
    */
   @Override
   public String getName() {
      return "source.shell";
   }

   /**
    * Passes each style to scopes with its scope names, following field order, and finishes with
    * the general default text style. addStyles attaches one style to several names.
    */
   @Override
   public void apply(TaggedPair scopes) {

      // Unlike the other scope strings here, this one begins with a dot.
      scopes.addStyle(this.backquotes, ".backticks");

      // Curly brackets also style the punctuation of function definitions, so changing
      // braces.curlyBrackets affects both.
      scopes.addStyles(this.braces.curlyBrackets, ".bracket.curly", "punctuation.section.function.definition");
      scopes.addStyle(this.braces.parentheses, "punctuation.definition.arguments");
      scopes.addStyle(this.braces.squareBrackets, "punctuation.definition.logical-expression");

      scopes.addStyle(this.commands.genericCommand, "entity.name.command");
      scopes.addStyle(this.commands.subshellCommand, "punctuation.definition.subshell");

      scopes.addStyle(this.conditionalOperators, "keyword.operator.logical");
      scopes.addStyle(this.functionDeclaration, "entity.name.function");


      scopes.addStyle(this.hereDocuments, "string.unquoted.heredoc");
      scopes.addStyle(this.hereDocumentsStart, "punctuation.definition.string.heredoc.delimiter");

      // The keyword style also covers storage.type and punctuation.definition.variable, so
      // variable-marking punctuation follows keyword rather than the variables group.
      scopes.addStyles(this.keyword, "keyword", "storage.type", "punctuation.definition.variable");
      scopes.addStyle(this.lineComment, "comment.line");
      scopes.addStyle(this.number, "constant.numeric");
      scopes.addStyle(this.rawString, "string.quoted.single");
      // Redirect operators and heredoc operators share the redirection style.
      scopes.addStyles(this.redirection, "keyword.operator.redirect", "keyword.operator.heredoc");
      scopes.addStyle(this.shebangComment, "meta.shebang.shell");
      scopes.addStyle(this.string, "string");

      // Declarations map to the assignment scope and usages to the normal variable scope. The
      // static initializer fills both from one local-variable style.
      scopes.addStyle(this.variables.variableDeclaration, "variable.other.assignment");
      scopes.addStyle(this.variables.variableUsage, "variable.other.normal");

      // command options
      scopes.addStyles((this.dark ? GeneralColors.darkTheme : GeneralColors.lightTheme).text.defaultText, "constant.other.option", "string.unquoted.argument");
   }

   /**
    * Checks dark first, then each field with Intrinsics.areEqual in declaration order, returning
    * false at the first mismatch; areEqual treats two nulls as equal.
    */
   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ShellScriptTheme)) {
         return false;
      } else {
         ShellScriptTheme that = (ShellScriptTheme)other;
         if (this.dark != that.dark) {
            return false;
         } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.backquotes, that.backquotes)) {
            return false;
         } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.braces, that.braces)) {
            return false;
         } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.commands, that.commands)) {
            return false;
         } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.conditionalOperators, that.conditionalOperators)) {
            return false;
         } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.functionDeclaration, that.functionDeclaration)) {
            return false;
         } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.hereDocuments, that.hereDocuments)) {
            return false;
         } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.hereDocumentsEnd, that.hereDocumentsEnd)) {
            return false;
         } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.hereDocumentsStart, that.hereDocumentsStart)) {
            return false;
         } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.keyword, that.keyword)) {
            return false;
         } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.lineComment, that.lineComment)) {
            return false;
         } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.number, that.number)) {
            return false;
         } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.rawString, that.rawString)) {
            return false;
         } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.redirection, that.redirection)) {
            return false;
         } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.shebangComment, that.shebangComment)) {
            return false;
         } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.string, that.string)) {
            return false;
         } else {
            return kotlin.jvm.internal.Intrinsics.areEqual(this.variables, that.variables);
         }
      }
   }

   @Override
   public int hashCode() {
      // Same fold as the JavaScript theme: 1231 or 1237 for dark, then result*31 + fieldHash for
      // each of the sixteen style fields in order. For a light theme the backquotes step gives
      // 1237*31 + h = 38347 + h. Each field is dereferenced, so none may be null.
      int result = this.dark ? 1231 : 1237;
      result = Integer.hashCode(result) * 31 + this.backquotes.hashCode();
      result = Integer.hashCode(result) * 31 + this.braces.hashCode();
      result = Integer.hashCode(result) * 31 + this.commands.hashCode();
      result = Integer.hashCode(result) * 31 + this.conditionalOperators.hashCode();
      result = Integer.hashCode(result) * 31 + this.functionDeclaration.hashCode();
      result = Integer.hashCode(result) * 31 + this.hereDocuments.hashCode();
      result = Integer.hashCode(result) * 31 + this.hereDocumentsEnd.hashCode();
      result = Integer.hashCode(result) * 31 + this.hereDocumentsStart.hashCode();
      result = Integer.hashCode(result) * 31 + this.keyword.hashCode();
      result = Integer.hashCode(result) * 31 + this.lineComment.hashCode();
      result = Integer.hashCode(result) * 31 + this.number.hashCode();
      result = Integer.hashCode(result) * 31 + this.rawString.hashCode();
      result = Integer.hashCode(result) * 31 + this.redirection.hashCode();
      result = Integer.hashCode(result) * 31 + this.shebangComment.hashCode();
      result = Integer.hashCode(result) * 31 + this.string.hashCode();
      result = Integer.hashCode(result) * 31 + this.variables.hashCode();
      return result;
   }

   @Override
   public String toString() {
      // Labels itself ShellScript and lists every field in constructor order.
      return "ShellScript(dark=" + this.dark + ", " +
         "backquotes=" + this.backquotes + ", braces=" + this.braces + ", " +
         "commands=" + this.commands + ", conditionalOperators=" +
         this.conditionalOperators + ", functionDeclaration=" +
         this.functionDeclaration + ", hereDocuments=" + this.hereDocuments +
         ", hereDocumentsEnd=" + this.hereDocumentsEnd + ", " +
         "hereDocumentsStart=" + this.hereDocumentsStart + ", keyword=" +
         this.keyword + ", lineComment=" + this.lineComment + ", number=" +
         this.number + ", rawString=" + this.rawString + ", " +
         "redirection=" + this.redirection + ", shebangComment=" +
         this.shebangComment + ", string=" + this.string + ", " +
         "variables=" + this.variables + ')';
   }

   static {

     // Static setup runs in source order: palette, then the dark theme, then the light theme. Each
     // theme reaches its static field only after it is fully built.
     SyntaxSchemeFactory factory = new SyntaxSchemeFactory(15);
     palette = factory;
     TextStyle darkBackquotes = new TextStyle(false, false, 4291130931L, 0L, 0L, null, 59);
     TextStyle darkCurlyBrackets = LanguageDefaults.DARK.bracesAndOperators.braces;
     TextStyle darkParentheses = LanguageDefaults.DARK.bracesAndOperators.parentheses;
     TextStyle darkSquareBrackets = LanguageDefaults.DARK.bracesAndOperators.brackets;
     BraceTokens darkBraces = new BraceTokens(darkCurlyBrackets, darkParentheses, darkSquareBrackets);
     // Backquotes, generic commands and subshell commands are built from the same literal
     // arguments in the dark theme, so all three are configured alike.
     TextStyle darkGenericCommand = new TextStyle(false, false, 4291130931L, 0L, 0L, null, 59);
     TextStyle darkSubshellCommand = new TextStyle(false, false, 4291130931L, 0L, 0L, null, 59);
     CommandTokens darkCommands = new CommandTokens(darkGenericCommand, darkSubshellCommand);
     TextStyle darkFunctionDeclaration = LanguageDefaults.DARK.identifiers.functionDeclaration;
     TextStyle darkKeyword = LanguageDefaults.DARK.keyword;
     // Here-document bodies reuse the language-wide template-language style.
     TextStyle darkHereDocuments = LanguageDefaults.DARK.templateLanguage;
     // The heredoc end and start delimiters and the shebang comment share identical literal
     // arguments, whose first flag is true, unlike the other literal styles in this block.
     TextStyle darkHereDocumentsEnd = new TextStyle(true, false, 0L, 0L, 0L, null, 62);
     TextStyle darkHereDocumentsStart = new TextStyle(true, false, 0L, 0L, 0L, null, 62);
     TextStyle darkLineComment = LanguageDefaults.DARK.comments.lineComment;
     TextStyle darkString = LanguageDefaults.DARK.string.stringText;
     TextStyle darkRedirection = LanguageDefaults.DARK.bracesAndOperators.operationSign;
     TextStyle darkShebangComment = new TextStyle(true, false, 0L, 0L, 0L, null, 62);
     TextStyle darkLocalVariable = LanguageDefaults.DARK.identifiers.localVariable;
     // One local-variable style fills all three VariablesTheme slots.
     VariablesTheme darkVariables = new VariablesTheme(darkLocalVariable, darkLocalVariable, darkLocalVariable);
     TextStyle darkNumber = LanguageDefaults.DARK.number;
     // Arguments are positional in field order. darkKeyword goes to both conditionalOperators and
     // keyword, and darkString goes to both rawString and string, so logical operators take the
     // keyword style and single-quoted strings take the string style.
     ShellScriptTheme dark = new ShellScriptTheme(
        true, darkBackquotes, darkBraces, darkCommands, darkKeyword, darkFunctionDeclaration, darkHereDocuments, darkHereDocumentsEnd, darkHereDocumentsStart, darkKeyword, darkLineComment, darkNumber, darkString, darkRedirection, darkShebangComment, darkString, darkVariables
     );
     darkTheme = dark;
     // The light block repeats the dark layout with LIGHT defaults. Its backquote, generic-command
     // and subshell-command styles share one literal value, and function declarations get a
     // literal style instead of the default.
     TextStyle lightBackquotes = new TextStyle(false, false, 4278219711L, 0L, 0L, null, 59);
     TextStyle lightCurlyBrackets = LanguageDefaults.LIGHT.bracesAndOperators.braces;
     TextStyle lightParentheses = LanguageDefaults.LIGHT.bracesAndOperators.parentheses;
     TextStyle lightSquareBrackets = LanguageDefaults.LIGHT.bracesAndOperators.brackets;
     BraceTokens lightBraces = new BraceTokens(lightCurlyBrackets, lightParentheses, lightSquareBrackets);
     TextStyle lightGenericCommand = new TextStyle(false, false, 4278219711L, 0L, 0L, null, 59);
     TextStyle lightSubshellCommand = new TextStyle(false, false, 4278219711L, 0L, 0L, null, 59);
     CommandTokens lightCommands = new CommandTokens(lightGenericCommand, lightSubshellCommand);
     // Built from the same arguments as the dark theme's backquote style.
     TextStyle lightFunctionDeclaration = new TextStyle(false, false, 4291130931L, 0L, 0L, null, 59);
     TextStyle lightKeyword = LanguageDefaults.LIGHT.keyword;
     TextStyle lightHereDocuments = LanguageDefaults.LIGHT.templateLanguage;
     TextStyle lightLineComment = LanguageDefaults.LIGHT.comments.lineComment;
     TextStyle lightString = LanguageDefaults.LIGHT.string.stringText;
     TextStyle lightRedirection = LanguageDefaults.LIGHT.bracesAndOperators.operationSign;
     TextStyle lightShebangComment = new TextStyle(true, false, 0L, 0L, 0L, null, 62);
     TextStyle lightLocalVariable = LanguageDefaults.LIGHT.identifiers.localVariable;
     VariablesTheme lightVariables = new VariablesTheme(lightLocalVariable, lightLocalVariable, lightLocalVariable);
     TextStyle lightNumber = LanguageDefaults.LIGHT.number;

     // No dedicated heredoc delimiter styles are built for light. lightKeyword fills the
     // conditionalOperators, hereDocumentsEnd, hereDocumentsStart and keyword slots, four in all.
     ShellScriptTheme light = new ShellScriptTheme(
        false, lightBackquotes, lightBraces, lightCommands, lightKeyword, lightFunctionDeclaration, lightHereDocuments, lightKeyword, lightKeyword, lightKeyword, lightLineComment, lightNumber, lightString, lightRedirection, lightShebangComment, lightString, lightVariables
     );
     // Set last, after palette and darkTheme.
     lightTheme = light;
   }
}
