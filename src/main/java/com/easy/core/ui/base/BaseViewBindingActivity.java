/*
 * Builds an activity's content from its view binding class with no per-screen inflate call.
 * createView starts at the runtime class and climbs to the first generic superclass. It takes that
 * superclass's first type argument as the binding class and calls the class's static inflate by
 * reflection. getBinding returns null until createView has run.
 */
package com.easy.core.ui.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Activity whose content is the view binding VB, inflated by reflection on VB's generated static
 * inflate(LayoutInflater, ViewGroup, boolean), as ui.base.BaseFragment does for fragments.
 */
public abstract class BaseViewBindingActivity<VB extends ViewBinding> extends BaseActivity {
    /**
     * Set only by createView.
     */
    private VB binding;

    public VB getBinding() {
        return binding;
    }

    @Override
    public View createView(ViewGroup parent) {
        // The generic argument is read from the nearest parameterised superclass of this class.
        Class<?> cls = getClass();
        // A subclass of a concrete screen has a plain superclass, so the loop climbs: for B
        // extends A extends BaseViewBindingActivity<FooBinding>, it stops at A and reads
        // FooBinding.
        while (!(cls.getGenericSuperclass() instanceof ParameterizedType)) {
            cls = cls.getSuperclass();
        }
        Type type = ((ParameterizedType) cls.getGenericSuperclass()).getActualTypeArguments()[0];
        try {
            Method inflate = ((Class<?>) type).getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
            // The receiver is null because inflate is static; attachToRoot false returns the root
            // unattached, for the caller to place.
            binding = (VB) inflate.invoke(null, getLayoutInflater(), parent, false);
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            e.printStackTrace();
        }
        return binding.getRoot();
    }
}
