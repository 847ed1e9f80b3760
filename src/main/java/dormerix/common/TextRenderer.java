package dormerix.common;

import dormerix.graphics.Renderer;

public final class TextRenderer {

    /**
     * Draws text in the current colour. Graphics rejects VCENTER (0x2) for text, so it becomes TOP
     * half a line higher.
     */
    public static void drawText(String text, int x, int y, int anchor, int font) {
        Font f = Globals.getFont(font);
        if ((anchor & 0x2) != 0) {
            anchor = (anchor & ~0x2) | 0x10;
            y -= f.getHeight() / 2;
        }
        Renderer.graphics.setFont(f.font);
        Renderer.graphics.drawString(text, x, y, anchor);
    }
}
