/*
 * Supplies ListModel's creation log text as a shared Kotlin no-argument function.
 */
package com.easy.core.ui.list2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
/**
 * ListModel onCrete 的日志内容
 */
final class ListModelLog extends Lambda<Object> implements Function0<Object> {
    public static final ListModelLog INSTANCE = new ListModelLog();

    ListModelLog() {
        // The arity of 0 matches Function0.
        super(0);
    }

    @Override
    public final Object invoke() {
        return " ListModel  onCrete";
    }
}
