/*
 * Supplies the fixed opening banner that AppConfig's logging interceptor writes before logging
 * each request, through a single shared instance.
 */
package com.easy.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class CustomInterceptStartLog extends Lambda<Object> implements Function0<Object> {
   public static final CustomInterceptStartLog INSTANCE;

   CustomInterceptStartLog() {
      super(0);
   }

   static {
      INSTANCE = new CustomInterceptStartLog();
   }

   @Override
   public final Object invoke() {
      return "-------------自定义拦截请求 start ----------------";
   }
}
