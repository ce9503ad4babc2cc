/*
 * Tests the brush at three levels under Robolectric with native graphics. The first test runs
 * touch on the editor's brush layer through to the saved file. The second covers BrushManager's
 * strokes, undo and listener calls. The third covers BrushLayerRenderer's choice between drawing
 * strokes and drawing a kept bitmap.
 */
package com.library.photoeditor.sdk.brush;

import static org.junit.Assert.*;
import static photoeditor.cutesticker.beautyfilter.Flows.*;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.SystemClock;
import android.support.annotation.NonNull;
import android.view.MotionEvent;
import android.view.View;

import com.library.photoeditor.sdk.canvas.BitmapCanvas;
import com.library.photoeditor.sdk.canvas.BrushBitmaps;
import com.library.photoeditor.sdk.canvas.render.BrushLayerRenderer;
import com.library.photoeditor.ui.activities.EditorActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BrushTest {

  @Test
  public void strokeInThePickedColourIsSavedAndUndoTakesItBack() throws Exception {
    // Each pass builds a fresh editor; the second pass adds an undo before saving.
    for (boolean undo : new boolean[]{false, true}) {
      EditorActivity editor = editor(stripes(200, 200, Color.WHITE));
      tap(editor, "Brush");
      // The third brush option is expected to make strokes 0xFF1E88E5.
      tap(editor.getOptions().getChildAt(2));
      // Child 0 of the frame is the image view, so child 1 is the layer the brush tool laid over
      // it.
      View layer = editor.getFrame().getChildAt(1);
      // Photo points map to the layer by fit-centring. A 400×300 layer gives scale 1.5, left 50
      // and top 0, so photo point (100, 50) is touched at (200, 75).
      float scale = Math.min(layer.getWidth() / 200f, layer.getHeight() / 200f);
      float left = (layer.getWidth() - 200 * scale) / 2;
      float top = (layer.getHeight() - 200 * scale) / 2;
      // A tap at (100, 50), then a stroke from (40, 100) to (160, 100) in the photo.
      long time = SystemClock.uptimeMillis();
      for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
        layer.dispatchTouchEvent(MotionEvent.obtain(time, time, action, left + 100 * scale, top + 50 * scale, 0));
      }
      // Thirteen events with x from 40 to 160 in steps of 10: down first, up last, moves between.
      for (int i = 0; i <= 12; i++) {
        int action = i == 0 ? MotionEvent.ACTION_DOWN : i == 12 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
        layer.dispatchTouchEvent(MotionEvent.obtain(time, time, action, left + (40 + 10 * i) * scale, top + 100 * scale, 0));
      }
      if (undo) {
        tap(editor, "Undo");
      }
      Bitmap saved = save(editor);
      // Samples x = 60, 80, 100, 120 and 140, inside the stroke and clear of its ends.
      for (int x = 60; x < 150; x += 20) {
        assertColor(undo ? Color.WHITE : 0xFF1E88E5, saved.getPixel(x, 100));
      }
      // Undo takes only the last stroke, so the dab stays in both passes and must not read white:
      // its red is under 235 and under its blue.
      int dab = saved.getPixel(100, 50);
      assertTrue(Integer.toHexString(dab), Color.red(dab) < 235 && Color.red(dab) < Color.blue(dab));
      assertColor(Color.WHITE, saved.getPixel(100, 150));
      assertColor(Color.WHITE, saved.getPixel(5, 100));
    }
  }

  @Test
  public void undoRemovesTheLastStrokeAndTellsListenersOnlyWhenItsLayerWasKept() {
    BrushManager brush = new BrushManager();
    final StringBuilder heard = new StringBuilder();
    brush.addListener(new BrushManager.BrushListener() {
      @Override
      public void onChanged(@NonNull BrushManager manager) {
        heard.append("changed ");
      }

      @Override
      public void onStrokeStarted(@NonNull BrushManager manager, Stroke stroke) {
        heard.append("started ");
      }

      @Override
      public void onStrokeRemoved(@NonNull BrushManager manager, Stroke stroke) {
        heard.append("removed ");
      }
    });
    // Three calls that open two strokes are expected to yield two started-then-changed pairs.
    brush.addPoint(1, 1);
    brush.finishStroke();
    brush.addPoint(2, 2);
    assertEquals("started changed started changed ", heard.toString());
    BrushBitmaps.setBitmap(brush.getStrokes().get(0), Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888));
    heard.setLength(0);

    // The first undo returns false, tells no one and leaves one stroke. The second undo empties
    // the list, returns true and reports removed, then changed. With no strokes left, undo returns
    // false.
    assertFalse(brush.undo());
    assertEquals(1, brush.getStrokes().size());
    assertEquals("", heard.toString());
    assertTrue(brush.undo());
    assertTrue(brush.getStrokes().isEmpty());
    assertEquals("removed changed ", heard.toString());
    assertFalse(brush.undo());
  }

  @Test
  public void theLastStrokesKeptLayerStandsInForTheStrokes() {
    BrushManager brush = new BrushManager();
    brush.addPoint(10, 10);
    brush.addPoint(50, 10);
    brush.finishStroke();
    BrushLayerRenderer renderer = new BrushLayerRenderer(brush);
    Bitmap kept = Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888);
    kept.eraseColor(Color.BLUE);
    BrushBitmaps.setBitmap(brush.getStrokes().get(0), kept);

    BitmapCanvas drawn = new BitmapCanvas(60, 60, Bitmap.Config.ARGB_8888);
    // Without the cache flag, the stroke along y = 10 paints (30, 10), and (30, 55) stays
    // transparent.
    renderer.draw(drawn, false);
    assertColor(0xFFE53935, drawn.getBitmap().getPixel(30, 10));
    assertEquals(0, drawn.getBitmap().getPixel(30, 55));
    BitmapCanvas cached = new BitmapCanvas(60, 60, Bitmap.Config.ARGB_8888);
    // With the flag, the kept all-blue bitmap is drawn instead, so both points read blue.
    renderer.draw(cached, true);
    assertEquals(Color.BLUE, cached.getBitmap().getPixel(30, 10));
    assertEquals(Color.BLUE, cached.getBitmap().getPixel(30, 55));
  }
}
