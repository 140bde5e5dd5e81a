/*
 * Builds the log line for a request body copied into an okio Buffer. readString drains the buffer,
 * so a second invoke would print an empty body.
 */
package com.easy.core;

import java.nio.charset.Charset;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import okio.Buffer;

final class RequestBodyLog extends Lambda<Object> implements Function0<Object> {
   final Buffer buffer;
   final Charset charset;

   RequestBodyLog(Buffer $buffer, Charset $charset) {
      super(0);
      this.buffer = $buffer;
      this.charset = $charset;
   }

   @Override
   public final Object invoke() {
      return "Request Body: " + this.buffer.readString(this.charset);
   }
}
