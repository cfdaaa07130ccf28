/*
 * Narrows di.AccountComponent so fragmentComponent hands back this package's FragmentComponent
 * type.
 */
package app.inventory.di;

import app.module.fragment.FragmentModule;

/**
 * AppComponent's own name for di.AccountComponent.
 */
public interface ActivityComponent extends di.AccountComponent {

    @Override
    FragmentComponent fragmentComponent(FragmentModule fragmentModule);
}
