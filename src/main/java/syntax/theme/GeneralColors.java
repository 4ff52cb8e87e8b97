/*
 * Bundles eleven groups of style objects and a dark flag into one SyntaxTheme value, and builds
 * exactly two instances, darkTheme and lightTheme, in the static initializer. The static block
 * creates every TextStyle and the wrapper object some of them take, gathers them into per-area
 * group objects, then passes those groups by position to the constructor. equals, hashCode and
 * toString treat an instance as a plain value over all twelve fields. Nothing here changes an
 * instance after construction, and the three public static fields are final and assigned once
 * during class initialization.
 */
package syntax.theme;

import a2.HashUtil;
import kotlin.jvm.internal.Intrinsics;

/**
 * Declared final, so the instanceof test in equals cannot admit a subclass instance, and equality
 * stays symmetric between any two GeneralColors objects.
 */
public final class GeneralColors extends SyntaxTheme {

   /**
    * Assigned in the static block after every dark-side style and group has been built, with the
    * dark flag set to true.
    */
   public static final GeneralColors darkTheme;

   /**
    * Assigned last in the static block from the second set of styles, with the dark flag set to
    * false.
    */
   public static final GeneralColors lightTheme;

   /** Factory for the general scheme pair, listed in AllLanguages. */
   public static final SyntaxSchemeFactory schemeFactory = new SyntaxSchemeFactory(5);

   /**
    * Checked before any component in equals, and it seeds hashCode with 1231 for true or 1237 for
    * false, the same values Boolean.hashCode uses.
    */
   public final boolean dark;
   /**
    * The constructor, equals, hashCode and toString all walk the fields in this declaration order,
    * so adding or removing a field means updating all four together.
    */
   public final IconRef code;
   public final EditorColors editor;
   public final ErrorsAndWarningsColors errorsAndWarnings;
   public final HyperlinkColors hyperlinks;
   public final IdentifierColors identifiers;
   public final LineCoverageColors lineCoverage;
   public final LiveTemplateColors liveTemplates;
   public final PopupsAndHintsColors popupsAndHints;
   public final BlockSpan preview;
   public final SearchResultsColors searchResults;
   public final TextColors text;

   /**
    * Stores each argument as given, with no validation or copying. equals tolerates null
    * components through Intrinsics.areEqual, but hashCode dereferences every field and reads
    * identifiers.reassignedLocalVariable, so every component must be non-null before an instance
    * can be hashed or used as a map key.
    */
   public GeneralColors(boolean dark, IconRef code, EditorColors editor, ErrorsAndWarningsColors errorsAndWarnings, HyperlinkColors hyperlinks, IdentifierColors identifiers, LineCoverageColors lineCoverage, LiveTemplateColors liveTemplates, PopupsAndHintsColors popupsAndHints, BlockSpan preview, SearchResultsColors searchResults, TextColors text) {
      this.dark = dark;
      this.code = code;
      this.editor = editor;
      this.errorsAndWarnings = errorsAndWarnings;
      this.hyperlinks = hyperlinks;
      this.identifiers = identifiers;
      this.lineCoverage = lineCoverage;
      this.liveTemplates = liveTemplates;
      this.popupsAndHints = popupsAndHints;
      this.preview = preview;
      this.searchResults = searchResults;
      this.text = text;
   }

   @Override
   public final String getName() {
      return null;
   }

