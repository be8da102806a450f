/*
 * Immutable holder of a screen's root LinearLayout, five further bound objects and a kind number,
 * all set once in the constructor. AdsTest sets AdsComponent.instance.client, which has this type,
 * to null to open screens without an ad service.
 */
package adclient;

import android.widget.LinearLayout;

/**
 * A screen's bound views; what each field holds depends on the screen (see its constructor call).
 */
public final class ScreenBinding {
    public final LinearLayout root;
    public final Object firstView;
    public final Object firstButton;
    public final Object secondView;
    public final Object secondList;
    public final Object listOrGroup;
    public final int kind;

    public ScreenBinding(LinearLayout root, Object firstView, Object firstButton, Object secondView, Object secondList, Object listOrGroup, int kind) {
        this.root = root;
        this.firstView = firstView;
        this.firstButton = firstButton;
        this.secondView = secondView;
        this.secondList = secondList;
        this.listOrGroup = listOrGroup;
        this.kind = kind;
    }
}
