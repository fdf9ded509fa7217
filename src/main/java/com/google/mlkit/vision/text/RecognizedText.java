/*
 * Builds a tree of recognized text from parcel objects: blocks hold lines, lines hold elements,
 * and elements hold symbols. Each level turns its child parcels into objects through a mapper
 * Function and ListTransforms. The nullable Matrix given at the top is passed down unchanged to
 * every level. Each TextSegment copies its bounding box and corner points and transforms those
 * copies only when the matrix is non-null. Public constructors take ready-made child lists instead
 * of parcels.
 */
package com.google.mlkit.vision.text;

import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.Rect;

import com.google.android.gms.internal.mlkit_vision_text_common.Function;
import com.google.android.gms.internal.mlkit_vision_text_common.ListTransforms;
import com.google.android.gms.internal.mlkit_vision_text_common.TextBlockParcel;
import com.google.android.gms.internal.mlkit_vision_text_common.TextElementParcel;
import com.google.android.gms.internal.mlkit_vision_text_common.TextLineParcel;
import com.google.android.gms.internal.mlkit_vision_text_common.TextParcel;
import com.google.android.gms.internal.mlkit_vision_text_common.TextSymbolParcel;
import com.google.mlkit.vision.common.internal.MatrixUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import annotations.GuardedBy;
import annotations.NonNull;
import annotations.Nullable2;

public class RecognizedText {
   /**
    * Filled once in a constructor and never changed afterwards; getTextBlocks exposes it only
    * through an unmodifiable view.
    */
   private final List blocks = new ArrayList();
   private final String text;

   /**
    * Each TextBlockParcel becomes a TextBlock through TextBlockMapper, which hands the same matrix
    * down to lines, elements and symbols, so every level uses one coordinate mapping. A null
    * matrix keeps the parcel's coordinates as they are.
    */
   public RecognizedText(@NonNull TextParcel textParcel, @Nullable2 Matrix matrix) {
      this.text = textParcel.getText();
      List blockList = this.blocks;
      List blockParcels = textParcel.getTextBlockList();
      Function mapper = new TextBlockMapper(matrix);
      blockList.addAll(ListTransforms.transform(blockParcels, mapper));
   }

   /**
    * The blocks are copied into this object's own list with addAll, so later changes to the
    * caller's list are not seen here. The block objects themselves are shared with the caller.
    */
   public RecognizedText(@NonNull String text, @NonNull List blocks) {
      this.blocks.addAll(blocks);
      this.text = text;
   }

   @NonNull
   public String getText() {
      return this.text;
   }

   @NonNull
   public List<RecognizedText.TextBlock> getTextBlocks() {
      // Writes through the returned view throw UnsupportedOperationException.
      return Collections.unmodifiableList(this.blocks);
   }

   /**
    * Top level of the tree; its text, box, corners and language come from the parcel, and its
    * lines are built with the same matrix.
    */
   public static class TextBlock extends RecognizedText.TextSegment {
      @GuardedBy("this")
      private final List lines;

      TextBlock(@NonNull TextBlockParcel parcel, @Nullable2 Matrix matrix) {
         super(parcel.getText(), parcel.getBoundingBox(), parcel.getCornerPointList(), parcel.getRecognizedLanguage(), matrix);
         List lineParcels = parcel.getTextLineList();
         Function mapper = new TextLineMapper(matrix);
         List mappedLines = ListTransforms.transform(lineParcels, mapper);
         // Stored as ListTransforms returns it, and getLines hands out this same list object.
         this.lines = mappedLines;
      }

      public TextBlock(@NonNull String text, @NonNull Rect boundingBox, @NonNull List cornerPoints, @NonNull String language, @Nullable2 Matrix matrix, @NonNull List lines) {
         super(text, boundingBox, cornerPoints, language, matrix);
         // The caller's list is kept by reference, unlike the outer class's constructor, which
         // copies with addAll.
         this.lines = lines;
      }

      @NonNull
      public String getText() {
         // Never null, because a null text is replaced by an empty string.
         return getTextOrEmpty();
      }

      @NonNull
      public synchronized List<RecognizedText.TextLine> getLines() {
         return this.lines;
      }
   }

   /**
    * Shared base for all four levels. It owns copies of the geometry, so transforming them never
    * changes the Rect or Points held by the parcel.
    */
   static class TextSegment {
      private final Rect boundingBox;
      private final Point[] cornerPoints;
      private final String language;
      private final String text;

      TextSegment(String text, Rect boundingBox, List cornerPoints, String language, @Nullable2 Matrix matrix) {
         this.text = text;
         // The copy is transformed in place, leaving the caller's Rect untouched.
         Rect box = new Rect(boundingBox);
         if (matrix != null) {
            MatrixUtils.transformRect(box, matrix);
         }

         this.boundingBox = box;
         int count = cornerPoints.size();
         // The array length equals the number of corner points, so an empty list gives an empty
         // array. Each Point is copied before any transform.
         Point[] points = new Point[count];

         for (int i = 0; i < cornerPoints.size(); ++i) {
            points[i] = new Point((Point) cornerPoints.get(i));
         }

         // Without a matrix the copied points keep the parcel's coordinates.
         if (matrix != null) {
            MatrixUtils.transformPoints(points, matrix);
         }

         this.cornerPoints = points;
         this.language = language;
      }

