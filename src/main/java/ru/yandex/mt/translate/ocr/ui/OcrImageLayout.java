/*
 * Zoomable image view for OCR results that stacks three children: a matrix-scaled ImageView at the
 * bottom, an overlay of recognised text nodes, and a selection layer on top. On each layout and
 * orientation change, updateMatrices fits the image into the view and gives the overlay a matching
 * display matrix. ZoomLayout's matrix callbacks pass the current zoom to the overlay and the
 * selection layer and tell the result listener when zoom is changing or has settled. setSelectable
 * switches between panning and selecting, and destroy releases bitmaps and detaches listeners.
 */
package ru.yandex.mt.translate.ocr.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import java.util.Iterator;
import java.util.List;

import unnamed.OcrLayoutLongClickListener;
import unnamed.SelectionView.SelectionListener;
import unnamed.ImagePatch;
import unnamed.SelectionView;
import unnamed.Patch;
import unnamed.ShapeUtils;
import unnamed.ImageLayoutStyle;
import unnamed.OcrBlock;
import unnamed.OverlayView2;
import unnamed.ZoomLayout;
import unnamed.RegionKey;
import unnamed.RotationUtils;
import unnamed.TargetPressCallback;
import ru.yandex.mt.core.Destroyable;
import unnamed.PatchOwner;
import unnamed.ResultDrawer;

public class OcrImageLayout extends ZoomLayout implements Destroyable, SelectionListener {
   public static final int originalType;
   /**
    * Maps the rotated bitmap rectangle onto the view rectangle for the node overlay. It is rebuilt
    * on every updateMatrices call.
    */
   public final Matrix displayMatrix;
   public final ImageView imageView;
   public int imageWidth;
   /**
    * Matrix computed by ShapeUtils and set on the ImageView, which uses ScaleType.MATRIX so that
    * this matrix alone places the bitmap.
    */
   public final Matrix imageMatrix;
   public int imageHeight;
   public final int nodeColor;
   public final OverlayView2 nodeView;
   /**
    * Any listener set here must also be a PatchOwner, because every call site casts it to
    * PatchOwner.
    */
   public ImagePatch resultListener;
   public int orientation = 0;
   public final int selectionColor;
   public final SelectionView selectionView;
   public final int selectionStrokeWidth;
   /**
    * Both rectangles are reused on each updateMatrices call instead of being allocated again.
    * getBitmapRect returns this object itself, not a copy.
    */
   public final RectF viewRect = new RectF();
   public final RectF bitmapRect = new RectF();

   static {
      originalType = 0;
   }

   /**
    * Needs imageWidth, imageHeight and orientation to be current. It is called from onLayout and
    * setOrientation, so it also runs with the sizes still at zero.
    */
   public final void updateMatrices() {
      boolean halfTurn = RotationUtils.isHalfTurn(this.orientation);
      float width = (float)this.getWidth();
      float height = (float)this.getHeight();
      RectF viewRect = this.viewRect;
      viewRect.set(0.0F, 0.0F, width, height);
      float bitmapWidth;
      // When isHalfTurn reports true, the bitmap rectangle keeps the image's width and height;
      // otherwise the two are swapped.
      if (halfTurn) {
         bitmapWidth = (float)this.imageWidth;
      } else {
         bitmapWidth = (float)this.imageHeight;
      }

      float bitmapHeight;
      if (halfTurn) {
         bitmapHeight = (float)this.imageHeight;
      } else {
         bitmapHeight = (float)this.imageWidth;
      }

      RectF bitmapRect = this.bitmapRect;
      bitmapRect.set(0.0F, 0.0F, bitmapWidth, bitmapHeight);
      int viewWidth = this.getWidth();
      int viewHeight = this.getHeight();
      Matrix matrix = this.imageMatrix;
      ShapeUtils.computeFitMatrix(matrix, viewWidth, viewHeight, this.imageWidth, this.imageHeight, this.orientation);
      this.imageView.setImageMatrix(matrix);
      matrix = this.displayMatrix;
      matrix.reset();
      // CENTER scales by the smaller of the two ratios and centres the result. A 1080x1920 view
      // and a 4000x3000 rectangle give a scale of min(0.27, 0.64) = 0.27, a 1080x810 area and a
      // top offset of 555. The same view with 3000x4000 gives a scale of 0.36, a 1080x1440 area
      // and a top offset of 240.
      matrix.setRectToRect(bitmapRect, viewRect, Matrix.ScaleToFit.CENTER);
      this.nodeView.setMatrix(matrix);
   }

