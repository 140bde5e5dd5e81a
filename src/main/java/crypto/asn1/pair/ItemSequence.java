/*
 * Wraps an ASN.1 set whose members are read as PairSequence objects. h() returns the wrapped set
 * itself, and getInstance maps null to null and reuses an existing ItemSequence.
 */
package crypto.asn1.pair;

import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.ASN1Set;
import org.bouncycastle.asn1.ASN1Primitive;
public class ItemSequence extends ASN1Object {
   private ASN1Set items;

   private ItemSequence(ASN1Set items) {
      this.items = items;
   }

   public static ItemSequence getInstance(Object obj) {
      if (obj instanceof ItemSequence) {
         return (ItemSequence)obj;
      } else {
         return obj != null ? new ItemSequence(ASN1Set.n(obj)) : null;
      }
   }

   @Override
   public ASN1Primitive h() {
      return this.items;
   }

   public PairSequence getFirstItem() {
      // Returns null when t() is 0 rather than reading q(0).
      return this.items.t() == 0 ? null : PairSequence.getInstance(this.items.q(0));
   }

   public PairSequence[] getItems() {
      // Each member is converted with PairSequence.getInstance, which throws on a null member
      // instead of returning null.
      PairSequence[] result = new PairSequence[this.items.t()];

      for(int i = 0; i != result.length; ++i) {
         result[i] = PairSequence.getInstance(this.items.q(i));
      }

      return result;
   }

   public boolean hasMultipleItems() {
      return this.items.t() > 1;
   }
}
