/*
 * Builds the interceptor's log line listing the captured request's headers, using the string form
 * of OkHttp's Headers.
 */
package com.easy.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import okhttp3.Request;

final class RequestHeadersLog extends Lambda<Object> implements Function0<Object> {
   final Request request;

   RequestHeadersLog(Request $request) {
      super(0);
      this.request = $request;
   }

   @Override
   public final Object invoke() {
      return "Request Headers: " + this.request.headers();
   }
}
