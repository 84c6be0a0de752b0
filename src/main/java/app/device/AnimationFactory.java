/*
 * Builds view animations: a fade-in, move and fade-out sequence, a plain move, and a full turn
 * about the view's centre. Both builders return an AnimationSet that shares one interpolator
 * across its children and keeps its final state after it ends, so the view stays where and as the
 * last frame left it.
 */
package app.device;

import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.RotateAnimation;
import android.view.animation.TranslateAnimation;

public class AnimationFactory {

    /**
     * Offsets are relative to the view's current position. With x 100, xTo 300, y 500 and yTo 200,
     * the view moves 200 right and 300 up over 2 s. Alpha fades in over 500 ms after a random
     * delay of 0 to 500 ms, then drops from 1 to 0 in 100 ms starting at 2 s, when the move ends.
     */
    public static AnimationSet createSlideFadeIn(float x, float y,float xTo, float yTo){
        AnimationSet animationSet = new AnimationSet(true);
        Animation translateAnim = new TranslateAnimation(
                TranslateAnimation.ABSOLUTE, 0.0f,
                TranslateAnimation.ABSOLUTE, xTo - x,
                TranslateAnimation.ABSOLUTE, 0.0f,
                TranslateAnimation.ABSOLUTE, - (y - yTo));

        translateAnim.setDuration(2000L);
        animationSet.setFillAfter(true);


        Animation alphaAndScaleLeave = new AlphaAnimation(1.0f, 0.0F);
        alphaAndScaleLeave.setDuration(100L);
        alphaAndScaleLeave.setFillAfter(true);
        alphaAndScaleLeave.setStartOffset(2000L);

        //子view的渐变出现，延时开始
        Animation alphaAndScaleEnter = new AlphaAnimation(0.0F, 1.0F);
        alphaAndScaleEnter.setDuration(500L);
        alphaAndScaleEnter.setFillAfter(true);
        long startRandomTime = Math.round(Math.random() * 500);
        alphaAndScaleEnter.setStartOffset(startRandomTime);

        animationSet.addAnimation(alphaAndScaleEnter);
        animationSet.addAnimation(translateAnim);
        animationSet.addAnimation(alphaAndScaleLeave);
        return animationSet;
    }

    /**
     * Unlike createSlideFadeIn, the four arguments are passed straight through as absolute offsets
     * from the view's laid-out position, so x and y give where the move starts, not a point to
     * subtract from.
     */
    public static AnimationSet createTranslateAnimation(float x, float y,float xTo, float yTo){
        AnimationSet animationSet = new AnimationSet(true);
        Animation translateAnim = new TranslateAnimation(
                TranslateAnimation.ABSOLUTE, x,
                TranslateAnimation.ABSOLUTE, xTo,
                TranslateAnimation.ABSOLUTE, y,
                TranslateAnimation.ABSOLUTE, yTo);
        translateAnim.setDuration(2000L);

        animationSet.setFillAfter(true);

        animationSet.addAnimation(translateAnim);
        return animationSet;
    }

    /**
     * Duration and repeat are left at their defaults, so the caller sets them before starting it.
     */
    public static RotateAnimation createRotateAnimation(){
        return new RotateAnimation(0, 360, RotateAnimation.RELATIVE_TO_SELF, 0.5f,
                RotateAnimation.RELATIVE_TO_SELF, 0.5f);
    }

    public static void noOp() {}

}
