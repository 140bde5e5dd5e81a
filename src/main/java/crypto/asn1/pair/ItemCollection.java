/*
 * Wraps an ASN.1 sequence as an ordered array of ItemSequence elements and encodes them back as a
 * DER sequence. Equality, hashing and text form are handed to an ItemCollectionHelper, and every
 * instance built through getInstance shares the static default helper. getInstance reuses an
 * existing instance, accepts an X509Name or any object ASN1Sequence.m accepts, and returns null
 * for null.
 */
package crypto.asn1.pair;

import org.bouncycastle.asn1.x509.X509Name;
import java.util.Enumeration;

import org.bouncycastle.asn1.ASN1Choice;
import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.ASN1Primitive;
public class ItemCollection extends ASN1Object implements ASN1Choice {
   private static ItemCollectionHelper defaultHelper;
   private ItemCollectionHelper helper;
   private ItemSequence[] elements;
   /**
    * Holds the cached hash; it is meaningful only once hashComputed is true.
    */
   private int hashValue;
   private boolean hashComputed;

   public static ItemCollection getInstance(Object obj) {
      if (obj instanceof ItemCollection) {
         return (ItemCollection)obj;
      } else if (obj instanceof X509Name) {
         // X509Name input is unwrapped through c() before parsing.
         return new ItemCollection(ASN1Sequence.m(((X509Name)obj).c()));
      } else {
         return obj != null ? new ItemCollection(ASN1Sequence.m(obj)) : null;
      }
   }

   private ItemCollection(ASN1Sequence sequence) {
      this(defaultHelper, sequence);
   }

   private ItemCollection(ItemCollectionHelper helper, ASN1Sequence sequence) {
      this.helper = helper;
      this.elements = new ItemSequence[sequence.r()];
      int index = 0;

      // Elements keep the order in which q() yields them, and each one goes through
      // ItemSequence.getInstance.
      for(Enumeration elementsEnum = sequence.q(); elementsEnum.hasMoreElements(); ++index) {
         this.elements[index] = ItemSequence.getInstance(elementsEnum.nextElement());
      }

   }

   @Override
   public boolean equals(Object obj) {
      if (obj == this) {
         return true;
      } else if (!(obj instanceof ItemCollection) && !(obj instanceof ASN1Sequence)) {
         return false;
      } else {
         ASN1Primitive other = ((ASN1Encodable)obj).c();
         if (this.c().equals(other)) {
            return true;
         } else {
            // When the c() forms differ, obj is rebuilt as an ItemCollection so the helper can
            // compare the two. Any exception from rebuilding or comparing counts as not equal.
            try {
               return this.helper.isEqual(this, new ItemCollection(ASN1Sequence.m(((ASN1Encodable)obj).c())));
            } catch (Exception e) {
               return false;
            }
         }
      }
   }

   @Override
   public ASN1Primitive h() {
      return new DERSequence(this.elements);
   }

   @Override
   public int hashCode() {
      if (this.hashComputed) {
         return this.hashValue;
      } else {
         // Computed once through the helper and then served from the cache; this class never
         // replaces elements after construction.
         this.hashComputed = true;
         this.hashValue = this.helper.computeHash(this);
         return this.hashValue;
      }
   }

   public ItemSequence[] copyItems() {
      // Returns a copy of the array, so changes to it leave this collection's elements and its
      // cached hash untouched.
      ItemSequence[] copy = new ItemSequence[this.elements.length];
      System.arraycopy(this.elements, 0, copy, 0, copy.length);
      return copy;
   }

   @Override
   public String toString() {
      return this.helper.describe(this);
   }

   static {
      // Runs at class load, before any getInstance call can reach the one-argument constructor
      // that reads defaultHelper.
      defaultHelper = org.bouncycastle.asn1.x500.style.BCStyle.INSTANCE;
   }
}
