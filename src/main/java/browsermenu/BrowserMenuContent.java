/*
 * Holds eighteen static fields, a text and an icon for each of nine overflow-menu items, each
 * wrapping a Label or a MenuIcon in a Z.a_2 with a fixed number and false. Label draws its fixed
 * string. MenuIcon draws the vector icon named by its string, building it on first draw. Both run
 * the same check on the changed flags before drawing anything.
 */
package browsermenu;

/**
 * The composable singletons of the browser window's overflow menu: the text and the icon of each
 * item (stop or reload, back, forward, open URL, open the page outside, desktop mode, show or hide
 * the console panel).
 */
public final class BrowserMenuContent {
    /**
     * Only the static fields are used, since the constructor is private and nothing here creates
     * an instance.
     */
    private BrowserMenuContent() {
    }

    /**
     * Each field's number and false go to Z.a_2 unchanged. Each field holds its own Label or
     * MenuIcon instance, built when the class loads.
     */
    public static final Z.a_2 loadingText = new Z.a_2(-1717183530, new Label("Stop"), false);
    public static final Z.a_2 loadingIcon = new Z.a_2(-1212403045, new MenuIcon("Filled.Close"), false);
    public static final Z.a_2 idleText = new Z.a_2(1342217941, new Label("Reload"), false);
    public static final Z.a_2 idleIcon = new Z.a_2(1830457328, new MenuIcon("Filled.Refresh"), false);
    public static final Z.a_2 progressText = new Z.a_2(-1985412876, new Label("Go Back"), false);
    public static final Z.a_2 progressIcon = new Z.a_2(-613048563, new MenuIcon("AutoMirrored.Filled.ArrowBack"), false);
    public static final Z.a_2 findText = new Z.a_2(438772813, new Label("Go Forward"), false);
    public static final Z.a_2 findIcon = new Z.a_2(1262619442, new MenuIcon("AutoMirrored.Filled.ArrowForward"), false);
    public static final Z.a_2 toggleStateText = new Z.a_2(-1480365271, new Label("Open URL"), false);
    public static final Z.a_2 toggleStateIcon = new Z.a_2(-391726086, new MenuIcon("Filled.Link"), false);
    public static final Z.a_2 stringActionText = new Z.a_2(1077381102, new Label("Open in browser"), false);
    public static final Z.a_2 stringActionIcon = new Z.a_2(-177024505, new MenuIcon("Filled.OpenInBrowser"), false);
    public static final Z.a_2 submenuText = new Z.a_2(2029874951, new Label("Desktop mode"), false);
    public static final Z.a_2 submenuIcon = new Z.a_2(-1614377268, new MenuIcon("Filled.DesktopWindows"), false);
    public static final Z.a_2 showPanelText = new Z.a_2(707213832, new Label("Show console"), false);
    public static final Z.a_2 showPanelIcon = new Z.a_2(-951830707, new MenuIcon("Filled.Terminal"), false);
    /**
     * The icon below names the same icon as the show-console icon above. It is still a separate
     * MenuIcon, so it builds and keeps its own VectorIcon.
     */
    public static final Z.a_2 hidePanelText = new Z.a_2(-2110975297, new Label("Hide console"), false);
    public static final Z.a_2 hidePanelIcon = new Z.a_2(1896617650, new MenuIcon("Filled.Terminal"), false);

    /** An item's text (composer, changed). */
    static final class Label implements f7.e_2 {
        final String text;

        Label(String text) {
            this.text = text;
        }

        @Override
        public final Object h(Object composer, Object changed) {
            R.q_2 c = (R.q_2) composer;
            // When the low two bits of changed equal 2 and c.B() is true, only c.P() runs and
            // nothing is drawn. Any other flags draw the text.
            if ((((Number) changed).intValue() & 3) == 2 && c.B()) {
                c.P();
            } else {
                // Only the text and the composer vary between items. Every other argument is the
                // same constant for all nine labels.
                P.f3_2.b(this.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c, 0, 0, 131070);
            }
            return kotlin.Unit.INSTANCE;
        }
    }

    /** An item's leading icon (composer, changed): the named material icon, built on first use. */
    static final class MenuIcon implements f7.e_2 {
        final String name;
        /**
         * Null until the first draw. After that, later draws of the same instance reuse it.
         */
        private o0.f icon;

        MenuIcon(String name) {
            this.name = name;
        }

        @Override
        public final Object h(Object composer, Object changed) {
            R.q_2 c = (R.q_2) composer;
            if ((((Number) changed).intValue() & 3) == 2 && c.B()) {
                c.P();
            } else {
                // The icon is built lazily, so loading the class creates none of the nine icons.
                if (this.icon == null) {
                    this.icon = new vector.VectorIcon(this.name);
                }
                P.H0_2.b(this.icon, null, e0.m_2.b, 0L, (androidx.compose.runtime.Composer) c, 48, 12);
            }
            return kotlin.Unit.INSTANCE;
        }
    }
}
