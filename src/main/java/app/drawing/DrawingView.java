/*
 * Lets a finger draw freehand lines by collecting every touch into one Path. onTouchEvent extends
 * the path and asks for a redraw, onDraw paints it with a fixed round-ended black stroke, and
 * clear empties it.
 */
package app.drawing;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.MotionEvent;
import android.view.View;

/**
 * A canvas the learner draws on with a finger: each touch from down to up adds a stroke.
 */
public class DrawingView extends View {

  /**
   * A single Path holds all strokes. Each ACTION_DOWN starts a new subpath, so strokes stay
   * separate without a list.
   */
  private final Path path = new Path();
  private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

  public DrawingView(Context context) {
    super(context);
    paint.setColor(Color.BLACK);
    paint.setStyle(Paint.Style.STROKE);
    paint.setStrokeJoin(Paint.Join.ROUND);
    paint.setStrokeCap(Paint.Cap.ROUND);
    // 8 density-independent pixels converted to pixels: on a screen with density 2.0 this gives 16
    // px.
    paint.setStrokeWidth(8f * context.getResources().getDisplayMetrics().density);
  }

  /** Removes every stroke. */
  public void clear() {
    path.reset();
    invalidate();
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    canvas.drawPath(path, paint);
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    float x = event.getX();
    float y = event.getY();
    switch (event.getAction()) {
      case MotionEvent.ACTION_DOWN:
        path.moveTo(x, y);
        break;
      case MotionEvent.ACTION_MOVE:
      case MotionEvent.ACTION_UP:
        path.lineTo(x, y);
        break;
      default:
        // Other actions, such as ACTION_CANCEL, return false and leave the path unchanged.
        // Returning true for ACTION_DOWN is what lets the view receive the MOVE and UP events that
        // follow.
        return false;
    }
    invalidate();
    return true;
  }
}
