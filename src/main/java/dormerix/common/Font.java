package dormerix.common;

/**
 * The system font. It draws every character as it is, so convert changes nothing.
 */
public final class Font {

    public javax.microedition.lcdui.Font font;

    public Font(javax.microedition.lcdui.Font font) {
        this.font = font;
    }

    public int getHeight() {
        return font.getHeight();
    }

    public String convert(String text) {
        return text;
    }
}
