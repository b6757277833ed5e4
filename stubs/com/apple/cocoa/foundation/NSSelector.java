// Stands in for Cocoa's NSSelector: calls a method by reflection.
package com.apple.cocoa.foundation;

public class NSSelector {
    private final String name;
    private final Class[] parameterTypes;

    public NSSelector(String name, Class[] parameterTypes) {
        this.name = name;
        this.parameterTypes = parameterTypes;
    }

    public Object invoke(Object target, Object[] args) {
        try {
            return target.getClass().getMethod(name, parameterTypes).invoke(target, args);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(name, e);
        }
    }
}
