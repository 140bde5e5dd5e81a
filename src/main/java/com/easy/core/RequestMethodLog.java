/*
 * Builds the log line for the request method. It uppercases with Locale.ROOT so the text does not
 * change with the device's language settings.
 */
package com.easy.core;

import java.util.Locale;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import okhttp3.Request;

final class RequestMethodLog extends Lambda<Object> implements Function0<Object> {
   final Request request;

   RequestMethodLog(Request $request) {
      super(0);
      this.request = $request;
   }

   @Override
   public final Object invoke() {
      String method = this.request.method().toUpperCase(Locale.ROOT);
      return "Request Method: " + method;
   }
}
