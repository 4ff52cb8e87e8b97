/*
 * Describes how JavaScript source is coloured. Each instance holds text styles for tokens such as
 * operators, comments, identifiers, strings and regular expressions, and apply passes those styles
 * to a TaggedPair together with dotted scope names like comment.block. The static initializer
 * builds one dark and one light instance, mostly from LanguageDefaults.DARK and
 * LanguageDefaults.LIGHT plus a few literal styles, and publishes them as darkTheme and lightTheme
 * alongside a palette. Every field is final, so its references never change after construction,
 * and equality and hashing cover all fields including the dark flag.
 */
package syntax.theme;

import app.holder2.TaggedPair;

public final class JavaScriptTheme extends SyntaxTheme {
   public static final SyntaxSchemeFactory palette;
   /**
    * Shared instances created once during class initialization; darkTheme is built from DARK
    * defaults and lightTheme from LIGHT defaults.
    */
   public static final JavaScriptTheme darkTheme;
   public static final JavaScriptTheme lightTheme;
   /**
    * darkTheme passes true and lightTheme false. The flag takes part in equals and hashCode, so
    * two themes with identical styles but different flags are unequal.
    */
   public final boolean dark;
   public final TextStyle badCharacter;
   /**
    * Punctuation styles; apply reads its arrow, braces, brackets, comma, dot, operationSign,
    * parentheses and semicolon members.
    */
   public final ViewSpan bracesAndOperators;
   public final ClassStyles classes;
   /**
    * Comment styles: block and line comments plus a doc-comment group whose tag, tagNamePath, text
    * and type members feed apply.
    */
   public final CloseScope comments;
   public final TextStyle decorator;
   public final IdentifierStyles identifiers;
   public final TextStyle injectedLanguageFragment;
   public final TextStyle jsxClientComponent;
   public final TextStyle keyword;
   public final TextStyle number;
   public final ObjectTokens objects;
   public final TextStyle regularExpression;
   public final StringsTheme string;

   /**
    * Stores each argument by reference with no null checks. hashCode later dereferences every
    * reference field, so callers must pass non-null groups and styles.
    */
   public JavaScriptTheme(
      boolean dark,
      TextStyle badCharacter,
      ViewSpan bracesAndOperators,
      ClassStyles classes,
      CloseScope comments,
      TextStyle decorator,
      IdentifierStyles identifiers,
      TextStyle injectedLanguageFragment,
      TextStyle jsxClientComponent,
      TextStyle keyword,
      TextStyle number,
      ObjectTokens objects,
      TextStyle regularExpression,
      StringsTheme string
   ) {
      super();
      this.dark = dark;
      this.badCharacter = badCharacter;
      this.bracesAndOperators = bracesAndOperators;
      this.classes = classes;
      this.comments = comments;
      this.decorator = decorator;
      this.identifiers = identifiers;
      this.injectedLanguageFragment = injectedLanguageFragment;
      this.jsxClientComponent = jsxClientComponent;
      this.keyword = keyword;
      this.number = number;
      this.objects = objects;
      this.regularExpression = regularExpression;
      this.string = string;
   }

   /**
    * Returns the root scope name, in the same dotted form as the scope strings used by apply.
    */
   @Override
   public String getName() {
      return "source.js";
   }

