/*
 * Builds an editor style for every theme in ThemeCatalog and ThemePresets and registers each one
 * in the host's callbacks list, then starts grammar setup in the background. For each ThemeFile,
 * configure loads a VSCodeTheme through the host's activity and calls buildPalette. buildPalette
 * calls resolveColor once for each of sixteen color fields, using a base palette for ColorRole
 * references. Catalog themes use the host's darkColorScheme with ScopedThemeStyle, and presets use
 * lightColorScheme with ScopedThemeStyleAlt. The host's callbacks list is the state shared across
 * both loops.
 */
package com.daltalin.vscode;

import app.text.paint.Color2;

import kotlin.NoWhenBranchMatchedException;

import app.util.UtilsKt;

import N1.t_2;

import app.theme.ColorRole;
import app.theme.GrammarRegistrySetup;
import app.theme.ScopedThemeStyle;
import app.theme.ScopedThemeStyleAlt;
import app.theme.ThemeCatalog;
import app.theme.ThemeFile;
import app.theme.ThemePresets;

import P.ColorPalette;
import P.ColorPalettes;

import android.util.Log;

import androidx.lifecycle.LifecycleOwnerKt;

import app.theme2.VSCodeTheme;

import com.daltalin.core.ActivityHost;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.util.Iterator;

import graphics.ColorUtils;
import graphics.Color;

