/*
 * NumberPicker that, as soon as it is built, uses reflection to set the platform's private
 * mSelectionDivider field to null. Any failure is only printed, so building the view never fails
 * because of this step.
 */
package com.evtario.sportpesa.utils;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.widget.NumberPicker;

import java.lang.reflect.Field;

import kotlin.jvm.internal.Intrinsics;

public final class ExtendedNumberPicker extends NumberPicker {
    public ExtendedNumberPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        Class<?> cls = null;
        try {
            // Lets the ClassNotFoundException handler below compile.
            if (false) {
                throw (ClassNotFoundException) null;
            }
            cls = NumberPicker.class;
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        Field field = null;
        try {
            Intrinsics.checkNotNull(cls);
            // getDeclaredField looks only at fields declared on NumberPicker itself. If the
            // platform build lacks this name, the stack trace is printed and field stays null.
            field = cls.getDeclaredField("mSelectionDivider");
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }
        // Clears the selection divider drawable so no divider lines are drawn.
        try {
            // If the lookup failed, the picker keeps its default divider.
            if (field == null) {
                return;
            }
            // The field is private, so access must be opened before it can be written.
            field.setAccessible(true);
            field.set(this, null);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }
}
