/*
 * Builds the interceptor's log line for the numeric HTTP status code of the captured response.
 */
package com.easy.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import okhttp3.Response;

final class ResponseCodeLog extends Lambda<Object> implements Function0<Object> {
   final Response response;

   ResponseCodeLog(Response $response) {
      super(0);
      this.response = $response;
   }

   @Override
   public final Object invoke() {
      return "Response Code: " + this.response.code();
   }
}
