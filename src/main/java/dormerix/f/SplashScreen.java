/*
 * The start-up splash. It draws a centred image, a loading text near the bottom and, in trial
 * builds, a second text. Drawing also drives loading: the second painted frame loads resources and
 * initialises the game data tables. update waits until the summed deltas exceed 4 and more than
 * two frames have been drawn, then clears the screen, sets up music according to the options and
 * starts the menu.
 */
package dormerix.f;

import javax.microedition.lcdui.Graphics;

import dormerix.common.Globals;
import dormerix.common.TextRenderer;
import dormerix.game.BoardData;
import dormerix.game.EffectData;
import dormerix.game.GameData;
import dormerix.game.LevelData;
import dormerix.game.ScoreData;
import dormerix.graphics.Image;
import dormerix.graphics.ImageLoader;
import dormerix.graphics.Renderer;
import dormerix.system.Application;
import dormerix.system.GameMidlet;
import dormerix.system.OptionsScreen;
import dormerix.ui.Screen;

public final class SplashScreen extends Screen {

    private Image splash = null;

    /**
     * The sum of every delta passed to update, compared with 4 there.
     */
    private float elapsed = 0.0f;
    private int frames = 0;

    public SplashScreen()
    {

        splash = ImageLoader.load("/menu/splash.png");

		elapsed = 0;

    }

    @Override
	public void paint()
    {
    }

    @Override
	public void paintOverlay()
    {
        if(splash != null) {
            Renderer.drawImage(splash, Globals.screenWidth / 2, Globals.screenHeight / 2, Graphics.VCENTER|Graphics.HCENTER);
        }

		// The loading text's top sits one and a half font lines above the bottom edge, and the
		// trial text starts five lines from the top. With a 16-pixel font and H=320, these are y
		// 296 and 80.
		int h = Globals.defaultFont.getHeight();

         TextRenderer.drawText( Globals.texts.getText(OptionsScreen.language, "TID_LOADING"),
            width >> 1,
            Globals.screenHeight - (h*3)/2,
            Graphics.TOP|Graphics.HCENTER, 0);
        if (Globals.trial) {
            TextRenderer.drawText(Globals.texts.getText(OptionsScreen.language, "ID_FREE_TRIAL"), width >> 1, h*5, Graphics.TOP|Graphics.HCENTER, 0);
        }

         // Frames are counted in paintOverlay, so loading depends on frames actually being drawn,
         // not on update calls.
         frames++;
         // the game data is loaded once, on the second drawn frame
         if(frames==2)
         {
                // By this point one frame has already shown the loading text. Resources come
                // first, then GameData, then the four table inits.
                Globals.loadResources();
                GameData.load();

                LevelData.init();
                BoardData.init();
                ScoreData.init();
                EffectData.init();
         }
    }

    @Override
	public void update(float delta){
        elapsed += delta;
        // Requiring frames > 2 means the load in frame 2 has completed before the menu starts,
        // even if 4 seconds have already passed.
        if (elapsed > 4 && frames > 2) {
			Screen.setScreen(null);
			// The value returned by getInstance is discarded; the static instance field is read
			// next and cast to GameMidlet.
			Application.getInstance();
            if(! ((GameMidlet) Application.instance).soundEnabled) {
                Globals.sound.stop();
            } else {
                // Music is only started when both the midlet's soundEnabled and musicEnabled are
                // set. isMenuActive chooses which track plays.
                if(OptionsScreen.musicEnabled) {
                    if(Globals.isMenuActive())
                        Globals.sound.play("/mainmenu.mid");
                    else
                        Globals.sound.play("/galaxy_3.mid");
                }
            }
            Globals.startMenu();
        }

    }
}
