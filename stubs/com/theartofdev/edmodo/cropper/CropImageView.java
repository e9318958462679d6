// Stand-in for com.theartofdev.edmodo:android-image-cropper (not served by the registry here): a view that
// shows a bitmap with a crop window the user drags, and crops the bitmap to that window.
package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/** Shows a bitmap scaled to fit, with a movable crop window over it. */
public class CropImageView extends View {
    /** When the crop window's rule-of-thirds lines are drawn. */
    public enum Guidelines {
        OFF,
        ON_TOUCH,
        ON
    }

    private final Paint windowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint shadePaint = new Paint();
    private final Matrix imageMatrix = new Matrix();
    private Bitmap bitmap;
    /** The crop window in the bitmap's pixels. */
    private final Rect cropRect = new Rect();
    private Guidelines guidelines = Guidelines.ON_TOUCH;
    private float paddingRatio = 0.1f;
    private boolean touching;
    private float lastX;
    private float lastY;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        windowPaint.setStyle(Paint.Style.STROKE);
        windowPaint.setColor(Color.WHITE);
        windowPaint.setStrokeWidth(3);
        shadePaint.setColor(0x88000000);
    }

    public void setGuidelines(Guidelines guidelines) {
        this.guidelines = guidelines;
        invalidate();
    }

    public Guidelines getGuidelines() {
        return guidelines;
    }

    /** The share of the bitmap left outside the first crop window on each side. */
    public void setInitialCropWindowPaddingRatio(float ratio) {
        this.paddingRatio = ratio;
    }

    public void setImageBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        if (bitmap != null) {
            int dx = Math.round(bitmap.getWidth() * paddingRatio);
            int dy = Math.round(bitmap.getHeight() * paddingRatio);
            cropRect.set(dx, dy, bitmap.getWidth() - dx, bitmap.getHeight() - dy);
        }
        invalidate();
    }

    /** Loads the image at the uri (here on the calling thread) and shows it. */
    public void setImageUriAsync(Uri uri) {
        // A failed read throws here, turning an IOException into an IllegalStateException; the
        // library's view instead reports load errors to its OnSetImageUriCompleteListener.
        try (java.io.InputStream in = getContext().getContentResolver().openInputStream(uri)) {
            setImageBitmap(android.graphics.BitmapFactory.decodeStream(in));
        } catch (java.io.IOException e) {
            throw new IllegalStateException("Failed to load the image " + uri, e);
        }
    }

    /** The crop window in the bitmap's pixels. */
    public Rect getCropRect() {
        return new Rect(cropRect);
    }

    /** Sets the crop window (in the bitmap's pixels), kept inside the bitmap. */
    public void setCropRect(Rect rect) {
        if (bitmap == null) {
            return;
        }
        cropRect.set(rect);
        cropRect.intersect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        invalidate();
    }

    /** The part of the bitmap inside the crop window, or null before a bitmap is set. */
    public Bitmap getCroppedImage() {
        if (bitmap == null || cropRect.isEmpty()) {
            return null;
        }
        return Bitmap.createBitmap(bitmap, cropRect.left, cropRect.top, cropRect.width(), cropRect.height());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap == null) {
            return;
        }
        updateMatrix();
        canvas.drawBitmap(bitmap, imageMatrix, null);
        RectF window = new RectF(cropRect);
        imageMatrix.mapRect(window);
        RectF image = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
        imageMatrix.mapRect(image);
        canvas.drawRect(image.left, image.top, image.right, window.top, shadePaint);
        canvas.drawRect(image.left, window.bottom, image.right, image.bottom, shadePaint);
        canvas.drawRect(image.left, window.top, window.left, window.bottom, shadePaint);
        canvas.drawRect(window.right, window.top, image.right, window.bottom, shadePaint);
        canvas.drawRect(window, windowPaint);
        if (guidelines == Guidelines.ON || (guidelines == Guidelines.ON_TOUCH && touching)) {
            for (int i = 1; i < 3; i++) {
                float x = window.left + window.width() * i / 3;
                float y = window.top + window.height() * i / 3;
                canvas.drawLine(x, window.top, x, window.bottom, windowPaint);
                canvas.drawLine(window.left, y, window.right, y, windowPaint);
            }
        }
    }

    /** Dragging moves the crop window over the bitmap. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (bitmap == null) {
            return false;
        }
        // Any drag moves the whole window, clamped inside the bitmap; unlike the library's view,
        // touching the window's edges or corners does not resize it.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                touching = true;
                lastX = event.getX();
                lastY = event.getY();
                invalidate();
                return true;
            case MotionEvent.ACTION_MOVE:
                float scale = scale();
                int dx = Math.round((event.getX() - lastX) / scale);
                int dy = Math.round((event.getY() - lastY) / scale);
                dx = Math.max(-cropRect.left, Math.min(dx, bitmap.getWidth() - cropRect.right));
                dy = Math.max(-cropRect.top, Math.min(dy, bitmap.getHeight() - cropRect.bottom));
                cropRect.offset(dx, dy);
                lastX = event.getX();
                lastY = event.getY();
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                touching = false;
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private float scale() {
        if (getWidth() == 0 || getHeight() == 0) {
            return 1f;
        }
        return Math.min((float) getWidth() / bitmap.getWidth(), (float) getHeight() / bitmap.getHeight());
    }

    private void updateMatrix() {
        float scale = scale();
        imageMatrix.setScale(scale, scale);
        imageMatrix.postTranslate((getWidth() - bitmap.getWidth() * scale) / 2,
                (getHeight() - bitmap.getHeight() * scale) / 2);
    }

    /** What the crop screen returns: the saved crop's uri, or the error that stopped it. */
    public static class CropResult implements Parcelable {
        public static final Creator<CropResult> CREATOR = new Creator<CropResult>() {
            @Override
            public CropResult createFromParcel(Parcel in) {
                return new CropResult(in.readParcelable(Uri.class.getClassLoader()),
                        (Exception) in.readSerializable(), in.readParcelable(Rect.class.getClassLoader()));
            }

            @Override
            public CropResult[] newArray(int size) {
                return new CropResult[size];
            }
        };

        private final Uri uri;
        private final Exception error;
        private final Rect cropRect;

        public CropResult(Uri uri, Exception error, Rect cropRect) {
            this.uri = uri;
            this.error = error;
            this.cropRect = cropRect;
        }

        public boolean isSuccessful() {
            return error == null;
        }

        public Uri getUri() {
            return uri;
        }

        public Exception getError() {
            return error;
        }

        public Rect getCropRect() {
            return cropRect;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeParcelable(uri, flags);
            dest.writeSerializable(error);
            dest.writeParcelable(cropRect, flags);
        }

        @Override
        public int describeContents() {
            return 0;
        }
    }
}