      @Nullable2
      public Rect getBoundingBox() {
         return this.boundingBox;
      }

      @Nullable2
      public Point[] getCornerPoints() {
         return this.cornerPoints;
      }

      @NonNull
      public String getLanguage() {
         return this.language;
      }

      @NonNull
      protected final String getTextOrEmpty() {
         String value = this.text;
         String result = value;
         // A null text becomes "", which is how every subclass's getText meets its non-null
         // contract.
         if (value == null) {
            result = "";
         }

         return result;
      }
   }

   /**
    * Leaf level with no children. Its language is always the empty string, because the constructor
    * passes "" instead of reading one from the parcel.
    */
   public static class TextSymbol extends RecognizedText.TextSegment {
      private final float angle;
      private final float confidence;

      TextSymbol(@NonNull TextSymbolParcel parcel, @Nullable2 Matrix matrix) {
         super(parcel.getText(), parcel.getBoundingBox(), parcel.getCornerPointList(), "", matrix);
         this.angle = parcel.getAngle();
         this.confidence = parcel.getConfidence();
      }

      public float getAngle() {
         return this.angle;
      }

      public float getConfidence() {
         return this.confidence;
      }

      @NonNull
      public String getText() {
         return getTextOrEmpty();
      }
   }

   /**
    * Middle level between line and symbol; it carries its own angle and confidence from the
    * parcel.
    */
   public static class TextElement extends RecognizedText.TextSegment {
      private final float angle;
      private final float confidence;
      @GuardedBy("this")
      private final List symbols;

      TextElement(@NonNull TextElementParcel parcel, @Nullable2 Matrix matrix) {
         super(parcel.getText(), parcel.getBoundingBox(), parcel.getCornerPointList(), parcel.getRecognizedLanguage(), matrix);
         this.angle = parcel.getAngle();
         this.confidence = parcel.getConfidence();
         List symbolParcels = parcel.getTextSymbolList();
         // A null symbol list is replaced by an empty list, so ListTransforms is never given null.
         if (symbolParcels == null) {
            symbolParcels = new ArrayList();
         }

         Function mapper = new TextSymbolMapper(matrix);
         List mappedSymbols = ListTransforms.transform(symbolParcels, mapper);
         this.symbols = mappedSymbols;
      }

      public TextElement(@NonNull String text, @NonNull Rect boundingBox, @NonNull List cornerPoints, @NonNull String language, @Nullable2 Matrix matrix, float angle, float confidence, @NonNull List symbols) {
         super(text, boundingBox, cornerPoints, language, matrix);
         this.angle = angle;
         this.confidence = confidence;
         this.symbols = symbols;
      }

      public float getAngle() {
         return this.angle;
      }

      public float getConfidence() {
         return this.confidence;
      }

      @NonNull
      public synchronized List<RecognizedText.TextSymbol> getSymbols() {
         return this.symbols;
      }

      @NonNull
      public String getText() {
         return getTextOrEmpty();
      }
   }

   /**
    * Its angle and confidence are supplied by the caller; TextLineMapper reads them from the same
    * parcel.
    */
   public static class TextLine extends RecognizedText.TextSegment {
      private final float angle;
      @GuardedBy("this")
      private final List elements;
      private final float confidence;

      TextLine(@NonNull TextLineParcel parcel, @Nullable2 Matrix matrix, float angle, float confidence) {
         super(parcel.getText(), parcel.getBoundingBox(), parcel.getCornerPointList(), parcel.getRecognizedLanguage(), matrix);
         List elementParcels = parcel.getTextElementList();
         // Elements reuse this line's matrix, keeping their coordinates consistent with the line's
         // box.
         Function mapper = new TextElementMapper(matrix);
         List mappedElements = ListTransforms.transform(elementParcels, mapper);
         this.elements = mappedElements;
         this.angle = angle;
         this.confidence = confidence;
      }

      public TextLine(@NonNull String text, @NonNull Rect boundingBox, @NonNull List cornerPoints, @NonNull String language, @Nullable2 Matrix matrix, @NonNull List elements, float angle, float confidence) {
         super(text, boundingBox, cornerPoints, language, matrix);
         this.elements = elements;
         this.angle = angle;
         this.confidence = confidence;
      }

      public float getAngle() {
         return this.angle;
      }

      public float getConfidence() {
         return this.confidence;
      }

      @NonNull
      public synchronized List<RecognizedText.TextElement> getElements() {
         return this.elements;
      }

      @NonNull
      public String getText() {
         return getTextOrEmpty();
      }
   }
}
