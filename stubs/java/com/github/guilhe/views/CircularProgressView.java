/*
 * Stand-in for the CircularProgressView library view (com.github.guilhe.views), which can't be
 * had here: a plain View that keeps the progress it is given (0 to 100) and draws it as an arc.
 */
package com.github.guilhe.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class CircularProgressView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private float progress;

    public CircularProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Styling attributes go unread: a fixed 8-pixel stroke and green replace the library's
        // configurable thickness and colour.
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(8f);
        paint.setColor(Color.rgb(0x2E, 0x7D, 0x32));
    }

    public float getProgress() {
        return progress;
    }

    public void setProgress(float progress) {
        this.progress = progress;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        bounds.set(4f, 4f, getWidth() - 4f, getHeight() - 4f);
        canvas.drawArc(bounds, -90f, progress * 3.6f, false, paint);
    }
}
