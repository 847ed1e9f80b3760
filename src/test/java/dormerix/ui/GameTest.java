/*
 * Drives a running game through the emulated keypad and checks the static engine, board and score
 * state as keys, the clock and the menus act on it. Each test starts from the main menu, opens
 * Play and waits for the HUD overlay. State is changed inside Device.run, between turns of the
 * game loop, so the loop never sees a half-made change.
 */
package dormerix.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;

import dormerix.common.Globals;
import dormerix.f.HudScreen;
import dormerix.f.MainMenu;
import dormerix.f.PauseMenu;
import dormerix.f.QuitGameScreen;
import dormerix.f.RestartScreen;
import dormerix.f.TutorialScreen;
import dormerix.game.BoardData;
import dormerix.game.BoardTest;
import dormerix.game.Engine;
import dormerix.game.GameData;
import dormerix.game.ScoreData;
import dormerix.system.OptionsScreen;

public class GameTest {

    @Before
    public void play() throws Exception {
        Device.start();
        Device.run(() -> Globals.startMenu());
        Device.keys(-2, -5);
        // The HUD is looked for as the overlay, not as the screen, since it sits above the game.
        Device.waitFor(() -> Screen.getOverlay() instanceof HudScreen);
    }

    @Test
    public void playStartsTheLevelUnderTheHud() {
        assertTrue(Engine.running);
        assertFalse(Engine.paused);
        // The time gets a window below 90 because the clock may already have ticked.
        assertTrue(GameData.time > 85 && GameData.time <= 90);
        assertEquals(0, Engine.boardMarker.col + Engine.boardMarker.row);
        assertEquals(0, ScoreData.score);
    }

    @Test
    public void theKeypadMovesTheMarkerAndASwapDestroysALine() throws Exception {
        Device.run(() -> {
            BoardTest.layOut();
            BoardData.grid[1][7] = 4;
        });
        // 6 6 and 8 seven times go to column 2, row 7; 5 picks it, 2 goes up and 5 swaps: 4 4 4.
        Device.keys(54, 54, 56, 56, 56, 56, 56, 56, 56, 53, 50, 53);
        // The three cells of the line must be marked as burst, with the new values 2 3 1 already
        // in place.
        assertTrue(ScoreData.score >= 3);
        for (int c = 0; c < 3; c++) {
            assertTrue(BoardData.burst[c][7]);
            assertEquals(new int[] {2, 3, 1}[c], BoardData.grid[c][7]);
        }
        // Key 4 moves the marker left from column 2 to column 1, and by then the burst marks must
        // be gone.
        Device.keys(52);
        assertEquals(1, Engine.boardMarker.col);
        assertFalse(BoardData.burst[0][7]);
    }

    @Test
    public void atTimeUpTheGameEndsAndTheMainMenuComesBack() throws Exception {
        // With one unit of time left, the clock runs out almost at once.
        Device.run(() -> GameData.time = 1);
        Device.waitFor(() -> Device.screen() instanceof MainMenu);
        assertFalse(Engine.running);
    }

    @Test
    public void pauseStandsTheTimeAndResumeReturnsToTheHud() throws Exception {
        Screen hud = Device.top();
        Device.keys(-7);
        assertTrue(Device.top() instanceof PauseMenu);
        int time = GameData.time;
        // Waits 1.2 seconds; the time must not move while paused.
        Thread.sleep(1200);
        assertEquals(time, GameData.time);
        // Down and fire choose Resume; the same HUD object must come back and the clock run on.
        Device.keys(-2, -5);
        assertSame(hud, Device.top());
        Device.waitFor(() -> GameData.time < time);
    }

    @Test
    public void optionsAndHelpGoBackToThePauseMenu() throws Exception {
        Device.keys(-7, -2, -2, -2, -5);
        assertTrue(Device.top() instanceof OptionsScreen);
        // The right soft key backs out of Options to the pause menu, where four downs and fire
        // reach Help.
        Device.keys(-7, -2, -2, -2, -2, -5);
        assertTrue(Device.top() instanceof TutorialScreen);
        Device.keys(-7);
        assertTrue(Device.top() instanceof PauseMenu);
    }

    @Test
    public void restartAsksAndYesStartsTheLevelAgainUnderANewHud() throws Exception {
        Screen hud = Device.top();
        // With time at 5, a time above 5 after the restart shows the level clock was set again.
        Device.run(() -> GameData.time = 5);
        Device.keys(-7, -2, -2, -5);
        assertTrue(Device.top() instanceof RestartScreen);
        // Fire here answers no and returns to the pause menu; then two downs and fire ask again,
        // and down and fire answer yes.
        Device.keys(-5);
        assertTrue(Device.top() instanceof PauseMenu);
        Device.keys(-2, -2, -5, -2, -5);
        assertTrue(Device.top() instanceof HudScreen);
        assertNotSame(hud, Device.top());
        assertTrue(GameData.time > 5);
        assertFalse(Engine.paused);
    }

    @Test
    public void quitAsksAndYesEndsTheGame() throws Exception {
        // The right soft key pauses, and five downs and fire reach Quit; then down and fire answer
        // yes.
        Device.keys(-7, -2, -2, -2, -2, -2, -5);
        assertTrue(Device.top() instanceof QuitGameScreen);
        Device.keys(-2, -5);
        assertTrue(Device.screen() instanceof MainMenu);
        assertFalse(Engine.running);
    }
}