   /**
    * Identity short-circuits first. The instanceof test then rejects null and other types. After
    * that, the dark flag is compared as a primitive, and each of the eleven components is compared
    * in declaration order, returning false at the first mismatch, so later and possibly costlier
    * comparisons are skipped.
    */
   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof GeneralColors)) {
         return false;
      } else {
         GeneralColors other = (GeneralColors)o;
         // A dark and a light instance differ here immediately, even if every style happened to
         // match.
         if (this.dark != other.dark) {
            return false;
         } else if (!Intrinsics.areEqual(this.code, other.code)) {
            return false;
         } else if (!Intrinsics.areEqual(this.editor, other.editor)) {
            return false;
         } else if (!Intrinsics.areEqual(this.errorsAndWarnings, other.errorsAndWarnings)) {
            return false;
         } else if (!Intrinsics.areEqual(this.hyperlinks, other.hyperlinks)) {
            return false;
         } else if (!Intrinsics.areEqual(this.identifiers, other.identifiers)) {
            return false;
         } else if (!Intrinsics.areEqual(this.lineCoverage, other.lineCoverage)) {
            return false;
         } else if (!Intrinsics.areEqual(this.liveTemplates, other.liveTemplates)) {
            return false;
         } else if (!Intrinsics.areEqual(this.popupsAndHints, other.popupsAndHints)) {
            return false;
         } else if (!Intrinsics.areEqual(this.preview, other.preview)) {
            return false;
         } else if (!Intrinsics.areEqual(this.searchResults, other.searchResults)) {
            return false;
         } else {
            // The last field's comparison is returned directly: reaching here means the flag and
            // the first ten components all matched.
            return Intrinsics.areEqual(this.text, other.text);
         }
      }
   }

   /**
    * Folds the flag and all eleven components into one int using the usual multiply-by-31 pattern,
    * in field declaration order. Every step uses int arithmetic and silently wraps on overflow,
    * which is expected and harmless for a hash.
    */
   @Override
   public final int hashCode() {
      // Worked example: for darkTheme this starts at 1231. If code and editor both hashed to 0,
      // the next line would give (1231*31 + 0)*31 + 0 = 1182991.
      int result = this.dark ? 1231 : 1237;
      // Two fields are folded per line: the running result is multiplied by 31 before each field's
      // hash is added.
      result = (result * 31 + this.code.hashCode()) * 31 + this.editor.hashCode();
      // Continuing the example with zero hashes, 1182991*31*31 = 1136854351, which still fits in
      // an int. The next multiplication by 31 exceeds Integer.MAX_VALUE and wraps.
      result = (result * 31 + this.errorsAndWarnings.hashCode()) * 31 + this.hyperlinks.hashCode();
      // The identifiers group contributes through HashUtil.combineHash, which receives the group's
      // single style, the running result already multiplied by 31, and the factor 31.
      // identifiers.hashCode itself is never called.
      result = HashUtil.combineHash(this.identifiers.reassignedLocalVariable, result * 31, 31);
      // This line takes whatever combineHash returned. Unlike the other steps, it is not
      // multiplied by 31 before lineCoverage's hash is added; the factor for this position was
      // already applied to the value passed in above.
      result = (result + this.lineCoverage.hashCode()) * 31 + this.liveTemplates.hashCode();
      result = (result * 31 + this.popupsAndHints.hashCode()) * 31 + this.preview.hashCode();
      // The last two fields close the chain, so text's hash is added without a further
      // multiplication.
      result = (result * 31 + this.searchResults.hashCode()) * 31 + this.text.hashCode();
      return result;
   }

   /**
    * Produces "General(" followed by name=value pairs for all twelve fields in declaration order.
    * Each component is rendered through its own toString, so the output can nest deeply.
    */
   @Override
   public final String toString() {
      return "General(dark=" + this.dark + ", code=" + this.code + ", editor=" + this.editor + ", errorsAndWarnings=" + this.errorsAndWarnings + ", hyperlinks=" + this.hyperlinks + ", identifiers=" + this.identifiers + ", lineCoverage=" + this.lineCoverage + ", liveTemplates=" + this.liveTemplates + ", popupsAndHints=" + this.popupsAndHints + ", preview=" + this.preview + ", searchResults=" + this.searchResults + ", text=" + this.text + ")";
   }

   static {
      // Dark theme
      TextStyle ref = new TextStyle(false, false, 0L, 4281809721L, 4284184682L, null, 39);
      // Each TextStyle is built from two booleans, three long values, an optional extra object and
      // a trailing int, all by position. Entries in one group are recognised only by where they
      // sit in the group constructor call below them.
      TextStyle bgColor = new TextStyle(false, false, 0L, 4282396467L, 4290405255L, null, 39);
      TextStyle attr = new TextStyle(false, false, 0L, 4280892480L, 0L, null, 55);
      TextStyle spec = new TextStyle(false, false, 4283125849L, 0L, 0L, null, 59);
      TextStyle string = new TextStyle(false, false, 4288783275L, 0L, 0L, null, 59);
      TextStyle link = new TextStyle(true, false, 0L, 4282598730L, 0L, null, 54);
      TextStyle resolved = new TextStyle(false, false, 4282598730L, 0L, 0L, null, 59);
      TextStyle deprecated = new TextStyle(false, true, 4287345469L, 0L, 4285771051L, null, 41);
      TextStyle unknownSymbol = new TextStyle(false, false, 4294399076L, 0L, 0L, null, 59);
      // IconRef takes the nine styles just built, in this exact order. The result becomes the code
      // component of the dark theme.
      IconRef code = new IconRef(ref, bgColor, attr, spec, string, link, resolved, deprecated, unknownSymbol);
      TextStyle breadcrumbBackground = new TextStyle(false, false, 0L, 0L, 4294437318L, null, 47);
      TextStyle breadcrumbItem = new TextStyle(false, false, 0L, 4281414712L, 0L, null, 55);
      TextStyle breadcrumbSelectedItem = new TextStyle(false, false, 4292862437L, 4281019696L, 0L, null, 51);
      TextStyle breadcrumbSelectedInactiveItem = new TextStyle(false, false, 4288520360L, 0L, 0L, null, 59);
      TextStyle breadcrumbSeparator = new TextStyle(false, false, 4292862437L, 4281019696L, 0L, null, 51);
      TextStyle breadcrumbSelectedSeparator = new TextStyle(false, false, 4285494138L, 0L, 0L, null, 59);
      // The breadcrumb group holds five styles; breadcrumbBackground above is passed separately to
      // EditorColors, not into this group.
      BreadcrumbColors breadcrumbs = new BreadcrumbColors(breadcrumbItem, breadcrumbSelectedItem, breadcrumbSelectedInactiveItem, breadcrumbSeparator, breadcrumbSelectedSeparator);
      TextStyle lineNumber = new TextStyle(false, false, 4291743958L, 0L, 0L, null, 59);
      TextStyle blockSelection = new TextStyle(false, false, 0L, 4280690734L, 0L, null, 55);
      TextStyle indentGuideErrorLine = new TextStyle(false, false, 4281940800L, 0L, 0L, null, 59);
      TextStyle softWrap = new TextStyle(false, false, 0L, 4281414712L, 0L, null, 55);
      TextStyle stickyLinesBorder = new TextStyle(false, false, 0L, 4284901488L, 0L, null, 55);
      TextStyle whitespace = new TextStyle(false, false, 0L, 0L, 0L, null, 63);
      TextStyle whitespaceSelection = new TextStyle(false, false, 4281019696L, 0L, 0L, null, 59);
      // GuideColors takes five styles positionally. The whitespace entry uses false, false, three
      // zero longs and no extra object, a pattern repeated for several other slots in this block.
      GuideColors guides = new GuideColors(indentGuideErrorLine, softWrap, stickyLinesBorder, whitespace, whitespaceSelection);
      // breakpointBackground, foldedTextBackground, guttersSeparatorBackground and several tab
      // styles below share identical arguments. Each is still a separate instance, so changing one
      // slot later does not affect the others.
      TextStyle breakpointBackground = new TextStyle(false, false, 0L, 0L, 0L, null, 63);
      TextStyle executionLine = new TextStyle(false, false, 0L, 4280627789L, 0L, null, 55);
      TextStyle executionLineErrorRange = new TextStyle(false, false, 0L, 4280369795L, 0L, null, 55);
      TextStyle foldedTextBackground = new TextStyle(false, false, 0L, 0L, 0L, null, 63);
      TextStyle guttersSeparatorBackground = new TextStyle(false, false, 0L, 0L, 0L, null, 63);
      TextStyle identifierUnderCursor = new TextStyle(false, false, 0L, 4281940800L, 0L, null, 55);
      TextStyle identifierUnderCaret = new TextStyle(false, false, 0L, 4280690734L, 0L, null, 55);
      // ThreeStyles receives the gutters-separator style first and then the two identifier styles,
      // in the order they were declared.
      ThreeStyles identificationByClicks = new ThreeStyles(guttersSeparatorBackground, identifierUnderCursor, identifierUnderCaret);
      TextStyle intentionBulbAreaButton = new TextStyle(false, false, 4282418121L, 0L, 0L, null, 59);
      TextStyle intentionHighlighting = new TextStyle(false, false, 0L, 0L, 0L, null, 63);
      TextStyle intentionButtonPromotionHighlighting = new TextStyle(false, false, 0L, 0L, 0L, null, 63);
      TextStyle lookupHistorySelection = new TextStyle(false, false, 0L, 0L, 0L, null, 63);
      TextStyle syntaxBoundaries = new TextStyle(false, false, 0L, 0L, 0L, null, 63);
      // TabsStyle gathers five styles. Only the first has a nonzero long; the other four are built
      // with all-zero arguments.
      TabsStyle tabs = new TabsStyle(intentionBulbAreaButton, intentionHighlighting, intentionButtonPromotionHighlighting, lookupHistorySelection, syntaxBoundaries);
      TextStyle injectedLanguageFragment = new TextStyle(false, false, 4283782485L, 0L, 0L, null, 59);
      TextStyle structuralSearchResultsCurrent = new TextStyle(false, false, 4286085240L, 0L, 0L, null, 59);
      TextStyle structuralSearchResultsUp = new TextStyle(false, false, 0L, 654311423L, 0L, null, 55);
      TextStyle structuralSearchResultsDown = new TextStyle(false, false, 0L, 1308622847L, 0L, null, 55);
      // TwoStyles pairs the up and down styles. Both put their only nonzero value in the fourth
      // argument.
      TwoStyles structuralSearchResults = new TwoStyles(structuralSearchResultsUp, structuralSearchResultsDown);
      // EditorColors mixes single styles with the grouped objects built above (breadcrumbs,
      // guides, identificationByClicks, tabs, structuralSearchResults), fourteen arguments in all.
      // A wrong position here would compile whenever the two swapped arguments share a type.
      EditorColors editor = new EditorColors(breadcrumbBackground, breadcrumbs, lineNumber, blockSelection, guides, breakpointBackground, executionLine, executionLineErrorRange, foldedTextBackground, identificationByClicks, tabs, injectedLanguageFragment, structuralSearchResultsCurrent, structuralSearchResults);
      // From here on, each wrapper object (BackgroundColor, BorderColorSpec, Color2, ColorValue,
      // BorderedColor) is created just before the style that takes it as its extra argument, and
      // each wrapper here is used by that one style only.
      BackgroundColor backgroundColor_1 = new BackgroundColor(4290559684L);
      TextStyle cannotAddSelection = new TextStyle(false, false, 0L, 0L, 0L, backgroundColor_1, 31);
      BackgroundColor backgroundColor = new BackgroundColor(4294399076L);
      TextStyle chunk = new TextStyle(false, false, 0L, 0L, 0L, backgroundColor, 31);
      TextStyle codeHighlighting = new TextStyle(false, false, 0L, 4284371769L, 0L, null, 55);
      BorderColorSpec borderColorSpec_2 = new BorderColorSpec(4294600309L);
      TextStyle deletedLines = new TextStyle(false, false, 0L, 0L, 4292234587L, borderColorSpec_2, 15);
      BorderColorSpec borderColorSpec_1 = new BorderColorSpec(4285611328L);
      TextStyle dialogContent = new TextStyle(false, false, 0L, 0L, 0L, borderColorSpec_1, 31);
      Color2 color2 = new Color2(4294219792L);
      TextStyle findResultMatch = new TextStyle(false, false, 0L, 0L, 4289749248L, color2, 15);
      ColorValue gradientBackground = new ColorValue(4294100316L);
      TextStyle inlineDiffInsertion = new TextStyle(false, false, 0L, 0L, 4292234587L, gradientBackground, 15);
      ColorValue colorValue_1 = new ColorValue(4291776846L);
      TextStyle modifiedLines = new TextStyle(false, false, 0L, 0L, 0L, colorValue_1, 31);
      ColorValue colorValue = new ColorValue(4281701060L);
      TextStyle moduleUnderlineBackground = new TextStyle(false, false, 0L, 0L, 0L, colorValue, 31);
      ColorValue notificationBackground = new ColorValue(4290418514L);
      TextStyle renamedLines = new TextStyle(false, false, 0L, 0L, 0L, notificationBackground, 31);
      BorderColorSpec scopeHighlighting = new BorderColorSpec(4286497922L);
      TextStyle searchResultBackground = new TextStyle(false, false, 0L, 0L, 0L, scopeHighlighting, 31);
      TextStyle grayText = new TextStyle(false, false, 4294399076L, 0L, 0L, null, 59);
      TextStyle fileBorder = new TextStyle(false, false, 4285494138L, 0L, 0L, null, 59);
      BorderColorSpec diffTextBackground = new BorderColorSpec(4294100316L);
      TextStyle documentationPopupBackground = new TextStyle(false, false, 0L, 0L, 4290944586L, diffTextBackground, 15);
      BorderColorSpec moduleUnderline = new BorderColorSpec(4286935106L);
      TextStyle nonEditableTextBackground = new TextStyle(false, false, 0L, 0L, 0L, moduleUnderline, 31);
      // ErrorsAndWarningsColors takes the fifteen styles above in declaration order. Some carry an
      // extra wrapper object and some pass null.
      ErrorsAndWarningsColors errorsAndWarnings = new ErrorsAndWarningsColors(cannotAddSelection, chunk, codeHighlighting, deletedLines, dialogContent, findResultMatch, inlineDiffInsertion, modifiedLines, moduleUnderlineBackground, renamedLines, searchResultBackground, grayText, fileBorder, documentationPopupBackground, nonEditableTextBackground);
      Color2 color2_2 = new Color2(4289825269L);
      TextStyle link_1 = new TextStyle(false, false, 4289825269L, 0L, 0L, color2_2, 27);
      Color2 color2_1 = new Color2(4285230195L);
      TextStyle existingLink = new TextStyle(false, false, 0L, 0L, 0L, color2_1, 31);
      Color2 color2_false = new Color2(4283730679L);
      TextStyle deactivatedLink = new TextStyle(false, false, 4283730679L, 0L, 0L, color2_false, 27);
      // A second Color2 is built from the same value as color2_false rather than reusing that
      // object, so deactivatedLink and followedLink each own their own instance.
      Color2 color2_true = new Color2(4283730679L);
      TextStyle followedLink = new TextStyle(false, false, 4283730679L, 0L, 0L, color2_true, 27);
      // HyperlinkColors holds four styles: the plain link, the existing link, then the two styles
      // that share a value.
      HyperlinkColors hyperlinks = new HyperlinkColors(link_1, existingLink, deactivatedLink, followedLink);
      TextStyle reassignedLocalVariable = new TextStyle(false, false, 0L, 0L, 0L, null, 63);
      // This single style is the only part of the identifiers group that hashCode reads, through
      // HashUtil.combineHash.
      IdentifierColors identifiers = new IdentifierColors(reassignedLocalVariable);
      TextStyle covered = new TextStyle(true, false, 4281815609L, 0L, 0L, null, 58);
      TextStyle partial = new TextStyle(true, false, 4284370227L, 0L, 0L, null, 58);
      TextStyle uncovered = new TextStyle(true, false, 4284364856L, 0L, 0L, null, 58);
      // The three coverage styles all pass true as the first boolean and 58 as the trailing int,
      // and differ only in their third argument.
      LineCoverageColors lineCoverage = new LineCoverageColors(covered, partial, uncovered);
      BorderedColor borderedColor_1 = new BorderedColor(4282810354L);
      TextStyle injectedFile = new TextStyle(false, false, 0L, 0L, 0L, borderedColor_1, 31);
      BorderedColor borderedColor = new BorderedColor(4288520360L);
      TextStyle nonActiveSelectedVar = new TextStyle(false, false, 0L, 0L, 0L, borderedColor, 31);
      TextStyle newVariable = new TextStyle(false, false, 4289825269L, 0L, 0L, null, 59);
      // LiveTemplateColors takes two styles with BorderedColor wrappers followed by newVariable,
      // which has no wrapper.
      LiveTemplateColors liveTemplates = new LiveTemplateColors(injectedFile, nonActiveSelectedVar, newVariable);
      BorderedColor resultsMatching = new BorderedColor(4287007377L);
      TextStyle matchings = new TextStyle(false, false, 0L, 0L, 0L, resultsMatching, 31);
      TextStyle gotItTooltipBackground = new TextStyle(false, false, 0L, 4281019696L, 0L, null, 55);
      TextStyle popupBorder = new TextStyle(false, false, 0L, 4281019696L, 0L, null, 55);
      TextStyle popupSelection = new TextStyle(false, false, 0L, 4282394921L, 0L, null, 55);
      TextStyle roundedCornerBorder = new TextStyle(false, false, 0L, 4284112227L, 0L, null, 55);
      TextStyle tableLabelSelectedBackground = new TextStyle(false, false, 0L, 4281019696L, 0L, null, 55);
      TextStyle tooltipDocumentationBackground = new TextStyle(false, false, 0L, 4280627789L, 0L, null, 55);
      TextStyle tooltipDocumentationBorder = new TextStyle(false, false, 0L, 4280627789L, 0L, null, 55);
      TextStyle tooltipDocumentationScrollbar = new TextStyle(false, false, 0L, 4281019696L, 0L, null, 55);
      TextStyle transparentPopups = new TextStyle(false, false, 0L, 0L, 0L, null, 63);
      TextStyle typeAheadSearchBorder = new TextStyle(false, false, 0L, 4284895252L, 0L, null, 55);
      // PopupsAndHintsColors takes eleven styles. Several of them pass the same fourth-argument
      // value as separate TextStyle instances.
      PopupsAndHintsColors popupsAndHints = new PopupsAndHintsColors(matchings, gotItTooltipBackground, popupBorder, popupSelection, roundedCornerBorder, tableLabelSelectedBackground, tooltipDocumentationBackground, tooltipDocumentationBorder, tooltipDocumentationScrollbar, transparentPopups, typeAheadSearchBorder);
      TextStyle p = new TextStyle(false, false, 0L, 0L, 0L, null, 63);
      TextStyle blockSpan = new TextStyle(false, false, 0L, 4281414712L, 0L, null, 55);
      // The preview component is a BlockSpan of two styles: an all-zero one and one whose only
      // nonzero value is its fourth argument.
      BlockSpan preview = new BlockSpan(p, blockSpan);
      TextStyle caseSensitiveMatch = new TextStyle(false, false, 0L, 4281160767L, 4282563959L, null, 39);
      TextStyle excluded = new TextStyle(false, false, 0L, 4284887359L, 4294606257L, null, 39);
      BorderedColor borderedColor_2 = new BorderedColor(4279656048L);
      // In the dark theme, this is the only style with nonzero values in all three long positions
      // as well as an extra wrapper object.
      TextStyle separatorPaneBorder = new TextStyle(false, false, 0L, 4279322967L, 4285716182L, borderedColor_2, 7);
      SearchResultsColors searchResults = new SearchResultsColors(caseSensitiveMatch, excluded, separatorPaneBorder);
      TextStyle shadow = new TextStyle(false, false, 0L, 0L, 0L, null, 63);
      TextStyle selectedMenuItem = new TextStyle(false, false, 4290559684L, 4280164130L, 0L, null, 51);
      BackgroundColor backgroundColor_2 = new BackgroundColor(4291019715L);
      TextStyle separator = new TextStyle(false, false, 4290493371L, 4282713349L, 0L, backgroundColor_2, 19);
      TextStyle selectedContextMenuItem = new TextStyle(false, false, 4287007121L, 4281940800L, 0L, null, 51);
      TextStyle tooltipBorder = new TextStyle(false, false, 0L, 4281019696L, 0L, null, 55);
      TextStyle tooltipForeground = new TextStyle(false, false, 0L, 0L, 0L, null, 63);
      TextStyle notificationErrorBorderColor = new TextStyle(false, false, 0L, 0L, 0L, null, 63);
      TextStyle notificationInfoBorderColor = new TextStyle(false, false, 4285494138L, 0L, 0L, null, 59);
      TextStyle notificationWarningBorderColor = new TextStyle(false, false, 4285494138L, 0L, 0L, null, 59);
      // TextColors takes nine styles; the info and warning notification styles are built from
      // identical arguments as separate instances.
      TextColors text = new TextColors(shadow, selectedMenuItem, separator, selectedContextMenuItem, tooltipBorder, tooltipForeground, notificationErrorBorderColor, notificationInfoBorderColor, notificationWarningBorderColor);
      // Every component exists by this point, because all locals above are fully constructed
      // before the constructor call, so darkTheme never refers to a half-built group.
      darkTheme = new GeneralColors(true, code, editor, errorsAndWarnings, hyperlinks, identifiers, lineCoverage, liveTemplates, popupsAndHints, preview, searchResults, text);
      // Light theme
      TextStyle breadcrumbBackground_1 = new TextStyle(false, false, 0L, 4293782524L, 4291863039L, null, 39);
      // Light-side locals carry _1 or _2 suffixes because they share one static block scope with
      // the dark locals, and Java forbids redeclaring a local name in the same block.
      TextStyle breadcrumbAreaDeactivatedBackground = new TextStyle(false, false, 0L, 4294764788L, 4293961938L, null, 39);
      TextStyle breadcrumbDeactivatedItem = new TextStyle(false, false, 0L, 4293786861L, 0L, null, 55);
      TextStyle breadcrumbOneElement = new TextStyle(false, false, 4289639362L, 0L, 0L, null, 59);
      TextStyle breadcrumbSeparator_1 = new TextStyle(false, false, 4285954698L, 0L, 0L, null, 59);
      TextStyle breadcrumbSeparatorBackground = new TextStyle(false, false, 0L, 4287879641L, 0L, null, 55);
      TextStyle breadcrumbSelectedItem_1 = new TextStyle(false, false, 4292862437L, 0L, 0L, null, 59);
      TextStyle errorBackground = new TextStyle(false, true, 4278226398L, 0L, 4283738851L, null, 41);
      TextStyle errorTextBackground = new TextStyle(false, false, 0L, 4294958300L, 0L, null, 55);
      // Arguments bind by position, and the local names here differ from those in the dark IconRef
      // call. Compare the two calls slot by slot, not by name.
      IconRef codeLight = new IconRef(breadcrumbBackground_1, breadcrumbAreaDeactivatedBackground, breadcrumbDeactivatedItem, breadcrumbOneElement, breadcrumbSeparator_1, breadcrumbSeparatorBackground, breadcrumbSelectedItem_1, errorBackground, errorTextBackground);
      TextStyle breadcrumbBackground_2 = new TextStyle(false, false, 0L, 0L, 4278190080L, null, 47);
      TextStyle breadcrumbItem_1 = new TextStyle(false, false, 0L, 4293651696L, 0L, null, 55);
      TextStyle breadcrumbSelectedItem_2 = new TextStyle(false, false, 4278190080L, 4293651696L, 0L, null, 51);
      TextStyle breadcrumbSelectedInactiveItem_1 = new TextStyle(false, false, 4285296766L, 0L, 0L, null, 59);
      TextStyle breadcrumbSelectedSeparator_1 = new TextStyle(false, false, 4278190080L, 4293651696L, 0L, null, 51);
      TextStyle breadcrumbSeparator_2 = new TextStyle(false, false, 4289244605L, 0L, 0L, null, 59);
      // BreadcrumbColors again takes five styles. When editing, check each slot against the dark
      // call by position, since the light locals are passed in their own order.
      BreadcrumbColors breadcrumbs_1 = new BreadcrumbColors(breadcrumbItem_1, breadcrumbSelectedItem_2, breadcrumbSelectedInactiveItem_1, breadcrumbSelectedSeparator_1, breadcrumbSeparator_2);
      TextStyle lineNumber_1 = new TextStyle(false, false, 4278190080L, 0L, 0L, null, 59);
      TextStyle blockSelection_1 = new TextStyle(false, false, 0L, 4294310142L, 0L, null, 55);
      TextStyle indentGuideErrorLine_1 = new TextStyle(false, false, 4293651696L, 0L, 0L, null, 59);
      TextStyle softWrap_1 = new TextStyle(false, false, 0L, 4293651696L, 0L, null, 55);
      TextStyle stickyLinesBorder_1 = new TextStyle(false, false, 0L, 4289639362L, 0L, null, 55);
      TextStyle whitespace_1 = new TextStyle(false, false, 0L, 4284658611L, 0L, null, 55);
      TextStyle whitespaceSelection_1 = new TextStyle(false, false, 4292536061L, 0L, 0L, null, 59);
      GuideColors guides_1 = new GuideColors(indentGuideErrorLine_1, softWrap_1, stickyLinesBorder_1, whitespace_1, whitespaceSelection_1);
      TextStyle breakpointBackground_1 = new TextStyle(false, false, 0L, 0L, 0L, null, 63);
      TextStyle executionLine_1 = new TextStyle(false, false, 0L, 4294965475L, 0L, null, 55);
      TextStyle executionLineErrorRange_1 = new TextStyle(false, false, 0L, 4289123071L, 0L, null, 55);
      TextStyle foldedTextBackground_1 = new TextStyle(false, false, 0L, 0L, 0L, null, 63);
      TextStyle guttersSeparatorBackground_1 = new TextStyle(false, false, 0L, 0L, 0L, null, 63);
      TextStyle identifierUnderCursor_1 = new TextStyle(false, false, 0L, 4293651696L, 0L, null, 55);
      TextStyle identifierUnderCaret_1 = new TextStyle(false, false, 0L, 4294310142L, 0L, null, 55);
      ThreeStyles identificationByClicks_1 = new ThreeStyles(guttersSeparatorBackground_1, identifierUnderCursor_1, identifierUnderCaret_1);
      TextStyle intentionBulbAreaButton_1 = new TextStyle(false, false, 4282418121L, 0L, 0L, null, 59);
      TextStyle intentionHighlighting_1 = new TextStyle(false, false, 0L, 0L, 0L, null, 63);
      TextStyle intentionButtonPromotionHighlighting_1 = new TextStyle(false, false, 0L, 0L, 0L, null, 63);
      TextStyle lookupHistorySelection_1 = new TextStyle(false, false, 0L, 0L, 0L, null, 63);
      TextStyle syntaxBoundaries_1 = new TextStyle(false, false, 0L, 0L, 0L, null, 63);
      TabsStyle tabs_1 = new TabsStyle(intentionBulbAreaButton_1, intentionHighlighting_1, intentionButtonPromotionHighlighting_1, lookupHistorySelection_1, syntaxBoundaries_1);
      TextStyle injectedLanguageFragment_1 = new TextStyle(false, false, 4292138196L, 0L, 0L, null, 59);
      TextStyle structuralSearchResultsCurrent_1 = new TextStyle(false, false, 4288453788L, 0L, 0L, null, 59);
      TextStyle structuralSearchResultsUp_1 = new TextStyle(false, false, 0L, 855638016L, 0L, null, 55);
      TextStyle structuralSearchResultsDown_1 = new TextStyle(false, false, 0L, 2147483648L, 0L, null, 55);
      TwoStyles structuralSearchResults_1 = new TwoStyles(structuralSearchResultsUp_1, structuralSearchResultsDown_1);
      // The light EditorColors receives the same fourteen slots as the dark one, with suffixed
      // locals.
      EditorColors editorLight = new EditorColors(breadcrumbBackground_2, breadcrumbs_1, lineNumber_1, blockSelection_1, guides_1, breakpointBackground_1, executionLine_1, executionLineErrorRange_1, foldedTextBackground_1, identificationByClicks_1, tabs_1, injectedLanguageFragment_1, structuralSearchResultsCurrent_1, structuralSearchResults_1);
      BackgroundColor backgroundColor_1_1 = new BackgroundColor(4282400832L);
      TextStyle cannotAddSelection_1 = new TextStyle(false, false, 0L, 0L, 0L, backgroundColor_1_1, 31);
      BackgroundColor backgroundColor_3 = new BackgroundColor(4294901760L);
      TextStyle chunk_1 = new TextStyle(false, false, 0L, 0L, 0L, backgroundColor_3, 31);
      TextStyle codeHighlighting_1 = new TextStyle(false, false, 0L, 4294309872L, 0L, null, 55);
      BorderColorSpec borderColorSpec_4 = new BorderColorSpec(4294901760L);
      TextStyle deletedLines_1 = new TextStyle(false, false, 0L, 0L, 4291779414L, borderColorSpec_4, 15);
      BorderColorSpec borderColorSpec_3 = new BorderColorSpec(4293499808L);
      TextStyle dialogContent_1 = new TextStyle(false, false, 0L, 0L, 0L, borderColorSpec_3, 31);
      BorderColorSpec borderColorSpec_5 = new BorderColorSpec(4294219792L);
      TextStyle findResultMatch_1 = new TextStyle(false, false, 0L, 0L, 4293301015L, borderColorSpec_5, 15);
      ColorValue gradientBackground_1 = new ColorValue(4294219792L);
      TextStyle inlineDiffInsertion_1 = new TextStyle(false, false, 0L, 0L, 4291779414L, gradientBackground_1, 15);
      ColorValue colorValue_2_1 = new ColorValue(4292565088L);
      TextStyle modifiedLines_1 = new TextStyle(false, false, 0L, 0L, 0L, colorValue_2_1, 31);
      ColorValue colorValue_1_1 = new ColorValue(4281901014L);
      TextStyle moduleUnderlineBackground_1 = new TextStyle(false, false, 0L, 0L, 0L, colorValue_1_1, 31);
      ColorValue notificationBackground_1 = new ColorValue(4293763584L);
      TextStyle renamedLines_1 = new TextStyle(false, false, 0L, 0L, 0L, notificationBackground_1, 31);
      BorderColorSpec scopeHighlighting_1 = new BorderColorSpec(4289778091L);
      TextStyle searchResultBackground_1 = new TextStyle(false, false, 0L, 0L, 0L, scopeHighlighting_1, 31);
      TextStyle grayText_1 = new TextStyle(false, false, 4294246400L, 0L, 0L, null, 59);
      TextStyle fileBorder_1 = new TextStyle(false, false, 4286611584L, 0L, 0L, null, 59);
      // In this slot the light theme passes null for the extra object and uses two nonzero longs,
      // while the dark theme passes a wrapper. The two themes can differ in shape per slot, not
      // only in values.
      TextStyle documentationPopupBackground_1 = new TextStyle(false, false, 0L, 4294767828L, 4294098775L, null, 39);
      BorderColorSpec diffTextBackground_1 = new BorderColorSpec(4291611852L);
      // This light style takes a BorderColorSpec, whereas its dark counterpart passed a
      // BorderColorSpec to the style one slot earlier.
      TextStyle nonEditableTextBackground_1 = new TextStyle(false, false, 0L, 0L, 4292464557L, diffTextBackground_1, 15);
      ErrorsAndWarningsColors errorsAndWarningsLight = new ErrorsAndWarningsColors(cannotAddSelection_1, chunk_1, codeHighlighting_1, deletedLines_1, dialogContent_1, findResultMatch_1, inlineDiffInsertion_1, modifiedLines_1, moduleUnderlineBackground_1, renamedLines_1, searchResultBackground_1, grayText_1, fileBorder_1, documentationPopupBackground_1, nonEditableTextBackground_1);
      Color2 color2_6 = new Color2(4286927558L);
      TextStyle link_1_1 = new TextStyle(false, false, 4286927558L, 0L, 0L, color2_6, 27);
      Color2 color2_5 = new Color2(4286611584L);
      TextStyle existingLink_1 = new TextStyle(false, false, 0L, 0L, 0L, color2_5, 31);
      Color2 color2_false_1 = new Color2(4278218188L);
      TextStyle deactivatedLink_1 = new TextStyle(false, false, 4278218188L, 0L, 0L, color2_false_1, 27);
      // As in the dark block, an equal-valued Color2 is built twice so each of the last two
      // hyperlink styles has its own instance.
      Color2 color2_true_1 = new Color2(4278218188L);
      TextStyle followedLink_1 = new TextStyle(false, false, 4278218188L, 0L, 0L, color2_true_1, 27);
      HyperlinkColors hyperlinksLight = new HyperlinkColors(link_1_1, existingLink_1, deactivatedLink_1, followedLink_1);
      TextStyle reassignedLocalVariable_1 = new TextStyle(false, false, 0L, 0L, 0L, null, 63);
      IdentifierColors identifiersLight = new IdentifierColors(reassignedLocalVariable_1);
      TextStyle covered_1 = new TextStyle(true, false, 4291624908L, 0L, 0L, null, 58);
      TextStyle partial_1 = new TextStyle(true, false, 4294967244L, 0L, 0L, null, 58);
      TextStyle uncovered_1 = new TextStyle(true, false, 4294954188L, 0L, 0L, null, 58);
      LineCoverageColors lineCoverageLight = new LineCoverageColors(covered_1, partial_1, uncovered_1);
      BorderedColor borderedColor_2_1 = new BorderedColor(4278212095L);
      TextStyle injectedFile_1 = new TextStyle(false, false, 0L, 0L, 0L, borderedColor_2_1, 31);
      BorderedColor borderedColor_2_false = new BorderedColor(4290756543L);
      TextStyle nonActiveSelectedVar_1 = new TextStyle(false, false, 0L, 0L, 0L, borderedColor_2_false, 31);
      // The light newVariable passes true as the second boolean and 57 as the trailing int, where
      // the dark one passed false and 59.
      TextStyle newVariable_1 = new TextStyle(false, true, 4286513152L, 0L, 0L, null, 57);
      LiveTemplateColors liveTemplatesLight = new LiveTemplateColors(injectedFile_1, nonActiveSelectedVar_1, newVariable_1);
      BorderedColor resultsMatching_1_1 = new BorderedColor(4286678420L);
      TextStyle matchings_1 = new TextStyle(false, false, 0L, 0L, 0L, resultsMatching_1_1, 31);
      TextStyle gotItTooltipBackground_1 = new TextStyle(false, false, 0L, 4294967295L, 0L, null, 55);
      TextStyle popupBorder_1 = new TextStyle(false, false, 0L, 4294967295L, 0L, null, 55);
      TextStyle popupSelection_1 = new TextStyle(false, false, 0L, 4294961384L, 0L, null, 55);
      TextStyle roundedCornerBorder_1 = new TextStyle(false, false, 0L, 4291415254L, 0L, null, 55);
      TextStyle tableLabelSelectedBackground_1 = new TextStyle(false, false, 0L, 4294967295L, 0L, null, 55);
      TextStyle tooltipDocumentationBackground_1 = new TextStyle(false, false, 0L, 4293390333L, 0L, null, 55);
      TextStyle tooltipDocumentationBorder_1 = new TextStyle(false, false, 0L, 4294310142L, 0L, null, 55);
      TextStyle tooltipDocumentationScrollbar_1 = new TextStyle(false, false, 0L, 4293390333L, 0L, null, 55);
      TextStyle transparentPopups_1 = new TextStyle(false, false, 0L, 0L, 0L, null, 63);
      TextStyle typeAheadSearchBorder_1 = new TextStyle(false, false, 0L, 4294965468L, 0L, null, 55);
      PopupsAndHintsColors popupsAndHintsLight = new PopupsAndHintsColors(matchings_1, gotItTooltipBackground_1, popupBorder_1, popupSelection_1, roundedCornerBorder_1, tableLabelSelectedBackground_1, tooltipDocumentationBackground_1, tooltipDocumentationBorder_1, tooltipDocumentationScrollbar_1, transparentPopups_1, typeAheadSearchBorder_1);
      TextStyle p_1 = new TextStyle(false, false, 0L, 0L, 0L, null, 63);
      TextStyle blockSpan_1 = new TextStyle(false, false, 0L, 4293651696L, 0L, null, 55);
      BlockSpan previewLight = new BlockSpan(p_1, blockSpan_1);
      TextStyle caseSensitiveMatch_1 = new TextStyle(false, false, 0L, 4291611903L, 4287532722L, null, 39);
      TextStyle excluded_1 = new TextStyle(false, false, 0L, 4294954495L, 4289892274L, null, 39);
      // The light separatorPaneBorder passes a nonzero first long and null for the extra object,
      // unlike its dark counterpart.
      TextStyle separatorPaneBorder_1 = new TextStyle(false, false, 4278190080L, 4294759550L, 4291064371L, null, 35);
      SearchResultsColors searchResultsLight = new SearchResultsColors(caseSensitiveMatch_1, excluded_1, separatorPaneBorder_1);
      TextStyle shadow_1 = new TextStyle(false, false, 0L, 0L, 0L, null, 63);
      TextStyle selectedMenuItem_1 = new TextStyle(false, false, 4278716424L, 4294967295L, 0L, null, 51);
      TextStyle separator_1 = new TextStyle(false, false, 4291019715L, 4293980400L, 0L, null, 51);
      TextStyle selectedContextMenuItem_1 = new TextStyle(false, false, 4282469697L, 4293522918L, 0L, null, 51);
      TextStyle tooltipBorder_1 = new TextStyle(false, false, 0L, 4289583559L, 0L, null, 55);
      TextStyle tooltipForeground_1 = new TextStyle(false, false, 0L, 4291815423L, 0L, null, 55);
      TextStyle notificationErrorBorderColor_1 = new TextStyle(false, false, 4290822336L, 0L, 0L, null, 59);
      TextStyle notificationInfoBorderColor_1 = new TextStyle(false, false, 4289572269L, 0L, 0L, null, 59);
      TextStyle notificationWarningBorderColor_1 = new TextStyle(false, false, 4289572269L, 0L, 0L, null, 59);
      TextColors textLight = new TextColors(shadow_1, selectedMenuItem_1, separator_1, selectedContextMenuItem_1, tooltipBorder_1, tooltipForeground_1, notificationErrorBorderColor_1, notificationInfoBorderColor_1, notificationWarningBorderColor_1);
      // lightTheme is assigned last. Because both themes are built in one static block, an
      // exception from any constructor here aborts class initialization with
      // ExceptionInInitializerError, and both theme fields stay unusable. Field initializers and
      // static blocks run in textual order, so schemeFactory is constructed before this block
      // runs, and anything reading darkTheme or lightTheme during its construction would see null.
      lightTheme = new GeneralColors(false, codeLight, editorLight, errorsAndWarningsLight, hyperlinksLight, identifiersLight, lineCoverageLight, liveTemplatesLight, popupsAndHintsLight, previewLight, searchResultsLight, textLight);
   }
}