   /**
    * Walks the style groups in field order and hands each style to scopes with one or more scope
    * names. addStyles attaches one style to several names. apply only reads fields, so calling it
    * leaves the theme unchanged.
    */
   @Override
   public void apply(TaggedPair scopes) {

      // Each punctuation kind gets its own scope name, so commas, dots and semicolons can carry
      // different styles even though all come from one ViewSpan.
      scopes.addStyle(this.bracesAndOperators.arrow, "storage.type.function.arrow");
      scopes.addStyle(this.bracesAndOperators.braces, "punctuation.definition.block");
      scopes.addStyle(this.bracesAndOperators.brackets, "meta.brace.square");
      scopes.addStyle(this.bracesAndOperators.comma, "punctuation.separator.comma");
      scopes.addStyle(this.bracesAndOperators.dot, "punctuation.accessor");
      scopes.addStyle(this.bracesAndOperators.operationSign, "keyword.operator");
      scopes.addStyle(this.bracesAndOperators.parentheses, "meta.brace.round");
      scopes.addStyle(this.bracesAndOperators.semicolon, "punctuation.terminator.statement");

      scopes.addStyle(this.classes.className, "entity.name.type.class");

      scopes.addStyle(this.comments.blockComment, "comment.block");
      // The doc-comment tag style goes to two scopes: a class-storage scope written under
      // comment.block.documentation, and the block-tag punctuation. Tag names and their
      // punctuation therefore share one style.
      scopes.addStyles(this.comments.docComment.tag, "comment.block.documentation storage.type.class", "punctuation.definition.block.tag");
      scopes.addStyle(this.comments.docComment.tagNamePath, "comment.block.documentation variable");
      scopes.addStyle(this.comments.docComment.text, "comment.block.documentation");
      scopes.addStyle(this.comments.docComment.type, "comment.block.documentation entity.name.type");
      scopes.addStyle(this.comments.lineComment, "comment.line");


      scopes.addStyles(this.decorator, "meta.decorator", "meta.decorator entity.name.function");


      scopes.addStyle(this.identifiers.label, "entity.name.label");
      scopes.addStyle(this.identifiers.functionDeclaration, "entity.name.function");
      scopes.addStyle(this.identifiers.localVariable, "variable");
      scopes.addStyle(this.identifiers.parameter, "variable.parameter");

      scopes.addStyle(this.jsxClientComponent, "support.class.component");


      // One keyword style covers the keyword, storage and variable.language scopes, so changing
      // keyword restyles all three.
      scopes.addStyles(this.keyword, "keyword", "storage", "variable.language");

      scopes.addStyle(this.number, "constant.numeric");

      scopes.addStyle(this.objects.property, "support.variable.property");

      scopes.addStyles(this.regularExpression, "string.regexp", "string.regexp keyword");

      // Escapes take constant.character.escape, a scope name separate from plain string, so they
      // can carry a different style from the surrounding text.
      scopes.addStyle(this.string.escapeSequence.valid, "constant.character.escape");
      scopes.addStyle(this.string.stringText, "string");
   }

