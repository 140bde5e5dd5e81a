/*
 * Builds the interceptor's log line for a request's query parameters from the string form of the
 * captured QueryParams.
 */
package com.easy.core;

import data.QueryParams;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class QueryParamsLog extends Lambda<Object> implements Function0<Object> {
   final QueryParams params;

   QueryParamsLog(QueryParams $params) {
      super(0);
      this.params = $params;
   }

   @Override
   public final Object invoke() {
      return "Query Params: " + this.params;
   }
}
