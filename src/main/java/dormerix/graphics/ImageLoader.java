package dormerix.graphics;

import java.io.IOException;

public final class ImageLoader {

    /**
     * Loads an image from the jar; null where there is none.
     */
    public static Image load(String path) {
        try {
            return new Image(javax.microedition.lcdui.Image.createImage(path));
        } catch (IOException e) {
            return null;
        }
    }
}
