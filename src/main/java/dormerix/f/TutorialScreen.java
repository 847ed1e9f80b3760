/*
 * A three-step tutorial drawn over the tiled background. Each step has an image and up to three
 * text boxes. layoutTutorial builds step 1, and each onAccept builds the next step, with step 3
 * wrapping back to a rebuilt step 1, so the steps loop. paint draws the tiled pattern and then the
 * current step's image and boxes. Back finishes the screen only when it has a parent.
 */
package dormerix.f;

import javax.microedition.lcdui.Graphics;

import dormerix.common.Globals;
import dormerix.graphics.Image;
import dormerix.graphics.ImageLoader;
import dormerix.graphics.Renderer;
import dormerix.system.OptionsScreen;
import dormerix.system.Resources;
import dormerix.ui.TextBox;

public final class TutorialScreen extends BackgroundScreen {

    private TextBox tutorialText1;
    private TextBox tutorialText2;
    private TextBox tutorialText3;
    private Image tutorialImage;
    /**
     * The next-key images are loaded once, when the field is initialised, and reused as the left
     * soft key on every step.
     */
    private Image nextImage=ImageLoader.load("/menu/next.png");
    private Image nextImageSelected=ImageLoader.load("/menu/next_s.png");
    /**
     * The current step, always 1, 2 or 3, since it is only reset to 1 or incremented from 1 and 2.
     * paint and onAccept both branch on it.
     */
    private int tutorialStep=1;
    public TutorialScreen() {

        // paint runs once here before layoutTutorial, while the boxes and image are still null;
        // the null checks in paint let this pass without drawing them.
        active=false;
        showLogo=false;
        paint();
        layoutTutorial();

    }

    private void layoutTutorial() {

        // Resetting the step to 1 lets this method serve both the constructor and the wrap from
        // step 3.
        tutorialStep=1;
                setSoftKeys(this.nextImage, this.nextImageSelected, Resources.backKey, Resources.backKeySelected);
        tutorialImage = ImageLoader.load("/menu/tut1_1a.png");

        // The lower box starts at 60% of the screen height, is four font lines tall and spans the
        // full width. textX works out to 0 because the width equals the screen width.
        int textY=(int)(Globals.screenHeight*0.6f);

        int textHeight=4*Globals.getFont(0).getHeight();
        int textWidth=Globals.screenWidth;
        int textX=(Globals.screenWidth-textWidth)/2;

        tutorialText2=new TextBox(true, textX, textY , textWidth, textHeight);
                tutorialText2.setText(Globals.texts.getText(OptionsScreen.language, "TID_TUTORIAL1_INFO2_JAVA") );
                tutorialText2.setScrollable(false);

        // The upper box starts 5 pixels down, plus one and a half font lines on screens at least
        // 320 tall. With a 16-pixel font that is 29. Its height is four lines plus 5.
        textY =5;
        if (Globals.screenHeight>= 320) {
            textY += (3*Globals.defaultFont.getHeight())/2;
        }

        textHeight = 4*Globals.getFont(0).getHeight()+5;
        textWidth = Globals.screenWidth;
        textX = (Globals.screenWidth - textWidth) / 2;

        tutorialText1=new TextBox(true, textX, textY , textWidth, textHeight);
                tutorialText1.setText(Globals.texts.getText(OptionsScreen.language, "TID_TUTORIAL1_INFO1_JAVA") );
                tutorialText1.setScrollable(false);

    }

