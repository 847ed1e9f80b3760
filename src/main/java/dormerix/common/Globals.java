/*
 * Holds the state every screen shares as statics: device facts that GameMidlet.startApp fills in,
 * the parsed texts, the one font and the music player. It also loads the menu images into
 * Resources, starts the main menu, and reads or clears the game's flags for callers outside the
 * game package. Texts, font and Sound are built on first use of the class, so /texts.txt is read
 * then.
 */
package dormerix.common;

import dormerix.f.MainMenu;
import dormerix.game.Engine;
import dormerix.graphics.Image;
import dormerix.graphics.ImageLoader;
import dormerix.system.Resources;
import dormerix.ui.Screen;

/**
 * What every screen shares: the device's facts, the texts, the font, the music and the start of
 * the menus.
 */
public final class Globals {

    public static int screenWidth;
    public static int screenHeight;
    public static boolean touchScreen;
    public static boolean trial;
    public static boolean upsellEnabled;
    /**
     * Soft key codes that Screen.onKeyEvent compares key codes against, and that Screen.onPointer
     * sends for touches on the soft key images.
     */
    public static int leftSoftKey = -6;
    public static int rightSoftKey = -7;

    public static Texts texts = new Texts("/texts.txt");
    public static Font defaultFont = new Font(javax.microedition.lcdui.Font.getDefaultFont());
    public static Sound sound = new Sound();

    /**
     * Only font 0 exists: the system font.
     */
    public static Font getFont(int index) {
        // Every index gives the same font, so callers never receive null.
        return defaultFont;
    }

    /**
     * Each call to ImageLoader.load yields null for a missing file, and the matching Resources
     * field stays null.
     */
    public static void loadResources() {
        Resources.backgroundTiles = new Image[] { ImageLoader.load("/menu/tile.png") };
        Resources.backgroundPattern = ImageLoader.load("/menu/pattern.png");
        Resources.logo = ImageLoader.load("/menu/logo.png");
        Resources.okKey = ImageLoader.load("/menu/ok.png");
        Resources.okKeySelected = ImageLoader.load("/menu/ok_s.png");
        Resources.backKey = ImageLoader.load("/menu/back.png");
        Resources.backKeySelected = ImageLoader.load("/menu/back_s.png");
        Resources.emptyKey = ImageLoader.load("/menu/empty.png");
        Resources.buttonImage = ImageLoader.load("/menu/button.png");
        Resources.buttonImageSelected = ImageLoader.load("/menu/button_s.png");
    }

    public static void startMenu() {
        Screen.setScreen(new MainMenu());
    }

    /**
     * True unless a game runs.
     */
    public static boolean isMenuActive() {
        // Engine.end clears running before OptionsScreen.playMusic, so the menu track is the one
        // chosen there.
        return !Engine.running;
    }

    public static void resumeGameplay() {
        // Engine.update counts time again once this flag is false.
        Engine.paused = false;
    }
}
