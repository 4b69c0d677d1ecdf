package com.t20000.lvji.bean;

/**
 * A list row's data: one or two objects, and which of the list's row templates draws it.
 */
public class ObjectWrapper {

    private Object object;
    private Object object2;
    private int type;

    public ObjectWrapper(Object object) {
        this.object = object;
    }

    public ObjectWrapper(Object object, Object object2) {
        this.object = object;
        this.object2 = object2;
    }

    public Object getObject() {
        return object;
    }

    public Object getObject2() {
        return object2;
    }

    public int getType() {
        return type;
    }

    public ObjectWrapper setType(int type) {
        this.type = type;
        return this;
    }
}
