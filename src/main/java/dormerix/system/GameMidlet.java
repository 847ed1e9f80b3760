/*
 * Starts the game once the host calls startApp. It records the canvas's size, touch support and
 * the trial properties in Globals, then builds the off-screen buffer, shows the splash screen and
 * starts the canvas's frame thread. destroyApp stops that thread and the music.
 */
package dormerix.system;

import javax.microedition.lcdui.Display;

import dormerix.common.Globals;
import dormerix.f.SplashScreen;
import dormerix.graphics.Renderer;
import dormerix.ui.Screen;

/**
 * The MIDlet that the host starts. The application properties Trial and Upsell (trial.jad) make
 * the trial build.
 */
public class GameMidlet extends Application {

    public boolean soundEnabled = true;
    MainCanvas canvas;

    protected void startApp() {
        // startApp runs again after a pause, and this guard keeps one canvas and one frame thread.
        if (canvas != null) {
            return;
        }
        canvas = new MainCanvas();
        Globals.screenWidth = canvas.getWidth();
        Globals.screenHeight = canvas.getHeight();
        Globals.touchScreen = canvas.hasPointerEvents();
        // Any value other than "true", and an absent property, leave the flag false.
        Globals.trial = "true".equals(getAppProperty("Trial"));
        Globals.upsellEnabled = "true".equals(getAppProperty("Upsell"));
        // The MainCanvas constructor has already switched to full screen, so the buffer matches
        // the whole display.
        Renderer.buffer = javax.microedition.lcdui.Image.createImage(Globals.screenWidth, Globals.screenHeight);
        Renderer.graphics = Renderer.buffer.getGraphics();
        // The first screen is set before the thread starts, so the first frame has something to
        // draw.
        Screen.setScreen(new SplashScreen());
        Display.getDisplay(this).setCurrent(canvas);
        new Thread(canvas).start();
    }

    protected void pauseApp() {}

    public void destroyApp(boolean unconditional) {
        // The frame loop only stops once it next checks this flag.
        canvas.running = false;
        Globals.sound.stop();
    }
}
