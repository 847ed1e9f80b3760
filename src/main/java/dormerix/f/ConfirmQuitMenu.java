/*
 * A two-button confirmation screen drawn over the tiled background. A header text box sits in the
 * second quarter of the screen, and two buttons with ids 200 and 201 are stacked below centre. The
 * selected field mirrors the highlighted button (0 for 200, 1 for 201), and the key and touch
 * handlers keep the two in step. Back replaces this screen with a new MainMenu.
 */
package dormerix.f;

import dormerix.common.Globals;
import dormerix.system.OptionsScreen;
import dormerix.system.Resources;
import dormerix.ui.Button;
import dormerix.ui.Screen;
import dormerix.ui.TextBox;

public final class ConfirmQuitMenu extends BackgroundScreen {

    /**
     * Index of the highlighted button, either 0 or 1; the button's id is 200 plus this value.
     */
    private int selected = 0;
    private TextBox header;

    public ConfirmQuitMenu() {

            setSoftKeys(Resources.okKey, Resources.okKeySelected,Resources.backKey, Resources.backKeySelected);

            // The header spans the full width, starts a quarter of the way down and is a quarter
            // of the screen high.
            header = new TextBox(true, 0, Globals.screenHeight / 4, Globals.screenWidth, Globals.screenHeight / 4);
            header.setText(Globals.texts.getText(OptionsScreen.language, "ID_GET_FULL_VERSION_HEADER"));

            // Both buttons are centred horizontally. The first starts one button height below
            // mid-screen and the second two heights below (4*h/2), so they touch. For example,
            // H=320 and h=40 give tops of 200 and 240.
            int sx = (Globals.screenWidth / 2) - (Resources.buttonImage.getWidth() / 2);
            int sy = (Globals.screenHeight / 2) + (Resources.buttonImage.getHeight());
            Button textButton = new Button(sx, sy, Resources.buttonImage, Resources.buttonImageSelected, Resources.buttonImage,200);
            textButton.setText(Globals.texts.getText(OptionsScreen.language, "ID_NO"));
                this.addButton(textButton);

                sx = (Globals.screenWidth / 2) - (Resources.buttonImage.getWidth() / 2);
                sy = (Globals.screenHeight / 2) + (4 *  Resources.buttonImage.getHeight()/2);
                textButton = new Button(sx, sy, Resources.buttonImage, Resources.buttonImageSelected, Resources.buttonImage,201);
                textButton.setText(Globals.texts.getText(OptionsScreen.language, "ID_YES"));
                this.addButton(textButton);

            // Button 200 is highlighted so the display matches selected = 0.
            selected = 0;
            getButton(200).setSelected(true);
     }

    public void layout() {
        offsetX = 0;
        offsetY = height;
    }

    @Override
    public void paintOverlay() {

        header.paint();

    }

    public  boolean onBack() {
        Screen.setScreen(new MainMenu());

        return true;
    }

    public  boolean onAccept() {
        // Only index 0 leads anywhere, back to the main menu; the key is reported as consumed in
        // every case.
        if(selected == 0)
            onBack();
        return true;
    }

    @Override
    public  boolean onLeft() {
        // Because 1 - selected toggles between 0 and 1, left and right act the same with two
        // buttons. All buttons are cleared before the new one is highlighted.
        selected = 1 - selected;
                deselectAll();
                getButton(200+ selected).setSelected(true);
        return true;
    }

    @Override
    public  boolean onRight() {
        selected = 1 - selected;
                deselectAll();
                getButton(200+ selected).setSelected(true);
        return true;
    }

    @Override
    public  boolean onSelect() {

        return (onAccept());
    }

    public  boolean onItemEvent(int id, boolean pressed) {

        // A press clears every highlight first, so the base handler can mark the touched button.
        // Afterwards, selected is resynced from whichever button ended up selected.
        if (pressed) {
            deselectAll();
        }

        if (super.onItemEvent(id, pressed)){

            if(getButton(200).isSelected())
                selected = 0;
            else if(getButton(201).isSelected())
                selected = 1;
            return true;
        }

        // On a release the base did not consume, resetKeyState runs and then ids 200 and 201 go to
        // onAccept, which acts on the current selected value.
        if (!pressed) {
            resetKeyState();

            if (id >= 200 && id <= 201)
            {
                return onAccept();
            }
        }

        return false;
    }

}
