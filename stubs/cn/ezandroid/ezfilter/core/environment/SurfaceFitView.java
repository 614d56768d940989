/*
 * Stand-in for the video filter library's preview view, which draws the pipeline with OpenGL.
 * Nothing is drawn here, so the scale type it is given has no use.
 */
package cn.ezandroid.ezfilter.core.environment;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import unnamed.RenderViewSettings;

public class SurfaceFitView extends View {

    public SurfaceFitView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScaleType(RenderViewSettings.ScaleType scaleType) {
    }
}
