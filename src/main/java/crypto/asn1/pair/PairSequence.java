/*
 * Reads a two-element ASN.1 sequence into an object identifier and a second value, and writes them
 * back in the same order as a DER sequence.
 */
package crypto.asn1.pair;

import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.ASN1Primitive;
/**
 * Holds two values, read as an ASN1ObjectIdentifier and a ASN1Object.
 */
public class PairSequence extends ASN1Object {
   private ASN1ObjectIdentifier first;
   private ASN1Object second;

   private PairSequence(ASN1Sequence sequence) {
      // Elements 0 and 1 are cast directly, so a sequence whose first element is not an
      // ASN1ObjectIdentifier fails here with a ClassCastException.
      this.first = (ASN1ObjectIdentifier)sequence.p(0);
      this.second = (ASN1Object)sequence.p(1);
   }

   public static PairSequence getInstance(Object obj) {
      if (obj instanceof PairSequence) {
         return (PairSequence)obj;
      } else if (obj != null) {
         return new PairSequence(ASN1Sequence.m(obj));
      } else {
         // Unlike ItemSequence and ItemCollection, this class rejects null input instead of
         // returning null.
         throw new IllegalArgumentException("null value in getInstance()");
      }
   }

   @Override
   public ASN1Primitive h() {
      org.bouncycastle.asn1.ASN1EncodableVector vector = new org.bouncycastle.asn1.ASN1EncodableVector();
      // The identifier is handed to the vector before the second value, so the encoding keeps the
      // order the constructor reads.
      vector.a(this.first);
      vector.a(this.second);
      return new DERSequence(vector);
   }

   public ASN1ObjectIdentifier getFirst() {
      return this.first;
   }

   public ASN1Object getSecond() {
      return this.second;
   }
}
