/*
 * Builds the log line for the response text, or for the placeholder used with non-text responses.
 */
package com.easy.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ResponseBodyLog extends Lambda<Object> implements Function0<Object> {
   final String bodyText;

   ResponseBodyLog(String $bodyText) {
      super(0);
      this.bodyText = $bodyText;
   }

   @Override
   public final Object invoke() {
      return "Response Body: " + this.bodyText;
   }
}
