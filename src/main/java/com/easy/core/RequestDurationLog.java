/*
 * Formats the measured request duration as a log line: for example, 120 becomes "Request took:
 * 120ms".
 */
package com.easy.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class RequestDurationLog extends Lambda<Object> implements Function0<Object> {
   final long durationMs;

   RequestDurationLog(long $durationMs) {
      super(0);
      this.durationMs = $durationMs;
   }

   @Override
   public final Object invoke() {
      return "Request took: " + this.durationMs + "ms";
   }
}
