/*
 * Mutable box holding one int that callers read with getValue and replace with setValue, with no
 * range checks.
 */
package com.pellador.training.e.a.j2.cache;

public class CounterHolder {

    private int value;

    public CounterHolder(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

}