   public Bitmap getBitmap() {
      Drawable drawable = this.imageView.getDrawable();
      Bitmap bitmap;
      // Only a BitmapDrawable yields a bitmap; no drawable or any other drawable type gives null.
      if (drawable == null) {
         bitmap = null;
      } else if (drawable instanceof BitmapDrawable) {
         bitmap = ((BitmapDrawable)drawable).getBitmap();
      } else {
         bitmap = null;
      }

      return bitmap;
   }

   public RectF getBitmapRect() {
      return this.bitmapRect;
   }

   public int getOrientation() {
      return this.orientation;
   }

   public List<RegionKey> getResultNodes() {
      List<RegionKey> nodes = this.nodeView.getTranslatableNodes();
      return nodes;
   }

   public float getScale() {
      return this.scale;
   }

   /**
    * A finished gesture clears the overlay's result matrix and reports true. onMatrixChanged
    * reports false while the gesture runs.
    */
   @Override
   public final void onGestureEnd() {
      this.nodeView.setResultMatrix((Matrix)null);
      ImagePatch listener = this.resultListener;
      if (listener != null) {
         ((PatchOwner)listener).reportZoomChange(true);
      }

   }

   @Override
   public final void onMatrixChanged() {
      OverlayView2 nodeView = this.nodeView;
      Matrix matrix = this.matrix;
      nodeView.setResultMatrix(matrix);
      this.selectionView.setTransformMatrix(matrix);
      ImagePatch listener = this.resultListener;
      if (listener != null) {
         ((PatchOwner)listener).reportZoomChange(false);
      }

   }

