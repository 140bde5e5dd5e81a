/*
 * Supplies the fixed closing banner that AppConfig's logging interceptor writes after each
 * request, through a single shared instance.
 */
package com.easy.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class CustomInterceptEndLog extends Lambda<Object> implements Function0<Object> {
   public static final CustomInterceptEndLog INSTANCE;

   CustomInterceptEndLog() {
      super(0);
   }

   static {
      INSTANCE = new CustomInterceptEndLog();
   }

   @Override
   public final Object invoke() {
      return "-------------自定义拦截请求 end ----------------";
   }
}
