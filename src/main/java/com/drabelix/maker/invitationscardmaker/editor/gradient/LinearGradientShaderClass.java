/*
 * Supplies linear gradient shaders. A ShapeDrawable calls resize for a new shader whenever its
 * size changes, while getTextShader returns a fixed top-left to bottom-right version. The angle is
 * in degrees and getXY turns it into start and end points. Colors and positions go to
 * LinearGradient as given, so positions, when not null, must be as long as colors. isSelected is
 * only a flag that the adapter toggles.
 */
package com.drabelix.maker.invitationscardmaker.editor.gradient;

import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.drawable.ShapeDrawable;

public class LinearGradientShaderClass extends ShapeDrawable.ShaderFactory {

    private final double gradientAngle;
    private final int[] colors;
    private final float[] positions;
    private final String TAG = "LinearGradientShader";
    private boolean isSelected;

    public LinearGradientShaderClass(Double rotation, int[] colors, float[] position) {
        this.gradientAngle = rotation;
        this.colors = colors;
        this.positions = position;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
    public boolean isSelected() {
        return isSelected;
    }


    @Override
    public Shader resize(int width, int height) {

        float[] xy;
        xy = getXY(width,height);

        return new LinearGradient(xy[0], xy[1], xy[2], xy[3], colors, positions, Shader.TileMode.REPEAT);
    }


    public Shader getTextShader(int width, int height) {
        return new LinearGradient(0,0,width,height,colors, positions, Shader.TileMode.CLAMP);
    }

    private float[] getXY(int width, int height) {

        float x0, y0, x1, y1;

        double g = Math.toRadians(gradientAngle);

        double lineLength=Math.sqrt(width*width+height*height);

        // Worked example on 100x100, where the length is about 141.4: at 0 degrees the line runs
        // from (0,0) to (141.4,0). At 180 degrees, x0 = -141.4 becomes -41.4 and x1 becomes 100.
        x0 = (float) (lineLength*Math.cos(g));
        y0 = (float) (lineLength*Math.sin(g));

        if(x0<0){
            x1=width;
            x0=width+x0;
        }else{
            x1=0;
        }

        if(y0>=0){
            y1=0;
        }else{
            y1=height;
            y0=height+y0;
        }

        return new float[]{x1,y1,x0,y0};
    }

}
