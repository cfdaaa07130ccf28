/*
 * Returns whatever StandardProductStateModelFactory.getInstance returns; the private constructor
 * keeps this alias from being instantiated.
 */
package com.eldevex.eldevex_inventory.ui.home.fragment.productstate;

/**
 * StandardProductStateModelFactory under the name AppComponent calls.
 */
public final class StandardProductState_Factory {

    private StandardProductState_Factory() {
    }

    public static StandardProductStateModelFactory create() {
        return StandardProductStateModelFactory.getInstance();
    }
}
