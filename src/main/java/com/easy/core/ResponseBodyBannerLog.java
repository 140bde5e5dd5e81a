/*
 * Supplies the fixed banner that AppConfig's logging interceptor writes before the response
 * details, through a single shared instance.
 */
package com.easy.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ResponseBodyBannerLog extends Lambda<Object> implements Function0<Object> {
   public static final ResponseBodyBannerLog INSTANCE;

   ResponseBodyBannerLog() {
      super(0);
   }

   static {
      INSTANCE = new ResponseBodyBannerLog();
   }

   @Override
   public final Object invoke() {
      return "------------- 响应内容  ----------------";
   }
}
