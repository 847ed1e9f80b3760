/*
 * Tests the main menu and its dialogs through keys and pointer events on the emulator. Before each
 * test the trial and upsell flags are cleared and startMenu runs between loop turns, so each test
 * starts from the plain four-item main menu.
 */
package dormerix.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;

import dormerix.common.Globals;
import dormerix.f.ConfirmQuitMenu;
import dormerix.f.MainMenu;
import dormerix.f.TutorialScreen;
import dormerix.game.GameData;
import dormerix.system.OptionsScreen;
import dormerix.system.Resources;

public class MenusTest {

    @Before
    public void mainMenu() throws Exception {
        Device.start();
        Device.run(() -> {
            Globals.trial = false;
            Globals.upsellEnabled = false;
            Globals.startMenu();
        });
    }

    @Test
    public void helpTurnsItsThreePagesAndBackReturnsToTheMenu() throws Exception {
        // Two downs and fire open Help; each left soft key press turns to the next page, wrapping
        // from 3 back to 1.
        Device.keys(-2, -2, -5);
        Screen help = Device.top();
        assertTrue(help instanceof TutorialScreen);
        for (int page : new int[] {2, 3, 1}) {
            Device.keys(-6);
            assertEquals(page, Device.field(help, "tutorialStep"));
        }
        Device.keys(-7);
        assertTrue(Device.top() instanceof MainMenu);
    }

    @Test
    public void optionsTurnsTheMusicOffSavesItAndGoesBack() throws Exception {
        Device.keys(-2, -2, -2, -5);
        Menu options = (Menu) Device.top();
        Device.keys(-5);
        assertFalse(OptionsScreen.musicEnabled);
        assertEquals("Music: off", options.items.elementAt(0));
        // Setting the flag by hand and then reloading shows the off value was saved, since load
        // must bring it back.
        OptionsScreen.musicEnabled = true;
        GameData.load();
        assertFalse(OptionsScreen.musicEnabled);
        Device.keys(-5);
        assertTrue(OptionsScreen.musicEnabled);
        Device.keys(-7);
        assertTrue(Device.top() instanceof MainMenu);
    }

    @Test
    public void theTrialsDialogSlidesInTogglesAndReturnsToTheMenu() throws Exception {
        // With trial and upsell on, the main menu gains the buy and more-games entries, checked by
        // their exact texts.
        Device.run(() -> {
            Globals.trial = true;
            Globals.upsellEnabled = true;
            Globals.startMenu();
        });
        assertEquals(Arrays.asList("Get the full version", "Play the trial", "More games", "Help", "Options", "Exit"), ((Menu) Device.screen()).items);
        Device.keys(-2, -2, -2, -5);
        assertTrue(Device.top() instanceof MainMenu);
        // Two ups and fire open a ConfirmQuitMenu that starts below its rest place and slides up
        // until offsetY is 0.
        Device.keys(-1, -1, -5);
        Screen dialog = Device.screen();
        assertTrue(dialog instanceof ConfirmQuitMenu);
        assertTrue(dialog.offsetY > 0);
        Device.waitFor(() -> dialog.offsetY == 0);
        // Right selects button 201, and fire on it keeps the dialog; left and fire then go back to
        // the main menu.
        Device.keys(-4);
        assertTrue(dialog.getButton(201).isSelected());
        Device.keys(-5);
        assertSame(dialog, Device.screen());
        Device.keys(-3, -5);
        assertTrue(Device.screen() instanceof MainMenu);
        // Down, fire and then the right soft key must end on the main menu too.
        Device.keys(-2, -5, -7);
        assertTrue(Device.screen() instanceof MainMenu);
    }

    @Test
    public void aTapOnADialogButtonSelectsItAndTheReleaseAccepts() throws Exception {
        // The dialog is shown directly, and the test waits for its slide to end so the button
        // positions are final.
        Device.run(() -> Screen.setScreen(new ConfirmQuitMenu()));
        Screen dialog = Device.screen();
        Device.waitFor(() -> dialog.offsetY == 0);
        int x = Globals.screenWidth / 2;
        // Two and a half button heights below the screen centre lies button 201: the press only
        // selects it, and the release acts on it, which keeps the dialog.
        int y = Globals.screenHeight / 2 + Resources.buttonImage.getHeight() * 5 / 2;
        Device.display.pointerPressed(x, y);
        Device.sync();
        assertTrue(dialog.getButton(201).isSelected());
        assertFalse(dialog.getButton(200).isSelected());
        Device.display.pointerReleased(x, y);
        Device.sync();
        assertSame(dialog, Device.screen());
        // A tap one button height higher hits the other button and returns to the main menu.
        Device.tap(x, y - Resources.buttonImage.getHeight());
        assertTrue(Device.screen() instanceof MainMenu);
    }

    @Test
    public void aTapOnAMenuItemSelectsItAndTheReleaseOpensIt() throws Exception {
        Menu menu = (Menu) Device.screen();
        // With a touch screen no item is highlighted at first, and fire then opens none.
        Device.keys(-5);
        assertSame(menu, Device.screen());
        // Three eighths down the menu's height falls on the second item, index 1; the press only
        // selects it and the release opens Help.
        int y = menu.y + menu.menuHeight * 3 / 8;
        Device.display.pointerPressed(120, y);
        Device.sync();
        assertEquals(1, menu.selectedIndex);
        Device.display.pointerReleased(120, y);
        Device.sync();
        assertTrue(Device.top() instanceof TutorialScreen);
    }
}
