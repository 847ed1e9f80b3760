/*
 * Breaks a string into lines that fit a pixel width in font 0, and draws as many whole lines as
 * the box height holds. setText must run before paint, which only reads the stored lines.
 */
package dormerix.ui;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

import dormerix.common.Globals;
import dormerix.common.TextRenderer;

/**
 * A text wrapped to the width, its lines centred or left-aligned, cut at the height.
 */
public class TextBox {

    private boolean centered;
    private int x;
    private int y;
    private int width;
    private int height;
    private Vector lines = new Vector();

    public TextBox(boolean centered, int x, int y, int width, int height) {
        this.centered = centered;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    /**
     * Packs words greedily: each word joins the current line unless the joined string is wider
     * than width, and then the line is stored and the word starts a new one. A word wider than
     * width on its own still gets a line, uncut. Empty text stores one empty line.
     */
    public void setText(String text) {
        lines.removeAllElements();
        String line = "";
        int start = 0;
        while (start < text.length()) {
            int end = text.indexOf(' ', start);
            if (end < 0) {
                end = text.length();
            }
            String word = text.substring(start, end);
            String joined = line.length() == 0 ? word : line + " " + word;
            if (line.length() > 0 && Globals.getFont(0).font.stringWidth(joined) > width) {
                lines.addElement(line);
                line = word;
            } else {
                line = joined;
            }
            start = end + 1;
        }
        lines.addElement(line);
    }

    /**
     * The box never scrolls: what does not fit is cut.
     */
    public void setScrollable(boolean scrollable) {}

    public void paint() {
        int h = Globals.getFont(0).getHeight();
        // Only whole lines are drawn: with a height of 50 and a font height of 12, four lines fit,
        // since a fifth would end at 60.
        for (int i = 0; i < lines.size() && (i + 1) * h <= height; i++) {
            TextRenderer.drawText((String) lines.elementAt(i), centered ? x + width / 2 : x, y + i * h, centered ? Graphics.TOP|Graphics.HCENTER : Graphics.TOP|Graphics.LEFT, 0);
        }
    }
}