   @Override
   public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
      super.onLayout(changed, left, top, right, bottom);
      this.updateMatrices();
   }

   public void setImage(Bitmap bitmap) {
      // A null bitmap sets both sizes to 0, so the later matrix fit works on a 0x0 image.
      this.imageWidth = bitmap == null ? 0 : bitmap.getWidth();
      this.imageHeight = bitmap == null ? 0 : bitmap.getHeight();
      // Resetting orientation to 0 recomputes the matrices with the new sizes before the bitmap
      // reaches the ImageView.
      this.setOrientation(0);
      this.imageView.setImageBitmap(bitmap);
   }

   public void setImagePatch(Patch patch) {
      this.nodeView.setImagePatch(patch);
   }

   public void setOrientation(int orientation) {
      this.orientation = orientation;
      this.updateMatrices();
   }

   public void setResultDrawer(ResultDrawer drawer) {
      this.nodeView.setResultDrawer(drawer);
   }

   public void setResultLang(String lang) {
      this.nodeView.setResultLang(lang);
   }

   public void setResultListener(ImagePatch listener) {
      this.resultListener = listener;
   }

   public void setScaleFactor(float factor) {
      this.nodeView.setScaleFactor(factor);
   }

   public void setSelectable(boolean selectable) {
      SelectionView selectionView = this.selectionView;
      selectionView.clearSelection();
      this.clearSelectedNodes();
      // In selection mode panning is turned off so drags reach the selection layer. Any previous
      // selection and every node's enabled flag are cleared first.
      this.setPanningEnabled(!selectable);
      this.nodeView.setSelectable(selectable);
      selectionView.setEnabled(selectable);
   }

   public void setSelectableNodes(List<RegionKey> nodes) {
      this.nodeView.setSelectableNodes(nodes);
   }

   public void setTranslatableNodes(List<OcrBlock> nodes) {
      this.nodeView.setTranslatableNodes(nodes);
   }

   public OcrImageLayout(Context context, AttributeSet attrs) {
      super(context, attrs);
      // Style attributes are read by index 0, 1 and 2, each defaulting to 0. recycle sits in
      // finally so the TypedArray is released even if reading throws.
      TypedArray array = context.obtainStyledAttributes(attrs, ImageLayoutStyle.attrs);
      try {
         this.nodeColor = array.getColor(0, 0);
         this.selectionColor = array.getColor(1, 0);
         this.selectionStrokeWidth = array.getDimensionPixelSize(2, 0);
      } finally {
         array.recycle();
      }

      this.imageView = new ImageView(context);
      this.imageView.setScaleType(ImageView.ScaleType.MATRIX);
      this.nodeView = new OverlayView2(context);
      this.nodeView.setNodeColor(this.nodeColor);
      this.nodeView.setSelectionColor(this.selectionColor);
      this.nodeView.setPressCallback(new TargetPressCallback(this));
      // A tap on the overlay switches the OCR session to "tap" mode, but only if a result listener
      // is set.
      this.nodeView.setOnClickListener(view -> {
         ImagePatch listener = this.resultListener;
         if (listener != null) {
            ((PatchOwner) listener).ocrSession.switchMode("tap", true);
         }
      });
      this.nodeView.setOnLongClickListener(new OcrLayoutLongClickListener(this));
      // 2 is View.IMPORTANT_FOR_ACCESSIBILITY_NO, which hides the overlay from accessibility
      // services.
      this.nodeView.setImportantForAccessibility(2);
      this.imageMatrix = new Matrix();
      this.displayMatrix = new Matrix();
      this.selectionView = new SelectionView(context);
      this.selectionView.setSelectionColor(this.selectionColor);
      this.selectionView.setSelectionListener(this);
      this.selectionView.setSelectionStrokeWidth(this.selectionStrokeWidth);
      // Children are drawn in the order they are added, so the selection layer draws above the
      // nodes and the nodes draw above the image.
      this.addView(this.imageView);
      this.addView(this.nodeView);
      this.addView(this.selectionView);
   }

   @Override
   public final void destroy() {
      this.setImage((Bitmap)null);
      this.setImagePatch((Patch)null);
      this.setResultListener((ImagePatch)null);
      OverlayView2 nodeView = this.nodeView;
      nodeView.canvas.setBitmap((Bitmap)null);
      if (nodeView.buffer != null) {
         nodeView.buffer.recycle();
         nodeView.buffer = null;
      }

      nodeView.setPressCallback((TargetPressCallback)null);
      nodeView.setOnClickListener(null);
      nodeView.setOnLongClickListener(null);
      SelectionView selectionView = this.selectionView;
      selectionView.canvas.setBitmap((Bitmap)null);
      if (selectionView.buffer != null) {
         selectionView.buffer.recycle();
         selectionView.buffer = null;
      }

      selectionView.setSelectionListener(null);
   }

   public final void clearSelectedNodes() {
      OverlayView2 nodeView = this.nodeView;
      // Turns off the enabled flag on every selectable node and remembers whether any flag was
      // actually on.
      Iterator iterator = nodeView.selectableNodes.iterator();

      boolean changed;
      boolean updated;
      for(changed = false; iterator.hasNext(); changed = updated) {
         RegionKey node = (RegionKey)iterator.next();
         updated = changed;
         if (node.enabled) {
            node.enabled = false;
            updated = true;
         }
      }

      // Redraws only if at least one node changed, so an already clear list costs no redraw.
      if (changed) {
         nodeView.redraw();
      }

   }

   /**
    * When zoomed, the listener first sees reportZoomChange(true) from onGestureEnd and then false
    * from onMatrixChanged. At scale 1 neither callback runs.
    */
   public final void resetTransform() {
      Matrix matrix = this.matrix;
      // Float.compare tests for exactly 1.0, so a scale of 1.0001 still triggers the reset.
      if (Float.compare(this.scale, 1.0F) != 0) {
         this.onGestureEnd();
         this.scale = 1.0F;
         matrix.reset();
         this.onMatrixChanged();
         this.postInvalidateOnAnimation();
      }

      // Always runs: it clears the overlay's result matrix, which onMatrixChanged has just set,
      // and hands the now identity matrix to the selection layer.
      this.nodeView.setResultMatrix((Matrix)null);
      this.selectionView.setTransformMatrix(matrix);
   }
}
