package com.library.photoeditor.sdk.utils;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps listeners in the order they were added; subclasses notify them through getObservers().
 */
public class Observable<T> {
    private final List<T> observers = new ArrayList<>();

    public void addObserver(T observer) {
        observers.add(observer);
    }

    public void removeObserver(T observer) {
        observers.remove(observer);
    }

    protected List<T> getObservers() {
        return observers;
    }
}
