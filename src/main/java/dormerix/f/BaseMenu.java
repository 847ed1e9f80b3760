/*
 * Base for list menus. Its paint draws one row of tiles along the top and, when showLogo is set,
 * the logo centred near the top. Subclasses set showLogo before painting and override
 * onItemSelected, which does nothing here. setSoftKeys is final, so every menu drops the left key
 * on touch screens.
 */
package dormerix.f;

import javax.microedition.lcdui.Graphics;

import dormerix.common.Globals;
import dormerix.graphics.Image;
import dormerix.graphics.Renderer;
import dormerix.system.Resources;
import dormerix.ui.Menu;

public class BaseMenu extends Menu {

    private boolean firstPaint=true;
     protected boolean showLogo=true;

	public void paint() {
         // The flag is cleared on every paint and is not read in this class.
         firstPaint=false;

          int tileWidth = Resources.backgroundTiles[0].getWidth();

          int count=Globals.screenWidth  / tileWidth;
          for(int index=0;index<=count;index++)
          {
                Renderer.drawImage(Resources.backgroundTiles[0], tileWidth*index, 0, Graphics.TOP|Graphics.LEFT);
          }

          if(showLogo)
          {
               if (Resources.logo != null) {
                Renderer.drawImage(Resources.logo, Globals.screenWidth / 2, 4, Graphics.TOP|Graphics.HCENTER);
               }
          }

	}
    /**
     * Sets the soft key images; with a touch screen only the right key's are used.
     */
    public final void setSoftKeys(Image left, Image leftPressed, Image right,
          Image rightPressed) {

      // On touch screens, null is passed for both left-key images, so Menu only receives the right
      // key's images.
      if(Globals.touchScreen)
      {
            super.setSoftKeys( null, null,right, rightPressed);
            return;
      }
         super.setSoftKeys( left, leftPressed,right, rightPressed);
    }

    public void onItemSelected(int itemIdx) {}
}
