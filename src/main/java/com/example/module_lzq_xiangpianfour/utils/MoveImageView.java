/*
 * An ImageView the user drags with one finger and zooms with two inside its template slot. A tap
 * still reaches the click listener.
 */
package com.example.module_lzq_xiangpianfour.utils;

import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import android.widget.ImageView;

public class MoveImageView extends ImageView {

    /**
     * Copied from the view on the first gesture only, then changed in place and reapplied after
     * each move or scale.
     */
    private final Matrix matrix = new Matrix();
    private final ScaleGestureDetector scaleDetector;
    private float lastX, lastY;
    /**
     * Set once a drag or pinch has changed the image during the current touch. An ACTION_UP
     * without it counts as a tap.
     */
    private boolean moved;

    public MoveImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                startMatrix();
                // Scales around the fingers' focus point: a factor of 1.1 makes the image 10%
                // larger while the point between the fingers stays in place.
                matrix.postScale(detector.getScaleFactor(), detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                setImageMatrix(matrix);
                moved = true;
                return true;
            }
        });
    }

    /**
     * The matrix that the current scale type produced is copied before switching to MATRIX, so the
     * first drag or pinch starts from the displayed fit instead of jumping.
     */
    private void startMatrix() {
        if (getScaleType() != ScaleType.MATRIX) {
            matrix.set(getImageMatrix());
            setScaleType(ScaleType.MATRIX);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The scale detector sees every event first, so it can track the second finger even on
        // actions the switch ignores.
        scaleDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                moved = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (event.getPointerCount() == 1 && !scaleDetector.isInProgress() && getDrawable() != null) {
                    float dx = event.getX() - lastX, dy = event.getY() - lastY;
                    // The 10 px threshold on |dx|+|dy| is measured since the previous event. For
                    // example, 6 px right and 5 px down (11) starts a drag, and after that every
                    // move follows the finger.
                    if (moved || Math.abs(dx) + Math.abs(dy) > 10) {
                        startMatrix();
                        matrix.postTranslate(dx, dy);
                        setImageMatrix(matrix);
                        moved = true;
                    }
                }
                // Updated on every move, even during a pinch, so a drag that resumes after the
                // second finger lifts does not jump by the distance covered meanwhile.
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
                if (!moved) performClick();
                break;
        }
        // Consuming every event keeps the following MOVE and UP events coming to this view.
        return true;
    }
}
