/*
 * Draws a pill-shaped track and an overlay of the same shape whose width follows progress, a
 * fraction from 0 to 1. An animator created on attach drives progress linearly and repeats
 * forever, redrawing on every frame. It is cancelled on detach, so each new attach starts again
 * from empty.
 */
package com.galnero.myphone.trackmyphone.locatorsafety.view.util;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import app.flash.FlashCallback;

/**
 * Splash loading bar: a rounded track whose filled part runs from empty to full over and over
 * while the view is attached. The splash screen hands it a callback with setOnProgress.
 */
public class CustomSeekbarSplash extends View {
    /**
     * Length of one sweep from empty to full.
     */
    private static final long DURATION_MS = 2000L;

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private ValueAnimator animator;
    private float progress;
    private FlashCallback onProgress;

    public CustomSeekbarSplash(Context context) {
        this(context, null);
    }

    public CustomSeekbarSplash(Context context, AttributeSet attrs) {
        super(context, attrs);
        trackPaint.setColor(0xFFE4E6EE);
        progressPaint.setColor(0xFFFFB648);
    }

    public void setOnProgress(FlashCallback callback) {
        this.onProgress = callback;
    }

    public FlashCallback getOnProgress() {
        return onProgress;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(DURATION_MS);
        animator.setInterpolator(new LinearInterpolator());
        // With the default RESTART mode each repeat jumps back to 0, so the bar empties and
        // refills every 2 s.
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addUpdateListener(a -> {
            progress = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Clearing the field lets a later attach build a fresh animator rather than reuse a
        // cancelled one.
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Half the height as corner radius turns both rectangles into pills; with width 300 and
        // progress 0.5 the filled part ends at x = 150.
        float radius = getHeight() / 2f;
        rect.set(0, 0, getWidth(), getHeight());
        canvas.drawRoundRect(rect, radius, radius, trackPaint);
        rect.set(0, 0, getWidth() * progress, getHeight());
        canvas.drawRoundRect(rect, radius, radius, progressPaint);
    }
}
