package com.easy.core.ui.list2;

import p7.a_2;

import util.collection.m_2;

/**
 * ListModel onCrete 的日志内容
 */
final class ListModelLog extends m_2<Object> implements a_2<Object> {
    /**
     * One shared instance is enough because the log text never changes.
     */
    public static final ListModelLog INSTANCE = new ListModelLog();

    ListModelLog() {
        super(0);
    }

    @Override
    public final Object a() {
        // The fixed text written to the log each time onCrete runs.
        return " ListModel  onCrete";
    }
}
