/*
 * Adds nothing to BaseActivity; subclasses inherit all of its behavior unchanged.
 */
package com.easy.core.ui.base;

public abstract class BaseFrameLayoutActivity extends BaseActivity {
}
