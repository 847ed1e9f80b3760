/*
 * Fills the display with a repeated background tile and then, if enabled, draws the logo centred
 * near the top. Subclasses inherit paint and can also call the static paintBackgroundTiles to lay
 * a second tile image over it. The overlay pass draws nothing here.
 */
package dormerix.f;

import javax.microedition.lcdui.Graphics;

import dormerix.common.Globals;
import dormerix.graphics.Renderer;
import dormerix.system.Resources;
import dormerix.ui.Screen;

public class BackgroundScreen extends Screen {

	protected boolean active = true;
    protected boolean logoVisible=true;
    protected boolean showLogo=true;

	public void paint() {
        int partW = Resources.backgroundTiles[0].getWidth();
        int partH = Resources.backgroundTiles[0].getHeight();

        // The loops use <=, so each axis gets one extra tile to cover any remainder. For example,
        // a width of 240 with 64-pixel tiles gives countW 3, and four tiles are drawn at x 0, 64,
        // 128 and 192. A tile of zero width or height makes the integer division throw.
        int countW = Globals.screenWidth / partW;
        int countH = Globals.screenHeight / partH;

        for(int i = 0; i <= countW; i++) {
            for(int j = 0; j <= countH; j++) {
                Renderer.drawImage(Resources.backgroundTiles[0], partW * i, partH * j, Graphics.TOP|Graphics.LEFT);
            }
        }

        // The logo is skipped when showLogo is false or the resource is null. It is placed 4
        // pixels from the top, centred horizontally.
        if (showLogo && Resources.logo != null) {
            Renderer.drawImage(Resources.logo, Globals.screenWidth / 2, 4, Graphics.TOP|Graphics.HCENTER);
        }
    }

	public void paintOverlay() {}

    /**
     * Uses the same tiling as paint but with backgroundPattern and no logo. It is static, so a
     * screen can draw it over its own inherited background.
     */
    public static void paintBackgroundTiles() {

        int partW = Resources.backgroundPattern.getWidth();
        int partH = Resources.backgroundPattern.getHeight();
        int countW = Globals.screenWidth / partW;
        int countH = Globals.screenHeight / partH;

        for(int i = 0; i <= countW; i++) {
            for(int j = 0; j <= countH; j++) {
                Renderer.drawImage(Resources.backgroundPattern, partW * i, partH * j, Graphics.TOP|Graphics.LEFT);
            }
        }
    }
}
