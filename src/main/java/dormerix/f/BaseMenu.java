package dormerix.f;

import dormerix.common.Globals;
import dormerix.graphics.Image;
import dormerix.graphics.Renderer;
import dormerix.system.Resources;
import dormerix.ui.Menu;

public class BaseMenu extends Menu {

    private boolean firstPaint=true;
     protected boolean showLogo=true;

	public void paint() {
         firstPaint=false;

          // Draws one row of tiles across the top. The <= bound adds one tile for the remainder:
          // width 240 with 50-pixel tiles draws 5 tiles.
          int width = Resources.backgroundTiles[0].getWidth();

          int count=Globals.screenWidth  / width;
          for(int index=0;index<=count;index++)
          {
                Renderer.drawImage(Resources.backgroundTiles[0], width*index, 0, 0x10|0x4);
          }

          if(showLogo)
          {
               if (Resources.logo != null) {
                Renderer.drawImage(Resources.logo, Globals.screenWidth / 2, 4, 0x11 /*top center*/);
               }
          }

	}
    /**
     * Sets the soft key images; with a touch screen only the last two are used.
     */
    public final void setSoftKeys(Image softKey1N, Image softKey2N, Image softKey1S,
          Image softKey2S) {

      if(Globals.touchScreen)
      {
            super.setSoftKeys( null, null,softKey1S, softKey2S);
            return;
      }
         super.setSoftKeys( softKey1N, softKey2N,softKey1S, softKey2S);
    }

    /**
     * Does nothing by default. Subclasses map item indices to actions.
     */
    public void onItemSelected(int itemIdx) {}
}
