package dormerix.common;

import javax.microedition.lcdui.Graphics;

import dormerix.graphics.Renderer;

public final class TextRenderer {

    /**
     * Draws text in the current colour. Graphics rejects VCENTER for text, so it becomes TOP
     * half a line higher.
     */
    public static void drawText(String text, int x, int y, int anchor, int font) {
        Font f = Globals.getFont(font);
        if ((anchor & Graphics.VCENTER) != 0) {
            anchor = (anchor & ~Graphics.VCENTER) | Graphics.TOP;
            y -= f.getHeight() / 2;
        }
        Renderer.graphics.setFont(f.font);
        Renderer.graphics.drawString(text, x, y, anchor);
    }
}