    @Override
    public  void paint() {
        super.paint();

        // The pattern is drawn over the tiles from super.paint, so it is the visible background;
        // the logo is off for this screen.
        paintBackgroundTiles();
        if(tutorialStep==1)
        {
            if(tutorialText1!=null)
            {
                    tutorialText1.paint();
            }
            if(tutorialText2!=null)
            {
                    tutorialText2.paint();
            }
            if(tutorialImage!=null)

            {
                // The image is centred half its height above 55% of screen height plus one and a
                // half font lines, so its bottom edge sits there, by the top of the lower box.
                int imageY=(int)(Globals.screenHeight*0.55f);
                imageY-=tutorialImage.getHeight()/2;
                imageY+=(3*Globals.getFont(0).getHeight())/2;
                // For example, H=320, an image of 100 and a font of 16 give 176-50+24=150 as the
                // centre. The image then spans 100..200, just above the lower box at 192.
                Renderer.drawImage(tutorialImage, Globals.screenWidth/2, imageY, Graphics.VCENTER|Graphics.HCENTER);
            }
        }else if(tutorialStep==2){
            if(this.tutorialImage!=null)
            {
                // Steps 2 and 3 anchor the image at TOP, so subtracting half its height places the
                // top half an image above 40% of the screen. With H=320 and an image of 100, the
                // top is 78. The text is only painted when the image is not null.
                int imageY=(int)(Globals.screenHeight*0.4f);
                imageY-=tutorialImage.getHeight()/2;

                Renderer.drawImage(tutorialImage, Globals.screenWidth/2,imageY, Graphics.TOP|Graphics.HCENTER);
                if(tutorialText1!=null)
                {
                        tutorialText1.paint();
                }
                if(tutorialText2!=null)
                {
                        tutorialText2.paint();
                }

            }
        }else if(tutorialStep==3){
             if(this.tutorialImage!=null)
            {
                int imageY=(int)(Globals.screenHeight*0.4f);
                imageY-=tutorialImage.getHeight()/2;
                Renderer.drawImage(tutorialImage, Globals.screenWidth/2,imageY, Graphics.TOP|Graphics.HCENTER);

                // Step 3 paints only tutorialText3. The boxes kept from step 2 are still set but
                // are skipped.
                if(tutorialText3!=null)
                {
                        tutorialText3.paint();
                }
            }
        }

    }
    @Override
    public boolean onAccept() {

        if(tutorialStep==1)
        {
            // Moving from step 1 to step 2 loads a new image, rebuilds the upper box at step 1's
            // top position but three font lines tall, and then rebuilds the lower box from the
            // image position.
            tutorialStep++;
            setSoftKeys(this.nextImage, this.nextImageSelected,Resources.backKey, Resources.backKeySelected);
            tutorialImage = ImageLoader.load("/menu/jewel_destroy.png");

        int textY =5;
        if (Globals.screenHeight>= 320) {
            textY += (3*Globals.defaultFont.getHeight())/2;
        }

        int textHeight = 3*Globals.getFont(0).getHeight();
        int textWidth = Globals.screenWidth;
        int textX = (Globals.screenWidth - textWidth) / 2;

        tutorialText1=new TextBox(true, textX, textY , textWidth, textHeight);
                tutorialText1.setText(Globals.texts.getText(OptionsScreen.language, "TID_TUTORIAL2_INFO1_JAVA") );
                tutorialText1.setScrollable(false);

        // The text starts half a font line plus 5 pixels below the image's top edge and stops
        // above the back key. With H=320, image 100, font 16 and back key 40:
        // 128-50=78, textY=91, height=320-40-16+5-91=178.
        int imageTop=(int)(Globals.screenHeight*0.4f);

        imageTop-=tutorialImage.getHeight()/2;
        textY=imageTop+(Globals.getFont(0).getHeight()/2);
        textY+=5;
        textHeight=Globals.screenHeight-Resources.backKey.getHeight()  - Globals.getFont(0).getHeight()  +5-textY;

        tutorialText2=new TextBox(true, textX, textY , textWidth, textHeight);
                tutorialText2.setText(Globals.texts.getText(OptionsScreen.language, "TID_TUTORIAL2_INFO2_JAVA") );
                tutorialText2.setScrollable(false);
            return true;
        }else if(tutorialStep==2){
            // Moving from step 2 to step 3 builds only tutorialText3; the two earlier boxes are
            // left as they are.
            this.tutorialStep++;
            setSoftKeys(this.nextImage, this.nextImageSelected,Resources.backKey, Resources.backKeySelected);
            this.tutorialImage = ImageLoader.load("/menu/stars2.png")  ;

            int textHeight = Globals.getFont(0).getHeight();
            int textWidth = Globals.screenWidth ;
            int textX = ( Globals.screenWidth - textWidth) / 2;
            // The box starts half a font line below 40% of the screen, minus half the image
            // height.
            int textY = ((int) (Globals.screenHeight * 0.4f)) + (Globals.getFont(0).getHeight() / 2);

            int backKeyTop=Globals.screenHeight-Resources.backKey.getHeight();

            textY -= ( tutorialImage.getHeight()/2);
            // The box runs from textY to one font line above the back key. With H=320, image 100,
            // font 16 and back key 40: textY=128+8-50=86, backKeyTop=280, height=280-16-86=178.
            textHeight=backKeyTop-textHeight-textY;

                tutorialText3=new TextBox(true, textX, textY , textWidth, textHeight);
                tutorialText3.setText(Globals.texts.getText(OptionsScreen.language, "TID_TUTORIAL2_INFO3_JAVA") );
                tutorialText3.setScrollable(false);

            return true;
        }
        else if(tutorialStep==3){
            // Step 3 wraps to step 1 through layoutTutorial, which reloads the first image and
            // replaces boxes 1 and 2. tutorialText3 stays set, but step 1's paint does not draw
            // it.
            layoutTutorial();
            return true;
        }

        // Only reached for a step outside 1..3, which the step rules above rule out.
        return false;
    }

    @Override
    public boolean onBack() {

        // Without a parent, back leaves the screen as it is but still consumes the key.
        if(this.parentScreen!=null)
        {
            finished=true;
        }

        return true;
    }

    @Override
    public void onShow() {
        super.onShow();
    }

}
