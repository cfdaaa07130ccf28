/*
 * Narrows createActivityComponent to this package's ActivityComponent type.
 */
package app.inventory.di;

/**
 * AppComponent's own name for di.ApplicationComponent.
 */
public interface ApplicationComponent extends di.ApplicationComponent {

    @Override
    ActivityComponent createActivityComponent();
}
