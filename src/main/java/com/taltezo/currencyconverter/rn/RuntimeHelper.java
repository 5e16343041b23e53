/*
 * Overwrites static fields through reflection, either an R.string entry in this package or any
 * static field reached by class name. The R helpers build a nested class name and pass it to
 * setStatic, which performs the write; every method reports failure as false instead of throwing.
 */
package com.taltezo.currencyconverter.rn;

import android.util.Log;

import java.lang.reflect.Field;

public class RuntimeHelper {
    /**
     * Replaces the int in this package's R.string field named fieldName and logs it before and
     * after; a missing field or rejected write logs the error and returns false.
     */
    public static boolean redefineStringResourceId(String fieldName, int newValue) {
        try {
            Field field = R.string.class.getDeclaredField(fieldName);
            field.setAccessible(true);
            Log.d("CurrConv", "Value of '" + fieldName + "' before: " + field.get(null));
            field.set(null, newValue);
            Log.d("CurrConv", "Value of '" + fieldName + "' after: " + field.get(null));
            return true;
        } catch (Exception ex) {
            Log.e("CurrConv", "Couldn't redefine resource id", ex);
            return false;
        }
    }

    public static boolean setRColor(Class rClass, String name, Object val) {
        return RuntimeHelper.setR(rClass, "color", name, val);
    }

    public static boolean setRString(Class rClass, String name, Object val) {
        return RuntimeHelper.setR(rClass, "string", name, val);
    }

    /**
     * Example: setR(com.example.R.class, "color", "primary", v) targets the class
     * com.example.R$color and its field primary.
     */
    public static boolean setR(Class rClass, String type, String name, Object val) {
        return RuntimeHelper.setStatic(rClass.getName() + "$" + type, name, val);
    }

    public static boolean setStatic(String clazzName, String fieldName, Object newValue) {
        try {
            return RuntimeHelper.setStatic(Class.forName(clazzName), fieldName, newValue);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Passing null to set requires a static field; any reflective failure is printed and reported
     * as false.
     */
    public static boolean setStatic(Class<?> cls, String fieldName, Object newValue) {
        try {
            Field field = cls.getDeclaredField(fieldName);
            field.setAccessible(true);
            field.set(null, newValue);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
}
