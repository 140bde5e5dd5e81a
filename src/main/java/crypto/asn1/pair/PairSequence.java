package crypto.asn1.pair;

import r9.c_2;
import r9.e1_2;
import r9.l_2;
import r9.q_2;
import r9.y0_2;

/**
 * Holds two values, read as an l_2 and a c_2.
 */
public class PairSequence extends c_2 {
   private l_2 first;
   private c_2 second;

   /**
    * A value of another type throws ClassCastException here.
    */
   private PairSequence(q_2 sequence) {
      this.first = (l_2)sequence.p(0);
      this.second = (c_2)sequence.p(1);
   }

   /**
    * An existing PairSequence is returned as is; null throws IllegalArgumentException rather than
    * returning null.
    */
   public static PairSequence getInstance(Object obj) {
      if (obj instanceof PairSequence) {
         return (PairSequence)obj;
      } else if (obj != null) {
         return new PairSequence(q_2.m(obj));
      } else {
         throw new IllegalArgumentException("null value in getInstance()");
      }
   }

   /**
    * first is added before second, matching the order the constructor reads them.
    */
   @Override
   public y0_2 h() {
      r9.d_2 vector = new r9.d_2();
      vector.a(this.first);
      vector.a(this.second);
      return new e1_2(vector);
   }

   public l_2 getFirst() {
      return this.first;
   }

   public c_2 getSecond() {
      return this.second;
   }
}
