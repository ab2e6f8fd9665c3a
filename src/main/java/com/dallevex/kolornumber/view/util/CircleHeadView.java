/*
 * Shows a player's avatar clipped to a circle, with a coloured stroke ring drawn around it, and
 * holds the player's id and nickname for callers to read back. setUserInfo stores the identity,
 * shows a default image and swaps in the face once Glide delivers it. setCircleColor changes the
 * ring paint and asks for a redraw. onDraw clips the image and strokes the ring on the same
 * circle.
 */
package com.dallevex.kolornumber.view.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatImageView;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.dallevex.kolornumber.R;
import com.dallevex.kolornumber.MyApplication;
import com.dallevex.kolornumber.util.imageloader.GlideApp;

/**
 * A player's head in the online room: the avatar in a circle, ringed with the colour the player
 * is filling now. Keeps the player's id and nickname for the room's kick and leave notices.
 */
public class CircleHeadView extends AppCompatImageView {

    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path clip = new Path();
    private long userId;
    private String nickName;

    public CircleHeadView(Context context) {
        super(context);
        setScaleType(ScaleType.CENTER_CROP);
        ringPaint.setStyle(Paint.Style.STROKE);
        // The width is 4 dp in pixels; at density 2 the ring is 8 px wide.
        ringPaint.setStrokeWidth(4 * context.getResources().getDisplayMetrics().density);
        ringPaint.setColor(Color.WHITE);
    }

    public void setUserInfo(String faceUrl, long userId, String nickName) {
        this.userId = userId;
        this.nickName = nickName;
        setContentDescription(nickName);
        // The default head stays on screen until the download arrives, and for good if it never
        // does.
        setImageResource(R.drawable.icon_defaul_head);
        // not into the view itself: the room keeps the head's index in its tag, which Glide's view
        // targets would take
        GlideApp.with(MyApplication.getInstance()).loadFromString(faceUrl).into(new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                setImageDrawable(resource);
            }
        });
    }

    /** The ring's colour, "rrggbb" as the room sends it; white when there is none. */
    public void setCircleColor(String hex) {
        // The room's "rrggbb" gets a leading '#', so "ff0000" becomes opaque red; text that
        // parseColor cannot read makes it throw IllegalArgumentException.
        ringPaint.setColor(hex == null || hex.isEmpty() ? Color.WHITE : Color.parseColor("#" + hex));
        invalidate();
    }

    /** The room has no voice chat here: the head shows no voice icon either way. */
    public void setHasVoiceIcon(boolean hasVoiceIcon) {
    }

    public long getUserId() {
        return userId;
    }

    public String getNickName() {
        return nickName;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The radius comes from the shorter side and is pulled in by half the stroke, so the whole
        // ring stays inside the bounds. For a 100x80 view with an 8 px stroke: radius 40, inset 4,
        // circle of radius 36 at (50,40).
        float radius = Math.min(getWidth(), getHeight()) / 2f;
        float inset = ringPaint.getStrokeWidth() / 2f;
        clip.reset();
        clip.addCircle(getWidth() / 2f, getHeight() / 2f, radius - inset, Path.Direction.CW);
        // Save and restore limit the clip to the image. The ring is drawn after the restore, so it
        // is not cut in half by the clip.
        canvas.save();
        canvas.clipPath(clip);
        super.onDraw(canvas);
        canvas.restore();
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius - inset, ringPaint);
    }
}
