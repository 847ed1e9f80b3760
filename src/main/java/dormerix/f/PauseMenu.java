/*
 * The in-game pause list with five fixed items, handled by index. Constructing it sets
 * Engine.paused. Resume clears the overlay and unpauses the engine; every other item opens a
 * further overlay parented to this menu and finishes it. The list occupies a 180-pixel band ending
 * 24 pixels above the bottom of the screen.
 */
package dormerix.f;

import dormerix.common.Globals;
import dormerix.game.Engine;
import dormerix.system.OptionsScreen;
import dormerix.system.Resources;
import dormerix.ui.Screen;

public final class PauseMenu extends BaseMenu {

    public PauseMenu() {

        this.showLogo=false;

        // Pausing happens at construction, so any PauseMenu stops the engine until resume clears
        // the flag.
        Engine.paused = true;
        addItem(Globals.texts.getText(OptionsScreen.language, "TID_RESUME"));
        addItem(Globals.texts.getText(OptionsScreen.language, "TID_RESTART"));
        addItem(Globals.texts.getText(OptionsScreen.language, "TID_OPTIONS"));
        addItem(Globals.texts.getText(OptionsScreen.language, "TID_HELP"));
        addItem(Globals.texts.getText(OptionsScreen.language, "TID_QUIT"));

            setSoftKeys(Resources.okKey, Resources.okKeySelected,null,null);
    }

    @Override
    public void layoutItems() {

        // For example, H=320 gives a bottom of 296 and a top of 116, so the menu covers y 116..296
        // at full width.
        menuHeight = 180;
        int menuBottom=Globals.screenHeight - 24;
        int top = menuBottom - menuHeight;

        x = 0;
        y = top;
        width = Globals.screenWidth;
        height = menuHeight;
    }

    @Override
    public void onShow() {
        super.onShow();
        if (Globals.touchScreen)
            this.selectedIndex = -1;
        else
            this.selectedIndex = 0;
    }

    @Override
    public boolean onAccept() {

        onItemSelected(this.selectedIndex);

        return true;//true consumes key event
    }

    @Override
    public void onItemSelected(int itemIdx) {

        switch (itemIdx) {
            case 0:
                // Sound and gameplay resume first. If no parent was set, a new HudScreen is
                // attached before the overlay is cleared, the menu finished and the pause flag
                // dropped.
                Globals.sound.resume();
                Globals.resumeGameplay();
                if(getParent()==null)
                {
                    this.setParent(new HudScreen());
                }
                Screen.setOverlay(null);
                finished=true;
                Engine.paused = false;

                break;
            case 1:
                Screen.setOverlay(new RestartScreen() );
                Screen.getOverlay().setParent(this);
                finished=true;

                break;
            case 2:
                Screen.setOverlay(new OptionsScreen() );
                Screen.getOverlay().setParent(this);
                finished=true;

                break;
            case 3:
                Screen.setOverlay(new TutorialScreen() );
                Screen.getOverlay().setParent(this);
                finished=true;

                break;
            case 4:
                Screen.setOverlay(new QuitGameScreen() );
                Screen.getOverlay().setParent(this);
                finished=true;
                break;
        }
    }

    @Override
    public boolean onItemEvent(int id, boolean pressed) {

        if(pressed)
        {
            return super.onItemEvent(id, pressed);
        } else {

            // Every release is treated as an item button: id minus 1000 gives the index, so 1003
            // opens TutorialScreen. Indexes outside 0..4 match no case but still return true.
            onItemSelected(id - 1000);
            return true;
        }
    }
}
