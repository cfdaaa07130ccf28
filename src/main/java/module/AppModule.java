/*
 * Subclass that only forwards the Application to app.inventory.module.AppModule and adds nothing
 * to it.
 */
package module;

import android.app.Application;

/**
 * The application's name for the application graph's module.
 */
public class AppModule extends app.inventory.module.AppModule {

    public AppModule(Application application) {
        super(application);
    }
}
