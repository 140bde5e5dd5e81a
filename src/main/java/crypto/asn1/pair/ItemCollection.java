package crypto.asn1.pair;

import aa.h_2;

import java.util.Enumeration;

import r9.b_2;
import r9.c_2;
import r9.e1_2;
import r9.m0_2;
import r9.q_2;
import r9.y0_2;

/**
 * Equality, hashing and text are handed to an ItemCollectionHelper; elements holds one
 * ItemSequence per entry.
 */
public class ItemCollection extends c_2 implements b_2 {
   /**
    * Set once in the static block; every instance built through getInstance uses this helper.
    */
   private static ItemCollectionHelper defaultHelper;
   private ItemCollectionHelper helper;
   private ItemSequence[] elements;
   private int hashValue;
   private boolean hashComputed;

   public static ItemCollection getInstance(Object obj) {
      if (obj instanceof ItemCollection) {
         return (ItemCollection)obj;
      } else if (obj instanceof h_2) {
         // h_2 input is unwrapped through c() before parsing.
         return new ItemCollection(q_2.m(((h_2)obj).c()));
      } else {
         // null returns null rather than throwing.
         return obj != null ? new ItemCollection(q_2.m(obj)) : null;
      }
   }

   private ItemCollection(q_2 sequence) {
      this(defaultHelper, sequence);
   }

   private ItemCollection(ItemCollectionHelper helper, q_2 sequence) {
      this.helper = helper;
      // The array is sized by r() and filled in enumeration order from index 0.
      this.elements = new ItemSequence[sequence.r()];
      int index = 0;

      for(Enumeration elementsEnum = sequence.q(); elementsEnum.hasMoreElements(); ++index) {
         this.elements[index] = ItemSequence.getInstance(elementsEnum.nextElement());
      }

   }

   @Override
   public boolean equals(Object obj) {
      if (obj == this) {
         return true;
      } else if (!(obj instanceof ItemCollection) && !(obj instanceof q_2)) {
         return false;
      } else {
         y0_2 other = ((m0_2)obj).c();
         // If c() values match, the helper is never consulted; otherwise both are rebuilt and
         // compared, and any exception counts as not equal.
         if (this.c().equals(other)) {
            return true;
         } else {
            try {
               return this.helper.isEqual(this, new ItemCollection(q_2.m(((m0_2)obj).c())));
            } catch (Exception e) {
               return false;
            }
         }
      }
   }

   @Override
   public y0_2 h() {
      return new e1_2(this.elements);
   }

   @Override
   public int hashCode() {
      // The hash is computed once and cached, so the helper must return the same value for an
      // unchanged collection.
      if (this.hashComputed) {
         return this.hashValue;
      } else {
         this.hashComputed = true;
         this.hashValue = this.helper.computeHash(this);
         return this.hashValue;
      }
   }

   /**
    * A new array is returned, so callers cannot replace entries here; the ItemSequence objects
    * themselves are shared.
    */
   public ItemSequence[] copyItems() {
      ItemSequence[] copy = new ItemSequence[this.elements.length];
      System.arraycopy(this.elements, 0, copy, 0, copy.length);
      return copy;
   }

   @Override
   public String toString() {
      return this.helper.describe(this);
   }

   static {
      defaultHelper = z9.a_2.a;
   }
}
