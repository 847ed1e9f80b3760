package dormerix.graphics;

import javax.microedition.lcdui.Graphics;

/**
 * Everything is drawn into one off-screen image, which the canvas shows.
 */
public final class Renderer {

    public static javax.microedition.lcdui.Image buffer;
    public static Graphics graphics;

    public static void drawImage(Image image, int x, int y, int anchor) {
        graphics.drawImage(image.image, x, y, anchor);
    }
}
