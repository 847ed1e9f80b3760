/*
 * The main menu list, whose item order depends on Globals.trial and Globals.upsellEnabled. The id
 * fields record each item's index, so onItemSelected can map an index back to its action. Play,
 * help and options open an overlay parented to this menu and finish it, while exit and the demo
 * item replace the screen outright.
 */
package dormerix.f;

import dormerix.common.Globals;
import dormerix.game.Engine;
import dormerix.system.OptionsScreen;
import dormerix.system.Resources;
import dormerix.ui.Screen;

public final class MainMenu extends BaseMenu {

    /**
     * -1 means the item is absent. The other ids shift upward as items are inserted ahead of them.
     */
    private int demoId=-1;
    private int upsellId=-1;
    private int playId=0;
    private int helpId=1;
    private int optionsId=2;
    private int exitId=3;

    public MainMenu() {

        this.showLogo=true;
        paint();

        // The trial item takes index 0, moving the others up by one: play 1, help 2, options 3,
        // exit 4.
        if(Globals.trial)
        {
            addItem(Globals.texts.getText(OptionsScreen.language, "ID_DEMO_VERSION"));
            demoId=0;
            playId++;helpId++;optionsId++;exitId++;

        }
        addItem(Globals.texts.getText(OptionsScreen.language, Globals.trial?"ID_TRIAL_INFO_HEADER":"TID_PLAY"));

        if(Globals.upsellEnabled)
        {
            addItem(Globals.texts.getText(OptionsScreen.language,"ID_UPSELL_GAME"),true);

            // The upsell item follows play, and help, options and exit shift up once more. With
            // both flags set: demo 0, play 1, upsell 2, help 3, options 4, exit 5.
            upsellId=playId+1;
            helpId++;optionsId++;exitId++;

        }

        addItem(Globals.texts.getText(OptionsScreen.language, "TID_HELP") );
        addItem(Globals.texts.getText(OptionsScreen.language, "TID_OPTIONS") );
        addItem(Globals.texts.getText(OptionsScreen.language, "TID_EXIT"));

        setSoftKeys(Resources.okKey, Resources.okKeySelected,null,null);

    }
    public void onShow() {
        super.onShow();

        // Touch screens start with no item highlighted (-1); keypad devices start on the first
        // item.
        if (Globals.touchScreen)
            this.selectedIndex = -1;
        else
            this.selectedIndex = 0;

    }

    public void onItemSelected(int itemIdx) {
        if(itemIdx==playId)
        {
            // Game mode 4 and level 0 are set before GameStartScreen is created.
            Engine.gameMode = 4;
            Engine.level = 0;
            Screen.setOverlay(new GameStartScreen());
            Screen.getOverlay().setParent(this);
            finished=true;
        }else if(itemIdx==helpId)
        {
            Screen.setOverlay(new TutorialScreen());
            Screen.getOverlay().setParent(this);
            finished=true;
        }else
        if(itemIdx==optionsId)
        {
            Screen.setOverlay(new OptionsScreen() );
            Screen.getOverlay().setParent(this);
            finished=true;
        }else
        if(itemIdx==exitId)
        {
            Screen.setScreen(new ExitScreen());
        }else
        if(itemIdx==demoId && demoId>=0)
        {
            Screen.setScreen(new ConfirmQuitMenu());
        }else
        if(itemIdx==upsellId)
        {

        }

    }

    public  boolean onItemEvent(int id, boolean pressed) {

        if (pressed) {
            return super.onItemEvent(id, pressed);
        } else {
            // Released ids of 1000 or more stand for items at id minus 1000; for example, 1002
            // selects index 2. Other ids go to Menu.
            if (id >= 1000) {
                onItemSelected(id - 1000);
            }
            else {
                return super.onItemEvent(id, pressed);
            }
            return true;
        }

    }

    public  boolean onAccept() {

        onItemSelected(this.selectedIndex);

        return true;//true consumes key event
    }

}
