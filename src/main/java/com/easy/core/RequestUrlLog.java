/*
 * Builds the interceptor's log line for the request URL from the string form of the captured
 * HttpUrl.
 */
package com.easy.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import okhttp3.HttpUrl;

final class RequestUrlLog extends Lambda<Object> implements Function0<Object> {
   final HttpUrl url;

   RequestUrlLog(HttpUrl $url) {
      super(0);
      this.url = $url;
   }

   @Override
   public final Object invoke() {
      return "Request URL: " + this.url;
   }
}
