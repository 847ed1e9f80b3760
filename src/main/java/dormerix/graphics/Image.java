/*
 * Wraps an LCDUI image so the game draws it through Renderer.drawImage and can read its size.
 */
package dormerix.graphics;

public final class Image {

    public javax.microedition.lcdui.Image image;

    public Image(javax.microedition.lcdui.Image image) {
        this.image = image;
    }

    public int getWidth() {
        return image.getWidth();
    }

    public int getHeight() {
        return image.getHeight();
    }
}