   /**
    * Compares the dark flag first, then each style with Intrinsics.areEqual in declaration order,
    * returning false at the first difference; areEqual treats two nulls as equal.
    */
   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof JavaScriptTheme)) {
         return false;
      } else {
         JavaScriptTheme that = (JavaScriptTheme)other;
         if (this.dark != that.dark) {
            return false;
         } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.badCharacter, that.badCharacter)) {
            return false;
         } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.bracesAndOperators, that.bracesAndOperators)) {
            return false;
         } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.classes, that.classes)) {
            return false;
         } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.comments, that.comments)) {
            return false;
         } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.decorator, that.decorator)) {
            return false;
         } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.identifiers, that.identifiers)) {
            return false;
         } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.injectedLanguageFragment, that.injectedLanguageFragment)) {
            return false;
         } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.jsxClientComponent, that.jsxClientComponent)) {
            return false;
         } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.keyword, that.keyword)) {
            return false;
         } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.number, that.number)) {
            return false;
         } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.objects, that.objects)) {
            return false;
         } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.regularExpression, that.regularExpression)) {
            return false;
         } else {
            return kotlin.jvm.internal.Intrinsics.areEqual(this.string, that.string);
         }
      }
   }

   @Override
   public int hashCode() {
      // Starts from 1231 for dark and 1237 for light, the values Boolean.hashCode uses. It then
      // folds each field as result*31 + fieldHash; Integer.hashCode returns result unchanged. For
      // a dark theme the second step gives 1231*31 + h = 38161 + h, where h is the badCharacter
      // hash. Each field is dereferenced, so none may be null.
      int result = this.dark ? 1231 : 1237;
      result = Integer.hashCode(result) * 31 + this.badCharacter.hashCode();
      result = Integer.hashCode(result) * 31 + this.bracesAndOperators.hashCode();
      result = Integer.hashCode(result) * 31 + this.classes.hashCode();
      result = Integer.hashCode(result) * 31 + this.comments.hashCode();
      result = Integer.hashCode(result) * 31 + this.decorator.hashCode();
      result = Integer.hashCode(result) * 31 + this.identifiers.hashCode();
      result = Integer.hashCode(result) * 31 + this.injectedLanguageFragment.hashCode();
      result = Integer.hashCode(result) * 31 + this.jsxClientComponent.hashCode();
      result = Integer.hashCode(result) * 31 + this.keyword.hashCode();
      result = Integer.hashCode(result) * 31 + this.number.hashCode();
      result = Integer.hashCode(result) * 31 + this.objects.hashCode();
      result = Integer.hashCode(result) * 31 + this.regularExpression.hashCode();
      result = Integer.hashCode(result) * 31 + this.string.hashCode();
      return result;
   }

   @Override
   public String toString() {
      // Labels itself JavaScript rather than with the class name and lists the fields in
      // constructor order.
      return "JavaScript(dark=" + this.dark + ", " +
         "badCharacter=" + this.badCharacter + ", " +
         "bracesAndOperators=" + this.bracesAndOperators + ", classes=" +
         this.classes + ", " +
         "comments=" + this.comments + ", decorator=" + this.decorator + ", " +
         "identifiers=" + this.identifiers + ", " +
         "injectedLanguageFragment=" + this.injectedLanguageFragment + ", " +
         "jsxClientComponent=" + this.jsxClientComponent + ", " +
         "keyword=" + this.keyword + ", number=" + this.number + ", " +
         "objects=" + this.objects + ", regularExpression=" +
         this.regularExpression + ", string=" + this.string + ')';
   }

   static {

      // Static setup runs in source order: palette first, then the dark theme, then the light
      // theme. Each theme is assigned to its static field only after it is fully built.
      SyntaxSchemeFactory factory = new SyntaxSchemeFactory(9);

      palette = factory;
      // Each dark style is either read from LanguageDefaults.DARK or built as a literal TextStyle,
      // then grouped into the holder types the constructor expects.
      TextStyle darkBadCharacter = LanguageDefaults.DARK.badCharacter;
      TextStyle darkOperationSign = LanguageDefaults.DARK.bracesAndOperators.operationSign;
      TextStyle darkBraces = LanguageDefaults.DARK.bracesAndOperators.braces;
      TextStyle darkBrackets = LanguageDefaults.DARK.bracesAndOperators.brackets;
      TextStyle darkComma = LanguageDefaults.DARK.bracesAndOperators.comma;
      TextStyle darkDot = LanguageDefaults.DARK.bracesAndOperators.dot;
      TextStyle darkParentheses = LanguageDefaults.DARK.bracesAndOperators.parentheses;
      TextStyle darkSemicolon = LanguageDefaults.DARK.bracesAndOperators.semicolon;
      // The operation-sign style fills two of the eight ViewSpan slots, so two members of the
      // resulting ViewSpan share one style.
      ViewSpan darkBracesAndOperators = new ViewSpan(darkOperationSign, darkBraces, darkBrackets, darkComma, darkDot, darkOperationSign, darkParentheses, darkSemicolon);
      TextStyle darkClassName = LanguageDefaults.DARK.classes.className;
      TextStyle darkInterfaceName = LanguageDefaults.DARK.classes.interfaceName;
      // Type parameters reuse the class-name style, and className is passed twice as well. Three
      // of the four ClassStyles slots therefore share one style, and only the interface name
      // differs.
      TextStyle darkTypeParameter = LanguageDefaults.DARK.classes.className;
      ClassStyles darkClasses = new ClassStyles(darkClassName, darkClassName, darkInterfaceName, darkTypeParameter);
      TextStyle darkBlockComment = LanguageDefaults.DARK.comments.blockComment;
      TextStyle darkDocTag = LanguageDefaults.DARK.comments.docComment.tag;
      TextStyle darkDocTagValue = LanguageDefaults.DARK.comments.docComment.parameter;
      TextStyle darkDocText = LanguageDefaults.DARK.comments.docComment.text;
      // The tag value and the type both come from the default doc comment's parameter style.
      TextStyle darkDocType = LanguageDefaults.DARK.comments.docComment.parameter;
      JsDocTokens darkJsDoc = new JsDocTokens(darkDocTag, darkDocTagValue, darkDocText, darkDocType);
      TextStyle darkLineComment = LanguageDefaults.DARK.comments.lineComment;
      CloseScope darkComments = new CloseScope(darkBlockComment, darkJsDoc, darkLineComment);
      TextStyle darkDecorator = LanguageDefaults.DARK.metadata;
      TextStyle darkFunction = LanguageDefaults.DARK.identifiers.functionDeclaration;
      TextStyle darkLabel = LanguageDefaults.DARK.identifiers.label;
      TextStyle darkParameter = LanguageDefaults.DARK.identifiers.parameter;
      // Global function calls and static method calls are built from identical literal arguments,
      // giving two separate but equally configured styles.
      TextStyle darkGlobalFunctionCall = new TextStyle(false, true, 4291263930L, 0L, 0L, null, 57);
      TextStyle darkStaticMethodCall = new TextStyle(false, true, 4291263930L, 0L, 0L, null, 57);
      TextStyle darkLocalVariable = new TextStyle(false, false, 4289312710L, 0L, 0L, null, 59);
      // The function-declaration style fills three of the eight slots; the other five are the
      // global call, static call, label, local variable and parameter styles.
      IdentifierStyles darkIdentifiers = new IdentifierStyles(darkFunction, darkGlobalFunctionCall, darkFunction, darkStaticMethodCall, darkLabel, darkFunction, darkLocalVariable, darkParameter);
      // The light theme builds its injected-fragment style from the same arguments, so both themes
      // hold equally configured fragment styles.
      TextStyle darkInjectedLanguageFragment = new TextStyle(false, false, 0L, 0L, 0L, null, 63);
      TextStyle darkJsxClientComponent = new TextStyle(false, false, 4288453887L, 0L, 0L, null, 59);
      // Object names get a literal style, while instance fields reuse the default instance-field
      // style; both go into ObjectTokens.
      TextStyle darkObjectName = new TextStyle(false, false, 4283869429L, 0L, 0L, null, 59);
      TextStyle darkInstanceField = LanguageDefaults.DARK.classes.instanceField;
      ObjectTokens darkObjects = new ObjectTokens(darkObjectName, darkInstanceField);
      TextStyle darkRegularExpression = new TextStyle(false, false, 4282565588L, 0L, 0L, null, 59);
      EscapeSequence darkEscapeSequence = new EscapeSequence(
         LanguageDefaults.DARK.string.escapeSequence.invalid, LanguageDefaults.DARK.string.escapeSequence.valid
      );
      // Strings reuse the default string text, wrapped in a new StringsTheme together with the
      // escape styles built just above.
      TextStyle darkString = LanguageDefaults.DARK.string.stringText;
      StringsTheme darkStrings = new StringsTheme(darkEscapeSequence, darkString);
      TextStyle darkKeyword = LanguageDefaults.DARK.keyword;
      TextStyle darkNumber = LanguageDefaults.DARK.number;

      // Arguments are positional in field order. Swapping two TextStyle arguments would still
      // compile but would attach styles to the wrong tokens.
      JavaScriptTheme dark = new JavaScriptTheme(
         true,
         darkBadCharacter,
         darkBracesAndOperators,
         darkClasses,
         darkComments,
         darkDecorator,
         darkIdentifiers,
         darkInjectedLanguageFragment,
         darkJsxClientComponent,
         darkKeyword,
         darkNumber,
         darkObjects,
         darkRegularExpression,
         darkStrings
      );
      darkTheme = dark;
      // The light block mirrors the dark one step by step but reads LanguageDefaults.LIGHT. It
      // also gives function and method calls their own literal styles instead of reusing the
      // declaration style.
      TextStyle lightBadCharacter = LanguageDefaults.LIGHT.badCharacter;
      TextStyle lightOperationSign = LanguageDefaults.LIGHT.bracesAndOperators.operationSign;
      TextStyle lightBraces = LanguageDefaults.LIGHT.bracesAndOperators.braces;
      TextStyle lightBrackets = LanguageDefaults.LIGHT.bracesAndOperators.brackets;
      TextStyle lightComma = LanguageDefaults.LIGHT.bracesAndOperators.comma;
      TextStyle lightDot = LanguageDefaults.LIGHT.bracesAndOperators.dot;
      TextStyle lightParentheses = LanguageDefaults.LIGHT.bracesAndOperators.parentheses;
      TextStyle lightSemicolon = LanguageDefaults.LIGHT.bracesAndOperators.semicolon;
      ViewSpan lightBracesAndOperators = new ViewSpan(lightOperationSign, lightBraces, lightBrackets, lightComma, lightDot, lightOperationSign, lightParentheses, lightSemicolon);
      TextStyle lightClassName = LanguageDefaults.LIGHT.classes.className;
      TextStyle lightInterfaceName = LanguageDefaults.LIGHT.classes.interfaceName;
      TextStyle lightTypeParameter = LanguageDefaults.LIGHT.classes.className;
      ClassStyles lightClasses = new ClassStyles(lightClassName, lightClassName, lightInterfaceName, lightTypeParameter);
      TextStyle lightBlockComment = LanguageDefaults.LIGHT.comments.blockComment;
      TextStyle lightDocTag = LanguageDefaults.LIGHT.comments.docComment.tag;
      TextStyle lightDocTagValue = LanguageDefaults.LIGHT.comments.docComment.parameter;
      TextStyle lightDocText = LanguageDefaults.LIGHT.comments.docComment.text;
      TextStyle lightDocType = LanguageDefaults.LIGHT.comments.docComment.parameter;
      JsDocTokens lightJsDoc = new JsDocTokens(lightDocTag, lightDocTagValue, lightDocText, lightDocType);
      TextStyle lightLineComment = LanguageDefaults.LIGHT.comments.lineComment;
      CloseScope lightComments = new CloseScope(lightBlockComment, lightJsDoc, lightLineComment);
      TextStyle lightDecorator = LanguageDefaults.LIGHT.metadata;
      TextStyle lightLabel = LanguageDefaults.LIGHT.identifiers.label;
      TextStyle lightFunction = LanguageDefaults.LIGHT.identifiers.functionDeclaration;
      // Function and method calls use identical literal arguments, as do global function calls and
      // static method calls. The light IdentifierStyles therefore holds four call styles in two
      // equally configured pairs, and all eight slots receive different objects.
      TextStyle lightFunctionCall = new TextStyle(false, true, 0L, 0L, 0L, null, 61);
      TextStyle lightGlobalFunctionCall = new TextStyle(false, false, 4286775441L, 0L, 0L, null, 59);
      TextStyle lightMethodCall = new TextStyle(false, true, 0L, 0L, 0L, null, 61);
      TextStyle lightStaticMethodCall = new TextStyle(false, false, 4286775441L, 0L, 0L, null, 59);
      TextStyle lightLocalVariable = new TextStyle(false, false, 4280978556L, 0L, 0L, null, 59);
      TextStyle lightParameter = new TextStyle(false, false, 0L, 0L, 0L, new Color2(4278190080L), 31);
      IdentifierStyles lightIdentifiers = new IdentifierStyles(lightFunctionCall, lightGlobalFunctionCall, lightMethodCall, lightStaticMethodCall, lightLabel, lightFunction, lightLocalVariable, lightParameter);
      TextStyle lightInjectedLanguageFragment = new TextStyle(false, false, 0L, 0L, 0L, null, 63);
      TextStyle lightJsxClientComponent = new TextStyle(false, false, 4289553209L, 0L, 0L, null, 59);
      TextStyle lightObjectName = new TextStyle(false, false, 4287712263L, 0L, 0L, null, 59);
      TextStyle lightInstanceField = LanguageDefaults.LIGHT.classes.instanceField;
      ObjectTokens lightObjects = new ObjectTokens(lightObjectName, lightInstanceField);
      TextStyle lightRegularExpression = new TextStyle(false, false, 4280700671L, 0L, 0L, null, 59);
      EscapeSequence lightEscapeSequence = new EscapeSequence(
         LanguageDefaults.LIGHT.string.escapeSequence.invalid, LanguageDefaults.LIGHT.string.escapeSequence.valid
      );
      TextStyle lightString = LanguageDefaults.LIGHT.string.stringText;
      StringsTheme lightStrings = new StringsTheme(lightEscapeSequence, lightString);
      TextStyle lightKeyword = LanguageDefaults.LIGHT.keyword;
      TextStyle lightNumber = LanguageDefaults.LIGHT.number;

      // Passes false for dark; otherwise the argument order matches the dark construction exactly.
      JavaScriptTheme light = new JavaScriptTheme(
         false,
         lightBadCharacter,
         lightBracesAndOperators,
         lightClasses,
         lightComments,
         lightDecorator,
         lightIdentifiers,
         lightInjectedLanguageFragment,
         lightJsxClientComponent,
         lightKeyword,
         lightNumber,
         lightObjects,
         lightRegularExpression,
         lightStrings
      );
      // Assigned last, so lightTheme is set only after palette and darkTheme.
      lightTheme = light;
   }
}
