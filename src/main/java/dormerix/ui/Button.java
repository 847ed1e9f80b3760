/*
 * Draws one image at its position plus the screen's offset, choosing the selected image when
 * selected, with optional text centred over it. Screen finds it by id and hit-tests touches
 * against it.
 */
package dormerix.ui;

import javax.microedition.lcdui.Graphics;

import dormerix.common.TextRenderer;
import dormerix.graphics.Image;
import dormerix.graphics.Renderer;

/**
 * An image with a text on it, drawn selected or not. A press selects it, so the pressed image is
 * not drawn apart.
 */
public class Button {

    public int id;
    private int x;
    private int y;
    private Image image;
    private Image selectedImage;
    private String text;
    private boolean selected;

    public Button(int x, int y, Image image, Image selectedImage, Image pressedImage, int id) {
        this.x = x;
        this.y = y;
        this.image = image;
        this.selectedImage = selectedImage;
        this.id = id;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isSelected() {
        return selected;
    }

    /**
     * The test uses the unselected image's size, with the point already shifted back by the
     * screen's offset, and includes the top-left edge but not the bottom-right one.
     */
    boolean contains(int px, int py) {
        return px >= x && py >= y && px < x + image.getWidth() && py < y + image.getHeight();
    }

    /**
     * The offsets are the owning screen's slide, and they move the image and its text together.
     */
    void paint(int offsetX, int offsetY) {
        Renderer.drawImage(selected ? selectedImage : image, x + offsetX, y + offsetY, Graphics.TOP|Graphics.LEFT);
        if (text != null) {
            // The text is centred on the image; TextRenderer turns VCENTER into TOP half a line
            // higher.
            TextRenderer.drawText(text, x + offsetX + image.getWidth() / 2, y + offsetY + image.getHeight() / 2, Graphics.VCENTER|Graphics.HCENTER, 0);
        }
    }
}