import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class ConfigurationKt {

  /**
   * Turns a theme file's color reference into a packed color. A boxed Color gives its packed value. A
   * String is looked up in the theme's color map, and a ColorRole is taken from the base palette.
   * Any other type, including null, throws IllegalArgumentException.
   */
  public static final long resolveColor(Object colorRef, VSCodeTheme theme, ColorPalette palette) {
      if (colorRef instanceof Color)
         return ((Color)colorRef).packedValue;
      else if (colorRef instanceof String) {
          // A missing key throws, and nothing catches it here, so it aborts buildPalette and every
          // remaining theme in configure.
          Color2 colorHex = (Color2)theme.colors.get(colorRef);
          if (colorHex == null)
              throw new IllegalArgumentException(((String)colorRef) + " not found in " + theme.name);
          // The theme's ARGB value is converted into the same packed long form that the palette
          // fields and the Color branch return.
          return ColorUtils.fromArgb(colorHex.argb);
      } else if (colorRef instanceof ColorRole)
          switch (((ColorRole)colorRef).ordinal()) {
            // Two ordinals can share one result: ordinal 16 returns the same value as 0 (primary),
            // and 17 returns the same as 15 (onSurface).
            case 0:
            case 16:
                return palette.primary;
            case 1:
                return palette.onPrimary;
            case 2:
                return palette.primaryContainer;
            case 3:
                return palette.onPrimaryContainer;
            case 4:
                return palette.secondary;
            case 5:
                return palette.onSecondary;
            case 6:
                return palette.secondaryContainer;
            case 7:
                return palette.onSecondaryContainer;
            case 8:
                return palette.tertiary;
            case 9:
                return palette.onTertiary;
            case 10:
                return palette.tertiaryContainer;
            case 11:
                return palette.onTertiaryContainer;
            case 12:
                return palette.background;
            case 13:
                return palette.onBackground;
            case 14:
                return palette.surface;
            case 15:
            case 17:
                return palette.onSurface;
            // Any ordinal above 17 reaches this branch and throws NoWhenBranchMatchedException, so a new ColorRole
            // constant needs its own case here.
            default:
                throw new NoWhenBranchMatchedException();
          } 
      throw new IllegalArgumentException("Unknown color type " + colorRef);
  }
   /**
    * Resolves all sixteen fields before building the scheme, so any bad reference throws before a
    * palette exists. The choice between the dark and light builder comes only from themeFile.dark,
    * not from which base palette the caller passed in.
    */
   public static final ColorPalette buildPalette(ThemeFile themeFile, VSCodeTheme theme, ColorPalette palette) {
            long primary = resolveColor(themeFile.primary, theme, palette);
            long onPrimary = resolveColor(themeFile.onPrimary, theme, palette);
            long primaryContainer = resolveColor(themeFile.primaryContainer, theme, palette);
            long onPrimaryContainer = resolveColor(themeFile.onPrimaryContainer, theme, palette);
            long secondary = resolveColor(themeFile.secondary, theme, palette);
            long onSecondary = resolveColor(themeFile.onSecondary, theme, palette);
            long secondaryContainer = resolveColor(themeFile.secondaryContainer, theme, palette);
            long onSecondaryContainer = resolveColor(themeFile.onSecondaryContainer, theme, palette);
            long tertiary = resolveColor(themeFile.tertiary, theme, palette);
            long onTertiary = resolveColor(themeFile.onTertiary, theme, palette);
            long tertiaryContainer = resolveColor(themeFile.tertiaryContainer, theme, palette);
            long onTertiaryContainer = resolveColor(themeFile.onTertiaryContainer, theme, palette);
            long background = resolveColor(themeFile.background, theme, palette);
            long onBackground = resolveColor(themeFile.onBackground, theme, palette);
            long surface = resolveColor(themeFile.surface, theme, palette);
            long onSurface = resolveColor(themeFile.onSurface, theme, palette);
            // zero entries are filled with defaults selected by the trailing mask arguments
            return themeFile.dark
                    ? ColorPalettes.darkColorScheme(primary, onPrimary, primaryContainer, onPrimaryContainer, 0L, secondary, onSecondary, secondaryContainer, onSecondaryContainer, tertiary, onTertiary, tertiaryContainer, onTertiaryContainer, background, 0L, surface, onSurface, 0L, 0L, 0L, 0L, 0L, 0L,
                    0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, -114672, 15)
                    : ColorPalettes.lightColorScheme(primary, onPrimary, primaryContainer, onPrimaryContainer, 0L, secondary, onSecondary, secondaryContainer, onSecondaryContainer, tertiary, onTertiary, tertiaryContainer, onTertiaryContainer, background, onBackground, surface, onSurface, 0L, 0L, 0L, 0L, 0L,
                    0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, -131056, 15);
        }

   /**
    * The host must be non-null. Catalog styles are added before preset styles, so callbacks holds
    * them in that order after any entries it already had.
    */
   public static final void configure(ActivityHost themedEditorFactoryActivityHost) throws IOException {
       Intrinsics.checkNotNullParameter(themedEditorFactoryActivityHost, "<this>");
       // The logged time covers loading and registering themes and the launch call. It does not
       // cover the grammar setup, which runs after launch returns.
       long currentTime = UtilsKt.currentTimeMillis();
       t_2 activity = themedEditorFactoryActivityHost.activity;
       Iterator<ThemeFile> iterator = ThemeCatalog.themes.iterator();
       while (iterator.hasNext()) {
         ThemeFile themeFile = iterator.next();
         // An IOException from loading ends configure early. Styles already added for earlier
         // themes stay in callbacks, and the grammar coroutine is never launched.
         VSCodeTheme vSCodeTheme = themeFile.loadTheme(activity);
         // The dark base palette supplies the values for any ColorRole references in catalog
         // themes.
         ColorPalette darkColorScheme = themedEditorFactoryActivityHost.darkColorScheme;
         ColorPalette colorPalette = buildPalette(themeFile, vSCodeTheme, darkColorScheme);
         themedEditorFactoryActivityHost.callbacks.add(new ScopedThemeStyle(vSCodeTheme, colorPalette, themeFile, darkColorScheme));
       } 
       Iterator<ThemeFile> iterator1 = ThemePresets.themes.iterator();
       while (iterator1.hasNext()) {
         ThemeFile themeFile = iterator1.next();
         VSCodeTheme vSCodeTheme = themeFile.loadTheme(activity);
         // Presets resolve ColorRole references against the light base palette and are wrapped in
         // the Alt style.
         ColorPalette lightColorScheme = themedEditorFactoryActivityHost.lightColorScheme;
         ColorPalette colorPalette = buildPalette(themeFile, vSCodeTheme, lightColorScheme);
         themedEditorFactoryActivityHost.callbacks.add(new ScopedThemeStyleAlt(vSCodeTheme, colorPalette, themeFile, lightColorScheme));
       } 
       // The coroutine is launched only after both loops finish, so GrammarRegistrySetup gets a
       // host whose callbacks list already holds every style. Because it runs in the activity's
       // lifecycle scope, it is cancelled when that lifecycle is destroyed.
       BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new GrammarRegistrySetup(themedEditorFactoryActivityHost, null));
       // The elapsed time is the difference of two currentTimeMillis readings; for example,
       // readings of 1000 and 1250 log 250 ms.
       Log.i("vscode", "Loading themes took " + (UtilsKt.currentTimeMillis() - currentTime) + " ms");
   }
}
